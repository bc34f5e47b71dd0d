/*
 * Gson target holding the "results" JSON array as a list of ProductSubCategory; a reply without
 * that key leaves the list null.
 */
package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSubCategoriesResponse {
    @SerializedName("results")
    List<ProductSubCategory> results;

    public List<ProductSubCategory> getResults() {
        return results;
    }

    public void setResults(List<ProductSubCategory> results) {
        this.results = results;
    }
}
