/*
 * Starts account cancellation. It shows the stored user name, links to the cancellation agreement
 * and, on confirm, asks the presenter for a cancellation check. The presenter answers through
 * GetCancelJySuccess, which routes on the returned status. "200" opens
 * CancelAccountIphoneActivity, and "400" opens CancelAccountEndActivity with istype "0" and the
 * whole bean as JSON. "299" shows a dialog built from the first warning, and any other status does
 * nothing. The screen registers itself through ActivityUtils.addZxActivity, and
 * CancelAccountEndActivity's confirm button later calls finishZxAllActivity. The lifecycle
 * overrides wrap their super calls in page-trace calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.CancelBean;
import cn.org.alroria.auction.My.Contract.CancelAccountContract;
import cn.org.alroria.auction.My.Presenter.CancelAucctontPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertZxDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

//注销账号
public class CancelAccountActivity extends BaseActivity<CancelAccountContract.View, CancelAccountContract.Presenter> implements CancelAccountContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.cancelaccount_tvzx)
    TextView tv_zxxy;
    @BindView(R.id.cancelaccount_tvyes)
    TextView tv_yes;
    @BindView(R.id.cancelaccount_tvname)
    TextView tv_name;

    @Override
    public int getLayoutId() {
        return R.layout.cancelaccount_layout;
    }

    @Override
    public CancelAccountContract.View createView() {
        return this;
    }

    @Override
    public CancelAccountContract.Presenter createPresenter() {
        // The presenter is built with this activity; this screen uses it only for GetCancelJyData.
        return new CancelAucctontPresenter(this);
    }


    @Override
    public void init() {
        // This registration is what finishZxAllActivity on CancelAccountEndActivity's confirm
        // button works from.
        new ActivityUtils().addZxActivity(this);
        tv_title.setText("注销账号");
        // The name sits between Chinese quotation marks; if SpManager returns null, Java string
        // concatenation shows the text "null".
        tv_name.setText("将”" + SpManager.getUserName() + "“账号注销");


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_zxxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cancellation agreement page, selected by the code "9".
                IntentUtils.jumpToWebAgreement(CancelAccountActivity.this, "9");
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the cancellation check; this screen reacts to the outcome only in
                // GetCancelJySuccess.
                getPresenter().GetCancelJyData(true, false);
            }
        });

    }

    @Override
    public void GetCancelJySuccess(CancelBean bean) {
        // A null bean, or a status other than "200", "400" or "299", leaves the user on this
        // screen with no feedback.
        if (bean != null) {
            if ("200".equals(bean.getStatus())) {
                startActivity(new Intent(this, CancelAccountIphoneActivity.class));
            } else if ("400".equals(bean.getStatus())) {
                // The bean is serialized so CancelAccountEndActivity can parse it back and list
                // its reject reasons; istype "0" selects that screen's failure layout.
                startActivity(new Intent(this, CancelAccountEndActivity.class).putExtra("istype", "0").putExtra("ejson", JsonUtil.beanToString(bean)));
            } else if ("299".equals(bean.getStatus())) {
                // A "299" reply with a null or empty warning list shows nothing. Otherwise only
                // the first warning's reason is used, so a reason R gives the message "R,是否要注销？".
                if (bean.getWarning() != null && bean.getWarning().size() > 0) {
                    new AlertZxDialog(this).builder()
                            .setYesButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // "Yes" opens MyCompeteActivity with type 2, while "No"
                                    // continues the flow to CancelAccountIphoneActivity.
                                    startActivity(new Intent(CancelAccountActivity.this, MyCompeteActivity.class).putExtra("type", 2));
                                }
                            })
                            .setNoButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(CancelAccountActivity.this, CancelAccountIphoneActivity.class));
                                }
                            })
                            .setMsg(bean.getWarning().get(0).getReason() + ",是否要注销？")
                            .show();
                }
            }
        }
    }


    @Override
    public <T> ObservableTransformer<T, T>

    bindLifecycle() {
        // Hands the presenter the base activity's lifecycle transformer for its observable
        // streams.
        return bindToLifecycle();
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
