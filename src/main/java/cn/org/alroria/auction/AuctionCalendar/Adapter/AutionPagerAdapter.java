/*
 * Feeds a fixed list of fragments to a ViewPager, one per tab label in mlist, and gives each a
 * title argument built from the year number, 年 and the label, e.g. yer 5 and label X give 5年X.
 */
package cn.org.alroria.auction.AuctionCalendar.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.org.alroria.auction.AuctionCalendar.AuctionBaseFragment;

import java.util.List;

public class AutionPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> flist;
    private List<String> mlist;
    private int yer;
    public AutionPagerAdapter(@NonNull FragmentManager fm, List<String> mlist, List<Fragment> flist, int yer) {
        super(fm);
        this.mlist = mlist;
        this.flist = flist;
        this.yer = yer;
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Every fragment in flist must be an AuctionBaseFragment, or this cast throws
        // ClassCastException.
        AuctionBaseFragment fragment = (AuctionBaseFragment) flist.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("title",yer+"年"+mlist.get(i));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }
    /**
     * Affects only titles built by later getItem calls.
     */
    public void setyer(int y){
        yer = y;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on a data change, so a new
        // year from setyer reaches the titles.
        return POSITION_NONE;
    }
}
