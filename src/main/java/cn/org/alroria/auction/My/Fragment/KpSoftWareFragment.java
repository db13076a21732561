/*
 * Lists the orders the presenter returns for invoicing, lets the user tick orders one by one or
 * all at once, and opens OrderFpActivity with the chosen order numbers and their total.
 * GetKpFwfSuccess appends the response into mlist, which the adapter shares by reference.
 * Selection lives in the adapter's map keyed by position, while allmoney and page mirror it in the
 * footer. Pull-to-refresh and a "kpsx" EventBus message both zero the footer, clear the list and
 * reload. init must run first, because it creates the adapter and registers for events;
 * onDestroyView unregisters.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.My.Activity.OrderFpActivity;
import cn.org.alroria.auction.My.Adapter.KpSoftWareAdapter;
import cn.org.alroria.auction.My.Bean.KpSoftWareBean;
import cn.org.alroria.auction.My.Contract.KpSoftWareContract;
import cn.org.alroria.auction.My.Presenter.KpSoftWarePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is its own contract view, so the presenter's callbacks such as GetKpFwfSuccess land
 * directly on this class.
 */
public class KpSoftWareFragment extends BaseFragment<KpSoftWareContract.View, KpSoftWareContract.Presenter> implements KpSoftWareContract.View{

    @BindView(R.id.kpsoftware_rcv)
    RecyclerView rcv;
    @BindView(R.id.kpsoftware_tvno)
    TextView tv_no;
    /**
     * 底部布局
     */
    @BindView(R.id.ll_bottom)
    View ll_bottom;
    /**
     * 全选
     */
    @BindView(R.id.fksoftware_cball)
    CheckBox cb_all;
    /**
     * 已选订单数量
     */
    @BindView(R.id.kpsoftware_tvnum)
    TextView tv_yxnum;
    /**
     * 合计金额
     */
    @BindView(R.id.kpsoftware_tvhjmoney)
    TextView tv_hjmoney;

