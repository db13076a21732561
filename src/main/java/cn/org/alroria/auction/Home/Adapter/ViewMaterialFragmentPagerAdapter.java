/*
 * Feeds a ViewPager a fixed list of fragments, with a list of titles at matching indices.
 * getItemPosition always returns POSITION_NONE, so each notifyDataSetChanged call, such as the one
 * in setPageTitle, treats every page as changed. clear removes the fragments the pager attached by
 * rebuilding their tags.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class ViewMaterialFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> mlist;
    private List<Fragment>flist;
    private FragmentManager mFragmentManager;
    public ViewMaterialFragmentPagerAdapter(FragmentManager fm,List<String>list, List<Fragment> fralist) {
        super(fm);
        mlist=list;flist=fralist;mFragmentManager=fm;
    }
    /**
     * Rebuilds the tag that FragmentPagerAdapter gives the fragments it adds, from the container
     * id and the item id. For example, container id 100 and item 2 give "android:switcher:100:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
    private FragmentTransaction mCurTransaction;
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        for (int i = 0; i <flist.size(); i++) {
            // getItemId is not overridden here, so FragmentPagerAdapter's default returns the
            // position itself.
            final long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // The removals are committed immediately, and no exception is thrown if state was already
        // saved. Resetting the transaction to null makes the next clear start a new one.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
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

    public void setPageTitle(int position, String title) {
        // Positions outside the title list are ignored and do not trigger a refresh.
        if(position >=0 && position <mlist.size())
        {
            mlist.set(position,title);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
