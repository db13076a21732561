/*
 * Privacy settings screen. The back arrow closes it, the privacy text opens a web agreement page,
 * the permission row opens PermissionManageActivity and the unlike row opens MyUnLikeListActivity.
 * iv_recommend toggles a recommend flag kept by SpManager. That flag is the only state the screen
 * changes: init sets the icon from it once, and each tap then switches the icon while inverting
 * the flag. The presenter and view factories return null, and the lifecycle overrides trace each
 * superclass call with LaunchManager and PageManger.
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
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.SpManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

/**
 * 隐私设置页面
 */

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_permission)
    TextView tv_permission;
    @BindView(R.id.tv_unlike)
    TextView tv_unlike;
    @BindView(R.id.iv_recommend)
    ImageView iv_recommend;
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
        return R.layout.activity_privacy_layout;
    }

    @Override
    public void init() {
        tv_title.setText("隐私");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string "7" is passed through as is to IntentUtils.jumpToWebAgreement.
                IntentUtils.jumpToWebAgreement(PrivacyActivity.this,"7");
            }
        });
        tv_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyActivity.this,PermissionManageActivity.class));
            }
        });
        tv_unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyActivity.this,MyUnLikeListActivity.class));
            }
        });
        iv_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the flag's old value. If recommend is true, the tap
                // shows the closed icon and then stores false. If it is false, the tap shows the
                // open icon and stores true. Either way the icon matches what init would show for
                // the new value.
                if(SpManager.getRecommend()) {
                    iv_recommend.setImageResource(R.drawable.img_media_close);
                }else{
                    iv_recommend.setImageResource(R.drawable.img_media_open);
                }
                // getRecommend is read again here rather than cached; nothing in between changes
                // it, so this stores the inverse of the value tested above.
                SpManager.setRecommend(!SpManager.getRecommend());
            }
        });
        // Runs after the listeners are attached and sets the starting icon from the stored flag,
        // open for true and closed for false, so the screen matches the setting when init runs.
        if(SpManager.getRecommend()) {
            iv_recommend.setImageResource(R.drawable.img_media_open);
        }else{
            iv_recommend.setImageResource(R.drawable.img_media_close);
        }
    }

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
        // onRestart and onStop get only a LaunchManager mark before the superclass call.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The resume mark is the only one placed after the superclass call, and the only one
        // passing false.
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
