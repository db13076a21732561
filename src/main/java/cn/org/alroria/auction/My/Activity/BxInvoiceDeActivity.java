/*
 * Shows the invoice details for one record whose id and share link arrive as intent extras. init
 * reads the extras, wires the back and share buttons, attaches an adapter over mlist to the
 * RecyclerView, and then calls setData, which asks the presenter for the details. When
 * GetBxDeSuccess receives the data, it appends label/value rows to mlist. It also switches between
 * the electronic layout (share button shown, recipient block hidden) and the paper layout (the
 * reverse), then refreshes the adapter. Each lifecycle override wraps its super call in
 * LaunchManager and PageManger trace calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.InvoiceDeMsgAdapter;
import cn.org.alroria.auction.My.Bean.BxInvoiceDeBean;
import cn.org.alroria.auction.My.Bean.InvoiceBaseBean;
import cn.org.alroria.auction.My.Contract.BxInvoiceDeContract;
import cn.org.alroria.auction.My.Presenter.BxInvoiceDePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BxInvoiceDeActivity extends BaseActivity<BxInvoiceDeContract.View,BxInvoiceDeContract.Presenter> implements BxInvoiceDeContract.View{

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvxzfp)
    TextView tv_xzfp;
    @BindView(R.id.bxinvoicede_rcv)
    RecyclerView rcv;
    @BindView(R.id.bxinvoicede_tvsjraddress)
    TextView tv_sjraddress;
    @BindView(R.id.bxinvoicede_tvsjriphone)
    TextView tv_sjriphone;
    @BindView(R.id.bxinvoicede_lisjr)
    LinearLayout li_sjr;


    private List<InvoiceBaseBean> mlist = new ArrayList<>();
    private InvoiceDeMsgAdapter adapter;
    /**
     * Both start empty, but init overwrites them with getStringExtra, which returns null when the
     * extra is absent. url becomes the shared link and id becomes the request key.
     */
    private String url = "",id = "";

    @Override
    public int getLayoutId() {
        return R.layout.bxinvoicede_layout;
    }

    @Override
    public void init() {
        /** 回传参数*/
        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");

        tv_title.setText("发票详情");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed mlist itself, the list GetBxDeSuccess later appends to. The rows
        // therefore only appear after the notifyDataSetChanged call there.
        adapter = new InvoiceDeMsgAdapter(mlist,this);
        rcv.setAdapter(adapter);

        // The share button opens a one-item action sheet. Tapping the item passes the url extra to
        // WxShareUtil.shareWeb. The button is only made visible for invoice type "1".
        tv_xzfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(BxInvoiceDeActivity.this)
                        .addSheetItem("分享到微信", null,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {

                                        WxShareUtil.shareWeb(BxInvoiceDeActivity.this,0,"发票","",url,null);

                                    }
                                })
                        .builder()
                        .show();
            }
        });

        // The request is sent only after the RecyclerView and adapter are set up, so the response
        // always has a list to fill.
        setData();

    }


    /**
     * 发票详情请求
     */
    private void setData() {
        Map<String,Object> map = new HashMap<>();
        // The record id is sent under bidderInsurancePolicyId. If the extra was missing, the map
        // holds a null value here.
        map.put("bidderInsurancePolicyId",id);

        getPresenter().GetBxDeData(map,true,true);

    }


    @Override
    public void GetBxDeSuccess(BaseObjectBean<BxInvoiceDeBean> bean) {
        if (bean != null && bean.getData() != null){
            // The amount row is always first, whatever the type. Rows are appended without
            // clearing mlist, so display order is exactly the order of these add calls.
            mlist.add(new InvoiceBaseBean("发票金额","¥" + NumberUtils.numberfMoney(bean.getData().getApprovalFee())));

            // Only the exact string "1" selects the electronic general invoice. Any other value,
            // including null, falls to the paper special-invoice branch. Example: type "1" with
            // taxPaerType "2" yields 7 rows: amount, type, title, tax number, phone, email,
            // taxpayer type.
            if ("1".equals(bean.getData().getInvoiceType())){
                li_sjr.setVisibility(View.GONE);
                tv_xzfp.setVisibility(View.VISIBLE);

                //企业普通发票
                mlist.add(new InvoiceBaseBean("发票类型","企业普票(电子版)"));
                mlist.add(new InvoiceBaseBean("发票抬头",bean.getData().getInvoiceTitle()));
                mlist.add(new InvoiceBaseBean("纳税人识别号",bean.getData().getTaxNumber()));
                mlist.add(new InvoiceBaseBean("手机号",bean.getData().getTelephone()));
                mlist.add(new InvoiceBaseBean("电子邮箱",bean.getData().getMail()));
                // Only "1" and "2" add a taxpayer-type row; any other value adds none. In the
                // paper branch this gives 9 rows with the row, or 8 without it.
                if("1".equals(bean.getData().getTaxPaerType())){
                    mlist.add(new InvoiceBaseBean("纳税人类型","小规模纳税人"));
                }else if("2".equals(bean.getData().getTaxPaerType())){
                    mlist.add(new InvoiceBaseBean("纳税人类型","一般纳税人"));
                }

            }else {
                li_sjr.setVisibility(View.VISIBLE);
                tv_xzfp.setVisibility(View.GONE);

                //企业专票
                mlist.add(new InvoiceBaseBean("发票类型","企业专票(纸质版)"));
                mlist.add(new InvoiceBaseBean("发票抬头",bean.getData().getInvoiceTitle()));
                mlist.add(new InvoiceBaseBean("纳税人识别号",bean.getData().getTaxNumber()));
                mlist.add(new InvoiceBaseBean("注册公司地址",bean.getData().getRegistAddress()));
                mlist.add(new InvoiceBaseBean("开户行",bean.getData().getBank()));
                mlist.add(new InvoiceBaseBean("银行账号",bean.getData().getBankNum()));
                mlist.add(new InvoiceBaseBean("注册公司电话",bean.getData().getRegistTel()));
                if("1".equals(bean.getData().getTaxPaerType())){
                    mlist.add(new InvoiceBaseBean("纳税人类型","小规模纳税人"));
                }else if("2".equals(bean.getData().getTaxPaerType())){
                    mlist.add(new InvoiceBaseBean("纳税人类型","一般纳税人"));
                }

                // Concatenating with "" turns a null field into the text "null" rather than
                // failing in setText. The phone shown here is the same getTelephone value used for
                // the electronic branch's phone row.
                tv_sjraddress.setText("" + bean.getData().getAddress());
                tv_sjriphone.setText("" + bean.getData().getTelephone());

            }

            // One refresh after all rows are added, instead of one per insert.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public BxInvoiceDeContract.View createView() {
        return this;
    }

    @Override
    public BxInvoiceDeContract.Presenter createPresenter() {
        return new BxInvoiceDePresenter(this);
    }

    /**
     * Exposes the base class's bindToLifecycle transformer through the view contract, so streams
     * given it are tied to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each override traces a begin before super and an end after it, so the recorded span
        // covers the super call. LaunchManager marks are placed around these; only onResume passes
        // false, and it does so last.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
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
}
