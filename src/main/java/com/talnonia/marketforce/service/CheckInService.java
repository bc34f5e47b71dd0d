/*
 * Checks the user into a business from one location fix. onStartCommand reads the business,
 * creates a fresh latch and starts a LocationAssistant. onHandleIntent blocks on that latch on the
 * worker thread, which keeps the service alive while a fix arrives. checkIn compares the fix with
 * the business location and the configured radius. It then records a new check-in and starts
 * LiveLocationService, hands off to CheckOutService when a different business is checked in, or
 * keeps an existing check-in at the same business.
 */
package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.repository.UserRepository;

import java.util.Date;
import java.util.concurrent.CountDownLatch;

public class CheckInService extends IntentService implements
        LocationAssistant.Listener {

    protected Bundle mBundle;
    private Business business;
    private String newCheckInBusinessId;
    private LocationAssistant locationAssistant;
    /**
     * Volatile because onStartCommand writes it on the main thread while onHandleIntent reads it
     * on the worker thread.
     */
    private volatile CountDownLatch checkInDone;
    private UserRepository userRepository = new UserRepository();

    public CheckInService() {
        super("check-in");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Setup happens here rather than in onHandleIntent, which waits until checkIn is done, so
        // the service and its location listener keep running until then.
        if (locationAssistant != null) {
            // A new start replaces the earlier request, so the earlier location updates are
            // stopped.
            locationAssistant.stop();
        }
        if (checkInDone != null) {
            // Releasing the old latch lets the onHandleIntent waiting on the earlier intent
            // return, so the worker can move on to the newest one.
            checkInDone.countDown();
        }
        checkInDone = new CountDownLatch(1);
        super.onStartCommand(intent, flags, startId);
        mBundle = intent.getBundleExtra("extra_data");
        business  = (Business) mBundle.getParcelable("bundle_business");
        // The service is both the context and the listener, so fixes arrive in
        // onNewLocationAvailable.
        locationAssistant = new LocationAssistant(this, this, LocationAssistant.Accuracy.HIGH, 1000L, false);
        locationAssistant.start();
        // Not sticky, so the system does not restart the service after it is killed and no null
        // intent reaches the bundle read above.
        return START_NOT_STICKY;

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Copied to a local so the latch being awaited stays fixed even if a later start replaces
        // the field.
        CountDownLatch done = checkInDone;
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try{
            locationAssistant.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNeedLocationPermission() {

    }

    @Override
    public void onExplainLocationPermission() {

    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    /**
     * Returns early when the business has no customer or the customer has no location. Otherwise
     * the fix is compared with the business location, and the latch is counted down after the
     * outcome is handled.
     */
    private void checkIn(Location currentLocation) {

        if (business.getCustomer() == null) {
            return;
        }

        Log.e("CHECK_IN_BUSINESS", business.getCustomer().getName());

        Date startTime = new Date(System.currentTimeMillis());
        newCheckInBusinessId = business.getId();
        // Id of the business already checked in, or null when none is stored.
        String checkedInBusinessId = DataManager.getCheckedInBusiness(this);
        com.talnonia.marketforce.data.model.Location currentBusinessLocation = business.getCustomer().getLocation();
        if (currentBusinessLocation == null) {
            Log.e("currentBusinessLocation", "The current business has no location data");
            locationAssistant.stop();
            checkInDone.countDown();
            return;
        }

        Location checkInLoc = new Location("business location");
        checkInLoc.setLatitude(currentBusinessLocation.getLatitude());
        checkInLoc.setLongitude(currentBusinessLocation.getLongitude());
        // distanceTo returns meters; with a radius of 100, a fix 150 m from the outlet checks
        // nothing in.
        float distance = currentLocation.distanceTo(checkInLoc);
        if (distance > userRepository.getCurrentBusiness().settingsEntity.getTarget().checkinRadius) {
            Log.e("noCheckIn", "Sales rep is more than 100 meters from outlet at " + distance + " meters");
            locationAssistant.stop();
            checkInDone.countDown();
            return;
        } else if (checkedInBusinessId != null) {
            // Checking in again at the same business changes nothing stored.
            if (checkedInBusinessId.equals(newCheckInBusinessId)) {
                Log.e("passBusinessCheckIn", "sales rep already checked in to current outlet");
            } else {
                Log.e("newBusinessCheckIn", "checkout from current outlet and check in to new one");
                // CheckOutService records leaving the old business and then checks into the one
                // passed in the bundle.
                startCheckOutService(checkedInBusinessId);
            }
        } else {
            Log.e("newCheckIn", "check in to new outlet");
            // The check-in is stored before live location tracking starts for this business.
            DataManager.setCheckIn(this, newCheckInBusinessId);
            startLiveLocationService();
        }
        // Reached by all three in-range outcomes; the first usable fix ends the request.
        locationAssistant.stop();
        checkInDone.countDown();
    }

    private void startCheckOutService(String checkedInBusinessId) {

        Intent service = new Intent(this, CheckOutService.class);
        Bundle mBundle = new Bundle();
        // The new business goes under bundle_business and the business being left under
        // business_id.
        mBundle.putParcelable("bundle_business", business);
        mBundle.putString("business_id", checkedInBusinessId);
        service.putExtra("extra_data", mBundle);
        startService(service);
    }

    private void startLiveLocationService() {

        Intent service = new Intent(this, LiveLocationService.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("bundle_business", business);
        service.putExtra("extra_data", mBundle);
        startService(service);
    }

    @Override
    public void onNeedLocationSettingsChange() {

    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onNewLocationAvailable(Location location) {
        // Every fix delivered before stop takes effect runs a full check-in pass.
        checkIn(location);
    }

    @Override
    public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {

    }
}
