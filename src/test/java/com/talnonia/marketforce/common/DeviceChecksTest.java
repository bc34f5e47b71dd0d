package com.talnonia.marketforce.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

/**
 * The device checks that the screens run: MainActivity resumes on this device and closes on an
 * emulator.
 */
public class DeviceChecksTest extends AppTest {

    @Test
    public void screensResumeOnThisDeviceAndCloseOnAnEmulator() {
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());

        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11");
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }
}
