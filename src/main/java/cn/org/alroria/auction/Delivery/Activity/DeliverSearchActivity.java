/*
 * Search screen for the delivery feature. It keeps up to ten recent search terms in shared
 * preferences as a JSON string list and hands the chosen term back to the caller. init wires the
 * views and loads saved history through setHistory into nlist, which SearchHistoryAdapter renders.
 * A keyboard search goes through AddHistoryList, while tapping a history row returns its term
 * without touching storage. Either way the term goes back as the "name" extra with RESULT_OK and
 * the activity finishes.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.SearchHistoryAdapter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.RegisterEditText;

import com.efs.sdk.launch.LaunchManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class DeliverSearchActivity extends BaseActivity {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.delivery_search_title_ret)
    RegisterEditText et_name;
    @BindView(R.id.delivery_search_title_tv)
    TextView tv_cancel;
    @BindView(R.id.search_rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.search_rcv)
    RecyclerView rcv_search;
    @BindView(R.id.search_tvdel)
    TextView tv_del;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced; index 0 is the newest term.
     */
    private List<String> nlist = new ArrayList<>();
    private SearchHistoryAdapter adapter;
    /**
     * Latest submitted search text; AddHistoryList reads this field instead of a parameter, so it
     * must be set first.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override places its superclass call between begin and end page-trace
        // calls; keep super between them.
        LaunchManager.onTracePage(this,"page_onCreate", true); PageManger.onTracePageBegin(this,"onCreate",true); super.onCreate(savedInstanceState); PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart", true); super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true); PageManger.onTracePageBegin(this,"onStart",true); super.onStart(); PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume", true); super.onResume(); PageManger.onTracePageEnd(this,"onResume", true); LaunchManager.onTracePage(this,"page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause", true); super.onPause(); PageManger.onTracePageEnd(this,"onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop", true); super.onStop();
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every id looked up by the ViewBinding class.
        return R.layout.deliversearch_layout;
    }

    @Override
    public void init() {
        tv_title.setText("送达功能");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv_search.setLayoutManager(new LinearLayoutManager(this));

        // The adapter has to exist before setHistory runs, because setHistory calls
        // notifyDataSetChanged on it.
        adapter = new SearchHistoryAdapter(nlist, this);
        rcv_search.setAdapter(adapter);
        setHistory();
        adapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a past term returns it directly without moving it to the front of the
                // history.
                setResult(RESULT_OK, new Intent().putExtra("name", nlist.get(position)));
                finish();
            }
        });
        adapter.setOnItemDelClickListener(new SearchHistoryAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                // Removal is by position, so the adapter position must match the index in nlist.
                nlist.remove(position);
                SpManager.setSdHistory(new Gson().toJson(nlist));
                // When the last entry goes, the stored "[]" is overwritten with an empty string,
                // which setHistory reads as no history, so it shows the placeholder; nlist is
                // empty, so nothing is appended.
                if (nlist.size() == 0) {
                    SpManager.setSdHistory("");
                    setHistory();
                }
                adapter.notifyDataSetChanged();
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears memory and storage, then setHistory takes its empty branch to show the
                // placeholder.
                nlist.clear();
                SpManager.setSdHistory("");
                setHistory();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //除去输入框空格
        StringUtils.setEditTextInputSpace(et_name);
        //软键盘搜索
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the empty check, so it closes even when the
                    // toast appears.
                    imm.hideSoftInputFromWindow(et_name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    name = et_name.getText().toString();
                    if (!"".equals(name)) {
                        AddHistoryList();
                    } else {
                        ToastUtil.showShortToast("搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 加入搜索记录
     */
    private void AddHistoryList() {
        // Trace for name "B": [] becomes [B], then B is found and re-added, leaving [B]; [A]
        // becomes [B, A]; [A, B] becomes [B, A]; with ten entries a new term drops the last one,
        // so the list never exceeds ten.
        if (!"".equals(name)) {
            if (nlist.size() < 10) {                    //小于10条
                if (nlist.size() == 0) {                  //一共0条
                    nlist.add(name);                        //添加第一条
                }
                if (!nlist.contains(name)) {              //不含有相同name
                    nlist.add(0, name);                 //首位添加
                }else {
                    nlist.remove(name);
                    nlist.add(0, name);
                }

            } else {                                    //已满10条
                if (!nlist.contains(name)) {           //不包含相同name
                    nlist.remove(nlist.size() - 1);      //删除末位
                    nlist.add(0, name);                  //首位添加
                } else {                               //包含相同name
                    nlist.remove(name);                  //删除相同name
                    nlist.add(0, name);                  //首位添加
                }

            }
            rl_record.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);

            adapter.notifyDataSetChanged();

            //保存
            SpManager.setSdHistory(new Gson().toJson(nlist));

            // The caller reads the submitted term from the "name" extra.
            setResult(RESULT_OK, new Intent().putExtra("name", name));
            finish();

        }
    }

    private void setHistory() {
        // Storage is read twice, and an empty string means nothing saved. Entries are appended to
        // nlist, so nlist must be empty first, as it is on the first init and after clearing.
        if (!"".equals(SpManager.getSdHistory())) {
            rl_record.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            List<String> hisList = new Gson().fromJson(SpManager.getSdHistory(), new TypeToken<List<String>>() {
            }.getType());
            nlist.addAll(hisList);
            adapter.notifyDataSetChanged();
        } else {
            rl_record.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is used; this screen works only with SpManager and its own views.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
