/*
 * Carries one Android Location reference, set by the constructor, in a public field.
 */
package com.talnonia.marketforce.events;

import android.location.Location;

public class LocationEvent {
    public Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }
}
