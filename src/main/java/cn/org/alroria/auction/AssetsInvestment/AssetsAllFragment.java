/*
 * Shows two asset listings, financial at index 0 and bankruptcy at index 1, in a ViewPager with a
 * tab strip and two text toggles. init builds parallel title and fragment lists for the pager
 * adapter. It wires page changes to itemIndex, which restyles the header and posts the newly shown
 * child's collapsed state over EventBus. The parent can switch pages with setCurrentItem, read the
 * visible child's collapsed state, or expand that child. Hiding this fragment closes both
 * children's pop-up windows.
 */
package cn.org.alroria.auction.AssetsInvestment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsAllSearchActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Judicial.Bean.WxEventBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Vehicles.bean.EventCollapseState;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssetsAllFragment extends BaseFragment {
    @BindView(R.id.assetsall_tablayout)
    TabLayout tab;
    @BindView(R.id.assetsall_vp)
    ViewPager vp;
    @BindView(R.id.iv_search)
    ImageButton iv_search;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_jr)
    TextView tv_jr;
    @BindView(R.id.tv_pc)
    TextView tv_pc;

    /**
     * Tab titles and their fragments are matched by index, so mlist.get(0) labels flist.get(0).
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    /**
     * Kept as fields so the collapse, expand and pop-up calls below can reach each page directly;
     * both stay null until init runs.
     */
    private AssetsFragment assetsFragment;
    private PcAssetsFragment pcAssetsFragment;

    @Override
    public int getLayoutId() {
        return R.layout.assetsall_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Uses the bound vp, tab and text views, so it must run after view binding.
     */
    @Override
    public void init() {
        mlist.add("金融资产");
        mlist.add("破产资产");
        assetsFragment = new AssetsFragment();
        pcAssetsFragment = new PcAssetsFragment();
        flist.add(assetsFragment);
        flist.add(pcAssetsFragment);
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mlist, flist);
        vp.setAdapter(myPagerAdapter);
        //tab设置viewpager
        tab.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the header for the page that became current, whether it was reached by
                // swipe, tab or toggle click.
                itemIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 1 is ViewPager.SCROLL_STATE_DRAGGING, so the assets event is posted when the
                // user starts dragging, not while the pager settles or is idle.
                if (state == 1) {
                    EventBus.getDefault().post(new WxEventBean("assets"));
                }
            }
        });

        // The toggles only move the pager; their styling then follows through onPageSelected.
        tv_jr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(0);
            }
        });
        tv_pc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(1);
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes type jr for the financial page and pc otherwise, so the search screen
                // matches the visible page.
                if (vp.getCurrentItem() == 0) {
                    startActivity(new Intent(mContext, AssetsAllSearchActivity.class).putExtra("type", "jr"));
                } else {
                    startActivity(new Intent(mContext, AssetsAllSearchActivity.class).putExtra("type", "pc"));
                }
            }
        });
    }

    /**
     * Index 0 highlights tv_jr with a filled background and clears tv_pc, and any other index does
     * the reverse; the header image is swapped in both cases.
     */
    private void itemIndex(int index) {
        if (index == 0) {
            iv_bg.setImageResource(R.drawable.img_jr_bg);
            tv_jr.setBackgroundResource(R.drawable.shape_solid_e1363a_radius_14_bg);
            tv_jr.setTextColor(getResources().getColor(R.color.white));
            tv_pc.setTextColor(getResources().getColor(R.color.color_e1363a));
            tv_pc.setBackgroundResource(R.color.trans);
            if (assetsFragment != null) {
                // Broadcasts the newly shown page's isCollapsed value so subscribers can match it;
                // both branches pass 1 as the first argument.
                EventCollapseState collapseState = new EventCollapseState(1, assetsFragment.isCollapsed);
                EventBus.getDefault().post(collapseState);
            }
        } else {
            iv_bg.setImageResource(R.drawable.img_pc_bg);
            tv_jr.setTextColor(getResources().getColor(R.color.color_aa762a));
            tv_jr.setBackgroundResource(R.color.trans);
            tv_pc.setBackgroundResource(R.drawable.shape_solid_e6b367_radius_14_bg);
            tv_pc.setTextColor(getResources().getColor(R.color.white));
            if (pcAssetsFragment != null) {
                EventCollapseState collapseState = new EventCollapseState(1, pcAssetsFragment.isCollapsed);
                EventBus.getDefault().post(collapseState);
            }
        }
    }

    /**
     * Returns false before the views are bound; otherwise it reads isCollapsed from the fragment
     * behind the current index.
     */
    public boolean gerCurrentCollapsedState() {
        if (vp != null) {
            if (vp.getCurrentItem() == 0) {
                return assetsFragment.isCollapsed;
            } else
                return pcAssetsFragment.isCollapsed;

        } else
            return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment is hidden, each existing child closes its pop-up window; becoming
        // visible again does nothing here.
        if (hidden) {
            if (assetsFragment != null) {
                assetsFragment.hidePopWindow();
            }
            if (pcAssetsFragment != null) {
                pcAssetsFragment.hidePopWindow();
            }
        }
    }

    /**
     * Ignored before the views are bound; otherwise it changes the page, which runs itemIndex
     * through the listener when the index differs.
     */
    public void setCurrentItem(int i) {
        if (vp != null) {
            vp.setCurrentItem(i);
        }
    }

    /**
     * Forwards to the child behind the current index; nothing happens before binding.
     */
    public void setExpanded() {
        if (vp != null) {
            if (vp.getCurrentItem() == 0) {
                assetsFragment.setExpanded();
            } else {
                pcAssetsFragment.setExpanded();
            }
        }
    }

}
