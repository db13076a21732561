/*
 * Shows one judicial notice, identified by the "id" intent extra. init sets up the title bar, web
 * view, share dialog and no-network banner, then asks the presenter for the notice. The presenter
 * answers through GetNoticeDetailsSuccess, which fills the text views, loads the notice HTML,
 * builds one or two pager tabs and shows the withdraw icon for state "2". The content field is
 * written by that callback and read by the share buttons, so sharing before data arrives passes an
 * empty description. onDestroy may open MainActivity, and each lifecycle override adds trace calls
 * to its super call.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.alroria.auction.Home.Contract.JudicialNoticeDeContract;
import cn.org.alroria.auction.Home.Fragment.SfNoticeBaseFragment;
import cn.org.alroria.auction.Home.Presenter.JudicialNoticeDePresenter;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.widget.ActionShareDialog;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class JudicialNoticeDeActivity extends BaseActivity<JudicialNoticeDeContract.View,JudicialNoticeDeContract.Presenter> implements JudicialNoticeDeContract.View {

    /**
     * id comes from the intent and feeds the request, every tab fragment and the share link.
     * content holds the notice's share text for the share buttons. tztype is only compared with
     * "fx" in onDestroy.
     */
    private String id="",content="",tztype="";

    /**
     * These two lists run in parallel and are handed to MyPagerAdapter: the title at each index
     * labels the fragment at the same index.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    private MyPagerAdapter myPagerAdapter;

    /**
     * Used both for the first load at the end of init and by the retry text under the no-network
     * banner.
     */
    private void setNoticeData(){
        getPresenter().GetNoticeDetailsData(id,true,true);
    }

    /**
     * Presenter callback. The banner is hidden before the null check, so even a null bean clears
     * it, and a null bean changes nothing else.
     */
    @Override
    public void GetNoticeDetailsSuccess(JudicialNoticeDeBean judicialNoticeDeBean) {
        no_net_work.setVisibility(View.GONE);
        if (judicialNoticeDeBean!=null){
            content=judicialNoticeDeBean.getShareContent();
            if (judicialNoticeDeBean.getNoticeTitle()!=null){
                tv_name.setText(""+judicialNoticeDeBean.getNoticeTitle());
            }
            tv_dw.setText(""+judicialNoticeDeBean.getCourt());
            if (judicialNoticeDeBean.getNoticeTime()!=null){
                tv_fbtime.setText(""+judicialNoticeDeBean.getNoticeTime());
            }
            if(judicialNoticeDeBean.getNoticeContent()!=null&&!judicialNoticeDeBean.getNoticeContent().equals("")){
                // The body is wrapped by HtmlUtil and loaded with no base URL. A null or empty
                // body skips the load, leaving what the web view already shows.
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialNoticeDeBean.getNoticeContent()), "text/html", "utf-8", null);
            }

            // With attachments, both tabs get a fragment built from the same lot list, attachment
            // list and id, differing only by title. For example, three attachments give the titles
            // 所含拍品 and 所含附件 and two fragments, while null or empty attachments give one tab.
            if (judicialNoticeDeBean.getEnclosures()!=null&&judicialNoticeDeBean.getEnclosures().size()>0){
                // titlelist and flist are cleared first, so every successful call rebuilds the
                // tabs and fragments from scratch.
                titlelist.clear();
                flist.clear();
                titlelist.add("所含拍品");
                titlelist.add("所含附件");
                for (int i = 0; i <titlelist.size() ; i++) {
                    flist.add(SfNoticeBaseFragment.newInstance(titlelist.get(i),judicialNoticeDeBean.getLotList(),judicialNoticeDeBean.getEnclosures(),id));
                }
            }else {
                titlelist.clear();
                flist.clear();
                titlelist.add("所含拍品");
                flist.add(SfNoticeBaseFragment.newInstance(titlelist.get(0),judicialNoticeDeBean.getLotList(),judicialNoticeDeBean.getEnclosures(),id));
            }

            // A fresh adapter over the refilled lists replaces any earlier one on each successful
            // call.
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),titlelist,flist);

            // Removing old listeners first keeps repeated successes, such as after a retry, from
            // stacking one TabLayoutOnPageChangeListener per call.
            vp.clearOnPageChangeListeners();
            vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            vp.setAdapter(myPagerAdapter);
            tabLayout.setupWithViewPager(vp);

            TabLayoutUtil.build(tabLayout).setLongClickableFalse();


            // Constant-first equals lets a null state fall to the hidden branch.
            if ("2".equals(judicialNoticeDeBean.getNoticeState())){
                iv_withdraw.setVisibility(View.VISIBLE);
            }else {
                iv_withdraw.setVisibility(View.GONE);
            }
        }
    }

    @BindView(R.id.base_back_title_ivback) ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle) TextView tv_title;
    @BindView(R.id.sfnoticedetop_tvname) TextView tv_name;
    @BindView(R.id.sfnoticedetop_tvdw) TextView tv_dw;
    @BindView(R.id.sfnoticedetop_tvfbtime) TextView tv_fbtime;
    @BindView(R.id.sfnoticedetop_web) AdvancedWebView webView;
    @BindView(R.id.sfnotice_tab) TabLayout tabLayout;
    @BindView(R.id.sfnotice_vp) ViewPager vp;
    @BindView(R.id.iv_right_right) ImageView iv_fx;
    @BindView(R.id.no_net_work) View no_net_work;
    @BindView(R.id.refresh_net) TextView refresh_net;

    @BindView(R.id.iv_withdraw) ImageView iv_withdraw; // 撤拍按钮


    @Override
    public void init() {

        // Both extras may be absent and then read as null. tztype is only used through
        // "fx".equals, which tolerates null.
        tztype = getIntent().getStringExtra("tztype");
        id = getIntent().getStringExtra("id");

        tv_title.setText("司法公告详情");

        iv_fx.setVisibility(View.VISIBLE);
        iv_fx.setImageResource(R.drawable.icon_allnotice_share);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Single-column layout, wide viewport and overview mode together fit the notice body to
        // the screen width. The cache settings below turn caching off for this view.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);

        //禁止放大缩小.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16); //设置字体

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // setMixedContentMode exists only from API level 21, so the guard keeps the call off older
        // releases.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new ArticleWebViewClient());

        iv_fx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both share entries send the same link, ApiS.baseUrl plus the page path and
                // noticeId=id. The second argument, 0 or 1, picks the target, and the title is
                // read from tv_name at click time.
                new ActionShareDialog(JudicialNoticeDeActivity.this).builder()
                        .ShareFriend("微信好友", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WxShareUtil.shareWeb(JudicialNoticeDeActivity.this,0,tv_name.getText().toString(),content, ApiS.baseUrl+"/pages/appShare/appsfnotice.html?noticeId="+id,null);
                            }
                        })
                        .ShareFriendCircle("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WxShareUtil.shareWeb(JudicialNoticeDeActivity.this,1,tv_name.getText().toString(),content, ApiS.baseUrl+"/pages/appShare/appsfnotice.html?noticeId="+id,null);
                            }
                        }).show();
            }
        });

        // The banner reflects only this one check at start. The request at the end of init is sent
        // either way, and a later success hides the banner.
        if (!NetWorkUtil.isNetConnected(this)){
            no_net_work.setVisibility(View.VISIBLE);
        }else {
            no_net_work.setVisibility(View.GONE);
        }

        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoticeData();
            }
        });
        setNoticeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MainActivity is started only when all three conditions hold: the stored shear flag
        // equals "shear", StringUtils reports MainActivity as not in the foreground, and the
        // screen was opened with tztype "fx". This runs after super.onDestroy.
        if ("shear".equals(SpManager.getShear())){
            if (!StringUtils.isForeground(JudicialNoticeDeActivity.this, "cn.org.alroria.auction.MainActivity")) {
                if ("fx".equals(tztype)){
                    Intent intent=new Intent(JudicialNoticeDeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public JudicialNoticeDeContract.Presenter createPresenter() {
        return new JudicialNoticeDePresenter(this);
    }

    @Override
    public JudicialNoticeDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicial_notice_layout;
    }

    /**
     * Hands the inherited bindToLifecycle transformer to callers that ask the view for one.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * The launch trace runs first, then page begin and end markers surround the super call.
     * onPause, onResume and onStart below follow the same begin and end pattern.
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
        // Unlike the other launch traces here, this one passes false.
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
