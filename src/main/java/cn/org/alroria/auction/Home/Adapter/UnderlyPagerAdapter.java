/*
 * Feeds a fixed set of fragments into a pager, taking the page count and pages from flist and each
 * tab title from mlist at the same index.
 */
package cn.org.alroria.auction.Home.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class UnderlyPagerAdapter extends FragmentPagerAdapter {

    private List<String> mlist;
    private List<Fragment> flist;
    public UnderlyPagerAdapter(@NonNull FragmentManager fm, List<String> mlist, List<Fragment> flist) {
        super(fm);
        this.mlist = mlist;
        this.flist = flist;
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return flist.get(position);
    }

    /**
     * 返回Viewpager对应位置的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // mlist is read at the same index as flist, so it needs at least as many titles as there
        // are fragments.
        return mlist.get(position);
    }

    /**
     * 返回POSITION_NONE，刷新时重新创建页面
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
