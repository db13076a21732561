/*
 * Lets the user pick which auction lots to include in an application and returns the picks to the
 * calling screen. init reads the lot list as JSON from the intent, puts applied lots first, works
 * out which lots are selectable, and hands the ordered list to ApplyUnderlyAdapter. Every handler
 * reads the adapter's per-position selection map as shared state. The select-all checkbox's own
 * label doubles as its state flag. The submit button returns the chosen lot IDs, the summed
 * deposit and the checkbox state as a RESULT_OK result.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.Constant;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.ApplyUnderlyAdapter;
import cn.org.alroria.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertApplySelectGuideDialog;

import com.efs.sdk.launch.LaunchManager;
import com.google.gson.reflect.TypeToken;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class ApplyUnderlyActivity extends BaseActivity {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.apply_underly_rcv)
    RecyclerView rcv_underly;
    @BindView(R.id.apply_underly_btn)
    TextView btn;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.cb_all)
    CheckBox cb_all;

    private ApplyUnderlyAdapter adapter;
    /**
     * The same list object as Constant.applyIdList, not a copy; it is passed to the adapter.
     */
    private List<String> idlist;
    /**
     * Lots parsed from the listjson extra, in the order they were sent; stays null when that extra
     * is empty or missing, and ylist then stays empty.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> mlist;
    /**
     * Display order is applied lots (applyStatus "1") followed by the rest. Its indexes line up
     * with the adapter's selection map, which the submit handler relies on.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> ylist = new ArrayList<>();
    /**
     * Holds the unapplied lots until they are appended to ylist.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> nlist = new ArrayList<>();
    /**
     * Its size is the selected count at which the select-all checkbox switches to its checked
     * label.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> flist = new ArrayList<>();
    /**
     * Scratch list, rebuilt on each item tap to count the current selections.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> maplist = new ArrayList<>();
    private String paySingleFull;
    private String money = "0";
    /**
     * Collected afresh at each submit tap.
     */
    private ArrayList<String> slist = new ArrayList<>();
    /**
     * Written by setNumText and read again at the end of init.
     */
    private int num = 0;

    /**
     * Recounts every true entry in the adapter's selection map instead of tracking increments, so
     * the count stays right after a bulk select or clear. It then shows the result as "已选N个标的".
     */
    private void setNumText(){
        num = 0;
        for (int i = 0; i < adapter.getYMap().size(); i++) {
            if (adapter.getYMap().get(i)){
                num++;
            }
        }
        tv_num.setText("已选" + num + "个标的");
    }

    /**
     * init calls this only when SpManager.getApplyUnderlyGudie() returns false.
     */
    private void showGuideDialog(){
        new AlertApplySelectGuideDialog(ApplyUnderlyActivity.this).builder().show();
    }

    @Override
    public void init() {
        idlist = Constant.applyIdList;
        paySingleFull = getIntent().getStringExtra("paySingleFull");
        String listjson = getIntent().getStringExtra("listjson");
        if (!TextUtils.isEmpty(listjson)){
            mlist = JsonUtil.parseJsonToList(listjson,new TypeToken<List<ApplyOrderInfoBean.ApplyLotsBean>>(){}.getType());
        }
        tv_title.setText("选择标的");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Applied lots first, then the rest; flist holds the lots that can be selected
        if (mlist != null && mlist.size() > 0){
            for (int i = 0; i < mlist.size(); i++) {
                if ("1".equals(mlist.get(i).getApplyStatus())){
                    ylist.add(mlist.get(i));
                    // An applied lot joins flist only when paySingleFull is "2" and its lotStatus
                    // is "0", "1" or "7"; unapplied lots below need only the lotStatus check.
                    if ("2".equals(paySingleFull) && ("0".equals(mlist.get(i).getLotStatus()) || "1".equals(mlist.get(i).getLotStatus()) || "7".equals(mlist.get(i).getLotStatus()))){
                        flist.add(mlist.get(i));
                    }
                }else {
                    nlist.add(mlist.get(i));
                    if ("0".equals(mlist.get(i).getLotStatus()) || "1".equals(mlist.get(i).getLotStatus()) || "7".equals(mlist.get(i).getLotStatus())){
                        flist.add(mlist.get(i));
                    }
                }
            }
            // Appending nlist puts the applied lots first; e.g. applyStatus values [0, 1, 0] give
            // the display order [lot2, lot1, lot3].
            ylist.addAll(nlist);
        }
        rcv_underly.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApplyUnderlyAdapter(ylist, this, idlist, paySingleFull);
        rcv_underly.setAdapter(adapter);
        adapter.setOnItemClickListener(new ApplyUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The checkbox label is the select-all flag, so these text comparisons break if
                // the labels change. While everything is selected, unticking any lot drops the
                // checkbox back to "全选". Otherwise the selected count is rebuilt, and once it
                // equals flist's size the checkbox flips to "取消全选".
                if ("取消全选".equals(cb_all.getText().toString())){
                    if (!adapter.getYMap().get(position)){
                        cb_all.setText("全选");
                        cb_all.setChecked(false);
                    }
                }else {
                    maplist.clear();
                    for (int i = 0; i < adapter.getYMap().size(); i++) {
                        if (adapter.getYMap().get(i)){
                            maplist.add(mlist.get(i));
                        }
                    }
                    if (maplist.size() == flist.size()){
                        cb_all.setText("取消全选");
                        cb_all.setChecked(true);
                    }
                }
                setNumText();
            }
        });

        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects or clears every lot through the adapter according to the current label,
                // then swaps the label and checked state so the next tap does the opposite.
                if ("全选".equals(cb_all.getText().toString())){
                    adapter.setAllMap(ylist);
                    cb_all.setText("取消全选");
                    cb_all.setChecked(true);
                }else {
                    adapter.setNoMap(ylist);
                    cb_all.setText("全选");
                    cb_all.setChecked(false);
                }
                setNumText();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slist = new ArrayList<>();
                money = "0";
                // Selection-map index i maps to ylist.get(i), so ylist must keep the order the
                // adapter was given. E.g. selected deposits "100" and "50.5" give money "100.0"
                // and then "150.5" before NumberUtils.numberdMoney formats it.
                for (int i = 0; i < adapter.getYMap().size(); i++) {
                    if (adapter.getYMap().get(i)){
                        slist.add(ylist.get(i).getLotId());
                        // Deposits are summed as doubles through strings; money restarts at "0"
                        // on each tap, like slist.
                        money = String.valueOf(Double.valueOf(money) + Double.valueOf(ylist.get(i).getDeposit()));
                    }
                }
                // With no selection the screen stays open and shows a toast; otherwise the result
                // carries "list", "money" and "all_checked", and the activity closes.
                if (slist != null && slist.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("list", slist);
                    intent.putExtra("money",NumberUtils.numberdMoney(money));
                    intent.putExtra("all_checked",cb_all.isChecked());
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    ToastUtil.showShortToast("最少选择一个标的");
                }
            }
        });
        setNumText();
        // Sets the starting checkbox state from the adapter's initial selections. When no lot is
        // selectable and none is selected, 0 equals 0, so the checkbox starts checked as "取消全选".
        if (num == flist.size()){
            cb_all.setText("取消全选");
            cb_all.setChecked(true);
        }else {
            cb_all.setText("全选");
            cb_all.setChecked(false);
        }
        if (!SpManager.getApplyUnderlyGudie()){
            showGuideDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.appunderly_layout;
    }

    /**
     * Both factories return null; this screen builds no presenter or view.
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
