/*
 * Shows results for one search term as swipeable tabs: the term, channelUuid and notice flag
 * arrive as intent extras, and init builds one fragment per tab from them. The "标的" and "拍卖会" tabs
 * are always present, and a "公告" tab is added only when notice is "1"; titles and fragments sit in
 * two parallel lists that MyPagerAdapter pairs by index. The search box here is a plain TextView,
 * and tapping it, the search area or the back button finishes this page.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.ggzy.fragment.GgzyAuctionFragment;
import cn.org.alroria.auction.ggzy.fragment.GgzyNoticeFragment;
import cn.org.alroria.auction.ggzy.fragment.GgzySearchUnderlyListFragment;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述功能---------『公共资源 首页->搜索结果』
 */

public class GgzySearchResultActivity extends BaseActivity {
    @BindView(R.id.searchlist_title_back)
    ImageView iv_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.allnotice_tab)
    TabLayout tabLayout;
    @BindView(R.id.allnotice_vp)
    ViewPager vp;
    @BindView(R.id.searchlist_title_ret)
    TextView ret;
    /**
     * titlelist and flist must grow together: entry i of one is the tab title for fragment i of
     * the other.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private String seachContent = "";
    private String channelUuid;
    private String notice = "";
    /**
     * Extra key under which startGgzySearchResultActivity stores the term and init reads it back.
     */
    public static final String SEARCH_CONTENT = "search_content";
    @Override
    public int getLayoutId() {
        return R.layout.acticity_ggzy_search_result_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    // 监听事件
    private void initListener() {
        // A tap on the shown term ends this page instead of editing the term in place.
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * GgzySearchActivity calls this both for typed terms and for tapped history tags.
     */
    public static void startGgzySearchResultActivity(Context context,String searchContent,String channelUuid,String notice){
        Intent intent=new Intent(context,GgzySearchResultActivity.class);
        intent.putExtra(SEARCH_CONTENT,searchContent);
        intent.putExtra("channelUuid",channelUuid);
        intent.putExtra("notice",notice);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        channelUuid=getIntent().getStringExtra("channelUuid");
        notice=getIntent().getStringExtra("notice");
        seachContent =getIntent().getStringExtra(SEARCH_CONTENT);
        // A non-empty term is shown as text; otherwise the hint follows the same notice rule as
        // the search page. The term is passed to each fragment even when it is null or empty.
        if (!TextUtils.isEmpty(seachContent)) {
            ret.setText(""+seachContent);
        } else {
            if("1".equals(notice)){
                ret.setHint("搜索标的 拍卖会 拍卖公告");
            }else{
                ret.setHint("搜索标的 拍卖会");
            }
        }
        initListener();

        titlelist.add("标的");
        titlelist.add("拍卖会");
        // Insertion order sets tab order: index 0 pairs with "标的", index 1 with "拍卖会", and the
        // notice fragment is appended only together with its title.
        flist.add(GgzySearchUnderlyListFragment.newInstance(seachContent,channelUuid));
        flist.add(GgzyAuctionFragment.newInstance(seachContent,channelUuid));
        if("1".equals(notice)){
            titlelist.add("公告");
            flist.add(GgzyNoticeFragment.newInstance(seachContent,channelUuid));
        }
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        // Makes the tab indicator follow swipes of the pager.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        // The limit equals the tab count, so with two or three tabs every fragment's page is kept
        // alive while the user switches tabs.
        vp.setOffscreenPageLimit(titlelist.size());
        tabLayout.setupWithViewPager(vp);
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Same tracing pattern as the search page: the page tracer wraps each super call, and the
        // launch tracer marks the step.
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
