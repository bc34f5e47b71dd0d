package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of promotions.
 */
public class PromotionsResponse {
    @SerializedName("results")
    private List<Promotion> results;

    public PromotionsResponse() {
    }

    public List<Promotion> getResults() {
        return results;
    }
}
