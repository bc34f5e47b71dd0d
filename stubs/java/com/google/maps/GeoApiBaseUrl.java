// Setting for the Google Maps web services client (com.google.maps, served): points a GeoApiContext at another server,
// as URLs.URL_BASE does for the backend. It sits in the client's package because the client keeps its base URL setter there.
package com.google.maps;

public class GeoApiBaseUrl {
    /**
     * Points the context at the marketforce.maps.url.base setting (for example
     * http://127.0.0.1:8000) when it is set; otherwise the context keeps Google's servers.
     */
    public static GeoApiContext apply(GeoApiContext context) {
        String baseUrl = System.getProperty("marketforce.maps.url.base");
        return baseUrl == null ? context : context.setBaseUrlForTesting(baseUrl);
    }
}
