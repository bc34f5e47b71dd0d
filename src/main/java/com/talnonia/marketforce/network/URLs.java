/*
 * Holds the API base and the relative auth paths used in Retrofit annotations, plus site links
 * outside the API.
 */
package com.talnonia.marketforce.network;

@SuppressWarnings("SpellCheckingInspection")
public class URLs {
    private static final String URL_BASE = System.getProperty("marketforce.url.base", "https://api.salesapp.example/");
    /**
     * The trailing slash makes relative paths such as auth/login/ resolve beneath api/v1/ instead
     * of replacing its last segment.
     */
    public static final String URL_BASE_V1 = URL_BASE + "api/v1/";

    public static final String URL_AUTH_LOG_IN = "auth/login/";
    public static final String URL_AUTH_LOG_OUT = "auth/logout/";

    public static final String URL_AUTH_TOKEN = "auth/token/";
    public static final String URL_AUTH_TOKEN_REFRESH = "auth/token/refresh/";

    public static final String URL_AUTH_OTP_ACTIVATE = "auth/otp/activate/";
    public static final String URL_AUTH_OTP_CREATE = "auth/otp/create/";

    public static final String URL_AUTH_PASSWORD_RESET_CONFIRM = "auth/password/reset/confirm/";

    /**
     * These are not under the versioned API base, so they are full links rather than Retrofit
     * paths.
     */
    public static final String URL_MF360 = "https://salesapp.example";

    public static final String URL_TERMS = URL_MF360 + "/terms-and-conditions";
}
