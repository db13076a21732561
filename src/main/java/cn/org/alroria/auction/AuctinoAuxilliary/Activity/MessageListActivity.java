/*
 * Lists the messages left on one lot, paged 10 at a time from the presenter, and opens
 * MessageDeActivity for the sender of a tapped row. It also owns the static socket that the detail
 * screen fetches through getInstance. The socket is created on entry when the intent flag mine is
 * "true" and reconnected in onRestart if it reports being disconnected. Refresh resets to page 1
 * and clears the list; load-more advances the page index and appends.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfMessageListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.MessageListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.MessageListPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.MsgMqttSocket;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 留言列表
 */
public class MessageListActivity extends BaseActivity<MessageListContract.View, MessageListContract.Presenter> implements OnRefreshLoadMoreListener, MessageListContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.message_srf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_rcv)
    RecyclerView rcv;
    @BindView(R.id.message_tvno)
    TextView tv_no;
    private PfMessageListAdapter adapter;
    private List<MessageListBean> mlist = new ArrayList<>();
    /**
     * Static, so one socket serves both screens; it is created lazily in getInstance and never
     * cleared here.
     */
    private static MsgMqttSocket msgMqttSocket;
    private String id = "";
    private String mine = "";

    /**
     * Double-checked creation: the outer check skips the lock once the socket exists, and the
     * inner check stops two threads from both creating it. The socket is built with the
     * application context and the user name stored at that moment.
     */
    public static MsgMqttSocket getInstance() {
        if (msgMqttSocket == null) {
            synchronized (MsgMqttSocket.class) {
                if (msgMqttSocket == null) {
                    msgMqttSocket = new MsgMqttSocket(ApplicationUtil.mContext, SpManager.getUserName());
                }
            }
        }
        return msgMqttSocket;
    }

    /**
     * One-based page number sent as "pageindex"; onRefresh resets it to 1.
     */
    private int pageindex = 1;

    @Override
    public MessageListContract.Presenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public MessageListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_list_layout;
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

    private void setMessageData(Boolean isloading) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("lotId", id);
        params.put("pageindex", pageindex);
        params.put("pagesize", 10);
        getPresenter().GetPfMessageData(params, isloading, true);
    }

    @Override
    public void GetPfMessageData(BaseObjectBean<BaseResponse<List<MessageListBean>>> data) {
        // The list sits two levels deep: the outer bean carries the code and message, and its data
        // is a BaseResponse whose own data is the list.
        if (null != data && "200".equals(data.getCode()) && null != data.getData().getData()) {
            // Page 1 appends without clearing because onRefresh clears mlist before asking; an
            // empty first page swaps the list for the tv_no placeholder.
            if (pageindex == 1) {
                if (data.getData().getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(data.getData().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages append even when empty, which leaves the list unchanged.
                mlist.addAll(data.getData().getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showShortToast("" + data.getMsg());
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        mine = getIntent().getStringExtra("mine");
        id = getIntent().getStringExtra("id");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("查看留言");

        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfMessageListAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PfMessageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // customer is the sender of the tapped row; id and mine pass through unchanged.
                startActivity(new Intent(MessageListActivity.this, MessageDeActivity.class).putExtra("id", id).putExtra("customer", mlist.get(postion).getSender()).putExtra("mine", mine));
            }
        });
        if ("true".equals(mine)) {
            // Creates the shared socket early so MessageDeActivity finds it; connecting is left to
            // the detail screen.
            getInstance();
        }

        setMessageData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // finishLoadMore runs straight after the request, not on its response.
        pageindex++;
        setMessageData(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        pageindex = 1;
        // Cleared and redrawn before the request, so the page-1 branch of GetPfMessageData can
        // simply append.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setMessageData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
        // Only connects; unlike the detail screen, no setReconnect is issued here.
        if ("true".equals(mine)) {
            if (null != msgMqttSocket) {
                if (!msgMqttSocket.isConnected()) {
                    msgMqttSocket.connect();
                }
            }
        }
    }

}
