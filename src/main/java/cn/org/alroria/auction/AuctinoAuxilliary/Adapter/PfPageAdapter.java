/*
 * Pages a fixed list of fragments, pairing fragment i with the title at index i of mlist. Each
 * time a page is requested, the fragment gets a fresh Bundle holding that title under "pftype" and
 * the shared bean under "pfbean". The title list must be at least as long as the fragment list,
 * since both are indexed by the same position.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;

import java.util.List;

public class PfPageAdapter extends FragmentPagerAdapter {
    private List<String> mlist;
    private List<Fragment> flist;
    private PfUnderlyDeBean bean;

    public PfPageAdapter(FragmentManager fragmentManager, List<String> mlist, List<Fragment> flist, PfUnderlyDeBean bean) {
        super(fragmentManager);
        this.mlist = mlist;
        this.flist = flist;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, and titles are looked up by the same
        // index.
        return flist.size();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = flist.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("pftype",mlist.get(i));
        // putSerializable accepts the bean, so PfUnderlyDeBean is Serializable. Every page
        // receives this one shared bean.
        bundle.putSerializable("pfbean",bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
