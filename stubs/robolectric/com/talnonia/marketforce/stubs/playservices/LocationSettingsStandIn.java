// Stand-in for a host part (Play services' location settings check), which under Robolectric never
// answers: src/test/resources/robolectric.properties names it for the start command and every test.
package com.talnonia.marketforce.stubs.playservices;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers HomeActivity's location settings check: location is on unless off is set, when the
 * check fails as Play services does for a setting the user can change.
 */
@Implements(SettingsClient.class)
public class LocationSettingsStandIn {
    public static boolean off;

    @Implementation
    protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return off ? Tasks.forException(new ResolvableApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED)))
                : Tasks.forResult(new LocationSettingsResponse());
    }
}
