// Stand-in for the Intercom messaging SDK: the served one needs some forty libraries that can't
// be linked here. It keeps the signed-in user and attributes on this device only; the messenger
// is not rebuilt. Only the members this app calls.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    private Registration registration;
    private String userHash;
    private UserAttributes userAttributes;

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void updateUser(UserAttributes userAttributes) {
        this.userAttributes = userAttributes;
    }

    /**
     * The messenger is the service's own screen; with no service here there is nothing to show.
     */
    public void displayMessenger() {
    }

    public void logout() {
        registration = null;
        userHash = null;
        userAttributes = null;
    }
}
