package com.jalvetro.dexguard.runtime.detection;

import java.lang.reflect.Method;

/**
 * This class provides a debugger check that reports to an attack listener.
 */
public class DebugBlocker extends if_ {

	private static native long e(int key, Method method);

	/**
	 * Result code indicating that a debugger is connected.
	 * 
	 * @see #blockDebugger(OnAttackListener)
	 */
	public static final int DEBUGGER_CONNECTED = 0x10;

	private static int ı;

	/**
	 * Result stored by the last check.
	 */
	static int ǃ;

	private static int ɩ = 1;

	/**
	 * Listener notified of attacks.
	 */
	private static OnAttackListener ι;

	/**
	 * Listener interface for detected attacks.
	 */
	public interface OnAttackListener {

		/**
		 * Called when an attack has been detected.
		 */
		void onAttack();
	}

	/**
	 * Registers the attack listener and runs the debugger check.
	 * 
	 * @param listener Listener for attack events.
	 * @return A bit field with detector results.
	 */
	public static synchronized int blockDebugger(OnAttackListener listener) {

		// Save listener.
		ι = listener;

		if (DebugDetector.Ι(new u1c3.u269())) {
			// None of the counter updates in this method change the returned value.
			int mixed = ɩ + 26 - 1;
			ı = mixed % 128;
			int parity = mixed % 2;

			// Report a connected debugger when the detector's value differs from the stored result.
			if (DebugDetector.ɩ != ǃ) {
				int connectedMixed = ı + 101;
				ɩ = connectedMixed % 128;
				int connectedParity = connectedMixed % 2;
				return DEBUGGER_CONNECTED;
			}
			int state = ɩ;
			int clearMixed = (state ^ 0x6b) + ((state & 0x6b) << 1);
			ı = clearMixed % 128;
			int clearParity = clearMixed % 2;
			return 0;
		}

		// Reset the result and run the native check.
		ǃ = 0;
		// ǃ is cleared first so that a failure or a low result leaves nothing stored.
		int time = (int) System.currentTimeMillis();
		// This is the same as time ^ 0x1476e95c, so bits set in exactly one operand survive.
		int key = (time | 0x1476e95c) & ~(time & 0x1476e95c);
		int result;
		lowResult: {
			try {

				// Create a reference to the notification method.
				Method method = DebugBlocker.class.getDeclaredMethod("\u01c3", null);
				// The handler is package-private, and this allows it to be invoked reflectively.
				method.setAccessible(true);
				// The native value is XORed with the same key that was passed into the native
				// call.
				result = key ^ HookDetector.Ι(HookDetector.ι(e(key, method)));

				// Results below 15 are returned directly, others are stored.
				if (result < 15) {
					// Values from 15 upward are instead stored in ǃ, and the call returns 0; a
					// later call compares them with DebugDetector.ɩ.
					break lowResult;
				}
				ǃ = result;
			} catch (Exception e) {
				// A failure in the lookup or in the native call returns 10 and leaves ǃ at 0.
				return 10;
			}
			int storedMixed = ɩ + 95;
			ı = storedMixed % 128;
			return 0;
		}
		int lowMixed = ɩ + 106 - 1;
		ı = lowMixed % 128;
		int lowParity = lowMixed % 2;
		return result;
	}

	/**
	 * Resets the stored result and notifies the attack listener, if one is set.
	 * <p>
	 * Looked up by name in {@link #blockDebugger(OnAttackListener)}.
	 */
	static synchronized void ǃ() {
		int mixed = ı + 97;
		int state = mixed % 128;
		ɩ = state;
		int parity = mixed % 2;

		// Reset the result.
		ǃ = 0;

		// Check if the listener is present.
		OnAttackListener listener = ι;
		if (listener != null) {
			int notifyMixed = (state & 0x13) + (state | 0x13);
			ı = notifyMixed % 128;
			int notifyParity = notifyMixed % 2;

			// Call listener method.
			listener.onAttack();
			int doneMixed = ı + 120 - 1;
			ɩ = doneMixed % 128;
		}
	}
}
