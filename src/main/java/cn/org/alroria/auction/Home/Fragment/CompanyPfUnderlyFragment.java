/*
 * Shows one company's lots in a paged RecyclerView, fed by CaaPfListPresenter. init reads the
 * company id from the arguments, wires the adapter over mlist and requests page 0. onLoadMore
 * raises page and requests again, and GetUnderlyListSuccess appends each returned batch to mlist.
 * A "companyrf" EventBus message resets page and the list and reloads from page 0. page, mlist and
 * adapter are shared by these paths, and each change to mlist is followed by notifyDataSetChanged.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.SfPfUnderlyListAdapter;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.alroria.auction.Judicial.Contract.CaaPfListContract;
import cn.org.alroria.auction.Judicial.Presenter.CaaPfListPresenter;
import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompanyPfUnderlyFragment extends BaseFragment<CaaPfListContract.View, CaaPfListContract.Presenter> implements CaaPfListContract.View, OnLoadMoreListener {
    @BindView(R.id.underlyiniglist_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underlyiniglist_fg_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.underlyiniglist_fg_tvno)
    TextView tv_no;
    /**
     * Empty until init copies the "companyid" argument into it; every request sends this value as
     * companyId.
     */
    private String companyId = "";
    private List<SfPfUnderlyBean> mlist = new ArrayList<>();
    /**
     * Zero-based page index sent as "start". onLoadMore increments it and the refresh event sets
     * it back to 0.
     */
    private int page = 0;
    private SfPfUnderlyListAdapter adapter;

    @Override
    public CaaPfListContract.Presenter createPresenter() {
        return new CaaPfListPresenter(mContext);
    }

    @Override
    public CaaPfListContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter requests are bound to the fragment lifecycle and are cut off when the fragment
        // pauses.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.underlyinglistfg_layout;
    }

    @Override
    public void init() {
        // Only pull-up loading is enabled. Because pull-down refresh is turned off, a full reload
        // happens only through the "companyrf" event.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setEnableRefresh(false);
        // The arguments bundle must carry "companyid"; without an arguments bundle this line
        // throws.
        companyId = getArguments().getString("companyid");

        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SfPfUnderlyListAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SfPfUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives the clicked lot's id as the String extra "id", so an
                // id of 42 arrives as "42".
                startActivity(new Intent(mContext, SfPfUnderlyDeActivity.class).putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });
        // The first request goes out with page still 0.
        setCompanyUnderlyList();
    }

    /**
     * Only start, count and companyId carry values. Every other filter is sent as an empty string,
     * and count is fixed at "10".
     */
    private void setCompanyUnderlyList() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", "");
        map.put("start", page);
        map.put("count", "10");
        map.put("companyId", companyId);
        map.put("sortname", "");
        map.put("lotStatus", "");
        map.put("provinceId","");//省份id
        map.put("cityId","");//城市id
        map.put("standardType", "");//标准分类
        map.put("platform","");// 竞价平台
        map.put("canView", "");//是否有查阅品
        map.put("showView","");//是否有实勘品
        map.put("minPrice","");//指定价下限
        map.put("maxPrice", "");//指定价上限
        getPresenter().GetUnderlyList(map, false, true);
    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<SfPfUnderlyBean>> bean) {
        if (bean != null && bean.getData() != null) {
            // The empty-state text is decided only for the first page. A later page that comes
            // back empty keeps the list visible, so rows already shown are never hidden.
            if (page == 0) {
                if (bean.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
            }
            // Results are always appended. A page-0 reload therefore relies on mlist having been
            // cleared first, as the refresh event does.
            mlist.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void GetLocationSuccess(List<ProvinceBean> data) {

    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only the "companyrf" message triggers a reload; other messages are ignored.
        if (("companyrf").equals(event.getMessage())) {
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setCompanyUnderlyList();
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The fragment subscribes only after the lazy load, so events posted before then do not
        // reach it.
        EventBus.getDefault().register(this);
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        setCompanyUnderlyList();
        // The load-more indicator is closed as soon as the request is sent, not when its result
        // arrives.
        CompanyPfUnderlyFragment.this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
            // Undoes the registration made in onLazyLoad.
            EventBus.getDefault().unregister(CompanyPfUnderlyFragment.this);
    }
}
