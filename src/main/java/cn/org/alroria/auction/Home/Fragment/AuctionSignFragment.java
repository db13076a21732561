/*
 * Shows one auction meeting's announcement: a title, a publish time, an HTML body in a web view,
 * and a list of attachments that opens a preview when tapped. init reads the meeting id from the
 * fragment arguments, and it must run before onLazyLoad sends that id to the presenter. The
 * presenter's reply reaches GetAuctionSignSuccess, which fills the views. Only when attachments
 * exist are they added to the list shared with the adapter and shown together with their label;
 * otherwise both are hidden.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Adapter.WtNoticeClAdapter;
import cn.org.alroria.auction.Home.Bean.AuctionSignBean;
import cn.org.alroria.auction.Home.Contract.AuctionSignContract;
import cn.org.alroria.auction.Home.Presenter.AuctionSignPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//无附件时不显示附件列表
public class AuctionSignFragment extends BaseFragment<AuctionSignContract.View, AuctionSignContract.Presenter> implements AuctionSignContract.View{

    @BindView(R.id.auctionsign_tvtitle)
    TextView tv_title;
    @BindView(R.id.auctionsign_tvtime)
    TextView tv_time;
    @BindView(R.id.auctionsign_tvcontent)
    AdvancedWebView tv_content;
    @BindView(R.id.auctionsign_rcv)
    RecyclerView rcv;
    @BindView(R.id.auctionsign_tvno)
    TextView tv_no;

    /**
     * Meeting id sent as "meetId"; it stays empty until init reads the "meetid" argument.
     */
    private String meetid="";
    private List<AuctionSignBean.AnnexeListBean> mlist = new ArrayList<>();
    private WtNoticeClAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.auctionsignfg_layout;
    }

    @Override
    public AuctionSignContract.Presenter createPresenter() {
        return new AuctionSignPresenter(mContext);
    }

    @Override
    public AuctionSignContract.View createView() {
        return this;
    }

    /**
     * The arguments must hold a "meetid" entry. The web view gets its single-column layout,
     * images, JavaScript and a default font size of 16 before any content is loaded into it.
     */
    @Override
    public void init() {
        meetid = getArguments().getString("meetid");
        //设置webview可以显示图片
        tv_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tv_content.getSettings().setLoadsImagesAutomatically(true);
        tv_content.getSettings().setJavaScriptEnabled(true);
        tv_content.getSettings().setDefaultFontSize(16);
        tv_content.setBackgroundColor(getResources().getColor(R.color.white));
        tv_content.requestFocus();

        // The mixed-content setting exists only from Lollipop on, so earlier versions keep their
        // default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        tv_content.setWebViewClient(new ArticleWebViewClient());

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new WtNoticeClAdapter(mlist,mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new WtNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap opens the preview only for a row whose file path is neither null nor
                // empty; other rows do nothing.
                if (mlist != null && mlist.size() > 0 && !"".equals(mlist.get(position).getFilePath()) && mlist.get(position).getFilePath()!=null) {
                    //预览附件
                    AssetsWebViewActivity.startPreviewOffice(mContext, mlist.get(position).getFilePath());
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetid);
        getPresenter().GetAuctionsignData(map,true,true);
    }

    /**
     * Replies are dropped once the fragment pauses, so a pause before the reply arrives leaves the
     * views as they were.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * The time uses the media publish time when it is non-empty, else publishDate. Either value is
     * parsed with Long.valueOf and then formatted by DateUtil.getYMillon.
     */
    @Override
    public void GetAuctionSignSuccess(AuctionSignBean data) {
        if(data!=null ){
            //展示
           tv_title.setText(""+data.getName());
            if(!"".equals(data.getMediaPublishTime()) && data.getMediaPublishTime()!=null){
                //第一发布时间 如果为空取第二发布时间
                tv_time.setText("发布时间："+DateUtil.getYMillon(Long.valueOf(data.getMediaPublishTime())));
            }else{
                tv_time.setText("发布时间："+DateUtil.getYMillon(Long.valueOf(data.getPublishDate())));
            }

            // The body is wrapped by HtmlUtil.getHtmlData and loaded with a null base URL, so
            // relative links in it have no page address to resolve against.
            tv_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(data.getContent()), "text/html", "utf-8",null);

            if(data.getAnnexeList()!=null && data.getAnnexeList().size()>0){
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.VISIBLE);
                // Attachments are appended to the adapter's list rather than replacing its
                // contents.
                mlist.addAll(data.getAnnexeList());
                adapter.notifyDataSetChanged();
            }else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.GONE);
            }
        }
    }
}
