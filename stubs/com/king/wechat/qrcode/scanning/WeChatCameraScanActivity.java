// Stand-in for jenly1314 WeChatQRCode 1.x (com.king.wechat.qrcode.scanning.WeChatCameraScanActivity): a
// scan screen that shows the subclass's layout, makes its CameraScan and starts the camera. There is
// no camera or native detector here, so the screen opens and reports no result.
package com.king.wechat.qrcode.scanning;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;

import java.util.List;

public abstract class WeChatCameraScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback<List<String>> {
    private CameraScan mCameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
        // The library binds its scan to the layout's preview view and to this callback; this bare
        // CameraScan has neither.
        mCameraScan = new CameraScan();
        startCamera();
    }

    public void startCamera() {
        if (mCameraScan != null) mCameraScan.startCamera();
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    @Override
    public abstract void onScanResultCallback(AnalyzeResult<List<String>> result);
}
