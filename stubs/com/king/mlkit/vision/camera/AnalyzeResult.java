// Stand-in for jenly1314 mlkit-camera-core 1.x (com.king.mlkit.vision.camera.AnalyzeResult): what one
// analysed camera frame yielded.
package com.king.mlkit.vision.camera;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
