/*
 * Shows a two-tab screen in which each tab holds its own list fragment. init sets the header,
 * builds matching lists of tab titles and fragments, passes both to a pager adapter, and links the
 * ViewPager and TabLayout so a swipe moves the tab and a tab tap moves the page. No presenter or
 * view is created, so any data loading belongs to the two fragments. The lifecycle overrides only
 * wrap the superclass calls in page-trace calls.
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
import cn.org.alroria.auction.My.Fragment.HistoricalBxFragment;
import cn.org.alroria.auction.My.Fragment.HistoricalSyfFragment;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TabLayoutUtil;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class HistoricalInvoiceActivity extends BaseActivity {


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;

    /**
     * Tab titles. Entry i must match fragment i in flist, because the adapter receives both lists
     * and pairs them by position.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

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
        return R.layout.activity_trust_money_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end markers surround super.onCreate, so the traced span covers the base
        // class's own onCreate work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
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

    @Override
    public void init() {
        // This assigns a static field, so the footer text changes for every ClassicsFooter in the
        // process, not just for this screen's fragments.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已全部加载完成";
        tv_title.setText("历史开票");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mlist.add("软件使用费");
        mlist.add("保险服务");

        // get(0) and get(1) depend on the order of the two adds above, so each fragment receives
        // the title of its own tab.
        flist.add(HistoricalSyfFragment.newInstance(mlist.get(0)));
        flist.add(HistoricalBxFragment.newInstance(mlist.get(1)));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);

        // Only carries page changes to the tab indicator. The reverse link comes from
        // setupWithViewPager below.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        vp.setAdapter(myPagerAdapter);

        // Called after setAdapter, so the tabs are filled at once from the adapter's page titles
        // and tapping a tab selects its page.
        tabLayout.setupWithViewPager(vp);
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();

    }
}
