/*
 * Wraps a results list of MerchandisingVisit objects for Gson to fill from a JSON response; unlike
 * the other models here, it is not Parcelable.
 */
package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShelfCheckResponse {

    @SerializedName("results")
    List<MerchandisingVisit> results;

    public ShelfCheckResponse(){

    }

    public List<MerchandisingVisit> getResults() {
        return results;
    }

    public void setResults(List<MerchandisingVisit> results) {
        this.results = results;
    }
}
