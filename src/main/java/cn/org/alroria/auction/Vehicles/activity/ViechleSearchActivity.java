/*
 * Shows a vehicle search box with a tag cloud of past search terms, and opens the result screen
 * for a typed or tapped term. The terms live in nlist, newest first, and are saved as a JSON array
 * through SpManager after each change. setHistory loads them back and switches between the tag
 * list and the no-history text. initFlowHistory rebuilds the tags from nlist, so it runs after
 * each change to the list. The search button and the keyboard's search key both go through
 * AddHistoryList.
 */
package cn.org.alroria.auction.Vehicles.activity;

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

/***
 * Description :  搜索界面
 */
public class ViechleSearchActivity extends BaseActivity {
    @BindView(R.id.search_title_ret)
    EditText ret;//输入框内容
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;//输入框内容不为空时，出现的删除键
    @BindView(R.id.search_title_tv)
    TextView tv_search;//搜索按钮
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;//back图片
    @BindView(R.id.fl_history)
    TagFlowLayout fl_history;//搜索记录列表
    @BindView(R.id.search_tv_no)
    TextView tv_no;//无搜索记录
    @BindView(R.id.search_tvdel)
    ImageView tv_del;//删除全部记录


    /**
     * Search terms shown as tags, most recent at index 0; this is the in-memory copy of the JSON
     * string kept through SpManager.
     */
    private List<String> nlist = new ArrayList<>();//历史记录数
    /**
     * Text of the latest search, read from the input box just before AddHistoryList runs.
     */
    private String et_name = "";//输入的搜索内容

    /**
     * Read from the "index" extra in init; it is 0 when the extra is absent.
     */
    private int mIndex=0;//启动时传入的index

    /**
     * 加入历史记录列表
     */
    private void AddHistoryList() {
        // Records et_name at the front of the history and then opens the result screen. An empty
        // term skips the recording but still opens the results.
        if (!"".equals(et_name)) {
            // Below ten entries the list can grow: an existing copy of the term is removed and the
            // term is re-added at index 0, so a repeat moves to the front. With an empty list the
            // term is added, found, removed and added again, which leaves one entry.
            if (nlist.size() < 10) {
                if (nlist.size() == 0) {
                    nlist.add(et_name);
                }
                if (nlist.contains(et_name)) {
                    nlist.remove(et_name);
                }
                nlist.add(0, et_name);
            } else {
                if (!nlist.contains(et_name)) {
                    nlist.remove(nlist.size() - 1);
                } else {
                    nlist.remove(et_name);
                }

                nlist.add(0, et_name);
            }


            // The whole list is saved as JSON after each change, so the stored copy matches the
            // tags.
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            initFlowHistory();
            SpManager.setViechleHistory(new Gson().toJson(nlist));
        }
          // Reached on every call, including with an empty term.
          ViechleSearchResultActivity.startViechleSearchResultActivity(this, et_name);
    }

