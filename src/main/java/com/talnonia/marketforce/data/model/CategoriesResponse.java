package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of categories.
 */
public class CategoriesResponse {
    @SerializedName("results")
    private List<Category> results;

    public CategoriesResponse() {
    }

    public List<Category> getResults() {
        return results;
    }
}
