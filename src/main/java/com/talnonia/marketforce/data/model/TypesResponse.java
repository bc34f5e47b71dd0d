package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of types.
 */
public class TypesResponse {
    @SerializedName("results")
    private List<Type> results;

    public TypesResponse() {
    }

    public List<Type> getResults() {
        return results;
    }
}
