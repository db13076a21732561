/*
 * Shows the result of a cancellation attempt. init reads the "istype" and "ejson" extras. "0"
 * selects the failure layout, and the reject reasons are parsed from the JSON bean into mlist,
 * which backs the RecyclerView's adapter. Any other istype, including a missing extra, shows the
 * success layout, whose confirm button calls ActivityUtils.finishZxAllActivity and then finishes
 * this screen. Tapping a reason opens SoftwareFeeActivity for reason type "1" or MyCompeteActivity
 * with type 2 for "2". The lifecycle overrides wrap their super calls in page-trace calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Adapter.CancelAccountEndAdapter;
import cn.org.alroria.auction.My.Bean.CancelBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.JsonUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

//注销审核完成
public class CancelAccountEndActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.cancelaccountend_iv)
    ImageView iv_tb;
    @BindView(R.id.cancelaccountend_tvts)
    TextView tv_ts;
    @BindView(R.id.cancelaccountend_rl)
    RelativeLayout rl_no;
    @BindView(R.id.cancelaccountend_rlyw)
    RelativeLayout rl_yw;
    @BindView(R.id.cancelaccountend_tvyes)
    TextView tv_yes;
    @BindView(R.id.fl_yes)
    View fl_yes;
    @BindView(R.id.cancelaccountend_rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_tip)
    View ll_tip;
    private CancelAccountEndAdapter adapter;
    /**
     * The adapter is built with this list before any data exists; reasons are added to it in place
     * later, then notifyDataSetChanged is called, and the click handler indexes it by adapter
     * position.
     */
    private List<CancelBean.RejectBean> mlist = new ArrayList<>();

    private String istype = "";
    private String ejson = "";

    @Override
    public int getLayoutId() {
        return R.layout.cancelaccountend_layout;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Set only in the failure branch, and only when ejson is not empty.
     */
    private CancelBean bean;

    @Override
    public void init() {
        // CancelAccountActivity sends "0" on a "400" reply. getStringExtra returns null when the
        // extra is absent, and "0".equals(null) is false, so the success layout is shown.
        istype = getIntent().getStringExtra("istype");
        // Holds the serialized CancelBean from CancelAccountActivity, which is parsed only in the
        // failure branch.
        ejson = getIntent().getStringExtra("ejson");

        tv_title.setText("注销账户");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CancelAccountEndAdapter(mlist, this);
        rcv.setAdapter(adapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new CancelAccountEndAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reason types other than "1" and "2" ignore the tap.
                if ("1".equals(mlist.get(position).getReasonType())) {
                    startActivity(new Intent(CancelAccountEndActivity.this, SoftwareFeeActivity.class));
                } else if ("2".equals(mlist.get(position).getReasonType())) {
                    //竞价
                    startActivity(new Intent(CancelAccountEndActivity.this, MyCompeteActivity.class).putExtra("type", 2));
                }
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the screens registered through addZxActivity, such as
                // CancelAccountActivity, and then finishes this one.
                new ActivityUtils().finishZxAllActivity();
                finish();
            }
        });

        // The failure layout shows the reason list and tip panels and hides the confirm button.
        if ("0".equals(istype)) {
            iv_tb.setImageResource(R.drawable.icon_zx_no);
            tv_ts.setText("抱歉由于以下原因，账号无法注销");
            rl_no.setVisibility(View.VISIBLE);
            ll_tip.setVisibility(View.VISIBLE);
            rl_yw.setVisibility(View.VISIBLE);
            fl_yes.setVisibility(View.GONE);

            if (!"".equals(ejson)) {
                bean = JsonUtil.parseJsonToBean(ejson, CancelBean.class);
                // A null or empty reject list leaves the reason list empty, while the failure
                // panels stay visible.
                if (bean.getReject() != null && bean.getReject().size() > 0) {
                    mlist.addAll(bean.getReject());
                    adapter.notifyDataSetChanged();
                }
            }

        } else {
            // The success layout hides both reason panels and the tip, leaving only the icon, the
            // text and the confirm button that closes the flow.
            iv_tb.setImageResource(R.drawable.icon_zx_yes);
            tv_ts.setText("账户注销成功");
            ll_tip.setVisibility(View.GONE);
            rl_no.setVisibility(View.GONE);
            rl_yw.setVisibility(View.GONE);
            fl_yes.setVisibility(View.VISIBLE);

        }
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
