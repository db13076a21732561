/*
 * Shows the detail of one record opened from PfKyUnderlyDeActivity. init reads the "id" and
 * "lotid" extras and calls setDeData, which passes them to the presenter. The presenter answers
 * through getPfKyGlDeData, which fills the time, address, contact and phone views and appends the
 * apply entries to the list. Tapping a row opens AlertKyEtBzDialog preset with that row's remark.
 * A non-empty answer is posted by setBzData, and GetPfRemarkSuccess then writes it into the
 * adapter row, with the fields ispotion and remark carrying the tapped row and the text from the
 * tap to that callback. Pull-to-refresh clears the list and requests the detail again.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfKyJgDeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfKyManagerDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfKyManagerDePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AlertKyEtBzDialog;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PfKyManagerDeActivity extends BaseActivity<PfKyManagerDeContract.View, PfKyManagerDeContract.Presenter> implements PfKyManagerDeContract.View, OnRefreshListener {
    /**
     * These view fields are assigned by PfKyManagerDeActivity_ViewBinding from the layout ids and
     * set back to null by its unbind, so they must not be used after unbinding.
     */
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_kygl_item_rf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_kygl_item_tvtime)
    TextView tv_time;
    @BindView(R.id.pf_kygl_item_tvcall)
    TextView tv_call;
    @BindView(R.id.pf_kygl_item_tvaddress)
    TextView tv_address;
    @BindView(R.id.pf_kygl_item_tvlinkman)
    TextView tv_linkman;
    @BindView(R.id.pf_kygl_item_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_kygl_item_tvno)
    TextView tv_no;
    /**
     * Backing list handed to PfKyJgDeAdapter. The activity only appends to it or clears it, then
     * calls notifyDataSetChanged, and never assigns a new list.
     */
    private List<PfKyUnderlyDeBean.ViewApplyListBean> mlist = new ArrayList<>();
    private PfKyJgDeAdapter adapter;
    /**
     * Position of the row whose remark is being edited. It stays -1 until the first tap, and
     * GetPfRemarkSuccess skips the row update while it is negative.
     */
    private int ispotion = -1;
    /**
     * Last non-empty remark sent by setBzData; GetPfRemarkSuccess copies it into the row at
     * ispotion.
     */
    private String remark = "";
    private String id = "";//页面的id
    /**
     * Sent as lotId, next to id sent as lotViewId, in every detail request.
     */
    private String lotid = "";

    /**
     * Each lifecycle override places the SDK trace calls around the super call, begin before it
     * and end after it, so the traced span covers the base class work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(PfKyManagerDeActivity.this, "page_onCreate", true);
        PageManger.onTracePageBegin(PfKyManagerDeActivity.this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(PfKyManagerDeActivity.this,"onCreate",true);
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(PfKyManagerDeActivity.this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(PfKyManagerDeActivity.this,"onResume",true);
        LaunchManager.onTracePage(PfKyManagerDeActivity.this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(PfKyManagerDeActivity.this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(PfKyManagerDeActivity.this, "page_onStart", true);
        PageManger.onTracePageBegin(PfKyManagerDeActivity.this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(PfKyManagerDeActivity.this,"onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(PfKyManagerDeActivity.this, "page_onStop", true);
        super.onStop();
    }
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(PfKyManagerDeActivity.this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(PfKyManagerDeActivity.this,"onPause",true);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pf_kymanager_de_layout;
    }

    @Override
    public void init() {
        // getStringExtra returns null when an extra is absent, which replaces the empty defaults
        // of id and lotid.
        id = getIntent().getStringExtra("id");
        lotid = getIntent().getStringExtra("lotid");
        tv_title.setText("看样预约详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(PfKyManagerDeActivity.this));
        adapter = new PfKyJgDeAdapter(mlist, PfKyManagerDeActivity.this);
        rcv.setAdapter(adapter);
        // Remembers the tapped position for the later callback and opens the remark dialog showing
        // the row's current remark.
        adapter.setOnItemClickListener(new PfKyJgDeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int poisition) {
                ispotion = poisition;
                AlertKyEtBzDialog alertKyEtBzDialog = new AlertKyEtBzDialog(PfKyManagerDeActivity.this, new AlertKyEtBzDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String result) {
                        // An empty result sends no request, so the row keeps its old remark.
                        if (!"".equals(result)) {
                            remark = result;
                            // Uses the row id captured for this tap, not ispotion, so the request
                            // targets the row the dialog was opened for.
                            setBzData(mlist.get(poisition).getId(), result);
                        }
                    }
                });
                alertKyEtBzDialog.builder().setMsg(mlist.get(poisition).getRemark()).show();
            }
        });
        // The first load passes true and onRefresh passes false; the flag reaches the presenter
        // unchanged.
        setDeData(true);
    }

    //提交备注数据
    private void setBzData(String id, String text) {
        // Builds a JSON object with keys id and remark, for example id "7" and remark "ok", and
        // sends it with the ApplicationUtil.JSON media type.
        Map map = new ArrayMap();
        map.put("id", id);
        map.put("remark", text);
        String jsonString = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonString);
        getPresenter().GetPfRemarkSuccess(body, true, true);
    }


    private void setDeData(Boolean type) {
        // The page id goes out as lotViewId and the lot id as lotId; type is passed through to the
        // presenter.
        Map<String, Object> map = new HashMap<>();
        map.put("lotViewId", id);
        map.put("lotId", lotid);
        getPresenter().getPfKyGlDeData(map, type, true);
    }

    @Override
    public PfKyManagerDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getPfKyGlDeData(BaseObjectBean<PfKyUnderlyDeBean> bean) {
        // The code is compared as the string "200". A successful response with null data leaves
        // every view unchanged.
        if (bean != null && "200".equals(bean.getCode())) {//成功
            if (bean.getData() != null) {//有数据
                if (bean.getData().getViewStartTime() != null && !"".equals(bean.getData().getViewStartTime()) && bean.getData().getViewEndTime() != null && !"".equals(bean.getData().getViewEndTime())) {
                    // The start time keeps its first 16 characters and the end time characters 11
                    // to 15. Values shaped "YYYY-MM-DD HH:mm:ss" therefore show as "YYYY-MM-DD
                    // HH:mm~HH:mm": one date with a start and an end clock time.
                    tv_time.setText(bean.getData().getViewStartTime().substring(0, 16) + "~" + bean.getData().getViewEndTime().substring(11, 16));
                } else {
                    tv_time.setText("");
                }
                tv_address.setText(bean.getData().getAddress());
                tv_linkman.setText(bean.getData().getLinkman());
                tv_call.setText(bean.getData().getLinkPhoneNumber());
                // Either the list or the tv_no placeholder is made visible, never both.
                if (bean.getData().getViewApplyList() != null && bean.getData().getViewApplyList().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    // Appends rather than replaces. onRefresh clears mlist first, so a reload does
                    // not duplicate rows.
                    mlist.addAll(bean.getData().getViewApplyList());
                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtil.showShortToast("" + bean.getMsg());
        }
    }

    @Override
    public void GetPfRemarkSuccess(Object data) {
        // Any non-null reply counts as success. The row is patched locally with the stored remark
        // instead of reloading the whole detail.
        if (data != null) {
            if (ispotion >= 0)
                adapter.SetItemData(ispotion, remark);
        }
    }

    @Override
    public PfKyManagerDeContract.Presenter createPresenter() {
        return new PfKyManagerDePresenter(PfKyManagerDeActivity.this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Rows are cleared before the request because getPfKyGlDeData appends. finishRefresh runs
        // right after the presenter is asked, without waiting for getPfKyGlDeData, so the spinner
        // stops before the reply arrives.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setDeData(false);
        this.refreshLayout.finishRefresh();
    }
}
