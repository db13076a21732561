/*
 * Screen for the delivery ways that belong to one delivery record, identified by the "id" extra.
 * The user can filter the list by way and by status from a two-tab drop-down menu, page through it
 * with pull-to-refresh and load-more, and send a note for one entry. The filter and paging state
 * lives in way, status and page. Each change resets page to 1, clears mlist and calls setListData;
 * the presenter's reply goes to GetDeliveryListSuccess, which appends to mlist. Sending a note
 * takes two round trips: setNoteData fetches the entry's limits, GetNoteDeliveryDeSuccess checks
 * them, and only then does setSendNoteData post the send.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Delivery.Adapter.PfDeliveryWayListAdapter;
import cn.org.alroria.auction.Delivery.Bean.DeliverWayBean;
import cn.org.alroria.auction.Delivery.Bean.NoteDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryWayContract;
import cn.org.alroria.auction.Delivery.Presenter.PfDeliveryWayPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AlertWayFsDialog;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The activity is its own MVP view and also the listener for the refresh layout's pull-down and
 * load-more gestures.
 */
public class DeliverWayActivity extends BaseActivity<PfDeliveryWayContract.View,PfDeliveryWayContract.Presenter> implements PfDeliveryWayContract.View,OnRefreshLoadMoreListener {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.deliverway_manager_tvadd)
    TextView tv_add;
    @BindView(R.id.deliverway_manager_dm)
    DropDownMenu drop_underly;

    /**
     * Empty way and status values are left out of the request in setListData. init overwrites id
     * and createdby from the intent, and getStringExtra gives null when an extra is absent.
     */
    private String id="";
    private String way="";
    private String status="";
    /**
     * Holds today's remaining send count as text. It is saved from the note-details reply so that
     * the success dialog after a send can show it minus one.
     */
    private String count="";
    private String createdby="";

    /**
     * One-based page number sent with each list request. It goes back to 1 on a filter change, a
     * refresh or a RESULT_OK return, and onLoadMore increments it.
     */
    private int page = 1;
    //跳转请求码
    private int RESULT_CODE=6776;


    /**
     * Holds the filter panels in tab order, way first and status second, matched by index to the
     * tab titles given to the drop-down menu.
     */
    private List<View> popupViews = new ArrayList<>();//放入筛选界面
    private AssetsDropListAdapter fsAdapter,statusAdapter;//送达方式筛选，送达状态筛选

    //列表数据
    private PfDeliveryWayListAdapter wayListAdapter;
    /**
     * The same list instance is shared with wayListAdapter and is only cleared and appended to, so
     * the adapter keeps seeing it.
     */
    private List<DeliverWayBean> mlist = new ArrayList<>();
    /**
     * rfl, rcv and tv_no come from the content layout inflated in setDropMenuView, so they stay
     * null until that method runs.
     */
    private RefreshLayout rfl; //Smart智能刷新布局
    private RecyclerView rcv;
    private TextView tv_no;

    /**
     * createPresenter and createView supply BaseActivity with the presenter and with this activity
     * as the view.
     */
    @Override
    public PfDeliveryWayContract.Presenter createPresenter() {
        return new PfDeliveryWayPresenter(this);
    }

    @Override
    public PfDeliveryWayContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.deliverway_manager_layout;
    }

    /**
     * Lets the presenter tie its request streams to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // These extras are read before the visibility check and before setDropMenuView, because
        // the add button and the list adapter both use createdby.
        createdby=getIntent().getStringExtra("createdby");
        id=getIntent().getStringExtra("id");
        tv_title.setText("送达方式管理");
        // Only the user whose name equals createdby sees the add button. getUserName() must not
        // return null here.
        if(SpManager.getUserName().equals(createdby)){
            tv_add.setVisibility(View.VISIBLE);
        }else{
            tv_add.setVisibility(View.GONE);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //新增
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen is started for a result with RESULT_CODE, so onActivityResult
                // reloads the list when that screen returns RESULT_OK.
                startActivityForResult(new Intent(DeliverWayActivity.this, DeliveryWayAddActivity.class)
                .putExtra("id",id),RESULT_CODE);
            }
        });

        //筛选
        setDropMenuView();

        // This call must follow setDropMenuView, which creates the adapter and views that the
        // reply handler touches.
        setListData(true);

    }

    /**
     * Builds the two filter panels and the list content, then gives all of them to the drop-down
     * menu, with the content shown below the tabs.
     */
    private void setDropMenuView(){
        View view0 = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rcv0=view0.findViewById(R.id.assets_drop_rcv);
        rcv0.setLayoutManager(new WrapContentLinearLayoutManager(this));
        //送达方式
        fsAdapter=new AssetsDropListAdapter(DataUtils.getTypeDeliveryWaySxList(),this);
        rcv0.setAdapter(fsAdapter);
        fsAdapter.setIscheck(0);
        fsAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // "全部" (all) puts back the tab's default title instead of showing the picked
                // label.
                if(!"全部".equals(DataUtils.getTypeDeliveryWaySxList().get(position))){
                    drop_underly.setTabText(DataUtils.getTypeDeliveryWaySxList().get(position));
                }else{
                    drop_underly.setTabText("送达方式");
                }
                // Maps the picked display name to the server code via getMsg(). "全部" maps to an
                // empty code; when no name matches, way keeps its previous value.
                for(int i=0;i<DataUtils.DeliveryWayList().size();i++){
                    if(DataUtils.getTypeDeliveryWaySxList().get(position).equals(DataUtils.DeliveryWayList().get(i).getName())){
                        way=DataUtils.DeliveryWayList().get(i).getMsg();
                    }
                }
                // Any new filter restarts paging: page 1, an emptied list, then a fresh request.
                page = 1;
                mlist.clear();
                wayListAdapter.notifyDataSetChanged();
                setListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(view0);

        View view1 = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rcv1=view1.findViewById(R.id.assets_drop_rcv);
        rcv1.setLayoutManager(new WrapContentLinearLayoutManager(this));
        //送达状态
        statusAdapter=new AssetsDropListAdapter(DataUtils.getDeliveryTypeSxList(),this);
        rcv1.setAdapter(statusAdapter);
        statusAdapter.setIscheck(0);
        statusAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if("全部".equals(DataUtils.getDeliveryTypeSxList().get(position))){
                    drop_underly.setTabText("送达状态");
                }else{
                    drop_underly.setTabText(DataUtils.getDeliveryTypeSxList().get(position));
                }

                // Turns the status label into its server code. For example, "送达失败" sends
                // status=30, while "全部" or any other label clears the filter.
                if("终止".equals(DataUtils.getDeliveryTypeSxList().get(position))){
                    status="10";
                }else if("送达成功".equals(DataUtils.getDeliveryTypeSxList().get(position))){
                    status="20";
                }else if("送达失败".equals(DataUtils.getDeliveryTypeSxList().get(position))){
                    status="30";
                }else if("处理中".equals(DataUtils.getDeliveryTypeSxList().get(position))){
                    status="40";
                }else{
                    status="";
                }
                page = 1;
                mlist.clear();
                wayListAdapter.notifyDataSetChanged();
                setListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(view1);

        //内容
        View layout = LayoutInflater.from(this).inflate(R.layout.deliverway_list_item_layout, null);

        rfl=(RefreshLayout) layout.findViewById(R.id.deliverway_list_rfl);
        rcv=layout.findViewById(R.id.deliverway_list_fg_rcv);
        tv_no=layout.findViewById(R.id.deliverway_list_tvno);

        // This activity handles both the refresh and the load-more callbacks.
        rfl.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the shared mlist, not a copy, plus createdby.
        wayListAdapter=new PfDeliveryWayListAdapter(mlist,this,createdby);
        rcv.setAdapter(wayListAdapter);
        wayListAdapter.setOnItemClickListener(new PfDeliveryWayListAdapter.OnItemClickListener() {
            @Override
            public void onItemFsClick(View view, int position) {
                // The click position indexes mlist directly, so the adapter and mlist must stay in
                // step.
                setNoteData(mlist.get(position).getId());
            }

            @Override
            public void onItemEditClick(View view, int position) {
                // The edit screen receives the row's way and id, plus the parent record id as
                // "did". A RESULT_OK return reloads the list.
                startActivityForResult(new Intent(DeliverWayActivity.this,EditDeliveryWayActivity.class)
                        .putExtra("way",mlist.get(position).getWay())
                        .putExtra("id",mlist.get(position).getId())
                        .putExtra("did",id),RESULT_CODE);
            }

            @Override
            public void onItemRecordClick(View view, int position) {
                startActivityForResult(new Intent(DeliverWayActivity.this,DeliveryRecordActivity.class)
                        .putExtra("way",mlist.get(position).getWay())
                        .putExtra("id",mlist.get(position).getId()),RESULT_CODE);
            }
        });
        // Tab titles are paired with popupViews by index, so getDeliverySxList needs exactly one
        // title per panel.
        drop_underly.setDropDownMenu(DataUtils.getDeliverySxList(), popupViews, layout);

    }

    //获取列表数据
    private void setListData(Boolean isLoading){
        // Builds the query in insertion order: page, a fixed page size of "10", the optional way
        // and status, then deliveryId. For example, page 2 filtered to status 20 with no way gives
        // {page=2, count=10, status=20, deliveryId=id}.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page",page);
        map.put("count","10");
        if(!"".equals(way)){
            map.put("way",way);
        }
        if(!"".equals(status)){
            map.put("status",status);
        }
        map.put("deliveryId",id);
        getPresenter().GetDeliveryWaySuccess(map,isLoading,true);
    }
    //列表数据返回
    @Override
    public void GetDeliveryListSuccess(BaseObjectBean<BaseResponse<List<DeliverWayBean>>> bean) {
        // A page is used only when the code is "200" and both nested data levels are non-null.
        if (bean != null && "200".equals(bean.getCode()) && bean.getData()!=null && bean.getData().getData()!=null) {
            // On page 1, an empty result hides the list and shows the empty-state text instead.
            // Later pages only append, so an empty later page leaves the list as it was.
            if(page==1){
                if(bean.getData().getData().size() > 0){
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(bean.getData().getData());
                    wayListAdapter.notifyDataSetChanged();
                }else{
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }else{
                mlist.addAll(bean.getData().getData());
                wayListAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showShortToast(""+bean.getMsg());
        }
    }

    //获取通知数据
    private void setNoteData(String id){
        // Requests the send details for one entry, keyed by litigantWayId. The reply arrives in
        // GetNoteDeliveryDeSuccess.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId",id);
        getPresenter().GetNoteDeliveryDeSuccess(map,true,true);
    }

    @Override
    public void GetNoteDeliveryDeSuccess(BaseObjectBean<NoteDeliveryWayDeBean> bean) {
        if (bean != null && bean.getData()!=null && "200".equals(bean.getCode())) {
            // Type "3" is refused at once. Every other type then needs a non-empty contact.
            if("3".equals(bean.getData().getType())){
                ToastUtil.showShortToast("暂不支持微信发送");
            }else{
                if(bean.getData().getContactWay()!=null && !"".equals(bean.getData().getContactWay())){
                    // The count is saved before the checks so the later send reply can show it
                    // minus one.
                    count=bean.getData().getAvailableCountToday();
                    // The send goes ahead only when today's count is neither empty nor "0" and the
                    // next available time is exactly "now". Otherwise a failure dialog shows the
                    // next time or the remaining count.
                    if(!"".equals(bean.getData().getAvailableCountToday()) && !"0".equals(bean.getData().getAvailableCountToday())){
                        if(!"".equals(bean.getData().getNextAvailableTime()) && "now".equals(bean.getData().getNextAvailableTime())){
                            setSendNoteData(bean.getData().getLitigantWayId());
                        }else{
                            new AlertWayFsDialog(this).builder()
                                    .setMsg("下次可发送时间："+bean.getData().getNextAvailableTime(),"发送失败")
                                    .show();
                        }
                    }else{
                        new AlertWayFsDialog(this).builder()
                                .setMsg("当天剩余发送次数："+bean.getData().getAvailableCountToday()+"次","发送失败")
                                .show();
                    }

                }else{
                    // With no contact set, the message depends on the type: "1" reports a missing
                    // phone number, "2" a missing email, and anything else gets the same
                    // unsupported notice as type "3".
                    if("1".equals(bean.getData().getType())){
                        ToastUtil.showShortToast("未设置接收手机号");
                    }else if("2".equals(bean.getData().getType())){
                        ToastUtil.showShortToast("未设置接收邮箱号");
                    }else{
                        ToastUtil.showShortToast("暂不支持微信发送");
                    }

                }
            }

        } else {
            ToastUtil.showShortToast(""+bean.getMsg());
        }
    }

    //发送短信和邮箱
    private void setSendNoteData(String id){
        // The entry id is posted as a JSON body, {"litigantWayId": id}, not as a query map. The
        // reply goes to GetPfUpDeliveryWaySendNoteData.
        Map sign = new LinkedHashMap();
        sign.put("litigantWayId",id);
        String res1 = JsonUtil.parseMapToJson(sign);
        h.b.a.f.b("==========="+res1);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON,res1);
        getPresenter().GetPfUpDeliveryWaySendNoteData(requestBody,true,true);
    }

    @Override
    public void GetPfUpDeliveryWaySendNoteData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            // The success dialog shows the saved count minus one; for example, "3" gives 2. No
            // dialog appears when count is empty or not positive, and Integer.valueOf throws on
            // text that is not a number.
            if(!"".equals(count) && Integer.valueOf(count)>0){
                new AlertWayFsDialog(this).builder()
                        .setMsg("当天剩余发送次数："+(Integer.valueOf(count)-1)+"次","发送成功")
                        .show();
            }

        } else {
            ToastUtil.showShortToast(""+bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only this screen's own requests that come back with RESULT_OK reload the list, starting
        // again from page 1.
        if(requestCode==RESULT_CODE && resultCode==RESULT_OK){
            page = 1;
            mlist.clear();
            setListData(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 with isLoading false. The refresh indicator is closed
        // right after the request is sent, not when the reply arrives.
        page = 1;
        mlist.clear();
        wayListAdapter.notifyDataSetChanged();
        setListData(false);
        rfl.finishRefresh(); //刷新完成
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page goes up on every load-more, and a later page with no rows appends nothing.
        page++;
        setListData(false);
        rfl.finishLoadMore(); //加载更多完成
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each begin/end trace pair wraps the matching super call, so the traced span covers it.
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
