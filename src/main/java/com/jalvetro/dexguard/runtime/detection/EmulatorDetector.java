package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;
import android.os.Build;

/**
 * This class checks whether the application runs in an emulator, from the build properties.
 */
public class EmulatorDetector {

	/**
	 * Checks the build properties for the marks of an emulator image.
	 *
	 * @param context The application context.
	 * @param okValue The value returned when no emulator is found.
	 * @return okValue, or okValue ^ 1 when the device is an emulator.
	 */
	public static int isRunningInEmulator(Context context, int okValue) {
		boolean emulator = Build.FINGERPRINT.startsWith("generic")
				|| Build.FINGERPRINT.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| Build.HARDWARE.equals("goldfish")
				|| Build.HARDWARE.equals("ranchu")
				|| Build.PRODUCT.contains("sdk")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
		return emulator ? okValue ^ 1 : okValue;
	}
}
