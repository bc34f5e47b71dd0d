// Stand-in for Pusher's push notifications SDK: the served one needs Firebase messaging, a push
// service that can't be had here. It keeps the device's interests on this device only. Only the
// members this app calls.
package com.pusher.pushnotifications;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushNotifications {
    private static final Set<String> deviceInterests = new LinkedHashSet<>();

    public static void addDeviceInterest(String interest) {
        deviceInterests.add(interest);
    }

    public static void clearDeviceInterests() {
        deviceInterests.clear();
    }
}
