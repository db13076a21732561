/*
 * Shows a paged list of news items of one of two kinds, chosen by the "type" intent extra: "jr"
 * requests type 8, and any other value, including a missing extra, requests type 7. init sets up
 * the list, the header image at 38% of the screen width and the back button, then posts a runnable
 * that sizes the status-bar areas and installs the app-bar scroll listener once layout has
 * measured the views. Data is requested through the presenter, which calls back
 * GetAssetsNoticeSuccess; that method appends to mlist, the list shared with the adapter.
 * Pull-to-refresh resets the offset and clears the list, and load-more moves the offset forward by
 * 20. Each lifecycle override wraps the super call in page-trace calls.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsConsultAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsConsultContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsConsultPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.StatusBarUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity is both the presenter's View (returned by createView) and the refresh listener, so
 * presenter callbacks and refresh gestures arrive on the same instance.
 */
public class AssetsConsultActivity extends BaseActivity<AssetsConsultContract.View, AssetsConsultContract.Presenter> implements OnRefreshLoadMoreListener, AssetsConsultContract.View {
    private AssetsConsultAdapter assetsConsultAdapter;
    /**
     * Record offset sent as "start", not a page index: it steps 0, 20, 40… to match the fixed
     * count of 20.
     */
    private int page = 0;
    /**
     * Replaced in init by the intent extra, which can be null; every comparison is written as
     * "jr".equals(type), so null goes to the non-"jr" branch.
     */
    private String type = "";
    @BindView(R.id.assetsnotice_rcv)
    RecyclerView rcv;
    @BindView(R.id.assetsnotice_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_back_white)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.assetsnotice_tvno)
    View tv_no;
    /**
     * The adapter receives this same list, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list would detach it from the adapter.
     */
    private List<AssetsNewsPageBean> mlist = new ArrayList<>();
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.fl_head_bg)
    FrameLayout fl_head_bg;
    @BindView(R.id.frame_btn)
    FrameLayout frame_btn;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.sl_content)
    ShadowLayout sl_content;

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end trace calls surround the super call, so the recorded span covers only
        // the base class's lifecycle work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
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

    /**
     * Called from the post in init, when iv_bg has been measured; run earlier, iv_bg.getHeight()
     * would be 0. Example: with a 63 px status bar and dp2px(60) = 180 px, fl_head_bg becomes 243
     * px tall with 63 px top padding, so its content sits below the bar.
     */
    private void initStatusBar() {
        try {
            int barHeight = BarUtils.getStatusBarHeight();//状态栏高度
            ViewGroup.MarginLayoutParams mar= (ViewGroup.MarginLayoutParams) fl_head_bg.getLayoutParams();
            mar.height=SizeUtils.dp2px(60)+barHeight;
            fl_head_bg.setPadding(0,barHeight,0,0);
            fl_head_bg.setLayoutParams(mar);
            ViewGroup.MarginLayoutParams mar1= (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            mar1.height=SizeUtils.dp2px(45)+barHeight;
            rl_title.setPadding(0,barHeight,0,0);
            rl_title.setLayoutParams(mar1);
            // The collapsing layout takes the image's measured height, and its minimum height is
            // set to the full header height, so collapsing stops when only the header strip is
            // left.
            ViewGroup.LayoutParams params1 = toolbarLayout.getLayoutParams();
            params1.height = iv_bg.getHeight();
            toolbarLayout.setLayoutParams(params1);
            toolbarLayout.setMinimumHeight(mar.height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求数据
     */
    private void setData(Boolean isShowLoading) {
        // Request parameters: empty sort fields, the current offset as start and a fixed count of
        // "20".
        Map<String, Object> map = new ArrayMap<>();
        map.put("sortname", "");
        map.put("sortorder", "");
        map.put("start", page);
        map.put("count", "20");
        if("jr".equals(type)){
            map.put("type", "8");
        }else{
            map.put("type", "7");
        }
        getPresenter().GetAssetsNoticeData(map, isShowLoading, true);
    }

    @Override
    public void GetAssetsNoticeSuccess(BaseResponse<List<AssetsNewsPageBean>> response) {
        // On the first page an empty result shows tv_no, and a non-empty one hides it and fills
        // the list; later pages only append, so an empty later page leaves the list and tv_no
        // unchanged.
        if (response != null) {
            if (page == 0) {
                if (response.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll((List)response.getData());
                    assetsConsultAdapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll((List)response.getData());
                assetsConsultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public AssetsConsultContract.Presenter createPresenter() {
        return new AssetsConsultPresenter(this);
    }

    @Override
    public AssetsConsultContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.assetsnotice_layout;
    }

    @Override
    public void init() {
        StatusBarUtil.setTransparentForImageView(this, null);
        // type must be read here, before the header image and every request branch on it.
        type=getIntent().getStringExtra("type");
        tv_title.setText("资讯列表");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsConsultAdapter = new AssetsConsultAdapter(mlist, this);
        rcv.setAdapter(assetsConsultAdapter);
        assetsConsultAdapter.setOnItemClickListener(new AssetsConsultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives the same type plus the tapped item's ID as a string,
                // taken from mlist at the adapter position.
                startActivity(new Intent(AssetsConsultActivity.this, AssetsConsultDeActivity.class)
                        .putExtra("type",type)
                        .putExtra("id",String.valueOf(mlist.get(position).getID())));
            }
        });
        frame_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if("jr".equals(type)){
            iv_bg.setImageResource(R.drawable.img_assetssonsult_jr_bg);
        }else{
            iv_bg.setImageResource(R.drawable.img_assetssonsult_pc_bg);
        }
        int screenWidth= ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams params1 = iv_bg.getLayoutParams();
        // Example: a 1080 px wide screen gives a header image 410 px tall (410.4 truncated by the
        // int cast).
        params1.height =(int) (screenWidth*0.38);
        iv_bg.setLayoutParams(params1);
        // Deferred until after layout so that real heights are available; initStatusBar must run
        // first because initOffsetChange reads the minimum height it sets on toolbarLayout.
        rl_title.post(() -> {
            initStatusBar();
            initOffsetChange();
        });
        setData(true);
    }
    /**
     * Scroll offset in pixels at which the header becomes fully opaque and the page switches to
     * its collapsed styling.
     */
    private float mSlidingDistance ;
    public void initOffsetChange(){
        //获取触发的滑动距离
         mSlidingDistance = (float) (iv_bg.getHeight()/1.2 - toolbarLayout.getMinimumHeight())+SizeUtils.dp2px(16);
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative; dividing by the float distance gives a
                // fraction, so at −73 px with a distance of 146.7 the header and title alpha is
                // about 0.5 and the back icon's alpha is about 0.5.
                fl_head_bg.setAlpha(Math.abs(verticalOffset / mSlidingDistance));
                tv_title.setAlpha(Math.abs(verticalOffset /  mSlidingDistance));
                iv_back.setAlpha(1-Math.abs(verticalOffset /  mSlidingDistance));
                // Once the scroll reaches or passes mSlidingDistance: dark status-bar icons, white
                // back icon hidden, square white content. Otherwise: light icons, visible icon, 20
                // dp rounded top corners and a grey background.
                if ((1-Math.abs(verticalOffset /  mSlidingDistance)) <=0){
                    StatusBarUtil.setLightMode(AssetsConsultActivity.this, true);//状态栏黑色图标
                    iv_back.setVisibility(View.GONE);
                    sl_content.setSpecialCorner(0,0,0,0);
                    sl_content.setLayoutBackground(getResources().getColor(R.color.white));
                }else{
                    StatusBarUtil.setLightMode(AssetsConsultActivity.this, false);
                    iv_back.setVisibility(View.VISIBLE);
                    sl_content.setSpecialCorner(SizeUtils.dp2px(20),SizeUtils.dp2px(20),0,0);
                    sl_content.setLayoutBackground(getResources().getColor(R.color.color_f5f5f5));
                }
            }
        });
    }
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The offset moves forward before the request; finishLoadMore is called right away rather
        // than on the response, so the loading footer closes before the data arrives.
        page = page + 20;
        setData(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The offset is reset and the list emptied before the request, so the new first page is
        // not appended after stale items.
        page = 0;
        mlist.clear();
        assetsConsultAdapter.notifyDataSetChanged();
        setData(false);
        refreshLayout.finishRefresh();
    }
}
