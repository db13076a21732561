/*
 * Shows an insurance screen made of a record list filled by one request and a three-tab pager.
 * Each tab holds a BaseInsuranceJsFragment built from its tab title. init wires the back button,
 * list adapter and pager, then calls setData to request records through the presenter.
 * GetBxListSuccess appends the returned records to mlist and refreshes the adapter. Tapping a row
 * opens a different screen depending on the record's status string.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.InsuranceJsAdapter;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Contract.InsuranceJsContract;
import cn.org.alroria.auction.Home.Fragment.BaseInsuranceJsFragment;
import cn.org.alroria.auction.Home.Presenter.InsuranceJsPresenter;
import cn.org.alroria.auction.My.Activity.InsuranceGlActivity;
import cn.org.alroria.auction.My.Activity.OpenInsuranceActivity;
import cn.org.alroria.auction.My.Bean.BxListBean;
import cn.org.alroria.auction.R;

import com.androidkun.xtablayout.XTabLayout;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InsuranceJsActivity extends BaseActivity<InsuranceJsContract.View, InsuranceJsContract.Presenter> implements InsuranceJsContract.View {

    @BindView(R.id.insurance_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.insurance_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.insurancejs_rcv)
    RecyclerView rcv;
    /**
     * Both the adapter and the click handler use this list; a clicked row's position is used
     * directly as an index into it.
     */
    private List<BxListBean.DataBean> mlist = new ArrayList<>();
    private InsuranceJsAdapter adapter;

    @BindView(R.id.insurancejs_tablayout)
    XTabLayout tab;
    @BindView(R.id.insurancejs_viewpager)
    ViewPager vp;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Parallel to flist: the title at index i is the tab for the fragment at index i.
     */
    private List<String> slist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.insurancejs_layout;
    }

    @Override
    public InsuranceJsContract.Presenter createPresenter() {
        return new InsuranceJsPresenter(this);
    }

    @Override
    public InsuranceJsContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onResume ( )
    {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause ( )
    {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStart ( )
    {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop ( )
    {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart ( )
    {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void init() {
        tv_title.setText("\u4fdd\u9669");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsuranceJsAdapter(mlist, this);
        rcv.setAdapter(adapter);

        // There are three pages, so a limit of 3 keeps every page alive whichever tab is showing.
        vp.setOffscreenPageLimit(3);
        slist.add("\u4ea7\u54c1\u4ecb\u7ecd");
        slist.add("\u5f00\u901a\u65b9\u6cd5");
        slist.add("\u4f7f\u7528\u65b9\u6cd5");
        for (int i = 0; i < slist.size(); i++) {
            // Each fragment is created with its tab title as its only argument, so the title
            // decides which page content it is for.
            flist.add(BaseInsuranceJsFragment.newInstance(slist.get(i)));
        }
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), slist, flist);
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);

        tab.setupWithViewPager(vp);
        setData();

        adapter.setOnItemClickListener(new InsuranceJsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A status of "0" opens OpenInsuranceActivity with the record id, type "kt" and an
                // empty money value.
                if ("0".equals(mlist.get(position).getStatus())) {
                    startActivity(new Intent(InsuranceJsActivity.this, OpenInsuranceActivity.class)
                            .putExtra("id", mlist.get(position).getId())
                            .putExtra("type", "kt")
                            .putExtra("money", ""));
                } else if ("1".equals(mlist.get(position).getStatus())) {
                    startActivity(new Intent(InsuranceJsActivity.this, InsuranceGlActivity.class));
                } else if ("2".equals(mlist.get(position).getStatus())) {
                    startActivity(new Intent(InsuranceJsActivity.this, InsuranceGlActivity.class));
                }
            }
        });
    }

    private void setData() {
        Map<String, Object> map = new ArrayMap<>();
        // Asks for the first page: offset "0" and up to "10" records, both passed as strings. Only
        // this one request is made here.
        map.put("start", "0");
        map.put("count", "10");
        getPresenter().GetBxListData(map, true, true);
    }

    @Override
    public void GetBxListSuccess(BxListBean bean) {
        if (bean != null) {
            // Both non-null data and code 200 are required; any other response is ignored with no
            // message.
            if (bean.getData() != null && bean.getCode() == 200) {
                // addAll appends, so each accepted response adds its records after the rows
                // already shown.
                mlist.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
