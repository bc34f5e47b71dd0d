package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * This class checks whether the application runs inside a virtual environment, such as an app
 * cloner, which gives it a data directory of its own choosing.
 */
public class VirtualEnvironmentDetector {

	/**
	 * Checks that the data directory is the one the system gives the package.
	 *
	 * @param context The application context.
	 * @param okValue The value returned when no virtual environment is found.
	 * @return okValue, or okValue ^ 1 when the application runs in a virtual environment.
	 */
	public static int isRunningInVirtualEnvironment(Context context, int okValue) {
		String dataDir = context.getApplicationInfo().dataDir;
		String expected = "/data/(data|user(_de)?/\\d+)/" + Pattern.quote(context.getPackageName()) + "/?";
		return dataDir != null && dataDir.matches(expected) ? okValue : okValue ^ 1;
	}
}
