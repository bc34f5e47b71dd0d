package com.talnonia.marketforce.service;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.view.View;

import com.talnonia.marketforce.events.LocationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes one location fix and posts it as a LocationEvent, which BaseActivity.onLocationEvent
 * answers with a LegibilityEvent, then stops. Without permission, with location off or on an
 * error it stops without posting.
 */
public class GetLocationService extends Service implements LocationAssistant.Listener {

    private LocationAssistant locationAssistant;

    @Override
    public void onCreate() {
        super.onCreate();
        locationAssistant = new LocationAssistant(this, this, LocationAssistant.Accuracy.HIGH, 1000L, false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationAssistant.start();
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

    @Override
    public void onNewLocationAvailable(Location location) {
        // Stopped before posting so that only one event is sent per start.
        locationAssistant.stop();
        EventBus.getDefault().post(new LocationEvent(location));
        stopSelf();
    }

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
