/*
 * Shows a paged list of CompeteFgBean rows requested through CompeteFgPresenter with isDeal "1"
 * and no isOn or apply keys. setData serves the lazy load, refresh and load-more, and reads the
 * shared page counter. GetComFgSuccess appends each reply to mlist, and only on the first page
 * does it switch between the list and the empty text. Tapping a row opens
 * UnderlyingDetailsActivity for that row.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.My.Adapter.CompetePxFgAdapter;
import cn.org.alroria.auction.My.Bean.CompeteFgBean;
import cn.org.alroria.auction.My.Contract.CompeteFgContract;
import cn.org.alroria.auction.My.Presenter.CompeteFgPresenter;
import cn.org.alroria.auction.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.d;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetePxFragment extends BaseFragment<CompeteFgContract.View, CompeteFgContract.Presenter> implements CompeteFgContract.View, d {

    @BindView(R.id.competefg_srf)
    SmartRefreshLayout srl;
    @BindView(R.id.competefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.competefg_tvno)
    TextView tv_no;
    private List<CompeteFgBean> mlist = new ArrayList<>();
    private CompetePxFgAdapter adapter;
    private String type = "";
    /**
     * Sent as "start": load-more adds 1, and refresh returns it to 0.
     */
    private int page = 0;


    @Override
    public CompeteFgContract.Presenter createPresenter() {
        return new CompeteFgPresenter(mContext);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Removes earlier rows before the first request, the only one here sent with isLoading
        // true.
        mlist.clear();
        setData(true);
    }

    @Override
    public void init() {
        // Only newInstance sets these arguments, so building the fragment another way makes this
        // line throw.
        type = getArguments().getString("type");
        srl.a(this);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CompetePxFgAdapter(mlist, getActivity());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CompetePxFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped row from mlist by position and passes its lot id as "id" and
                // its meet id as a String as "meetid".
                startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                        .putExtra("id",mlist.get(position).getLotId())
                        .putExtra("meetid",String.valueOf(mlist.get(position).getMeetId())));
            }
        });
    }



    public static CompetePxFragment newInstance(String type) {
        CompetePxFragment fragment = new CompetePxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CompeteFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.competefg_layout;
    }


    /**
     * 请求数据
     */
    private void setData(Boolean isLoading) {
        Map<String, String> map = new HashMap<>();
        // Count is fixed at 10, so on page 1 the map sends start "1", count "10" and isDeal "1".
        map.put("start", String.valueOf(page));
        map.put("count", "10");
        map.put("sortorder", "");
        map.put("sortname", "");
        map.put("isDeal", "1");
        getPresenter().GetComFgData(map, isLoading, true);
    }

    @Override
    public void GetComFgSuccess(BaseResponse<List<CompeteFgBean>> Data) {
        if (Data != null) {
            // For the first page, no rows shows tv_no and hides rcv, while any rows hide tv_no,
            // show rcv and are appended.
            if (page == 0) {
                if (Data.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(Data.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                // Later pages are appended only, so an empty later page leaves the screen as it
                // was.
                mlist.addAll(Data.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 生命周期绑定
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end when the fragment reaches PAUSE.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadmore(h refreshLayout) {
        // The page is bumped before setData so that the request asks for the following page.
        page += 1;
        setData(false);
        srl.n();
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh(h refreshLayout) {
        // Resetting the page and clearing rows first sends the reply down the first-page branch,
        // so an empty result shows tv_no.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setData(false);
        srl.m();
    }
}
