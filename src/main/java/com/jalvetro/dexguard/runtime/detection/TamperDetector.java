package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * This class checks whether the application archive still matches its signature.
 */
public class TamperDetector {

	/**
	 * Reads every entry of the archive with verification, so that a changed entry fails its digest,
	 * and checks that every file outside META-INF is signed.
	 *
	 * @param context The application context.
	 * @param okValue The value returned when the archive is intact.
	 * @return okValue, okValue ^ 1 when the archive was changed, or okValue ^ 2 when it can't be read.
	 */
	public static int checkApk(Context context, int okValue) {
		byte[] buffer = new byte[8192];
		try (JarFile archive = new JarFile(context.getPackageCodePath(), true)) {
			Enumeration<JarEntry> entries = archive.entries();
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				try (InputStream input = archive.getInputStream(entry)) {
					while (input.read(buffer) != -1) {
						// The digest is checked when the entry is read to its end.
					}
				}
				if (!entry.isDirectory() && !entry.getName().startsWith("META-INF/")
						&& entry.getCodeSigners() == null) {
					return okValue ^ 1;
				}
			}
			return okValue;
		} catch (SecurityException e) {
			return okValue ^ 1;
		} catch (Exception e) {
			return okValue ^ 2;
		}
	}
}
