/*
 * Shows the viewing appointments for one lot and lets the user add, edit and delete them. The lot
 * arrives as a serialized "bean" extra and fills a header with its name, company, first picture
 * and a status label. The appointment list is requested through the presenter, whose
 * GetKyAppointmentSuccess callback appends rows to mlist, the list the adapter was built on. Add
 * and edit both open KyAddTxActivity for a result under KYREQUEST_CODE, and a successful return
 * clears and reloads the list. A delete records the row position first, so that GetDelKySuccess
 * can remove that row when the server confirms.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfKyAppointmentAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.KyListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfKyAppointmentContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfKyAppointmentPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KyAppointmentActivity extends BaseActivity<PfKyAppointmentContract.View,PfKyAppointmentContract.Presenter> implements PfKyAppointmentContract.View{
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.ky_appointment_rcv)
    RecyclerView rcv;
    @BindView(R.id.ky_apointment_btnyes)
    Button btn_yes;
    @BindView(R.id.ky_appointment_lino)
    LinearLayout li_no;
    @BindView(R.id.pfkyadd_item_iv)
    ImageView iv_tu;
    @BindView(R.id.pfkyadd_item_tvname)
    TextView tv_name;
    @BindView(R.id.pfkyadd_item_tvtype)
    TextView tv_type;
    @BindView(R.id.pfkyadd_item_tvcompany)
    TextView tv_company;
    private PfUnderlyDeBean bean;
    /**
     * Passed to the adapter in init; every change made here is followed by notifyDataSetChanged so
     * the rows match the list.
     */
    private List<KyListBean> mlist = new ArrayList<>();
    private PfKyAppointmentAdapter appointmentAdapter;
    /**
     * One request code serves both the add and the edit launches, so onActivityResult cannot tell
     * them apart and reloads in either case.
     */
    private int KYREQUEST_CODE = 2222;
    /**
     * Position of the row whose delete request is in flight; it stays -1 until the first delete
     * click and is read only by GetDelKySuccess.
     */
    private int isdelposition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page-trace begin and end calls bracket super.onCreate, so the traced span covers the
        // base class's own setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause", true);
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
        PageManger.onTracePageEnd(this,"onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results with any other code, or a cancel, leave the list untouched.
        if (requestCode == KYREQUEST_CODE && resultCode == RESULT_OK){
            // GetKyAppointmentSuccess appends with addAll, so without this clear a reload would
            // list every appointment twice.
            mlist.clear();
            appointmentAdapter.notifyDataSetChanged();
            setKyListData();
        }
    }
    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        // This may be null if the extra is missing; setTopData checks for that.
        bean = (PfUnderlyDeBean) getIntent().getSerializableExtra("bean");
        tv_title.setText("看样预约");
        iv_back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode passes only the lot id, with istype "add".
                startActivityForResult(new Intent(KyAppointmentActivity.this,KyAddTxActivity.class)
                .putExtra("lotid",bean.getId()).putExtra("istype","add"),KYREQUEST_CODE);

            }
        });
        rcv.setHasFixedSize(true);
        rcv.setNestedScrollingEnabled(false);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        appointmentAdapter = new PfKyAppointmentAdapter(mlist,this);
        rcv.setAdapter(appointmentAdapter);
        appointmentAdapter.setOnItemClickListener(new PfKyAppointmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows whose status is exactly "0" ignore taps; any other value, null included,
                // opens edit mode "xg" with the row bean and its id.
                if (!"0".equals(mlist.get(position).getLotViewStatus())){
                    startActivityForResult(new Intent(KyAppointmentActivity.this,KyAddTxActivity.class)
                            .putExtra("lotid",bean.getId()).putExtra("istype","xg")
                            .putExtra("bean",(Serializable) mlist.get(position))
                    .putExtra("id",mlist.get(position).getId()),KYREQUEST_CODE);
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // The position is stored before the request because the success callback gets no
                // row information back.
                isdelposition = position;
                DelKyData(mlist.get(position).getId());
            }
        });
        setTopData();
        setKyListData();
    }

    private void DelKyData(String id) {
        getPresenter().GetDelKySuccess(String.valueOf(id),true,true);
    }

    private void setKyListData() {
        getPresenter().GetKyAppointmentSuccess(bean.getId(),true,true);
    }

    private void setTopData() {
        if (bean != null){
            // String concatenation turns a null name or company into the text "null" instead of
            // throwing.
            tv_name.setText(""+bean.getName());
            tv_company.setText(""+bean.getCompanyName());
            // Only the first picture is shown, loaded from ApiS.baseUrl plus its relative url; the
            // same drawable serves as placeholder and error image. With no pictures, the view
            // keeps whatever the layout set.
            if (bean.getPicture() != null && bean.getPicture().size() > 0){
                Glide.with(this)
                        .load(ApiS.baseUrl + bean.getPicture().get(0).getUrl())
                        .apply(new RequestOptions().placeholder(
                                R.drawable.icon_mo).error(R.drawable.icon_mo))
                        .into(iv_tu);
            }
            // The status string is parsed as an integer, and a non-numeric value throws
            // NumberFormatException. Codes 10 to 30 use shape_underly_lvbg, 40 uses
            // shape_underly_redbg, and 50 to 90 use shape_underly_greybg. Any other number, such
            // as 35, leaves tv_type as it was.
            switch (Integer.valueOf(bean.getLotStatus())){
                case 10://调查中
                    tv_type.setText("调查中");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_lvbg);
                    break;
                case 20://调查完成
                    tv_type.setText("调查完成");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_lvbg);
                    break;
                case 30://即将开始
                    tv_type.setText("即将开始");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_lvbg);
                    break;
                case 40://正在进行
                    tv_type.setText("正在进行");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_redbg);
                    break;
                case 50://已流拍
                    tv_type.setText("已流拍");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
                    break;
                case 60://已成交
                    tv_type.setText("已成交");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
                    break;
                case 70://已中止
                    tv_type.setText("已中止");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
                    break;
                case 80://已撤回
                    tv_type.setText("已撤回");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
                    break;
                case 90://已暂缓
                    tv_type.setText("已暂缓");
                    tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.kyappointment_layout;
    }

    @Override
    public PfKyAppointmentContract.Presenter createPresenter() {
        return new PfKyAppointmentPresenter(this);
    }

    @Override
    public PfKyAppointmentContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetKyAppointmentSuccess(List<KyListBean> list) {
        // A null list is ignored completely. An empty list hides the RecyclerView and shows the
        // empty-state layout. A non-empty list is appended to mlist and shown.
        if (list != null){
            if (list.size() > 0){
                rcv.setVisibility(View.VISIBLE);
                li_no.setVisibility(View.GONE);
                mlist.addAll(list);
                appointmentAdapter.notifyDataSetChanged();
            }else{
                rcv.setVisibility(View.GONE);
                li_no.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void GetDelKySuccess(Object result) {
        // The server's result object is not inspected; reaching this callback counts as success,
        // and the row at the stored position is removed.
        mlist.remove(isdelposition);
        appointmentAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("删除成功");
    }


}
