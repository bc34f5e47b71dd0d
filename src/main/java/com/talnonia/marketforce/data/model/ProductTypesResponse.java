package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of product types.
 */
public class ProductTypesResponse {
    @SerializedName("results")
    private List<ProductType> results;

    public ProductTypesResponse() {
    }

    public List<ProductType> getResults() {
        return results;
    }
}
