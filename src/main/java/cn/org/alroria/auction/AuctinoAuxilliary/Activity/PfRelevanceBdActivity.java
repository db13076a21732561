/*
 * Lets the user pick lots to attach to a bidder's announcement and returns the picks to the
 * calling screen. init reads the already-linked lots from the "addlist" extra, wires the list,
 * search box and refresh layout, then calls setData, which sends a paged query through the
 * presenter. GetRelecanceSuccess receives each page, drops already-linked lots through DelListData
 * and re-checks rows whose id is in addlist. Item taps add or remove lots in addlist, accepting
 * only lots whose court name matches the first linked or first picked lot. The confirm button
 * returns addlist as the "list" extra with RESULT_OK.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfRelevanceAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRelevanceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfRelecanceBdContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfRelecanceBdPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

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

//竞价者公告详情中  关联标的物界面
public class PfRelevanceBdActivity extends BaseActivity<PfRelecanceBdContract.View,PfRelecanceBdContract.Presenter>
        implements View.OnClickListener,OnRefreshLoadMoreListener, PfRelecanceBdContract.View{
    private PfRelevanceAdapter adapter;
    @BindView(R.id.pf_relevance_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_relevance_title_etsearch)
    EditText et_search;
    @BindView(R.id.pf_relevance_srf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_relevance_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_relevance_btnyes)
    Button btn_yes;
    @BindView(R.id.pf_relevance_tvno)
    TextView tv_no;

    /**
     * Rows shown by the adapter; this same list instance is handed to PfRelevanceAdapter, so it is
     * always cleared and refilled in place, never replaced.
     */
    private List<PfRelevanceBean> mlist = new ArrayList<>();
    /**
     * Null when the caller sends no "addlist" extra; every use checks for null before reading it.
     */
    private List<PfRelevanceBean> resultlist;  //已关联标的  用于去重
    /**
     * Lots checked on this screen; kept across searches and refreshes, so their checked state is
     * restored by id whenever a new first page arrives.
     */
    private ArrayList<PfRelevanceBean> addlist = new ArrayList<>();  //要寻关联的标的
    /**
     * Sent as "start"; set to 0 by search and pull-to-refresh and raised by one on each load-more.
     */
    private int page = 0;  //类表页起始位置
    @Override
    public PfRelecanceBdContract.Presenter createPresenter() {
        return new PfRelecanceBdPresenter(this);
    }

    @Override
    public PfRelecanceBdContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_relecance_layout;
    }

    @Override
    public void init() {
       new MyAuxiliaryActivityUtils().addActivity(this);
       // REFRESH_FOOTER_NOTHING is a static field of ClassicsFooter, so this text applies to every
       // ClassicsFooter in the process, not just this screen.
       ClassicsFooter.REFRESH_FOOTER_NOTHING = "暂无更多标的";
       resultlist = (List<PfRelevanceBean>) getIntent().getSerializableExtra("addlist");  //已关联标的
       iv_back.setOnClickListener(this);
       btn_yes.setOnClickListener(this);
       refreshLayout.setOnRefreshLoadMoreListener(this);
       rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
       adapter = new PfRelevanceAdapter(mlist,this);
       rcv.setAdapter(adapter);
       adapter.setOnItemClickListener(new PfRelevanceAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(View view, int position) {
               // setData(position) is called before isMap is read, and the branches that reject a
               // pick call setData(position) again on the same row to undo that first call.
               adapter.setData(position);
               adapter.notifyItemChanged(position);
                if(adapter.isMap.get(position) == true){
                    // The reference court is the first already-linked lot if there is one, else
                    // the first lot in addlist; for example, with a linked lot from court A,
                    // tapping a lot from court B shows the toast and reverts the row.
                    if(resultlist != null&&resultlist.size()>0) {  //如果已经关联标的  就用已经关联标的的拍卖人
                        if(resultlist.get(0).getCourtName().equals(mlist.get(position).getCourtName())){
                            addlist.add(mlist.get(position));
                        }else {
                            ToastUtil.showShortToast("公告所关联标的应属于同一处置机构");
                            adapter.setData(position);
                        }
                    }else {   //如果没有关联标的  就用第一条加的标的的拍卖人来比较
                        if(addlist.size() > 0){
                            if(mlist.get(position).getCourtName().equals(addlist.get(0).getCourtName())){
                                addlist.add(mlist.get(position));
                            }else {
                                ToastUtil.showShortToast("公告所关联标的应属于同一处置机构");
                                adapter.setData(position);
                            }
                        }else {
                            addlist.add(mlist.get(position));
                        }
                    }

                }else {
                    // Unchecking drops the entry with the same id from addlist.
                    for(int j = 0;j<addlist.size();j++){
                        if(mlist.get(position).getId().equals(addlist.get(j).getId())){
                            addlist.remove(j);
                        }
                    }
                }
           }
       });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; any other action returns false so the default
                // editor handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Paging is reset and the list emptied first so the results for the new
                    // keyword replace the old rows instead of being appended.
                    page = 0;
                    mlist.clear();
                    adapter.notifyDataSetChanged();
                    setData(true);
                    return true;
                }
                return false;
            }
        });
       setData(true);
    }

    /**
     * Builds the query: start from page, name only when the search box is not empty, a fixed count
     * of 10 and lotStatus "20"; IsShowDialog is passed straight to the presenter.
     */
    private void setData(Boolean IsShowDialog){
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("start",page);
        if (!"".equals(et_search.getText().toString())) {
            map.put("name",et_search.getText().toString());
        }
        // This count of 10 matches the size checks in GetRelecanceSuccess that decide whether
        // another page exists.
        map.put("count","10");
        map.put("lotStatus","20");
        getPresenter().GetRelecanceSuccess(map,IsShowDialog,true);
    }

    //查询公告关联标的物成功   手动去重得  已关联标的物
    @Override
    public void GetRelecanceSuccess(List<PfRelevanceBean> bdlist) {
        if(bdlist != null){
            // The first page replaces mlist and clears any earlier no-more-data state; an empty
            // first page shows tv_no instead of the list.
            if(page == 0) {
                refreshLayout.resetNoMoreData();
                if(bdlist.size() >0){
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.clear();
                    // A copy goes to DelListData because it removes items in place, so bdlist
                    // keeps its server size for the check below.
                    mlist.addAll(DelListData(new ArrayList<>(bdlist)));
                    adapter.setMap(mlist);
                    // Re-checks rows already picked; for example, if addlist holds id 7 and the
                    // new page has id 7 at index 2, setData(2) marks that row again.
                    for(int i = 0;i<addlist.size();i++){
                        for(int j=0;j<mlist.size();j++){
                            if(addlist.get(i).getId().equals(mlist.get(j).getId())){
                                adapter.setData(j);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Fewer than 10 rows from the server means this was the last page, so the
                    // footer switches to the no-more text.
                    if (bdlist.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }else {
                // The size is checked before DelListData, so it reflects the server's page and not
                // the rows left after removal.
                if (bdlist.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(DelListData(bdlist));
                adapter.setMap(mlist);
                adapter.notifyDataSetChanged();
            }
        }

    }



    //去除已关联标的  得到剩余标的列表
    private List<PfRelevanceBean> DelListData(List<PfRelevanceBean> bdlist){
        if(resultlist != null && resultlist.size() > 0){
            for(int i = 0;i<bdlist.size();i++){
                for (int j = 0;j <resultlist.size();j++){
                    if(bdlist.get(i).getId().equals(resultlist.get(j).getId())){
                         bdlist.remove(i);
                         i--;  //移除后重新检查当前位置的元素
                         break;
                    }
                }
            }

        }
        return bdlist;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter this activity's lifecycle transformer, so its requests are bound to
        // this screen's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pf_relevance_btnyes:  //去公告上拍品
                // Only the confirm button sets a result; the back icon just finishes, so the
                // caller then gets RESULT_CANCELED and no list.
                Intent intent = new Intent();
                intent.putExtra("list", addlist);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.pf_relevance_title_ivback:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more asks for the next page without a dialog; finishLoadMore is called at once,
        // before the response arrives.
        page++;
        setData(false);
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts from page 0 with an emptied list and no dialog, and ends the refresh
        // animation at once.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with the page-tracing SDK calls, so the
        // trace covers that callback's own work.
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
