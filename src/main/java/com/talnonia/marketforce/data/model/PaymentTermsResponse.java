/*
 * Gson target for a reply whose "results" JSON array becomes a list of PaymentTerm objects; no
 * other key is read.
 */
package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTermsResponse {
    @SerializedName("results")
    List<PaymentTerm> results;

    public List<PaymentTerm> getResults() {
        return results;
    }

    public void setResults(List<PaymentTerm> results) {
        this.results = results;
    }
}
