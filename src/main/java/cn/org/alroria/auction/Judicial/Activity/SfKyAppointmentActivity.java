/*
 * Shows one lot's viewing time slots and books a slot under the stored user name. init() reads the
 * lot details and a JSON list of slots from the launching intent, fills the header, and gives the
 * parsed list to a RecyclerView adapter. A row click saves its position in isp and posts a JSON
 * booking request through the presenter. The presenter answers through GetKyApplySuccess, which on
 * success tells the adapter about that saved position. The lifecycle overrides only wrap the base
 * class callbacks in page tracing calls.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Judicial.Adapter.SfKyAppointmentAdapter;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Contract.SfPfKyContract;
import cn.org.alroria.auction.Judicial.Presenter.SfPfKyPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.reflect.TypeToken;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SfKyAppointmentActivity extends BaseActivity<SfPfKyContract.View, SfPfKyContract.Presenter>
        implements SfPfKyContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.sfky_tvtitle)
    TextView tv_name;

    @BindView(R.id.sfky_tvtype)
    TextView tv_status;

    @BindView(R.id.sfky_tvjg)
    TextView tv_jg;

    @BindView(R.id.sfky_iv)
    ImageView iv_tu;

    @BindView(R.id.sfky_rcv)
    RecyclerView rcv_ky;

    @BindView(R.id.sfky_tvpq)
    TextView tv_pq;

    /**
     * Created in init(). Both the click listener and GetKyApplySuccess use it, so neither can run
     * before init() has finished.
     */
    private SfKyAppointmentAdapter adapter;
    /**
     * These empty defaults are replaced in init() by getStringExtra, which returns null for any
     * extra the intent lacks.
     */
    private String viewstatus = "";
    private String id = "";
    private String name = "";
    private String status = "";
    private String pic = "";
    private String seetime = "";
    private String phone = "";
    private String jg = "";

    /**
     * Position of the most recently clicked row, -1 until the first click. GetKyApplySuccess
     * passes it to the adapter, so a reply is applied to whichever row was clicked last.
     */
    private int isp = -1;

    /**
     * Given to the adapter in init(). The click handler reads a slot's id and address from it by
     * the clicked position.
     */
    private List<SfPfUnderlyDeBean.DataBean.SeeTimeBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.sfkyappointment_layout;
    }

    @Override
    public SfPfKyContract.Presenter createPresenter() {
        return new SfPfKyPresenter(this);
    }

    @Override
    public SfPfKyContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        phone = getIntent().getStringExtra("phone");
        seetime = getIntent().getStringExtra("seetime");
        viewstatus = getIntent().getStringExtra("viewstatus");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        status = getIntent().getStringExtra("status");
        pic = getIntent().getStringExtra("pic");
        jg = getIntent().getStringExtra("jg");

        // String concatenation turns a missing extra into the text "null" instead of an empty
        // label.
        tv_name.setText(name + "");
        tv_jg.setText(jg + "");
        // If seetime is missing or empty, the list stays empty and the adapter starts with no
        // rows.
        if (seetime != null && !"".equals(seetime)) {
            mlist.clear();
            // The result of parseJsonToList is cast to a collection of slot beans. Clearing the
            // list first keeps a repeated init() from duplicating rows.
            mlist.addAll((Collection<? extends SfPfUnderlyDeBean.DataBean.SeeTimeBean>) JsonUtil.parseJsonToList(seetime,
                    new TypeToken<List<SfPfUnderlyDeBean.DataBean.SeeTimeBean>>() {
                    }.getType()));
        }
        tv_title.setText("看样预约");
        // The placeholder drawable shows while pic loads, and it stays if pic cannot be loaded.
        Glide.with(this).load(pic).placeholder(R.drawable.icon_underly_def).into(iv_tu);
        rcv_ky.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SfKyAppointmentAdapter(this, mlist, phone);
        rcv_ky.setAdapter(adapter);
        setStatus();
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new SfKyAppointmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is saved before the request is sent, so the reply handler knows
                // which row to update.
                isp = position;
                // lotViewId comes from the clicked slot's own id, not from the activity's id
                // extra. The user name is read from SpManager.
                setApply(mlist.get(position).getId(), SpManager.getUserName(), mlist.get(position).getAddress());
            }
        });
    }

    /**
     * The id parameter hides the field of the same name. The method builds a map with lotViewId,
     * name, phoneNumber (the phone extra) and address, turns it into JSON, and posts it; the
     * result arrives in GetKyApplySuccess.
     */
    private void setApply(String id, String name, String address) {
        Map map = new HashMap();
        map.put("lotViewId", id);
        map.put("name", name);
        map.put("phoneNumber", phone);
        map.put("address", address);
        String json = JsonUtil.parseMapToJson(map);
        // The body is sent with ApplicationUtil.JSON as its media type.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetKyApplyData(body, true, true);
    }

    /**
     * Maps the status code from the intent to a label and a background. "30" and "40" each have
     * their own drawable. "50" through "90" share the 8c919d drawable with different labels. Any
     * other value, including null, leaves the view as the layout set it.
     */
    private void setStatus() {
        if ("30".equals(status)) {
            tv_status.setText("即将开始");
            tv_status.setBackgroundResource(R.drawable.shape_solid_2194ad_corner_2_bg);
        } else if ("40".equals(status)) {
            tv_status.setText("正在进行");
            tv_status.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_2_bg);
        } else if ("50".equals(status)) {
            tv_status.setText("已流拍");
            tv_status.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
        } else if ("60".equals(status)) {
            tv_status.setText("已成交");
            tv_status.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
        } else if ("70".equals(status)) {
            tv_status.setText("已中止");
            tv_status.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
        } else if ("80".equals(status)) {
            tv_status.setText("已撤回");
            tv_status.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
        } else if ("90".equals(status)) {
            tv_status.setText("已暂缓");
            tv_status.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
        }
    }

    @Override
    public void GetKyApplySuccess(BaseKyBean baseKyBean) {
        // When baseKyBean is null, the branch below shows an empty message instead of looking it
        // up.
        if (baseKyBean == null || !baseKyBean.isStatus()) {
            ToastUtil.showShortToast("" + (baseKyBean == null ? "" : baseKyBean.getMsg()));
        } else {
            // isp is the position saved by the click handler for this request.
            ToastUtil.showShortToast("预约成功");
            adapter.setTitle(isp);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch trace runs first. The page begin/end pair surrounds super.onCreate so that
        // the call is inside the traced span.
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
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // In onResume the launch trace runs after super and passes false. onCreate, onStart and
        // onRestart call it first with true.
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
        // onRestart and onStop make only the launch trace call, with no page begin/end pair.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
