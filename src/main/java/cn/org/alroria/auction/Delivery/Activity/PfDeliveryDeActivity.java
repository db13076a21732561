/*
 * Shows one delivery task's details, loaded through PfDeliveryDePresenter using the id from the
 * launching intent. init reads the id and creator, and shows the edit action only when the stored
 * user name equals the creator. It then sets up the party and attachment lists and requests the
 * data. getPfDeliveryDeData is the callback that fills the text fields and both lists. Editing
 * opens PfAddDeliveryActivity with type "xg" and the same id, and a RESULT_OK returned from it
 * triggers a reload.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Adapter.PfDeliveryDeAnnexeAdapter;
import cn.org.alroria.auction.Delivery.Adapter.PfDeliveryDeDsrAdapter;
import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryAnnexeDeBean;
import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryDsrDeBean;
import cn.org.alroria.auction.Delivery.Bean.PfDeliveryDeBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryDeContract;
import cn.org.alroria.auction.Delivery.Presenter.PfDeliveryDePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PfDeliveryDeActivity extends BaseActivity<PfDeliveryDeContract.View, PfDeliveryDeContract.Presenter> implements PfDeliveryDeContract.View {


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_deliveryde_dsrrcv)
    RecyclerView rcv_dsr;
    @BindView(R.id.pf_deliveryde_rcvwj)
    RecyclerView rcv_wj;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_deliveryde_tvah)
    TextView tv_ah;
    @BindView(R.id.pf_deliveryde_tvbm)
    TextView tv_bm;
    @BindView(R.id.pf_deliveryde_tvcbr)
    TextView tv_cbr;
    @BindView(R.id.pf_deliveryde_tvsqr)
    TextView tv_sqr;
    @BindView(R.id.pf_deliveryde_tvsmark)
    TextView tv_remark;
    @BindView(R.id.pf_deliveryde_tvtype)
    TextView tv_type;
    @BindView(R.id.pf_deliveryde_tvedit)
    TextView tv_edit;

    private PfDeliveryDeDsrAdapter dsrAdapter;
    private PfDeliveryDeAnnexeAdapter annexeAdapter;
    /**
     * Backing list for dsrAdapter; refilled in place so the adapter keeps seeing the same
     * instance, as is alist for annexeAdapter.
     */
    private List<PfAddDeliveryDsrDeBean> Dlist = new ArrayList<>();
    private List<PfAddDeliveryAnnexeDeBean> alist = new ArrayList<>();

    /**
     * Empty until init reads the intent; getStringExtra returns null when an extra is absent, so
     * these can end up null.
     */
    private String id = "";
    private String createdby = "";
    /**
     * Request code for the edit screen; onActivityResult checks it to tell that screen's result
     * apart from others.
     */
    private int RESULT_CODE = 3454;

    /**
     * Builds the request map holding only the task id; called from init and again after a
     * successful edit.
     */
    private void setDeData(){
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("id", id);
        getPresenter().getPfDeliveryDeData(map,true,true);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pf_deliveryde_layout;
    }


    @Override
    public void init() {
        createdby = getIntent().getStringExtra("createdby");
        id = getIntent().getStringExtra("id");
        tv_title.setText("送达任务详情");
        // A missing createdby extra compares unequal here, so the edit action stays hidden.
        if (SpManager.getUserName().equals(createdby)) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PfDeliveryDeActivity.this, PfAddDeliveryActivity.class).putExtra("type","xg").putExtra("id",id),RESULT_CODE);
            }
        });

        rcv_dsr.setLayoutManager(new WrapContentLinearLayoutManager(PfDeliveryDeActivity.this));
        dsrAdapter = new PfDeliveryDeDsrAdapter(Dlist,PfDeliveryDeActivity.this);
        rcv_dsr.setAdapter(dsrAdapter);

        rcv_wj.setLayoutManager(new WrapContentLinearLayoutManager(PfDeliveryDeActivity.this));
        annexeAdapter = new PfDeliveryDeAnnexeAdapter(alist,PfDeliveryDeActivity.this);
        rcv_wj.setAdapter(annexeAdapter);
        setDeData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the edit screen returns RESULT_OK for this request code; any other
        // result leaves the shown data as it is.
        if (requestCode == RESULT_CODE && resultCode == RESULT_OK) {
            setDeData();
        }
    }

    @Override
    public PfDeliveryDeContract.Presenter createPresenter() {
        return new PfDeliveryDePresenter(this);
    }

    @Override
    public PfDeliveryDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base class's lifecycle transformer to apply to its observables.
        return bindToLifecycle();
    }

    @Override
    public void getPfDeliveryDeData(BaseObjectBean<PfDeliveryDeBean> bean) {
        // Nothing is updated unless the response, its data and the base info are all present;
        // otherwise even the lists keep their old content.
        if (bean != null && bean.getData() != null && bean.getData().getDeliveryBaseInfo() != null) {
            // Concatenating with "" turns a null value into the text "null" rather than throwing.
            tv_ah.setText(""+bean.getData().getDeliveryBaseInfo().getCaseNo());
            tv_sqr.setText(""+bean.getData().getDeliveryBaseInfo().getApplicant());
            tv_bm.setText(""+ bean.getData().getDeliveryBaseInfo().getHandlingDepartment());
            tv_cbr.setText(""+ bean.getData().getDeliveryBaseInfo().getHandler());
            // A null or empty remark shows the placeholder; e.g. remark "" gives the fallback
            // text, while remark "x" gives "x".
            if (bean.getData().getDeliveryBaseInfo().getRemark() != null && !"".equals(bean.getData().getDeliveryBaseInfo().getRemark())) {
                tv_remark.setText(""+ bean.getData().getDeliveryBaseInfo().getRemark());
            } else {
                tv_remark.setText("暂无");
            }
            if (bean.getData().getDeliveryBaseInfo().getType() != null && !"".equals(bean.getData().getDeliveryBaseInfo().getType())) {
                tv_type.setText(bean.getData().getDeliveryBaseInfo().getType());
            }else {
                tv_type.setText("暂无");
            }
            // Lists are replaced whenever the response carries them, so an empty list clears the
            // earlier entries; a missing list leaves them visible.
            if (bean.getData().getLitigantList() != null) {
                Dlist.clear();
                Dlist.addAll(bean.getData().getLitigantList());
                dsrAdapter.notifyDataSetChanged();
            }
            if (bean.getData().getAnnexeList() != null) {
                alist.clear();
                alist.addAll(bean.getData().getAnnexeList());
                annexeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Page tracing calls surround super.onCreate so the traced span covers the platform's creation
     * work.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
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

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        // Runs on every pause, including when the edit screen opens above this one, and records
        // RESULT_OK as this screen's result.
        setResult(RESULT_OK);
        PageManger.onTracePageEnd(this, "onPause", true);
    }
}
