package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * This class checks whether a hooking framework is present in the application.
 */
public class HookDetector {

	/**
	 * Bridge classes of the hooking frameworks.
	 */
	private static final String[] CLASSES = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"};

	/**
	 * Parts of the names of the hooking libraries.
	 */
	private static final String[] LIBRARIES = {"frida", "XposedBridge", "substrate"};

	/**
	 * Checks whether the bridge class of a hooking framework can be loaded.
	 *
	 * @param context The application context.
	 * @param okValue The value returned when no hook is found.
	 * @return okValue, or okValue ^ 1 when a hooking framework is present.
	 */
	public static int isApplicationHooked(Context context, int okValue) {
		return isApplicationHooked(context, 0, okValue);
	}

	/**
	 * Checks whether a hooking framework is present.
	 *
	 * @param context The application context.
	 * @param flags 1 also scans the libraries mapped into the process.
	 * @param okValue The value returned when no hook is found.
	 * @return okValue, or okValue ^ 1 when a hooking framework is present.
	 */
	public static int isApplicationHooked(Context context, int flags, int okValue) {
		for (String name : CLASSES) {
			try {
				Class.forName(name, false, context.getClassLoader());
				return okValue ^ 1;
			} catch (ClassNotFoundException e) {
				// Not present.
			}
		}
		if ((flags & 1) != 0) {
			try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
				for (String line; (line = reader.readLine()) != null; ) {
					for (String library : LIBRARIES) {
						if (line.contains(library)) {
							return okValue ^ 1;
						}
					}
				}
			} catch (IOException e) {
				// No maps to scan.
			}
		}
		return okValue;
	}

	/**
	 * Boxes a value returned by the native code.
	 */
	static Object box(long value) {
		return value;
	}

	/**
	 * Returns the low 32 bits of a boxed native value.
	 */
	static int intValue(Object value) {
		return ((Long) value).intValue();
	}
}
