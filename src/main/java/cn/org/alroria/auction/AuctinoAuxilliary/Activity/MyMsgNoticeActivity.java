/*
 * Shows message notifications as a paged list with pull-to-refresh and load-more. It asks the
 * presenter for pages of ten, and the results come back through the contract's callback methods.
 * Tapping an item marks it in the adapter and reports it through the presenter. When that call
 * returns code "200" with a non-empty skip parameter, a detail screen opens, and on return the
 * list reloads from page 1. The page counter, the item list and the skip and istype fields are
 * state shared between these callbacks. The lifecycle overrides wrap each base call in page
 * tracing.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfMyMsgNoticeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyMsgNoticeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.SkipParamBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfMyMsgNoticeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfMyMsgNoticePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyMsgNoticeActivity extends BaseActivity<PfMyMsgNoticeContract.View, PfMyMsgNoticeContract.Presenter> implements OnRefreshLoadMoreListener, PfMyMsgNoticeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.my_msgnotice_rl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_msgnotice_rcv)
    RecyclerView rcv;
    @BindView(R.id.my_msgnotice_tvno)
    TextView tv_no;
    private PfMyMsgNoticeAdapter adapter;
    /**
     * Backing list handed to the adapter in init; every change to it in this class is followed by
     * notifyDataSetChanged so the RecyclerView stays in step.
     */
    private List<MyMsgNoticeBean.ItemsBean> mlist = new ArrayList<>();
    /**
     * 1-based page number sent with each list request; load-more raises it, while refresh and the
     * resume reload put it back to 1.
     */
    private int page = 1;
    // istype "1" means a detail page was opened, so the list is reloaded on resume
    private String skip = "",istype="0";
    @Override
    public PfMyMsgNoticeContract.Presenter createPresenter() {
        return new PfMyMsgNoticePresenter(this);
    }

    @Override
    public PfMyMsgNoticeContract.View createView() {
        return this ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_msgnotice_layout;
    }

    @Override
    public void init() {
        tv_title.setText("消息通知");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfMyMsgNoticeAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PfMyMsgNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // skip must be captured before the read request is sent, because GetLookMsgSuccess
                // reads this field when the response arrives to decide whether to open the detail
                // screen.
                skip=mlist.get(postion).getSkipParam();
                adapter.setIsLook(postion);
                setLookMsgData(mlist.get(postion).getId());
            }
        });
        // The first load passes isfirst true; refresh, load-more and the resume reload all pass
        // false.
        setMsgListData(true);
    }

    private void setLookMsgData(String id) {
        getPresenter().GetLookMsgSuccess(id, false, false);
    }

    private void setMsgListData(Boolean isfirst) {
        // Request body is the current page plus a fixed count of ten, e.g. after two load-mores it
        // sends page 3, count "10".
        Map<String,Object> map=new ArrayMap<>();
        map.put("page",page);
        map.put("count","10");
        getPresenter().GetMsgListSuccess(map, isfirst, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void GetLookMsgSuccess(BaseObjectBean<Object> result) {
        if (result != null && "200".equals(result.getCode())) {
            // A null or empty skip means the notice has no target, so the tap only marks it and
            // nothing opens.
            if (skip!=null&&!"".equals(skip)){
                // Set before starting the detail screen so that onResume reloads the list when the
                // user comes back.
                istype="1";
                // skip holds JSON whose id and lotId fields become the "id" and "lotid" extras of
                // the detail screen.
                SkipParamBean skipParamBean= JsonUtil.parseJsonToBean(skip,SkipParamBean.class);
                startActivity(new Intent(this,PfKyManagerDeActivity.class).putExtra("id",skipParamBean.getId()).putExtra("lotid",skipParamBean.getLotId()));
            }
        }else{
            ToastUtil.showShortToast(""+result.getMsg());
        }
    }

    @Override
    public void GetMsgListSuccess(BaseObjectBean<MyMsgNoticeBean> result) {
        if (result != null && "200".equals(result.getCode())) {
            // A response with null data or null items is ignored without any message, leaving the
            // list as it is.
            if (result.getData() != null && result.getData().getItems() != null){
                // Only page 1 chooses between the list and the empty-state text; an empty later
                // page adds nothing and keeps the list visible.
                if (page == 1) {
                    if (result.getData().getItems().size()>0) {
                        rcv.setVisibility(View.VISIBLE);
                        tv_no.setVisibility(View.GONE);
                        // Refresh and the resume reload clear mlist before asking for page 1, and
                        // on the first load it starts empty, so this fills an empty list.
                        mlist.addAll(result.getData().getItems());
                        adapter.notifyDataSetChanged();
                    } else {
                        rcv.setVisibility(View.GONE);
                        tv_no.setVisibility(View.VISIBLE);
                    }
                } else {
                    mlist.addAll(result.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        }else{
            ToastUtil.showShortToast(""+result.getMsg());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // page is raised before the request is built, e.g. from 1 to 2 on the first load-more.
        page++;
        setMsgListData(false);
        // The footer is closed right after the request is issued, not in GetMsgListSuccess.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        // Cleared before the request so the page-1 response in GetMsgListSuccess does not add to
        // the old rows.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setMsgListData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onResume() {
        // Page tracing brackets each lifecycle call, with begin before super and end after it.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // Once set, istype is not put back to "0" anywhere in this class, so every later resume
        // repeats this reload.
        if ("1".equals(istype)) {
            page = 1;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setMsgListData(false);
        }
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
