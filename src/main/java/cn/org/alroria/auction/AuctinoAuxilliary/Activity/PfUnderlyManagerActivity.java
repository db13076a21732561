/*
 * Hosts two fragments, PfUnderwayFragment and PfFinishFragment, in a ViewPager that stays in step
 * with a two-tab TabLayout, and shows or hides an indicator on the second tab from a count string.
 * init builds the tabs, the fragment list and the adapter in matching order, then asks the
 * presenter for the count. An EventBus event titled "wd" repeats that request later, and
 * GetPfWdNumData applies the answer to the indicator. Lifecycle overrides wrap the framework calls
 * in page and launch tracing.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyPagerAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyWdContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Fragment.PfFinishFragment;
import cn.org.alroria.auction.AuctinoAuxilliary.Fragment.PfUnderwayFragment;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfUnderlyWdPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Judicial.Bean.WxEventBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PfUnderlyManagerActivity extends BaseActivity<PfUnderlyWdContract.View, PfUnderlyWdContract.Presenter> implements PfUnderlyWdContract.View{

    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.pf_underly_viewpager)
    ViewPager vp;

    /**
     * Pages in tab order: index 0 belongs to the "执行中" tab and index 1 to "已完成", because tab
     * positions are used directly as page indexes.
     */
    private List<Fragment> flist = new ArrayList<>();
    private PfUnderlyPagerAdapter myPagerAdapter;
    /**
     * Views inside the second tab's custom layout, assigned in init, so GetPfWdNumData and the tab
     * listener depend on init having run first.
     */
    private TextView tv_title,tv_red;

    @Override
    public void GetPfWdNumData(String content) {
        // The indicator is hidden only for null or exactly "0"; any other string, including "" or
        // "00", shows it. For example, "3" gives VISIBLE and "0" gives GONE.
        if (content == null || "0".equals(content)) {
            tv_red.setVisibility(View.GONE);
        } else {
            tv_red.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands back the base class's bindToLifecycle transformer, as the contract's view
        // interface requires.
        return bindToLifecycle();
    }

    @Override
    public PfUnderlyWdContract.Presenter createPresenter() {
        return new PfUnderlyWdPresenter(this);
    }

    @Override
    public PfUnderlyWdContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_underly_manager_layout;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // between those two points.
        EventBus.getDefault().register(this);
        new MyAuxiliaryActivityUtils().addActivity(this);
        // This is a static field, so the text applies to every ClassicsFooter that reads it from
        // now on, not only to this screen's lists.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已全部加载完成";
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first tab gets plain text and no custom view, so the listener's getCustomView checks
        // skip it.
        tab.addTab(tab.newTab().setText("执行中"));
        TabLayout.Tab tab1 = tab.newTab();
        tab1.setCustomView(R.layout.tabitem_layout);
        tv_title = (TextView) tab1.getCustomView().findViewById(R.id.tv_tab_title);
        tv_red = (TextView) tab1.getCustomView().findViewById(R.id.iv_tab_red);
        tv_title.setText("已完成");
        tab.addTab(tab1);

        flist.add(PfUnderwayFragment.newInstance("执行中"));
        flist.add(PfFinishFragment.newInstance("已完成"));

        myPagerAdapter = new PfUnderlyPagerAdapter(getSupportFragmentManager(), flist);
        // Swiping the pager moves the tab selection, and the tab listener below moves the pager,
        // so the two stay in step in either direction.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position serves as the page index, which holds only because tabs and
                // flist were filled in the same order.
                vp.setCurrentItem(tab.getPosition());
                // Only the second tab has a custom view, so tv_title is recoloured only when that
                // tab is chosen.
                if (tab.getCustomView() != null) {
                    tv_title.setTextColor(getResources().getColor(R.color.font_f6));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // This fires for the second tab when the first tab is chosen, returning its title
                // to the font_6 colour.
                if (tab.getCustomView() != null) {
                    tv_title.setTextColor(getResources().getColor(R.color.font_6));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The first count request is made after tv_red is assigned, which GetPfWdNumData needs.
        getPresenter().GetPfWdNumData(false,true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean wxEventBean) {
        // The literal sits on the left of equals, so a null title is ignored rather than throwing,
        // and so is any title other than "wd".
        if ("wd".equals(wxEventBean.getTitle())){
            getPresenter().GetPfWdNumData(false,true);
        }
    }

    @Override
    protected void onStart() {
        // Each traced override brackets super with PageManger begin and end calls, so the span
        // encloses the framework's work for that step; LaunchManager marks the page event
        // separately.
        LaunchManager.onTracePage(PfUnderlyManagerActivity.this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(PfUnderlyManagerActivity.this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(PfUnderlyManagerActivity.this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(PfUnderlyManagerActivity.this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(PfUnderlyManagerActivity.this, "page_onCreate", true);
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
}
