/*
 * Hosts two UnLikeCompanyFragment pages in a tabbed pager, one for each kind of item the user
 * marked as not interesting, and has no presenter of its own. init sets the title and the back
 * action, fills the title and fragment lists in matching order, and hands both lists to
 * MyPagerAdapter.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.My.Fragment.UnLikeCompanyFragment;
import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * Description:  不感兴趣列表：拍卖企业、拍卖会两页，每页一个 UnLikeCompanyFragment
 */
public class MyUnLikeListActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    /**
     * mlist holds tab titles and flist holds the pages. They are matched by index, so every entry
     * must be added to both lists in the same order.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    /**
     * Returning null gives this page no presenter and no view contract, and it sends no requests
     * itself.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_viewpager_layout;
    }

    @Override
    public void init() {
        tv_title.setText("不感兴趣");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // targetType "1" is a company and "2" an auction meeting, as sent when marking them.
        mlist.add("拍卖企业");
        mlist.add("拍卖会");
        // Index 0 gets type "1" and index 1 gets type "2", in line with the two titles above.
        flist.add(UnLikeCompanyFragment.newInstance("1"));
        flist.add(UnLikeCompanyFragment.newInstance("2"));
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mlist, flist));
        // Builds the tabs from the pager's adapter and keeps tab selection and page selection in
        // step.
        tab.setupWithViewPager(vp);
    }
}
