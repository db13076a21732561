/*
 * Lists the user agreements fetched through the presenter and opens the matching web page when a
 * row is tapped. The activity is both the contract's View and the owner of its presenter.
 * createPresenter passes this in, init asks the presenter for the list, and the presenter reports
 * back through GetAppUserAgreementContentListDataSuccess, which swaps the new items into
 * agreementBeanList. The adapter is built over that same list, so the list is refilled in place
 * rather than reassigned. Lifecycle overrides add tracing around each framework call.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.UserAgreementListAdapter;
import cn.org.alroria.auction.My.Bean.AgreementBean;
import cn.org.alroria.auction.My.Contract.UserAgreementContract;
import cn.org.alroria.auction.My.Presenter.UserAgreementListPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.IntentUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class UserAgreementListActivity extends BaseActivity<UserAgreementContract.View, UserAgreementContract.Presenter>
        implements UserAgreementContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.rcv_user_agreement)
    RecyclerView rcv_user_agreement;

    private UserAgreementListAdapter agreementListAdapter;

    /**
     * Backing list for the adapter; it starts empty, so the screen shows no rows until the first
     * successful load.
     */
    private List<AgreementBean> agreementBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_useragreement_list;
    }

    @Override
    public UserAgreementContract.Presenter createPresenter() {
        // The presenter receives this activity as its view so it can deliver results to the
        // success callback below.
        return new UserAgreementListPresenter(this);
    }

    @Override
    public UserAgreementContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        new ActivityUtils().addZxActivity(this);
        tv_title.setText("协议与规则");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv_user_agreement.setLayoutManager(new LinearLayoutManager(this));
        agreementListAdapter = new UserAgreementListAdapter(agreementBeanList);
        rcv_user_agreement.setAdapter(agreementListAdapter);
        // The row's agreementType selects which agreement IntentUtils.jumpToWebAgreement opens.
        agreementListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard skips the lookup while the list is still empty, and a null item at the
                // tapped position is ignored.
                if (agreementBeanList != null && agreementBeanList.size() > 0){
                    AgreementBean agreementBean = agreementBeanList.get(position);
                    if (agreementBean != null){
                        IntentUtils.jumpToWebAgreement(UserAgreementListActivity.this,agreementBean.getAgreementType());
                    }
                }

            }
        });
        // Loading is requested only after the adapter is attached, so the callback has an adapter
        // to notify.
        getAgreementListData();
    }

    private void getAgreementListData(){
        // Both flags are passed as true; their effect is decided inside the presenter.
        getPresenter().GetAppUserAgreementContentListData(true,true);
    }

    ////---------------------------------------------协议列表数据获取回调–-----------------------------------
    @Override
    public void GetAppUserAgreementContentListDataSuccess(BaseObjectBean<List<AgreementBean>> o) {
        // Replaces the rows only when a non-empty list arrives. A null response, null data or an
        // empty list all leave the previous rows on screen; for example, a first load that returns
        // zero items keeps the list blank.
        if (o != null){
            if (o.getData() != null && o.getData().size()>0){
                agreementBeanList.clear();
                agreementBeanList.addAll(o.getData());
                agreementListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the base activity's bindToLifecycle transformer through the
        // contract, so its streams can be tied to this screen's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    protected void onStart(){
        // Trace calls bracket super.onStart, so the framework's start work falls inside the traced
        // span.
        LaunchManager.onTracePage(this , "page_onStart" , true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart", true);

    }

    @Override
    protected void onRestart(){
        LaunchManager.onTracePage(this , "page_onReStart" , true);
        super.onRestart();
    }

    @Override
    protected void onStop(){
        LaunchManager.onTracePage(this , "page_onStop" , true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume", true);
        // Unlike the other launch traces, this one passes false and runs after super.onResume
        // returns.
        LaunchManager.onTracePage(this , "page_onResume" , false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing opens before super.onCreate and the page trace closes after it, so base-class
        // creation is inside the traced span.
        LaunchManager.onTracePage(this , "page_onCreate" , true);
        PageManger.onTracePageBegin(this,"onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);
    }
}
