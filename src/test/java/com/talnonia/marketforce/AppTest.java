package com.talnonia.marketforce;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app from its start against a fresh backend replacement on 127.0.0.1. Robolectric records
 * the services the app starts without running them; runStartedServices runs them as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * One backend for each Robolectric sandbox, as APIClient keeps its first base URL.
     */
    protected static BackendServer backend;

    static {
        // As on a phone, Retrofit then calls back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startBackend() throws Exception {
        if (backend == null) backend = new BackendServer(0);
        backend.reset();
        System.setProperty("marketforce.url.base", backend.getBaseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void clearStore() {
        ObjectBox.get().removeAllObjects();
    }

    /**
     * Idles the main looper until the condition holds, letting network callbacks arrive.
     */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Creates and starts each service the app asked for, in order, until none is left.
     */
    protected static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> serviceClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1);
            ShadowLooper.idleMainLooper();
        }
    }

    protected static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
