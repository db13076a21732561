/*
 * Shows one entrusted auction notice. init() reads the id and the "tztype" marker, sets up the
 * views and WebView, and asks NoticeDetailsPresenter for the notice. GetNoticeDetailsSuccess then
 * fills the header and body and builds three tab pages in a ViewPager tied to the TabLayout. On
 * destroy, a notice opened from a shared link starts MainActivity if that screen is not reported
 * in the foreground.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.NoticeDetailsBean;
import cn.org.alroria.auction.Home.Contract.NoticeDetailsContract;
import cn.org.alroria.auction.Home.Fragment.WtNoticeBaseFragment;
import cn.org.alroria.auction.Home.Presenter.NoticeDetailsPresenter;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖公告详情: one entrusted auction notice, looked up by the "id" extra. It shows the title,
 * publisher, publish time and HTML body, then three tabs (WtNoticeBaseFragment): the auctions and
 * the lots of the notice, paged from the server, and its attachments.
 */
public class NoticeDetailsActivity extends BaseActivity<NoticeDetailsContract.View, NoticeDetailsContract.Presenter> implements NoticeDetailsContract.View {

    /**
     * Both fields start empty but are overwritten in init() by the extras, which can be null.
     */
    private String id = "", tztype = "";
    private TextView tv_name, tv_source, tv_time;
    private WebView webView;
    private TabLayout tabLayout;
    private ViewPager vp;
    /**
     * Titles and fragments are filled together, so index i of one belongs to index i of the other.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public void init() {
        // "fx" marks a notice opened from a shared link (SpActivity).
        tztype = getIntent().getStringExtra("tztype");
        id = getIntent().getStringExtra("id");
        ImageView iv_back = findViewById(R.id.base_back_title_ivback);
        TextView tv_title = findViewById(R.id.base_back_title_tvtitle);
        tv_name = findViewById(R.id.noticede_tvname);
        tv_source = findViewById(R.id.noticede_tvsource);
        tv_time = findViewById(R.id.noticede_tvtime);
        webView = findViewById(R.id.noticede_web);
        tabLayout = findViewById(R.id.noticede_tab);
        vp = findViewById(R.id.noticede_vp);
        tv_title.setText("公告详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new ArticleWebViewClient());
        // The id goes to the presenter as a bare string, not in a map; the result returns through
        // GetNoticeDetailsSuccess.
        getPresenter().GetNoticeDetailsData(id, true, true);
    }

    @Override
    public void GetNoticeDetailsSuccess(NoticeDetailsBean bean) {
        // A null notice leaves the screen as the layout drew it and builds no tabs.
        if (bean == null) {
            return;
        }
        tv_name.setText(bean.getName() == null ? "" : bean.getName());
        tv_source.setText(bean.getSource() == null ? "" : bean.getSource());
        // The media publish time is preferred, as in the notice lists.
        String time = StringUtils.isEmpty(bean.getMediaPublishTime()) ? bean.getPublishDate() : bean.getMediaPublishTime();
        // The chosen time must parse as a long for Long.valueOf. An empty or null time prints
        // nothing, not even the "发布时间：" prefix.
        tv_time.setText(StringUtils.isEmpty(time) ? "" : "发布时间：" + DateUtil.getYMillon(Long.valueOf(time)));
        if (!StringUtils.isEmpty(bean.getContent())) {
            webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getContent()), "text/html", "utf-8", null);
        }
        // Clearing first means a repeated success call rebuilds exactly three tabs instead of
        // appending three more.
        titlelist.clear();
        flist.clear();
        titlelist.add("所含拍卖会");
        titlelist.add("所含标的");
        titlelist.add("公告附件");
        // All three pages get the same annexe list and notice id; only the title passed in tells
        // them apart.
        for (int i = 0; i < titlelist.size(); i++) {
            flist.add(WtNoticeBaseFragment.newInstance(titlelist.get(i), bean.getAnnexeList(), id));
        }
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist));
        // With the limit equal to the page count of 3, every page stays within the offscreen range
        // of any other, so none is torn down while switching tabs.
        vp.setOffscreenPageLimit(titlelist.size());
        // This must follow setAdapter: the TabLayout takes its tabs and titles from the adapter
        // present at this call.
        tabLayout.setupWithViewPager(vp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A shared link opened over no running app goes back to the main screen, as on the
        // judicial notice screen.
        if ("shear".equals(SpManager.getShear()) && "fx".equals(tztype)
                && !StringUtils.isForeground(this, "cn.org.alroria.auction.MainActivity")) {
            // Reached only when the stored share flag is "shear", the extra was "fx" and
            // isForeground reports MainActivity not in front. A notice opened without the "fx"
            // extra never gets here.
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public NoticeDetailsContract.Presenter createPresenter() {
        return new NoticeDetailsPresenter(this);
    }

    @Override
    public NoticeDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_details_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
