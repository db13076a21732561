/*
 * Builds a deposit list screen with four tabs and a search box above them, each tab backed by its
 * own WtCashDepositFragment created with a string argument. The title list and the fragment list
 * are filled in matching order and passed together to MyPagerAdapter, which the ViewPager and
 * TabLayout then share. A search, from the keyboard action or from the search label, hides the
 * keyboard and posts the trimmed query on the default EventBus as an EventBidderFilter instead of
 * calling a fragment directly. The clear button is shown only while the box has text, and each
 * lifecycle override wraps its super call in tracing calls.
 */
package cn.org.alroria.auction.My.Activity;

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
import cn.org.alroria.auction.Home.Bean.EventBidderFilter;
import cn.org.alroria.auction.My.Fragment.WtCashDepositFragment;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrustMoneyActivity extends BaseActivity {
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    /**
     * Tab titles, parallel to flist: the title at index i labels the fragment at index i, so both
     * lists must keep the same length and order.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.tv_search_text)
    TextView tv_search;

    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_list_layout;
    }

    @Override
    public void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mlist.add("全部");
        mlist.add("待支付");
        mlist.add("已支付");
        mlist.add("已退款");
        // Fragment arguments follow the title order: "" goes with the first tab, and "1" to "3" go
        // with the next three.
        flist.add(WtCashDepositFragment.newInstance(""));
        flist.add(WtCashDepositFragment.newInstance("1"));
        flist.add(WtCashDepositFragment.newInstance("2"));
        flist.add(WtCashDepositFragment.newInstance("3"));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // Moves the tab indicator as the user swipes between pages.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        // With four pages (indices 0 to 3), the farthest page is three away, which is within the
        // limit of 4, so no fragment is destroyed while switching tabs.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(myPagerAdapter);
        // Linked after setAdapter so the tab layout builds its tabs from the adapter's pages.
        tab.setupWithViewPager(vp);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The query is trimmed, so "  ring " is posted as "ring"; the second field is
                    // always empty here.
                    EventBus.getDefault().post(new EventBidderFilter(et_search.getText().toString().trim(),""));
                    return true;
                }
                return false;
            }
        });
        // Has the same effect as the keyboard search action, for users who tap the label instead.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //搜索
                EventBus.getDefault().post(new EventBidderFilter(et_search.getText().toString().trim(),""));
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including the programmatic clear below, so the button
                // hides whenever the box becomes empty.
                if (TextUtils.isEmpty(editable.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing posts no new EventBidderFilter, so subscribers keep the last query
                // until the user searches again.
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * No presenter or view contract is used; all behaviour is wired in init.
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
    protected void onCreate(Bundle savedInstanceState) {
        // The begin/end pair brackets super.onCreate so the traced span covers the base class's
        // creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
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
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);

        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Unlike onCreate and onStart, the launch trace here is recorded after super returns, and
        // with false as its flag.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);

        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

}
