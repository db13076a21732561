/*
 * Shows a static screen titled "大额支付使用说明" (instructions for large payments) whose only action is a
 * back button that closes it. BaseActivity supplies the layout through getLayoutId and calls init
 * to fill it in. This screen has no view or presenter, so both factory methods return null. The
 * lifecycle overrides report each stage to LaunchManager, PageManger or both around the superclass
 * call, and they add no behaviour of their own.
 */
package cn.org.alroria.auction.Home.Activity;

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

public class LaygePaymentDescriptionActivity extends BaseActivity {
    /**
     * The title and back views come from the shared back-title header ids, which this layout has
     * to contain.
     */
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @Override
    public int getLayoutId() {
        // The layout returned here must contain both ids bound above, or binding fails.
        return R.layout.activity_layge_payment_description_layout;
    }

    @Override
    public BaseView createView() {
        // Null means no view is attached.
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // Null means there is no presenter, because the screen loads no data.
        return null;
    }

    @Override
    public void init() {
        tv_title.setText("大额支付使用说明");
        // Back only finishes this activity and passes no result to the caller.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Begin/End pair wraps super.onCreate, so the traced span covers the base class's
        // setup of this screen.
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

    /**
     * onRestart and onStop report only to LaunchManager and make no PageManger call.
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Unlike the other stages, onResume reports to LaunchManager after the superclass call and
        // passes false.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }
}
