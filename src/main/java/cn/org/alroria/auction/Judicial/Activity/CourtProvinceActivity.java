/*
 * Shows a grid of province entries loaded through the presenter, refreshable by pull-down, and
 * opens CourtCitisActivity for a tapped entry. init sets up the grid and listeners and requests
 * the data last; GetCourtProvinceSuccess appends the result to mlist and ends the refresh
 * animation. Pull-to-refresh clears mlist and requests again. Load-more is switched off, so the
 * screen keeps no paging state.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Judicial.Adapter.CourtProvinceAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtProvinceBean;
import cn.org.alroria.auction.Judicial.Contract.CourtProvinceContract;
import cn.org.alroria.auction.Judicial.Presenter.CourtProvincePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class CourtProvinceActivity extends BaseActivity<CourtProvinceContract.View, CourtProvinceContract.Presenter> implements OnRefreshListener, CourtProvinceContract.View {
    @BindView(R.id.courtprovince_rfl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.courtprovince_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    private CourtProvinceAdapter adapter;
    /**
     * Item clicks read the id and name from this list by adapter position.
     */
    private List<CourtProvinceBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.courtprovince_layout;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // Only pull-down refresh is used; the request carries no paging parameters, so the whole
        // list comes back in one response.
        refreshLayout.setEnableLoadMore(false);
        tv_title.setText("\u6cd5\u9662");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new GridLayoutManager(this, 4));
        // The decoration is also given 4 as its first argument, and a 12 dp gap converted to
        // pixels for the device's density.
        rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        adapter = new CourtProvinceAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CourtProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Hands the province id as a string and its name to CourtCitisActivity.
                startActivity(new Intent(CourtProvinceActivity.this, CourtCitisActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getId()))
                        .putExtra("name", mlist.get(position).getName()));
            }
        });
        // The request goes out only after the adapter and click listener are in place.
        setProvinceData();
    }

    private void setProvinceData() {
        getPresenter().GetCourtProvinceData(true, true);
    }

    @Override
    public void GetCourtProvinceSuccess(List<CourtProvinceBean> data) {
        // A null result adds nothing, but the refresh indicator is still finished below, so it
        // does not keep spinning.
        if (data != null) {
            mlist.addAll(data);
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing before the request keeps the fresh result from being appended to the old rows;
        // the indicator is finished later, in GetCourtProvinceSuccess, once data arrives.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setProvinceData();
    }

    @Override
    public CourtProvinceContract.Presenter createPresenter() {
        return new CourtProvincePresenter(this);
    }

    @Override
    public CourtProvinceContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page-trace begin and end calls bracket super.onCreate so the span covers the
        // superclass work, with the launch trace recorded first.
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
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
