package com.talnonia.marketforce.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for a page of visit questions; next is the link to the next page.
 */
public class QuestionsResponse {
    @SerializedName("results")
    private List<Question> results;

    @SerializedName("next")
    private String next;

    public QuestionsResponse() {
    }

    public List<Question> getResults() {
        return results;
    }

    public String getNext() {
        return next;
    }
}
