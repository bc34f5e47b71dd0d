// Stand-in for code-scanner (com.budiyev.android.codescanner): not served by the registry; only the members this app calls.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Called on a background thread with each decoded code.
 */
public interface DecodeCallback {

    void onDecoded(Result result);
}
