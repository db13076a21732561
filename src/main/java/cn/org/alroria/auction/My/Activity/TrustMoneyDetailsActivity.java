/*
 * Loads the DepositDeBean entries for the id passed in the intent into a list, and loads them
 * again from onRefresh. init reads the extras, wires the back button, the list and the refresh
 * listener, then makes the first request with the loading flag set. The presenter answers through
 * GetDepositdeSuccess, which refills mlist, the same list object the adapter was given. A refresh
 * repeats the request without the loading flag.
 */
package cn.org.alroria.auction.My.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Adapter.TrustMoneyDetailsAdapter;
import cn.org.alroria.auction.My.Bean.DepositDeBean;
import cn.org.alroria.auction.My.Contract.TrustMoneyDeContract;
import cn.org.alroria.auction.My.Presenter.TrustMoneyDePresenter;
import cn.org.alroria.auction.R;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.c;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class TrustMoneyDetailsActivity extends BaseActivity<TrustMoneyDeContract.View, TrustMoneyDeContract.Presenter> implements TrustMoneyDeContract.View, c {

    @BindView(R.id.trustmoney_details_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.trustmoney_de_tvno)
    TextView tv_no;
    @BindView(R.id.trustmoney_de_srl)
    h refreshLayout;
    private TrustMoneyDetailsAdapter adapter;
    /**
     * Handed to the adapter in init and refilled in place by GetDepositdeSuccess. It is never
     * reassigned.
     */
    private List<DepositDeBean> mlist = new ArrayList<>();
    /**
     * -1 is what a missing extra yields, and it still goes to the presenter as the string "-1".
     */
    private int id = -1;
    private int type = -1;

    @Override
    public int getLayoutId() {
        return R.layout.trustmoney_details_layout;
    }

    @Override
    public TrustMoneyDeContract.Presenter createPresenter() {
        return new TrustMoneyDePresenter(this);
    }

    @Override
    public TrustMoneyDeContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", -1);
        tv_title.setText("保证金明细");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrustMoneyDetailsAdapter(mlist,this);
        rcv.setAdapter(adapter);
        refreshLayout.b((c) this);

        setDepositData(true);

    }

    private void setDepositData(Boolean isLoading) {
        // The id travels as text. isLoading is true for the first load from init and false for
        // refreshes, and the third argument is always true.
        getPresenter().GetDepositdeData(String.valueOf(id), isLoading, true);
    }

    @Override
    public void GetDepositdeSuccess(List<DepositDeBean> mlists) {
        // A null result leaves the screen unchanged. An empty list hides rcv and shows tv_no but
        // keeps the old entries in mlist. For example, 3 entries followed by an empty reply leave
        // 3 hidden rows.
        if (mlists != null) {
            if (mlists.size() > 0) {
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                // Results replace the old ones, so a refresh does not list the entries twice.
                mlist.clear();
                mlist.addAll(mlists);
                adapter.notifyDataSetChanged();
            } else {
                tv_no.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }


    @Override
    public void onRefresh(h refreshlayout) {
        setDepositData(false);
        // Called right after the request is issued, without waiting for GetDepositdeSuccess to
        // run.
        refreshLayout.y();

    }
}
