// Stand-in for code-scanner (com.budiyev.android.codescanner): not served by the registry; only the members this app calls.
package com.budiyev.android.codescanner;

public interface ErrorCallback {

    void onError(Throwable error);
}
