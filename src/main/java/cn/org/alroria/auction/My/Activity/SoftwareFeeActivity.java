/*
 * Shows the software-fee screen: a title bar with a back button, and a two-tab pager whose first
 * page lists unpaid fees and whose second lists paid fees. init fills two parallel lists, one of
 * titles and one of fragments, hands them to MyPagerAdapter and links the pager to the TabLayout.
 * Each time the user changes page, an EventFlag goes out on the default EventBus so that listeners
 * learn which tab is showing. The lifecycle overrides only wrap the superclass calls in page and
 * launch trace markers.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.My.Fragment.SoftwareNoFeeFragment;
import cn.org.alroria.auction.My.Fragment.SoftwareYesFeeFragment;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SoftwareFeeActivity extends BaseActivity{

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;

    private MyPagerAdapter myPagerAdapter;
    /**
     * mlist and flist are parallel: the title at index i belongs to the fragment at index i.
     * onPageSelected relies on index 0 being unpaid and index 1 being paid.
     */
    private List<String> mlist = new ArrayList<String>();
    private List<Fragment> flist = new ArrayList<Fragment>();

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
    public void init() {
        // REFRESH_FOOTER_NOTHING is a static field, so this text applies to ClassicsFooter across
        // the whole class, not just to this screen's lists.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已全部加载完成";
        tv_title.setText("软件使用费");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // rebuilds either list.
        vp.setOffscreenPageLimit(2);

        mlist.add("未支付");
        mlist.add("已支付");

        // Each fragment receives its own tab title. Keep these adds in the same order as the
        // titles above, or tabs and pages will mismatch.
        flist.add(SoftwareNoFeeFragment.newInstance(mlist.get(0)));
        flist.add(SoftwareYesFeeFragment.newInstance(mlist.get(1)));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // Moves the tab indicator along as the user swipes the pager.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        // Must come after setAdapter, because setupWithViewPager builds the tabs from the adapter
        // the pager already holds.
        tab.setupWithViewPager(vp);//此方法就是让tablayout和ViewPager联动


        TabLayoutUtil.build(tab).setLongClickableFalse();

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // ViewPager does not call onPageSelected for the starting page. Code 9 is
                // therefore posted only when the user comes back to the first tab, not when the
                // screen first appears.
                if(position==0){
                    EventBus.getDefault().post(new EventFlag(9,""));//未支付
                } else if(position==1){
                    EventBus.getDefault().post(new EventFlag(10,""));//已支付
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates, so any result reaches the superclass and fragments unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The traces start before super.onCreate, so the measured span includes the superclass
        // setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
        // The resume launch trace is recorded after super.onResume returns, and it passes false
        // where the other launch traces pass true.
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
