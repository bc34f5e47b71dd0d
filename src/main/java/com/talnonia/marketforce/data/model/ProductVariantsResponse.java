package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for a page of product variants; next is the link to the next page.
 */
public class ProductVariantsResponse {
    @SerializedName("results")
    private List<ProductVariant> results;

    @SerializedName("next")
    private String next;

    public ProductVariantsResponse() {
    }

    public List<ProductVariant> getResults() {
        return results;
    }

    public String getNext() {
        return next;
    }
}
