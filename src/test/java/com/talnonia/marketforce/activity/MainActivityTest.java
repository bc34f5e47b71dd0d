package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.view.ProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherStartsTheLoginScreenAndAnEmptyPhoneNumberIsRefused() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_log_in).performClick();
        ShadowLooper.idleMainLooper();

        TextInputLayout tilPhoneNumber = activity.findViewById(R.id.til_phone_number);
        assertEquals(activity.getString(R.string.msg_phone_number_required), String.valueOf(tilPhoneNumber.getError()));
        // The progress dialog opens only as the request goes out.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressBar));
    }
}
