/*
 * Shows a paged, searchable list of delivery tasks and lets the user edit each row's remark or
 * status. setListData sends the search text, the page number and a page size of 10 to the
 * presenter, and GetDeliveryListuccess appends the returned rows to mlist, which the adapter
 * shares. Remark and status edits store the new value in a field, record the row id in actid and
 * post a JSON body; the matching callback then writes that value into the row it finds by id. A
 * pull-to-refresh, a cancelled search, or a return with RESULT_OK from the search, add or detail
 * screen resets page to 1, clears mlist and reloads.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Delivery.Adapter.PfDeliveryListAdapter;
import cn.org.alroria.auction.Delivery.Bean.DeliveryListBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryListContract;
import cn.org.alroria.auction.Delivery.Presenter.PfDeliveryListPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AlertKyEtBzDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Serves as its own contract View and as the refresh and load-more listener for the
 * SmartRefreshLayout.
 */
public class DeliveryListActivity extends BaseActivity<PfDeliveryListContract.View, PfDeliveryListContract.Presenter> implements OnRefreshLoadMoreListener ,PfDeliveryListContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.delivery_list_rf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.delivery_list_rcv)
    RecyclerView rcv;
    @BindView(R.id.delivery_list_tvno)
    TextView tv_no;
    @BindView(R.id.delivery_list_tvadd)
    TextView tv_add;
    @BindView(R.id.delivery_search_tvname)
    TextView tv_search;
    @BindView(R.id.delivery_search_title_tvcancel)
    TextView tv_cancel;

    /**
     * Holds the same list object as mlist, so mlist is cleared and refilled in place, never
     * reassigned, and each change is followed by a notify call.
     */
    private PfDeliveryListAdapter adapter;
    /**
     * One-based page number sent as "page": every full reload sets it back to 1, and each
     * load-more adds one before its request.
     */
    private int page = 1;
    /**
     * Row being acted on. Every row action sets it before starting a dialog or request. The
     * remark and status callbacks find their row by the id in actid instead.
     */
    private int isposition=-1;
    /** Id of the row whose remark or status request was last sent. */
    private String actid="";
    /**
     * Request codes that onActivityResult checks; the add screen and the detail screen both use
     * RESULT_CODE, so a return from either triggers the same full reload.
     */
    private int SEARCH_CODE=7890;
    private int RESULT_CODE=8343;
    /**
     * Picker index to preselect, worked out from the row's current status when the status picker
     * opens.
     */
    private int SelectOptions = 0;

    private List<DeliveryListBean> mlist = new ArrayList<>();

    /**
     * Sent as "queryString"; the search screen sets it and the cancel button empties it.
     */
    private String search_name="";
    /**
     * status and remark hold the value of the request in flight so the success callback can write
     * it into the row; sending a second request before the first answers overwrites them.
     */
    private String status="";
    private String remark="";

    @Override
    public int getLayoutId() {
        return R.layout.delivery_list_layout;
    }

    @Override
    public PfDeliveryListContract.View createView() {
        return this;
    }

    @Override
    public PfDeliveryListContract.Presenter createPresenter() {
        return new PfDeliveryListPresenter(this);
    }

    @Override
    public void init() {

        tv_title.setText("送达任务");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result with type "add"; a RESULT_OK return reloads from page 1.
                startActivityForResult(new Intent(DeliveryListActivity.this, PfAddDeliveryActivity.class).putExtra("type","add")
                        ,RESULT_CODE);
            }
        });

        adapter = new PfDeliveryListAdapter(mlist,this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PfDeliveryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                isposition=position;
                startActivityForResult(new Intent(DeliveryListActivity.this, PfDeliveryDeActivity.class)
                        .putExtra("id",mlist.get(position).getId())
                        .putExtra("createdby",mlist.get(position).getCreatedBy()),RESULT_CODE);
            }

            @Override
            public void onItemManagerClick(View view, int position) {
                isposition=position;
                // Started without a result code, so coming back from this screen does not reload
                // the list.
                startActivity(new Intent(DeliveryListActivity.this, DeliverWayActivity.class)
                        .putExtra("id",mlist.get(position).getId())
                        .putExtra("createdby",mlist.get(position).getCreatedBy()));
            }

            @Override
            public void onItemSmarkClick(View view, int position) {
                isposition=position;
                // The dialog opens with the row's current remark; submitting empty text shows a
                // toast and sends no request.
                new AlertKyEtBzDialog(DeliveryListActivity.this, new AlertKyEtBzDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String mPriority) {
                        if(!"".equals(mPriority)){
                            remark=mPriority;
                            setRemarkData(mlist.get(position).getId());
                        }else {
                            ToastUtil.showShortToast("请填写备注信息");
                        }
                    }
                }).builder().setMsg(mlist.get(position).getRemark()).show();

            }

            @Override
            public void onItemTypeClick(View view, int position) {
                isposition=position;
                // preselect the picker entry that matches the item's current status
                if("10".equals(mlist.get(position).getStatus())){
                    SelectOptions=3;
                }else if("20".equals(mlist.get(position).getStatus())){
                    SelectOptions=1;
                }else if("30".equals(mlist.get(position).getStatus())){
                    SelectOptions=2;
                }else {
                    SelectOptions=0;
                }
                // Example: a row with status "20" preselects index 1, "10" preselects 3, and any
                // status outside 10, 20 and 30 preselects 0.
                OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(DeliveryListActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Maps the label at the chosen index to a status code; any label other
                        // than the three compared here yields "40".
                        if("终止".equals(DataUtils.getDeliveryTypeList().get(options1))){
                            status="10";
                        }else if ("送达成功".equals(DataUtils.getDeliveryTypeList().get(options1))){
                            status="20";
                        }else if ("送达失败".equals(DataUtils.getDeliveryTypeList().get(options1))){
                            status="30";
                        }else {
                            status="40";
                        }
                        setTypeData(mlist.get(position).getId());
                    }
                });
                pvOptions.setOutSideCancelable(false);
                pvOptions.setSelectOptions(SelectOptions);
                pvOptions.setCancelColor(getResources().getColor(R.color.font_c1));
                pvOptions.setSubmitColor(getResources().getColor(R.color.font_c1));
                com.bigkoo.pickerview.view.OptionsPickerView pvOption = pvOptions.build();
                pvOption.show();
                pvOption.setPicker(DataUtils.getDeliveryTypeList());
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(DeliveryListActivity.this, DeliverSearchActivity.class),SEARCH_CODE);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the search clears the query and reloads from page 1 without a filter.
                search_name="";
                tv_search.setText("");
                page=1;
                mlist.clear();
                setListData(true);
            }
        });
        setListData(true);

    }

    /**
     * init and returns from other screens pass true, while refresh and load-more pass false; the
     * flag is handed to the presenter unchanged. "count" is sent as the string "10" while "page"
     * goes as an int.
     */
    private void setListData(Boolean type) {
        Map<String, Object> mMap = new LinkedHashMap<>();
        mMap.put("queryString", search_name);
        mMap.put("page", page);
        mMap.put("count", "10");
        getPresenter().GetDeliveryListuccess(mMap,type,true);
    }
    /**
     * Callers set the remark field before calling; that field and the id are sent as a JSON body,
     * and actid records the id for GetDeliveryRemarkuccess.
     */
    private void setRemarkData(String id) {
        Map<String, Object> mMap = new LinkedHashMap<>();
        mMap.put("id", id);
        mMap.put("remark", remark);
        actid=id;
        String setdata = JsonUtil.parseMapToJson((Map) mMap);
        f.b("===========" + setdata);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, setdata);

        getPresenter().GetDeliveryRemarkuccess(requestBody,true,true);
    }

    /**
     * Same pattern as setRemarkData, sending the status field set by the picker callback.
     */
    private void setTypeData(String id) {
        Map<String, Object> mMap = new LinkedHashMap<>();
        mMap.put("id", id);
        mMap.put("status", status);
        actid=id;

        String setdata = JsonUtil.parseMapToJson((Map) mMap);
        f.b("===========" + setdata);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, setdata);

        getPresenter().GetDeliveryTypeuccess(requestBody,true,true);
    }

    /**
     * Linear search by id that skips rows with a null id and returns -1 when none match, for
     * example after a refresh has cleared mlist.
     */
    private int findRow(String id) {
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getId() != null && mlist.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK; a search result must carry the "name" extra in a
        // non-null Intent.
        if(requestCode==SEARCH_CODE&&resultCode==-1){

            search_name = data.getStringExtra("name");
            tv_search.setText(search_name);
            page=1;
            mlist.clear();
            setListData(true);

        }else if(requestCode==RESULT_CODE&&resultCode==-1){
            page=1;
            mlist.clear();
            setListData(true);
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
            // page goes up before the request, so the response is taken as a later page and
            // appended.
            page++;
            setListData(false);
            refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        page=1;
        mlist.clear();
        // Notifies right after clearing so the adapter never shows rows that are gone while the
        // new page 1 loads.
        adapter.notifyDataSetChanged();
        setListData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void GetDeliveryListuccess(BaseObjectBean<BaseResponse<List<DeliveryListBean>>> bean) {
        // Example: a page 1 response with zero rows hides the list and shows tv_no; an empty later
        // page appends nothing and leaves visibility as it was.
        if (bean != null && bean.getCode().equals("200")) {
            if (bean.getData() != null && bean.getData().getData()!=null) {
                // The page 1 branch adds to mlist without clearing it and relies on each caller
                // clearing it first; otherwise the rows would appear twice.
                if(page==1){
                    if(bean.getData().getData().size()>0){
                        rcv.setVisibility(View.VISIBLE);
                        tv_no.setVisibility(View.GONE);
                        mlist.addAll(bean.getData().getData());
                        adapter.notifyDataSetChanged();
                    }else {
                        rcv.setVisibility(View.GONE);
                        tv_no.setVisibility(View.VISIBLE);
                    }
                }else {
                    mlist.addAll(bean.getData().getData());
                    adapter.notifyDataSetChanged();
                }


            }

        } else {
            ToastUtil.showShortToast("" + bean.getMsg());
        }

    }

    @Override
    public void GetDeliveryRemarkuccess(BaseObjectBean<Object> bean) {
        if (bean != null&&"200".equals(bean.getCode())) {

            // Looks the row up by id, as the list may have been reloaded since the dialog opened.
            int row = findRow(actid);
            // A row of -1 means the edited row is no longer loaded, so nothing is updated in
            // place, but the success toast still shows.
            if (row >= 0) {
                mlist.get(row).setRemark(remark);
                adapter.notifyItemChanged(row);
            }
            ToastUtil.showShortToast("修改成功");

        } else {
            ToastUtil.showShortToast("" + bean.getMsg());
        }
    }

    @Override
    public void GetDeliveryTypeuccess(BaseObjectBean<Object> bean) {
        if (bean != null&&"200".equals(bean.getCode())) {
            int row = findRow(actid);
            if (row >= 0) {
                mlist.get(row).setStatus(status);
                adapter.notifyItemChanged(row);
            }
            ToastUtil.showShortToast("修改成功");
        } else {
            ToastUtil.showShortToast("" + bean.getMsg());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base class's lifecycle transformer for the contract's callers to compose
        // into their streams.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override places trace calls around its super call; onRestart and onStop
        // only trace before it.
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
