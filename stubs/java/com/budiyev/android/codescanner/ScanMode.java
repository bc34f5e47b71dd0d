// Stand-in for code-scanner (com.budiyev.android.codescanner): not served by the registry; only the members this app calls.
package com.budiyev.android.codescanner;

/**
 * SINGLE, the only mode used: the preview stops after one result until startPreview is called again.
 */
public enum ScanMode {
    SINGLE
}
