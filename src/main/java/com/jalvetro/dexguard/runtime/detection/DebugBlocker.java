package com.jalvetro.dexguard.runtime.detection;

import java.lang.reflect.Method;

/**
 * This class provides a debugger check that reports to an attack listener.
 */
public class DebugBlocker extends DebugBlockerBase {

	private static native long e(int key, Method method);

	/**
	 * Result code indicating that a debugger is connected.
	 * 
	 * @see #blockDebugger(OnAttackListener)
	 */
	public static final int DEBUGGER_CONNECTED = 0x10;

	private static int stateCounter;

	/**
	 * Result stored by the last check.
	 */
	static int storedResult;

	private static int previousState = 1;

	/**
	 * Listener notified of attacks.
	 */
	private static OnAttackListener attackListener;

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
		attackListener = listener;

		if (DebugDetector.runProbe(new Probes.DebuggerProbe())) {
			// None of the counter updates in this method change the returned value.
			int mixed = previousState + 26 - 1;
			stateCounter = mixed % 128;

			// Report a connected debugger when the detector's value differs from the stored result.
			if (DebugDetector.lastResult != storedResult) {
				int connectedMixed = stateCounter + 101;
				previousState = connectedMixed % 128;
				return DEBUGGER_CONNECTED;
			}
			int state = previousState;
			int clearMixed = (state ^ 0x6b) + ((state & 0x6b) << 1);
			stateCounter = clearMixed % 128;
			return 0;
		}

		// Reset the result and run the native check.
		storedResult = 0;
		// storedResult is cleared first so that a failure or a low result leaves nothing stored.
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
				result = key ^ HookDetector.intValue(HookDetector.box(e(key, method)));

				// Results below 15 are returned directly, others are stored.
				if (result < 15) {
					// Values from 15 upward are instead stored in storedResult, and the call returns 0;
					// a later call compares them with DebugDetector.lastResult.
					break lowResult;
				}
				storedResult = result;
			} catch (Exception e) {
				// A failure in the lookup or in the native call returns 10 and leaves storedResult
				// at 0.
				return 10;
			}
			int storedMixed = previousState + 95;
			stateCounter = storedMixed % 128;
			return 0;
		}
		int lowMixed = previousState + 106 - 1;
		stateCounter = lowMixed % 128;
		return result;
	}

	/**
	 * Resets the stored result and notifies the attack listener, if one is set.
	 * <p>
	 * Looked up by name in {@link #blockDebugger(OnAttackListener)}.
	 */
	static synchronized void ǃ() {
		int mixed = stateCounter + 97;
		int state = mixed % 128;
		previousState = state;

		// Reset the result.
		storedResult = 0;

		// Check if the listener is present.
		OnAttackListener listener = attackListener;
		if (listener != null) {
			int notifyMixed = (state & 0x13) + (state | 0x13);
			stateCounter = notifyMixed % 128;

			// Call listener method.
			listener.onAttack();
			int doneMixed = stateCounter + 120 - 1;
			previousState = doneMixed % 128;
		}
	}
}
