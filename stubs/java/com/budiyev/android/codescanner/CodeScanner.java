// Stand-in for code-scanner (com.budiyev.android.codescanner): not served by the registry; only the members this app calls.
// The camera is a device: frames come from android.hardware.Camera once the view's surface exists
// (never on a host without a camera surface, such as Robolectric), and are decoded with zxing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the camera preview in a CodeScannerView and decodes its frames one at a time until a code
 * of the chosen formats is found; the preview then stops (single scan mode).
 */
public class CodeScanner {
    public static final int CAMERA_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;

    private final CodeScannerView scannerView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private int cameraFacing = CAMERA_BACK;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private Camera camera;
    private boolean previewWanted;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
        scannerView.codeScanner = this;
    }

    public void setCamera(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        reader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, formats));
    }

    public void setScanMode(ScanMode scanMode) {
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /**
     * Starts (or restarts after a result) the preview; it begins once the surface exists.
     */
    public void startPreview() {
        previewWanted = true;
        if (scannerView.surfaceReady) {
            openPreview();
        }
    }

    public void releaseResources() {
        previewWanted = false;
        releaseCamera();
    }

    void openPreview() {
        if (!previewWanted) {
            return;
        }
        try {
            if (camera == null) {
                camera = Camera.open(cameraId());
                // The app runs in portrait.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(scannerView.surfaceView.getHolder());
            }
            camera.startPreview();
            camera.setOneShotPreviewCallback(this::decode);
        } catch (Exception e) {
            releaseResources();
            errorCallback.onError(e);
        }
    }

    void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == cameraFacing) {
                return id;
            }
        }
        throw new IllegalStateException("No camera facing " + cameraFacing);
    }

    /**
     * Decodes one NV21 preview frame off the main thread; without a code the next frame is asked for.
     */
    private void decode(byte[] frame, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decoder.execute(() -> {
            Result result;
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false))));
            } catch (ReaderException e) {
                scannerView.post(() -> {
                    if (camera == frameCamera) {
                        camera.setOneShotPreviewCallback(this::decode);
                    }
                });
                return;
            }
            scannerView.post(() -> {
                if (camera == frameCamera) {
                    camera.stopPreview();
                }
            });
            decodeCallback.onDecoded(result);
        });
    }
}
