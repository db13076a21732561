/*
 * Shows the companies the user follows as a paged list with pull-to-refresh and load-more, and
 * lets each row be followed or unfollowed. init wires the ButterKnife-bound refresh layout and
 * RecyclerView to an adapter over mlist. onLazyLoad fetches page 0; refresh and load-more change
 * page and call setListData, which posts start and count as JSON through the presenter.
 * GetAttentionCompanySuccess appends the rows and, on the first page only, switches between the
 * list and the empty text. Follow taps store attentionPosition so the success callbacks can flip
 * that row's isAttention flag.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.CompanyActivity;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.My.Adapter.AttentionCompanyAdapter;
import cn.org.alroria.auction.My.Bean.StandardCompanyBean;
import cn.org.alroria.auction.My.Contract.AttentionCompanyContract;
import cn.org.alroria.auction.My.Presenter.AttentionCompanyPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastCenterUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

public class AttentionCompanyFragment extends BaseFragment<AttentionCompanyContract.View,
        AttentionCompanyContract.Presenter> implements AttentionCompanyContract.View, OnRefreshLoadMoreListener {
    /**
     * All three views are bound from underlyinglistfg_layout and are first used in init.
     */
    @BindView(R.id.underlyiniglist_fg_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.underlyiniglist_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underlyiniglist_fg_tvno)
    TextView tv_no;
    /**
     * Backing list shared by reference with the adapter, so it is only ever cleared and refilled
     * in place.
     */
    private List<StandardCompanyBean> mlist = new ArrayList<>();
    private AttentionCompanyAdapter adapter;
    /**
     * Page counter sent as "start"; 0 is the first page and each load-more adds one.
     */
    private int page = 0;
    /**
     * Row of the latest follow tap, read by both success callbacks to know which row to update.
     */
    private int attentionPosition = 0;
    /**
     * Use this factory method to create a new instance of
     * 关注的企业
     *
     * @return A new instance of fragment AttentionCompanyFragment.
     */
    public static AttentionCompanyFragment newInstance() {
        return new AttentionCompanyFragment();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.underlyinglistfg_layout;
    }
    
    @Override
    public void init() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((SimpleItemAnimator) Objects.requireNonNull(rcv.getItemAnimator())).setSupportsChangeAnimations(false);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new AttentionCompanyAdapter(mlist, getActivity());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AttentionCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemAttentionClick(View view, int position) {
                // The empty-list guard covers taps that arrive while a refresh has cleared mlist.
                if (mlist != null && mlist.size() > 0) {
                    attentionPosition = position;
                    if (mlist.get(position) != null &&
                            !TextUtils.isEmpty(mlist.get(position).getCompanyId())) {
                        // "1" means already followed, so the tap unfollows; any other value,
                        // including null, follows.
                        if ("1".equals(mlist.get(position).getIsAttention())) {
                            cancelAttentionData(mlist.get(position).getCompanyId());
                        } else {
                            //未关注，点击进行关注操作
                            addAttentionData(mlist.get(position).getCompanyId());
                        }
                    }
                }
            }
            
            @Override
            public void onItemClick(View view, int position) {
                if (mlist != null && mlist.size() > 0) {
                    // The company screen receives the id as an int extra under the key
                    // "companyId".
                    startActivity(new Intent(getContext(), CompanyActivity.class)
                            .putExtra("companyId", Integer.parseInt(mlist.get(position).getCompanyId())));
                }
            }
        });
    }
    
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Only this first load passes true for the dialog flag; refresh and load-more pass false.
        setListData(true);
    }
    
    /**
     * 请求列表数据
     */
    private void setListData(boolean isshowDig) {
        // Unlike the auction list, only paging is sent here: start is the page counter and count
        // is fixed at "10".
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("count", "10");
        String params_json = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, params_json);
        getPresenter().GetAttentionCompanyData(body, isshowDig, true);
    }
    
    @Override
    public AttentionCompanyContract.Presenter createPresenter() {
        return new AttentionCompanyPresenter(mContext);
    }
    
    @Override
    public AttentionCompanyContract.View createView() {
        return this;
    }
    
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
    
    /**
     * 点击切换关注和取消关注
     */
    private void addAttentionData(String companyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", companyId);
        params.put("businessType", "30");//关注类型，20拍卖会、30企业
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(params));
        getPresenter().AddAttentionData(body, true, true);
    }
    
    private void cancelAttentionData(String companyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", companyId);
        params.put("businessType", "30");//关注类型，20拍卖会、30企业
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(params));
        getPresenter().CancelAttentionData(body, true, true);
    }
    
    @Override
    public void GetAttentionCompanySuccess(BaseObjectBean<BaseResponse<List<StandardCompanyBean>>> stringBaseObjectBean) {
        // Ends the load-more spinner on every response, including a null one.
        refreshLayout.finishLoadMore();
        if (stringBaseObjectBean != null && stringBaseObjectBean.getData() != null
                && stringBaseObjectBean.getData().getData() != null) {
            // On the first page, rows bring the list back into view and hide tv_no, while an empty
            // page hides the list and shows tv_no. Later pages append without changing visibility.
            if (page == 0) {//刷新
                if (stringBaseObjectBean.getData().getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(stringBaseObjectBean.getData().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll(stringBaseObjectBean.getData().getData());
                adapter.notifyDataSetChanged();
            }
        }
    }
    
    @Override
    public void AddAttentionSuccess(AttentionBaseBean attentionBaseBean) {
        if (attentionBaseBean!=null) {
            // Only the success code updates the row; otherwise the server message is shown, and ""
            // + turns a null message into the text "null".
            if (Constant.CODE_RESULT_SUCCESS.equals(attentionBaseBean.getCode())){
                // Bounds check because a refresh between the tap and the response may have emptied
                // or shortened mlist.
                if (attentionPosition < mlist.size()) {
                    mlist.get(attentionPosition).setIsAttention("1");
                    adapter.notifyItemChanged(attentionPosition);
                }
                ToastCenterUtil.showShortToast("关注成功");
            }else {
                ToastCenterUtil.showShortToast(""+attentionBaseBean.getMessage());
            }
        }
    }
    
    @Override
    public void CancelAttentionSuccess(AttentionBaseBean attentionBaseBean) {
        if (attentionBaseBean!=null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(attentionBaseBean.getCode())){
                if (attentionPosition < mlist.size()) {
                    mlist.get(attentionPosition).setIsAttention("0");
                    adapter.notifyItemChanged(attentionPosition);
                }
                ToastCenterUtil.showShortToast("取关成功");
            }else {
                ToastCenterUtil.showShortToast(""+attentionBaseBean.getMessage());
            }
        }
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting it; the spinner is also finished here, before the
        // response arrives.
        page = page + 1;
        setListData(false);
        this.refreshLayout.finishLoadMore();
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging and empties the list before fetching page 0, so the response rebuilds it
        // from scratch.
        page = 0;
        mlist.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setListData(false);
        refreshLayout.finishRefresh();
    }
}
