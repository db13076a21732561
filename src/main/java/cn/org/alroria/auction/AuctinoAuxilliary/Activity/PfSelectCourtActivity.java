/*
 * Lets the user pick a court through three linked lists and returns the chosen court to the
 * caller: provinces first, then the cities of the tapped province, then the courts of the tapped
 * city. init asks the presenter for provinces. Each tap on a province or city clears the next list
 * and asks the presenter for new data. The presenter answers through the matching GetXxxSuccess
 * callback, which appends to the shared list and refreshes that list's adapter. The id from the
 * last province tap is kept in pid because the court request needs both the province id and the
 * city id.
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
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfCourtCityAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfCourtProvinceAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.AllProvinceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CitiesBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CourtListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfSelectCourtContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfSelectCourtPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择法院的页面
 */

public class PfSelectCourtActivity extends BaseActivity<PfSelectCourtContract.View, PfSelectCourtContract.Presenter> implements PfSelectCourtContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.select_court_rcvs)
    RecyclerView rcv_s;
    @BindView(R.id.select_court_rcvcity)
    RecyclerView rcv_city;
    @BindView(R.id.select_court_rcvcourt)
    RecyclerView rcv_court;
    private PfCourtProvinceAdapter provinceAdapter;
    /**
     * Each list is handed to its adapter in init and is only changed in place afterwards (clear or
     * addAll, then notifyDataSetChanged); assigning a new list object would leave the adapter
     * showing the old one.
     */
    private List<AllProvinceBean> provincelist = new ArrayList<>();
    private PfCourtCityAdapter cityAdapter;
    private List<CitiesBean> citylist = new ArrayList<>();
    private PfCourtAdapter courtAdapter;
    private List<CourtListBean> courtlist = new ArrayList<>();
    /**
     * Province id of the most recent province tap; it stays empty until a province is tapped, and
     * setCourtData sends it along with the city id.
     */
    private String pid="";

    @Override
    public int getLayoutId() {
        return R.layout.pf_selectcourt_layout;
    }

    @Override
    public PfSelectCourtContract.View createView() {
        return this;
    }

    @Override
    public PfSelectCourtContract.Presenter createPresenter() {
        return new PfSelectCourtPresenter(this);
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        tv_title.setText("选择法院");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcv_s.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rcv_city.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rcv_court.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapters are built before setProvinceData runs, so GetProvinceSuccess never calls
        // notifyDataSetChanged on a null adapter.
        provinceAdapter = new PfCourtProvinceAdapter(provincelist, this);
        rcv_s.setAdapter(provinceAdapter);
        cityAdapter = new PfCourtCityAdapter(citylist, this);
        rcv_city.setAdapter(cityAdapter);
        courtAdapter = new PfCourtAdapter(courtlist, this);
        rcv_court.setAdapter(courtAdapter);
        setProvinceData();
        provinceAdapter.setOnItemClickListener(new PfCourtProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The old cities are removed and the empty list is shown at once, before the new
                // request goes out, so the previous province's cities are not left on screen while
                // waiting; the court list is not touched here.
                citylist.clear();
                cityAdapter.notifyDataSetChanged();
                setCityData(provincelist.get(position).getId());
            }
        });
        cityAdapter.setOnItemClickListener(new PfCourtCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern one level down: the courts are emptied first, then refilled by
                // GetCourtSuccess.
                courtlist.clear();
                courtAdapter.notifyDataSetChanged();
                setCourtData(citylist.get(position).getId());
            }
        });
        courtAdapter.setOnItemClickListener(new PfCourtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The caller reads the pick from the extras courtname and courtid; leaving through
                // the back arrow sets no result, so Android reports RESULT_CANCELED.
                setResult(RESULT_OK,new Intent().putExtra("courtname",courtlist.get(position).getName()).putExtra("courtid",courtlist.get(position).getId()));
                finish();
            }
        });
    }

    /**
     * 获取省份数据
     */
    private void setProvinceData() {
        // Only issues the request, and the rows arrive later through GetProvinceSuccess; what the
        // two true flags control is defined by the presenter.
        getPresenter().GetProvinceSuccess(true, true);
    }

    @Override
    public void GetProvinceSuccess(List<AllProvinceBean> list) {
        // A null list is ignored and leaves the rows unchanged; a non-null list is appended rather
        // than swapped in, which is why the click handlers clear the list before requesting.
        if (list != null) {
            provincelist.addAll(list);
            provinceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取城市数据
     */
    private void setCityData(String pid) {
        // Stored before the request goes out, so a later court request uses this province even if
        // no city has been loaded yet.
        this.pid=pid;
        getPresenter().GetCitySuccess(pid, true, true);
    }

    @Override
    public void GetCitySuccess(List<CitiesBean> list) {
        if (list != null) {
            citylist.addAll(list);
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取法院的数据
     */
    private void setCourtData(String cityId) {
        // Example: tapping province id p1 and then city id c9 sends the map {provinceId=p1,
        // cityId=c9}.
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", pid);
        map.put("cityId", cityId);
        getPresenter().GetCourtSuccess(map, true, true);
    }

    @Override
    public void GetCourtSuccess(List<CourtListBean> list) {
        if (list != null) {
            courtlist.addAll(list);
            courtAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the transformer from bindToLifecycle so it can tie its observables
        // to this screen.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each trace begin and end pair wraps the super call, so the traced span covers the base
        // class's work for that lifecycle step.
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
        // Unlike the other launch trace calls, this one runs after super and passes false.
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
