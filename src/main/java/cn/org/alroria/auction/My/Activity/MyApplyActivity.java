/*
 * Shows the user's reservations as two swipeable tabs, "当前预约" and "历史预约". Each tab is a
 * SubscribeListFragment created with a status argument. The tab titles and fragments are kept in
 * two parallel lists that MyPagerAdapter pairs by index. The ViewPager is then linked to the
 * TabLayout. The screen has no presenter or contract view, and each lifecycle override only wraps
 * its super call in page-tracing calls.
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
import cn.org.alroria.auction.My.Fragment.SubscribeListFragment;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TabLayoutUtil;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的预约
 */
public class MyApplyActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;

    /**
     * Built in init from titlelist and flist, which must have the same length and order.
     */
    private MyPagerAdapter myPagerAdapter;
    /**
     * Tab titles; entry i labels fragment i in flist.
     */
    private List<String> titlelist = new ArrayList<>();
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
        // Reuses the layout whose mycompete_tablayout and mycompete_viewpager ids are bound above.
        return R.layout.activity_trust_money_layout;
    }

    @Override
    public void init() {
        tv_title.setText("我的预约");
        titlelist.add("当前预约");
        titlelist.add("历史预约");

        // Argument "0" builds the fragment for the first title and "1" the fragment for the
        // second. Reordering either list without the other would mislabel the tabs.
        flist.add(SubscribeListFragment.newInstance("0"));
        flist.add(SubscribeListFragment.newInstance("1"));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so it must follow
        // setAdapter.
        tab.setupWithViewPager(vp);
        // This runs after the tabs exist, because it acts on the tabs that setupWithViewPager just
        // created.
        TabLayoutUtil.build(tab).setLongClickableFalse();
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
