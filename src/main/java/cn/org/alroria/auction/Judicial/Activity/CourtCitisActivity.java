/*
 * Two-pane picker: the left list shows cities fetched for the id passed in the intent, the right
 * list shows courts of the selected city, and tapping a court opens the court page. init attaches
 * both RecyclerViews to adapters over the shared lists and then asks the presenter for cities. The
 * presenter answers through GetCourtCitiesSuccess, which fills the left list, takes the first
 * city's id and requests its courts; the reply arrives in GetCourtsSuccess, which replaces the
 * right list. citisid is the state every courts request reads. The lifecycle overrides only wrap
 * their super calls in page-trace calls.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Judicial.Adapter.CourtCitisAdapter;
import cn.org.alroria.auction.Judicial.Adapter.CourtsAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtCitiesBean;
import cn.org.alroria.auction.Judicial.Bean.CourtsBean;
import cn.org.alroria.auction.Judicial.Contract.CourtCitisContract;
import cn.org.alroria.auction.Judicial.Presenter.CourtCitisPresenter;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class CourtCitisActivity extends BaseActivity<CourtCitisContract.View, CourtCitisContract.Presenter>
implements CourtCitisContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.courtcitis_left_rcv)
    RecyclerView rcv_left;
    @BindView(R.id.courtcitis_right_rcv)
    RecyclerView rcv_right;
    @BindView(R.id.underly_list_no_data_li)
    View view_nodata;
    @BindView(R.id.no_underlydata_tv)
    TextView tv_no;
    @BindView(R.id.ll_data_view)
    View ll_data_view;

    /**
     * Starts empty, but init overwrites it with the "id" extra, which is null if the caller did
     * not supply one.
     */
    private String id = "";
    /**
     * City id for the next courts request; it is set from the first loaded city and then from each
     * tapped city.
     */
    private String citisid = "";
    private String name = "";

    /**
     * The adapters keep these exact list instances, so the lists are changed in place and followed
     * by notifyDataSetChanged rather than being replaced.
     */
    private List<CourtCitiesBean> citisList = new ArrayList<>();
    private List<CourtsBean> courtsList = new ArrayList<>();
    private CourtCitisAdapter citisAdapter;
    private CourtsAdapter courtsAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.courtcitis_layout;
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // Concatenating "" means a missing name shows the text "null" instead of passing null to
        // setText.
        tv_title.setText(name + "");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv_left.setLayoutManager(new LinearLayoutManager(CourtCitisActivity.this));
        rcv_right.setLayoutManager(new LinearLayoutManager(CourtCitisActivity.this));
        // Both adapters must exist before setCourtCitisData runs, because the success callback
        // notifies them.
        citisAdapter = new CourtCitisAdapter(citisList, this);
        rcv_left.setAdapter(citisAdapter);
        courtsAdapter = new CourtsAdapter(courtsList, this);
        rcv_right.setAdapter(courtsAdapter);
        setCourtCitisData();
        citisAdapter.setOnItemClickListener(new CourtCitisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes citisList, the list the adapter displays, so the tapped row
                // maps to the same bean; setIscheck moves the selection mark before the courts
                // reload.
                citisid = String.valueOf(citisList.get(position).getId());
                citisAdapter.setIscheck(position);
                setCourtsData();
            }
        });

        courtsAdapter.setOnItemClickListener(new CourtsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the court name, and its id converted to a String, under the "name" and
                // "courtId" keys that CourtListActivity reads in its init.
                startActivity(new Intent(CourtCitisActivity.this, CourtListActivity.class)
                .putExtra("name", courtsList.get(position).getName())
                .putExtra("courtId", String.valueOf(courtsList.get(position).getCourtId())));
            }
        });
    }

    private void setCourtCitisData() {
        getPresenter().GetCourtCitiesData(id, true, true);
    }

    private void setCourtsData() {
        getPresenter().GetCourtsData(citisid, true, true);
    }

    @Override
    public void GetCourtCitiesSuccess(List<CourtCitiesBean> list) {
        // A null or empty reply shows the no-data panel with a message that no court information
        // is available and hides the lists.
        if (list != null && list.size() > 0) {
            view_nodata.setVisibility(View.GONE);
            ll_data_view.setVisibility(View.VISIBLE);
            // Results are appended, not replaced: a reply of three cities grows the list by three,
            // and that reply's first city, list.get(0), becomes the selection whose courts load
            // next.
            citisList.addAll(list);
            citisAdapter.notifyDataSetChanged();
            if (citisList.size() > 0) {
                citisid = String.valueOf(list.get(0).getId());
                setCourtsData();
            }
        } else {
            tv_no.setText("暂无法院信息");
            view_nodata.setVisibility(View.VISIBLE);
            ll_data_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetCourtsSuccess(List<CourtsBean> list) {
        // A null reply leaves the previous courts on screen; any non-null list, even an empty one,
        // replaces them.
        if (list != null) {
            courtsList.clear();
            courtsList.addAll(list);
            courtsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public CourtCitisContract.Presenter createPresenter() {
        return new CourtCitisPresenter(this);
    }

    @Override
    public CourtCitisContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes the base activity's bindToLifecycle transformer through the contract's View
        // interface.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The trace calls bracket super.onCreate, so the recorded span covers the base class's
        // setup.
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
        // After its span, onResume records one more launch trace.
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
