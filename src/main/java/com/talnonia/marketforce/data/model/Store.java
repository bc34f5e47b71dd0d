package com.talnonia.marketforce.data.model;

/**
 * Store offered in the stock filter.
 */
public class Store {
    private String name;

    public Store() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
