package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of visits.
 */
public class VisitsResponse {
    @SerializedName("results")
    private List<Visit> results;

    public VisitsResponse() {
    }

    public List<Visit> getResults() {
        return results;
    }
}
