/*
 * Settings screen that routes taps to account, privacy, agreement, notification and account-switch
 * pages, and also shares a download link, clears the cache and logs out. init attaches this
 * activity as the click listener of every tappable view, shows the app version, and hides the
 * login-only views for guests; several entries send a guest to LoginActivity instead. Logout runs
 * as a chain: the confirm dialog asks the presenter to delete the push registration, and its
 * success or error callback calls setLogout. GetLogoutSuccess then clears the stored login data
 * and closes the screen. EventFlag events with flag 4 or 5 also close it.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.LogoutBean;
import cn.org.alroria.auction.My.Contract.SetContract;
import cn.org.alroria.auction.My.Presenter.SetPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.AppUtils;
import cn.org.alroria.auction.Utils.DataCleanManager;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionShareDialog;
import cn.org.alroria.auction.widget.AlertCacheDialog;
import cn.org.alroria.auction.widget.AlertLoginOutDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * Description:  设置
 */

public class SetActivity extends BaseActivity<SetContract.View, SetContract.Presenter> implements SetContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.set_tvaccount)
    TextView tv_account;
    @BindView(R.id.set_tvversion)
    TextView tv_version;
    @BindView(R.id.set_tvgxdz)
    TextView tv_gxdz;
    @BindView(R.id.set_tvclearcache)
    TextView tv_clearcache;
    @BindView(R.id.set_tvrecommend)
    TextView tv_commend;
    @BindView(R.id.set_tvyhxy)
    TextView tv_yhxy;
    @BindView(R.id.set_tvysxy)
    TextView tv_ysxy;
    @BindView(R.id.set_rlversion)
    RelativeLayout rl_version;
    @BindView(R.id.set_btnlogout)
    TextView bnt_logout;
    @BindView(R.id.set_notification)
    TextView set_notification;
    @BindView(R.id.set_tvchangepwdv)
    View v_changepwd;
    @BindView(R.id.switch_account)
    TextView switch_account;
    @BindView(R.id.tv_user_info_gather)
    TextView tv_user_info_gather;
    @BindView(R.id.tv_user_info_share)
    TextView tv_user_info_share;

    private String content = "";

    @Override
    public SetContract.View createView() {
        return this;
    }

    @Override
    public SetContract.Presenter createPresenter() {
        return new SetPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_layout;
    }

    @Override
    public void init() {
        // This registration is matched by the unregister in onDestroy, and events are delivered to
        // onEventMainThread.
        EventBus.getDefault().register(this);
        new ActivityUtils().addZxActivity(this);
        tv_title.setText("设置");
        iv_back.setOnClickListener(this);
        bnt_logout.setOnClickListener(this);
        tv_clearcache.setOnClickListener(this);
        tv_gxdz.setOnClickListener(this);
        tv_commend.setOnClickListener(this);
        rl_version.setOnClickListener(this);
        tv_account.setOnClickListener(this);
        tv_ysxy.setOnClickListener(this);
        tv_yhxy.setOnClickListener(this);
        set_notification.setOnClickListener(this);
        switch_account.setOnClickListener(this);
        tv_user_info_gather.setOnClickListener(this);
        tv_user_info_share.setOnClickListener(this);

        // The version label is the local version name with a "V" prefix.
        AppUtils appUtils = new AppUtils(this);
        String versionName = appUtils.getLocalVersionName();
        tv_version.setText("V" + versionName);

        // Visibility is set only here, so the login-only views reflect the login state at the time
        // init ran.
        if (SpManager.getIsLogin()) {
            bnt_logout.setVisibility(View.VISIBLE);
            tv_account.setVisibility(View.VISIBLE);
            v_changepwd.setVisibility(View.VISIBLE);
            switch_account.setVisibility(View.VISIBLE);
        } else {
            bnt_logout.setVisibility(View.GONE);
            tv_account.setVisibility(View.GONE);
            v_changepwd.setVisibility(View.GONE);
            switch_account.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Every listener set in init is this activity, so each id handled
        // below has to be registered there to be reachable.
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.set_btnlogout:
                showLoginOutDialog();
                break;
            case R.id.set_rlversion:
                startActivity(new Intent(this, AboutCaaActivity.class));
                break;
            // The account, privacy, information-gathering and information-sharing entries all
            // check the login flag and open LoginActivity for a guest.
            case R.id.set_tvaccount:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(this, AccountSecurityActivity.class));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            case R.id.set_tvclearcache:
                // The cache is cleared only from the positive button; the negative listener is
                // empty.
                new AlertCacheDialog(SetActivity.this).builder().setTitle("提示").setMsg("是否删除缓存")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DataCleanManager.clearAllCache(SetActivity.this);
                                ToastUtil.showShortToast("清除成功");
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.set_tvrecommend:
                // Both share targets send the same title, description and download URL built from
                // ApiS.baseUrl. They differ only in the second argument, 0 or 1.
                new ActionShareDialog(SetActivity.this).builder()
                        .ShareFriend("微信好友", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WxShareUtil.shareWeb(SetActivity.this, 0, "示例拍卖", "示例拍卖APP", ApiS.baseUrl + "/pages/appShare/download.html", null);
                            }
                        })
                        .ShareFriendCircle("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WxShareUtil.shareWeb(SetActivity.this, 1, "示例拍卖", "示例拍卖APP", ApiS.baseUrl + "/pages/appShare/download.html", null);
                            }
                        }).show();
                break;
            case R.id.set_tvyhxy:
                IntentUtils.jumpToWebAgreement(SetActivity.this,"10");
                break;
            case R.id.set_tvysxy:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, PrivacyActivity.class));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            case R.id.set_notification:
                // Notification settings and account switching open without a login check.
                // switch_account is hidden from guests in init.
                startActivity(new Intent(SetActivity.this, NotifyMsgActivity.class));
                break;
            case R.id.switch_account:
                startActivity(new Intent(SetActivity.this, SwitchAccountActivity.class));
                break;
            case R.id.tv_user_info_gather:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, InfomationGatherActivity.class));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_user_info_share:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "/pages/appShare/mysettingInfoSharing.html"));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Second step of logout, reached from GetPfPushDelSuccess or GetError. Its result arrives in
     * GetLogoutSuccess.
     */
    private void setLogout() {
        getPresenter().GetLogoutData(true, true);
    }

    /**
     * First step of logout: the presenter's GetPfPushDelSuccess is called with both flags false,
     * and its outcome comes back through the view callbacks GetPfPushDelSuccess or GetError.
     */
    private void setPushDelData() {
        getPresenter().GetPfPushDelSuccess(false, false);
    }

    /**
     * Only the Yes button has a listener. Confirming starts the push delete instead of logging out
     * directly, so the logout request waits for that step's callback.
     */
    private void showLoginOutDialog() {
        new AlertLoginOutDialog(this).builder().setMsg("确定要退出当前账号么？")
                .setYesButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setPushDelData();
                    }
                }).show();
    }

    @Override
    public void GetLogoutSuccess(LogoutBean data) {
        // A null response does nothing: no toast is shown and the screen stays open.
        if (data != null) {
            if (data.isStatus()) {
                ToastUtil.showShortToast("退出登录成功");
                // The stored session is cleared with doExit and setFlag(false) before the screen
                // finishes.
                SpManager.doExit();
                SpManager.setFlag(false);
                bnt_logout.setVisibility(View.GONE);
                finish();
            } else {
                ToastUtil.showShortToast("退出登录失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops this destroyed instance from receiving further
        // EventFlag posts.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag info) {
        // Flags 4 and 5 both close the screen; null events and other flags are ignored.
        if (info != null && info.getFlag() == 4)
            finish();
        else if (info != null && info.getFlag() == 5)
            finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Continues the logout no matter what the push delete returned.
     */
    @Override
    public void GetPfPushDelSuccess(BaseObjectBean<Object> bean) {
        setLogout();
    }

    /**
     * Errors also lead to setLogout, so a failed push delete does not block logging out.
     */
    @Override
    public void GetError() {
        setLogout();
    }

    /**
     * Same trace wrapping as the other lifecycle overrides: the LaunchManager and PageManger begin
     * and end calls bracket the superclass call.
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
