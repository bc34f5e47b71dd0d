/*
 * Wraps the results array of a JSON response as a list of MerchandisingProduct; results stays null
 * if the key is missing.
 */
package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchandisingProductsResponse {
    @SerializedName("results")
    List<MerchandisingProduct> results;

    public List<MerchandisingProduct> getResults() {
        return results;
    }

    public void setResults(List<MerchandisingProduct> results) {
        this.results = results;
    }
}
