/*
 * Search entry screen for judicial notices, with a history of past keywords. The history lives in
 * nlist, newest first and capped at ten, and is persisted as a JSON string array through SpManager
 * and shown as removable tags in fl_history. A search from the button or the keyboard's search
 * action copies the input into et_name. AddHistoryList then updates the list and storage, and
 * JudicialSearchListActivity opens with the keyword as its "name" extra. Tapping a tag opens that
 * activity directly. No presenter or view contract is used.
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

public class JudicialSearchActivity extends BaseActivity {

    /**
     * Holds the newest keyword first, with at most ten entries, and is kept in step with the
     * stored JSON after every change.
     */
    private List<String> nlist = new ArrayList<>();

    /**
     * Filled from the input box just before AddHistoryList runs. An empty value is searched but
     * never recorded.
     */
    private String et_name="";
    private void AddHistoryList(){
        if(!"".equals(et_name)){
            // Below ten entries the list may grow, reaching ten at most. At ten, a new keyword
            // evicts the last, oldest entry. For example, [a,b,c] searched with "b" becomes
            // [b,a,c], and a full list searched with a new "k" drops its tenth entry and starts
            // with "k", staying at ten.
            if (nlist.size()<10){
                if(nlist.size()==0){ //如果长度为0，肯定包含了，所以先添加一条，所以长度为1.
                    nlist.add(et_name);
                }
                // After the size-zero add above, contains is true, so the entry is removed and put
                // back, leaving exactly one.
                if(!nlist.contains(et_name)){ //如果没包含就添加至集合第一个位置.
                    nlist.add(0,et_name);
                }else{ //包含了就先移除，再添加至集合第一个位置.
                    nlist.remove(et_name);
                    nlist.add(0,et_name);
                }
            }else {
                if(!nlist.contains(et_name)){ //如果没包含就移除最旧的一条，再添加至集合第一个位置.
                    nlist.remove(nlist.size()-1);
                    nlist.add(0,et_name);
                }else{ //包含了就先移除，再添加至集合第一个位置.

                    nlist.remove(et_name);
                    nlist.add(0,et_name);
                }
            }

            // Shows the tags, rebuilds the adapter over the new order and saves the list.
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            initFlowHistory();
            SpManager.setJudicialHistory(new Gson().toJson(nlist));
        }
        // Navigation happens even for an empty keyword.
        startActivity(new Intent(JudicialSearchActivity.this,JudicialSearchListActivity.class).putExtra("name",et_name));
    }

    /**
     * Builds a new adapter over nlist on every call, so any change to nlist must be followed by
     * this call to show on screen.
     */
    private void initFlowHistory() {
        fl_history.setAdapter(new TagAdapter<String>(nlist) {
            @Override
            public View getView(FlowLayout parent, int position, String o) { //position(每个标签的位置从0开始), o(每个标签的内容)

                View view = LayoutInflater.from(JudicialSearchActivity.this).inflate(R.layout.layout_search_viechle_history_item, fl_history, false);

                TextView tv_history = (TextView) view.findViewById(R.id.tv_history);
                ImageButton iv_del = (ImageButton) view.findViewById(R.id.iv_delete);

                tv_history.setText(o);

                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index this tag had when the adapter was built. Because
                        // the adapter is rebuilt after each delete, the indexes stay in step with
                        // nlist.
                        nlist.remove(position);
                        SpManager.setJudicialHistory(new Gson().toJson(nlist));
                        if (nlist.size()==0){
                            // setHistory treats the empty string, rather than an empty JSON array,
                            // as no history, so it then hides the tags and shows tv_no.
                            SpManager.setJudicialHistory("");
                            setHistory();
                        }
                        initFlowHistory();
                    }
                });
                return view;
            }

        });

        fl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap searches its keyword without moving it to the front. Returning true
                // marks the click as handled.
                startActivity(new Intent(JudicialSearchActivity.this,JudicialSearchListActivity.class).putExtra("name",nlist.get(position)));
                return true;
            }
        });
    }
    /**
     * Appends the stored entries to nlist rather than replacing it, so it expects nlist to be
     * empty, as at init and after every entry has been cleared. With nothing stored, it shows the
     * empty hint instead.
     */
    private void setHistory(){
        if(!"".equals(SpManager.getJudicialHistory())){
            List<String> beanlist= new Gson().fromJson(SpManager.getJudicialHistory(),new TypeToken<List<String>>(){}.getType());
            nlist.addAll(beanlist);
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            initFlowHistory();
            
        }else {
            fl_history.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.search_title_ret) EditText ret;//输入框

    //历史记录
    @BindView(R.id.fl_history) TagFlowLayout fl_history;
    @BindView(R.id.search_tvdel) ImageView tv_del;
    @BindView(R.id.search_tv_no) TextView tv_no;

    @BindView(R.id.iv_clear) ImageButton iv_clear;//清除文本

    @BindView(R.id.search_title_ivback) ImageView iv_back;
    @BindView(R.id.search_title_tv) TextView tv_search;


    private void showDeleteAllDialog(){
        new CustomAlertDialog(this)
                .builder()
                .setTitle("确认删除全部历史记录？")
                .setMsgVisibility(View.GONE)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing memory and storage first makes setHistory take its empty
                        // branch.
                        nlist.clear();
                        SpManager.setJudicialHistory("");
                        setHistory();
                    }
                })
                .show();
    }

    @Override
    public void init() {


        // initFlowHistory runs again here so the tag adapter and tag click listener are set even
        // when history was empty and setHistory skipped it.
        setHistory();

        initFlowHistory();

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteAllDialog();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_name=ret.getText().toString();
                AddHistoryList();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ret.setHint("搜索标的 司法公告");
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v,  int actionId,  KeyEvent event) {
                // Only the keyboard's search action is handled: the keyboard is hidden, then the
                // same path as the search button runs. Any other action returns false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow( ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) { //为空则隐藏
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        //清除按钮
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ret.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * This screen works without a presenter or view contract, so both factories return null.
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
        return R.layout.judicial_search_layout;
    }

    /**
     * Page-trace calls wrap each lifecycle step here the same way as on the notice detail screen.
     */
    @Override
    protected void onCreate(Bundle bundle) {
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
