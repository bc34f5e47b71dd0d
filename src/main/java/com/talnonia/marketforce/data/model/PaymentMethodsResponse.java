/*
 * Holds the results list of PaymentMethod entries that Gson fills from a JSON response body.
 */
package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodsResponse {
    @SerializedName("results")
    List<PaymentMethod> results;

    public List<PaymentMethod> getResults() {
        return results;
    }

    public void setResults(List<PaymentMethod> results) {
        this.results = results;
    }
}
