/*
 * Screen for invoicing by order. It shows two tabs, "软件使用费" and "保险服务", each backed by its own
 * fragment in a ViewPager. init builds a list of titles and a list of fragments side by side and
 * hands both to MyPagerAdapter, then links the pager and the TabLayout so each one follows the
 * other. The lifecycle overrides wrap their super calls in LaunchManager and PageManger trace
 * calls named after the callback.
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
import cn.org.alroria.auction.My.Fragment.KpBxFragment;
import cn.org.alroria.auction.My.Fragment.KpSoftWareFragment;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TabLayoutUtil;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class OrderKpActivity extends BaseActivity {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    /**
     * mlist holds the tab titles and flist holds the fragments. Both are filled only in init, and
     * they must stay the same length in the same order, because index i of each describes the same
     * page.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    @Override
    public int getLayoutId() {
        // The screen reuses the activity_trust_money_layout layout, which is why the view ids
        // carry the mycompete_ prefix.
        return R.layout.activity_trust_money_layout;
    }

    @Override
    public void init() {
        // REFRESH_FOOTER_NOTHING is a static field on ClassicsFooter, so this text applies to
        // every ClassicsFooter in the process, not only to the lists on this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已全部加载完成";
        tv_title.setText("按订单开票");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mlist.add("软件使用费");
        mlist.add("保险服务");
        // Each fragment is created with its own tab title taken from mlist. Index 0 goes to
        // KpSoftWareFragment and index 1 goes to KpBxFragment.
        flist.add(KpSoftWareFragment.newInstance(mlist.get(0)));
        flist.add(KpBxFragment.newInstance(mlist.get(1)));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // This listener moves the tab selection when the user swipes the pager. setupWithViewPager
        // then lets tab taps switch pages, so both directions stay in sync.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        // Called after setAdapter so the TabLayout builds its tabs from a pager that already has
        // its two pages.
        tabLayout.setupWithViewPager(vp);
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(OrderKpActivity.this,"page_onCreate",true);
        PageManger.onTracePageBegin(OrderKpActivity.this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(OrderKpActivity.this, "onCreate", true);

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(OrderKpActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(OrderKpActivity.this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(OrderKpActivity.this,"page_onReStart",true);
        super.onRestart();

    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(OrderKpActivity.this, "onResume", true);
        super .onResume();
        PageManger.onTracePageEnd(OrderKpActivity.this, "onResume", true);
        // Unlike onCreate and onStart, the launch trace here runs after super.onResume and passes
        // false as the last argument.
        LaunchManager.onTracePage(OrderKpActivity.this,"page_onResume",false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(OrderKpActivity.this,"page_onStart",true);
        PageManger.onTracePageBegin(OrderKpActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(OrderKpActivity.this, "onStart", true);

    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(OrderKpActivity.this,"page_onStop",true);
        super.onStop();

    }
}
