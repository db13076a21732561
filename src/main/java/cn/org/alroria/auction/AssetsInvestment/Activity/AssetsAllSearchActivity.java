/*
 * Runs an asset search screen that keeps up to ten past search terms, newest first, shown as
 * removable tags. init reads the "type" extra once, and it decides two things: the istype value
 * sent onward ("1" for "pc", else "2") and which SpManager store holds the history (the Jr store
 * for "jr", the Pc store for anything else). Adding or deleting terms writes the whole list back
 * as a JSON string, and the add and single-delete paths also rebuild the tag adapter through
 * initFlowHistory. Submitting text or tapping a tag opens AssetsUnderlyListActivity with the term.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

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
 * 搜索历史
 */
public class AssetsAllSearchActivity extends BaseActivity {
    /**
     * Assigned by AssetsAllSearchActivity_ViewBinding, which looks up each id below and fails if
     * it is absent; its unbind sets them back to null, so they are usable only between binding and
     * unbind.
     */
    @BindView(R.id.search_title_ret)
    EditText ret;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.fl_history)
    TagFlowLayout fl_history;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    @BindView(R.id.search_tvdel)
    ImageView tv_del;
    /**
     * History terms with the newest at index 0 and at most 10 after AddHistoryList; the same list
     * object backs every TagAdapter built by initFlowHistory, so tag positions are indexes into
     * it.
     */
    private List<String> nlist = new ArrayList<>();
    /**
     * Text copied from ret when a search is submitted; AddHistoryList reads it, and an empty value
     * skips the history update but still navigates.
     */
    private String et_name = "";
    /**
     * Value of the "type" extra; only "jr" selects the Jr history store, so "pc", any other value
     * and null all share the Pc store.
     */
    private String type = "";
    /**
     * Sent as the "istype" extra to the list screen: "1" only for type "pc", "2" otherwise,
     * including a null type.
     */
    private String istype = "";

    @Override
    public int getLayoutId() {
        return R.layout.assetssearch_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // getStringExtra yields null when the extra is absent; the equals calls put the constant
        // first, so a null type falls into the else branches instead of throwing.
        type = getIntent().getStringExtra("type");
        if ("pc".equals(type)){
            istype = "1";
        }else {
            istype = "2";
        }
        ret.setHint("\u641c\u7d22\u6807\u7684");
        // setHistory fills nlist from storage first, so the adapter set next by initFlowHistory
        // sees the loaded terms; with no stored history the adapter is still set, over the empty
        // list.
        setHistory();

        initFlowHistory();
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteAllDialog();
            }
        });
        // The search button and the keyboard's search action follow the same steps: hide the
        // keyboard, copy the box text into et_name, then call AddHistoryList.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and returning true consumes it; other actions
                // return false so the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                // The clear button is visible exactly while the box holds text; for example,
                // deleting the last character hides it.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires afterTextChanged, which hides the button as well.
                ret.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });

    }

    //向数组中添加历史记录
    private void AddHistoryList() {
            // Only the exact empty string skips the history update; a term of spaces is stored
            // like any other. The navigation at the end runs in both cases.
            if (!"".equals(et_name)) {
                if (nlist.size() < 10) {
                    // On an empty list the term is added here and then found by contains below, so
                    // the else branch removes and re-adds it: [] becomes ["a"], one entry.
                    if (nlist.size() == 0) {
                        nlist.add(et_name);
                    }
                    // Below 10 entries a new term is inserted at the front and an existing one is
                    // moved there, so ["b","a"] plus "a" gives ["a","b"] with no duplicate.
                    if (!nlist.contains(et_name)) {
                        nlist.add(0, et_name);
                    } else {
                        nlist.remove(et_name);
                        nlist.add(0, et_name);
                    }
                } else {
                    // At 10 entries a new term replaces the last entry, the oldest, so the list
                    // stays at 10.
                    if (!nlist.contains(et_name)) {
                        nlist.remove(nlist.size() - 1);
                        nlist.add(0, et_name);//最新的放在第一个
                    } else {
                        // A term already present at the cap is only moved to the front, so nothing
                        // is dropped and the size stays 10.
                        nlist.remove(et_name);
                        nlist.add(0, et_name);
                    }
                }
                // Adding always leaves at least one term, so the tags are shown and the empty
                // message hidden.
                fl_history.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                initFlowHistory(); //绑定历史记录
                //保存历史记录
                if ("jr".equals(type)){
                    // The whole list replaces the stored JSON string each time, in the Jr store
                    // for type "jr" and the Pc store otherwise, matching where setHistory reads
                    // from.
                    SpManager.setJrAssetsHistory(new Gson().toJson(nlist));
                }else {
                    SpManager.setPcAssetsHistory(new Gson().toJson(nlist));
                }
            }
            // Runs even for an empty term; the list screen receives the term, istype, a fixed
            // title string and an empty id.
            startActivity(new Intent(AssetsAllSearchActivity.this, AssetsUnderlyListActivity.class).putExtra("searchname", et_name).
                    putExtra("istype", istype).putExtra("title", "\u5168\u90e8").putExtra("id", ""));
    }

    //搜索历史
    private void initFlowHistory() {
        //流式布局
        fl_history.setAdapter(new TagAdapter<String>(nlist) {
            // Each call inflates a fresh item holding the term and a delete button; position is
            // captured now and stays valid because each delete rebuilds the adapter right away.
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                /* 设置内容 */
                View view = LayoutInflater.from(AssetsAllSearchActivity.this).inflate(R.layout.layout_search_viechle_history_item, fl_history, false);
                TextView textView = (TextView) view.findViewById(R.id.tv_history);
                ImageButton imageButton = (ImageButton) view.findViewById(R.id.iv_delete);
                textView.setText(s);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove(int) deletes by index, not by text; the index is the position
                        // this item was built for.
                        nlist.remove(position);
                        if ("jr".equals(type)){
                            SpManager.setJrAssetsHistory(new Gson().toJson(nlist));
                            // When the last term goes, the store is set to "" rather than "[]",
                            // because setHistory treats only "" as no history; setHistory then
                            // hides the tags and shows the empty message.
                            if (nlist.size() == 0) {
                                SpManager.setJrAssetsHistory("");
                                setHistory();
                            }
                        }else {
                            SpManager.setPcAssetsHistory(new Gson().toJson(nlist));
                            if (nlist.size() == 0) {
                                SpManager.setPcAssetsHistory("");
                                setHistory();
                            }
                        }
                        // Rebuilding the adapter renumbers the remaining items, so later delete
                        // taps use current indexes.
                        initFlowHistory();
                    }
                });
                return view;
            }
        });
        // Tapping a tag searches that term directly; history order and storage are left unchanged,
        // and returning true marks the tap as handled.
        fl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                startActivity(new Intent(AssetsAllSearchActivity.this, AssetsUnderlyListActivity.class).putExtra("searchname", nlist.get(position)).
                        putExtra("istype", istype).putExtra("title", "\u5168\u90e8").putExtra("id", ""));

                return true;
            }
        });

    }

    //历史是否存在
    private void setHistory() {

        // Only an exact empty stored string counts as no history; anything else is parsed as a
        // JSON string array and appended to nlist. The append runs with nlist still empty at init,
        // and both delete paths set the store to "" before calling here, so terms are not doubled.
        if ("jr".equals(type)){
            if (!"".equals(SpManager.getJrAssetsHistory())) {
                fl_history.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                List<String> list = new Gson().fromJson(SpManager.getJrAssetsHistory(), new TypeToken<List<String>>() {}.getType());
                nlist.addAll(list);
                initFlowHistory();
            } else {
                fl_history.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }else {
            if (!"".equals(SpManager.getPcAssetsHistory())) {
                List<String> list = new Gson().fromJson(SpManager.getPcAssetsHistory(), new TypeToken<List<String>>() {
                }.getType());
                nlist.addAll(list);
                fl_history.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                initFlowHistory();
            } else {
                fl_history.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }

    }

    //清空历史
    private void showDeleteAllDialog() {
        // Confirming clears nlist and the matching store, then setHistory finds "" and switches to
        // the empty message.
        new CustomAlertDialog(this)
                .builder()
                .setTitle("\u786e\u8ba4\u5220\u9664\u5168\u90e8\u5386\u53f2\u8bb0\u5f55\uff1f")
                .setMsgVisibility(View.GONE)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确认
                        nlist.clear();
                        if ("jr".equals(type)){
                            SpManager.setJrAssetsHistory("");
                        }else {
                            SpManager.setPcAssetsHistory("");
                        }
                        setHistory();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets its super call with PageManger begin and end trace
        // calls, and some also send a LaunchManager trace mark.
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
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Here the LaunchManager mark comes after super and passes false, unlike the other marks.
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
