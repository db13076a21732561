/*
 * Shows one tab of an asset investment listing. init reads an AssetsDetailsBean and a title from
 * the fragment arguments and keeps only the section whose title matches visible, but it fills all
 * four sections from the bean regardless. The detail section renders the bean's HTML detail in a
 * WebView. The image section lists pictures and opens a swipeable preview when one is tapped, and
 * the materials section opens a file preview activity on tap. The pawn section only lists its
 * items, and each list falls back to its "no" text view when the bean's list is null or empty.
 */
package cn.org.alroria.auction.AssetsInvestment.Fragment;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsClAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDyAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsImgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;

import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class BaseAssetsFragment extends BaseFragment {

    @BindView(R.id.baseassets_cllayout)//资料材料
    View li_cl;
    @BindView(R.id.baseassets_delayout)//招商详情
    View li_de;
    @BindView(R.id.baseassets_dylayout)//抵押物品
    View li_dy;
    @BindView(R.id.baseassets_imglayout)//招商图片
    View li_img;

    /**
     * Tab title taken from the arguments; it decides which of the four section containers stays
     * visible.
     */
    private String title;

    @BindView(R.id.baseassets_de_tvname)
    TextView tv_de_name;
    @BindView(R.id.baseassets_de_tvtime)
    TextView tv_de_time;
    @BindView(R.id.baseassets_de_webmsg)
    WebView webView;

    @BindView(R.id.baseassets_img_rcv)
    RecyclerView rcv_img;
    @BindView(R.id.baseassets_img_tvno)
    TextView tv_imgno;

    @BindView(R.id.baseassets_cl_rcv)
    RecyclerView rcv_cl;
    @BindView(R.id.baseassets_cl_tvno)
    TextView tv_clno;

    @BindView(R.id.baseassets_dy_rcv)
    RecyclerView rcv_dy;
    @BindView(R.id.baseassets_dy_tvno)
    TextView tv_dyno;


    private AssetsImgAdapter imgAdapter;
    private AssetsClAdapter clAdapter;
    private AssetsDyAdapter dyAdapter;

    /**
     * Detail data for the whole fragment, read once in init; every section is filled from it.
     */
    private AssetsDetailsBean bean;

    /**
     * Full image URLs, built in init in the same order as the picture list given to imgAdapter, so
     * an adapter position indexes the same picture here.
     */
    private List<String> mlist = new ArrayList<>();


    /**
     * Preview entries handed to the image viewer, rebuilt from mlist on every image tap.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.baseassets_fg_layout;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {

        // Both arguments are expected; if "bean" is missing, the later bean.getTitle() call
        // throws, and the bound view fields must already be set before init runs.
        bean = (AssetsDetailsBean) getArguments().getSerializable("bean");
        title = getArguments().getString("title");
        // Exactly one container is shown per recognised title; a title matching none of the four
        // strings leaves every container at its layout default visibility.
        if ("招商详情".equals(title)) {
            li_de.setVisibility(View.VISIBLE);
            li_dy.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            li_img.setVisibility(View.GONE);
        } else if ("抵押物品".equals(title)) {
            li_de.setVisibility(View.GONE);
            li_dy.setVisibility(View.VISIBLE);
            li_cl.setVisibility(View.GONE);
            li_img.setVisibility(View.GONE);
        } else if ("招商图片".equals(title)) {
            li_de.setVisibility(View.GONE);
            li_dy.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            li_img.setVisibility(View.VISIBLE);
        } else if ("补充材料".equals(title)) {
            li_de.setVisibility(View.GONE);
            li_dy.setVisibility(View.GONE);
            li_cl.setVisibility(View.VISIBLE);
            li_img.setVisibility(View.GONE);
        }


        // Single-column layout, a wide viewport and overview mode fit the HTML width to the
        // screen; with caching off, each load renders the bean's current detail rather than a
        // stored copy.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());

        tv_de_name.setText(bean.getTitle() + "");
        tv_de_time.setText("发布时间：" + bean.getPublishTime());
        // A null or empty detail loads a centered placeholder paragraph instead; the empty-string
        // test comes first and is still correct for null, because "".equals(null) is false.
        if ("".equals(bean.getDetail()) || bean.getDetail() == null) {
            webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无数据</span></p>", "text/html", "utf-8", null);
        } else {
            // The raw detail is passed through HtmlUtil.getHtmlData before loading; with a null
            // base URL, relative links inside it do not resolve against any server.
            webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getDetail()), "text/html", "utf-8", null);
        }

        rcv_img.setLayoutManager(new LinearLayoutManager(mContext));
        if (bean.getInvestPictureList() != null && bean.getInvestPictureList().size() > 0) {
            // Cleared first so that a repeated init does not append duplicates; each entry is
            // ApiS.baseUrl followed by the picture path, e.g. the path img/1.jpg becomes baseUrl +
            // img/1.jpg.
            mlist.clear();
            for (int i = 0; i < bean.getInvestPictureList().size(); i++) {
                mlist.add(ApiS.baseUrl + bean.getInvestPictureList().get(i).getPicturePath());
            }
            tv_imgno.setVisibility(View.GONE);
            rcv_img.setVisibility(View.VISIBLE);
            imgAdapter = new AssetsImgAdapter(bean.getInvestPictureList(), mContext);
            rcv_img.setAdapter(imgAdapter);

            imgAdapter.setOnItemClickListener(new AssetsImgAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Rebuilt on each tap so it never holds doubled entries; the tapped adapter
                    // position then becomes the preview's starting index, which lines up because
                    // mlist follows the adapter's order.
                    mThumbViewInfoList.clear();
                    for (int i = 0; i < mlist.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(mlist.get(i)));
                    }
                    if (mThumbViewInfoList.size() > 0) {
                        GPreviewBuilder builder = GPreviewBuilder.from(getActivity());
                        builder.setData(mThumbViewInfoList)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setOnVideoPlayerListener(new VideoClickListener() {
                                    @Override
                                    public void onPlayerVideo(String url) {
                                    }
                                })
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                }
            });

        } else {
            tv_imgno.setVisibility(View.VISIBLE);
            rcv_img.setVisibility(View.GONE);
        }


        // The materials list gets its own layout manager only in this branch; when the list is
        // empty, only the "no materials" text is shown.
        if (bean.getFlex() != null && bean.getFlex().size() > 0) {
            rcv_cl.setVisibility(View.VISIBLE);
            tv_clno.setVisibility(View.GONE);
            rcv_cl.setLayoutManager(new LinearLayoutManager(mContext));
            clAdapter = new AssetsClAdapter(bean.getFlex(), mContext);
            rcv_cl.setAdapter(clAdapter);
            clAdapter.setOnItemClickListener(new AssetsClAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Re-checks the bean and the list at tap time and skips entries whose file
                    // path is null or empty, so only a real path reaches startPreviewOffice.
                    if (bean != null && bean.getFlex() != null && bean.getFlex().size() > 0 &&
                            !"".equals(bean.getFlex().get(position).getFilePath()) && bean.getFlex().get(position).getFilePath() != null){
                        AssetsWebViewActivity.startPreviewOffice(mContext,bean.getFlex().get(position).getFilePath());
                    }

                }
            });
        } else {
            rcv_cl.setVisibility(View.GONE);
            tv_clno.setVisibility(View.VISIBLE);
        }


        if (bean.getInvestPawnList() != null && bean.getInvestPawnList().size() > 0) {
            // Nested scrolling is turned off so this list does not scroll on its own inside its
            // parent scrolling container.
            rcv_dy.setNestedScrollingEnabled(false);
            tv_dyno.setVisibility(View.GONE);
            rcv_dy.setVisibility(View.VISIBLE);
            rcv_dy.setLayoutManager(new LinearLayoutManager(mContext));
            dyAdapter = new AssetsDyAdapter(bean.getInvestPawnList(), mContext);
            rcv_dy.setAdapter(dyAdapter);
        } else {
            tv_dyno.setVisibility(View.VISIBLE);
            rcv_dy.setVisibility(View.GONE);
        }
    }

}
