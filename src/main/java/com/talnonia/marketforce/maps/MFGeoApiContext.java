/*
 * Builds a new GeoApiContext on every call, keyed with two string resources joined part one then
 * part two. Nothing is cached, so each caller gets its own instance.
 */
package com.talnonia.marketforce.maps;

import android.content.Context;

import com.google.maps.GeoApiBaseUrl;
import com.google.maps.GeoApiContext;
import com.talnonia.marketforce.R;

public class MFGeoApiContext
{
    public static GeoApiContext getInstance(Context context)
    {
        String part_one = context.getResources().getString(R.string.google_maps_key_part_one);
        String part_two = context.getResources().getString(R.string.google_maps_key_part_two);

        String key = part_one.concat(part_two);
        GeoApiContext geoApiContext = GeoApiBaseUrl.apply(new GeoApiContext());

        return geoApiContext.setApiKey(key);
    }
}
