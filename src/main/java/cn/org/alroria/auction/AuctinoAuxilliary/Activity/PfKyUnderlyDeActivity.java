/*
 * Lists the entries for one item given by the "id" extra and opens PfKyManagerDeActivity for a
 * tapped entry. init sets up the list and calls setListData, which asks the presenter for entries.
 * The presenter answers through GetPfKyMsgListSuccess, which appends them to mlist or shows the
 * empty placeholder. A tap passes the entry's id as "id" and this page's id as "lotid", which the
 * detail page sends as lotViewId and lotId. Pull-to-refresh clears the list and loads it again.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfCourtAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfKyUnderlyDeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfKyUnderlyDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfKyUnderlyDePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class PfKyUnderlyDeActivity extends BaseActivity<PfKyUnderlyDeContract.View, PfKyUnderlyDeContract.Presenter> implements PfKyUnderlyDeContract.View, OnRefreshListener {
    /**
     * Assigned by PfKyUnderlyDeActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_underlyde_rf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_underlyde_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_underlyde_tv_no)
    TextView tv_no;
    /**
     * Backing list given to PfKyUnderlyDeAdapter. It is only appended to or cleared, each time
     * followed by notifyDataSetChanged.
     */
    private List<PfKyUnderlyDeBean> mlist = new ArrayList<>();
    private PfKyUnderlyDeAdapter adapter;
    /**
     * Item id sent to the presenter and forwarded as "lotid" to the detail page.
     */
    private String id = "";

    /**
     * The trace calls follow the same order as in PfKyManagerDeActivity: begin before the super
     * call, end after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(PfKyUnderlyDeActivity.this, "page_onCreate", true);
        PageManger.onTracePageBegin(PfKyUnderlyDeActivity.this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(PfKyUnderlyDeActivity.this,"onCreate",true);
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(PfKyUnderlyDeActivity.this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(PfKyUnderlyDeActivity.this,"onResume",true);
        LaunchManager.onTracePage(PfKyUnderlyDeActivity.this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(PfKyUnderlyDeActivity.this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(PfKyUnderlyDeActivity.this, "page_onStart", true);
        PageManger.onTracePageBegin(PfKyUnderlyDeActivity.this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(PfKyUnderlyDeActivity.this,"onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(PfKyUnderlyDeActivity.this, "page_onStop", true);
        super.onStop();
    }
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(PfKyUnderlyDeActivity.this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(PfKyUnderlyDeActivity.this,"onPause",true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pfky_underlyde_layout;
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(PfKyUnderlyDeActivity.this);
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        id = getIntent().getStringExtra("id");
        tv_title.setText("看样详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(PfKyUnderlyDeActivity.this));
        adapter = new PfKyUnderlyDeAdapter(mlist, PfKyUnderlyDeActivity.this);
        rcv.setAdapter(adapter);
        // The position indexes mlist, on which the adapter was built, so the entry read here is
        // the tapped row.
        adapter.setOnItemClickListener(new PfCourtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int poisition) {
                startActivity(new Intent(PfKyUnderlyDeActivity.this, PfKyManagerDeActivity.class)
                        .putExtra("id", mlist.get(poisition).getId())
                        .putExtra("lotid", id));
            }
        });

        // The initial load passes true and onRefresh passes false; the flag reaches the presenter
        // unchanged.
        setListData(true);
    }

    private void setListData(Boolean type) {
        getPresenter().GetPfKyMsgListSuccess(id, type, true);
    }

    @Override
    public PfKyUnderlyDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetPfKyMsgListSuccess(List<PfKyUnderlyDeBean> data) {
        // A null list leaves the screen as it was. An empty one hides the RecyclerView and shows
        // tv_no.
        if (data != null) {
            if (data.size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // Appends rather than replaces, relying on onRefresh having cleared mlist first.
                mlist.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public PfKyUnderlyDeContract.Presenter createPresenter() {
        return new PfKyUnderlyDePresenter(PfKyUnderlyDeActivity.this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears before requesting because GetPfKyMsgListSuccess appends. finishRefresh runs
        // without waiting for the reply.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setListData(false);
        this.refreshLayout.finishRefresh();
    }
}
