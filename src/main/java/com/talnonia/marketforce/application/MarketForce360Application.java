package com.talnonia.marketforce.application;

import android.app.Application;
import android.content.Context;

import com.droidnet.DroidNet;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.network.sync.SyncBusiness;

import io.objectbox.reactive.DataSubscription;

/**
 * Opens the ObjectBox store and the connectivity watcher once per process, starts posting new
 * product feedback, and hands out the application context to classes that have none of their own.
 */
public class MarketForce360Application extends Application {
    private static Context context;
    private static DataSubscription productFeedbackSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ObjectBox.init(this);
        DroidNet.init(this);
        productFeedbackSubscription = SyncBusiness.onlinePostProductFeedback();
    }

    public static Context getContext() {
        return context;
    }
}
