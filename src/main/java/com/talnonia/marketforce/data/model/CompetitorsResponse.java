/*
 * Holds the results list of competitors decoded by Gson from a JSON response; unlike
 * AreasResponse, it keeps no next value and is not Parcelable.
 */
package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitorsResponse  {
    public CompetitorsResponse() {
    }

    public List<Competitor> getResults() {
        return results;
    }

    public void setResults(List<Competitor> results) {
        this.results = results;
    }

    @SerializedName("results")
    List<Competitor> results;

}
