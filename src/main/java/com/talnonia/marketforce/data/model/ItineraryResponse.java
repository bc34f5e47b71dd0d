package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of itineraries.
 */
public class ItineraryResponse {
    @SerializedName("results")
    private List<Itinerary> results;

    public ItineraryResponse() {
    }

    public List<Itinerary> getResults() {
        return results;
    }
}
