/*
 * Shows the final screen of an appeal that changes the email or phone number. The title depends on
 * the type extra. Both the back arrow and the bottom button close every screen registered with
 * ActivityUtils and then this one. The screen makes no requests, so it has neither presenter nor
 * view contract.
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

/**
 * 人工申诉完成（修改手机号，邮箱）
 * */
public class ManualAppealCompleteActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.artificialcom_bntback)
    TextView bnt_back;

    /**
     * Holds the type extra read in init; it is only used to choose the title.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_manualappeal_complete_layout;
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        // Only the exact value email selects the email title. Any other value, including a missing
        // extra, shows the phone-number title.
        if("email".equals(type)){
            tv_title.setText("修改邮箱");
        }else{
            tv_title.setText("修改手机号");
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishBdAllActivity closes the registered form screens; finish is still called
                // because this screen does not register itself.
                new ActivityUtils().finishBdAllActivity();
                finish();
            }
        });

        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActivityUtils().finishBdAllActivity();
                finish();
            }
        });
    }

    /**
     * No presenter is created, because this screen sends no requests.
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
     * The lifecycle overrides follow the same trace pattern as the form screen: begin/end pairs
     * around super in onCreate, onStart, onResume and onPause, and a single LaunchManager call in
     * onRestart and onStop.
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
