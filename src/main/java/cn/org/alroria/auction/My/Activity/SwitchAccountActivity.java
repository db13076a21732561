/*
 * Screen that lists the saved accounts (at most three can be added) and lets the user switch to
 * one, add one or delete one. Switching while signed in runs as a chain of presenter callbacks.
 * Push is unbound, the session is logged out, and the chosen account signs in again with its
 * stored credentials. Then the push id is registered, profile data are fetched and saved as an
 * account entry, and the preference sync posts EventFlag 4 and closes the screen. loginPos,
 * deletePos and isAdd must be set before setPushDelData starts that chain, because
 * GetLogoutSuccess reads them to pick how it continues.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.SwitchAccountAdapter;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.LoginBean;
import cn.org.alroria.auction.My.Bean.LoginCaptchaBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.LogoutBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.alroria.auction.My.Bean.UserAccountBean;
import cn.org.alroria.auction.My.Contract.SwitchAccountContract;
import cn.org.alroria.auction.My.Helper.UserAccountHelper;
import cn.org.alroria.auction.My.Presenter.SwitchAccountPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.CustomAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own contract view; each presenter request answers by calling one of the success or
 * error callbacks below.
 */
public class SwitchAccountActivity extends BaseActivity<SwitchAccountContract.View, SwitchAccountContract.Presenter>
        implements SwitchAccountContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView tv_close;

    @BindView(R.id.tv_manage)
    TextView tv_manage;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_clear_tip)
    TextView tv_clear_tip;

    @BindView(R.id.account_recycler)
    RecyclerView account_recycler;

    @BindView(R.id.ll_add_account)
    LinearLayout ll_add_account;

    private SwitchAccountAdapter switchAccountAdapter;

    private List<UserAccountBean> accountList;

    /**
     * Index of the account to sign into once logout completes; -1 means none, which sends
     * GetLogoutSuccess to its deletion branch instead.
     */
    private int loginPos = -1;
    /**
     * Index of the account to remove once logout completes, used when the entry being deleted is
     * the one currently signed in; reset to -1 after removal.
     */
    private int deletePos = -1;
    /**
     * Credentials of the account being signed into; GetLoginSuccess saves them to SpManager and
     * GetMyIndivcertinfoSuccess stores the password with the re-added entry.
     */
    private String accountName = "";
    private String password = "";
    /**
     * True while the list is in delete mode; item taps are then ignored and the add row stays
     * hidden.
     */
    private boolean isManage = false;
    /**
     * Set when adding an account while signed in, so that after logout the login screen opens
     * instead of an automatic sign-in.
     */
    private boolean isAdd = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy; EventFlag 4 or 5 closes this screen through the
        // subscriber below.
        EventBus.getDefault().register(this);
        initListener();
        // Must run before the adapter is built, because it loads the accountList the adapter is
        // given.
        checkAddStatus();

        account_recycler.setLayoutManager(new LinearLayoutManager(this));
        switchAccountAdapter = new SwitchAccountAdapter(accountList);
        account_recycler.setAdapter(switchAccountAdapter);
        switchAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isManage) return;
                if (accountList == null || accountList.size() <= 0) return;
                // The index is recorded first so GetLogoutSuccess can sign into this account after
                // the current session ends; tapping the account already signed in does nothing
                // further.
                loginPos = position;
                if (SpManager.getIsLogin()) {
                    if (!TextUtils.equals(SpManager.getUserName(), accountList.get(position).getAccountName())) {
                        setPushDelData();
                    }
                } else {
                    // Signed out, so no logout is needed and the stored credentials go straight to
                    // login.
                    if (accountList == null || accountList.size() < position) return;
                    accountName = accountList.get(position).getAccountName();
                    password = accountList.get(position).getPassWord();
                    setLogin(accountName, password, accountList.get(position).getAccountType());
                }
            }
        });

        switchAccountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    new ActionSheetDialog(SwitchAccountActivity.this).builder()
                            .setTitle("删除后将无法快捷登录")
                            .addSheetItem("确认删除", ActionSheetDialog.SheetItemColor.Red,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // loginPos is cleared so GetLogoutSuccess takes the
                                            // deletion branch instead of signing in again.
                                            deletePos = position;
                                            loginPos = -1;
                                            if (accountList != null && accountList.size() > 0){
                                                // Deleting the signed-in account first unbinds push
                                                // and logs out, and the entry is removed in
                                                // GetLogoutSuccess; any other entry is removed from
                                                // storage and from the list at once.
                                                if (TextUtils.equals(SpManager.getUserName(), accountList.get(position).getAccountName())) {
                                                    setPushDelData();
                                                } else {
                                                    UserAccountHelper.deleteAccount(position);
                                                    accountList.remove(position);
                                                    switchAccountAdapter.setNewData(accountList);
                                                }
                                            }
                                        }
                                    }).show();
                }
            }
        });
    }

    private void SyncMyPreference(){
        getPresenter().GetSyncMyPreferenceData(false, true);
    }

    private void checkAddStatus() {
        // Reloads the stored list on each call and hides the add row once three or more accounts
        // are saved, e.g. 3 saved hides it, 2 shows it.
        accountList = UserAccountHelper.getAccountList();
        if (accountList != null && accountList.size() >= 3) {
            ll_add_account.setVisibility(View.GONE);
        } else {
            ll_add_account.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving while signed out posts EventFlag 5, which this screen's own subscriber
                // also treats as a reason to finish.
                if (! SpManager.getIsLogin()) {
                    EventBus.getDefault().post(new EventFlag(5, ""));
                }
                finish();
            }
        });

        tv_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isManage) {
                    tv_manage.setText("管理");
                    tv_sub_title.setText("点击以切换账号");
                    tv_clear_tip.setVisibility(View.GONE);
                    // Leaving delete mode re-reads the stored list so the add row reflects any
                    // deletions.
                    checkAddStatus();
                } else {
                    tv_manage.setText("取消");
                    tv_sub_title.setText("删除登录痕迹");
                    tv_clear_tip.setVisibility(View.VISIBLE);
                    ll_add_account.setVisibility(View.GONE);
                }
                isManage = ! isManage;
                switchAccountAdapter.setManageStatus(isManage);
            }
        });

        ll_add_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (! SpManager.getIsLogin()) {
                    jumpLogin();
                } else {
                    // Signed in: log out first; GetLogoutSuccess then opens the login screen
                    // because isAdd is set.
                    isAdd = true;
                    setPushDelData();
                }
            }
        });
    }

    private void jumpLogin() {
        startActivity(new Intent(this, LoginActivity.class).putExtra("sourceFrom", "addAccount"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag eventBean) {
        if (eventBean == null) {
            return;
        }
        // Flag 4 is posted after a successful switch and flag 5 when closing while signed out;
        // either one ends this screen.
        if (eventBean.getFlag() == 4 || eventBean.getFlag() == 5) {
            finish();
        }
    }

    @Override
    public SwitchAccountContract.Presenter createPresenter() {
        return new SwitchAccountPresenter(this);
    }

    @Override
    public SwitchAccountContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetLoginCaptchaSuccess(final LoginCaptchaBean bean) {
        if (bean == null) return ;
        // Only a captcha value of exactly "true" sends the user to the full login screen.
        if (bean.getCaptcha().equals("true")) {
            jumpLogin();
        }
    }

    @Override
    public void GetLoginError(String failMsg) {
        // Every login error shows the same retry dialog; failMsg is not shown.
        showLoginErrorDialog();
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean bean) {
        if (bean == null) return;
        // Stores the new session's user profile; this runs alongside the certificate-info request
        // started in setLodinMine.
        SpManager.setIsLogin(true);
        SpManager.setUserName(bean.getUserName());
        SpManager.setUserType(bean.getUserType());
        SpManager.setUserId(bean.getUserId());
        SpManager.setIsCharge(bean.getDisplayCharge());
    }

    @Override
    public void GetLoginSuccess(BaseObjectBean<LoginBean> baseBean) {
        if (baseBean == null || baseBean.getData() == null) return ;
        // On success the token and the credentials just used are saved, and only then are push
        // registration and the profile requests started.
        if (baseBean.getData().isStatus()) {
            SpManager.setLoginUserName(accountName);//记录用户账号
            SpManager.setUserPwd(password);// 记录密码
            SpManager.setIsAccount("jm");// 记录字段
            SpManager.setToken(baseBean.getData().getToken());
            SpManager.setIsFwfLogin("true");

            setPushSaveData();
            setLodinMine();
        } else if ("账号或密码错误".equals(baseBean.getMsg())) {
            new CustomAlertDialog(this).builder()
                    .setTitle("提示")
                    .setMsg("您登录的账号密码错误，请重新输入账号密码登录")
                    .setConfirmText("确定")
                    .setCancelVisibility(View.GONE)
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpLogin();
                        }
                    }).show();
            if (accountList != null && accountList.size() >= loginPos) {
                UserAccountHelper.deleteAccount(loginPos);
                accountList.remove(loginPos);
                switchAccountAdapter.setNewData(accountList);
                checkAddStatus();
            }
        } else {
            showLoginErrorDialog();
        }
        // Reset on every path after a reply, so a later logout never signs into this account
        // again.
        loginPos = -1;
    }

    private void showLoginErrorDialog() {
        new CustomAlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("暂时无法登录，请稍后重试")
                .setConfirmText("确定")
                .setCancelVisibility(View.GONE)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpLogin();
                    }
                }).show();
    }

    @Override
    public void GetLogoutSuccess(LogoutBean bean) {
        if (bean == null) return;
        if (bean.isStatus()) {
            // The local session is cleared before the next step is chosen; a failed logout only
            // shows a toast and leaves loginPos and deletePos as they were.
            SpManager.doExit();
            SpManager.setFlag(false);
            if (isAdd) {
                jumpLogin();
                isAdd = false;
                switchAccountAdapter.notifyDataSetChanged();
            } else {
                // loginPos takes precedence over deletePos; the delete handler clears loginPos so
                // only one of them is active.
                if (loginPos >= 0) {
                    if (accountList == null || accountList.size() <= loginPos) return;
                    accountName = accountList.get(loginPos).getAccountName();
                    password = accountList.get(loginPos).getPassWord();
                    setLogin(accountName, password, accountList.get(loginPos).getAccountType());
                } else if (accountList != null && accountList.size() >= deletePos && deletePos >=0) {
                    UserAccountHelper.deleteAccount(deletePos);
                    accountList.remove(deletePos);
                    switchAccountAdapter.setNewData(accountList);
                    deletePos = -1;
                }
            }
        } else {
            ToastUtil.showShortToast("退出登录失败");
        }
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean baseBean) {
        if (baseBean == null) return ;
        SpManager.setUserName(baseBean.getUsername());
        SpManager.setMobile(baseBean.getMobile());
        SpManager.setcorpEmil(baseBean.getMail());
        // The avatar is stored as the full URL, ApiS.baseUrl followed by the returned photo path.
        SpManager.setAvatar(ApiS.baseUrl + baseBean.getProfilePhoto());

        // The username is passed both as the account name and the next argument, together with the
        // password from the login just made; the returned list replaces accountList and the
        // adapter data.
        accountList = UserAccountHelper.addAccount(baseBean.getUsername(), baseBean.getUsername(), password,
                ApiS.baseUrl + baseBean.getProfilePhoto(), baseBean.getType());
        switchAccountAdapter.setNewData(accountList);
        // Preference sync is the last step of a switch; its callbacks close the screen.
        SyncMyPreference();
    }

    @Override
    public void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean bean) {
        if (bean == null) { return; }
        if (bean.getData() != null) {
            // firstFlag becomes false when type, start price and location are all present, or when
            // skip is "1"; e.g. location missing with skip "0" gives true. With no data the flag
            // is left unchanged.
            if (bean.getData().getType() != null && bean.getData().getStartPrice() != null && bean.getData().getLocation()!= null) {
                SpManager.setfirstFlag(false);
            } else {
                if (bean.getSkip().equals("1")) {
                    SpManager.setfirstFlag(false);
                } else {
                    SpManager.setfirstFlag(true);
                }
            }
        }
        // Posted even when data is absent; this instance also receives flag 4 and finishes.
        EventBus.getDefault().post(new EventFlag(4, ""));
        finish();
    }

    @Override
    public void OnError() {
        // A failed sync still closes the screen, with firstFlag set to true.
        SpManager.setfirstFlag(true);
        finish();
    }

    private void setLoginCaptchaData() {
        getPresenter().GetLoginCaptchaData(false, true);
    }

    private void setIndivcertinfoData() {
        getPresenter().GetMyIndivcertinfoData(true, true);
    }

    private void setLogin(String username, String userPassword, String type) {
        // LinkedHashMap keeps the keys in the order type, username, password. An empty username or
        // password shows a toast and sends no request.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("type", type);
        if ("".equals(username)) {
            ToastUtil.showShortToast("用户名不能为空");
        } else {
            map.put("username", username);
            if ("".equals(userPassword)){
                ToastUtil.showShortToast("密码不能为空");
            } else {
                map.put("password", userPassword);
                String json = JsonUtil.parseMapToJson(map); // 再将map转换成JSON 的String类型，方便上传至后台
                RequestBody requestBody = RequestBody
                        .create(ApplicationUtil.JSON, json); //解析json数据传至后台
                // 进行登录操作
                getPresenter().GetLoginData(requestBody,true,true);
            }
        }
    }

    private void setLodinMine() {
        // Both profile requests start together; the certificate-info reply is the one that
        // continues the flow to preference sync.
        setIndivcertinfoData();
        getPresenter().GetLoginMineData(false, true);
    }

    private void setLogout() {
        getPresenter().GetLogoutData(true,true);
    }

    private void setPushSaveData() {
        // Registers this device's push id under the new session, sent as a single registrationId
        // JSON field.
        String registrationId = AliPushUtil.getPushDeviceId(SwitchAccountActivity.this);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("registrationId", registrationId);
        String json = JsonUtil.parseMapToJson(map);
        f.b("=" + json);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetPfPushSaveSuccess(requestBody, false, true);
    }

    private void setPushDelData() {
        // Every switch, add-while-signed-in and current-account delete starts here; success and
        // failure both continue to logout, so a failed unbind does not block the switch.
        getPresenter().GetPfPushDelSuccess(false, false);
    }

    // 推送修改
    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> bean) { }
    @Override
    public void GetPfPushDelSuccess(BaseObjectBean<Object> bean) {
        setLogout();
    }
    @Override
    public void OnPushDeleteError() {
        setLogout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to the destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The two SDK trace calls bracket the lifecycle super calls here and in the overrides
        // below, marking where each phase begins and ends.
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
