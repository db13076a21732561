/*
 * Lists the user's limit records in a RecyclerView and sends a tap to one of two screens, chosen
 * by the row's status. init attaches the adapter to mlist and asks the presenter for the first
 * page. Each later resume asks again, and GetMyLimitSuccess replaces the rows with the returned
 * data. Network streams end at this fragment's pause event through bindLifecycle.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.My.Activity.AddEdActivity;
import cn.org.alroria.auction.My.Activity.OpenInsuranceActivity;
import cn.org.alroria.auction.My.Adapter.MyLimitAdapter;
import cn.org.alroria.auction.My.Bean.MylimitBean;
import cn.org.alroria.auction.My.Contract.MyLiMitContract;
import cn.org.alroria.auction.My.Presenter.MyLiMitPresenter;
import cn.org.alroria.auction.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLimitFragment extends BaseFragment<MyLiMitContract.View, MyLiMitContract.Presenter> implements MyLiMitContract.View {

    @BindView(R.id.mylimit_rcv)
    RecyclerView rcv;
    private MyLimitAdapter adapter;

    /**
     * Paging offset sent as "start" with every request.
     */
    private int start = 0;
    /**
     * Resume counter; only whether it is still zero matters, see onResume.
     */
    private int ispo = 0;
    private List<MylimitBean.DataBean> mlist = new ArrayList<>();

    /**
     * The type goes into the arguments Bundle under "type", which Android keeps when it recreates
     * the fragment.
     */
    public static MyLimitFragment newInstance(String type){
        MyLimitFragment fragment = new MyLimitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mylimit_layout;
    }

    /**
     * Request parameters are the current start offset and a page size of "10", passed as a String
     * while start stays an int.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("count", "10");
        getPresenter().GetMyLimitData(map, true, true);
    }

    @Override
    public void init() {
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyLimitAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        // A row with status "0" opens OpenInsuranceActivity with its insurance mechanism id, type
        // "kt" and an empty money extra. Status "1" opens AddEdActivity with the id, total amount,
        // remaining amount and name. Any other status ignores the tap.
        adapter.setOnItemClickListener(new MyLimitAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("0".equals(mlist.get(position).getStatus())) {  //开通保险
                    startActivity(new Intent(mContext, OpenInsuranceActivity.class)
                            .putExtra("id", mlist.get(position).getInsuranceMechanism())
                            .putExtra("type", "kt")
                            .putExtra("money", ""));
                }else if("1".equals(mlist.get(position).getStatus())){
                    startActivity(new Intent(mContext, AddEdActivity.class)
                            .putExtra("id", mlist.get(position).getInsuranceMechanism())
                            .putExtra("all",  mlist.get(position).getTotalAmount())
                            .putExtra("sy",  mlist.get(position).getRemainAmount())
                            .putExtra("name",  mlist.get(position).getName()));
                }
            }
        });
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Post-increment: the first resume reads 0 and skips, because init has already requested
        // data. The second reads 1 and reloads, and so does every resume after it.
        if (ispo++ > 0) {
            initData();
        }
    }

    @Override
    public void GetMyLimitSuccess(MylimitBean bean) {
        // Null data leaves the current rows as they were; otherwise the whole list is replaced,
        // not appended to.
        if (bean.getData() != null) {
            mlist.clear();
            mlist.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public MyLiMitContract.Presenter createPresenter() {
        return new MyLiMitPresenter(mContext);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // RxLifecycle disposes subscriptions at onPause, so a response that arrives after pause
        // does not reach this view.
        return this.<T>bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public MyLiMitContract.View createView() {
        return this;
    }
}
