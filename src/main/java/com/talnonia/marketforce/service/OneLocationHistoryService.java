package com.talnonia.marketforce.service;

import android.location.Location;

/**
 * Records one location fix the way LocationHistoryService does, so a current user location is
 * ready for the screen that started it, then stops.
 */
public class OneLocationHistoryService extends LocationHistoryService {

    @Override
    public void onNewLocationAvailable(Location location) {
        locationAssistant.stop();
        recordLocation(location);
        stopSelf();
    }
}
