package com.talnonia.marketforce.service;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.view.View;

import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.task.LocationHistoryTask;

/**
 * Records the device's location as the user location and posts it to the location history about
 * every 15 minutes, the interval HomeActivity checks the location settings for, until stopped.
 * LocationHistoryTask keeps a point the server does not accept as LOCAL_POST for the next sync.
 */
public class LocationHistoryService extends Service implements LocationAssistant.Listener {

    private final long updateInterval;
    protected LocationAssistant locationAssistant;

    public LocationHistoryService() {
        this(15 * 60 * 1000L);
    }

    protected LocationHistoryService(long updateInterval) {
        this.updateInterval = updateInterval;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationAssistant = new LocationAssistant(this, this, LocationAssistant.Accuracy.HIGH, updateInterval, false);
        locationAssistant.start();
    }

    /**
     * HomeActivity starts the service on each successful settings check; the assistant started in
     * onCreate keeps running, so a fix is posted once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationAssistant.stop();
    }

    /**
     * Saves the fix where DataManager.getUserLocation reads it (orders and merchandising visits take
     * it from there), then sends it with LocationHistoryTask.
     */
    protected void recordLocation(Location location) {
        com.talnonia.marketforce.data.model.Location userLocation = new com.talnonia.marketforce.data.model.Location();
        userLocation.setLatitude(location.getLatitude());
        userLocation.setLongitude(location.getLongitude());
        DataManager.setUserLocation(this, userLocation);
        new LocationHistoryTask(this).run();
    }

    @Override
    public void onNewLocationAvailable(Location location) {
        recordLocation(location);
    }

    // No updates can come without permission, with location off or after an error, so the service
    // stops.
    @Override
    public void onNeedLocationPermission() {
        stopSelf();
    }

    @Override
    public void onExplainLocationPermission() {

    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onNeedLocationSettingsChange() {
        stopSelf();
    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {
        stopSelf();
    }
}
