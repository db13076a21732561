/*
 * Pages the given fragments in list order, with each tab title taken from the string list at the
 * same index. Each time a page is created, the meeting id is put, as a string under the key
 * "meetid", into that fragment's arguments. Returning POSITION_NONE makes the pager recreate its
 * pages whenever the adapter is notified of a change.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AuctionHallPgAdapter extends FragmentPagerAdapter {
    private List<String> mlist;

    private List<Fragment> flist;
    /**
     * Replaced by the constructor argument. getItem sends it as text, so -1 becomes "-1".
     */
    private int meetid = -1;
    public AuctionHallPgAdapter(@NonNull FragmentManager fm, List<String>  list, List<Fragment> fl,int id) {
        super(fm);
        mlist = list;
        flist = fl;
        meetid = id;

    }

    @Override
    public int getCount() {

        return flist.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call gives the fragment a new Bundle, replacing any arguments it already had.
        Fragment f = flist.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("meetid",String.valueOf(meetid));
        f.setArguments(bundle);
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by page index, so the title list needs at least as many entries as
        // there are fragments.
        return mlist.get(position);
    }
    /**
     * 始终返回POSITION_NONE，数据变化时重建页面
     * @param object
     * @return
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return FragmentPagerAdapter.POSITION_NONE;
    }
}
