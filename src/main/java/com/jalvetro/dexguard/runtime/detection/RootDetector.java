package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * This class checks whether the device is rooted.
 */
public class RootDetector {

	/**
	 * Places where su binaries and the Superuser application are installed.
	 */
	private static final String[] PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
			"/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
			"/system/app/Superuser.apk"};

	/**
	 * Checks for su binaries, the Superuser application and a build signed with test keys.
	 *
	 * @param context The application context.
	 * @param okValue The value returned when no root is found.
	 * @return okValue, or okValue ^ 1 when the device is rooted.
	 */
	public static int isDeviceRooted(Context context, int okValue) {
		if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
			return okValue ^ 1;
		}
		for (String path : PATHS) {
			if (new File(path).exists()) {
				return okValue ^ 1;
			}
		}
		return okValue;
	}
}
