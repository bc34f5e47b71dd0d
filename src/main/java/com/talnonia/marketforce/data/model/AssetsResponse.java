package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of assets.
 */
public class AssetsResponse {
    @SerializedName("results")
    private List<Asset> results;

    public AssetsResponse() {
    }

    public List<Asset> getResults() {
        return results;
    }
}
