/*
 * Shows a pull-to-refresh list of PjListBean rows for the id passed in the launching intent. init
 * reads that id, wires up the back arrow and refresh (load-more is off), attaches the adapter to
 * mlist and requests the data. The presenter answers through GetPfPjSuccess. A reply with code
 * "200" replaces the rows and shows either the list or tv_no, depending on whether any rows came
 * back. Any other non-null reply shows its message as a toast and leaves the rows as they were.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfPjListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PjListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfPjListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfPjListPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;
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
 * 查看评价的页面
 */

public class PfSelectPjActivity extends BaseActivity<PfPjListContract.View, PfPjListContract.Presenter> implements OnRefreshListener, PfPjListContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_seepj_rf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_seepj_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_seepj_tvno)
    TextView tv_no;
    private PfPjListAdapter adapter;
    /**
     * Shared with the adapter, so it is only changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<PjListBean> mlist = new ArrayList<>();
    /**
     * Set from the intent extra "id" in init; if the extra is absent, getStringExtra returns null
     * and the presenter receives that null.
     */
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.pf_seepj_layout;
    }

    @Override
    public PfPjListContract.View createView() {
        return this;
    }

    @Override
    public PfPjListContract.Presenter createPresenter() {
        return new PfPjListPresenter(this);
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        tv_title.setText("查看评价");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfPjListAdapter(mlist, this);
        rcv.setAdapter(adapter);
        // The first load passes true as the first flag, and pull-to-refresh passes false; what the
        // flag does is decided by the presenter.
        setListData(true);
    }

    /**
     * 获取数据
     */
    private void setListData(Boolean showLocding) {
        // The second argument is always true from this screen; its meaning lies in the presenter.
        getPresenter().GetPfPjSuccess(id, showLocding, true);
    }

    @Override
    public void GetPfPjSuccess(BaseObjectBean<List<PjListBean>> bean) {
        // The code is compared by calling equals on the literal "200", so a null code falls
        // through to the else branch; a null bean changes nothing and shows nothing.
        if (bean != null && "200".equals(bean.getCode())) {
            // A successful response replaces the current rows.
            mlist.clear();
            adapter.notifyDataSetChanged();
            // A null data list and an empty one are treated the same way: the list is hidden and
            // tv_no is shown.
            if (bean.getData() != null && bean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // mlist was cleared above, so these rows replace the previous ones.
                mlist.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else if (bean != null) {
            // Prepending an empty string turns whatever getMsg returns into text for the toast.
            ToastUtil.showShortToast("" + bean.getMsg());
        }
    }


    @Override
    public void onRefresh(RefreshLayout layout) {
        // GetPfPjSuccess clears mlist when a successful response arrives.
        setListData(false);
        // finishRefresh runs right after the request is issued, so the refresh indicator closes
        // without waiting for GetPfPjSuccess.
        refreshLayout.finishRefresh();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Passes the base activity's lifecycle transformer to the presenter so its observables
        // follow this screen's lifecycle.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The trace begin and end calls wrap super in each lifecycle method, so the traced span
        // covers the base class's work for that step.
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
