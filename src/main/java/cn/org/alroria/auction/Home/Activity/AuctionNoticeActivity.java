/*
 * Shows a titled HTML notice passed in through the launching Intent. init reads the "title" and
 * "content" extras and sets up the WebView. It then renders the content, or, when the content is
 * empty, hides the WebView and shows the no-data layout instead. The back icon closes the screen.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

public class AuctionNoticeActivity extends BaseActivity {
    @BindView(R.id.auction_notice_tv)
    WebView tv;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.no_data_auctionli)
    LinearLayout li_nodata;

    private String title = "";
    private String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.auctionnotice_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // A missing title extra yields null, which the string concatenation below displays as the
        // text "null".
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        tv_title.setText(title + "");


        tv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tv.getSettings().setLoadsImagesAutomatically(true);
        tv.getSettings().setJavaScriptEnabled(true);
        tv.requestFocus();

        tv.setWebViewClient(new WebViewClient() {
            //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Only an exact empty string counts as no content. A null content extra takes the else
        // branch and is passed on to loadDataWithBaseURL.
        if ("".equals(content)) {//没有内容
            li_nodata.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        } else {
            li_nodata.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            // With a null base URL the page is treated as about:blank, so relative links and image
            // paths in the content have no origin to resolve against.
            tv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });


    }
}
