/*
 * Builds one Retrofit instance on first use and returns that same instance on every later call, so
 * all API interfaces share one OkHttp client, base URL and Gson setup. getAuthHeader supplies the
 * stored token string that callers pass into the Authorization header parameters of those
 * interfaces.
 */
package com.talnonia.marketforce.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnonia.marketforce.data.storage.PreferenceManager;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unused")
public class APIClient {
    /**
     * Stays null until the first getInstance call, which fills it; later calls skip the builder
     * entirely.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getInstance() {
        if (retrofit == null) {
            // All four timeouts are ten minutes; callTimeout bounds the whole call, including
            // connecting, writing the body and reading the response.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .callTimeout(10, TimeUnit.MINUTES)
                    .build();
            // Passing modifiers replaces Gson's default exclusion set, so final fields are skipped
            // as well as transient and static ones, both when sending bodies and when parsing
            // replies.
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL
                    , Modifier.TRANSIENT
                    , Modifier.STATIC).create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLs.URL_BASE_V1)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    public static String getAuthHeader(Context context) {
        return PreferenceManager.getStringPreference(context, "pref_token", "");
    }
}
