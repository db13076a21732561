/*
 * Shows a paged, filterable list of notices and lets the user add, open and batch-delete them.
 * Every load goes through setNoticeListData, which builds a query from the shared status, et_name
 * and page fields and asks the presenter for ten items. The presenter answers through
 * GetNoticeListSuccess, which appends to mlist. Tab changes, search, cancel, pull-to-refresh, a
 * successful delete and an OK result from the add or detail screen all reset page to 0 and clear
 * mlist before requesting, while load-more only raises page. Deleting is a two-step mode driven by
 * the current text of the add and delete buttons.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfNoticeListFgAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfNoticeListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfNoticeListPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AlertDelDialog;
import cn.org.alroria.auction.widget.RegisterEditText;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 辅助管理-公告列表页面
 * */
public class PfNoticeListActivity extends BaseActivity<PfNoticeListContract.View, PfNoticeListContract.Presenter>
    implements OnRefreshLoadMoreListener,
        RadioGroup.OnCheckedChangeListener,PfNoticeListContract.View
{
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_noticelist_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_noticelist_tvadd)
    TextView tv_add;
    @BindView(R.id.pf_noticelist_tvdel)
    TextView tv_del;
    @BindView(R.id.pf_noticelist_srfl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_nocicelist_tab_rg)
    RadioGroup rg;
    @BindView(R.id.pf_noticelist_tvno)
    TextView tv_no;
    @BindView(R.id.pf_notice_title_etsearch)
    RegisterEditText et_search;
    @BindView(R.id.pf_notice_title_etcancle)
    TextView tv_cancle;
    private PfNoticeListFgAdapter adapter;
    /**
     * Passed to the adapter at construction and again through setMaplist after each append. It is
     * only ever appended to when a response arrives, so every path that requests page 0 must clear
     * it first.
     */
    private List<PfNoticeListBean> mlist = new ArrayList<>();
    /**
     * An empty string means the key is left out of the query, so the all tab and a cleared search
     * send no status or name.
     */
    private String status = "",et_name = "";
    /**
     * Zero-based page index sent as start. GetNoticeListSuccess also reads it to decide between
     * the first-page handling and appending.
     */
    private int page = 0;
    /**
     * Tells onActivityResult whether the add screen or the detail screen returned; both lead to
     * the same reload on RESULT_OK.
     */
    private int  NOTICE_REQUEST_CODE = 8888,DE_REQUEST_CODE = 5555;
    @Override
    public int getLayoutId() {
        return R.layout.pf_notice_list_layout;
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        // REFRESH_FOOTER_NOTHING is a static field of ClassicsFooter, so this text is set for the
        // class as a whole, not for this screen alone.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "暂无更多公告";
        tv_title.setText("公告管理");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg.setOnCheckedChangeListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter is built over mlist, so a clicked position indexes mlist directly, which
        // onItemClick relies on to look up the id.
        adapter = new PfNoticeListFgAdapter(mlist,this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PfNoticeListFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen for the tapped notice's id; a RESULT_OK return reloads
                // the list from page 0.
                Intent intent = new Intent(PfNoticeListActivity.this,PfNoticeDeActivity.class)
                        .putExtra("id",mlist.get(position).getId());
                startActivityForResult(intent,DE_REQUEST_CODE);
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While delete mode is on, the add button carries the cancel label 取消: a tap then
                // hides the selection state and restores both labels. Otherwise it opens the add
                // screen with istype set to add.
                if("取消".equals(tv_add.getText())){
                    adapter.setisiv(false);
                    tv_del.setText("删除");
                    tv_add.setText("+ 新增");
                }else {
                    Intent intent = new Intent(PfNoticeListActivity.this,PfAddNoticeActivity.class)
                            .putExtra("istype","add");
                    startActivityForResult(intent,NOTICE_REQUEST_CODE);
                }
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the label is 删除 enters selection mode and relabels this button as
                // confirm and the add button as cancel. A tap in that state deletes the checked
                // ids after a dialog, or shows a toast when nothing is checked.
                if("删除".equals(tv_del.getText())){
                    adapter.setisiv(true);
                    tv_del.setText("确定");
                    tv_add.setText("取消");
                }else {
                    if(adapter.getIdsNumberData() > 0){
                        // A true result from setIsGl picks the dialog warning that checked notices
                        // have linked items that deletion unlinks. Otherwise the dialog states the
                        // checked count; for example, 3 checked gives a message containing 3.
                        if(adapter.setIsGl()){
                            new AlertDelDialog(PfNoticeListActivity.this).builder().
                                    setYesButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DelNoticeData(adapter.getIdsData());
                                        }
                                    }).
                                    setMsg("已勾选的公告存在关联标的，删除后将自动取消关联，是否确认删除").
                                    show();
                        }else {
                            new AlertDelDialog(PfNoticeListActivity.this).builder().
                                    setYesButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DelNoticeData(adapter.getIdsData());
                                        }
                                    }).
                                    setMsg("已勾选"+adapter.getIdsNumberData()+"个公告，删除后将不再显示 是否确认删除").
                                    show();
                        }
                    }else{
                        ToastUtil.showShortToast("请选择要删除的公告");
                    }
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH. On that action the keyboard is
                // hidden and the list reloads from page 0 with the typed text as the name filter,
                // and true marks the action handled. Other actions return false so default
                // handling runs.
                if(actionId == 3){
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = et_search.getText().toString();
                    page = 0;
                    mlist.clear();
                    adapter.notifyDataSetChanged();
                    setNoticeListData(true);
                    return true;
                }else {
                    return false;
                }
            }
        });
        // Clears the box and the name filter together, so the next query omits name and shows the
        // unfiltered list for the current tab.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                et_name = "";
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setNoticeListData(true);
            }
        });
        setNoticeListData(true);//去获取公告列表数据的方法
    }
    //去获取公告列表数据的方法
    private void setNoticeListData(Boolean show){
        Map<String, Object> map = new LinkedHashMap<>();
        if(!"".equals(status)){
            map.put("status",status);
        }
        if(!"".equals(et_name)){
            map.put("name",et_name);
        }
        map.put("start",page);
        map.put("count","10");
        getPresenter().GetNoticeListSuccess(map,show,true);
    }
    /**
     * ids comes from adapter.getIdsData(); the outcome arrives in GetDelNoticeListSuccess.
     */
    private void DelNoticeData(String ids){
        getPresenter().GetDelNoticeListSuccess(ids,true,true);
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public PfNoticeListContract.Presenter createPresenter() {
        return new PfNoticeListPresenter(this);
    }

    @Override
    public PfNoticeListContract.View createView() {
        return this;
    }

    /**
     *点击tab切换公告列表数据
     * */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab sets its own status filter, resets paging, clears the list, requests page 0 and
        // re-enables load-more. Only the fb tab hides the delete button; every other tab shows it
        // again.
        switch (checkedId){
            case R.id.pf_nocicelist_tab_all:
                status = "";
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setNoticeListData(true);
                refreshLayout.resetNoMoreData();
                tv_del.setVisibility(View.VISIBLE);
                break;
            case R.id.pf_nocicelist_tab_bh:
                status = "20";
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setNoticeListData(true);
                refreshLayout.resetNoMoreData();
                tv_del.setVisibility(View.VISIBLE);
                break;
            case R.id.pf_nocicelist_tab_zc:
                status = "10,40";
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setNoticeListData(true);
                refreshLayout.resetNoMoreData();
                tv_del.setVisibility(View.VISIBLE);
                break;
            case R.id.pf_nocicelist_tab_fb:
                status = "30";
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setNoticeListData(true);
                refreshLayout.resetNoMoreData();
                tv_del.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Clearing the no-more-data state lets a list that had reached its end page again.
        // finishRefresh runs straight away, not when the response arrives.
        refreshLayout.resetNoMoreData();
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setNoticeListData(false);
        refreshLayout.finishRefresh();
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Requests the next page, whose items are appended. A page shorter than 10 ends paging;
        // for example, page 3 returning 4 items adds them and shows the no-more-data footer.
        page+=1;
        setNoticeListData(false);
        refreshLayout.finishLoadMore();
    }
    @Override
    public void GetNoticeListSuccess(List<PfNoticeListBean> list) {
        if(list != null){
            // Page 0 relies on mlist having been cleared by the caller. An empty first page swaps
            // the list for the empty-state text, and a null list changes nothing at all.
            if(page == 0){
                if(list.size() > 0){
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(list);
                    adapter.setMaplist(mlist);
                    adapter.notifyDataSetChanged();
                    if(list.size() < 10){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }else {
                // Later pages append; an empty page still ends paging, since 0 < 10.
                if(list.size() < 10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(list);
                adapter.setMaplist(mlist);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetDelNoticeListSuccess(BaseObjectBean<Object> bean) {
        // Success is only a code equal to the string 200. On success, delete mode is left, the
        // labels are restored and the list reloads from page 0. Otherwise the server message is
        // shown, or an empty toast when bean is null.
        if(bean != null && "200".equals(bean.getCode())){
            ToastUtil.showShortToast("公告删除成功");
            adapter.setisiv(false);
            tv_del.setText("删除");
            tv_add.setText("+ 新增");
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setNoticeListData(false);
        }else {
            ToastUtil.showShortToast(""+(bean != null ? bean.getMsg() : ""));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, so backing out of either screen leaves the list unchanged.
        if(requestCode == NOTICE_REQUEST_CODE && resultCode == RESULT_OK){
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setNoticeListData(true);
        }else if(requestCode == DE_REQUEST_CODE && resultCode == RESULT_OK){
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setNoticeListData(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in page-trace begin and end calls, so the
        // traced span covers the framework work. LaunchManager traces come before super everywhere
        // except onResume, where the call comes last.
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
