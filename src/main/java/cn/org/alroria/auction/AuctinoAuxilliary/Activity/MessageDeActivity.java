/*
 * Shows one conversation for a lot with a single customer, loading history from the presenter in
 * pages and adding live messages sent from the input bar or delivered as SocketMessge events. init
 * reads the lot id, customer and "mine" flag from the intent, builds the adapter over mlist and
 * requests the first page. Only when mine is "true" does it take the shared socket from
 * MessageListActivity.getInstance() and show the input bar. The page field is a start offset
 * shared by history loading, sending and receiving: each item added locally moves it by one, and
 * each pull-to-refresh moves it by ten. The EventBus registration made in init is undone in
 * onDestroy.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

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
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.MessageDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.MessageDePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.SocketMessge;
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

/**
 * 留言详情
 */
public class MessageDeActivity extends BaseActivity<MessageDeContract.View, MessageDeContract.Presenter> implements MessageDeContract.View, OnRefreshListener {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.message_de_srf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_de_rcv)
    RecyclerView rcv;
    private PfMessageDeAdapter adapter;
    @BindView(R.id.message_de_li)
    LinearLayout li_msg;
    @BindView(R.id.message_de_etmsg)
    EditText et_msg;
    @BindView(R.id.message_de_ivgo)
    ImageView iv_go;
    @BindView(R.id.layout_edit)
    LinearLayout li_edit;
    /**
     * Start offset sent as "start". For example, the first load asks for start 0; sending two
     * messages makes it 2; a refresh then makes it 12, skipping the ten first-loaded records plus
     * the two sent.
     */
    private int page = 0;
    /**
     * Lot id from the intent, sent as "lotId" and passed to setReconnect.
     */
    private String id = "";
    /**
     * Other party of the conversation: used as a request filter, as the receiver of sent items and
     * as the sender of received ones.
     */
    private String customer = "";
    /**
     * Intent flag compared with the string "true"; only then is the socket used and the input bar
     * shown.
     */
    private String mine = "";
    /**
     * Backing list shared with the adapter, kept with the oldest item at index 0 and the newest
     * last. It must be changed in place and followed by notifyDataSetChanged.
     */
    private List<MessageDeBean> mlist = new ArrayList<>();

    /**
     * Stays null unless mine is "true". In that case it is the static instance held by
     * MessageListActivity, so this screen shares the connection with the list screen.
     */
    private MsgMqttSocket msgMqttSocket;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 smooth-scrolls to the newest, last item; the size check avoids scrolling
            // to position -1 on an empty list.
            if (msg.what == 0) {
                if (mlist.size() > 0) {
                    rcv.smoothScrollToPosition(mlist.size() - 1);
                }
            }
        }
    };

    @Override
    public MessageDeContract.Presenter createPresenter() {
        return new MessageDePresenter(this);
    }

    @Override
    public MessageDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_de_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing begin and end calls bracket super, so the measured span covers the base
        // class's lifecycle work; the other lifecycle overrides repeat this pattern.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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

    /**
     * Asks the presenter for statistics. Its callback, GetStatisticSuccess(MyAuxilliaryBean),
     * reconnects the socket, so this is the path taken when a "down" event arrives.
     */
    private void setData() {
        //竞投人数等数据
        getPresenter().GetStatisticSuccess(true, true);
    }

    /**
     * Requests up to 10 records starting at the current offset; isloading passes through to the
     * presenter, true for the first load and false for pull-to-refresh.
     */
    private void setMsgDeData(Boolean isloading) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("lotId", id);
        params.put("customer", customer);
        params.put("start", page);
        params.put("count", "10");
        getPresenter().GetPfMessageDeData(params, isloading, true);
    }

    @Override
    public void GetPfMessageDeData(BaseObjectBean<List<MessageDeBean>> data) {
        if (null != data && "200".equals(data.getCode()) && null != data.getData()) {
            // First load: the returned records are reversed, so the first record from the server
            // ends up at the bottom, and the view then jumps to it.
            if (page == 0) {
                mlist.clear();
                mlist.addAll(data.getData());
                Collections.reverse(mlist);
                adapter.notifyDataSetChanged();
                rcv.scrollToPosition(mlist.size() - 1);
            } else {
                // Older page: mlist is flipped back to server order, the batch is appended, and
                // the list is flipped again, so the batch lands above the current items. For
                // example, shown [c,b,a] with batch [d,e] becomes [a,b,c,d,e], then [e,d,c,b,a].
                if (data.getData().size() > 0) {
                    Collections.reverse(mlist);
                    mlist.addAll(data.getData());//记录的是上面加载的数据，需要给他倒序一下
                    Collections.reverse(mlist);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast("没有更多数据了");
                }
            }
        } else {
            // This branch is also reached when data is null, in which case no message is shown.
            if (null != data) {
                ToastUtil.showShortToast("" + data.getMsg());
            }
        }
    }

    @Override
    public void GetStatisticSuccess(MyAuxilliaryBean data) {
        // Any non-null statistics result is taken as a cue to connect; nothing happens when the
        // socket was never set up because mine was not "true".
        if (null != data) {
            if (null != msgMqttSocket) {
                msgMqttSocket.connect();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        // Registering here lets SocketMessge events reach onEventMainThread for as long as the
        // screen lives.
        EventBus.getDefault().register(this);
        mine = getIntent().getStringExtra("mine");
        id = getIntent().getStringExtra("id");
        customer = getIntent().getStringExtra("customer");

        tv_title.setText("在线留言");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Load-more is off, so older history comes only from pull-down refresh, handled by
        // onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfMessageDeAdapter(mlist, this, customer, "jg");
        rcv.setAdapter(adapter);
        setMsgDeData(true);
        // Both branches end with setReconnect using the customer, the stored user name, the
        // company id and the lot id; connect is called first only when the socket reports it is
        // not connected.
        if ("true".equals(mine)) {
            msgMqttSocket = MessageListActivity.getInstance();
            if (msgMqttSocket.isConnected()) {
                msgMqttSocket.setReconnect(customer, SpManager.getUserName(), SpManager.getCompanyId(), id);
            } else {
                msgMqttSocket.connect();
                msgMqttSocket.setReconnect(customer, SpManager.getUserName(), SpManager.getCompanyId(), id);
            }
            li_msg.setVisibility(View.VISIBLE);
        } else {
            li_msg.setVisibility(View.GONE);
        }

        li_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_msg.requestFocus();
                showSoftInput(MessageDeActivity.this, et_msg);
                // Scrolls to the newest item through handler message 0, 250 ms after the keyboard
                // is requested, so the scroll is posted after that request.
                handler.sendEmptyMessageDelayed(0, 250);
            }
        });


        rcv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list hides the keyboard; returning false leaves the event to
                // the RecyclerView, so scrolling still works.
                hideSoftInput(MessageDeActivity.this, et_msg);
                return false;
            }
        });

        iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is checked against the exact empty string, so text made only of
                // spaces is sent.
                if (!"".equals(et_msg.getText().toString())) {
                    // Sends through the socket and appends a local copy marked as coming from the
                    // stored user name; page grows by one because this item now sits in mlist.
                    if (msgMqttSocket.isConnected()) {
                        msgMqttSocket.setGoMsg(et_msg.getText().toString());
                        MessageDeBean messageDeBean = new MessageDeBean();
                        messageDeBean.setSender(SpManager.getUserName());
                        messageDeBean.setMessage(et_msg.getText().toString());
                        messageDeBean.setReceiver(customer);
                        mlist.add(messageDeBean);
                        adapter.notifyDataSetChanged();
                        rcv.scrollToPosition(mlist.size() - 1);
                        et_msg.setText("");
                        page++;
                    } else {
                        ToastUtil.showShortToast("连接已断开，请退出页面重试");
                    }
                } else {
                    ToastUtil.showShortToast("请输入要发送的信息");
                }
            }
        });
    }

    public void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even where the system would not show it implicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit text's window token; flag 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Only unsubscribes; the socket object stays in MessageListActivity's static field for
        // reuse.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != msgMqttSocket) {
            if (msgMqttSocket.isConnected()) {
                msgMqttSocket.unsubscribe();
            }
        }
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
        // On returning to this screen, repeats the reconnect sequence from init when this is the
        // user's own conversation.
        if ("true".equals(mine)) {
            if (null != msgMqttSocket) {
                if (msgMqttSocket.isConnected()) {
                    msgMqttSocket.setReconnect(customer, SpManager.getUserName(), SpManager.getCompanyId(), id);
                } else {
                    msgMqttSocket.connect();
                    msgMqttSocket.setReconnect(customer, SpManager.getUserName(), SpManager.getCompanyId(), id);
                }
            }
        }
    }

    /**
     * 接收SocketMessge
     *
     * @param message 封装实例对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge message) {
        // A "socket" message is incoming text from the customer, and page grows even when that
        // text is empty, though only non-empty text is shown. A "down" message triggers setData.
        if ("socket".equals(message.getMsg())) {
            page++;
            String s = message.getSocketmsg();
            if (!"".equals(s)) {
                MessageDeBean messageDeBean = new MessageDeBean();
                messageDeBean.setSender(customer);
                messageDeBean.setMessage(s);
                messageDeBean.setReceiver(SpManager.getUserName());
                mlist.add(messageDeBean);
                adapter.notifyDataSetChanged();
                rcv.smoothScrollToPosition(mlist.size() - 1);
            }
        } else if ("down".equals(message.getMsg())) {
            setData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Moves the offset back by one page of 10 before fetching; finishRefresh runs at once, not
        // when the response arrives.
        page = page + 10;
        setMsgDeData(false);
        refreshLayout.finishRefresh();
    }

}
