package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of routes.
 */
public class RoutesResponse {
    @SerializedName("results")
    private List<Route> results;

    public RoutesResponse() {
    }

    public List<Route> getResults() {
        return results;
    }
}
