package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for a page of outlets; next is the link to the next page.
 */
public class BusinessResponse {
    @SerializedName("results")
    private List<Business> results;

    @SerializedName("next")
    private String next;

    public BusinessResponse() {
    }

    public List<Business> getResults() {
        return results;
    }

    public String getNext() {
        return next;
    }
}
