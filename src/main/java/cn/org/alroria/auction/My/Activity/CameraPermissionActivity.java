/*
 * Shows a static explanation of why the app asks for camera or photo-album access. init reads the
 * "permission" intent extra: "camera" fills the title, heading and body with camera wording, and
 * any other value, including a missing extra, gets the album wording. The text views are assigned
 * by CameraPermissionActivity_ViewBinding. No presenter or view contract is used, since both
 * factory methods return null. Each lifecycle override brackets its super call with page-trace
 * calls from the LaunchManager and PageManger SDKs.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class CameraPermissionActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_permission_title)
    TextView tv_permission_title;
    @BindView(R.id.tv_text)
    TextView tv_text;

    private String url = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_camera_layout;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // getStringExtra returns null when the extra is absent; calling equals on the literal
        // keeps that null from throwing and sends it to the album branch.
        String type = getIntent().getStringExtra("permission");

        if ("camera".equals(type)) {
            tv_title.setText("相机权限");
            tv_permission_title.setText("为什么需要获取我的相机？");
            tv_text.setText("我们访问您的相机是为了使您可以使用摄像头进行扫码、直接拍摄并上传图片或视频。");
        } else {
            tv_title.setText("相册权限");
            tv_permission_title.setText("为什么需要获取我的相册？");
            tv_text.setText("我们访问您的相册可以帮助您实现您手机中的照片、图片或视频的取用和上传，便于您在中拍平台上传您的照片来实现实名认证、资质审核等类似功能。");
        }


        // The back arrow in the shared title bar only closes this screen; no result is set for the
        // caller.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Begin is recorded before super.onCreate and End after it, so the traced span covers the
        // superclass's onCreate work; the other lifecycle overrides below keep the same order.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The launch trace for resume is recorded only after super.onResume and the page trace
        // have finished.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
