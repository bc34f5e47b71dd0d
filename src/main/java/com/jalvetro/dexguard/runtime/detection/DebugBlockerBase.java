package com.jalvetro.dexguard.runtime.detection;

import android.os.Debug;

/**
 * Base class of the debugger blocker, holding the probe it hands to the debug detector.
 */
class if_ {

	static final class u1c3 {

		/**
		 * Probe for a debugger that is attached, or that the process waits for.
		 */
		static final class u269 {

			boolean ι() {
				return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
			}
		}
	}
}
