/*
 * Shows two tabbed pages, the limit page and the policy page, each a fragment held in a ViewPager
 * that is linked to a TabLayout. init() wires the back button to finish the screen and the
 * right-hand text to open HistoryActivity, then builds two parallel lists of titles and fragments
 * and hands both to one pager adapter. No presenter or view is created, since both factory methods
 * return null. Each lifecycle override wraps its super call in tracing calls from LaunchManager
 * and PageManger.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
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
import cn.org.alroria.auction.My.Fragment.MyLimitFragment;
import cn.org.alroria.auction.My.Fragment.MyPolicyFragment;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TabLayoutUtil;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class InsuranceGlActivity extends BaseActivity {

    /**
     * Package-visible so InsuranceGlActivity_ViewBinding can assign these fields directly; they
     * are null until that binding has run.
     */
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tablayout)
    TabLayout tab;
    @BindView(R.id.insurancegl_viewpager)
    ViewPager vp;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private MyPagerAdapter myPagerAdapter;
    /**
     * mlist holds tab titles and flist the matching fragments, paired by index: title 0 goes with
     * page 0, title 1 with page 1.
     */
    private List<String> mlist = new ArrayList<String>();
    private List<Fragment> flist = new ArrayList<Fragment>();

    @Override
    public void init() {
        // This is a static field, so the text applies to every ClassicsFooter in the process, not
        // only to the footers on this screen's pages.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已全部加载完成";
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InsuranceGlActivity.this, HistoryActivity.class));
            }
        });
        // Both lists are appended to, not reset, so they must be empty when init runs or the pages
        // would repeat.
        mlist.add("我的额度");
        mlist.add("我的保单");
        // Each fragment gets its title read back from mlist, so page and tab text stay matched
        // even if a title string changes.
        flist.add(MyLimitFragment.newInstance(mlist.get(0)));
        flist.add(MyPolicyFragment.newInstance(mlist.get(1)));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        //viewpager加载Adapter
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        // setupWithViewPager takes its tabs from the adapter already on the pager, so the adapter
        // has to be set first.
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
        TabLayoutUtil.build(tab).setLongClickableFalse();
    }

    @Override
    public BasePresenter createPresenter() {
        // A null return means this screen has no presenter; the BaseView factory below also
        // returns null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.insurance_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The PageManger begin and end calls bracket super.onCreate, so the span they record
        // covers the base class's creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        // onRestart and onStop report only to LaunchManager, with no PageManger begin and end pair
        // around super.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Unlike the other LaunchManager calls, this one runs after super and passes false.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
