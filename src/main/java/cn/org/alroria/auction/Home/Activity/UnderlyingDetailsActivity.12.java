package cn.org.alroria.auction.Home.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.HalldialogAdapter;
import cn.org.alroria.auction.Home.Adapter.SortAllAdapter;
import cn.org.alroria.auction.Home.Bean.SocketBean;
import cn.org.alroria.auction.Home.Bean.SocketMessge;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.Home.Presenter.UnderlyingDetailsPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.bean.EventBid;
import cn.org.alroria.auction.widget.AlertDialog;
import cn.org.alroria.auction.widget.AlertTsZdlDialog;
import cn.org.alroria.auction.widget.AlertTsfwfDialog;
import cn.org.alroria.auction.widget.AlertTsfwfFreeDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import cn.org.alroria.auction.widget.PopupWindowCompat;
import cn.org.alroria.auction.widget.guideview.BidEntranceComponent;
import cn.org.alroria.auction.widget.guideview.Guide;
import cn.org.alroria.auction.widget.guideview.GuideBuilder;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;

    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;

    @BindView(R.id.ll_cash_deposit)
    View ll_cash_deposit;

    @BindView(R.id.iv_bid_entrance)
    ImageView iv_bid_entrance;

    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;

    @BindView(R.id.underdetails_ivbanner)
    Banner banner;

    @BindView(R.id.no_network)
    TextView tv_nonetwork;

    @BindView(R.id.no_mqtt_connect)
    TextView no_mqtt_connect;

    private HalldialogAdapter halldialogAdapter;
    private SortAllAdapter sortAllAdapter;
    private AlertTsZdlDialog zdlDialog;
    private AlertDialog dialog;
    private AlertTsfwfDialog tsfwfDialog;
    private AlertTsfwfFreeDialog tsfwfFreeDialog;

    private int id = -1;

    public static String meetid = "";
    public static UnderlyDeBean Ubean;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();

    private String logId = "";

    private String bidNum = "";
    private String isbdts = "";
    private RecyclerView rcv;
    private PopupWindowCompat popupWindow1;
    private List<SortAllBean> Slist = new ArrayList<>();
    private List<SpeakLogBean> speakList = new ArrayList<>();
    private String status = "";
    private boolean isnetwork = false;
    private String meetMode = "";
    private String bidMode = "";
    private String nowPriceUser = "";
    private boolean isSetPriceAnimation = false;
    private boolean isSetCjPrice = true;
    private MyMqttSocket wtMqttSocket;
    private CountDownTimer mCountDownTimer;

    //引导动画
    private Guide guide;

    @Override
    public void onNetChange(int netState) {
        super.onNetChange(netState);
        if (netState == -1) {
            isnetwork = true;
            tv_nonetwork.setVisibility(View.VISIBLE);
            no_mqtt_connect.setVisibility(View.GONE);
        } else {
            // Only act when coming back from a disconnect (-1 earlier set the flag). Other state
            // changes while already online just hide the banner. Stale countdown text is cleared
            // before the reload, because setData redraws it.
            if (isnetwork) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork = false;
                // The lot is reloaded on reconnect because socket pushes sent while offline were
                // missed. The connect position is reset before connecting again, so the reconnect
                // starts fresh.
                setData(false, String.valueOf(id));
                if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
                    wtMqttSocket.reSetConnectPos();
                    wtMqttSocket.connect();
                    wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                }
            }
            tv_nonetwork.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);

        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);

        PageManger.onTracePageEnd(this, "onCreate", true);

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        clearHttpRequest();
        PageManger.onTracePageEnd(this, "onPause", true);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The MQTT-failure hint is only visible when the socket gave up connecting.
        // Pull-to-refresh then resets its connect position before reloading, so the next attempt
        // starts fresh. This step assumes wtMqttSocket is non-null whenever the hint is shown.
        if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
            wtMqttSocket.reSetConnectPos();
            no_mqtt_connect.setVisibility(View.GONE);
        }
        refreshData();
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
        //判断是否登录，未登录则清空出价号
        if (!SpManager.getIsLogin())
            bidNum = "";
        // The service-fee check runs once after a login that requested it. The flag is reset to
        // "false" so the next restart does not repeat it.
        if (SpManager.getIsLogin() && "true".equals(SpManager.getIsFwfLogin())) {
            getPresenter().CheckSoftwareCharge(false, true);
            SpManager.setIsFwfLogin("false");
        }

        // The apply, deposit and bid areas are hidden until setData decides which of them the
        // reloaded lot state allows. This stops buttons from the old state flashing briefly.
        ll_cash_deposit.setVisibility(View.GONE);
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);
        isSetPriceAnimation = false;
        setData(false, String.valueOf(id));
        // onStop unsubscribed, so the topic must be joined again here. A disconnected socket
        // reconnects first. A connected one drops any stale subscription before setReconnect
        // subscribes again for this meeting and lot. The else branch also runs when wtMqttSocket
        // is null.
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        } else {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }

    }

    @Override
    public void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);

        super.onResume();
        //开始自动轮播
        if (banner != null)
            banner.startAutoPlay();
        LaunchManager.onTracePage(this, "page_onResume", false);

        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
        // The topic is released while the page is not visible. onRestart subscribes again and
        // reloads, so pushes are not lost in the meantime.
        if (wtMqttSocket != null) {
            wtMqttSocket.unsubscribe();
        }
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * 显示举牌引导界面
     */
    public void showBidGuideView() {
        // The highlight hole is cut around the bid entrance icon with 20-unit rounded corners.
        // Touches outside it dismiss the guide.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_bid_entrance)
                .setAlpha(150)
                .setOutsideTouchable(true)
                .setHighTargetCorner(SizeUtils.dp2px(20.0F));
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new BidEntranceComponent(new BidEntranceComponent.OnEntranceClickListener() {
            @Override
            public void onClick() {
                if (guide != null)
                    guide.dismiss();
                Intent intent = new Intent(UnderlyingDetailsActivity.this, WtBidPriceActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("meetid", meetid);
                startActivity(intent);
            }
        }));
        guide = builder.createGuide();
        guide.show(this);
        // The guide is recorded as shown as soon as it opens, so it appears only once even if the
        // user dismisses it without tapping.
        SpManager.setShowBidGuide(false);
    }

    @Override
    public UnderlyingDetailsContract.Presenter createPresenter() {
        return new UnderlyingDetailsPresenter(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge msg) {
        // Only "socket" events carry a push payload. The message type string picks the branch
        // below. Most branches ignore pushes whose lot id differs from the lot on screen, and
        // Integer.parseInt throws if the lot id is not numeric.
        if ("socket".equals(msg.getMsg())) {
            String socketmsg = msg.getSocketmsg();
            SocketBean bean = new Gson().fromJson(socketmsg, SocketBean.class);
            if ("11".equals(bean.getMessageType())) {//出价信息
                if (id == Integer.parseInt(bean.getLotId())) {
                    // Bid handling depends on bidMode. In mode "2" the page always reloads. In
                    // mode "3" the page reloads while there is no current high bidder yet.
                    // Otherwise the price from the push is applied directly. Unless the status is
                    // "7", isSetCjPrice is cleared first, and the ring check runs for modes other
                    // than "2".
                    if ("2".equals(bidMode)) {
                        setReData(false, String.valueOf(id));
                    } else if ("3".equals(bidMode)) {
                        if (nowPriceUser == null || "".equals(nowPriceUser)) {
                            setReData(false, String.valueOf(id));
                        } else {
                            if (!"7".equals(status)) {
                                isSetCjPrice = false;
                            }
                            setCjData(bean);
                        }
                        checkPlayRing(bean.getRingWebUserId());
                    } else {
                        if (!"7".equals(status)) {
                            isSetCjPrice = false;
                        }
                        setCjData(bean);
                        checkPlayRing(bean.getRingWebUserId());
                    }
                }
            } else if ("12".equals(bean.getMessageType())) {//拍卖广播
                if (id == Integer.parseInt(bean.getLotId())) {
                    //显示通知动画
                    if ("3".equals(bean.getLogType())) {
                        startInAnimat("标的：" + bean.getMsg());
                    } else {
                        startInAnimat(bean.getMsg());
                    }
                    //修改信息数组,通知拍卖变化
                    SpeakLogBean speakBean = new SpeakLogBean();
                    speakBean.setContent(bean.getMsg());
                    // A pushed log has no date, so 0 is stored and only the time string is shown.
                    // An isSystem value of 0 is stored as null rather than 0.
                    speakBean.setDate(0L);
                    speakBean.setTime(bean.getLogTime());
                    speakBean.setLogType(bean.getLogType());
                    if (bean.getIsSystem() == 0) {
                        speakBean.setIsSystem(null);
                    } else {
                        speakBean.setIsSystem(bean.getIsSystem());
                    }
                    speakBean.setLotId(bean.getLotId());
                    speakList.add(speakBean);

                    // The adapter exists only after the log dialog has been built. Before then the
                    // entry is still kept in speakList, so it appears once the dialog opens. When
                    // the list is updated, it scrolls to the newest entry.
                    if (null != halldialogAdapter) {
                        halldialogAdapter.notifyDataSetChanged();
                        if (speakList.size() > 0)
                            rcv.scrollToPosition(speakList.size() - 1);
                    }
                }
            } else if ("16".equals(bean.getMessageType())) {
                if (id == Integer.parseInt(bean.getLotId())) {
                    setReData(false, String.valueOf(id));
                }
            } else if ("13".equals(bean.getMessageType())) {//拍品状态广播
                if (id == Integer.parseInt(bean.getLotId())) {
                    if(mCountDownTimer!=null)
                    mCountDownTimer.cancel();
                    // The countdown is restarted from scratch on every status push. Status "3"
                    // also marks isbdts as "0". Statuses "2" and "3" run a one-second countdown;
                    // any other status clears the timer text and reloads the lot.
                    isbdts = "";
                    //进行倒计时判断
                    if ("3".equals(bean.getStatus())) {
                        isbdts = "0";
                    }
                    if ("2".equals(bean.getStatus()) || "3".equals(bean.getStatus())) {
                        //进行倒计时
                        SetDownTimer(1000);
                    } else {
                        tv_time.setText("");
                        //刷新页面数据
                        setReData(false, String.valueOf(id));
                    }
                    // The lot list in the popup is patched in place so it stays current while it
                    // is open. If the list is closed, it is reloaded when opened again.
                    if (popupWindow1 != null && popupWindow1.isShowing()) {
                        //刷新列表
                        if (Slist != null && Slist.size() > 0) {
                            for (int i = 0; i < Slist.size(); i++) {
                                if (String.valueOf(Slist.get(i).getId()).equals(bean.getLotId())) {
                                    Slist.get(i).setStatus(Integer.valueOf(bean.getStatus()));
                                    sortAllAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            } else if ("21".equals(bean.getMessageType())) {//拍卖会广播
                //无需判断拍品id
                //显示通知动画
                startInAnimat("拍卖会：" + bean.getMsg());
                //修改信息数组,通知拍卖变化
                SpeakLogBean speakBean = new SpeakLogBean();
                speakBean.setContent(bean.getMsg());
                speakBean.setDate(0L);
                speakBean.setTime(bean.getLogTime());
                speakBean.setLogType(bean.getLogType());
                if (bean.getIsSystem() == 0) {
                    speakBean.setIsSystem(null);
                } else {
                    speakBean.setIsSystem(bean.getIsSystem());
                }
                // Meeting-wide broadcasts are not tied to a lot, so the lot id stays null and
                // every lot page accepts them.
                speakBean.setLotId(null);
                speakList.add(speakBean);

                if (null != halldialogAdapter) {
                    halldialogAdapter.notifyDataSetChanged();
                    if (speakList.size() > 0)
                        rcv.scrollToPosition(speakList.size() - 1);
                }
            } else if ("22".equals(bean.getMessageType())) {
                if ("1".equals(bean.getStatus())) {
                    //开启倒计时
                    SetDownTimer(1000);
                }
            } else if ("23".equals(bean.getMessageType())) {
                // This only applies when meetMode is "0". When another lot moves to status "1",
                // this page hands over to it. All open popups and dialogs are closed, the bid
                // records are dropped, and the next lot id is saved in logId before the prompt is
                // shown. Pushes about the current lot itself are ignored here.
                if (!"".equals(meetMode)) {
                    if ("0".equals(meetMode)) {
                        //判断当前拍品状态
                        if ("1".equals(bean.getLotStatus())) {
                            if (id != Integer.valueOf(bean.getLotId())) {
                                if (popupWindow1 != null) {
                                    if (popupWindow1.isShowing()) {
                                        popupWindow1.dismiss();
                                    }
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                //接收下条拍品id
                                logId = bean.getLotId();
                                //清空竞拍记录数据
                                plist.clear();
                                if (zdlDialog != null)
                                    zdlDialog.dismiss();
                                if (tsfwfDialog != null) {
                                    tsfwfDialog.dismiss();
                                }
                                if (tsfwfFreeDialog != null) {
                                    tsfwfFreeDialog.dismiss();
                                }
                                //显示提示
                                setDialog(bean.getLotName(), bean.getLotPic());
                            }
                        } else {
                            //判断当前是否为该拍品id
                            if (id != Integer.valueOf(bean.getLotId())) {
                                //更新列表中的拍品状态
                                if (popupWindow1 != null) {
                                    if (popupWindow1.isShowing()) {
                                        if (Slist != null && Slist.size() > 0) {
                                            for (int i = 0; i < Slist.size(); i++) {
                                                if (String.valueOf(Slist.get(i).getId()).equals(bean.getLotId())) {
                                                    Slist.get(i).setStatus(Integer.valueOf(bean.getLotStatus()));
                                                    sortAllAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if ("14".equals(bean.getMessageType())) {//价格阶梯规则修改信息
                if (id == Integer.parseInt(bean.getLotId())) {
                    // Rule changes are written into the shared static Ubean first. setData then
                    // redraws from those values, so the screen shows the new ladder, start price
                    // and time limits.
                    Ubean.setRateLadder(bean.getRateLadder());
                    Ubean.setHasMinPrice(Boolean.valueOf(bean.getHasMinPrice()));
                    Ubean.setStartPrice(bean.getStartPrice());
                    Ubean.setFreeTime(bean.getFree());
                    Ubean.setLimitTime(bean.getTerm());
                    Ubean.setReduceLadder(bean.getReduceLadder());
                    Ubean.setReduceTime(bean.getReduceTime());
                    setData(false, String.valueOf(id));
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBid msg) {
        // An empty lot id would give nextLot nothing to switch to, so such events are ignored.
        if (msg != null && !TextUtils.isEmpty(msg.getLotId())) {
            logId = msg.getLotId();
            //下个拍品
            nextLot();
        }
    }

    @Override
    public UnderlyingDetailsContract.View createView() {
        return this;
    }
}
