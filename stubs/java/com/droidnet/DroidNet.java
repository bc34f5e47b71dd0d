// Stand-in for DroidNet (com.droidnet): not served by the registry; only the members this app calls.
package com.droidnet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the device's network connection and tells listeners when it comes or goes. A listener
 * hears the current state as soon as it is added.
 */
public class DroidNet {
    private static DroidNet instance;

    private final Context context;
    private final List<DroidListener> listeners = new ArrayList<>();
    private boolean connected;

    private DroidNet(Context context) {
        this.context = context.getApplicationContext();
        connected = isConnected();
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean nowConnected = isConnected();
                if (nowConnected != connected) {
                    connected = nowConnected;
                    for (DroidListener listener : new ArrayList<>(listeners)) {
                        listener.onInternetConnectivityChanged(nowConnected);
                    }
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void init(Context context) {
        instance = new DroidNet(context);
    }

    public static DroidNet getInstance() {
        return instance;
    }

    public void addInternetConnectivityListener(DroidListener listener) {
        listeners.add(listener);
        listener.onInternetConnectivityChanged(isConnected());
    }

    public void removeInternetConnectivityChangeListener(DroidListener listener) {
        listeners.remove(listener);
    }

    private boolean isConnected() {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
