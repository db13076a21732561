/*
 * Shows one court's page: a two-tab ViewPager with a subject-list fragment and a notice fragment,
 * both built from the courtId and name extras in the intent. Tab headers, pager swipes and header
 * taps stay in step because the taps only change the pager's current item, and onPageSelected
 * repaints the headers. An EventBus subscription, registered in init and removed in onDestroy,
 * receives CourtMsgEvent counts and writes them into the tab labels. An app bar offset listener
 * shows the toolbar title only after the large court name has scrolled out of view.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtMsgEvent;
import cn.org.alroria.auction.Judicial.Contract.CourtListContract;
import cn.org.alroria.auction.Judicial.Fragment.CourtNoticeFragment;
import cn.org.alroria.auction.Judicial.Fragment.CourtUndrlyFragment;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.StatusBarUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses the raw BaseActivity type; both factory methods below return null, so this screen supplies
 * no presenter or contract view.
 */
public class CourtListActivity extends BaseActivity {
    @BindView(R.id.rl_title)
    FrameLayout rl_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.search_rb_underly)
    RelativeLayout search_rb_underly;
    @BindView(R.id.search_rb_notice)
    RelativeLayout search_rb_notice;
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_fy_name)
    TextView tv_fy_name;
    @BindView(R.id.iv_fy)
    ImageView iv_fy;
    @BindView(R.id.line_underly)
    View line_underly;
    @BindView(R.id.line_notice)
    View line_notice;
    @BindView(R.id.tv_underly)
    TextView tv_underly;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.viewPager)
    ViewPager vp;
    /**
     * title and courtId are filled from the "name" and "courtId" extras and handed to the
     * fragments; getStringExtra yields null for a missing key.
     */
    private String title = "";
    private String courtId = "";

    /**
     * The two lists are filled in the same order, so index 0 pairs the first label with the
     * subject fragment and index 1 pairs the second label with the notice fragment; these are also
     * the positions itemIndex receives.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    private CourtUndrlyFragment courtUndrlyFragment;
    private CourtNoticeFragment courtNoticeFragment;

    @Override
    public void init() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_e1363a));
        // Pairs with the unregister in onDestroy; without this registration onEventMainThread is
        // never called.
        EventBus.getDefault().register(this);
        title = getIntent().getStringExtra("name");
        courtId = getIntent().getStringExtra("courtId");
        mlist.add("标的");
        mlist.add("公告");
        // The subject fragment receives both the id and the name, the notice fragment only the id.
        courtUndrlyFragment = CourtUndrlyFragment.newInstance(courtId, title);
        courtNoticeFragment = CourtNoticeFragment.newInstance(courtId);
        flist.add(courtUndrlyFragment);
        flist.add(courtNoticeFragment);
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.setAdapter(myPagerAdapter);
        // Only onPageSelected acts. It fires for swipes and for the setCurrentItem calls from the
        // header taps below; tapping the tab already shown changes nothing.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                itemIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same name fills both the toolbar title, which stays hidden until scrolling, and the
        // large header text.
        tv_title.setText(title);
        tv_fy_name.setText(title);
        search_rb_underly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(0);
            }
        });
        search_rb_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(1);
            }
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {
                // getGlobalVisibleRect gives the name's on-screen bounds. A bottom of 0 or less
                // means it has moved above the top edge, so the toolbar title takes over: a bottom
                // of 120 keeps the title gone, and a bottom of 0 shows it.
                Rect rec = new Rect();
                tv_fy_name.getGlobalVisibleRect(rec);
                if (rec.bottom <= 0) {
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    tv_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both headers are reset first so the previous selection loses its highlight. Position 0 then
     * highlights the subject tab, and any other position, such as 1, highlights the notice tab.
     */
    private void itemIndex(int selectItem) {
        tabNormal();
        if (selectItem == 0) {
            tv_underly.setTextColor(getResources().getColor(R.color.color_e1363a));
            line_underly.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
        } else {
            tv_notice.setTextColor(getResources().getColor(R.color.color_e1363a));
            line_notice.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
        }
    }

    /**
     * Restores the unselected colour and underline shape on both tabs.
     */
    private void tabNormal() {
        tv_underly.setTextColor(getResources().getColor(R.color.color_19233C));
        line_underly.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
        tv_notice.setTextColor(getResources().getColor(R.color.color_19233C));
        line_notice.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
    }

    private void initStatusBar() {
        try {
            int height = BarUtils.getStatusBarHeight();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(45.0F) +  height;
            rl_title.setPadding(0, height, 0 ,0);
            rl_title.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.courtlist_layout;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the registration made in init; otherwise the default bus would keep this
        // activity referenced and keep delivering events to it after destroy.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the labels can be set directly
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourtMsgEvent msgEvent) {
        String message = msgEvent.getMessage();
        // Putting the constant first tolerates a null message. An event with message
        // "underlycourtnum" and num 12 sets the first tab to 标的(12), "noticecourtnum" updates the
        // notice tab the same way, and any other message is ignored.
        if ("underlycourtnum".equals(message)) {
            tv_underly.setText("标的" + "(" + msgEvent.getNum() + ")");
        } else if ("noticecourtnum".equals(message)) {
            tv_notice.setText("公告" + "(" + msgEvent.getNum() + ")");
        }
    }

    @Override
    public CourtListContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public CourtListContract.View createView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The trace calls bracket each super lifecycle call, so the recorded spans include the
        // base class's work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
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
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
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
