/*
 * Holds the results list of OrderProduct items that Gson fills from a JSON response body.
 */
package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderProductsResponse {
    @SerializedName("results")
    List<OrderProduct> results;

    public List<OrderProduct> getResults() {
        return results;
    }

    public void setResults(List<OrderProduct> results) {
        this.results = results;
    }
}
