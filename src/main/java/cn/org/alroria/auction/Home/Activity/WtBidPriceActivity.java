/*
 * Runs the live bidding screen for one auction lot. The lot id and meeting id come from the
 * launching intent, and a presenter loads the lot detail. The three success callbacks copy the
 * server's prices, bidder numbers, priority weights and lot status into fields. setStatus and
 * CsMoneyData then redraw the countdown, the step buttons and the prefilled bid from those fields.
 * An MQTT socket delivers push messages through EventBus, and onEventMainThread turns each message
 * type into a reload, an outbid prompt, a voice-line banner or a lot-switch dialog. Placing a bid
 * is a chain: re-check the lot, confirm in BidAlertDialog, submit, then reload.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.BidRecordAdapter;
import cn.org.alroria.auction.Home.Adapter.HalldialogAdapter;
import cn.org.alroria.auction.Home.Bean.EventTrack;
import cn.org.alroria.auction.Home.Bean.SocketBean;
import cn.org.alroria.auction.Home.Bean.SocketMessge;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.WtBidPriceContract;
import cn.org.alroria.auction.Home.Presenter.WtBidPricePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.ContentUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkChangReceiver;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.TimelongTools;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventBid;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.AlertDialog;
import cn.org.alroria.auction.widget.AlertPriceDialog;
import cn.org.alroria.auction.widget.BidAlertDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import cn.org.alroria.auction.Api.Constant;

public class WtBidPriceActivity extends BaseActivity<WtBidPriceContract.View, WtBidPriceContract.Presenter> implements View.OnClickListener, WtBidPriceContract.View, OnRefreshListener {
    /**
     * Static and public, so it keeps the lot id from the most recent full detail load
     * (GetUnderDeSuccess) for code outside this instance; it starts empty.
     */
    public static String lotId = "";
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.bid_tvmoney)
    AppCompatTextView tv_bidmoney;         //出价金额
    @BindView(R.id.bid_ivadd)
    ImageView iv_add;                       //加按钮
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;  //减按钮
    @BindView(R.id.iv_limit_logo)
    ImageView iv_limit_logo;        //限时logo
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;                   //出价
    @BindView(R.id.underdetaild_hallmask)
    View hall_mask;
    @BindView(R.id.underlyingdetails_rcvprice)
    RecyclerView rcv_price;
    @BindView(R.id.no_network)
    TextView tv_nonetwork;
    @BindView(R.id.no_mqtt_connect)
    TextView no_mqtt_connect;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.view_status_bg)
    View view_status_bg;
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.underdetails_tvname)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.line_bottom)
    View line_bottom;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;           //播报按钮
    @BindView(R.id.tv_speak)
    TextView tv_speak;

    /**
     * Set only when the voice-log popup is inflated in onClick, so it stays null until that popup
     * has been opened once; GetSpeaklogSuccess writes to it.
     */
    private TextView halltvno;//大厅对话内容

    @BindView(R.id.rl_speak)
    RelativeLayout rl_speak;

    @BindView(R.id.view_speak_tip)
    View view_speak_tip;


    @BindView(R.id.iv_arrow)
    ImageButton iv_arrow;              //切换按钮

    @BindView(R.id.view_stub)
    View view_stub;

    /**
     * Latest full detail from GetUnderDeSuccess; the bid-mode help click reads its bid mode and
     * does nothing while it is null.
     */
    public UnderlyDeBean underlyDeBean;
    private PopupWindow popupWindow;
    private RecyclerView rcv;
    private HalldialogAdapter halldialogAdapter;
    /**
     * Lot id from the intent, -1 if absent; success callbacks compare incoming lot ids against it
     * and drop replies for any other lot.
     */
    private int id = -1;
    private BidRecordAdapter priceLotAdapter;
    /**
     * Backing list shared with priceLotAdapter, so every clear or addAll must be followed by a
     * notify; setPriceGo reads its first row as the current leader.
     */
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    private String meetid = "";
    private AlertPriceDialog priceDialog;
    /**
     * Amount captured from tv_bidmoney when the bid button is pressed, so the confirm dialog and
     * the submit both use that snapshot even if the field changes during the round trip.
     */
    private String bidmoney = "";
    private BidAlertDialog bidAlertDialog;
    /**
     * The user's own bidder number from the server; setPrice relabels matching records as "我", and
     * the confirm dialog shows it.
     */
    private String bidNum = "";
    /**
     * "1" when the freshly re-checked top bidder is this user, otherwise empty; passed to the
     * confirm dialog as its hint.
     */
    private String Istopprice = "";
    private String nowbidnum = "";
    private List<SpeakLogBean> speakList = new ArrayList<>();
    /**
     * Lot status string; the bid button only acts when it is "1", and the socket handlers use "7"
     * to decide whether the prefilled amount may be kept.
     */
    private String status = "";
    /**
     * Set to "0" by setStatus when the bidding lot has sub-status "0", and to empty otherwise; any
     * non-empty value blocks bidding with a toast.
     */
    private String msubstatus = "";
    private CountDownTimer mCountDownTimer;
    private MediaPlayer mMediaPlayer;
    private NetWorkChangReceiver netBroadcastReceiver;
    private MyMqttSocket wtMqttSocket;
    /**
     * Price step as a decimal string; the plus and minus buttons and CsMoneyData parse it with
     * Double.parseDouble, so it must stay numeric, and "0.0" is its value before the first load.
     */
    private String RateLadder = "0.0"; //加价
    private boolean isnetwork = false;
    private String limitTime = "";
    private String meetMode = "";
    private String bidMode = "";
    /**
     * Bidder holding the current price; an empty value means nobody has bid yet, which changes the
     * minus-button floor and the V-mode button and countdown text.
     */
    private String nowPriceUser = "";
    /**
     * Priority weight of the current top bid; the callbacks store "0" when the server sends null
     * or empty, so Integer.parseInt never sees an empty string.
     */
    private String currBidPriorWeight = "";
    /**
     * This user's priority weight, defaulted to "0" in the same way; compared against
     * currBidPriorWeight when the lot is in priority mode.
     */
    private String priorWeight = "";
    private String startPrice = "";
    private String nowPrice = "";
    /**
     * "1" lets setStatus enable the bid button; any other value from the apply info greys out
     * bidding and both step buttons.
     */
    private String isEnableBid = "1";
    private EventTrack eventTrack = new EventTrack();
    /**
     * Last seconds-remaining checkpoint that triggered a reload, so several ticks landing on the
     * same second reload only once.
     */
    private int currentCountDownTime = 0;
    /**
     * When true, CsMoneyData always overwrites the bid field with the server's suggestion; when
     * false, it keeps a higher amount the user has already dialled in.
     */
    private boolean isSetCjPrice = true;

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * 监听mqtt连接状态
     */
    private void addOnMqttConnect() {
        // Called once at the end of init, after the socket exists; without it connect failures
        // would not show the banner.
        if (wtMqttSocket != null) {
            wtMqttSocket.setOnConnectlistener(new MyMqttSocket.OnConnectlistener() {
                @Override
                public void onConnectFail() {
                    // Shows the socket banner only while the device has a network, so it does not
                    // stack on the no-network banner.
                    if (NetworkUtils.isConnected()) {
                        no_mqtt_connect.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onConnectSuccess() {
                    // The banner's visibility doubles as the "was disconnected" flag: the first
                    // success after a failure reloads the lot, because pushes may have been missed
                    // while disconnected.
                    if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
                        setReData(false, String.valueOf(id));
                        no_mqtt_connect.setVisibility(View.GONE);
                    }
                }
            });

        }
    }

    /**
     * Sets keep-screen-on on the window every time the layout id is fetched, so the display stays
     * awake while the countdown runs.
     */
    @Override
    public int getLayoutId() {
        //设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_wt_bid_price_layout;
    }

    @Override
    public void init() {
        // Order matters here: the receiver, the intent extras and the EventBus registration are
        // set up before the first load and before the socket subscribes, so no reply or push
        // arrives before the activity can handle it.
        tv_title.setText("竞价大厅");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setNetWork();
        id = getIntent().getIntExtra("id", -1);
        meetid = getIntent().getStringExtra("meetid");
        EventBus.getDefault().register(this);
        initListener();
        rcv_price.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The adapter is created with the empty status and shares plist; GetUnderDeSuccess later
        // pushes the real status through setStatus.
        priceLotAdapter = new BidRecordAdapter(status, plist, this);
        rcv_price.setAdapter(priceLotAdapter);

        //切换标的Set数据
        switchUnderlySetData();
        // setReconnect is called on both branches with the meeting and lot ids, so the
        // subscription targets this lot whether or not the socket was already connected.
        wtMqttSocket = new MyMqttSocket(WtBidPriceActivity.this);
        if (wtMqttSocket.isConnected()) {
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        } else {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
        // Built once and reused by setPriceGo for every outbid notice; dismissed in onDestroy.
        priceDialog = new AlertPriceDialog(this).builder();
        addOnMqttConnect();
    }

    /**
     * Wires the clicks for the bid, plus, minus and voice views to onClick, and the others inline;
     * pull-to-refresh is enabled, load-more is disabled.
     */
    private void initListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        iv_add.setOnClickListener(this);
        iv_minus.setOnClickListener(this);
        tv_bid.setOnClickListener(this);
        iv_speak.setOnClickListener(this);
        rl_speak.setOnClickListener(this);
        hall_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is created only when the voice-log popup opens, and the mask is
                // shown only while it is open.
                popupWindow.dismiss();
            }
        });
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击时删除之前的回调，避免多次显示
                handler.removeMessages(100);
                // A click slides the banner out at once; the pending message 100 is dropped first
                // so the delayed auto-hide does not run the out animation a second time.
                startOutAnimat();
            }
        });
        ll_bid_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows help text only for modes "2", "3" and "5"; for any other mode, or before
                // the first load, the click does nothing.
                if (underlyDeBean != null) {
                    if ("2".equals(underlyDeBean.getBidMode())) {
                        new CustomSingleAlertDialog(WtBidPriceActivity.this).builder()
                                .setTitle("降价拍")
                                .setMsg(ContentUtils.JJPSTRING)
                                .setConfirmText("知道了")
                                .show();
                    } else if ("3".equals(underlyDeBean.getBidMode())) {
                        new CustomSingleAlertDialog(WtBidPriceActivity.this).builder()
                                .setTitle("V字拍")
                                .setMsg(ContentUtils.ZJPSTRING)
                                .setConfirmText("知道了")
                                .show();
                    } else if ("5".equals(underlyDeBean.getBidMode())) {
                        new CustomSingleAlertDialog(WtBidPriceActivity.this).builder()
                                .setTitle("变卖")
                                .setMsg(ContentUtils.SELLOFF_STRING)
                                .setConfirmText("知道了")
                                .show();
                    }
                }
            }
        });
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Rings and vibrates only when all five checks pass: logged in, app in the foreground, this
     * screen on top, and the push names a ring user equal to the stored user id.
     */
    private void checkPlayRing(String webUserId) {
        boolean isLogin = SpManager.getIsLogin();
        boolean isForeground = AppUtils.isAppForeground();
        boolean isTop = (ActivityUtils.getTopActivity() instanceof WtBidPriceActivity);
        boolean isEmpty = TextUtils.isEmpty(webUserId);
        boolean isEqualsWebUserId = TextUtils.equals(SpManager.getUserId(), webUserId);
        if (isLogin && isForeground && isTop && !isEmpty && isEqualsWebUserId) {
            playMediaAndVibrator();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing calls wrap each lifecycle super call; the page-begin and page-end pair brackets
        // the base-class work.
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

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();

        // The topic subscription is dropped while the screen is not visible; onRestart subscribes
        // again through setReconnect.
        if (wtMqttSocket != null) {
            wtMqttSocket.unsubscribe();
        }
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
        // Clearing the bidder number when logged out means the following reload and its record
        // relabelling no longer match an old session's number until the server sends a new one.
        if (!SpManager.getIsLogin()) {
            bidNum = "";
        }
        setData(false, String.valueOf(id));
        // Either connects a dropped socket or unsubscribes a live one, and then resubscribes to
        // this meeting and lot in both cases.
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        } else {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        // Dropping the presenter's pending requests on pause keeps late replies from redrawing a
        // hidden screen; onRestart issues a fresh load.
        clearHttpRequest();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    private void clearHttpRequest() {
        getPresenter().clearDisposable();
    }

    private void setNetWork() {
        // Registers a single connectivity receiver; the null check keeps a repeated call from
        // registering twice, and onDestroy unregisters it.
        if (netBroadcastReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netBroadcastReceiver = new NetWorkChangReceiver();
            registerReceiver(netBroadcastReceiver, filter);

        }
    }

    @Override
    public void onNetChange(int netWorkState) {
        super.onNetChange(netWorkState);
        // isnetwork remembers the loss so reconnecting reloads once.
        if (netWorkState == NetWorkUtil.NETWORK_NONE) {
            isnetwork = true;
            //设置与服务器连接状态
            tv_nonetwork.setVisibility(View.VISIBLE);
            no_mqtt_connect.setVisibility(View.GONE);
        } else {
            if (isnetwork) {
                // The old countdown is stopped and blanked before the reload, so a stale timer
                // cannot keep ticking against the new end time.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork = false;
                setData(false, String.valueOf(id));
                // reSetConnectPos is called before connect only on this network-recovery path, and
                // only when the socket is not already connected.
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull while the socket banner is up also resets the socket's connection state and hides
        // the banner before the reload.
        if (no_mqtt_connect.getVisibility() == View.VISIBLE) {
            wtMqttSocket.reSetConnectPos();
            no_mqtt_connect.setVisibility(View.GONE);
        }
        // 刷新页面
        refreshData();
    }

    /**
     * Full reload: stop and blank the countdown, empty the record list, request the detail with no
     * dialog, reconnect the socket if it dropped, then end the pull animation at once without
     * waiting for the reply.
     */
    private void refreshData() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            tv_time.setText("");
        }
        plist.clear();
        priceLotAdapter.notifyDataSetChanged();
        setData(false, String.valueOf(id));
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bid_tvbid://出价
                // Rapid repeat taps are ignored here, before any status check.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Bidding needs status "1" and an empty sub-status; with any other status the tap
                // does nothing at all.
                if ("1".equals(status)) {
                    if ("".equals(msubstatus)) {
                        if (!wtMqttSocket.isConnected()) {
                            wtMqttSocket.connect();
                            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                        }
                        // The lot is re-fetched before the confirm dialog, so
                        // GetUnderdeinfoDataSuccess can check the status and the current top
                        // bidder against the latest server state.
                        bidmoney = tv_bidmoney.getText().toString();
                        getPresenter().getUnderdeinfoData(String.valueOf(id), true, true);
                    } else {
                        ToastUtil.showShortToast("标的已暂停，无法出价");
                    }
                }
                break;
            case R.id.bid_ivadd://加价按钮
                minBtnEnable(true);
                // Adds one price step to the shown amount, for example 10000.00 + 500 = 10500.00,
                // and always re-enables minus, because one step down is now possible again.
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder)))));
                tv_bid_text.setText("您将出价" + tv_bidmoney.getText().toString() + "元");
                break;
            case R.id.bid_ivminus://减价按钮
                // nowMoney is the amount after one step down; twoNowMoney is after two, used to
                // grey the button in advance when this step is the last one allowed.
                double nowMoney = NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder));
                double twoNowMoney = NumberUtils.sub(Double.parseDouble(tv_bidmoney.getText().toString()), Double.parseDouble(RateLadder) * 2);
                // Each branch below picks a floor: reaching it with one step blocks the change and
                // greys minus; reaching it with two steps applies the change and greys minus.
                if (isPrior) {
                    // The user's weight is at least the current top weight, and a top weight
                    // exists: the floor is the current price, or the start price if none. With a
                    // 10000 floor, 500 step and 10500 shown, nowMoney is 10000, so minus is
                    // blocked.
                    if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {
                        if (!TextUtils.isEmpty(nowPrice)) {
                            if (nowMoney <= Double.parseDouble(nowPrice)) {
                                minBtnEnable(false);
                                return;
                            } else if (twoNowMoney <= Double.parseDouble(nowPrice)) {
                                minBtnEnable(false);
                            }
                        } else {
                            if (nowMoney <= Double.parseDouble(startPrice)) {
                                minBtnEnable(false);
                                return;
                            } else if (twoNowMoney <= Double.parseDouble(startPrice)) {
                                minBtnEnable(false);
                            }
                        }
                    } else {
                        // Lower weight: the floor is one step below the current price (or start
                        // price), so the amount may be stepped down to the current price itself.
                        if (!TextUtils.isEmpty(nowPrice)) {
                            if (nowMoney <= NumberUtils.sub(Double.parseDouble(nowPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            } else if (twoNowMoney <= NumberUtils.sub(Double.parseDouble(nowPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        } else {
                            if (nowMoney <= NumberUtils.sub(Double.parseDouble(startPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                                return;
                            } else if (twoNowMoney <= NumberUtils.sub(Double.parseDouble(startPrice), Double.parseDouble(RateLadder))) {
                                minBtnEnable(false);
                            }
                        }
                    }

                } else {
                    // Without priority, a standing bid makes the current price the floor, compared
                    // with <=; with no leader the start price is the floor with a strict <, so the
                    // start price itself can be chosen.
                    if (!TextUtils.isEmpty(nowPriceUser) && !TextUtils.isEmpty(nowPrice)) {
                        if (nowMoney <= Double.parseDouble(nowPrice)) {
                            minBtnEnable(false);
                            return;
                        } else if (twoNowMoney <= Double.parseDouble(nowPrice)) {
                            minBtnEnable(false);
                        }
                    } else {
                        if (nowMoney < Double.parseDouble(startPrice)) {
                            minBtnEnable(false);
                            return;
                        } else if (twoNowMoney < Double.parseDouble(startPrice)) {
                            minBtnEnable(false);
                        }
                    }
                }

                // Final guard for every branch: the amount never goes below the start price,
                // whatever floor was used above.
                if (nowMoney < Double.parseDouble(startPrice)) {
                    minBtnEnable(false);
                    return;
                }
                // Applies the step and rewrites the confirmation line, so the two texts always
                // agree.
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(nowMoney)));
                tv_bid_text.setText("您将出价" + tv_bidmoney.getText().toString() + "元");
                break;
            case R.id.iv_speak://语音播报
            case R.id.rl_speak://过渡view
                // Opening the log clears the unread dot and the local list, then requests history;
                // live pushes appended later go into the same list.
                view_speak_tip.setVisibility(View.GONE);
                speakList.clear();
                setSpeakLogData();
                hall_mask.setVisibility(View.VISIBLE);
                // A new popup, adapter and list view are built on every open; later pushes and
                // GetSpeaklogSuccess use the most recent ones.
                final View view1 = LayoutInflater.from(this).inflate(R.layout.actionhall_dialoglayout, null);
                rcv = view1.findViewById(R.id.hall_dialog_rcv);
                halltvno = view1.findViewById(R.id.hall_dialog_tvno);
                ImageButton ib_close = view1.findViewById(R.id.ib_close);
                ib_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                rcv.setLayoutManager(new LinearLayoutManager(this));
                halldialogAdapter = new HalldialogAdapter(speakList, this);
                rcv.setAdapter(halldialogAdapter);
                //获取屏幕宽高
                int widthPixels = ScreenUtils.getScreenHeight();
                // The value from getScreenHeight is used, so the popup is 60% of the screen
                // height, for example 1200 px on a 2000 px screen.
                popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, (int) (widthPixels * 0.6), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                int[] location = new int[2];
                line_bottom.getLocationOnScreen(location);
                // Places the popup's bottom edge on line_bottom by moving its top up by the
                // popup's own height from that view's screen position.
                popupWindow.showAtLocation(line_bottom, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        hall_mask.setVisibility(View.GONE);

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Changes both the enabled flag and the icon, so the greyed icon always matches a disabled
     * button.
     */
    private void minBtnEnable(boolean enable) {
        if (enable) {
            iv_minus.setEnabled(true);
            iv_minus.setImageResource(R.drawable.icon_bid_minus);
        } else {
            iv_minus.setEnabled(false);
            iv_minus.setImageResource(R.drawable.icon_bid_minus_grey);
        }
    }

    //切换到该标的，请求状态
    private void switchUnderlySetData() {
        // Pending requests are dropped before the new load, so a late reply for an earlier request
        // cannot overwrite the new lot's data.
        clearHttpRequest();
        setData(true, String.valueOf(id));
    }

    /**
     * Full detail load, handled by GetUnderDeSuccess; it only hides the no-network banner here and
     * never shows it.
     */
    private void setData(Boolean isShowDialog, String id) {
        if (NetWorkUtil.isNetConnected(this)) {
            tv_nonetwork.setVisibility(View.GONE);
        }
        getPresenter().GetUnderDeData(id, isShowDialog, true);
    }

    /**
     * Refresh load, handled by GetUnderReDeSuccess; the presenter null check covers calls from
     * timers or listeners that run without a presenter.
     */
    private void setReData(Boolean isShowDialog, String id) {
        if (getPresenter() != null) {
            getPresenter().GetUnderReDeData(id, isShowDialog, true);
        }
    }

    @BindView(R.id.underlyinglist_item_tvmoney)
    TextView tv_money;          //当前金额
    @BindView(R.id.tv_bid_text)
    TextView tv_bid_text;
    @BindView(R.id.underlyinglist_item_tvunit)
    TextView tv_moneytype;      //价格类型
    //标的价格钱数
    private void CsMoneyData(UnderlyDeBean underlyDeBean) {
        // Fills the bid field with the server's suggested amount, unless isSetCjPrice is false and
        // the user has already dialled in more.
        if (underlyDeBean == null) {
            return;
        }

        // An empty field counts as 0, so the first load always takes the server's suggestion.
        String mbidmonry = tv_bidmoney.getText().toString();
        double mBidMonry = 0.0d;
        if (TextUtils.isEmpty(mbidmonry)) {
            mBidMonry = 0.0d;
        } else {
            mBidMonry = Double.parseDouble(mbidmonry);

        }

        if (underlyDeBean.isPrior()) {
            // With priority and a weight at least the current top weight, the suggestion is
            // current price plus one step, for example 10000 + 500 = 10500; without a current
            // price, the start price.
            if (Integer.parseInt(priorWeight) >= Integer.parseInt(currBidPriorWeight) && !"0".equals(currBidPriorWeight)) {
                if (!TextUtils.isEmpty(underlyDeBean.getNowPrice())) {
                    double mNowPrice = NumberUtils.add(Double.parseDouble(underlyDeBean.getNowPrice()), Double.parseDouble(RateLadder));
                    // When isSetCjPrice is false, a field value above the suggestion is kept: with
                    // 11000 dialled and 10500 suggested, the method returns before touching the
                    // hint or the minus button.
                    if (mBidMonry > mNowPrice && !isSetCjPrice) {
                        return;
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(mNowPrice)));
                    }
                } else {
                    if (mBidMonry > Double.parseDouble(underlyDeBean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(underlyDeBean.getStartPrice()));
                    }
                }
            } else {
                // With lower priority weight, the suggestion is the current price itself, not plus
                // a step.
                if (!TextUtils.isEmpty(underlyDeBean.getNowPrice())) {
                    if (mBidMonry > Double.parseDouble(underlyDeBean.getNowPrice()) && !isSetCjPrice) {
                        return;
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(underlyDeBean.getNowPrice()));
                    }
                } else {
                    if (mBidMonry > Double.parseDouble(underlyDeBean.getStartPrice()) && !isSetCjPrice) {
                        return;
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(underlyDeBean.getStartPrice()));
                    }
                }
            }
        } else {
            // Without priority the suggestion is always one step above the current price, or the
            // start price when no price has been set yet.
            if (!TextUtils.isEmpty(underlyDeBean.getNowPrice())) {
                double mNowPrice = NumberUtils.add(Double.parseDouble(underlyDeBean.getNowPrice()), Double.parseDouble(RateLadder));
                if (mBidMonry > mNowPrice && !isSetCjPrice) {
                    return;
                } else {
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(mNowPrice)));
                }
            } else {
                if (mBidMonry > Double.parseDouble(underlyDeBean.getStartPrice()) && !isSetCjPrice) {
                    return;
                } else {
                    tv_bidmoney.setText(NumberUtils.numberdMoney(underlyDeBean.getStartPrice()));
                }
            }
        }
        //设置出价提示信息
        tv_bid_text.setText("您将出价" + tv_bidmoney.getText().toString() + "元");
        // After a new suggestion, minus starts disabled, because the suggestion is the lowest
        // allowed amount.
        minBtnEnable(false);

    }

    //底部出价置灰
    private void bottomCjView() {
        // Only a visible bid button is greyed and disabled; setStatus re-enables it when bidding
        // resumes.
        if (tv_bid.getVisibility() == View.VISIBLE) {
            tv_bid.setBackgroundResource(R.drawable.shape_solid_998c919d_corner_8_bg);
            tv_bid.setEnabled(false);
        }

    }

    @BindView(R.id.underlyingde_srl)
    SmartRefreshLayout refreshLayout;
    private boolean isPrior;

    //控件设置标的信息
    private void setPrice(String status, UnderlyDeBean underlyDeBean) {

        // Rebuilds the record list from the reply; an empty page leaves the list cleared, and
        // pricecount is updated whenever a page object exists.
        plist.clear();
        priceLotAdapter.notifyDataSetChanged();
        if (underlyDeBean.getPriceRecordPage() != null) {
            if (underlyDeBean.getPriceRecordPage().getItems().size() > 0) {
                plist.addAll(underlyDeBean.getPriceRecordPage().getItems());
                for (int i = 0; i < plist.size(); i++) {
                    // Records carrying the user's own bidder number are relabelled "我"; setPriceGo
                    // accepts either form as "the user leads".
                    if (plist.get(i).getBidNum().equals(bidNum)) {
                        plist.get(i).setBidNum("我");
                    }
                }
                // The second notify is posted to the list's message queue, so it runs after the
                // current layout pass.
                rcv_price.post(new Runnable() {
                    @Override
                    public void run() {
                        priceLotAdapter.notifyDataSetChanged();
                    }
                });
            }
            pricecount = underlyDeBean.getPriceRecordPage().getTotalCount();
        }
    }

    private int pricecount = 0;
    private int bidcount = 0;
    private int istab = 0;

    @Override
    public void GetUnderDeSuccess(UnderlyDeBean data) {
        if (data != null) {
            // Only status "1" or "7" keeps the screen open; any other status shows the ended toast
            // and closes before a field is touched.
            if (!"1".equals(data.getLotStatus()) && !"7".equals(data.getLotStatus())) {
                ToastUtil.showLongToast("拍卖已结束");
                finish();
                return;
            }
            // The reply's lot id replaces the intent id when present, so all later requests and
            // socket filters use the server's id.
            if (!TextUtils.isEmpty(data.getLotId())) {
                id = Integer.parseInt(data.getLotId());
            }
            lotId = data.getLotId();
            meetid = data.getMeetId();
            underlyDeBean = data;
            //标的状态
            status = data.getLotStatus();
            // Pushes the new status into the record adapter; GetUnderReDeSuccess does the same.
            priceLotAdapter.setStatus(status);
            bidNum = data.getBidNum();
            meetMode = data.getMeetMode();
            //当前最高人
            if (data.getNowBidNum() != null) {
                nowbidnum = data.getNowBidNum();
            }
            bidMode = data.getBidMode();
            nowPriceUser = data.getNowPriceUser();
            if (data.getApplyInfo() != null) {
                isEnableBid = data.getApplyInfo().getIsEnableBid();
            }
            // Empty or missing weights become "0", so the Integer.parseInt comparisons in onClick
            // and CsMoneyData get a number.
            if (data.getCurrBidPriorWeight() != null && !data.getCurrBidPriorWeight().equals("")) {
                currBidPriorWeight = data.getCurrBidPriorWeight();
            } else {
                currBidPriorWeight = "0";
            }

            if (data.getPriorWeight() != null && !"".equals(data.getPriorWeight())) {
                priorWeight = data.getPriorWeight();
            } else {
                priorWeight = "0";
            }


            if ("2".equals(data.getBidMode())) {
                //降价拍
                ll_bid_mode.setVisibility(View.VISIBLE);
                iv_bid_mode.setImageResource(R.drawable.icon_price_cut);
            } else if ("3".equals(data.getBidMode())) {
                //V字拍
                ll_bid_mode.setVisibility(View.VISIBLE);
                iv_bid_mode.setImageResource(R.drawable.icon_price_v);
            } else if ("5".equals(data.getBidMode())) {
                //变卖
                ll_bid_mode.setVisibility(View.VISIBLE);
                iv_bid_mode.setImageResource(R.drawable.icon_price_b);
            } else {
                ll_bid_mode.setVisibility(View.GONE);
            }

            TitleSpanSupportUtil.setTitleSpan(tv_name, data.getLotName(), data.getBidMode(), data.getSelfSupport());

            if (data.getPicOriginal() != null) {
                if (data.getPicOriginal().size() > 0) {
                    GlideImageLoader.loadeRoundImageWithCorner(this, iv_img, data.getPicOriginal().get(0).getFilePath(),
                            SizeUtils.dp2px(4f));
                }
            }

            isPrior = data.isPrior();
            startPrice = data.getStartPrice();
            nowPrice = data.getNowPrice();
            // The step is normalised to a money string here; the plus and minus buttons parse it
            // back.
            RateLadder = NumberUtils.numberMoney(String.valueOf(data.getRateLadder()));

            limitTime = data.getLimitTime();
            // The total count is taken only when the page has at least one item; setPrice later
            // sets it again from the same page.
            if (data.getPriceRecordPage() != null) {
                if (data.getPriceRecordPage().getItems() != null) {
                    if (data.getPriceRecordPage().getItems().size() > 0) {
                        pricecount = data.getPriceRecordPage().getTotalCount();
                    }
                }
            }

            // setStatus runs before CsMoneyData, so the buttons and countdown are set before the
            // bid field is filled.
            if (!"".equals(data.getLotStatus()) && data.getLotStatus() != null) {
                setStatus(data.getUnnormalTime(), data.getLotStatus(), data.getSubStatus(), data.getNowPrice(), data.getStartTime(), data.getEndTime(), data.getSuspendTime(), data.getNowTime(), data.getNowPriceUser());
            }

            //设置标的出价信息
            CsMoneyData(data);

            // Lot mode "1" shows a per-unit price label, "0" shows plain yuan; other values leave
            // the label as it was.
            if ("1".equals(data.getLotMode())) {
                tv_moneytype.setText("元/" + data.getUnit());
            } else if ("0".equals(data.getLotMode())) {
                tv_moneytype.setText("元");
            }

            // Records are rebuilt last, after bidNum has been set above, so the "我" relabelling
            // matches the current user.
            setPrice(status, data);
        }


    }

    @Override
    public void GetUnderReDeSuccess(UnderlyDeBean data) {
        if (data != null) {
            // Push-driven refreshes can cross a lot switch, so a reply for any lot other than the
            // current one is dropped.
            if (id != Integer.parseInt(data.getLotId())) {
                return;
            }
            //标的不可出价时关闭出价弹窗
            if ("3".equals(data.getLotStatus()) || "2".equals(data.getLotStatus()) || "5".equals(data.getLotStatus())
                    || "7".equals(data.getLotStatus())
                    || ("1".equals(data.getLotStatus()) && "0".equals(data.getSubStatus()))
                    || ("".equals(data.getSubStatus()) && (TextUtils.isEmpty(data.getEndTime()) || TextUtils.isEmpty(data.getNowTime())
                    || Long.parseLong(data.getEndTime()) < Long.parseLong(data.getNowTime())))) {
                // Any state where bidding cannot go on closes an open confirm dialog: statuses
                // "2", "3", "5", "7"; bidding with sub-status "0"; or an empty sub-status with a
                // missing or past end time.
                if (bidAlertDialog != null && bidAlertDialog.isshow()) {
                    bidAlertDialog.dimss();
                }
            }
            // After the dialog check, every status other than "1" or "7" closes the screen, as in
            // the full load.
            if (!"1".equals(data.getLotStatus()) && !"7".equals(data.getLotStatus())) {
                ToastUtil.showLongToast("拍卖已结束");
                finish();
                return;
            }
            //当前最高人
            if (data.getNowBidNum() != null) {
                nowbidnum = data.getNowBidNum();
            }
            bidMode = data.getBidMode();
            nowPriceUser = data.getNowPriceUser();
            //标的状态
            status = data.getLotStatus();
            priceLotAdapter.setStatus(status);
            if (data.getCurrBidPriorWeight() != null && !data.getCurrBidPriorWeight().equals("")) {
                currBidPriorWeight = data.getCurrBidPriorWeight();
            } else {
                currBidPriorWeight = "0";
            }

            if (data.getPriorWeight() != null && !"".equals(data.getPriorWeight())) {
                priorWeight = data.getPriorWeight();
            } else {
                priorWeight = "0";
            }

            isPrior = data.isPrior();
            startPrice = data.getStartPrice();
            nowPrice = data.getNowPrice();
            RateLadder = NumberUtils.numberMoney(String.valueOf(data.getRateLadder()));
            limitTime = data.getLimitTime();
            if (data.getApplyInfo() != null) {
                isEnableBid = data.getApplyInfo().getIsEnableBid();
            }

            if (!"".equals(data.getLotStatus()) && data.getLotStatus() != null) {
                setStatus(data.getUnnormalTime(), data.getLotStatus(), data.getSubStatus(), data.getNowPrice(), data.getStartTime(), data.getEndTime(), data.getSuspendTime(), data.getNowTime(), data.getNowPriceUser());
            }

            //设置标的出价信息
            CsMoneyData(data);
            // CsMoneyData has already run with the old isSetCjPrice; only then is it set back to
            // true, so a timer- or push-triggered refresh keeps a dialled amount once and later
            // refreshes overwrite it.
            bidNum = data.getBidNum();
            isSetCjPrice = true;
            setPrice(status, data);
        }
    }

    @Override
    public void GetUnderDeError(String msg) {
    }

    @Override
    public void GetUnderdeinfoDataSuccess(UnderlyDeBean data) {
        if (data != null) {
            // Reply to the pre-bid re-check started by the bid button; replies for another lot are
            // ignored and no dialog opens.
            if (id != Integer.parseInt(data.getLotId())) {
                return;
            }
            if (!"1".equals(data.getLotStatus()) && !"7".equals(data.getLotStatus())) {
                ToastUtil.showLongToast("拍卖已结束");
                finish();
                return;
            }
            //当前标的最高人
            nowbidnum = data.getNowBidNum();
            // Compares the fresh top bidder with the user's own number; a null top bidder counts
            // as "not me".
            if (nowbidnum != null && nowbidnum.equals(bidNum)) {
                Istopprice = "1";
            } else {
                Istopprice = "";
            }
            showBidAlertDialog();
        }
    }

    //出价接口返回
    @Override
    public void GetBidLotSuccess(BaseObjectBean data) {
        // On success the local bid counter grows and a toast shows; a failure message or a null
        // reply triggers a full reload so the screen shows the real state.
        if (data != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(data.getCode())) {
                bidcount += 1;
                ToastUtil.showLongToast("出价成功");
            } else {
                ToastUtil.showLongToast(data.getMsg());
                refreshData();
                return;
            }
        } else {
            refreshData();
            return;
        }
        // After a successful bid, no push will come while the socket is down, so the screen
        // reloads itself instead.
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            refreshData();
        }

    }

    @Override
    public void GetUnderdeinfoDataError() {
        // If the re-check fails, the confirm dialog still opens, with the top-bidder hint cleared.
        Istopprice = "";
        showBidAlertDialog();
    }

    /*
     * 加价dialog弹出
     * */
    private void showBidAlertDialog() {
        // Returns early while a confirm dialog is open, so a second tap cannot stack another one.
        if (bidAlertDialog != null && bidAlertDialog.isshow()) {
            return;
        }
        bidAlertDialog = new BidAlertDialog(this).builder()
                .setNum(bidNum)
                .setHint(Istopprice)
                .setMoney(bidmoney)
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The button registered through setNegativeButton submits the amount
                        // captured when the bid button was tapped.
                        setBidLotData(bidmoney);

                    }
                })
                .setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        bidAlertDialog.show();

    }

    /*
     * 出价
     * */
    private void setBidLotData(String money) {
        // The tracking fields are sent with the bid request as JSON; the body holds only the lot
        // id and the price string.
        eventTrack.setFrom_Page("bidTopicPage");
        eventTrack.setEvent_Track("bidBtn_click");
        Map map = new HashMap<String, Object>();
        map.put("lotId", id);
        map.put("price", money);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetBidLotData(GsonUtils.toJson(eventTrack), requestBody, true, true);

    }

    @BindView(R.id.ll_bid_mode)
    LinearLayout ll_bid_mode;
    @BindView(R.id.iv_bid_mode)
    ImageView iv_bid_mode;

    //标的设置状态
    private void setStatus(String unnormalLong, String lotStatus, String subStatus, String nowPrice,
                           String startTime, String endTime, String suspendTime, String nowTime, String nowPriceUser) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        iv_limit_logo.setVisibility(View.GONE);
        // Cancels any running countdown before redrawing; only statuses "1" and "7" change
        // anything on screen, and the others leave the views as they are.
        switch (lotStatus) {
            case "0": //未开始（正常情况下标的未开始不存在该页面中）
                break;
            case "1": //竞价中
                tv_time.setTextSize(12f);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_progress_bg);
                // In V mode the limit badge and status icon depend on whether anyone has bid: with
                // a leader the limit-time icons, without one the price-down icons.
                if ("3".equals(bidMode)) {
                    if (nowPriceUser != null && !"".equals(nowPriceUser)) {
                        iv_limit_logo.setVisibility(View.VISIBLE);
                        iv_limit_logo.setImageResource(R.drawable.icon_limit_logo);
                        iv_status.setImageResource(R.drawable.icon_detail_in_progress_with_limit);
                    } else {
                        iv_limit_logo.setVisibility(View.VISIBLE);
                        iv_limit_logo.setImageResource(R.drawable.icon_price_down);
                        iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    }
                } else {
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                }
                // Sub-status "0" disables bidding and both step buttons with a waiting message; no
                // countdown is started.
                if ((subStatus != null && !"".equals(subStatus)) && "0".equals(subStatus)) {
                    msubstatus = "0";
                    tv_time.setTextSize(14f);
                    tv_time.setText("等待拍卖师操作");
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    iv_limit_logo.setVisibility(View.GONE);
                    bottomCjView();
                    iv_add.setEnabled(false);
                    iv_add.setImageResource(R.drawable.icon_bid_add_grey);
                    minBtnEnable(false);
                } else {
                    msubstatus = "";
                    // Descending mode always disables both step buttons; V mode allows raising
                    // only after someone has bid; other modes allow raising.
                    if ("2".equals(bidMode)) {//降价拍
                        iv_add.setEnabled(false);
                        iv_add.setImageResource(R.drawable.icon_bid_add_grey);
                        minBtnEnable(false);
                    } else if ("3".equals(bidMode)) {//V字拍
                        if (this.nowPriceUser != null && !"".equals(this.nowPriceUser)) {
                            iv_add.setEnabled(true);
                            iv_add.setImageResource(R.drawable.icon_bid_add);
                        } else {
                            iv_add.setEnabled(false);
                            iv_add.setImageResource(R.drawable.icon_bid_add_grey);
                            minBtnEnable(false);
                        }
                    } else {
                        iv_add.setEnabled(true);
                        iv_add.setImageResource(R.drawable.icon_bid_add);
                    }
                    // The permission check comes after the mode check, so a user without
                    // permission is greyed out whatever the mode allowed.
                    if ("1".equals(isEnableBid)) {
                        tv_bid.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_8_bg);
                        tv_bid.setEnabled(true);
                    } else {
                        tv_bid.setBackgroundResource(R.drawable.shape_solid_998c919d_corner_8_bg);
                        tv_bid.setEnabled(false);
                        iv_add.setEnabled(false);
                        iv_add.setImageResource(R.drawable.icon_bid_add_grey);
                        minBtnEnable(false);
                    }

                    // Missing times show a processing message and disable bidding instead of
                    // starting a countdown.
                    if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(nowTime)) {
                        tv_time.setTextSize(14f);
                        tv_time.setText("系统处理中");
                        iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                        iv_limit_logo.setVisibility(View.GONE);
                        bottomCjView();
                        iv_add.setEnabled(false);
                        iv_add.setImageResource(R.drawable.icon_bid_add_grey);
                        minBtnEnable(false);
                    } else if (Long.parseLong(endTime) < Long.parseLong(nowTime)) {
                        // The end time is already past the server's time: bidding is disabled, and
                        // meeting mode "1" shows processing while other modes show waiting for the
                        // auctioneer.
                        tv_time.setTextSize(14f);
                        iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                        iv_limit_logo.setVisibility(View.GONE);
                        bottomCjView();
                        if ("1".equals(meetMode)) {//如果是线上拍卖会
                            tv_time.setText("系统处理中");
                        } else {
                            tv_time.setText("等待拍卖师操作");
                        }
                        iv_add.setEnabled(false);
                        iv_add.setImageResource(R.drawable.icon_bid_add_grey);
                        minBtnEnable(false);
                    } else {
                        // Remaining time in milliseconds, taken from the server's own clock and
                        // not the device's, so device clock drift does not shift the countdown.
                        long downTime = Long.parseLong(endTime) - Long.parseLong(nowTime);
                        // Limit badge rule: for example endTime − nowTime = 45000 ms with a limit
                        // of 60 gives 45 ≤ 60, so the badge shows in mode "1", or in mode "5" once
                        // someone has bid.
                        if ((downTime / 1000 <= Long.parseLong(limitTime) && ("1".equals(bidMode) || ("5".equals(bidMode) && !TextUtils.isEmpty(nowPriceUser))))) {
                            iv_limit_logo.setVisibility(View.VISIBLE);
                            iv_limit_logo.setImageResource(R.drawable.icon_limit_logo);
                            iv_status.setImageResource(R.drawable.icon_detail_in_progress_with_limit);
                        }
                        tv_time.setTextSize(14f);
                        initCountDownTimer(downTime);
                    }

                }

                // The large price shows the current price, or the start price before any bid;
                // status "7" uses the same rule.
                if (nowPrice != null && !"".equals(nowPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(nowPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }

                break;
            case "2": //暂缓流拍
                break;
            case "3": //已成交
                break;
            case "5": //已成交，资金处理中
                break;
            // Paused: both step buttons and the bid button are disabled, and the text shows when
            // the pause started, if a pause time was sent.
            case "7": //暂停
                iv_status.setImageResource(R.drawable.icon_detail_pause);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_pause_bg);
                tv_time.setTextSize(14f);
                if (suspendTime != null && !"".equals(suspendTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(suspendTime)) + "暂停");
                }
                iv_add.setEnabled(false);
                iv_add.setImageResource(R.drawable.icon_bid_add_grey);
                minBtnEnable(false);
                bottomCjView();
                if (nowPrice != null && !"".equals(nowPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(nowPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                break;
            default:
                break;
        }
    }

    private CountDownTimer mTimer;

    /**
     * One-shot reload timer; onTick does nothing, and onFinish refreshes the lot after endTime
     * milliseconds. A zero or negative value only cancels the previous timer.
     */
    public void SetDownTimer(long endTime) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (endTime > 0) {
            mTimer = new CountDownTimer(endTime, 1000) { // 计时器时间间隔1s
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    setReData(false, String.valueOf(id));
                }
            };
            mTimer.start();
        }
    }


    //竞价拍卖流程
    public void initCountDownTimer(long times) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Resetting the checkpoint lets the same seconds trigger reloads again under a new end
        // time.
        currentCountDownTime = 0;
        if (times > 0) {
            mCountDownTimer = new CountDownTimer(times, 1000) { // 计时器时间间隔1s
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated; reloads fire at limitTime and at its integer
                    // thirds, for example 60 gives 60, 40 and 20 seconds.
                    int sam = Integer.parseInt(String.valueOf(millisUntilFinished / 1000));
                    int mlimitTime = Integer.parseInt(limitTime);
                    if (sam == (mlimitTime / 3) * 2 || sam == (mlimitTime / 3)
                            || sam == mlimitTime) {
                        // Ticks can land on the same second twice, so a checkpoint only reloads
                        // the first time it is seen.
                        if (currentCountDownTime != sam) { //过滤掉重复请求
                            isSetCjPrice = false;
                            setReData(false, String.valueOf(id));
                            currentCountDownTime = sam;
                        }
                    }
                    // The display is redrawn on every tick, whether or not a checkpoint fired.
                    addImageSpan(tv_time, TimelongTools.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // At zero the lot is reloaded with a dialog, and the dialled amount is kept
                    // during that refresh.
                    isSetCjPrice = false;
                    addImageSpan(tv_time, " 00 天 00 时 00 分 00 秒");
                    setReData(true, String.valueOf(id));
                }

            };
            mCountDownTimer.start();
        } else {
            // No positive remaining time: the zero text shows and no timer starts.
            addImageSpan(tv_time, " 00 天 00 时 00 分 00 秒");
        }
    }

    /**
     * Builds the countdown text with mixed sizes: the prefix at 10 or 12 dp, each number group at
     * 16 dp, and the unit characters keep the view's size.
     */
    private void addImageSpan(TextView tv, String datatime) {
        String timeStr = "";
        int dayLeng = 0;
        int txtSize = 0;
        // dayLeng is the prefix length with its trailing space: "距下次降价 " is 6 chars and "倒计时 " is
        // 4, so the first span covers exactly the prefix.
        if ("2".equals(bidMode)) {//降价拍
            timeStr = "距下次降价 " + datatime;
            txtSize = 10;
            dayLeng = 6;

        } else if ("3".equals(bidMode)) {//V字拍
            if (nowPriceUser != null && !"".equals(nowPriceUser)) {
                timeStr = "倒计时 " + datatime;
                txtSize = 12;
                dayLeng = 4;
            } else {
                timeStr = "距下次降价 " + datatime;
                txtSize = 10;
                dayLeng = 6;
            }
        } else {
            timeStr = "倒计时 " + datatime;
            txtSize = 12;
            dayLeng = 4;
        }

        // Each number span ends one char before its unit, which skips the space before that unit.
        SpannableString mspan = new SpannableString(timeStr);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(txtSize, true);
        mspan.setSpan(absoluteSizeSpan, 0, dayLeng, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan5 = new AbsoluteSizeSpan(16, true);
        mspan.setSpan(absoluteSizeSpan5, dayLeng, timeStr.indexOf("天") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan4 = new AbsoluteSizeSpan(16, true);
        // lastIndexOf is needed for 时 because the prefix "倒计时" also contains 时; indexOf would find
        // index 2 and give a wrong span range.
        mspan.setSpan(absoluteSizeSpan4, timeStr.indexOf("天") + 1, timeStr.lastIndexOf("时") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan3 = new AbsoluteSizeSpan(16, true);
        mspan.setSpan(absoluteSizeSpan3, timeStr.lastIndexOf("时") + 1, timeStr.indexOf("分") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(16, true);
        mspan.setSpan(absoluteSizeSpan2, timeStr.indexOf("分") + 1, timeStr.indexOf("秒") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(mspan);
    }

    /**
     * The dialog offers a jump to another lot: confirming with a non-empty lot id posts EventBid
     * and closes this screen, and closing does nothing.
     */
    private void setDialog(final String bid, String msg, String img) {
        new AlertDialog(WtBidPriceActivity.this).builder()
                .setImg(img)
                .setMsg(msg)
                .setNegativeButton("确认切换", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(bid)) {
                            EventBus.getDefault().post(new EventBid(bid));
                            finish();
                        }
                    }
                })
                .setCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag eventFlag) {
        if (eventFlag == null) {
            return;
        }
        // Flag 6 from another screen forces a full reload.
        if (eventFlag.getFlag() == 6) {
            refreshData();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge msg) {
        // Only socket messages tagged "bidPage" are parsed; each type is then routed, and most
        // ignore messages for lots other than this one.
        if ("bidPage".equals(msg.getMsg())) {
            String jsonStr = msg.getSocketmsg();
            SocketBean socketBean = new Gson().fromJson(jsonStr, SocketBean.class);
            if ("11".equals(socketBean.getMessageType())) { //报价播报
                if (id == Integer.parseInt(socketBean.getLotId())) {
                    // Descending mode just reloads; V mode before any bid also just reloads;
                    // otherwise the new price goes through setCjData.
                    if ("2".equals(bidMode)) {
                        setReData(false, String.valueOf(id));
                    } else if ("3".equals(bidMode)) {
                        if (nowPriceUser != null && !"".equals(nowPriceUser)) {
                            // Outside a pause, the next refresh may keep a higher amount the user
                            // dialled in, rather than resetting to the new suggestion.
                            if (!"7".equals(status)) {
                                isSetCjPrice = false;
                            }
                            setCjData(socketBean);
                        } else {
                            setReData(false, String.valueOf(id));
                        }
                        // In V mode the ring check runs whichever branch was taken above.
                        checkPlayRing(socketBean.getRingWebUserId());
                    } else {
                        if (!"7".equals(status)) {
                            isSetCjPrice = false;
                        }
                        setCjData(socketBean);
                        checkPlayRing(socketBean.getRingWebUserId());
                    }
                }
            } else if ("12".equals(socketBean.getMessageType())) { //语音播报
                if (id == Integer.parseInt(socketBean.getLotId())) {
                    if ("3".equals(socketBean.getLogType())) {
                        // A lot-level voice line slides into the banner and is added to the open
                        // log list; log type "3" gets a lot prefix.
                        startInAnimat("标的：" + socketBean.getMsg());
                    } else {
                        startInAnimat(socketBean.getMsg());
                    }
                    SpeakLogBean bean = new SpeakLogBean();
                    bean.setContent(socketBean.getMsg());
                    bean.setDate(0);
                    bean.setTime(socketBean.getLogTime());
                    bean.setLogType(socketBean.getLogType());
                    // An isSystem of 0 is stored as null.
                    if (socketBean.getIsSystem() == 0) {
                        bean.setIsSystem(null);
                    } else {
                        bean.setIsSystem(socketBean.getIsSystem());
                    }
                    bean.setLotId(socketBean.getLotId());
                    speakList.add(bean);
                    if (halldialogAdapter != null) {
                        halldialogAdapter.notifyDataSetChanged();
                        if (speakList.size() > 0) {
                            rcv.scrollToPosition(speakList.size() - 1);
                        }
                    }

                }

            } else if ("16".equals(socketBean.getMessageType())) {   //标的状态信息改变
                if (id == Integer.parseInt(socketBean.getLotId())) {
                    setReData(false, String.valueOf(id));
                }
            } else if ("13".equals(socketBean.getMessageType())) { //延时通知
                if (id == Integer.parseInt(socketBean.getLotId())) {
                    // A delay notice stops the countdown; unless the new status is "1" or "7" the
                    // screen closes, otherwise the text is blanked and the lot reloaded for the
                    // new end time.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    if ("1".equals(socketBean.getStatus()) || "7".equals(socketBean.getStatus())) {
                    } else {
                        ToastUtil.showLongToast("拍卖已结束");
                        finish();
                        return;
                    }
                    tv_time.setText("");
                    setReData(false, String.valueOf(id));
                }
            } else if ("21".equals(socketBean.getMessageType())) { //大厅语音播报
                // Meeting-wide lines have no lot filter and are stored with a null lot id.
                startInAnimat("拍卖会：" + socketBean.getMsg());
                SpeakLogBean bean = new SpeakLogBean();
                bean.setContent(socketBean.getMsg());
                bean.setDate(0);
                bean.setTime(socketBean.getLogTime());
                bean.setLogType(socketBean.getLogType());
                if (socketBean.getIsSystem() == 0) {
                    bean.setIsSystem(null);
                } else {
                    bean.setIsSystem(socketBean.getIsSystem());
                }
                bean.setLotId(null);
                speakList.add(bean);
                if (halldialogAdapter != null) {
                    halldialogAdapter.notifyDataSetChanged();
                    if (speakList.size() > 0) {
                        rcv.scrollToPosition(speakList.size() - 1);
                    }
                }
            } else if ("22".equals(socketBean.getMessageType())) { //服务器断开重连通知
                // Status "1" schedules a reload one second later through SetDownTimer.
                if ("1".equals(socketBean.getStatus())) {
                    SetDownTimer(1000);
                }
            } else if ("23".equals(socketBean.getMessageType())) { //拍卖会有标的上拍
                // Only in meeting mode "0" does another lot going to bid (status "1") clear the
                // records and offer a switch; a message for the current lot is ignored.
                if (!"".equals(meetMode)) {
                    if ("0".equals(meetMode)) {
                        if ("1".equals(socketBean.getLotStatus())) {
                            if (id != Integer.parseInt(socketBean.getLotId())) {
                                plist.clear();
                                priceLotAdapter.notifyDataSetChanged();
                                setDialog(socketBean.getLotId(), socketBean.getLotName(), socketBean.getLotPic());
                            }
                        }
                    }
                }
            } else if ("14".equals(socketBean.getMessageType())) { //重连重新请求标的数据
                // Reload request for this lot after the server reconnects.
                if (id == Integer.parseInt(socketBean.getLotId())) {
                    setReData(false, String.valueOf(id));
                }
            }
        }

    }

    @Override
    public void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> data) {
        if (data != null) {
            // History is appended after any live lines already in speakList; an empty reply shows
            // the empty-state text instead of the list.
            if (data.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                halltvno.setVisibility(View.GONE);
                speakList.addAll(data.getData());
                if (halldialogAdapter != null) {
                    halldialogAdapter.notifyDataSetChanged();
                }
                if (speakList.size() > 0) {
                    rcv.scrollToPosition(speakList.size() - 1);
                }

            } else {
                rcv.setVisibility(View.GONE);
                halltvno.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Requests the first 100 log entries, from offset 0, for this meeting and lot.
     */
    private void setSpeakLogData() {
        Map<String, Object> mmap = new HashMap<>();
        mmap.put("meetId", meetid);
        mmap.put("lotId", id);
        mmap.put("start", 0);
        mmap.put("count", 100);
        getPresenter().GetSpeakLogData(mmap, false, true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus first so no push handler runs during teardown, then stops both
        // timers, the socket, the receiver, the dialogs and the player.
        EventBus.getDefault().unregister(this);
        plist.clear();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (wtMqttSocket != null) {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.DisConnected();
        }
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
        if (bidAlertDialog != null) {
            bidAlertDialog.dimss();
        }
        // Clearing the bidder number also clears the "me" match for anything that still runs after
        // teardown.
        bidNum = "";
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();

    }

    @Override
    public WtBidPriceContract.View createView() {
        return this;
    }

    @Override
    public WtBidPriceContract.Presenter createPresenter() {
        return new WtBidPricePresenter(this);
    }

    private void setCjData(SocketBean msg) {
        // A push for this lot opens the outbid check when its price beats the known current price,
        // or when no price is known, or whenever the lot is bidding.
        if (String.valueOf(id).equals(msg.getLotId())) {
            if (TextUtils.isEmpty(nowPrice) || Double.parseDouble(nowPrice) < Double.parseDouble(msg.getPrice())) {
                setPriceGo(msg);
            } else if ("1".equals(status)) {
                setPriceGo(msg);
            }
        }
        // The reload runs for every push, and it runs after setPriceGo, because setPriceGo must
        // read the old first record before setPrice replaces the list.
        setReData(false, String.valueOf(id));
    }

    private void setPriceGo(SocketBean socketBean) {
        if (SpManager.getIsLogin()) {
            if (plist != null && plist.size() > 0) {
                // Shows the outbid notice only when the user led the old list, either by raw
                // number or as "我", and the incoming bid comes from a different bidder number.
                if ((plist.get(0).getBidNum().equals(bidNum) || "我".equals(plist.get(0).getBidNum())) && !socketBean.getBidNum().equals(bidNum)) {
                    priceDialog.setPositiveButton().show();
                }
            }
        }

    }

    private void playMediaAndVibrator() {
        if (SpManager.getVoice()) {
            // A new player is created on each ring when sound is enabled; onDestroy stops and
            // releases the last one.
            mMediaPlayer = MediaPlayer.create(this, R.raw.media_price);
            mMediaPlayer.start();
        }

        if (SpManager.getVibrator()) {
            // Any exception thrown while getting or triggering the vibrator is caught and ignored,
            // so the sound above is unaffected.
            try {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            } catch (Exception e) {
            }
        }
    }

    //播放语音的动画
    private void startInAnimat(String msg) {
        // Slides the banner in with the message and turns the speaker icon red; when the animation
        // ends, message 100 is posted to hide it after 3000 ms.
        rl_speak.clearAnimation();
        view_stub.setVisibility(View.VISIBLE);
        view_speak_tip.setVisibility(View.VISIBLE);
        tv_speak.setText(msg);
        rl_speak.setVisibility(View.VISIBLE);
        Animation rightInAnimation = AnimationUtils.loadAnimation(this, R.anim.right_in);
        rightInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                iv_speak.setImageResource(R.drawable.img_speak_red);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Message message = Message.obtain();
                message.what = 100;
                handler.sendMessageDelayed(message, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        rl_speak.setAnimation(rightInAnimation);
    }

    /**
     * 设置延时自动消失
     */
    private void startOutAnimat() {
        // Slides the banner out, then hides it and the stub and restores the default speaker icon
        // when the animation ends.
        rl_speak.clearAnimation();
        Animation rightOutAnimation = AnimationUtils.loadAnimation(this, R.anim.right_out);
        rightOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rl_speak.setVisibility(View.GONE);
                view_stub.setVisibility(View.GONE);
                iv_speak.setImageResource(R.drawable.img_speak_default);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rl_speak.setAnimation(rightOutAnimation);
    }

    /**
     * Bound to the looper of the thread that builds the activity; it only handles message 100, the
     * delayed auto-hide of the voice banner.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                startOutAnimat();
            }
        }
    };
}
