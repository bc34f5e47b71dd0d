package com.talnonia.marketforce.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Passes device location fixes from the platform LocationManager to a Listener. start asks for
 * updates from the provider of the chosen accuracy and hands over the best last known fix at once;
 * a missing permission, a provider that is off, or a mock fix when mocks are not allowed goes to the
 * matching listener callback instead of onNewLocationAvailable.
 */
public class LocationAssistant {

    private static final int REQUEST_LOCATION_SETTINGS = 7010;

    public enum Accuracy {
        HIGH(LocationManager.GPS_PROVIDER);

        private final String provider;

        Accuracy(String provider) {
            this.provider = provider;
        }
    }

    public enum ErrorType {
        SETTINGS,
        RETRIEVAL
    }

    public interface Listener {
        void onNeedLocationPermission();

        void onExplainLocationPermission();

        void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog);

        void onNeedLocationSettingsChange();

        void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog);

        void onNewLocationAvailable(Location location);

        void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog);

        void onError(ErrorType type, String message);
    }

    private final Context context;
    private final Listener listener;
    private final Accuracy accuracy;
    private final long updateInterval;
    private final boolean allowMockLocations;
    private final LocationManager locationManager;
    private final LocationListener locationListener = this::report;
    // Dismisses the dialog the listener shows for a fallback or mock-location warning.
    private final DialogInterface.OnClickListener dismiss = (dialog, which) -> dialog.dismiss();

    public LocationAssistant(Context context, Listener listener, Accuracy accuracy, long updateInterval, boolean allowMockLocations) {
        this.context = context;
        this.listener = listener;
        this.accuracy = accuracy;
        this.updateInterval = updateInterval;
        this.allowMockLocations = allowMockLocations;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Updates arrive on the main thread about every updateInterval milliseconds until stop.
     */
    public void start() {
        if (!hasPermission()) {
            listener.onNeedLocationPermission();
            return;
        }
        if (!locationManager.isProviderEnabled(accuracy.provider)) {
            listener.onNeedLocationSettingsChange();
            return;
        }
        try {
            locationManager.requestLocationUpdates(accuracy.provider, updateInterval, 0, locationListener, Looper.getMainLooper());
        } catch (Exception e) {
            listener.onError(ErrorType.RETRIEVAL, String.valueOf(e.getMessage()));
            return;
        }
        getBestLocation();
    }

    public void stop() {
        locationManager.removeUpdates(locationListener);
    }

    /**
     * The most recent last known fix of any enabled provider, which is also passed to the listener.
     * Null, and nothing passed on, without permission or any known fix.
     */
    public Location getBestLocation() {
        Location best = null;
        if (hasPermission()) {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        if (best != null) report(best);
        return best;
    }

    /**
     * From an activity, opens the system location settings for a result that onActivityResult
     * checks; from any other context the listener is asked to offer the settings screen.
     */
    public void changeLocationSettings() {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        } else {
            listener.onFallBackToSystemSettings(open(Settings.ACTION_LOCATION_SOURCE_SETTINGS), dismiss);
        }
    }

    /**
     * Only the settings request made by changeLocationSettings is handled; the settings screen gives
     * no result code, so the provider state is read again.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_LOCATION_SETTINGS) return;
        if (locationManager.isProviderEnabled(accuracy.provider)) {
            start();
        } else {
            listener.onError(ErrorType.SETTINGS, "Location is still turned off");
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void report(Location location) {
        if (!allowMockLocations && location.isFromMockProvider()) {
            listener.onMockLocationsDetected(open(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), dismiss);
            return;
        }
        listener.onNewLocationAvailable(location);
    }

    private View.OnClickListener open(String action) {
        return view -> context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
