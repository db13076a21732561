/*
 * Shows one notice's detail and, depending on its status, lets the user edit it or cancel its
 * publication. init sets up the WebView and lot list, then asks the presenter for the notice named
 * by the "id" extra. The answer lands in GetNoticeDeSuccess, which fills the texts, the HTML body,
 * the button row and the lot list, and keeps the bean for the edit screen. Editing opens
 * PfAddNoticeActivity for a result, and a RESULT_OK return clears the lots and reloads. Cancelling
 * goes through the presenter to GetCancelPublishSuccess, which swaps the buttons and sets this
 * screen's own result to RESULT_OK.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfNoticeDeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfNoticeDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfNoticeDePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告详情
 */
public class PfNoticeDeActivity extends BaseActivity<PfNoticeDeContract.View, PfNoticeDeContract.Presenter>
        implements PfNoticeDeContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_notice_de_rcv)
    RecyclerView rcv;
    /**
     * Backs PfNoticeDeAdapter. GetNoticeDeSuccess appends to it, so any reload must clear it
     * first.
     */
    private List<PfNoticeDeBean.LotBean> mlist = new ArrayList<>();
    @BindView(R.id.pf_notice_de_tvname)
    TextView tv_name;
    @BindView(R.id.pf_notice_de_tvtime)
    TextView tv_time;
    @BindView(R.id.pf_notice_de_tvah)
    TextView tv_ah;
    @BindView(R.id.pf_notice_de_webcontent)
    WebView web_content;
    private PfNoticeDeAdapter adapter;
    private String id = "";
    @BindView(R.id.pf_notice_de_tvno)
    TextView tv_no;
    @BindView(R.id.pf_notice_de_rlts)
    LinearLayout li_tx;
    @BindView(R.id.pf_notice_de_btn_cancel)
    Button btn_cancel;
    @BindView(R.id.pf_notice_de_btn_xg)
    Button btn_xg;
    @BindView(R.id.pf_notice_de_tvly)
    TextView tv_ly;
    @BindView(R.id.pf_notice_de_libtn)
    LinearLayout li_btn;
    /**
     * The last notice received, passed to PfAddNoticeActivity as "noticebean"; null until the
     * first load arrives.
     */
    private PfNoticeDeBean bean;
    /**
     * Request code for PfAddNoticeActivity, matched in onActivityResult.
     */
    private int NOTICECANCEL_REQUEST_CODE = 7777;

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_notice_de_layout;
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        id = getIntent().getStringExtra("id");
        tv_title.setText("公告详情");
        iv_back.setOnClickListener(this);
        btn_xg.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        web_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列显示
        web_content.getSettings().setLoadsImagesAutomatically(true);//自动加载图片
        web_content.getSettings().setJavaScriptEnabled(false);//不支持JS
        web_content.getSettings().setUseWideViewPort(true);//支持viewport
        web_content.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        web_content.getSettings().setAppCacheEnabled(false);// 不使用应用缓存
        web_content.getSettings().setDefaultFontSize(16);
        // With LOAD_NO_CACHE and the app cache off, every load fetches resources anew rather than
        // from cache.
        web_content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_content.requestFocus();//获取焦点

        // setMixedContentMode exists only from API 21. On those versions mixed content is always
        // allowed, so http resources inside the notice HTML still load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        web_content.setWebViewClient(new ArticleWebViewClient());
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfNoticeDeAdapter(mlist, this);
        rcv.setAdapter(adapter);
        // Loading starts last, after the adapter exists, because GetNoticeDeSuccess notifies it.
        setNoticeData();
    }

    @Override
    public PfNoticeDeContract.Presenter createPresenter() {
        return new PfNoticeDePresenter(this);
    }

    @Override
    public PfNoticeDeContract.View createView() {
        return this;
    }

    @Override
    public void GetNoticeDeSuccess(PfNoticeDeBean bean) {
        if (bean != null) {
            this.bean = bean;
            tv_name.setText("" + bean.getName());
            if (bean.getCreatedTime() != null && !"".equals(bean.getCreatedTime())) {
                tv_time.setText("" + bean.getCreatedTime());
            } else {
                tv_time.setText("");
            }

            if (bean.getCaseNum() != null && !"".equals(bean.getCaseNum())) {
                tv_ah.setText("案号：" + bean.getCaseNum());
            } else {
                tv_ah.setText("案号：");
            }

            if (bean.getReason() != null && !"".equals(bean.getReason())) {
                tv_ly.setText("公告被驳回，驳回理由:" + bean.getReason());
            } else {
                tv_ly.setText("公告被驳回，驳回理由: ");
            }
            if (bean.getContent() != null && !"".equals(bean.getContent())) {
                // The base URL is null, so relative links in the content have no page address to
                // resolve against.
                web_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getContent()), "text/html", "utf-8", null);
            } else {
                web_content.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无公告内容</span></p>", "text/html", "utf-8", null);
            }
            // The reason row shows only for status "20".
            if ("20".equals(bean.getStatus())) {
                li_tx.setVisibility(View.VISIBLE);
            } else {
                li_tx.setVisibility(View.GONE);
            }
            // Status "10" or "20" shows only the edit button. Status "30" shows only the cancel
            // button when isCancel holds and hides the whole row otherwise. Any other status
            // leaves the row and buttons as they were.
            if ("10".equals(bean.getStatus()) || "20".equals(bean.getStatus())) {
                li_btn.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.GONE);
                btn_xg.setVisibility(View.VISIBLE);
            } else if ("30".equals(bean.getStatus())) {
                if (isCancel(bean)) {
                    li_btn.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    btn_xg.setVisibility(View.GONE);
                } else {
                    li_btn.setVisibility(View.GONE);
                }
            }
            // A notice with 3 lots hides tv_no and appends all 3. A null or empty lot list shows
            // tv_no and hides the list instead, leaving mlist untouched.
            if (bean.getLot() != null && bean.getLot().size() > 0) {
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                mlist.addAll(bean.getLot());
                adapter.notifyDataSetChanged();
            } else {
                tv_no.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * True only when there is at least one lot and every lot status equals "30". Statuses
     * ["30","30"] give true, ["30","10"] stop at "10" and give false, and a null status also gives
     * false.
     */
    private boolean isCancel(PfNoticeDeBean bean) {
        if (bean.getLot() != null && bean.getLot().size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < bean.getLot().size(); i++) {
                String lotstatus = bean.getLot().get(i).getLotStatus();
                stringList.add(lotstatus);
            }
            if (stringList.size() > 0) {
                for (String s : stringList) {
                    if ("30".equals(s)) {
                        continue;
                    } else {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    private void setNoticeData() {
        getPresenter().GetNoticeDeSuccess(id, true, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.pf_notice_de_btn_xg:
                startActivityForResult(new Intent(PfNoticeDeActivity.this, PfAddNoticeActivity.class)
                        .putExtra("id", id).putExtra("istype", "xg").putExtra("noticebean", bean), NOTICECANCEL_REQUEST_CODE);
                break;
            case R.id.pf_notice_de_btn_cancel:
                SetCancelPublishData();
                break;
        }
    }

    private void SetCancelPublishData() {
        // Cancel request for the current id; the result arrives in GetCancelPublishSuccess.
        getPresenter().GetCancelPublishSuccess(id, true, true);
    }

    @Override
    public void GetCancelPublishSuccess(Object o) {
        btn_cancel.setVisibility(View.GONE);
        btn_xg.setVisibility(View.VISIBLE);
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit screen reloads. mlist is cleared first because
        // GetNoticeDeSuccess appends, which would otherwise show each lot twice.
        if (requestCode == NOTICECANCEL_REQUEST_CODE && resultCode == RESULT_OK) {
            mlist.clear();
            setNoticeData();
        }
    }

    /**
     * PageManger begin and end bracket the super call in each traced stage; onResume's
     * LaunchManager trace comes after super and passes false.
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
