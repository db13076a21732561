/*
 * Shows the registration-complete screen: it marks the user as logged in and offers two ways on,
 * certification or leaving the registration flow. init reads the "type" extra and routes the back
 * icon and both buttons to one onClick, which switches on the view id. For certification, "qy"
 * opens enterprise certification, "gr" opens ArtificialPictureActivity with type "rg", and any
 * other value opens nothing.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.SpManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class LaterCertificationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.later_bnt_rg)
    Button bnt_rg;
    @BindView(R.id.later_bnt_sh)
    Button bnt_sh;
    private String type = "";

    @Override
    public void init() {
        // Null when the extra is absent; the literal-first equals calls in onClick then match
        // nothing, so the certification button does nothing.
        type = getIntent().getStringExtra("type");
        tv_title.setText("注册完成");
        iv_back.setOnClickListener(this);
        bnt_rg.setOnClickListener(this);
        bnt_sh.setOnClickListener(this);
        //登录状态
        SpManager.setIsLogin(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.latercertification_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.later_bnt_rg:
                if ("qy".equals(type)) {
                    startActivity(new Intent(this, EnterpriseCertificationActivity.class));
                } else if ("gr".equals(type)) {
                    startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "rg"));
                }
                break;
            case R.id.later_bnt_sh:
                // Unlike the certification button, this path ignores type; the ActivityUtils call
                // runs first, then this screen finishes itself.
                new ActivityUtils().finishRegisterAllActivity();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Both factories return null because this screen makes no requests; the class extends
     * BaseActivity raw, with no view or presenter type arguments.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Same tracing as the other screens: page-trace markers surround each super call, with
     * launch-trace marks at create, start, restart, resume and stop.
     */
    @Override
    protected void onCreate(Bundle bundle) {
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
