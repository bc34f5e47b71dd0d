package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of competitor activities.
 */
public class CompetitorActivitiesResponse {
    @SerializedName("results")
    private List<Activity> results;

    public CompetitorActivitiesResponse() {
    }

    public List<Activity> getResults() {
        return results;
    }
}
