/*
 * Hosts three tabbed pages of final payments, each a FinalPaymentFragment given a different status
 * filter. Titles and fragments are kept in two parallel lists that must stay the same length and
 * order for MyPagerAdapter. This activity makes no requests itself, so it creates no presenter or
 * view.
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
import cn.org.alroria.auction.My.Fragment.FinalPaymentFragment;
import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * Description:  尾款列表：全部、待支付、已支付，每页一个 FinalPaymentFragment
 */
public class FinalPaymentListActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    /**
     * No presenter: each fragment loads its own list.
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
        tv_title.setText("尾款");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The argument is the businessOrderStatus filter: empty for all, "10" pending, "30" paid.
        mlist.add("全部");
        // Titles are added in the same order as the fragments below; a title and the fragment at
        // the same index form one tab.
        mlist.add("待支付");
        mlist.add("已支付");
        flist.add(FinalPaymentFragment.newInstance(""));
        flist.add(FinalPaymentFragment.newInstance("10"));
        flist.add(FinalPaymentFragment.newInstance("30"));
        // A limit of 3 with 3 pages keeps every fragment alive when the user switches tabs.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mlist, flist));
        // The tab labels come from the adapter's titles, that is, from mlist.
        tab.setupWithViewPager(vp);
    }
}
