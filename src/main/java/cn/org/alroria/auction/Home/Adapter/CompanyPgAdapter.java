/*
 * Supplies a fixed list of fragments to a pager, with page titles taken by index from a parallel
 * string list. Every fragment is handed an arguments bundle holding the company id under
 * "companyid" and the company info bean under "bean" before it is returned. Because
 * getItemPosition always answers POSITION_NONE, each data-set change makes the pager drop its
 * pages and ask for them again.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.org.alroria.auction.Home.Bean.CompanyInfoBean;

import java.util.List;

public class CompanyPgAdapter extends FragmentPagerAdapter {
    private List<Fragment> flist;
    private List<String> mlist;

    private String comPanyId = "";

    private CompanyInfoBean bean;
    public CompanyPgAdapter(FragmentManager fm, List<String> list, List<Fragment> flist,String comPanyId,CompanyInfoBean bean) {
        super(fm);
        this.mlist = list;
        this.flist = flist;
        this.bean = bean;
        this.comPanyId = comPanyId;
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, so the title list needs at least as many entries
        // or getPageTitle fails on an index.
        return flist.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored fragment instance itself and replaces its arguments with a fresh
        // bundle on each call.
        Fragment fragment = flist.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("companyid", comPanyId);
        bundle.putSerializable("bean",bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no page keeps its position, so notifyDataSetChanged
        // rebuilds all pages.
        return POSITION_NONE;
    }
}
