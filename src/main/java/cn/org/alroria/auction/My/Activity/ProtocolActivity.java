/*
 * Shows either an auction notice or the bidding guidance as HTML in a WebView, chosen by an Intent
 * extra. The matching text arrives as a second extra and is run through HtmlUtil.getHtmlData
 * before loading. Empty or missing text is replaced by a centred placeholder paragraph. The
 * lifecycle overrides add the same LaunchManager and PageManger tracing as the other screens.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.HtmlUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.protocol_webcontent)
    WebView web_content;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    /**
     * Starts as "" but is overwritten in init with whatever the Intent holds, which may be null.
     */
    private String type = "";

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.protocol_layout;
    }

    /**
     * Because "notice" is compared as the receiver, a null or unknown type is safe and falls
     * through to the guidance branch. For example, type "abc" with no "guidance" extra shows the
     * placeholder text meaning "no bidding guidance yet".
     */
    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        if ("notice".equals(type)) {
            //拍卖公告
            tv_title.setText("拍卖公告");
            web_content.setVisibility(View.VISIBLE);
            String notice = getIntent().getStringExtra("notice");
            // TextUtils.isEmpty treats null and "" alike, so both a missing and an empty extra
            // reach the placeholder.
            if (!TextUtils.isEmpty(notice)) {
                // A null base URL means relative links inside the notice HTML have no site to
                // resolve against.
                web_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(notice), "text/html", "utf-8", null);
            } else {
                web_content.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无拍卖公告</span></p>", "text/html", "utf-8", null);
            }
        } else {
            //竞买须知
            web_content.setVisibility(View.VISIBLE);
            tv_title.setText("竞买须知");
            String guidance = getIntent().getStringExtra("guidance");
            if (!TextUtils.isEmpty(guidance)) {
                web_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(guidance), "text/html", "utf-8", null);
            } else {
                web_content.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无竞买须知</span></p>", "text/html", "utf-8", null);
            }
        }
        // The back icon closes the screen at once, because this WebView loads a single document
        // and has no page history to step back through.
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * PageManger's begin and end marks bracket super.onCreate, after LaunchManager records
     * page_onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

    /**
     * The launch trace comes after the superclass call here, with false as its flag.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }
}