    /***
     * Description :  初始化历史搜索记录列表
     */
    private void initFlowHistory() {
        // The adapter is built over nlist itself; each tag inflates a row with the term and its
        // own delete button.
        fl_history.setAdapter(new TagAdapter<String>(nlist) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                View inflate = LayoutInflater.from(ViechleSearchActivity.this).inflate(R.layout.layout_search_viechle_history_item, fl_history, false);
                TextView tv_history = inflate.findViewById(R.id.tv_history);
                ImageButton iv_delete = inflate.findViewById(R.id.iv_delete);
                tv_history.setText(s);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured when this tag was built. The
                        // initFlowHistory call below rebuilds every tag, so the remaining
                        // positions match the shortened list again.
                        nlist.remove(position);
                        SpManager.setViechleHistory(new Gson().toJson(nlist));
                        // When the last term goes, the stored value becomes empty and setHistory
                        // hides the tag list and shows the no-history text.
                        if (nlist.size() == 0) {
                            SpManager.setViechleHistory("");
                            setHistory();
                        }
                        initFlowHistory();
                    }
                });
                return inflate;
            }
        });


        //设置点击监听
        fl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag fills the box and opens the results directly, bypassing
                // AddHistoryList, so the history order is unchanged.
                ret.setText(nlist.get(position));
                ViechleSearchResultActivity.startViechleSearchResultActivity(ViechleSearchActivity.this, nlist.get(position));
                return true;
            }
        });


    }

    /**
     * Description :  设置搜索记录列表
     */
    private void setHistory() {
        // An empty stored string means there is no history. Otherwise the JSON is parsed and
        // appended to nlist. Any parse failure is swallowed, which leaves nlist as it was while
        // the tag list stays visible.
        if(!"".equals(SpManager.getViechleHistory())) {
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            try {
                List<String> lpager= new Gson().fromJson(SpManager.getViechleHistory(),new TypeToken<List<String>>(){}.getType());//历史记录集合
                // addAll appends rather than replaces, so it expects nlist to be empty when the
                // store holds data, as it is at startup.
                nlist.addAll(lpager);
                initFlowHistory();
            } catch (Exception e) {

            }


        }else {
            fl_history.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    /***
     * Description :  删除搜索记录弹窗
     */
    private void showDeleteAllDialog() {
        new CustomAlertDialog(this)
                .builder()
                .setTitle("确认删除全部历史记录？")
                .setMsgVisibility(View.GONE)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Memory and store are cleared before setHistory runs, so setHistory takes
                        // its empty branch and shows the no-history text.
                        nlist.clear();
                        SpManager.setViechleHistory("");
                        setHistory();
                    }
                })
                .show();
    }


    /**
     * index travels as the "index" extra, which init reads back.
     */
    public static void startViechleSearchActivity(Context context,int index) {
        Intent intent = new Intent(context, ViechleSearchActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_layout;
    }

    @Override
    public void init() {

        mIndex=getIntent().getIntExtra("index",0);
        //初始化展示历史记录列表
        setHistory();
        // When history exists, setHistory has already built the tags. This call also installs the
        // tag click listener, and it sets an adapter over the empty list when there is no history.
        initFlowHistory();


        //点击搜索按钮 执行搜索
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is read at click time so AddHistoryList sees the current text.
                et_name = ret.getText().toString();
                AddHistoryList();//搜索并记录
            }
        });

        //点击返回按钮
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置搜索框自动提示语
        String hint="搜索标的 拍卖会 拍卖公告";
        ret.setHint(hint);
        StringUtils.setEditTextInputSpace(ret);
        //设置软键盘搜索键监听
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actions, KeyEvent keyEvent) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default handling. The keyboard is hidden before the search runs.
                if (actions == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    InputMethodManager imm = (InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    AddHistoryList();//搜索并记录
                    return true;
                }
                return false;
            }
        });

        //设置输入框文字变化监听
        ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box holds text.
                if (TextUtils.isEmpty(s.toString())){
                    iv_clear.setVisibility(View.GONE);
                }else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        //点击输入框内容不为空时出现的删除键 清空输入框
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box also fires afterTextChanged, which hides the button as well.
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
    public BasePresenter createPresenter() {
        // This screen uses no presenter or view; both factories return null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /****
     * 页面创建
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override marks a page begin before the super call and an end after it, so
        // the traced span covers the base class work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    /****
     * 页面Actiity Pause监听，请在页面的Activity Pause位置添加
     *
     */
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    /****
     * 页面Actiity Restart监听，请在页面的Activity Restart位置添加
     *
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    /****
     * 页面Actiity Resume监听，请在页面的Activity Resume位置添加
     *
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    /****
     * 页面Actiity Start监听，请在页面的Activity start位置添加
     *
     */
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        //之后的代码不用修改
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    /****
     * 页面Actiity Stop监听，请在页面的Activity Stop位置添加
     *
     */
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }


}
