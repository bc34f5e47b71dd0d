/*
 * Fetches driving directions between two points and flattens the first route into one ordered list
 * of map coordinates for drawing. init must run before directionApi, because it sets the shared
 * GeoApiContext built from the two key resources. directionApi makes a blocking network call and
 * decodes each step's encoded polyline, preferring sub-steps when a step has them. Any error is
 * swallowed, and whatever points were decoded so far are returned.
 */
package com.talnonia.marketforce.maps;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.DirectionsApi;
import com.google.maps.DirectionsApiRequest;
import com.google.maps.GeoApiBaseUrl;
import com.google.maps.GeoApiContext;
import com.google.maps.model.DirectionsLeg;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.DirectionsStep;
import com.google.maps.model.EncodedPolyline;
import com.talnonia.marketforce.R;

import java.util.ArrayList;
import java.util.List;

public class MapHelper
{
    /**
     * Null until init runs; directionApi depends on it.
     */
    private GeoApiContext geoApiContext;

    public void init(Context context)
    {
        String part_one = context.getResources().getString(R.string.google_maps_key_part_one);
        String part_two = context.getResources().getString(R.string.google_maps_key_part_two);

        String key = part_one.concat(part_two);

        geoApiContext = GeoApiBaseUrl.apply(new GeoApiContext());
        geoApiContext.setApiKey(key);
    }

    public List<com.google.android.gms.maps.model.LatLng> directionApi(
            com.google.android.gms.maps.model.LatLng sourceLatLng,
            com.google.android.gms.maps.model.LatLng destinationLatLng)
    {
        List<com.google.android.gms.maps.model.LatLng> latLngList = new ArrayList<>();

        // Each point is written as "lat,lng" with String.valueOf, for example latitude 1.5 and
        // longitude 2.25 become "1.5,2.25".
        DirectionsApiRequest req = DirectionsApi.getDirections(geoApiContext,
                String.valueOf(sourceLatLng.latitude).concat(",").concat(String.valueOf(sourceLatLng.longitude)),
                String.valueOf(destinationLatLng.latitude).concat(",").concat(String.valueOf(destinationLatLng.longitude)));
        try
        {
            // await blocks the calling thread for the network round trip, so this must not run on
            // Android's main thread.
            DirectionsResult res = req.await();

            //Loop through legs and steps to get encoded polylines of each step
            if (res.routes != null && res.routes.length > 0)
            {
                // Only the first route is used; any alternatives are ignored.
                DirectionsRoute route = res.routes[0];

                if (route.legs !=null)
                {
                    for(int i = 0; i < route.legs.length; i++)
                    {
                        DirectionsLeg leg = route.legs[i];
                        if (leg.steps != null)
                        {
                            for (int j = 0; j < leg.steps.length; j++)
                            {
                                DirectionsStep step = leg.steps[j];
                                // A step with sub-steps contributes only its sub-steps' polylines,
                                // and its own polyline is skipped.
                                if (step.steps != null && step.steps.length > 0)
                                {
                                    for (int k = 0; k < step.steps.length; k++)
                                    {
                                        DirectionsStep step1 = step.steps[k];
                                        EncodedPolyline points1 = step1.polyline;
                                        if (points1 != null)
                                        {
                                            //Decode polyline and add points to list of route coordinates
                                            List<com.google.maps.model.LatLng> coords1 = points1.decodePath();
                                            for (com.google.maps.model.LatLng coord1 : coords1){
                                                // Converts the client library's LatLng to the
                                                // Android maps LatLng, keeping the decoded order.
                                                latLngList.add(new com.google.android.gms.maps.model.LatLng(
                                                        coord1.lat, coord1.lng));
                                            }
                                        }
                                    }
                                } else {
                                    // A step with no sub-steps contributes its own polyline, if it
                                    // has one.
                                    EncodedPolyline points = step.polyline;
                                    if (points != null) {
                                        //Decode polyline and add points to list of route coordinates
                                        List<com.google.maps.model.LatLng> coords = points.decodePath();
                                        for (com.google.maps.model.LatLng coord : coords)
                                        {
                                            latLngList.add(new com.google.android.gms.maps.model.LatLng(
                                                    coord.lat, coord.lng));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {

        }

        // Because every exception is caught silently, the list may be empty or hold only the
        // points decoded before a failure; callers cannot tell a failure from a missing route.
        return latLngList;
    }
}
