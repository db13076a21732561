/*
 * Lists recommended lots in a pull-to-refresh list and opens the details of a tapped lot. init
 * asks the presenter for the data once with a loading dialog. Each pull clears mlist and asks
 * again without the dialog. GetRecommendSuccess appends the result to mlist or, when the data list
 * comes back empty, hides the list and shows the tv_no placeholder. mlist is the list the adapter
 * renders, so it is always changed before notifyDataSetChanged.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.My.Adapter.RecommendListFgAdapter;
import cn.org.alroria.auction.My.Bean.RecommendBean;
import cn.org.alroria.auction.My.Contract.RecommendContract;
import cn.org.alroria.auction.My.Presenter.RecommendPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName RecommendActivity
 * @Description 推荐标的
 */
public class RecommendActivity extends BaseActivity<RecommendContract.View, RecommendContract.Presenter> implements RecommendContract.View, OnRefreshListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.recommend_rcv)
    RecyclerView rcv;
    @BindView(R.id.recommend_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recommend_tvno)
    View tv_no;
    @BindView(R.id.tv_back)
    View tv_back;
    private RecommendListFgAdapter adapter;
    /**
     * Rows rendered by the adapter; onRefresh empties it and GetRecommendSuccess refills it.
     */
    private List<RecommendBean.DataBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.recommend_layout;
    }

    @Override
    public RecommendContract.Presenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    public RecommendContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * The lifecycle overrides only add PageManger and LaunchManager tracing around the super calls
     * and carry no screen logic.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    public void init() {
        tv_title.setText("推荐标的");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Load-more is off because one request returns the whole list; only pull-to-refresh
        // fetches again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(RecommendActivity.this));
        adapter = new RecommendListFgAdapter(mlist, this);
        rcv.setAdapter(adapter);

        setLotsData(true);

        adapter.setOnItemClickListener(new RecommendListFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {//标的
                // The lot id is parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException here. The meet id and lot status are passed as they are.
                startActivity(new Intent(RecommendActivity.this, UnderlyingDetailsActivity.class)
                        .putExtra("id", Integer.valueOf(mlist.get(position).getId())).putExtra("meetid",mlist.get(position).getMeetId())
                        .putExtra("status",mlist.get(position).getLotStatus()));
            }
        });

        // A second close control in the layout, separate from the title bar's back icon.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * isDialog is passed through as the first argument; the second is always true.
     */
    private void setLotsData(Boolean isDialog) {
        getPresenter().GetRecommendData(isDialog, true);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clearing first makes the next response replace the rows rather than append after the old
        // ones. finishRefresh runs straight away, so the spinner closes before the response
        // arrives.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setLotsData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void GetRecommendSuccess(RecommendBean recommendBean) {
        // A null bean or null data list changes nothing, leaving the views as they were.
        if (null != recommendBean) {
            if (null != recommendBean.getData()) {
                if (recommendBean.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(recommendBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
