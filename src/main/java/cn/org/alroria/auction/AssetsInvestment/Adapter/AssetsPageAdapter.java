/*
 * Supplies a fixed list of fragments to a ViewPager, with tab titles matched by index. Each
 * fragment gets a Bundle holding its title under "title" and the shared AssetsDetailsBean under
 * "bean". The title list must be at least as long as the fragment list.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;

import java.util.List;

public class AssetsPageAdapter extends FragmentPagerAdapter {
    private List<String> mlist;
    private List<Fragment> flist;
    private AssetsDetailsBean bean;

    public AssetsPageAdapter(FragmentManager fm, List<String> list, List<Fragment> fs,AssetsDetailsBean b) {
        super(fm);
        mlist = list;
        flist = fs;
        bean = b;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone.
        return flist.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = flist.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("title",mlist.get(position));
        bundle.putSerializable("bean",bean);
        // This replaces any earlier arguments; FragmentPagerAdapter only calls getItem when it
        // holds no fragment for that position.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
        // rebuilds the pages instead of keeping the old ones.
        return POSITION_NONE;
    }
}
