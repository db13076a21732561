/*
 * Shows the finishing page of real-name verification and lets the user leave it by either the
 * title-bar back icon or a back button. Both exits run the same steps: set the stored login flag
 * to true, close three groups of activities through ActivityUtils, then finish this one. Each
 * lifecycle callback wraps its super call in page-trace calls from LaunchManager and PageManger.
 * The screen supplies no presenter or view object, so all its behaviour lives in init.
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
import cn.org.alroria.auction.Utils.SpManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class ArtificialCompleteActivity extends BaseActivity {

    /**
     * init replaces this empty default with the intent's "type" extra, which is null when the
     * caller did not put one.
     */
    private String type = "";

    /**
     * Filled in by ArtificialCompleteActivity_ViewBinding from the shared title-bar layout ids.
     */
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.artificialcom_bntback)
    TextView bnt_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The PageManger begin and end calls bracket super, so the traced span covers the base
        // class's own onCreate work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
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
        // Unlike the other traced callbacks, the launch trace here runs after super and its end
        // marker, with false as the last argument.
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
        // onStop and onRestart get only the launch trace, with no PageManger begin and end pair.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    /**
     * No presenter is created for this screen.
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
        return R.layout.artificialcomplete_layout;
    }

    @Override
    public void init() {
        // getStringExtra returns null if the extra is absent.
        type=  getIntent().getStringExtra("type");
        // The title is a fixed literal rather than a string resource.
        tv_title.setText("实名认证");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login flag is written before the other activities are closed. It is already
                // stored by the time any closed screen runs its own teardown.
                SpManager.setIsLogin(true);
                new ActivityUtils().finishInforAllActivity();
                new ActivityUtils().finishqyInforAllActivity();
                new ActivityUtils().finishRegisterAllActivity();
                finish();
            }
        });
        // Same steps as the back icon. A change to one handler should be copied to the other to
        // keep both exits equal.
        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpManager.setIsLogin(true);
                new ActivityUtils().finishInforAllActivity();
                new ActivityUtils().finishqyInforAllActivity();
                new ActivityUtils().finishRegisterAllActivity();
                finish();
            }
        });
    }


}
