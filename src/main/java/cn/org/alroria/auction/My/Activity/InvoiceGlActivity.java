/*
 * Invoice management screen: getLayoutId supplies the layout, and init sets the title and a fixed
 * tax notice and wires four rows, where back closes the screen and the other three open the order
 * invoicing, invoice history and invoice details management screens. The view fields are filled by
 * InvoiceGlActivity_ViewBinding. Each lifecycle override wraps its framework call in page tracing
 * calls, and several also record a launch trace.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

//发票管理
public class InvoiceGlActivity extends BaseActivity {
    /**
     * Package-private rather than private so that InvoiceGlActivity_ViewBinding, in the same
     * package, can assign each field from its layout id.
     */
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.invoicegl_rlkp)
    RelativeLayout rl_kp;
    @BindView(R.id.invoicegl_rllsfp)
    RelativeLayout rl_lsfp;
    @BindView(R.id.invoicegl_rlfpxxgl)
    RelativeLayout rl_gl;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @Override
    public int getLayoutId() {
        return R.layout.invoicegl_layout;
    }

    @Override
    public void init() {
        // The title and notice are string literals here rather than resources, so they show the
        // same text in every locale.
        tv_title.setText("发票管理");
        tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
        // The back arrow only finishes this activity and opens nothing else.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row starts a new activity with a plain Intent and passes no extras, so the target
        // screens get no data from here.
        rl_kp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InvoiceGlActivity.this,OrderKpActivity.class));
            }
        });
        rl_lsfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InvoiceGlActivity.this,HistoricalInvoiceActivity.class));
            }
        });
        rl_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InvoiceGlActivity.this,InvoiceMsgGlActivity.class));
            }
        });
    }

    /**
     * This screen uses no presenter or view layer, so both factory methods return null.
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
    protected void onCreate(Bundle savedInstanceState) {

        // The launch trace is recorded before the begin/end pair, so it is not inside the span
        // that surrounds the framework's onCreate.
        LaunchManager.onTracePage(this,"page_onCreate",true);

		// Begin and end surround only super.onCreate, so the traced span covers the framework's
		// work and none of this class's setup.
		PageManger.onTracePageBegin(this, "onCreate", true);
		super.onCreate(savedInstanceState);
		PageManger.onTracePageEnd(this, "onCreate", true);
	}

    @Override
    protected void onStart() {

        LaunchManager.onTracePage(this,"page_onStart",true);

        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    /**
     * APP暂停
     */
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    /**
     * APP继续运行
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);

        // Unlike the other launch traces, this one comes after super and passes false as its flag.
        LaunchManager.onTracePage(this,"page_onResume",false);
    }




    /**
     * APP重新启动
     */
    @Override
    protected void onRestart() {

        // onRestart and onStop record only a launch trace and have no page begin/end pair.
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    /**
     * APP停止运行
     */
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);

        super.onStop();
    }
}
