// Stand-in for DroidNet (com.droidnet): not served by the registry; only the members this app calls.
package com.droidnet;

public interface DroidListener {

    void onInternetConnectivityChanged(boolean isConnected);
}
