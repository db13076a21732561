/*
 * Shows three notice lists (media, judicial and other) as tabs over a ViewPager, with a search bar
 * above them. init builds the tab titles and their fragments in matching order, hands both lists
 * to MyPagerAdapter, links the TabLayout to the pager and opens the tab given by the "type" intent
 * extra. The search text is not handed to the fragments directly. It is posted on the default
 * EventBus as an EventAllNoticeBean tagged "allnotice", and page scroll-state changes post one
 * tagged "gg" with empty text. The lifecycle overrides only add page tracing around the superclass
 * calls.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Fragment.SfNoticeFragment;
import cn.org.alroria.auction.Home.Fragment.SwNoticeFragment;
import cn.org.alroria.auction.Home.Fragment.WtNoticeFragment;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.TabLayoutUtil;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.search_title_ret)
    EditText et_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.allnotice_tab)
    TabLayout tabLayout;
    @BindView(R.id.allnotice_vp)
    ViewPager vp;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    /**
     * titlelist and flist are parallel lists: index i holds both the tab title and the fragment
     * for tab i.
     */
    private MyPagerAdapter myPagerAdapter;
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    /**
     * type is the index of the tab to open first, and it defaults to 0, the media tab.
     */
    private int type = 0;
    @Override
    public int getLayoutId() {
        return R.layout.allnotice_layout;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for any other action
                // leaves its default handling intact.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager)et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                    // The current text is posted as is, even when empty, so clearing the box and
                    // searching sends an empty query.
                    EventBus.getDefault().post(new EventAllNoticeBean("allnotice", et_search.getText().toString()));
                    return true;
                }
                return false;
            }
        });
        // The search button repeats the keyboard search path: it hides the keyboard and posts the
        // same "allnotice" event.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                EventBus.getDefault().post(new EventAllNoticeBean("allnotice", et_search.getText().toString()));
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text, and this watcher also
                // hides it when the text is cleared programmatically.
                if(TextUtils.isEmpty(s.toString())){
                    iv_clear.setVisibility(View.GONE);
                }else{
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text posts no search event, so the lists keep their last query
                // until the user searches again.
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            // This fires on every scroll-state change, so one swipe can post several "gg" events,
            // for example idle to dragging to settling to idle.
            @Override
            public void onPageScrollStateChanged(int state) {
                EventBus.getDefault().post(new EventAllNoticeBean("gg", ""));
            }
        });
    }

    @Override
    public void init() {
        et_search.setHint("搜索公告名称");
        // The extra must be 0, 1 or 2, because getTabAt returns null for any index without a tab.
        type = getIntent().getIntExtra("type", 0);
        StringUtils.setEditTextInputSpace(et_search);
        // Listeners are attached before the pager gets its adapter.
        initListener();
        titlelist.add("媒体公告");
        titlelist.add("司法公告");
        titlelist.add("其他公告");
        // Each fragment gets the title at its own index, keeping fragment and tab label aligned.
        flist.add(SwNoticeFragment.newInstance(titlelist.get(0)));
        flist.add(SfNoticeFragment.newInstance(titlelist.get(1)));
        flist.add(WtNoticeFragment.newInstance(titlelist.get(2)));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        // The limit equals the page count (3), which is at least pages minus one, so the pager
        // keeps every fragment alive while other tabs are shown.
        vp.setOffscreenPageLimit(titlelist.size());
        tabLayout.setupWithViewPager(vp);
        // Tabs exist only after setupWithViewPager builds them from the adapter, so the initial
        // selection has to follow that call.
        tabLayout.getTabAt(type).select();
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // The Begin/End pair brackets super.onCreate, so the trace covers BaseActivity's setup,
        // including its call into init.
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }
}
