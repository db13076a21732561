/*
 * Shows the user's disliked entries of one target type and lets them remove entries. The type is
 * stored in the arguments by newInstance, read in init, and sent with the list request made on
 * lazy load; the presenter's callbacks then fill the list that the adapter draws. A delete tap
 * saves the row position and sends a cancel request, and the success callback removes that row.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.CompanyActivity;
import cn.org.alroria.auction.My.Adapter.UnLikeCompanyAdapter;
import cn.org.alroria.auction.My.Bean.PreferenceBean;
import cn.org.alroria.auction.My.Contract.UnLikeListContract;
import cn.org.alroria.auction.My.Presenter.UnLikePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

public class UnLikeCompanyFragment extends BaseFragment<UnLikeListContract.View, UnLikeListContract.Presenter> implements UnLikeListContract.View {

    /**
     * The three views below are filled in from the layout by id through butterknife before init
     * uses them.
     */
    @BindView(R.id.trustmoney_rcv)
    RecyclerView rcv;
    @BindView(R.id.trustmoney_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.trustmoney_tvno)
    TextView tv_no;
    private UnLikeCompanyAdapter adapter;
    /**
     * Same list object the adapter is built with, so it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PreferenceBean> mlist = new ArrayList<>();
    private String targetType = "";
    /**
     * Position of the row whose delete was tapped, held until the cancel response arrives; stays
     * -1 until the first delete.
     */
    private int cancelPos = -1;

    //取消不喜欢
    private void cancelUnLike(String preferenceId) {
        // The body is this one-key map serialized by JsonUtil, sent with the JSON media type.
        Map<String, Object> map = new HashMap<>();
        map.put("preferenceId", preferenceId);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().CancelUnLike(body, true, true);
    }

    /**
     * Keeps targetType in the arguments Bundle so init can read it back.
     */
    public static UnLikeCompanyFragment newInstance(String targetType) {
        UnLikeCompanyFragment fragment = new UnLikeCompanyFragment();
        Bundle args = new Bundle();
        args.putString("targetType", targetType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setUnLikeListData(Boolean showDialog) {//请求不喜欢列表
        Map<String, Object> map = new HashMap<>();
        map.put("targetType", targetType);
        getPresenter().GetUnLikeListData(map, showDialog, true);
    }

    @Override
    public void CancelUnLikeSuccess(BaseObjectBean bean) {
        if (bean != null) {
            // The row is removed only when the response code equals the success constant; any
            // other code leaves the list unchanged.
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                if (mlist != null && mlist.size() > 0) {
                    // Removes by the position saved in onItemDelete, so deleting row 2 of a 4-item
                    // list leaves 3 items.
                    mlist.remove(cancelPos);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void GetUnLikeListDataSuccess(BaseObjectBean<List<PreferenceBean>> bean) {
        // A null body, null data or empty data all take the else branch, which shows the no-data
        // text and hides the list.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Clearing first makes each successful response replace the earlier contents instead
            // of appending to them.
            mlist.clear();
            tv_no.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
            mlist.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            tv_no.setText("暂无数据");
            tv_no.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }



    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Subscriptions using this transformer are disposed when the fragment reaches its DESTROY
        // event.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trustmoney_layout;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Passing true asks the presenter to show a loading dialog while the list loads.
        setUnLikeListData(true);
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        // The type read here decides both the list request and which screen a row tap opens.
        targetType = args.getString("targetType");
        // Pull-to-refresh and load-more are both off, so the list is fetched only by the lazy-load
        // request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UnLikeCompanyAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new UnLikeCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//进入公司和大厅
                if (mlist != null && mlist.size() > 0 && mlist.get(position).getTargetId() != null) {
                    Intent intent;
                    // Type "1" opens the company screen with the target id as companyId; any other
                    // type opens the auction hall with it as id, both parsed from the string to an
                    // int.
                    if ("1".equals(targetType)) {
                        intent = new Intent(mContext, CompanyActivity.class).putExtra("companyId", Integer.parseInt(mlist.get(position).getTargetId()));
                    } else {
                        intent = new Intent(mContext, AuctionHallActivity.class).putExtra("id", Integer.valueOf(mlist.get(position).getTargetId()));
                    }
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemDeleteListener(new UnLikeCompanyAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, int position) {//删除数据
                // Saved here because the success callback receives only the response, not the row.
                cancelPos = position;
                cancelUnLike(mlist.get(position).getPreferenceId());
            }
        });
    }

    @Override
    public UnLikeListContract.Presenter createPresenter() {
        return new UnLikePresenter(mContext);
    }

    @Override
    public UnLikeListContract.View createView() {
        return this;
    }


}
