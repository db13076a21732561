/*
 * Builds the auction section of the home screen: three child fragments and three tab titles go
 * into a pager adapter, the ViewPager and TabLayout are linked so swiping and tapping stay in
 * step, and the second tab is shown first. setExpanded lets a caller scroll every child page back
 * to its top.
 */
package cn.org.alroria.auction.Home.Fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TabLayoutUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeAuctionFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * mlist and flist run in parallel: the title at index i labels the fragment at index i, so
     * both lists must be filled in the same order.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    /**
     * The child fragments are kept as fields so setExpanded can reach them, and they stay null
     * until init runs.
     */
    private HotToFragment hotToFragment;
    private TodayAuctionFragment todayAuctionFragment;
    private AuctionNoticeFragment auctionNoticeFragment;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_auction;
    }


    @Override
    public void init() {
        mlist.add("正在进行");
        mlist.add("今日拍卖");
        mlist.add("拍卖预告");

        hotToFragment = new HotToFragment();
        todayAuctionFragment = new TodayAuctionFragment();
        auctionNoticeFragment = new AuctionNoticeFragment();

        flist.add(hotToFragment);
        flist.add(todayAuctionFragment);
        flist.add(auctionNoticeFragment);

        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mlist, flist);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPager.setAdapter(myPagerAdapter);
        // There are only three pages, so a limit of 3 keeps every page alive once it is created.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // Index 1 is the second title (今日拍卖), so the screen opens there and not on the first tab.
        tabLayout.getTabAt(1).select();

        //长按TAB 不显示toast
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();
    }

    public void setExpanded() {
        // A null viewPager means the views are not bound yet, so nothing is scrolled.
        if(viewPager != null) {
            if(hotToFragment != null) {
                hotToFragment.scrollTop();
            }
            if(todayAuctionFragment != null) {
                todayAuctionFragment.scrollTop();
            }
            if(auctionNoticeFragment != null) {
                auctionNoticeFragment.scrollTop();
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter, since all of this fragment's setup happens in init.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
