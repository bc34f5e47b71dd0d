// Stand-in for code-scanner (com.budiyev.android.codescanner): not served by the registry; only the members this app calls.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Holds the surface the camera preview is drawn on, and tells its CodeScanner when the surface
 * comes and goes.
 */
public class CodeScannerView extends FrameLayout implements SurfaceHolder.Callback {
    final SurfaceView surfaceView;
    CodeScanner codeScanner;
    boolean surfaceReady;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (codeScanner != null) {
            codeScanner.openPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (codeScanner != null) {
            codeScanner.releaseCamera();
        }
    }
}
