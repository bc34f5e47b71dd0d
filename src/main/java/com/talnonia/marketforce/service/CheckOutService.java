/*
 * Records leaving the business given by id as a Checkin: the stored check-in time is time in, and
 * now, formatted, is time out. The record is saved through BusinessRepository. When the intent
 * also carries a business, that business becomes the checked-in one and LiveLocationService starts
 * for it; CheckInService uses this path to switch outlets.
 */
package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Checkin;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.storage.PreferenceManager;

import java.util.Date;

public class CheckOutService extends IntentService {

    private BusinessRepository businessRepository = new BusinessRepository();
    private Business business;
    private String businessId;

    protected Bundle mBundle;

    public CheckOutService() {
        super("check-out");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The work runs here on the main thread, not in onHandleIntent.
        super.onStartCommand(intent, flags, startId);
        mBundle = intent.getBundleExtra("extra_data");
        // business_id names the business being left; bundle_business, if present, the one being
        // entered.
        businessId  = mBundle.getString("business_id");
        business  = (Business) mBundle.getParcelable("bundle_business");
        checkOut();
        return START_NOT_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    private void checkOut() {
        Date startTime = new Date(System.currentTimeMillis());
        // Time in comes from pref_checked_in_time and is null when that preference was never set.
        String startDate = PreferenceManager.getStringPreference(this, "pref_checked_in_time", null);
        String endDate = Common.formatDate10(startTime.toString());
        Checkin checkin = new Checkin();
        checkin.setCustomer(businessId);
        checkin.setTimeIn(startDate);
        checkin.setTimeOut(endDate);
        if (business != null) {
            String currentBusinessId = business.getId();
            // The new check-in is stored before the checkout record is saved.
            DataManager.setCheckIn(this, currentBusinessId);
            startLiveLocationService();
        }
        businessRepository.addCheckinEntity(checkin);
    }

    private void startLiveLocationService() {
        Intent service = new Intent(this, LiveLocationService.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("bundle_business", business);
        service.putExtra("extra_data", mBundle);
        startService(service);
    }

    public void resetCheckIn() {
    }
}
