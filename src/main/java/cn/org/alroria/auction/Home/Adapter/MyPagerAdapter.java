/*
 * Feeds a pager a fixed list of fragments and a matching list of titles, where title i belongs to
 * fragment i. The page count comes from the fragment list, so the title list must be at least as
 * long.
 */
package cn.org.alroria.auction.Home.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> flist;
    private List<String> mlist;

    public MyPagerAdapter(FragmentManager supportFragmentManager, List<String> mlist, List<Fragment> flist) {
        super(supportFragmentManager);
        this.mlist=mlist;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }

    /**
     * Positions outside the title list are ignored; a valid change is stored and then followed by
     * a refresh.
     */
    public void setPageTitle(int position, String title) {
        if (position < 0 || position >= mlist.size()) {
            return;
        }
        mlist.set(position, title);
        notifyDataSetChanged();
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on each notifyDataSetChanged, so
     * pages and titles are rebuilt rather than kept.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
