/*
 * Shows search results for one query in three swipeable tabs. A caller starts it with
 * startRecyclableSearchResultActivity, which puts the query into the Intent under SEARCH_CONTENT.
 * init reads the query back, shows it in the title text or a hint when empty, and hands the same
 * string to each of three list fragments. titlelist and flist are filled in parallel so that the
 * title at index i labels the page at index i, and the adapter, ViewPager and TabLayout are linked
 * so that tab and page selection follow each other. Tapping the title text, the search bar or the
 * back icon finishes the activity.
 */
package cn.org.alroria.auction.recyclable.activity;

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
import cn.org.alroria.auction.recyclable.fragment.RecyclableAuctionFragment;
import cn.org.alroria.auction.recyclable.fragment.RecyclableNoticeFragment;
import cn.org.alroria.auction.recyclable.fragment.RecylableSearchUnderlyListFragment;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class RecyclableSearchResultActivity extends BaseActivity{
    @BindView(R.id.searchlist_title_ret)
    TextView ret;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.searchlist_title_back)
    ImageView iv_back;
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    @BindView(R.id.allnotice_tab)
    TabLayout tabLayout;
    @BindView(R.id.allnotice_vp)
    ViewPager vp;
    private String seachContent ="";
    /**
     * Makes both the title text and the back icon close this page; the page-change listener added
     * here has empty callbacks.
     */
    private void initListener() {
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclableSearchResultActivity.this.finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclableSearchResultActivity.this.finish();
            }
        });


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


    public static final String SEARCH_CONTENT = "search_content";
    /**
     * The query travels only through the Intent extra. A null searchContent is stored as null, and
     * init then treats it like an empty query.
     */
    public static void startRecyclableSearchResultActivity(Context context, String searchContent){
        Intent intent = new Intent(context, RecyclableSearchResultActivity.class);
        intent.putExtra(SEARCH_CONTENT, searchContent);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        seachContent = getIntent().getStringExtra(SEARCH_CONTENT);
        // TextUtils.isEmpty is true for both null and "", so either case shows the hint instead of
        // query text.
        if (!TextUtils.isEmpty(seachContent)) {
            ret.setText("" + seachContent);
        } else {
            ret.setHint("搜索标的 拍卖会 拍卖公告");
        }
       initListener();
        // Tab titles are added in the same order as the fragments below, because the adapter
        // receives both lists and matches them by position.
        titlelist.add("标的");
        titlelist.add("拍卖会");
        titlelist.add("公告");
        // Each fragment gets the same seachContent, including when it is null or empty, so all
        // three tabs search the same query.
        flist.add(RecylableSearchUnderlyListFragment.newInstance(seachContent));
        flist.add(RecyclableAuctionFragment.newInstance(seachContent));
        flist.add(RecyclableNoticeFragment.newInstance(seachContent));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        // Lets the tab indicator follow swipes of the pager.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        // A limit equal to the page count (3) keeps all three fragments alive while off screen, so
        // switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(titlelist.size());
        //将TabLayout和ViewPager进行关联，让两者联动起来
        tabLayout.setupWithViewPager(vp);
        TabLayoutUtil.build(tabLayout)
                .setLongClickableFalse();
        // Tapping the search bar closes this page instead of starting a new search from here.
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclableSearchResultActivity.this.finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclableSearchResultActivity.this.finish();
            }
        });

    }

    @Override
    public BasePresenter createPresenter() {
        // This page uses no presenter or view object, so both factory methods return null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_verhickes_search_result_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin and end trace calls sit on either side of super.onCreate so the traced span covers
        // the base class work for this step. onPause, onResume and onStart follow the same
        // pattern.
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
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        // Of the launch trace calls in this class, only this one passes false, and it runs after
        // super.onResume has returned.
        LaunchManager.onTracePage(this,"page_onResume",false);
    }
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

}
