/*
 * Shows the auxiliary-side "my" screen. It shows or hides management sections by the stored user
 * type, fills each entry with a count from the presenter, and opens the matching screen on click.
 * init registers the activity, wires one shared click listener and pull-to-refresh, and runs the
 * version check once per process through ApplicationUtil.istime. init also posts this device's
 * push id. onResume and onRefresh both request statistics and the unvisited-viewing count, and the
 * contract's View callbacks below redraw labels and icons from the results. Logout takes two
 * steps: deleting the push relation comes first, and only its success callback sends the logout
 * request.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfMyAuxilliaryContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfMyAuxilliaryPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Activity.DeliveryListActivity;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.FeedbackActivity;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AllActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertNewVersionDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Acts as its own MVP view: createView returns this, so every presenter result comes back through
 * the Get...Success methods in this class.
 */
public class MyAuxilliaryActivity extends BaseActivity<PfMyAuxilliaryContract.View, PfMyAuxilliaryContract.Presenter>
        implements PfMyAuxilliaryContract.View, OnRefreshListener, View.OnClickListener {

    /**
     * 我的底部管理
     */
    @BindView(R.id.pf_my_li_mymanager)
    LinearLayout li_mymanager;
    /**
     * 公告管理部分
     */
    @BindView(R.id.pf_my_tv_noticemanager)
    TextView tv_noticemanager;
    /**
     * 标的管理部分
     */
    @BindView(R.id.pf_my_tv_underlymanager)
    TextView tv_underlymanager;
    /**
     * 看样管理
     */
    @BindView(R.id.pf_my_tv_imitatemanager)
    TextView tv_imitatemanager;
    /**
     * 前期调查
     */
    @BindView(R.id.pf_my_tv_preliminary_survey)
    TextView tv_preliminary_survey;
    /**
     * 一拍
     */
    @BindView(R.id.pf_my_tv_one_beat)
    TextView tv_one_beat;
    /**
     * 二拍
     */
    @BindView(R.id.pf_my_tv_two_beat)
    TextView tv_two_beat;
    /**
     * 流拍及其他
     */
    @BindView(R.id.pf_my_tv_abortice)
    TextView tv_abortice;
    /**
     * 变卖
     */
    @BindView(R.id.pf_my_tv_sell_off)
    TextView tv_sell_off;
    /**
     * 已成交
     */
    @BindView(R.id.pf_my_tv_traded)
    TextView tv_traded;
    /**
     * 管理员信息
     */
    @BindView(R.id.pf_my_tv_name)
    TextView tv_name;


    /**
     * 退出
     */
    @BindView(R.id.pf_my_tv_btnloginout)
    Button btn_outlogin;

    /**
     * Pull-to-refresh container. init turns load-more off, so only onRefresh is ever triggered
     * from it.
     */
    @BindView(R.id.pf_my_srf)
    SmartRefreshLayout refreshLayout;


    /**
     * 返回箭头
     **/
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    /**
     * 消息部分
     */
    @BindView(R.id.base_back_title_rlmsg)
    RelativeLayout rl_msg;
    /**
     * New-message badge on the message icon. It is shown only when the statistics report a
     * positive unread count.
     */
    @BindView(R.id.base_back_title_msg_ivnew)
    ImageView iv_newmsg;

    /**
     * li_dc, li_pzmanager and li_phmanager are shown for user types "1" and "3" and hidden for
     * "2"; see init.
     */
    @BindView(R.id.pf_my_li_dc)
    LinearLayout li_dc;
    @BindView(R.id.pf_my_li_pzmanager)
    LinearLayout li_pzmanager;
    @BindView(R.id.pf_my_li_phmanager)
    LinearLayout li_phmanager;

    /**
     * Delivery section. It is hidden for type "1" and shown for types "2" and "3".
     */
    @BindView(R.id.pf_my_li_mysdmanager)
    LinearLayout li_sdmanager;
    @BindView(R.id.pf_my_tv_sd)
    TextView tv_sd;
    /**
     * 反馈部分
     */
    @BindView(R.id.pf_my_btn_yj)
    Button btn_yj;

    /**
     * Set by the first back press and cleared by a background thread about 3 seconds later. A
     * second press inside that window closes everything.
     */
    private boolean isExit = false;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @Override
    public PfMyAuxilliaryContract.Presenter createPresenter() {
        return new PfMyAuxilliaryPresenter(this);
    }

    @Override
    public PfMyAuxilliaryContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.myauxilliary_layout;
    }

    /**
     * Both are set in GetVersionSuccess and passed to the update dialog. isupdate is true only for
     * tip "2".
     */
    private Boolean isupdate = false;
    private String content = "";

    @Override
    public void init() {
        // Registers this activity so the back-exit and logout paths can close the whole auxiliary
        // stack through finishAllActivity.
        new MyAuxiliaryActivityUtils().addActivity(this);
        tv_title.setText("我的");
        tv_name.setText("当前用户：" + SpManager.getcorpName() + "  " + SpManager.getUserName());
        iv_back.setVisibility(View.GONE);//返回
        rl_msg.setVisibility(View.VISIBLE);//消息
        tv_underlymanager.setOnClickListener(this);
        tv_noticemanager.setOnClickListener(this);
        tv_preliminary_survey.setOnClickListener(this);
        tv_imitatemanager.setOnClickListener(this);
        tv_one_beat.setOnClickListener(this);
        tv_two_beat.setOnClickListener(this);
        tv_sell_off.setOnClickListener(this);
        tv_traded.setOnClickListener(this);
        tv_abortice.setOnClickListener(this);
        btn_outlogin.setOnClickListener(this);
        btn_yj.setOnClickListener(this);
        // Load-more is disabled, so the page supports pull-down refresh only.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        tv_sd.setOnClickListener(this);
        rl_msg.setOnClickListener(this);
        // istime is process-wide. The first init sets it to 1, so the version request is sent at
        // most once per process even if this activity is recreated.
        if (ApplicationUtil.istime == 0) {
            ApplicationUtil.istime = 1;
            setVersionData();//版本更新
        }
        // User type decides the visible sections. "1" shows the four management blocks and hides
        // delivery, "2" shows only delivery, and "3" shows all five. Any other value leaves the
        // layout's defaults.
        if ("1".equals(SpManager.getPfUserType())) {
            li_mymanager.setVisibility(View.VISIBLE);
            li_phmanager.setVisibility(View.VISIBLE);
            li_pzmanager.setVisibility(View.VISIBLE);
            li_dc.setVisibility(View.VISIBLE);
            li_sdmanager.setVisibility(View.GONE);
        } else if ("2".equals(SpManager.getPfUserType())) {
            li_mymanager.setVisibility(View.GONE);
            li_phmanager.setVisibility(View.GONE);
            li_pzmanager.setVisibility(View.GONE);
            li_dc.setVisibility(View.GONE);
            li_sdmanager.setVisibility(View.VISIBLE);
        } else if ("3".equals(SpManager.getPfUserType())) {
            li_mymanager.setVisibility(View.VISIBLE);
            li_phmanager.setVisibility(View.VISIBLE);
            li_pzmanager.setVisibility(View.VISIBLE);
            li_dc.setVisibility(View.VISIBLE);
            li_sdmanager.setVisibility(View.VISIBLE);
        }
        // Push registration is posted on every init, not only the first.
        setPushSaveData();
    }

    /**
     * 保存推送关系
     */
    private void setPushSaveData() {
        // Wraps the device's push id in a one-key JSON object, e.g. {"registrationId":"<id>"}, and
        // posts it as the request body. The reply lands in GetPfPushSaveSuccess.
        String deviceId = AliPushUtil.getPushDeviceId(MyAuxilliaryActivity.this);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("registrationId", deviceId);
        String toJson = JsonUtil.parseMapToJson(map);
        f.b("=" + toJson);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, toJson);
        getPresenter().GetPfPushSaveSuccess(body, false, true);
    }

    /**
     * 退出
     */
    @Override
    public void onBackPressed() {
        // Two-press exit. The first press shows a toast and sets isExit, and a plain thread resets
        // it after 3000 ms. Only a second press within that time reaches the finish branch.
        if (!isExit) {
            Toast.makeText(MyAuxilliaryActivity.this, "再点一次退出", Toast.LENGTH_SHORT).show();
            isExit = true;
            new Thread() {

                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (Exception e) {

                    }
                    isExit = false;
                }
            }.start();
        } else {
            // Closes the registered auxiliary activities and the general activity list, then
            // finishes this one.
            new MyAuxiliaryActivityUtils().finishAllActivity();//关闭辅助版所有activity
            new AllActivityUtils().finishAllActivity();
            finish();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // One listener serves every registered view, dispatching by view id. The five status
        // entries all open PfUnderlyListActivity and differ only in the "title" extra, which
        // matches the entry's label text.
        switch (v.getId()) {
            case R.id.base_back_title_rlmsg:
                //点击“消息”图标跳转界面
                startActivity(new Intent(MyAuxilliaryActivity.this, MyMsgNoticeActivity.class));
                break;
            case R.id.pf_my_tv_sd:
                startActivity(new Intent(MyAuxilliaryActivity.this, DeliveryListActivity.class));
                break;
            case R.id.pf_my_tv_underlymanager:
                //标的管理
                startActivity(new Intent(MyAuxilliaryActivity.this, PfUnderlyManagerActivity.class));
                break;
            case R.id.pf_my_tv_noticemanager:
                //公告管理
                startActivity(new Intent(MyAuxilliaryActivity.this, PfNoticeListActivity.class));
                break;
            case R.id.pf_my_tv_preliminary_survey:
                //前期调查
                startActivity(new Intent(MyAuxilliaryActivity.this, PfInvestigationActivity.class));
                break;
            case R.id.pf_my_tv_imitatemanager:
                //看样管理
                startActivity(new Intent(MyAuxilliaryActivity.this, PfKyManageActivity.class));
                break;
            case R.id.pf_my_tv_one_beat:
                //点击图标跳转数据
                startActivity(new Intent(MyAuxilliaryActivity.this, PfUnderlyListActivity.class).putExtra("title","一拍"));
                break;
            case R.id.pf_my_tv_two_beat:
                startActivity(new Intent(MyAuxilliaryActivity.this, PfUnderlyListActivity.class).putExtra("title","二拍"));
                break;
            case R.id.pf_my_tv_sell_off:
                startActivity(new Intent(MyAuxilliaryActivity.this, PfUnderlyListActivity.class).putExtra("title","变卖"));
                break;
            case R.id.pf_my_tv_traded:
                startActivity(new Intent(MyAuxilliaryActivity.this, PfUnderlyListActivity.class).putExtra("title","已成交"));
                break;
            case R.id.pf_my_tv_abortice:
                startActivity(new Intent(MyAuxilliaryActivity.this, PfUnderlyListActivity.class).putExtra("title","流拍及其他"));
                break;
            // Logout does not happen here directly. This removes the push relation first, and
            // GetPfPushDelSuccess then calls setLogoutData.
            case R.id.pf_my_tv_btnloginout:
                //退出
                setPushDelData();
                break;
            case R.id.pf_my_btn_yj:
                //反馈
                startActivity(new Intent(MyAuxilliaryActivity.this,FeedbackActivity.class).putExtra("type","pf"));
                break;
            default:
                break;
        }
    }

    /**
     * 统计数据
     */
    private void setData() {
        // Requests the counts shown on the entries; the result arrives in GetStatisticSuccess.
        getPresenter().GetStatisticSuccess(true, true);
    }

    /**
     * Rewrites each entry as its label plus a count, e.g. a totalLot of 12 gives "标的管理(12)". A
     * null bean leaves all labels and the badge unchanged.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void GetStatisticSuccess(MyAuxilliaryBean data) {
        if (data != null) {
            tv_underlymanager.setText("标的管理(" + data.getTotalLot() + ")");//标的总数
            tv_noticemanager.setText("公告管理(" + data.getTotalNotice() + ")");//公告总数
            tv_imitatemanager.setText("看样管理(" + data.getCanViewLot() + ")");//可看样总数
            tv_preliminary_survey.setText("前期调查(" + data.getInvestigationLot() + ")");//前期调查总数
            tv_one_beat.setText("一拍(" + data.getFirstLot() + ")");//一拍总数
            tv_two_beat.setText("二拍(" + data.getSecondLot() + ")");//二拍总数
            tv_sell_off.setText("变卖(" + data.getSellOffLot() + ")");//变卖总数
            tv_traded.setText("已成交(" + data.getDealLot() + ")");//成交总数
            tv_abortice.setText("流拍及其他(" + data.getEndLot() + ")");//已结束总数
            tv_sd.setText("送达(" + data.getDeliveryTotalCount() + ")");
            //新消息按钮逻辑
            if (data.getNotLooks() != null && !"".equals(data.getNotLooks())) {
                // notLooks is parsed as an integer: "3" shows the badge and "0" hides it. A null
                // or empty value skips this block and leaves the badge as it was.
                if (Integer.valueOf(data.getNotLooks()) > 0) {
                    iv_newmsg.setVisibility(View.VISIBLE);
                } else {
                    iv_newmsg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh follows the two request calls directly, not their callbacks.
        setData();
        setKyUnCount();
        this.refreshLayout.finishRefresh();
    }

    /**
     * Hands the presenter a transformer tied to this activity's lifecycle, taken from the base
     * class's bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * 退出登录
     */
    private void setLogoutData() {
        getPresenter().GetLogoutSuccess(true, true);
    }

    /**
     * Runs once the logout request succeeds. It clears stored session data, resets the flag, opens
     * MainActivity with istype "1", and then closes the auxiliary activities.
     */
    @Override
    public void GetLogoutSuccess(ResponseBody data) {
        SpManager.doExit();
        SpManager.setFlag(false);
        startActivity(new Intent(this, MainActivity.class).putExtra("istype", "1"));
        new MyAuxiliaryActivityUtils().finishAllActivity();//关闭辅助版所有activity

    }

    /**
     * Opens the url in whatever app handles ACTION_VIEW. NEW_TASK is added because ctx is any
     * Context, not necessarily an activity.
     */
    private static void downloadByWeb(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Only the isWeb path does anything: it treats file as a url and opens it. With isWeb false
     * the call returns without effect.
     */
    public static void install(Context ctx, String file, String name, boolean isWeb) {
        if (isWeb) {
            downloadByWeb(ctx, file);
        }
    }

    /**
     * tip decides the outcome. "3" shows a dialog whose only button ends the process with
     * System.exit. "1" and "2" show the update dialog, and only "2" passes true to setIsNegative.
     * Any other tip, or a null bean, shows nothing.
     */
    @Override
    public void GetVersionSuccess(AppVersionBean datas) {

        if (datas != null) {
            if ("3".equals(datas.getTip())) {
                new CustomSingleAlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("此版本目前无法使用，请前往电脑端操作，给您带来的不便，敬请谅解")
                        .setConfirmText("关闭")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                System.exit(0);
                            }
                        })
                        .show();
            } else if ("1".equals(datas.getTip()) || "2".equals(datas.getTip())) {
                if ("2".equals(datas.getTip())) {
                    isupdate = true;
                } else {
                    isupdate = false;
                }
                // A null or empty server message falls back to the default update text.
                if (datas.getContent() != null && !"".equals(datas.getContent())) {
                    content = datas.getContent();
                } else {
                    content = "您的版本需要更新！";
                }
                new AlertNewVersionDialog(this).
                        builder().
                        setIsNegative(isupdate).
                        setMsg(content).
                        setVersion(datas.getAppVersion()).
                        setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The download path is opened as a web link through install with
                                // isWeb true.
                                MyAuxilliaryActivity.install(MyAuxilliaryActivity.this, datas.getDownloadPath(), "", true);
                            }
                        }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).
                        show();
            }
        }
    }

    /**
     * Second step of logout: the logout request is sent only after the push relation has been
     * removed.
     */
    @Override
    public void GetPfPushDelSuccess(BaseObjectBean<Object> data) {
//删除推送关系成功
        setLogoutData();//退出
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> data) {
//保存关系成功
    }

    /**
     * 删除推送关系
     */
    private void setPushDelData() {
        // The reply triggers GetPfPushDelSuccess, which continues the logout.
        getPresenter().GetPfPushDelSuccess(false, false);
    }

    /**
     * 版本更新
     */
    private void setVersionData() {
        // Sends the built-in ApiS.Version with type "1". The answer is handled in
        // GetVersionSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("appVersion", ApiS.Version);
        map.put("type", "1");
        getPresenter().GetVersionData(map, false, true);
    }

    /**
     * 生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin and end trace calls bracket super.onCreate, so the recorded span covers the
        // base-class setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // Counts are fetched again on every resume, so they are current after returning from any
        // child screen.
        setData();
        setKyUnCount();
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    /**
     * 看样未到访请求
     */
    private void setKyUnCount() {
        // The reply arrives in GetPfUnApplyNmuSuccess, which picks the viewing entry's icon.
        getPresenter().GetPfUnApplyNmuSuccess(false, true);
    }

    @Override
    public void GetPfUnApplyNmuSuccess(String data) {
        // Any non-empty value other than "0" (e.g. "2") switches the viewing entry's top icon to
        // the highlighted variant. null, "" or "0" restores the plain icon.
        if ((data != null && !"".equals(data)) && !"0".equals(data)) {
            Drawable drawable = getResources().getDrawable(
                    R.drawable.icon_imitate_manageyes);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_imitatemanager.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(
                    R.drawable.icon_imitate_manage);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv_imitatemanager.setCompoundDrawables(null, drawable, null, null);
        }
    }


}
