package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.ObjectBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeStore() {
        ObjectBox.get().close();
    }

    @Test
    public void launcherStartsTheLoginScreenAndAnEmptyPhoneNumberIsRefused() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        try (ServerSocket backend = new ServerSocket(0)) {
            System.setProperty("marketforce.url.base", "http://127.0.0.1:" + backend.getLocalPort() + "/");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.btn_log_in).performClick();
            ShadowLooper.idleMainLooper();

            TextInputLayout tilPhoneNumber = activity.findViewById(R.id.til_phone_number);
            assertEquals(activity.getString(R.string.msg_phone_number_required), String.valueOf(tilPhoneNumber.getError()));
            backend.setSoTimeout(500);
            try {
                backend.accept();
                throw new AssertionError("a request was sent");
            } catch (SocketTimeoutException expected) {
                // nothing reached the backend
            }
        }
    }
}
