/*
 * Runs the "my bids" screen: five tabbed lists plus a search box and a category filter shared by
 * all of them. Typing or choosing a category changes nothing until postFilter broadcasts the text
 * and the current standardType on EventBus, where every page, kept alive by the offscreen limit,
 * picks it up. The category choices come from GetMyBidderStandard, requested at the end of init.
 * Until that response arrives, the filter dialog has no entries.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Context;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.EventBidderFilter;
import cn.org.alroria.auction.Home.Bean.StandardBean;
import cn.org.alroria.auction.My.Contract.MyCompeteContract;
import cn.org.alroria.auction.My.Fragment.MyAuctionFragment;
import cn.org.alroria.auction.My.Fragment.WtCashDepositFragment;
import cn.org.alroria.auction.My.Presenter.MyCompetePresenter;
import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * Description:  我的竞买：待支付保证金、参拍中、待开拍、已拍下、已结束
 */
public class MyCompeteActivity extends BaseActivity<MyCompeteContract.View, MyCompeteContract.Presenter> implements MyCompeteContract.View {
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search_text)
    TextView tv_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.mycompete_tvfilter)
    TextView tv_filter;//标的分类筛选
    /**
     * Titles and fragments are parallel lists: index i of each forms one tab.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    /**
     * Categories the user has bid in; index 0 is "全部" with an empty type.
     */
    private List<StandardBean> standardList = new ArrayList<>();
    /**
     * The empty string matches the "全部" entry's type, so the first filter posts before any choice
     * carry no category.
     */
    private String standardType = "";

    @Override
    public MyCompeteContract.Presenter createPresenter() {
        return new MyCompetePresenter(this);
    }

    @Override
    public MyCompeteContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mycompete_layout;
    }

    @Override
    public void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Callers pass "type" as the tab to open: 0 unpaid deposits, then 1 to 4 in the order
        // below. The deposit tab reuses the deposit list filtered to status "1" (待支付); the
        // others are MyAuctionFragment with the same number as its tabIdx.
        mlist.add("待支付");
        mlist.add("参拍中");
        mlist.add("待开拍");
        mlist.add("已拍下");
        mlist.add("已结束");
        flist.add(WtCashDepositFragment.newInstance("1"));
        // Starting at 1 gives the auction fragments tabIdx values 1 to 4, matching their tab
        // positions.
        for (int i = 1; i < mlist.size(); i++) {
            flist.add(MyAuctionFragment.newInstance(String.valueOf(i)));
        }
        // Keeps every page alive so each receives the filter event posted below.
        vp.setOffscreenPageLimit(mlist.size());
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mlist, flist));
        tab.setupWithViewPager(vp);
        // Opens the tab given by the "type" extra, 0 when absent.
        vp.setCurrentItem(getIntent().getIntExtra("type", 0));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action posts the filter; other editor actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    postFilter();
                    return true;
                }
                return false;
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postFilter();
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
                // The clear button is shown only while the box has text.
                iv_clear.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text hides the clear button through the watcher but posts no
                // filter, so the lists keep their last search until the user searches again.
                et_search.setText("");
            }
        });
        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStandardDialog();
            }
        });
        // Loads the category list without a loading dialog, but errors are still shown.
        getPresenter().GetMyBidderStandard(false, true);
    }

    //隐藏键盘并发出搜索内容和分类，各页收到后从第一页重新加载
    private void postFilter() {
        InputMethodManager inputMethodManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before posting, so the results are not covered.
        inputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The text is trimmed, so a search made only of spaces posts an empty keyword.
        EventBus.getDefault().post(new EventBidderFilter(et_search.getText().toString().trim(), standardType));
    }

    private void showStandardDialog() {
        // Names are copied in list order, so a tapped index maps straight back to standardList.
        String[] names = new String[standardList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = standardList.get(i).getStandardName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            standardType = standardList.get(which).getStandardType();
            // Choosing entry 0 ("全部") resets the label to "分类" rather than showing the entry's
            // name.
            tv_filter.setText(which == 0 ? "分类" : names[which]);
            // Choosing a category posts at once, together with the current search text.
            postFilter();
        }).show();
    }

    @Override
    public void GetMyBidderStandardSuccess(BaseObjectBean<List<StandardBean>> bean) {
        // The list is replaced rather than appended to, so a repeated response does not duplicate
        // entries. A null bean or null data leaves it empty.
        standardList.clear();
        if (bean != null && bean.getData() != null) {
            standardList.addAll(bean.getData());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Used by the presenter to tie the category request to this activity's lifecycle.
        return bindToLifecycle();
    }
}
