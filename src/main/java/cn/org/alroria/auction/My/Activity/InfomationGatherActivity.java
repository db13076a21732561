/*
 * Acts as a menu screen. init sets the title, makes the back icon close the screen, and gives each
 * of three text rows a click that opens a separate activity through an explicit Intent. No
 * presenter or view is created, because nothing here loads data. The lifecycle overrides only wrap
 * the superclass calls in page-trace calls.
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
 * @desc   : 个人信息采集清单
 */

public class InfomationGatherActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_basic_info)
    TextView tv_basic_info;
    @BindView(R.id.tv_use_process_info)
    TextView tv_use_process_info;
    @BindView(R.id.tv_model_info)
    TextView tv_model_info;

    /**
     * Returns null, as createView does, because the screen only navigates and makes no data calls.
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
        return R.layout.activity_user_info_gather_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end markers surround super.onCreate, so the trace covers the base class's
        // own onCreate work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
    @Override
    public void init() {
        tv_title.setText("个人信息采集清单");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, so the user returns to the activity that opened it.
                finish();
            }
        });
        //个人基本信息
        tv_basic_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new activity and this one stays beneath it, so pressing back
                // returns to this menu. The other two rows work the same way.
                startActivity(new Intent(InfomationGatherActivity.this, BasicMsgActivity.class));
            }
        });
        //产品/服务功能与使用过程
        tv_use_process_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InfomationGatherActivity.this, UsageProcessActivity.class));
            }
        });
        //设备权限调用
        tv_model_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InfomationGatherActivity.this, DeviceInfomationActivity.class));
            }
        });
    }
}
