package com.talnonia.marketforce.service;

import android.content.Intent;
import android.location.Location;

import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;

/**
 * Records the location every minute, the way LocationHistoryService does, while the rep stays
 * checked in to the business passed as bundle_business in the extra_data bundle. CheckOutService
 * starts it again with the next business, which replaces the one tracked.
 */
public class LiveLocationService extends LocationHistoryService {

    private Business business;

    public LiveLocationService() {
        super(60 * 1000L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        business = (Business) intent.getBundleExtra("extra_data").getParcelable("bundle_business");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onNewLocationAvailable(Location location) {
        if (business == null) {
            return;
        }
        if (!business.getId().equals(DataManager.getCheckedInBusiness(this))) {
            stopSelf();
            return;
        }
        recordLocation(location);
    }
}
