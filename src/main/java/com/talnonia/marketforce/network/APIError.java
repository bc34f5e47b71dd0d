/*
 * Holds a raw error response body and the field names to read from it. Each accessor parses the
 * JSON again and throws if the body is not an object or a key is missing.
 */
package com.talnonia.marketforce.network;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class APIError {
    private String response;
    private String[] fields;

    @SuppressWarnings("unused")
    private APIError() {

    }

    public APIError(String response, String... fields) {
        this.response = response;
        this.fields = fields;
    }

    public int statusCode() throws Exception {
        return new JSONObject(response).getInt("status_code");
    }

    public List<String> errorMessages() throws Exception {
        List<String> errorMessages = new ArrayList<>();

        JSONObject errors = new JSONObject(response).getJSONObject("errors");

        // Messages are flattened in the order of fields; e.g. fields (email, phone) with errors
        // {email:[a,b], phone:[c]} gives [a, b, c].
        for (int i = 0; i < fields.length; i++) {
            // Throws if a listed field is absent from errors or is not an array.
            JSONArray messages = errors.getJSONArray(fields[i]);
            Log.e("JSONArray", messages.toString());

            for (int j = 0; j < messages.length(); j++) {
                errorMessages.add(messages.getString(j));
            }
        }

        return errorMessages;
    }
}
