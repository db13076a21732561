/*
 * Shows the results for one search term as three swipeable tabs, each a fragment built from the
 * same term. The term arrives as the SEARCH_CONTENT extra set by startViechleSearchResultActivity.
 * init reads the term, fills the title box, and then builds the titles and fragments in matching
 * order for the pager. Tapping the title box, the search area or back finishes this screen and
 * returns to the screen that started it.
 */
package cn.org.alroria.auction.Vehicles.activity;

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
import cn.org.alroria.auction.Vehicles.fragment.ViechleAuctionFragment;
import cn.org.alroria.auction.Vehicles.fragment.ViechleNoticeFragment;
import cn.org.alroria.auction.Vehicles.fragment.ViechleSearchUnderlyListFragment;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

/***
 * Description :  搜索结果界面
 */
public class ViechleSearchResultActivity extends BaseActivity {


    @BindView(R.id.searchlist_title_back)
    ImageView iv_back;//title_back
    @BindView(R.id.allnotice_tab)
    TabLayout tabLayout;//结果分类标签
    @BindView(R.id.allnotice_vp)
    ViewPager vp;//结果分页
    @BindView(R.id.searchlist_title_ret)
    TextView ret;//搜索内容
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;//重新进行搜索

    /**
     * Tab titles, matched by index with flist: index 0 pairs with the first fragment, and so on.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    private MyPagerAdapter myPagerAdapter;

    private String seachContent="";//搜索内容


    /**
     * Extra key shared by the starter method and init.
     */
    public final static String SEARCH_CONTENT="search_content";
    public static void startViechleSearchResultActivity(Context context, String name) {
        Intent intent = new Intent(context, ViechleSearchResultActivity.class);
        intent.putExtra(SEARCH_CONTENT, name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_verhickes_search_result_layout;
    }

    @Override
    public void init() {

        // getStringExtra returns null when the extra is missing. isEmpty treats null and empty
        // alike, so both cases show the hint instead.
        seachContent=getIntent().getStringExtra(SEARCH_CONTENT);
        //搜索内容
        if (!TextUtils.isEmpty(seachContent)){
            ret.setText(""+seachContent);
        }else {
            String hint="搜索标的 拍卖会 拍卖公告";
            ret.setHint(hint);
        }

        //初始化监听事件
        initListener();

        //设置标题内容
        titlelist.add("标的");
        titlelist.add("拍卖会");
        titlelist.add("公告");

        //添加碎片 即内容
        flist.add(ViechleSearchUnderlyListFragment.newInstance(seachContent));
        flist.add(ViechleAuctionFragment.newInstance(seachContent));
        flist.add(ViechleNoticeFragment.newInstance(seachContent));

        //设置适配
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        // With a limit of three for three pages, each page stays loaded once it has been created.
        vp.setOffscreenPageLimit(titlelist.size());
        // setupWithViewPager takes the tab titles from the adapter and ties tab taps to page
        // swipes.
        tabLayout.setupWithViewPager(vp);

        //禁用标签长按
        TabLayoutUtil.build(tabLayout)
                .setLongClickableFalse();

        //重新点击搜索栏
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // No new search screen is started. Finishing returns to the search screen that
              // launched this one.
              finish();
            }
        });

        //点击返回按钮
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener replaces the back listener set in initListener and does the same
                // thing.
                finish();
            }
        });
    }

    /****
     * 点击及页面切换监听
     */
    private void initListener() {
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

        // Every callback here is empty, so page changes trigger nothing extra.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter or view; both factories return null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /****
     * 页面创建
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override marks a page begin before the super call and an end after it, so
        // the traced span covers the base class work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    /****
     * 页面Actiity Pause监听，请在页面的Activity Pause位置添加
     *
     */
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    /****
     * 页面Actiity Restart监听，请在页面的Activity Restart位置添加
     *
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    /****
     * 页面Actiity Resume监听，请在页面的Activity Resume位置添加
     *
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    /****
     * 页面Actiity Start监听，请在页面的Activity start位置添加
     *
     */
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    /****
     * 页面Actiity Stop监听，请在页面的Activity Stop位置添加
     *
     */
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }



}
