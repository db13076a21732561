/*
 * Shows the outcome of an automatic real-name check, chosen by the "msg" intent extra, and sends
 * the user either out of the flow or on to a manual submission screen. init reads the result, name
 * and ID number extras and switches which rows are visible. On "success" it shows and fills the
 * identity rows. On "failure" it hides them and shows the explanation text and the
 * manual-verification row. Both click handlers finish two groups of activities through
 * ActivityUtils and then finish this one, so the steps that led here are closed rather than
 * returned to. The lifecycle overrides only wrap the superclass calls in page-tracing calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class AutomationCompleteActivity extends BaseActivity {
    @BindView(R.id.automationcom_iv)ImageView iv_tu;
    @BindView(R.id.base_back_title_ivback)ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)TextView tv_title;
    @BindView(R.id.automationcom_tvtype)TextView tv_type;
    @BindView(R.id.automationcom_liname)LinearLayout li_name;
    @BindView(R.id.automationcom_tvname)TextView tv_name;
    @BindView(R.id.automationcom_liidtype)LinearLayout li_idtype;
    @BindView(R.id.automationcom_liidnum)LinearLayout li_idnum;
    @BindView(R.id.automationcom_tvidnum)TextView tv_idnum;
    @BindView(R.id.automationcom_tvno)TextView tv_no;
    @BindView(R.id.automationcom_lirg)LinearLayout li_rg;
    @BindView(R.id.automation_bnt_back)Button bnt_back;
    /**
     * These start empty but init overwrites them with getStringExtra, which returns null when an
     * extra is missing.
     */
    private String msg="";
    private String name="";
    private String idnum="";
    @Override
    public int getLayoutId() {
        return R.layout.automationcomplete_layout;
    }

    @Override
    public void init() {
        msg=getIntent().getStringExtra("msg");
        name=getIntent().getStringExtra("name");
        idnum=getIntent().getStringExtra("idnum");
        tv_title.setText("竞买人实名认证");
        // With the back arrow hidden, the only exits on screen are the bottom button and the
        // manual-verification row, and both also finish the earlier activity groups.
        iv_back.setVisibility(View.GONE);
        // A msg that is neither "success" nor "failure", including null, matches no branch, so the
        // views keep whatever visibility and text the layout gives them. The listeners below are
        // attached in every case.
        if ("success".equals(msg)){
            li_idnum.setVisibility(View.VISIBLE);
            li_idtype.setVisibility(View.VISIBLE);
            li_name.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            li_rg.setVisibility(View.GONE);
            bnt_back.setText("返回");
            tv_type.setText("认证成功");
            // The "" + prefix turns a missing (null) extra into the visible text "null" instead of
            // passing null to setText.
            tv_name.setText(""+name);
            tv_idnum.setText(""+idnum);
            iv_tu.setImageResource(R.drawable.icon_sh);
        }else if("failure".equals(msg)){
            li_idnum.setVisibility(View.GONE);
            li_idtype.setVisibility(View.GONE);
            li_name.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            li_rg.setVisibility(View.VISIBLE);
            // Only the button label changes here; its click handler below is the same close-out
            // used on success, while the route to manual review is the li_rg row.
            bnt_back.setText("系统认证");
            tv_type.setText("系统实名认证失败");
            tv_no.setText("您提交的实名认证信息系统审核未通过\n如有疑问，请拨打400-123-4567");
            iv_tu.setImageResource(R.drawable.img_auth_fail);
        }
        // Opens the manual picture screen in "rg" mode with every identity extra empty, so that
        // screen starts blank rather than pre-filled. li_rg is made visible in this method only in
        // the failure branch.
        li_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AutomationCompleteActivity.this,ArtificialPictureActivity.class)
                        .putExtra("type","rg")
                        .putExtra("name","")
                        .putExtra("idnum","")
                        .putExtra("idtype","")
                        .putExtra("ivurl","")
                        .putExtra("audits",""));
                // The next screen is started first, then both activity groups and this activity
                // are finished, so the user lands on the new screen without the earlier steps open
                // behind it.
                new ActivityUtils().finishRegisterAllActivity();
                new ActivityUtils().finishInforAllActivity();
                finish();
            }
        });
        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActivityUtils().finishRegisterAllActivity();
                new ActivityUtils().finishInforAllActivity();
                finish();
            }
        });
    }

    /**
     * This screen uses no presenter or view, so the base class gets null from both factories.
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
    protected void onCreate(Bundle bundle) {
        // Each trace begin/end pair brackets the super call, so the traced span covers the
        // framework and base-class work for that lifecycle step.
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
