/*
 * Shows a company's details taken from the serialized "bean" argument: region, phone, join date,
 * and an HTML introduction rendered in a web view. It has no presenter or view contract, since
 * both factory methods return null, and all its work happens once in init.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.os.Build;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.CompanyInfoBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.HtmlUtil;

import im.delight.android.webview.AdvancedWebView;

public class CompanyMsgFragment extends BaseFragment {

    @BindView(R.id.company_tvregion)
    TextView tv_region;
    @BindView(R.id.company_tvcall)
    TextView tv_call;
    @BindView(R.id.company_tvtime)
    TextView tv_time;
    @BindView(R.id.company_tvmsg)
    AdvancedWebView tv_msg;
    private CompanyInfoBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.company_msg_layout;
    }

    @Override
    public void init() {
        // The arguments must be present. A value that is not a CompanyInfoBean makes the cast
        // throw, and a missing one leaves bean null, so nothing is filled in.
        bean = (CompanyInfoBean) getArguments().getSerializable("bean");
        if (bean != null) {
            tv_region.setText(bean.getCityName());
            tv_call.setText(bean.getTel());
            tv_time.setText("入驻时间：" + DateUtil.getYMillon(bean.getAddDate()));
            // The web view is set up and loaded only when there is introduction text.
            if (bean.getIntroduce() != null) {
                tv_msg.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                tv_msg.getSettings().setLoadsImagesAutomatically(true);
                tv_msg.getSettings().setUseWideViewPort(true);
                tv_msg.getSettings().setLoadWithOverviewMode(true);
                tv_msg.getSettings().setAppCacheEnabled(false);
                tv_msg.getSettings().setSupportZoom(false);
                tv_msg.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // The transparent background lets the layout behind the web view show through the
                // HTML.
                tv_msg.setBackgroundColor(getResources().getColor(R.color.trans));
                tv_msg.getSettings().setJavaScriptEnabled(true);
                // setMixedContentMode exists only from API 21, which is why the version check is
                // needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tv_msg.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                tv_msg.setWebViewClient(new ArticleWebViewClient());
                String data = HtmlUtil.getHtmlData(bean.getIntroduce(), 14);
                // The HTML string is loaded directly with no base URL, so relative links in it
                // have nothing to resolve against.
                tv_msg.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
