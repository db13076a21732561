/*
 * Lets the user edit a notice's lot links and submit them. init takes an id and a serialized
 * PfNoticeCheckLinkUrlBean from the starting Intent and copies its lots into the list behind
 * PfLinkWriteAdapter. The confirm button turns the adapter's list into a JSON request body for the
 * presenter. The answer arrives in GetPfCheckPublishSuccess, which either keeps the screen open
 * with a message or returns RESULT_OK and closes. The lifecycle overrides only add page tracing
 * around the superclass calls.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfLinkWriteAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CheckPublishBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeCheckLinkUrlBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfLinkWriteContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfLinkWritePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 标的外链编辑
 */
public class PfLinkWriteActivity extends BaseActivity<PfLinkWriteContract.View, PfLinkWriteContract.Presenter> implements PfLinkWriteContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_linkwrite_btnyes)
    Button btn_yes;
    @BindView(R.id.pf_linkwrite_rcv)
    RecyclerView rcv;
    /**
     * The adapter created in init shares this list, so the lots added here before setAdapter are
     * what it first shows.
     */
    private List<PfNoticeCheckLinkUrlBean.LotBean> mlist = new ArrayList<>();
    private PfNoticeCheckLinkUrlBean bean;
    /**
     * Sent with the submit request; init replaces it with the "id" extra.
     */
    private String id = "";
    private PfLinkWriteAdapter adapter;
    /**
     * Hands back the base class's lifecycle transformer as this view's bindLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_linkwrite_layout;
    }

    @Override
    public void init() {
        // Registers this screen with MyAuxiliaryActivityUtils before any views are set up.
        new MyAuxiliaryActivityUtils().addActivity(this);
        id = getIntent().getStringExtra("id");
        bean = (PfNoticeCheckLinkUrlBean) getIntent().getSerializableExtra("urlbean");
        // If the "urlbean" extra is missing, the list stays empty and the confirm button then
        // sends nothing.
        if (bean != null) {
            mlist.addAll(bean.getLot());
        }
        tv_title.setText("标的外链");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfLinkWriteAdapter(mlist, this);
        rcv.setAdapter(adapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty adapter list is submitted; with zero lots a click does nothing
                // and shows no message.
                if (adapter.getAListData() != null && adapter.getAListData().size() > 0) {
                    String urlstr = JsonUtil.parseListToJson(adapter.getAListData());
                    setCheckPublishData(urlstr);
                }
            }
        });
    }

    /**
     * Wraps the JSON text in an OkHttp body typed with ApplicationUtil.JSON and passes it to the
     * presenter with this screen's id; the two true flags are passed as they stand.
     */
    private void setCheckPublishData(String urlstr) {
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, urlstr);
        getPresenter().GetAddressLocationSuccess(id, body, true, true);
    }

    @Override
    public PfLinkWriteContract.Presenter createPresenter() {
        return new PfLinkWritePresenter(this);
    }

    @Override
    public PfLinkWriteContract.View createView() {
        return this;
    }

    @Override
    public void GetPfCheckPublishSuccess(CheckPublishBean bean) {
        if (bean != null) {
            if ("0".equals(bean.getSaveUrlCode())) {
                ToastUtil.showShortToast("" + bean.getSaveUrlMsg());
            } else {
                if ("0".equals(bean.getCheckCode())) {
                    ToastUtil.showShortToast("" + bean.getSaveUrlMsg());
                }
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Each tracing override puts PageManger begin before the super call and end after it, so the
     * traced span covers the superclass's work for that stage.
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

    /**
     * Here the LaunchManager trace comes after super and passes false, unlike the other stages.
     */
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
