package com.jalvetro.dexguard.runtime.detection;

import android.os.Debug;

/**
 * Base class of the debugger blocker, holding the probe it hands to the debug detector.
 */
class DebugBlockerBase {

	static final class Probes {

		/**
		 * Probe for a debugger that is attached, or that the process waits for.
		 */
		static final class DebuggerProbe {

			boolean isDebuggerAttached() {
				return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
			}
		}
	}
}
