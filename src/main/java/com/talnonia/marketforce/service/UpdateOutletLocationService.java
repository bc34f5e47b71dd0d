/*
 * Saves the device's current location as the location of one customer and marks that customer to
 * be patched. onStartCommand reads the business id from the intent's "extra_data" bundle, loads
 * the related customer and starts a LocationAssistant, while onHandleIntent blocks the worker
 * thread on the fixSaved latch. The first location delivered is written, an
 * UpdatedOutletLocationEvent is posted and the latch is released, so the worker returns and the
 * service can stop.
 */
package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.events.UpdatedOutletLocationEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.CountDownLatch;

public class UpdateOutletLocationService extends IntentService implements LocationAssistant.Listener {

    protected Bundle mBundle;

    private String businessId;
    private LocationAssistant locationAssistant;
    private CustomerEntity business;
    /**
     * Count of one: the first countDown releases the waiting worker and later calls do nothing, so
     * updateOutletLocation and onDestroy may both call it.
     */
    private final CountDownLatch fixSaved = new CountDownLatch(1);

    // repositories
    private BusinessRepository businessRepository = new BusinessRepository();

    public UpdateOutletLocationService() {
        super("update-outlet-location-service");
    }

    @Override
    public void onCreate() {
        // The service is being created
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        mBundle = intent.getBundleExtra("extra_data");
        businessId = mBundle.getString("bundle_business");

        // If getTarget yields no customer, business is null and updateOutletLocation releases the
        // worker without saving anything.
        business = businessRepository.getBusinessEntity(businessId).customer.getTarget();

        locationAssistant = new LocationAssistant(getApplicationContext(), UpdateOutletLocationService.this, LocationAssistant.Accuracy.HIGH, 1000L, false);
        locationAssistant.start();

        // START_NOT_STICKY means that if the process is killed, the service is not recreated and
        // this update is dropped.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets a worker still waiting for a fix end with the service.
        fixSaved.countDown();

        // stop location assistant
        try {
            locationAssistant.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Keeps the worker, and so the service, alive until a fix is saved; without this wait
            // onHandleIntent would return at once and the service would stop before any location
            // arrives.
            fixSaved.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; onHandleIntent then returns with no fix saved.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * None of the permission, settings, mock-location or error callbacks release fixSaved, so
     * after any of them the worker keeps waiting for a fix or for onDestroy.
     */
    @Override
    public void onNeedLocationPermission() {

    }

    @Override
    public void onExplainLocationPermission() {

    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onNeedLocationSettingsChange() {

    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onNewLocationAvailable(Location location) {
        updateOutletLocation(location);
    }

    @Override
    public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {

    }

    private void updateOutletLocation(Location location) {
        // There is no customer to update, so the worker is released and the service can end.
        if (business == null) {
            fixSaved.countDown();
            return;
        }

        com.talnonia.marketforce.data.model.Location loc = new com.talnonia.marketforce.data.model.Location();

        loc.setLatitude(location.getLatitude());
        loc.setLongitude(location.getLongitude());

        business.location.setTarget(businessRepository.toLocationEntity(loc));
        // Saves the customer with the new location target attached and marks it to be patched.
        // Storing the location entity itself is done by toLocationEntity and updateCustomerEntity.
        businessRepository.updateCustomerEntity(business);
        businessRepository.setCustomerEntityPatchState(business.id);
        EventBus.getDefault().post(new UpdatedOutletLocationEvent());

        // Stopped after the first saved fix so that later updates do not overwrite it. Releasing
        // the latch lets onHandleIntent return, after which the service stops itself.
        locationAssistant.stop();
        fixSaved.countDown();
    }
}
