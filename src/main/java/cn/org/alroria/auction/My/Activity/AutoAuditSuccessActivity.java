/*
 * Shows the page after automatic verification succeeds. It reuses the same back-title and
 * back-button ids as the manual completion screen, but its own layout. Both the back icon and the
 * button close the register and information groups of activities through ActivityUtils, then
 * finish this one. It does not touch the stored login flag. Lifecycle callbacks carry the same
 * LaunchManager and PageManger trace calls around super.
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
import cn.org.alroria.auction.Utils.ActivityUtils;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class AutoAuditSuccessActivity extends BaseActivity {

    /**
     * Overwritten in init by the intent's "type" extra, which may be null.
     */
    private String type = "";

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.artificialcom_bntback)
    TextView bnt_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // Begin and end markers bracket super so the traced time includes the base class's
        // onCreate.
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The launch trace follows super here, unlike onCreate and onStart where it comes first.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        // Only the launch trace is recorded on stop and restart.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    /**
     * No presenter or view object is supplied; the screen's logic is entirely in init.
     */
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
        // Uses its own layout, which must still contain the three ids bound by
        // AutoAuditSuccessActivity_ViewBinding.
        return R.layout.activity_auto_audit_success_layout;
    }

    @Override
    public void init() {
        type=  getIntent().getStringExtra("type");
        tv_title.setText("实名认证");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The register group is closed before the information group, the reverse of
                // ArtificialCompleteActivity. The qy information group is left open.
                new ActivityUtils().finishRegisterAllActivity();
                new ActivityUtils().finishInforAllActivity();
                finish();
            }
        });
        // Same steps as the back icon, so both exits leave the same activities open.
        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActivityUtils().finishRegisterAllActivity();
                new ActivityUtils().finishInforAllActivity();
                finish();
            }
        });
    }
}
