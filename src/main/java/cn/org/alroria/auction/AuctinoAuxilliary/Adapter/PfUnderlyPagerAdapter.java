/*
 * Gives a pager the fragments of a fixed list, by position; the page count and order come straight
 * from the list passed in.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PfUnderlyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment>flist;
    public PfUnderlyPagerAdapter(FragmentManager fm,List<Fragment>flist) {
        super(fm);
        this.flist=flist;
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return flist.get(position);
    }
}
