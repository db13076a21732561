/*
 * Shows the items the user follows in three tabs: "标的", "拍卖会" and "企业". Each tab has its own
 * fragment type. Titles and fragments sit in parallel lists that MyPagerAdapter pairs by index.
 * The ViewPager is then linked to the TabLayout. The screen has no presenter or contract view, and
 * each lifecycle override only wraps its super call in page-tracing calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.My.Fragment.AttentionAuctionFragment;
import cn.org.alroria.auction.My.Fragment.AttentionCompanyFragment;
import cn.org.alroria.auction.My.Fragment.AttentionLotFragment;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的关注
 */
public class MyAttentionActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;

    private MyPagerAdapter myPagerAdapter;
    /**
     * Tab titles; entry i labels fragment i in flist.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    /**
     * The begin and end trace calls bracket super.onCreate, so the traced span covers the base
     * class's creation work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * No presenter is used here, so null is returned for both presenter and view.
     */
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
        // Shares its layout with MyApplyActivity, which provides the same tab and pager ids.
        return R.layout.activity_trust_money_layout;
    }

    @Override
    public void init() {
        tv_title.setText("我的关注");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles and fragments are added in the same order, and that order is the tab order.
        mlist.add("标的");
        mlist.add("拍卖会");
        mlist.add("企业");
        flist.add(AttentionLotFragment.newInstance());
        flist.add(AttentionAuctionFragment.newInstance());
        flist.add(AttentionCompanyFragment.newInstance());

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        // With three pages, a limit of 3 keeps every page within range of the current one. No
        // fragment is torn down when the user switches tabs.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(myPagerAdapter);
        // This must follow setAdapter so the tabs are created from the adapter's three titles.
        tab.setupWithViewPager(vp);
    }
}
