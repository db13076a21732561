/*
 * Shows the detail of one auction-service item and sends the user either to an intention form or
 * to a loan page. init reads the intent extras, wires the back and action buttons, picks the
 * action label from the type extra and then asks the presenter for the item by id. The presenter
 * answers through GetWritInentionDeSuccess, which fills the views and stores the item name that
 * the loan page later receives. The lifecycle overrides only wrap the base calls in page-trace
 * markers.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Judicial.Bean.WritInentionDeBean;
import cn.org.alroria.auction.Judicial.Contract.WritInentionDeContract;
import cn.org.alroria.auction.Judicial.Presenter.WritInentionDePresenter;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.MyLoanActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

public class PmServiceDeActivity extends BaseActivity<WritInentionDeContract.View, WritInentionDeContract.Presenter> implements WritInentionDeContract.View{

    /**
     * These views are assigned by PmServiceDeActivity_ViewBinding from the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//顶部名字
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回

    @BindView(R.id.pmservice_de_iv)
    ImageView iv_tu;//图片
    @BindView(R.id.pmservice_de_tvtitle)
    TextView tv_pmtitle;//标题
    @BindView(R.id.pmservice_de_tvaddress)
    TextView tv_address;//地区
    @BindView(R.id.pmservice_de_tvgs)
    TextView tv_gs;
    @BindView(R.id.pmservice_de_tvcontent)
    TextView tv_content;//内容
    @BindView(R.id.pmservice_de_tvyx)
    TextView tv_yx;//意向

    /**
     * Item id from the intent, 0 when the extra is absent; it goes to the presenter as a string
     * and to the intention form as an int.
     */
    private int id = 0;
    /**
     * Intent extra that picks the action label: any occurrence of the character 1 selects the loan
     * label.
     */
    private String type="";
    /**
     * Filled from the loaded item; it is still empty if the loan button is tapped before the
     * response arrives.
     */
    private String name="";
    /**
     * Passed unchanged to the loan page.
     */
    private String lotid="";
    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getIntExtra("id",0);
        lotid = getIntent().getStringExtra("lotid");
        tv_title.setText("拍卖服务");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The branch is chosen from the label text set below, not from type, so the label and this
        // comparison must use identical strings.
        tv_yx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("我有意向".equals(tv_yx.getText().toString())){
                    startActivity(new Intent(PmServiceDeActivity.this,WritInentionActivity.class)
                    .putExtra("id",id));
                }else {
                    // The loan page needs a logged-in user; otherwise the login screen opens and
                    // nothing here resumes the loan request afterwards.
                    if (SpManager.getIsLogin()){
                        startActivity(new Intent(PmServiceDeActivity.this, MyLoanActivity.class)
                                .putExtra("id",String.valueOf(id))
                                .putExtra("name",name)
                                .putExtra("lotid",lotid));
                    }else {
                        startActivity(new Intent(PmServiceDeActivity.this, LoginActivity.class));
                    }
                }
            }
        });
        // Example: type "21" contains 1 and gets the loan label; type "2" gets the intention
        // label.
        if (type.indexOf("1") !=-1){
            tv_yx.setText("我要贷款");
        }else {
            tv_yx.setText("我有意向");
        }
        // The request is sent last, after the listeners and the label are in place.
        setData();
    }

    private void setData() {
        getPresenter().GetWritInentionDeSuccess(String.valueOf(id), true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pmservice_de_layout;
    }

    @Override
    public WritInentionDeContract.Presenter createPresenter() {
        return new WritInentionDePresenter(this);
    }

    @Override
    public WritInentionDeContract.View createView() {
        return this;
    }

    /**
     * Presenter callback; a null bean leaves the views as laid out.
     */
    @Override
    public void GetWritInentionDeSuccess(WritInentionDeBean writInentionDeBean) {
        if (writInentionDeBean!=null){
            name = writInentionDeBean.getName();
            tv_pmtitle.setText(""+writInentionDeBean.getTitle());
            tv_address.setText("地区："+writInentionDeBean.getProvinceName());
            // The introduction is HTML and is rendered as styled text; the picture path is
            // appended to ApiS.baseUrl, and a default drawable is shown if loading fails.
            tv_content.setText(Html.fromHtml(""+writInentionDeBean.getIntroduce()));//解析HTML
            ((RequestBuilder) Glide.with(PmServiceDeActivity.this).load(ApiS.baseUrl+writInentionDeBean.getPicturePath()).error(R.drawable.icon_underly_def)).into(iv_tu);
        }
    }

    /**
     * Gives the presenter a transformer that ties its request streams to this activity's
     * lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Each lifecycle override brackets the base call with page-trace begin and end markers, and
     * some also record a launch trace; the base behaviour is unchanged.
     */
    @Override
    protected void onCreate(Bundle bundle) {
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
