package com.talnonia.marketforce.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalvetro.dexguard.runtime.detection.DebugDetector;
import com.jalvetro.dexguard.runtime.detection.EmulatorDetector;
import com.jalvetro.dexguard.runtime.detection.HookDetector;
import com.jalvetro.dexguard.runtime.detection.RootDetector;
import com.jalvetro.dexguard.runtime.detection.TamperDetector;
import com.jalvetro.dexguard.runtime.detection.VirtualEnvironmentDetector;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The device and app checks, on what Robolectric's environment shows: each returns the ok value
 * (1) when it finds nothing, 0 when it finds something, 3 when it can't read what it needs.
 */
public class DeviceChecksTest extends AppTest {

    @Test
    public void screensResumeOnThisDeviceAndCloseOnAnEmulator() {
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());

        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11");
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    @Test
    public void eachCheckReportsWhatThisEnvironmentShows() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(1, DebugDetector.isDebuggerConnected(1));
        assertEquals(1, DebugDetector.isSignedWithDebugKey(context, 1));
        assertEquals(1, EmulatorDetector.isRunningInEmulator(context, 1));
        assertEquals(1, RootDetector.isDeviceRooted(context, 1));
        assertEquals(1, HookDetector.isApplicationHooked(context, 1));
        assertEquals(1, HookDetector.isApplicationHooked(context, 1, 1));
        // Robolectric's data folder is not an app's /data/data/<package>.
        assertEquals(0, VirtualEnvironmentDetector.isRunningInVirtualEnvironment(context, 1));
        // The package Robolectric loads carries no signature.
        assertEquals(0, TamperDetector.checkApk(context, 1));

        ShadowBuild.setTags("release-keys test-keys");
        assertEquals(0, RootDetector.isDeviceRooted(context, 1));
    }
}
