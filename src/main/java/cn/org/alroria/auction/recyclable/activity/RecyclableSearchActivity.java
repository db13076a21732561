/*
 * Search entry page for recyclable resources. It keeps the query history in nlist, newest first,
 * shows it as tags and opens RecyclableSearchResultActivity with the chosen query. After each add
 * or single delete, nlist is mirrored as JSON through SpManager, and the stored value is set to an
 * empty string when the list empties. init loads the stored list via setHistory, builds the tag
 * adapter, and wires the search button, the keyboard search action, the clear button and the
 * delete-all dialog.
 */
package cn.org.alroria.auction.recyclable.activity;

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
 * 再生资源详细搜索页
 */


public class RecyclableSearchActivity extends BaseActivity {


    @BindView(R.id.search_title_ret)
    EditText ret;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.fl_history)   //已搜索历史
            TagFlowLayout fl_history;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    @BindView(R.id.search_tvdel)
    ImageView tv_del;

    /**
     * Search history, newest first. Tag positions and the stored JSON both follow this order.
     */
    private List<String> nlist = new ArrayList<>();
    /**
     * Last submitted query text, read from the box just before AddHistoryList runs.
     */
    private String et_name = "";

    /**
     * Taken from the "index" extra in init; 0 when the extra is absent.
     */
    private int mIndex =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Page tracing calls bracket the super call in each lifecycle method and add no page
        // logic.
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
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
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
        LaunchManager.onTracePage(this, "page_onResume", false);
    }


    /**
     * The index is stored under the "index" key that init reads back.
     */
    public static void startRecyclableSearchActivity(Context context, int index) {
        Intent intent = new Intent(context, RecyclableSearchActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter or view contract: this page works on local history and starts
        // another activity.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }


    @Override
    public void init() {

        Intent intent = getIntent();
        mIndex = intent.getIntExtra("index", 0);//不指定index默认为0
        // setHistory runs first, so nlist is filled from storage before initFlowHistory builds the
        // adapter. initFlowHistory runs even with no history, so the tag click listener is always
        // set.
        setHistory();

        initFlowHistory();

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        ret.setHint("搜索标的 拍卖会 拍卖公告");
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the keyboard and takes
                // the same path as the button. Any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    AddHistoryList();
                    return true;
                }
                return false;
            }
        });


        ret.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The clear button shows only while the box has text.
                if (TextUtils.isEmpty(arg0.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText also triggers afterTextChanged, which hides the button as well.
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

    /**
     * Puts et_name at the front of nlist without duplicates, stores the list and opens the result
     * page. With [] and "x" the result is ["x"], because the size-0 add is removed again by the
     * duplicate check. With ["a","b"] and "b" it is ["b","a"]. With ten entries and a new "z", the
     * list keeps ten entries and "z" comes first. With ten entries and an existing one, that entry
     * just moves to the front.
     */
    private void AddHistoryList() {
        if (!"".equals(et_name)) {//判断搜索框有没有输入
            if (nlist.size() < 10) {//判断历史列表里是否将近10条
                if (nlist.size() == 0) {
                    nlist.add(et_name);
                }

                if (nlist.contains(et_name)) {//包含搜索框的名字
                    nlist.remove(et_name);//去重现要删除原来的
                }
                nlist.add(0, et_name);

            } else {
                if (!nlist.contains(et_name)) {
                    // At ten or more entries a new query drops the last item, the oldest entry.
                    nlist.remove(nlist.size() - 1);//超过10个后 每次搜索必须
                } else {
                    nlist.remove(et_name);
                }
                nlist.add(0, et_name);

            }
            // These two lines switch from the no-history text to the tags when this is the first
            // entry.
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            initFlowHistory();
            SpManager.setRecyclableHistory(new Gson().toJson(nlist));


        }
        // This runs even for an empty query, so the result page also opens with empty text.
        RecyclableSearchResultActivity.startRecyclableSearchResultActivity(RecyclableSearchActivity.this, et_name);

    }

    /**
     * Replaces the adapter with one over nlist and resets the tag click listener, so callers rerun
     * it after changing the list.
     */
    private void initFlowHistory() {

        fl_history.setAdapter(new TagAdapter<String>(nlist) {
            @Override
            public View getView(FlowLayout parent, int position, final String s) {
                LayoutInflater mInflater = LayoutInflater.from(RecyclableSearchActivity.this);
                View view = mInflater.inflate(R.layout.layout_search_viechle_history_item, fl_history, false);
                TextView tv = (TextView) view.findViewById(R.id.tv_history);
                ImageButton iv_delete = (ImageButton) view.findViewById(R.id.iv_delete);
                tv.setText(s);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the tag's index when the adapter was built. It stays in step
                        // with nlist because this handler rebuilds the adapter right after
                        // removing the entry.
                        nlist.remove(position);
                        SpManager.setRecyclableHistory(new Gson().toJson(nlist));
                        // When the last tag goes, the stored value is set to an empty string, and
                        // setHistory shows the no-history text instead of an empty flow.
                        if (nlist.size() == 0) {
                            SpManager.setRecyclableHistory("");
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

                // A tag click fills the box and opens results with that entry, but leaves the
                // history order unchanged.
                ret.setText(nlist.get(position));   //获取点击历史条目的名字
                RecyclableSearchResultActivity.startRecyclableSearchResultActivity(RecyclableSearchActivity.this, nlist.get(position));
                return true;
            }
        });
    }


    /**
     * Chooses between the tag flow and the no-history text based on the stored value, and appends
     * parsed entries to nlist. nlist must be empty beforehand, or the entries are duplicated.
     */
    private void setHistory() {
        if (!"".equals(SpManager.getRecyclableHistory())) {
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            // A stored value that fails to parse is caught below and ignored, leaving nlist as it
            // was.
            try {
                List<String> history = new Gson().fromJson(SpManager.getRecyclableHistory(),
                        new TypeToken<List<String>>() {
                        }.getType());
                nlist.addAll(history);

                initFlowHistory();
            } catch (Exception e) {

            }
        } else {
            fl_history.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 点击删除全部历史的弹出框点击事件
     */
    private void showDeleteAllDialog() {

        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this).builder();
        customAlertDialog.setTitle("确认删除全部历史记录？");
        customAlertDialog.setMsgVisibility(View.GONE);
        customAlertDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirming empties nlist and the stored value, and setHistory then shows the
                // no-history text. Dismissing the dialog changes nothing.
                nlist.clear();
                SpManager.setRecyclableHistory("");
                setHistory();


            }
        });
        customAlertDialog.show();

    }
}
