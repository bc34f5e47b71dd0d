package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for a page of orders; next is the link to the next page.
 */
public class OrdersResponse {
    @SerializedName("results")
    private List<Order> results;

    @SerializedName("next")
    private String next;

    public OrdersResponse() {
    }

    public List<Order> getResults() {
        return results;
    }

    public String getNext() {
        return next;
    }
}
