/*
 * Shows insurance policies in tabs over a ViewPager, with one child page per status and counts in
 * the tab titles. onLazyLoad registers with EventBus and requests data. GetMyPolicyNumSuccess
 * builds titles and status codes in two parallel lists. It creates the pager on its first call and
 * only retitles it on later ones. A "type" event requests the data again, and onDestroy
 * unregisters from EventBus.
 */
package cn.org.alroria.auction.My.Fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.My.Bean.MyPolicyNumBean;
import cn.org.alroria.auction.My.Contract.MyPolicyContract;
import cn.org.alroria.auction.My.Presenter.MyPolicyPresenter;
import cn.org.alroria.auction.R;

import com.androidkun.xtablayout.XTabLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPolicyFragment extends BaseFragment<MyPolicyContract.View, MyPolicyContract.Presenter> implements MyPolicyContract.View {
    @BindView(R.id.mypolicy_tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.mypolicy_title_ivback)
    ImageView iv_go;
    @BindView(R.id.mypolicy_vp)
    ViewPager vp;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Tab titles, index-aligned with nlist.
     */
    private List<String> mlist = new ArrayList<>();
    /**
     * Status code for each tab, with "" for the first, all-inclusive tab; each code is handed to
     * that tab's page.
     */
    private List<String> nlist = new ArrayList<>();
    /**
     * Page fragments, filled only when the pager is first built.
     */
    private List<Fragment> flist = new ArrayList<>();

    public static MyPolicyFragment newInstance(String type) {
        MyPolicyFragment fragment = new MyPolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mypolicy_layout;
    }

    @Override
    public void init() {
    }

    /**
     * Both lists are rebuilt on every call, seven entries each. Example: getToPay() returning "3"
     * gives the title "待支付(3)", while null or "" gives plain "待支付". Either way nlist gets "4" at
     * index 1.
     */
    @Override
    public void GetMyPolicyNumSuccess(BaseObjectBean<MyPolicyNumBean> bean) {
        if (bean != null) {
            mlist.clear();
            nlist.clear();
            mlist.add("全部");
            nlist.add("");
            // tab titles carry the count when present; nlist holds each tab's status code
            if (bean.getData().getToPay() != null && !"".equals(bean.getData().getToPay())) {
                mlist.add("待支付(" + bean.getData().getToPay() + ")");
            } else {
                mlist.add("待支付");
            }
            nlist.add("4");

            if (bean.getData().getToIssue() != null && !"".equals(bean.getData().getToIssue())) {
                mlist.add("待出单(" + bean.getData().getToIssue() + ")");
            } else {
                mlist.add("待出单");
            }
            nlist.add("5");

            if (bean.getData().getIssued() != null && !"".equals(bean.getData().getIssued())) {
                mlist.add("已出单(" + bean.getData().getIssued() + ")");
            } else {
                mlist.add("已出单");
            }
            nlist.add("7");

            if (bean.getData().getRefuse() != null && !"".equals(bean.getData().getRefuse())) {
                mlist.add("保单被拒绝(" + bean.getData().getRefuse() + ")");
            } else {
                mlist.add("保单被拒绝");
            }
            nlist.add("2");

            if (bean.getData().getCancle() != null && !"".equals(bean.getData().getCancle())) {
                mlist.add("保单已取消(" + bean.getData().getCancle() + ")");
            } else {
                mlist.add("保单已取消");
            }
            nlist.add("12");

            if (bean.getData().getOther() != null && !"".equals(bean.getData().getOther())) {
                mlist.add("其他(" + bean.getData().getOther() + ")");
            } else {
                mlist.add("其他");
            }
            nlist.add("13");

            // On the first success, one BasePolicyFragment is made per status code, and the tab
            // layout is linked to the pager both ways. Later successes keep the existing pages and
            // only change titles, so page fragments are not recreated on each count refresh.
            if (myPagerAdapter == null) {
                for (int i = 0; i < mlist.size(); i++) {
                    flist.add(BasePolicyFragment.newInstance(nlist.get(i)));
                }

                myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mlist, flist);
                vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tabLayout));
                vp.setAdapter(myPagerAdapter);
                tabLayout.setupWithViewPager(vp);
            } else {
                for (int i = 0; i < mlist.size(); i++) {
                    myPagerAdapter.setPageTitle(i, mlist.get(i));
                }

                // Announces the refresh with "isr". This fragment's own handler reacts only to
                // "type", so the post does not start another request here.
                EventBus.getDefault().post(new EventAllNoticeBean("isr", ""));
            }
        }
    }

    @Override
    public MyPolicyContract.Presenter createPresenter() {
        return new MyPolicyPresenter(mContext);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.<T>bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public MyPolicyContract.View createView() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean bean) {
        // Messages other than "type" are ignored.
        if ("type".equals(bean.getMsg())) {
            getPresenter().GetMyPolicyData(true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onLazyLoad.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // Registration happens here rather than in init, so events are handled only once lazy
        // loading has run.
        EventBus.getDefault().register(this);

        getPresenter().GetMyPolicyData(true, true);
    }
}
