/*
 * Search screen that takes a query from a text field, keeps up to ten recent queries in a
 * most-recent-first list, and opens SearchListActivity with the query and this screen's "istype"
 * extra. The in-memory list nlist is the shared state. setHistory loads it from SpManager as JSON
 * during init. AddHistoryList reorders it on each non-empty search, and the per-tag delete buttons
 * or the clear-all dialog prune it; after each change the list is written back as JSON.
 * initFlowHistory is re-run after every change so the tag layout's adapter is rebuilt from nlist.
 * The lifecycle overrides only wrap the base calls with page-tracing calls.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.widget.CustomAlertDialog;
import cn.org.alroria.auction.widget.flowlayout.FlowLayout;
import cn.org.alroria.auction.widget.flowlayout.TagAdapter;
import cn.org.alroria.auction.widget.flowlayout.TagFlowLayout;

import com.efs.sdk.launch.LaunchManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_title_ret)
    EditText ret;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.fl_history)
    TagFlowLayout fl_history;//搜索记录
    @BindView(R.id.search_tv_no)
    TextView tv_no;//无搜索历史
    @BindView(R.id.search_tvdel)
    ImageView tv_del;//清空搜索记录

    /**
     * Recent queries with the newest at index 0, capped at ten by AddHistoryList and mirrored to
     * SpManager as a JSON string array.
     */
    private List<String> nlist = new ArrayList<>();
    /**
     * Query copied from ret just before AddHistoryList runs; when it is empty nothing is recorded,
     * but the result screen still opens.
     */
    private String et_name = "";
    /**
     * Value of the "istype" extra this screen was started with, passed unchanged to every
     * SearchListActivity launch; it is null if the extra was absent.
     */
    private String istype = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // The base call sits between the begin and end tracing calls, so the traced span covers
        // BaseActivity's own onCreate work.
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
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
    public int getLayoutId() {
        return R.layout.search_layout;
    }

    /**
     * 记录搜索历史并跳转到搜索结果
     */
    private void AddHistoryList() {
        //添加搜索列表
        if (!"".equals(et_name)){
            // Below ten entries the list grows, and a repeated query is moved to the front instead
            // of duplicated: for example, [a,b,c] followed by a search for b gives [b,a,c].
            if (nlist.size() < 10) {
                //搜索历史少于10
                if (nlist.size() == 0) {
                    // On an empty list the query is added here; the else branch below then finds
                    // it, removes it and reinserts it at index 0, so the result is the single
                    // entry [x].
                    nlist.add(et_name);
                }
                if (!nlist.contains(et_name)) {
                    nlist.add(0, et_name);
                } else {
                    //如果存在删除后添加至第一个
                    nlist.remove(et_name);
                    nlist.add(0, et_name);
                }
            } else {
                //搜索历史已达10个，移除最早的一条
                if (!nlist.contains(et_name)) {
                    // At ten entries a new query evicts the last element, which is the oldest, so
                    // the size stays at ten: [q1..q10] followed by q11 gives [q11,q1..q9].
                    nlist.remove(nlist.size() - 1);
                    nlist.add(0, et_name);
                } else {
                    nlist.remove(et_name);
                    nlist.add(0, et_name);
                }
            }
            // Any non-empty search leaves at least one entry, so the tag list is shown and the
            // no-history text is hidden before the adapter is rebuilt.
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            initFlowHistory();
            // Persists the whole list, in its new order, as a JSON array so that setHistory can
            // restore it on a later visit.
            SpManager.setHistory(new Gson().toJson(nlist));
        }

        // This call sits outside the emptiness check, so an empty query still opens the result
        // screen without touching history.
        startActivity(new Intent(SearchActivity.this, SearchListActivity.class).putExtra("name",et_name).putExtra("istype",istype));
    }

    /**
     * 显示历史记录
     */
    private void initFlowHistory() {
        // A fresh adapter is built over nlist on every call, and each row's delete listener
        // captures that row's position, so the adapter must be rebuilt after each removal to keep
        // positions matching the list.
        fl_history.setAdapter(new TagAdapter<String>(nlist) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                View inflate = LayoutInflater.from(SearchActivity.this).
                        inflate(R.layout.layout_search_viechle_history_item, fl_history, false);
                TextView tv_history = inflate.findViewById(R.id.tv_history);
                ImageButton iv_delete = inflate.findViewById(R.id.iv_delete);
                tv_history.setText(s);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing by index shifts later entries down by one; the shortened list
                        // is then persisted.
                        nlist.remove(position);
                        SpManager.setHistory(new Gson().toJson(nlist));
                        // When the last entry goes, the stored value becomes an empty string, so
                        // setHistory takes its no-history branch and swaps the tag list for tv_no.
                        if (nlist.size() == 0) {
                            SpManager.setHistory("");
                            setHistory();
                        }
                        initFlowHistory();
                    }
                });
                return inflate;
            }
        });

        // Tapping a tag opens the result screen with that tag's text directly; unlike
        // AddHistoryList, it neither reorders nor re-saves the history.
        fl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击历史记录搜索
                startActivity(new Intent(SearchActivity.this, SearchListActivity.class).putExtra("name",nlist.get(position)).putExtra("istype",istype));
                return true;
            }
        });
    }

    /**
     * 设置历史
     */
    private void setHistory() {
        // Only a non-empty stored string is parsed; an empty one shows the no-history text instead
        // of the tag list.
        if (!"".equals(SpManager.getHistory())) {
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            try {
                // Parsed entries are appended to nlist rather than replacing it; the shown callers
                // reach here either with nlist empty or with an empty stored value. If parsing
                // throws, the exception is dropped after visibility has already switched to the
                // tag list.
                List<String> newist = new Gson().fromJson(SpManager.getHistory(), new TypeToken<List<String>>() {
                }.getType());
                nlist.addAll(newist);
                initFlowHistory();
            } catch (Exception e) {
            }
        } else {
            fl_history.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除历史记录
     */
    private void showDeleteAllDialog() {
        // On confirm, memory and storage are cleared together, after which setHistory sees the
        // empty stored value and shows the no-history text.
        new CustomAlertDialog(SearchActivity.this).builder()
                .setTitle("确认删除全部历史记录？")
                .setMsgVisibility(View.GONE)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nlist.clear();
                        SpManager.setHistory("");
                        setHistory();
                    }
                }).show();
    }

    @Override
    public void init() {
        // Read once here and reused for every later launch of the result screen, including
        // launches from history tags.
        istype = getIntent().getStringExtra("istype");
        // setHistory already builds the adapter when stored queries exist; the following call
        // builds it again, which also covers the case with no history.
        setHistory();
        initFlowHistory();
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteAllDialog();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button and the keyboard search action both copy the field into
                // et_name first, because AddHistoryList reads that field rather than the view.
                et_name = ret.getText().toString();
                AddHistoryList();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ret.setHint("搜索标的 拍卖会 拍卖企业 拍卖公告");
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, after hiding the keyboard; other actions
                // return false so their default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    AddHistoryList();
                    return true;
                }
                return false;
            }
        });
        ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button tracks the text: it is hidden when the field is empty and shown
                // otherwise.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which already hides the button; the
                // explicit hide repeats that step.
                ret.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public BaseView createView() {
        // Returns null for both view and presenter, since this screen keeps all of its logic in
        // the activity.
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
