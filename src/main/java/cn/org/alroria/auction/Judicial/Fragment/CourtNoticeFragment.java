/*
 * Lists a court's notices page by page, with pull-to-refresh and load-more. init reads courtId
 * from the arguments, wires up the list and requests the first page. Each request sends start,
 * count 10 and courtId through the presenter, and GetCourtNoticeSuccess appends the returned page
 * to NoticeList. noticePage is the shared paging state: onRefresh resets it to 0 and clears the
 * list, and onLoadMore increments it. Tapping a row opens JudicialNoticeDeActivity with that
 * notice's id.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.JudicialCourtNoticeAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.Judicial.Contract.CourtNoticeListContract;
import cn.org.alroria.auction.Judicial.Presenter.CourtNoticeListPresenter;
import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourtNoticeFragment extends BaseFragment<CourtNoticeListContract.View, CourtNoticeListContract.Presenter> implements CourtNoticeListContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.judicialcourtdrop_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.judicialcourtdrop_rcvnotice)
    RecyclerView rcv_notice;
    @BindView(R.id.no_data_li)
    LinearLayout li_nodata;
    @BindView(R.id.no_underlydata_tv)
    TextView tv_no_data;

    /**
     * The same instance the adapter shows, so it is only cleared or appended to, never reassigned.
     */
    private List<CourtNoticeBean> NoticeList = new ArrayList<>();
    private JudicialCourtNoticeAdapter noticeAdapter;
    /**
     * Page counter sent as start; page 0 is also the only page whose result can show the empty
     * view.
     */
    private int noticePage = 0;

    public static CourtNoticeFragment newInstance(String courtId) {
        CourtNoticeFragment fragment = new CourtNoticeFragment();
        Bundle args = new Bundle();
        args.putString("courtId", courtId);
        fragment.setArguments(args);
        return fragment;
    }

    private String courtId = "";

    @Override
    public CourtNoticeListContract.Presenter createPresenter() {
        return new CourtNoticeListPresenter(mContext);
    }

    @Override
    public CourtNoticeListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.courtnotice_fg_layout;
    }

    @Override
    public void init() {
        tv_no_data.setText("暂无公告");
        courtId = getArguments().getString("courtId");

        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv_notice.setLayoutManager(new LinearLayoutManager(mContext));
        noticeAdapter = new JudicialCourtNoticeAdapter(NoticeList, mContext);
        rcv_notice.setAdapter(noticeAdapter);

        noticeAdapter.setOnItemClickListener(new JudicialCourtNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is passed as a String extra named "id", whatever type getId returns.
                startActivity(new Intent(mContext, JudicialNoticeDeActivity.class).putExtra("id", String.valueOf(NoticeList.get(position).getId())));
            }
        });

        // Only this first load asks for a dialog; refresh and load-more pass false.
        setNoticeData(true);

    }

    private void setNoticeData(Boolean isShowDialog) {

        Map<String, Object> param = new ArrayMap<>();
        // start carries the page counter itself: after two load-mores from a fresh list it is 2.
        // count is sent as the string "10".
        param.put("start", noticePage);
        param.put("count", "10");//分页加载条数
        param.put("sortname", "");//排序
        param.put("sortorder", "");//排序方式
        param.put("courtId", courtId);//法院ID
        // The third flag is always true, whichever caller asked for the page.
        getPresenter().GetCourtNoticeData(param, isShowDialog, true);
    }

    @Override
    public void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> bean) {
        // On page 0 an empty result shows the no-data view and hides the list, while later pages
        // append without changing visibility, so an empty later page changes nothing. getData()
        // must be non-null here.
        if (bean != null) {
            if (noticePage == 0) {
                if (bean.getData().size() > 0) {
                    li_nodata.setVisibility(View.GONE);
                    rcv_notice.setVisibility(View.VISIBLE);
                    // Appends rather than replaces; page 0 starts from an empty list because
                    // onRefresh clears it first.
                    NoticeList.addAll(bean.getData());
                    noticeAdapter.notifyDataSetChanged();
                } else {
                    li_nodata.setVisibility(View.VISIBLE);
                    rcv_notice.setVisibility(View.GONE);
                }
            } else {
                NoticeList.addAll(bean.getData());
                noticeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter goes up before the request is sent, and finishLoadMore runs at once instead
        // of waiting for the response.
        noticePage = noticePage + 1;
        setNoticeData(false);
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset and the rows are cleared first so the page-0 result does not append to
        // stale data; the null check covers a refresh before init has built the adapter.
        noticePage = 0;
        NoticeList.clear();
        if (noticeAdapter != null) {
            noticeAdapter.notifyDataSetChanged();
        }
        setNoticeData(false);
        this.refreshLayout.finishRefresh();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this transformer end when the fragment pauses, not when it is
        // destroyed.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
}
