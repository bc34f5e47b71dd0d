package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "results" array of members.
 */
public class MembersResponse {
    @SerializedName("results")
    private List<Member> results;

    public MembersResponse() {
    }

    public List<Member> getResults() {
        return results;
    }
}
