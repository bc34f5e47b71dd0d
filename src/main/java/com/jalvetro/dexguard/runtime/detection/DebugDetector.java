package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * This class checks for an attached debugger and for a debug signing key.
 */
public class DebugDetector {

	/**
	 * Subject of the debug key that the Android build tools create.
	 */
	private static final X500Principal DEBUG_SUBJECT = new X500Principal("CN=Android Debug,O=Android,C=US");

	/**
	 * Result of the last probe: DebugBlocker.DEBUGGER_CONNECTED or 0.
	 */
	static int lastResult;

	/**
	 * Runs the probe and stores its result.
	 *
	 * @return Whether the probe found a debugger.
	 */
	static boolean runProbe(DebugBlockerBase.Probes.DebuggerProbe probe) {
		lastResult = probe.isDebuggerAttached() ? DebugBlocker.DEBUGGER_CONNECTED : 0;
		return lastResult != 0;
	}

	/**
	 * Checks whether a debugger is attached.
	 *
	 * @param okValue The value returned when no debugger is found.
	 * @return okValue, or okValue ^ 1 when a debugger is attached.
	 */
	public static int isDebuggerConnected(int okValue) {
		return runProbe(new DebugBlockerBase.Probes.DebuggerProbe()) ? okValue ^ 1 : okValue;
	}

	/**
	 * Checks whether the application is signed with the debug key.
	 *
	 * @param context The application context.
	 * @param okValue The value returned when no signature is a debug key.
	 * @return okValue, okValue ^ 1 for a debug key, or okValue ^ 2 when the signatures can't be read.
	 */
	public static int isSignedWithDebugKey(Context context, int okValue) {
		try {
			Signature[] signatures = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures != null) {
				CertificateFactory factory = CertificateFactory.getInstance("X.509");
				for (Signature signature : signatures) {
					X509Certificate certificate = (X509Certificate) factory
							.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
					if (DEBUG_SUBJECT.equals(certificate.getSubjectX500Principal())) {
						return okValue ^ 1;
					}
				}
			}
			return okValue;
		} catch (Exception e) {
			return okValue ^ 2;
		}
	}
}
