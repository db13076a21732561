/*
 * Runs the public-resource search page: the user types a term or taps a saved one, and either way
 * GgzySearchResultActivity is opened with that term plus the channelUuid and notice values this
 * page was started with. Submitted terms are kept in nlist, newest first, capped at ten and
 * without duplicates, and are written to SpManager as a JSON array after each change so the
 * history is there on the next launch. setHistory loads that JSON into nlist and switches between
 * the tag flow and the empty-history text, and initFlowHistory rebuilds the tags from nlist
 * whenever it changes. init wires every listener, and each handler relies on the bound view
 * fields.
 */
package cn.org.alroria.auction.ggzy.activity;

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
 * 描述功能---------『公共资源 搜索首页』
 */

public class GgzySearchActivity extends BaseActivity {
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.fl_history)
    TagFlowLayout fl_history;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    @BindView(R.id.search_tvdel)
    ImageView tv_del;
    @BindView(R.id.search_title_ret)
    EditText ret;
    /**
     * Search history, most recent first, shared by the tag adapter, the delete handlers and the
     * stored JSON, so each edit to it is followed by a save.
     */
    private List<String> nlist = new ArrayList<String>();
    /**
     * The term last submitted from the edit box; AddHistoryList reads this field instead of taking
     * a parameter, so callers set it first.
     */
    private String et_name = "";
    /**
     * Read from the launch intent in init and passed unchanged to every result page opened from
     * here.
     */
    private String channelUuid = "";
    /**
     * When "1", the hint also mentions announcements and the result page adds a third tab; null
     * and any other value give the shorter hint.
     */
    private String notice="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_ggzy_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    //添加历史
    private void AddHistoryList() {
        // Records the term, then opens results; an empty term skips the history and storage steps
        // but still opens the result page with "". Below ten entries an existing copy is removed
        // and the term goes to the front, e.g. [a, b, c] plus "b" gives [b, a, c], while a new
        // term grows the list by one.
        if (!"".equals(et_name)) {
            if (nlist.size() < 10) {
                // On an empty list the term is added here, then removed and re-added at index 0 by
                // the next two steps, so it ends up stored once.
                if (nlist.size() == 0) {
                    nlist.add(et_name);
                }
                if (nlist.contains(et_name))
                    nlist.remove(et_name);
                nlist.add(0, et_name);
            } else {
                // At the 10-entry limit, a new term evicts the last entry, the oldest; a repeated
                // term is simply moved to the front.
                if (!nlist.contains(et_name)) {
                    nlist.remove(nlist.size() - 1);
                } else {
                    nlist.remove(et_name);
                }
                // Both branches keep the size at ten, e.g. ten entries plus a new "k" drop the
                // tenth and put "k" first.
                nlist.add(0, et_name);
            }
            // Showing the flow and hiding the empty text here covers a search made while the
            // history was empty.
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            initFlowHistory();
            // The stored JSON is what setHistory reads on the next launch of this page.
            SpManager.setGgzyHistory(new Gson().toJson(nlist));
        }

        GgzySearchResultActivity.startGgzySearchResultActivity(GgzySearchActivity.this,et_name,channelUuid,notice);

    }

    //标签
    private void initFlowHistory() {
        // A fresh adapter is built over nlist on each call, so the positions given to getView and
        // the tag click listener match the current list order.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(nlist) {
            @Override
            public View getView(FlowLayout parent, final int position, String bean) {
                View view = LayoutInflater.from(GgzySearchActivity.this).inflate(R.layout.layout_search_viechle_history_item,
                        fl_history,
                        false);
                TextView tv = (TextView) view.findViewById(R.id.tv_history);
                ImageButton ib = view.findViewById(R.id.iv_delete);
                tv.setText(bean);
                ib.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position was fixed when this tag view was made; initFlowHistory below
                        // rebuilds every tag so the remaining ones get their new indexes before
                        // another delete.
                        nlist.remove(position);
                        SpManager.setGgzyHistory(new Gson().toJson(nlist));
                        // With the last entry gone the stored value becomes "" so setHistory takes
                        // its empty branch and shows the no-history text, instead of finding "[]"
                        // and keeping an empty flow visible.
                        if (nlist.size() == 0) {
                            SpManager.setGgzyHistory("");
                            setHistory();
                        }
                        initFlowHistory();

                    }
                });

                return view;
            }
        };
        fl_history.setAdapter(tagAdapter);
        fl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a saved term fills the box and opens results directly, without moving
                // that term to the front or saving the history again.
                ret.setText(nlist.get(position));
                GgzySearchResultActivity.startGgzySearchResultActivity(GgzySearchActivity.this,nlist.get(position),channelUuid,notice);
                return true;
            }
        });
    }

    //列表
    private void setHistory() {
        // Any non-empty stored string is parsed as a JSON list of strings and appended to nlist,
        // not written over it; each caller here reaches this branch only on first load, with nlist
        // empty. If parsing throws, the exception is dropped and nlist keeps what it had.
        if (!"".equals(SpManager.getGgzyHistory())) {
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            try {
                List<String> list = new Gson().fromJson(SpManager.getGgzyHistory(), new TypeToken<List<String>>() {
                }.getType());
                nlist.addAll(list);
                initFlowHistory();
            } catch (Exception e) {

            }
        } else {
            // The empty branch only switches the views and leaves nlist untouched.
            fl_history.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    //删除
    private void showDeleteAllDialog() {
        // The list and stored value are cleared only on confirm; setHistory then sees "" and hides
        // the flow rather than rebuilding its tags.
        new CustomAlertDialog(this).builder()
                .setTitle("确认删除全部历史记录？")
                .setMsgVisibility(View.GONE)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nlist.clear();
                        SpManager.setGgzyHistory("");
                        setHistory();
                    }
                }).show();
    }

    /**
     * The extra keys "channelUuid" and "notice" must match those init reads back.
     */
    public static void startGgzySearchActivity(Context context,String channelUuid,String notice){
        Intent intent=new Intent(context,GgzySearchActivity.class);
        intent.putExtra("channelUuid",channelUuid);
        intent.putExtra("notice",notice);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Either extra may be null if the caller left it out; "1".equals keeps the notice checks
        // from failing on null.
        channelUuid=getIntent().getStringExtra("channelUuid");
        notice=getIntent().getStringExtra("notice");
        // setHistory fills nlist before initFlowHistory, and initFlowHistory still runs with no
        // history so the tag click listener is set either way.
        setHistory();
        initFlowHistory();
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is used as typed, so an empty box reaches AddHistoryList, which
                // opens results without saving anything.
                et_name = ret.getText().toString();
                AddHistoryList();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if("1".equals(notice)){
            ret.setHint("搜索标的 拍卖会 拍卖公告");
        }else{
            ret.setHint("搜索标的 拍卖会");
        }

        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: the keyboard is hidden, then the
                // same path as the search button runs; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(ret.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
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
                // The clear button is shown only while the box holds text; clicking it empties the
                // box and hides the button directly.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                }else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ret.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });


        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteAllDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call in the page tracer's begin and end calls,
        // so the traced span covers the framework work; the launch tracer records the step before
        // super, except in onResume where it runs after.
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
