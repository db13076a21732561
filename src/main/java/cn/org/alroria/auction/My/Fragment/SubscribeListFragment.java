/*
 * Shows a paged list of reservations; type from the arguments picks the current list ("0") or the
 * history list and is sent as hasExpire. init sets the empty-state texts, the adapter and all
 * listeners, then sends the first request. GetMyKySuccess fills mlist and moves page forward, and
 * refresh sets page back to 0. A tap opens details by lot id. On the current list, delete asks for
 * confirmation and cancels by row id, after which GetCancleKySuccess reloads from page 0.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Activity.CaaPfListActivity;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.My.Adapter.MyKyAdapter;
import cn.org.alroria.auction.My.Bean.MyKyBean;
import cn.org.alroria.auction.My.Contract.SubscribeFgContract;
import cn.org.alroria.auction.My.Presenter.SubscribeFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertKyDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscribeListFragment extends BaseFragment<SubscribeFgContract.View, SubscribeFgContract.Presenter> implements SubscribeFgContract.View {

    /**
     * li_no, with its icon and texts, is the empty state that shows instead of rcv.
     */
    @BindView(R.id.subscribelist_srl)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.subscribelist_rcv)
    RecyclerView rcv;

    @BindView(R.id.subscribelist_tvgo)
    TextView tv_go;

    @BindView(R.id.subscribelist_iv)
    ImageView iv_no;

    @BindView(R.id.subscribelist_tvzwtitle)
    TextView tv_zwtitle;

    @BindView(R.id.subscribelist_tvzw)
    TextView tv_zw;

    @BindView(R.id.subscribelist_lino)
    LinearLayout li_no;

    /**
     * This is the index of the next page to request; it grows only after a non-null response, so
     * load-more repeats the same page otherwise.
     */
    private int page = 0;

    /**
     * "0" selects the current list and any other value the history list; the adapter also receives
     * it, and every request sends it as hasExpire.
     */
    private String type = "";
    public static SubscribeListFragment newInstance(String type) {
        SubscribeListFragment fragment = new SubscribeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private MyKyAdapter adapter;

    private List<MyKyBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.subscribelist_layout;
    }

    @Override
    public SubscribeFgContract.Presenter createPresenter() {
        return new SubscribeFgPresenter(mContext);
    }

    @Override
    public SubscribeFgContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // getArguments() is null unless arguments were set, as newInstance does, and then this
        // line throws a NullPointerException.
        type = getArguments().getString("type");
        if("0".equals(type)){
            iv_no.setImageResource(R.drawable.icon_dq_ky);
            tv_zw.setText("您当前暂未预约拍辅标的");
            tv_zwtitle.setText("暂无预约");
        }else{
            iv_no.setImageResource(R.drawable.icon_ls_ky);
            tv_zw.setText("您当前暂无历史预约拍辅标的");
            tv_zwtitle.setText("暂无历史预约");
        }

        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyKyAdapter(mlist,mContext,type);
        rcv.setAdapter(adapter);

        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CaaPfListActivity.class));
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is already advanced by GetMyKySuccess, so it is not changed here.
                setData(false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 sends the next response down the first-page branch.
                page = 0;
                // The list is cleared and the adapter notified, so the old rows leave the
                // screen until the response arrives.
                mlist.clear();
                adapter.notifyDataSetChanged();
                setData(false);

            }
        });
        adapter.setOnItemClickListener(new MyKyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, SfPfUnderlyDeActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getLotId()))
                );
            }
        });
        adapter.setOnItemDelClickListener(new MyKyAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                // Cancelling is offered only on the current list; on the history list a delete
                // click does nothing.
                if("0".equals(type)){
                    new AlertKyDialog(mContext).builder().setYesButton(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This cancels by the row's own id, not its lot id, and
                                    // position is read from mlist when the button is pressed.
                                    getPresenter().GetCancleKyData(String.valueOf(mlist.get(position).getId()),true,true);
                                }
                            }).show();
                }

            }
        });
        setData(true);
    }
    /**
     * This sends start, count 10 and hasExpire through the presenter; only the request from init
     * passes true.
     */
    private void setData(Boolean res) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("hasExpire", type);
        getPresenter().GetMyKyData(map,res,true);
    }

    @Override
    public void GetMyKySuccess(BaseResponse<List<MyKyBean>> bean) {
        // Both indicators close on every response, whichever gesture started it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(bean != null && bean.getData() != null){
            // Page 0 replaces the rows and shows the empty state when none came back; later pages
            // always show the list, even when empty.
            if(page == 0){
                mlist.clear();
                if(bean.getData().size() > 0){
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                }else{
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            }else{
                rcv.setVisibility(View.VISIBLE);
                li_no.setVisibility(View.GONE);
            }
            mlist.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            // For example, the first response at page 0 sets page to 1, so the next load-more
            // sends start 1.
            page++;
        }

    }

    @Override
    public void GetCancleKySuccess(BaseKyBean bean) {
        // On success the list reloads from page 0, and the first-page branch replaces all old rows
        // with the server's current set.
        if(bean != null && bean.isStatus()){
            ToastUtil.showShortToast("取消成功");
            page=0;
            setData(false);
        }else{
            // On failure the server's message is shown, and a null response gives an empty toast.
            ToastUtil.showShortToast(bean != null ? bean.getMsg()+"" : "");
        }
    }
}
