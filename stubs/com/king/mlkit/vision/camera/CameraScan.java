// Stand-in for jenly1314 mlkit-camera-core 1.x (com.king.mlkit.vision.camera.CameraScan): the camera
// preview of a scan screen and the switch for analysing its frames. There is no camera here: starting
// it shows no preview, and no frame is ever analysed, so no result is reported.
package com.king.mlkit.vision.camera;

import android.util.Log;

public class CameraScan {
    private boolean analyzeImage = true;

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);

        default void onScanResultFailure() {
        }
    }

    public void startCamera() {
        // This only logs a warning, whereas the library's CameraScan binds a CameraX preview and
        // frame analysis here.
        Log.w("CameraScan", "no camera available; nothing to scan");
    }

    /** Whether frames are analysed (off while a result is handled or the screen is hidden). */
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }
}