    @BindView(R.id.kpsoftware_tvkp)
    TextView tv_kp;
    @BindView(R.id.orderfp_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    private KpSoftWareAdapter adapter;

    /**
     * Running total of the selected amounts; it is always changed through NumberUtils add and sub
     * or rebuilt from scratch, never by plain double arithmetic.
     */
    private double allmoney = 0;
    /**
     * Despite its name, this counts the selected orders and is shown in tv_yxnum; it is not a page
     * number.
     */
    private int page = 0;
    /**
     * Positions in this list match the keys of the adapter's selection map, so both must change
     * together.
     */
    private List<KpSoftWareBean> mlist = new ArrayList<>();

    /**
     * The type is stored under "type", but nothing in this fragment reads it back.
     */
    public static KpSoftWareFragment newInstance(String type) {
        KpSoftWareFragment kpSoftWareFragment = new KpSoftWareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        kpSoftWareFragment.setArguments(bundle);
        return kpSoftWareFragment;
    }

    @Override
    public int getLayoutId() {
        return  R.layout.kpsoftware_layout;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new KpSoftWareAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new KpSoftWareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The guard ignores clicks while the selection map is empty, for example before
                // the first response arrives.
                if(adapter != null&&adapter.getYMap() != null&&adapter.getYMap().size() > 0) {
                    // The entry is read as the item's new state: true adds its amount and one to
                    // the count, false takes them away.
                    if(adapter.getYMap().get(position) == true){
                        // Example: a total of 100.00 with a count of 3, plus an item whose amount
                        // is "25.50", gives 125.5 and 4.
                        allmoney = NumberUtils.add(allmoney,Double.parseDouble(mlist.get(position).getAmount()));
                        page = page + 1;
                    }else{
                        allmoney = NumberUtils.sub(allmoney,Double.parseDouble(mlist.get(position).getAmount()));
                        page = page - 1;
                    }
                    tv_yxnum.setText("已选"+page+"个订单");
                    tv_hjmoney.setText("¥ "+ NumberUtils.numberfMoney(String.valueOf(allmoney)));
                    // Keeps the select-all box in step, checking it only once every position is
                    // selected.
                    if(setAllSelect(adapter.getYMap())){
                        cb_all.setChecked(true);
                    }else{
                        cb_all.setChecked(false);
                    }
                }
            }
        });
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reports the state after this click.
                if(cb_all.isChecked()) {
                    adapter.setAllMap(mlist);
                    allmoney = 0;
                    if (mlist != null && mlist.size() > 0) {
                        // The total is rebuilt from zero, so items that were selected before are
                        // not counted twice. Example: amounts "10" and "20.5" give 30.5 with a
                        // count of 2.
                        for (int i = 0; i < mlist.size(); ++i) {
                            allmoney = NumberUtils.add(allmoney, Double.parseDouble(mlist.get(i).getAmount()));
                        }
                    }
                    page = mlist.size();
                    tv_yxnum.setText("已选" + page + "个订单");
                    tv_hjmoney.setText("¥ " + NumberUtils.numberfMoney(String.valueOf(allmoney)));
                }else{
                    // Unchecking clears every selection, so the total and the count both drop to
                    // zero.
                    adapter.setNoMap(mlist);
                    allmoney = 0;
                    tv_hjmoney.setText("¥ " + 0);
                    page = 0;
                    tv_yxnum.setText("已选" + page + "个订单");
                }

            }
        });
        tv_kp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on each tap so that order numbers from an earlier tap never linger.
                numlist.clear();
                for (int i = 0; i < adapter.getYMap().size(); ++i) {
                    if(adapter.getYMap().get(i) == true) {
                        // The bounds check skips any map key at or beyond the list's current
                        // length.
                        if(mlist.size() > i) {
                            numlist.add(mlist.get(i).getBusinessOrderNo());
                        }
                    }
                }
                if(numlist.size() > 0) {
                    com.blankj.utilcode.util.LogUtils.d("fpmoney ===",allmoney,"fpmoney String===",String.valueOf(allmoney));
                    // Hands over the total as the string extra "money" and the order numbers as
                    // "nlist".
                    startActivity(new Intent(mContext, OrderFpActivity.class)
                            .putExtra("money", String.valueOf(allmoney))
                            .putStringArrayListExtra("nlist", numlist));
                }else{
                    ToastUtil.showShortToast("未选择订单");
                }
            }
        });
        // Load-more is off because each request returns the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The same reset as the "kpsx" event: footer zeroed, box unchecked, list cleared
                // before reloading.
                allmoney = 0;
                tv_hjmoney.setText("¥ " + 0);
                page = 0;
                tv_yxnum.setText("已选" + page + "个订单");
                cb_all.setChecked(false);
                mlist.clear();
                adapter.notifyDataSetChanged();
                // Reloads with first argument false, the same call the event makes, while the
                // first load in onLazyLoad passes true.
                getPresenter().GetKpFwfData(false,true);
                // The spinner is closed right away instead of waiting for the response.
                layout.finishRefresh();
            }
        });
    }
    /**
     * Reused across taps of tv_kp, and passed as the ArrayList extra.
     */
    private ArrayList<String> numlist = new ArrayList<>();
    /**
     * Returns true only when keys 0 to size-1 all map to true; an empty map also gives true, but
     * the callers only call it after checking that the map is not empty.
     */
    private Boolean setAllSelect(Map<Integer,Boolean> map){
        boolean isa = true;
        for (int i = 0; i < map.size(); ++i) {
            if(map.get(i) == false){
                isa = false;
                break;
            }
        }
        return isa;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // First load, run when the fragment is first shown.
        getPresenter().GetKpFwfData(true, true);
    }
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the "kpsx" message is handled; any other message is ignored.
        if ("kpsx".equals(messageEvent.getMessage())) {
            allmoney = 0;
            tv_hjmoney.setText("¥ " + 0);
            page = 0;
            tv_yxnum.setText("已选" + page + "个订单");
            cb_all.setChecked(false);
            mlist.clear();
            adapter.notifyDataSetChanged();
            getPresenter().GetKpFwfData(false, true);
        }
    }
    @Override
    public void GetKpFwfSuccess(BaseObjectBean<List<KpSoftWareBean>> listBaseObjectBean) {
        // A null response or null data leaves the screen as it is.
        if (listBaseObjectBean != null && listBaseObjectBean.getData() != null) {
            if(listBaseObjectBean.getData().size() > 0){
                ll_bottom.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // Appends instead of replacing; the list holds a single response only because each
                // reload path clears mlist first.
                mlist.addAll(listBaseObjectBean.getData());
                // setMap gets the full list after the append, so the selection map can cover every
                // position.
                adapter.setMap(mlist);
                adapter.notifyDataSetChanged();
            }else{
                ll_bottom.setVisibility(View.GONE);
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public KpSoftWareContract.Presenter createPresenter() {
        return new KpSoftWarePresenter(mContext);
    }

    @Override
    public KpSoftWareContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are tied to the fragment's lifecycle until PAUSE.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


}
