package com.talnonia.marketforce.application;

import android.app.Application;
import android.content.Context;

import com.droidnet.DroidNet;
import com.talnonia.marketforce.data.ObjectBox;

/**
 * Opens the ObjectBox store and the connectivity watcher once per process, and hands out the
 * application context to classes that have none of their own.
 */
public class MarketForce360Application extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ObjectBox.init(this);
        DroidNet.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
