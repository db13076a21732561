/*
 * Shows the detail of one media notice and, for a main notice, a horizontal strip of its history
 * notices. init reads the intent extras, configures the web view and list, and asks the presenter
 * for the notice and, when the "type" extra is empty, for its history. The presenter answers
 * through GetSwNoticeDeSuccess, which fills the header texts, renders the HTML body and stores the
 * share text and meeting id, and through GetSwLsNoticeSuccess, which refills mlist for the
 * adapter. Click handlers read that stored state later, and a downloaded response body is streamed
 * on a background thread into a PDF file named after the notice id.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.SwLsNoticeAdapter;
import cn.org.alroria.auction.Home.Bean.SwLsNoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeDeBean;
import cn.org.alroria.auction.Home.Contract.SwNoticeDeContract;
import cn.org.alroria.auction.Home.Presenter.SwNoticeDePresenter;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.widget.ActionShareDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * function:媒体公告详情
 */
public class SwNoticeDeActivity extends BaseActivity<SwNoticeDeContract.View, SwNoticeDeContract.Presenter>implements SwNoticeDeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    /**
     * Share button; init hides it whenever the "type" extra is non-empty, so only the main notice
     * can be shared.
     */
    @BindView(R.id.iv_right_right)
    ImageView iv_fx;
    @BindView(R.id.swnoticede_tvtitle)
    TextView tv_name;
    @BindView(R.id.swnoticede_tvtime)
    TextView tv_time;
    @BindView(R.id.swnoticede_tvmt)
    TextView tv_mt;
    @BindView(R.id.swnoticede_tvqy)
    TextView tv_qy;
    /**
     * Button to the auction hall; GetSwNoticeDeSuccess shows it only when the notice carries a
     * meeting id.
     */
    @BindView(R.id.swnoticede_ivgo)
    RelativeLayout rl_go;
    @BindView(R.id.swnoticede_web)
    AdvancedWebView webView;
    /**
     * Container of the history list; shown only after a non-empty history reply.
     */
    @BindView(R.id.swnoticede_rl)
    RelativeLayout rl_top;
    @BindView(R.id.swnoticede_rcv)
    RecyclerView rcv;
    /**
     * Offline banner; init shows it when no network is found, and a successful notice reply hides
     * it again.
     */
    @BindView(R.id.no_net_work)
    View no_net_work;
    @BindView(R.id.refresh_net)
    TextView refresh_net;

    /**
     * Notice id from the intent; sent in both requests, put into the share link and used as the
     * PDF file name.
     */
    private String id="";
    private String meetid="";
    private String filepath="";
    /**
     * Set in init from whether filepath already exists, and set to "1" once a download has been
     * written.
     */
    private String iswj="0";//文件是否已存在
    /**
     * Empty for a main notice; a history item opens this screen with "历史公告" plus its 1-based
     * position, which hides sharing and skips the history request.
     */
    private String type="";
    private String content="";
    /**
     * Only the value "fx" matters, read in onDestroy.
     */
    private String tztype="";

    /**
     * The adapter gets this same list object, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private  List<SwLsNoticeBean.DataBean> mlist=new ArrayList<SwLsNoticeBean.DataBean>();
    private SwLsNoticeAdapter adapter;
    private String pdfLink = "";
    /**
     * Called from init after the adapter exists; an earlier call would skip the history click
     * listener because of the null check below.
     */
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // meetid is "" until a reply with a meeting id arrives, so taps before that do
                // nothing; the value is passed on as an Integer extra.
                if(!"".equals(meetid)){
                    startActivity(new Intent(SwNoticeDeActivity.this, AuctionHallActivity.class).
                            putExtra("id", Integer.valueOf(meetid)));
                }
            }
        });
        iv_fx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionShareDialog(SwNoticeDeActivity.this).builder()
                        .ShareFriend("微信好友", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both share targets send the same link built from id and differ
                                // only in the second argument; the title is whatever tv_name shows
                                // at tap time.
                                WxShareUtil.shareWeb(SwNoticeDeActivity.this, 0, tv_name.getText().toString(), content, ApiS.baseUrl+"/pages/appShare/appswnotice.html?noticeId="+id,null);

                            }
                        })
                        .ShareFriendCircle("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WxShareUtil.shareWeb(SwNoticeDeActivity.this, 1, tv_name.getText().toString(), content, ApiS.baseUrl+"/pages/appShare/appswnotice.html?noticeId="+id,null);

                            }
                        })
                        .show();
            }
        });
        if (adapter!=null){
            adapter.setOnItemClickListener(new SwLsNoticeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position + 1 makes the label 1-based: tapping the first item opens a new
                    // screen with type "历史公告1".
                    startActivity(new Intent(ApplicationUtil.mContext,SwNoticeDeActivity.class)
                            .putExtra("id",mlist.get(position).getId())
                            .putExtra("type","历史公告"+(position+1)));
                }
            });
        }

    }
    /**
     * Sends {"id": id} as a JSON body; the reply arrives in GetSwNoticeDeSuccess.
     */
    private void setData() {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        String paramJson = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, paramJson);
        getPresenter().GetSwNoticeDeData(body,true,true);
    }
    /**
     * Same id plus empty count and start strings; the reply arrives in GetSwLsNoticeSuccess.
     */
    private void setLsData(){
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("count","");
        map.put("start","");
        String paramJson = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, paramJson);
        getPresenter().GetSwLsNoticeDeData(body,true,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.swnoticede_layout;
    }

    @Override
    public void init() {
        // Extras are read first because the file path, title and history request below all depend
        // on them.
        tztype=getIntent().getStringExtra("tztype");
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        // For id "12" this gives <external files dir>/12.pdf, one file per notice.
        filepath=getExternalFilesDir(null)+File.separator+id+ ".pdf";
        iv_fx.setImageResource(R.drawable.icon_allnotice_share);
        if(!"".equals(type)){
            tv_title.setText("媒体公告详情-"+type);
            iv_fx.setVisibility(View.GONE);
        }else{
            tv_title.setText("媒体公告详情");
            iv_fx.setVisibility(View.VISIBLE);
        }

        if (new File(filepath).exists()) {
            iswj="1";
        }else{
            iswj="0";
        }

        // Renders the HTML in a single column, fitted to the screen width with the wide viewport
        // and overview mode, and without cache or zoom.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        //设置缓存策略, 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //手动获取焦点
        webView.requestFocus();
        //解决HTTPS和HTTP资源加载问题  5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the body's http resources load inside content that is otherwise https, on
            // Android 5.0 and later.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // History notices scroll side by side instead of stacked.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcv.setLayoutManager(linearLayoutManager);
        adapter=new SwLsNoticeAdapter(mlist,ApplicationUtil.mContext);
        rcv.setAdapter(adapter);

        initListener();
        // History is fetched only for a main notice, matching the hidden share button for history
        // views.
        if("".equals(type)){
            setLsData();
        }

        if(!NetWorkUtil.isNetConnected(SwNoticeDeActivity.this)){
            no_net_work.setVisibility(View.VISIBLE);
        }else{
            no_net_work.setVisibility(View.GONE);
        }
        // Retry re-sends the notice request and, for a main notice, the history request, mirroring
        // the start of init.
        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
                if("".equals(type)){
                    setLsData();
                }
            }
        });
        // The notice request is issued last, after every view and listener is in place for its
        // reply.
        setData();
    }


    @Override
    public SwNoticeDeContract.Presenter createPresenter() {
        return new SwNoticeDePresenter(this);
    }

    @Override
    public SwNoticeDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetSwNoticeDeSuccess(SwNoticeDeBean data) {
        no_net_work.setVisibility(View.GONE);
        if (data != null) {
            if (data.getData() != null) {
                pdfLink = data.getData().getPdfLink();
                content=data.getData().getShareContent();
                tv_name.setText(data.getData().getTitle() + "");
                tv_time.setText("发布日期：" + data.getData().getMediaPublishTime());
                tv_mt.setText("发布媒体：" + data.getData().getMediaName());
                tv_qy.setText("拍卖企业：" + data.getData().getCompanyName());
                // The body is loaded only when non-empty, wrapped by HtmlUtil and loaded with no
                // base URL, so the web view keeps its previous content otherwise.
                if (data.getData().getContent() != null && !"".equals(data.getData().getContent())) {
                    String text = HtmlUtil.getHtmlData(data.getData().getContent());
                    webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
                }
                // meetid is reset to "" when missing so a retry cannot keep a stale hall link.
                if(!TextUtils.isEmpty(data.getData().getMeetId())){
                    meetid=data.getData().getMeetId();
                    rl_go.setVisibility(View.VISIBLE);
                }else{
                    meetid="";
                    rl_go.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void GetSwLsNoticeSuccess(SwLsNoticeBean res) {
        if (res != null && res.getData() != null && res.getData().size()>0) {
            rl_top.setVisibility(View.VISIBLE);
            mlist.clear();
            mlist.addAll(res.getData());
            adapter.notifyDataSetChanged();
        }else{
            rl_top.setVisibility(View.GONE);
        }
    }


    @Override
    public void GetWjDownLodeSuccess(ResponseBody data) {
        if (data != null) {
            new Thread(()->{
                writeFileToSDCard(data);
            }).start();
        }
    }

    /**
     * Copies the body to filepath in 4096-byte chunks and returns true after the last chunk; for
     * example a 10000-byte body is read as 4096, 4096 and 1808 bytes, then read returns -1.
     */
    private boolean writeFileToSDCard(ResponseBody responseBody) {

        try {
            // 要保存的文件
            File file = new File(filepath);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            long total = responseBody.contentLength();
            long current = 0;
            try {
                byte[] fileReader = new byte[4096];
                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    current += read;
                    String text = "file download: " + current + " of " + total;
                }
                outputStream.flush();

                ToastUtil.showShortToast("下载成功");
                // iswj is updated on the UI thread because the copy runs on a worker thread.
                runOnUiThread(()->{
                    iswj="1";
                });
                return true;
            } catch (IOException e) {
                ToastUtil.showShortToast("下载失败");
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            ToastUtil.showShortToast("下载失败");
            return false;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three must hold: the stored shear value is "shear", MainActivity is not in the
        // foreground and the screen was opened with tztype "fx"; only then is MainActivity
        // started.
        if("shear".equals(SpManager.getShear()) && !StringUtils.isForeground(SwNoticeDeActivity.this,"cn.org.alroria.auction.MainActivity") && "fx".equals(tztype)){
            startActivity(new Intent(SwNoticeDeActivity.this, MainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // Begin and End wrap super.onCreate so the traced span covers the superclass work; the
        // other lifecycle methods follow the same pattern.
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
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

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
