/*
 * Shows a two-column grid of agencies for the channel passed in the intent, and opens
 * CompanyActivity when one is tapped. init() sets up the grid and its adapter around the shared
 * mlist, then setData() asks GgzyAgencyPresenter for the list. The presenter reports back through
 * GetGgzyCompanyListDataSuccess, which refills mlist and switches between the grid and the empty
 * view. The lifecycle overrides only wrap the superclass calls in LaunchManager and PageManger
 * tracing.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.CompanyActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.ggzy.adapter.GgzyAgencyAdapter;
import cn.org.alroria.auction.ggzy.bean.GgzyAgencyBean;
import cn.org.alroria.auction.ggzy.contract.GgzyAgencyContract;
import cn.org.alroria.auction.ggzy.presenter.GgzyAgencyPresenter;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入驻机构
 *
 * */
public class GgzyAgencyActivity extends BaseActivity<GgzyAgencyContract.View, GgzyAgencyContract.Presenter> implements GgzyAgencyContract.View{


    @BindView(R.id.assetsnotice_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.view_nodate)
    View tv_no;
    /**
     * The adapter is built in init() over mlist itself. The success callback therefore updates
     * rows by changing mlist and calling notifyDataSetChanged, not by handing the adapter a new
     * list.
     */
    private GgzyAgencyAdapter ggzyAgencyAdapter;
    private List<GgzyAgencyBean> mlist = new ArrayList<>();
    private String channelUuid = "";
    /**
     * Sent as the start value and never changed in this class, so every request from here asks for
     * start 0.
     */
    private int page = 0;

    /**
     * Builds the request map and passes the loading flag and the trailing true to the presenter
     * unchanged. Count is sent as the string "1000" and there is no load-more path, so one request
     * supplies everything the grid shows.
     */
    private void setData(Boolean loading) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","1000");
        map.put("channelUuid",channelUuid);
        getPresenter().GetGgzyCompanyListData(map,loading,true);

    }

    @Override
    public void GetGgzyCompanyListDataSuccess(BaseObjectBean<List<GgzyAgencyBean>> dataBaseObjectBean) {
        // Only a non-null, non-empty list replaces the contents. A null response, null data or an
        // empty list hides the grid and shows the empty view, and any earlier items stay in mlist.
        if (dataBaseObjectBean != null && dataBaseObjectBean.getData() != null &&
                dataBaseObjectBean.getData().size() > 0) {
            // Clearing before addAll makes each successful load a full replacement, so repeated
            // loads never duplicate rows.
            mlist.clear();
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            mlist.addAll(dataBaseObjectBean.getData());
            ggzyAgencyAdapter.notifyDataSetChanged();

        } else {
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base activity's bindToLifecycle() transformer to apply to its
        // observable streams.
        return bindToLifecycle();
    }

    @Override
    public void init() {

        // If the extra is missing, getStringExtra returns null, and setData then sends that null
        // as channelUuid.
        channelUuid = getIntent().getStringExtra("channelUuid");
        tv_title.setText("入驻机构");

        rcv.setLayoutManager(new GridLayoutManager(this,2));
        // Two columns with a 12 dp gap between cells; the value passed is SizeUtils.dp2px(12.0f), so it
        // follows that helper's unit conversion.
        rcv.addItemDecoration(new GridSpaceItemDecoration(2,SizeUtils.dp2px(12.0f), true));
        // Must be created before setData(true) at the end of init(), because the success callback
        // calls notifyDataSetChanged on this adapter.
        ggzyAgencyAdapter = new GgzyAgencyAdapter(mlist);
        rcv.setAdapter(ggzyAgencyAdapter);
        ggzyAgencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Taps are ignored while mlist is empty.
                if (mlist != null && mlist.size() > 0) {
                    // The bean's id string goes through Integer.parseInt, so CompanyActivity
                    // receives companyId as an int extra.
                    startActivity(new Intent(GgzyAgencyActivity.this, CompanyActivity.class)
                            .putExtra("companyId", Integer.parseInt(mlist.get(i).getId())));
                }
            }
        });

        iv_back.setOnClickListener(view -> finish());

        setData(true);


    }

    @Override
    public GgzyAgencyContract.Presenter createPresenter() {
        return new GgzyAgencyPresenter(this);
    }

    @Override
    public GgzyAgencyContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ggzy_agency_view;
    }

    @Override
    protected void onCreate(Bundle bundle) {

        // LaunchManager marks the page before super.onCreate runs, and the PageManger begin/end
        // pair brackets super.onCreate itself.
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
        // Unlike the other hooks, this LaunchManager call comes after the superclass call and
        // passes false.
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
