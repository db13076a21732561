/*
 * System permission management screen. init sets the title, makes the back arrow close the page,
 * and sends the camera and album rows to CameraPermissionActivity with a "permission" extra of
 * "camera" or "album". createPresenter and createView return null, so the screen runs with no
 * presenter or view object. init dereferences each of the @BindView fields, so they must already
 * be filled in by PermissionManageActivity_ViewBinding. Each lifecycle override calls the
 * superclass and wraps that call in LaunchManager and PageManger trace calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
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

/**
 * 系统权限管理页面
 */

public class PermissionManageActivity extends BaseActivity {
    private String url = "";
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.ll_camera)
    View ll_camera;
    @BindView(R.id.ll_album)
    View ll_album;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manage_layout;
    }

    @Override
    public void init() {
        tv_title.setText("系统权限管理");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both rows open the same activity; only the "permission" extra tells it which permission
        // the user picked, "camera" here and "album" below.
        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PermissionManageActivity.this, CameraPermissionActivity.class).putExtra("permission", "camera"));
            }
        });
        ll_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PermissionManageActivity.this, CameraPermissionActivity.class).putExtra("permission", "album"));
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // LaunchManager is marked first, then the PageManger begin and end calls bracket
        // super.onCreate, so the traced span covers just the superclass's creation work.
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
        // onRestart and onStop get only a LaunchManager mark before the superclass call, with no
        // PageManger span.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Unlike the other hooks, this LaunchManager mark comes after super.onResume and passes
        // false instead of true.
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
