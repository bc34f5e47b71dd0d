package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of stock.
 */
public class StockResponse {
    @SerializedName("results")
    private List<Stock> results;

    public StockResponse() {
    }

    public List<Stock> getResults() {
        return results;
    }
}
