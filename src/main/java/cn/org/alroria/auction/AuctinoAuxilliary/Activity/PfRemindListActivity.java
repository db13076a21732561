/*
 * Shows, adds, edits and deletes the reminders of one lot, given by the "lotid" extra. init wires
 * the title bar, refresh layout and adapter callbacks, then setRemindListData asks the presenter
 * for the list, which arrives in GetPfRemindListData and is appended to mlist. A delete stores the
 * tapped row in ispostion before the request, and GetPfDelRemindData removes that row on success.
 * Add and edit both open PfAddRemindActivity under REQUST_CODE, and a RESULT_OK return reloads the
 * whole list.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfRemindListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRemindListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfRemindListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfRemindListPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//竞价者 提醒列表
public class PfRemindListActivity extends BaseActivity<PfRemindListContract.View,PfRemindListContract.Presenter>
    implements OnRefreshListener, PfRemindListContract.View{
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_ivadd)
    ImageView iv_add;
    @BindView(R.id.pf_remind_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_remind_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_remind_tvnodata)
    TextView tv_no;
    private PfRemindListAdapter adapter;

    /**
     * Shared with PfRemindListAdapter, so it is changed in place and the adapter notified after
     * each change.
     */
    private List<PfRemindListBean> mlist = new ArrayList<>();
    /**
     * -1 means no delete has been started; the delete callback only removes a row when this is 0
     * or more.
     */
    private int ispostion = -1;  //当前点击的是第几个
    /**
     * The add and edit screens both return with this code, so onActivityResult reloads after
     * either one.
     */
    private int REQUST_CODE = 1111;
    /**
     * Replaced in init by the "lotid" extra, which is null if the caller did not send it.
     */
    private String lotid = "";

    @Override
    public PfRemindListContract.Presenter createPresenter() {
        return new PfRemindListPresenter(this);
    }

    @Override
    public PfRemindListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_remind_layout;
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        lotid = getIntent().getStringExtra("lotid");
        tv_title.setText("提醒列表");
        iv_add.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the editor in add mode: istype "add" with only the lot id.
                startActivityForResult(new Intent(PfRemindListActivity.this,PfAddRemindActivity.class).
                        putExtra("lotid",lotid).putExtra("istype","add"),REQUST_CODE);
            }
        });


        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfRemindListAdapter(mlist,this);
        rcv.setAdapter(adapter);
        adapter.setOnItemDelClickListener(new PfRemindListAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int postion) {
               // The row index is saved here because the delete callback receives only the
               // server's object, not the position.
               ispostion = postion;
               setDelRemind(mlist.get(postion).getId());
            }

            // Edit mode sends istype "xg", the reminder id and the bean itself; the cast needs
            // PfRemindListBean to be Serializable or it throws ClassCastException at runtime.
            @Override
            public void onItemAmendClick(View view, int postion) {
                //跳转界面  修改提醒
                startActivityForResult(new Intent(PfRemindListActivity.this,PfAddRemindActivity.class).
                        putExtra("lotid",lotid).putExtra("id",mlist.get(postion).getId()).putExtra("istype","xg")
                        .putExtra("bean", (Serializable) mlist.get(postion)),REQUST_CODE);

            }
        });
        setRemindListData();
    }

    //查询提醒列表
    private void setRemindListData(){
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("lotId",lotid);
        // Only lotId is sent; both flags go straight to the presenter.
        getPresenter().GetPfRemindListData(map,true,true);
    }

    //删除提醒
    private void setDelRemind(String id){
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("remindId", id);
        getPresenter().GetPfDelRemindData(map,true,true);
    }

    //查询提醒列表成功
    @Override
    public void GetPfRemindListData(List<PfRemindListBean> list) {
        // New rows are appended, so every reload clears mlist first; a null list leaves the screen
        // unchanged, and an empty one shows tv_no.
        if(list != null) {
            if (list.size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                mlist.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }
    }

    //删除提醒成功
    @Override
    public void GetPfDelRemindData(Object o) {
        // Removes the row saved in ispostion and switches to the empty view once the last reminder
        // is gone; a null result changes nothing.
        if(o != null) {
            if (ispostion >= 0) {
                mlist.remove(ispostion);
                adapter.notifyDataSetChanged();
                ToastUtil.showShortToast("删除提醒成功");
                if (mlist.size() <= 0){
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes, and a cancelled add or edit, leave the list as it is.
        if(requestCode == REQUST_CODE && resultCode == RESULT_OK){  //由添加提醒界面返回
            mlist.clear();
            adapter.notifyDataSetChanged();
            setRemindListData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing first stops GetPfRemindListData from appending a second copy of the list; the
        // refresh animation ends at once, before the reply arrives.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setRemindListData();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with the page-tracing SDK calls so the
        // trace times that callback.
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
