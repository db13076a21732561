/*
 * Shows an online message thread for one lot. It loads history pages from the presenter, sends
 * typed messages over an MQTT socket and appends incoming ones delivered through EventBus. mlist
 * is the single list behind the adapter; every path changes it in place and then calls
 * notifyDataSetChanged, keeping the newest message last. The page counter doubles as the "start"
 * offset of the history request: it grows by one for each sent or received message and by ten per
 * pull-to-refresh. A "down" event triggers a certification lookup whose success reconnects the
 * socket, and onDestroy unsubscribes and leaves EventBus.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfMessageDeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Bean.SocketMessge;
import cn.org.alroria.auction.Judicial.Contract.SfMessageDeContract;
import cn.org.alroria.auction.Judicial.Presenter.SfMessageDePresenter;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.MsgMqttSocket;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class pFMessageDeActivity extends BaseActivity<SfMessageDeContract.View, SfMessageDeContract.Presenter>
        implements SfMessageDeContract.View, OnRefreshListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.message_de_tvno)
    TextView tv_no;
    @BindView(R.id.message_de_rcv)
    RecyclerView rcv;
    @BindView(R.id.message_de_srf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_edit)
    LinearLayout li_edit;
    @BindView(R.id.message_de_etmsg)
    EditText et_msg;
    @BindView(R.id.message_de_ivgo)
    ImageView iv_go;
    /**
     * History request offset, not a page index; see onRefresh and the send and receive paths for
     * how it grows.
     */
    private int page = 0;
    /**
     * Lot id from the intent; sent as "lotId" and passed to the socket's setReconnect.
     */
    private String id = "";
    private String customer = "";
    private String companyid = "";
    private PfMessageDeAdapter adapter;
    /**
     * Passed to the adapter in init; all updates change this list in place and then notify the
     * adapter.
     */
    private List<MessageDeBean> mlist = new ArrayList<>();
    /**
     * Obtained from SfPfUnderlyDeActivity.getInstance() in init and null before that, which the
     * null checks in later callbacks allow for.
     */
    private MsgMqttSocket msgMqttSocket;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        // Registered first so socket events reach onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        customer = getIntent().getStringExtra("customer");
        companyid = getIntent().getStringExtra("companyid");

        tv_title.setText("在线留言");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Load-more is off, so older history arrives only through pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfMessageDeAdapter(mlist, this, customer, "gr");
        rcv.setAdapter(adapter);
        // The first history request runs with page 0, so GetPfMessageDeData takes its replace
        // branch.
        setMsgDeData(true);
        msgMqttSocket = SfPfUnderlyDeActivity.getInstance();
        // In both branches setReconnect gets the same customer, user, company and lot ids; connect
        // is called only when the socket is not yet connected.
        if (msgMqttSocket.isConnected()) {
            msgMqttSocket.setReconnect(customer, SpManager.getUserName(), companyid, id);
        } else {
            msgMqttSocket.connect();
            msgMqttSocket.setReconnect(customer, SpManager.getUserName(), companyid, id);
        }

        li_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_msg.requestFocus();
                showSoftInput(pFMessageDeActivity.this, et_msg);
                // The delayed message gives the soft keyboard 250 ms before the handler scrolls to
                // the last message.
                handler.sendEmptyMessageDelayed(0, 250);
            }
        });

        rcv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftInput(pFMessageDeActivity.this, et_msg);
                // Returning false leaves the event unconsumed, so the list still scrolls.
                return false;
            }
        });

        iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check trims, but the text that is sent and shown is untrimmed.
                if ("".equals(et_msg.getText().toString().trim())) {
                    et_msg.setText("");
                    ToastUtil.showShortToast("请输入要发送的信息");
                    return;
                }
                // The message is added locally only after setGoMsg on a connected socket; when
                // disconnected nothing is sent or shown.
                if (msgMqttSocket.isConnected()) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    msgMqttSocket.setGoMsg(et_msg.getText().toString());
                    MessageDeBean bean = new MessageDeBean();
                    bean.setSender(SpManager.getUserName());
                    bean.setMessage(et_msg.getText().toString());
                    bean.setReceiver(customer);
                    mlist.add(bean);
                    adapter.notifyDataSetChanged();
                    rcv.scrollToPosition(mlist.size() - 1);

                    et_msg.setText("");
                    // Counting the sent message keeps the next history offset past what is already
                    // on screen.
                    page++;
                } else {
                    ToastUtil.showShortToast("连接已断开，请退出页面重试");
                }
            }
        });
    }

    /**
     * Requests 10 messages starting at offset page for this lot; loadding is forwarded as the
     * presenter's first flag.
     */
    private void setMsgDeData(Boolean loadding) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("lotId", id);
        map.put("start", page);
        map.put("count", "10");
        getPresenter().GetPfMessageDeData(map, loadding, true);
    }

    @Override
    public void GetPfMessageDeData(List<MessageDeBean> list) {
        if (list != null) {
            // page is 0 only before any refresh, send or receive, so this branch replaces the list
            // and reverses it so the last element is scrolled into view at the bottom.
            if (page == 0) {
                if (list != null && list.size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
                mlist.clear();
                mlist.addAll(list);
                Collections.reverse(mlist);
                adapter.notifyDataSetChanged();
                rcv.scrollToPosition(mlist.size() - 1);
            } else {
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                // An older batch goes in front of the current list: reversing, appending and
                // reversing back yields reversed(list) followed by mlist. With mlist [c, d] and
                // list [b, a], the steps give [d, c], then [d, c, b, a], then [a, b, c, d].
                if (list.size() > 0) {
                    Collections.reverse(mlist);
                    mlist.addAll(list);
                    Collections.reverse(mlist);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast("没有更多数据了");
                }
            }
        }
    }

    /**
     * Asks the presenter for the user's certification info; its success callback reconnects the
     * socket.
     */
    private void setData() {
        getPresenter().GetMyIndivcertinfoData(true, true);
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean bean) {
        // Reconnects only when a bean came back and the socket has been obtained in init.
        if (bean != null) {
            if (msgMqttSocket != null) {
                msgMqttSocket.connect();
                msgMqttSocket.setReconnect(customer, SpManager.getUserName(), companyid, id);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge bean) {
        // page rises for every "socket" event, even when the text is empty and nothing is added.
        if ("socket".equals(bean.getMsg())) {
            page++;
            String msg = bean.getSocketmsg();
            if (!"".equals(msg)) {
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                MessageDeBean mbean = new MessageDeBean();
                mbean.setSender(customer);
                mbean.setMessage(msg);
                mbean.setReceiver(SpManager.getUserName());
                mlist.add(mbean);
                adapter.notifyDataSetChanged();
                rcv.smoothScrollToPosition(mlist.size() - 1);
            }

        } else if ("down".equals(bean.getMsg())) {
            // A "down" event leads to a reconnect through setData and then
            // GetMyIndivcertinfoSuccess.
            setData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing is skipped when the socket is null or already disconnected.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (msgMqttSocket != null && msgMqttSocket.isConnected()) {
            msgMqttSocket.unsubscribe();
        }
    }

    /**
     * Handles only what == 0, posted from the input row click, and skips an empty list, where the
     * last index would be -1.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (mlist.size() > 0) {
                    rcv.smoothScrollToPosition(mlist.size() - 1);
                }
            }
        }
    };

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The offset advances by 10 before the request, so with page at 2 after two sent messages
        // a refresh asks for start 12. finishRefresh is called at once, without waiting for the
        // response.
        page += 10;
        setMsgDeData(false);
        refreshLayout.finishRefresh();
    }

    /**
     * Hides the keyboard for the window that holds the given view.
     */
    public void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * SHOW_FORCED asks the input method to show the keyboard even when the user did not explicitly
     * request it.
     */
    public void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public SfMessageDeContract.View createView() {
        return this;
    }

    @Override
    public SfMessageDeContract.Presenter createPresenter() {
        return new SfMessageDePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_de_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Restart reconnects the same way init does, but takes the company id from SpManager rather
     * than from the intent extra.
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();

        if (msgMqttSocket != null) {
            if (msgMqttSocket.isConnected()) {
                msgMqttSocket.setReconnect(customer, SpManager.getUserName(), SpManager.getCompanyId(), id);
            } else {
                msgMqttSocket.connect();
                msgMqttSocket.setReconnect(customer, SpManager.getUserName(), SpManager.getCompanyId(), id);
            }
        }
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
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }
}
