/*
 * Shows one deposit in detail: init sets up the title bar and an empty process list, then asks the
 * presenter for the detail using the id and module passed in the intent. The presenter answers
 * through GetWtDepositDetailSuccess, which fills the picture, name, status label, a multi-line
 * info text and the process list. The adapter is created in init before the request goes out, so
 * every reply finds it ready.
 */
package cn.org.alroria.auction.My.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Presenter.WtDepositDetailPresenter;
import cn.org.alroria.auction.My.Adapter.DepositProcessAdapter;
import cn.org.alroria.auction.My.Bean.WtDepositDetailBean;
import cn.org.alroria.auction.My.Contract.WtDepositDeContract;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Description:  保证金详情：标的、金额、状态、订单信息和保证金流程
 */
public class WtDepositDetailsActivity extends BaseActivity<WtDepositDeContract.View, WtDepositDeContract.Presenter> implements WtDepositDeContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.detail_ivpic)
    ImageView iv_pic;
    @BindView(R.id.detail_tvname)
    TextView tv_name;//标的名称
    @BindView(R.id.detail_tvstatus)
    TextView tv_status;//状态
    @BindView(R.id.detail_tvinfo)
    TextView tv_info;//金额、订单号、时间
    @BindView(R.id.detail_rcv)
    RecyclerView rcv;//保证金流程
    /**
     * Created once in init and reused for every reply; only its list contents and company phone
     * change.
     */
    private DepositProcessAdapter adapter;
    /**
     * Passed to the adapter once, then cleared and refilled in each reply rather than replaced.
     */
    private List<WtDepositDetailBean.DepositProcessInfo> mlist = new ArrayList<>();

    @Override
    public WtDepositDeContract.Presenter createPresenter() {
        return new WtDepositDetailPresenter(this);
    }

    @Override
    public WtDepositDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_detail_layout;
    }

    @Override
    public void init() {
        tv_title.setText("保证金详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DepositProcessAdapter(mlist);
        rcv.setAdapter(adapter);
        // "id" is the bidder apply id, "module" the business the deposit belongs to.
        Map<String, Object> map = new HashMap<>();
        map.put("bidderApplyId", getIntent().getStringExtra("id"));
        map.put("module", getIntent().getStringExtra("module"));
        getPresenter().GetWtDepositDetail(map, true, true);
    }

    @Override
    public void GetWtDepositDetailSuccess(BaseObjectBean<WtDepositDetailBean> bean) {
        // An empty reply, or one without data, leaves the screen as it was.
        if (bean == null || bean.getData() == null) {
            return;
        }
        WtDepositDetailBean data = bean.getData();
        GlideImageLoader.loadeRoundImageWithCorner(this, iv_pic, data.getPic(), SizeUtils.dp2px(4));
        tv_name.setText(data.getLotName());
        // Same status names as the deposit list.
        String status = data.getDepositStatus();
        // Maps the status code to a label: "20" gives 已支付, both "30" and "40" give 退款中, and any
        // unlisted code, or null, gives an empty label.
        tv_status.setText("10".equals(status) ? "待支付" : "20".equals(status) ? "已支付" : "30".equals(status) || "40".equals(status) ? "退款中"
                : "50".equals(status) ? "已退款" : "60".equals(status) ? "企业退款" : "");
        StringBuilder sb = new StringBuilder();
        addLine(sb, "标的类型", data.getStandardName());
        // The amount is formatted by NumberUtils.numberfMoney and prefixed with ¥ only when
        // present; an empty amount yields an empty value, which addLine then drops.
        addLine(sb, "保证金", TextUtils.isEmpty(data.getDepositAmount()) ? "" : "¥" + NumberUtils.numberfMoney(data.getDepositAmount()));
        addLine(sb, "订单号", data.getBusinessOrderNo());
        addLine(sb, "报名时间", time(data.getDepositCreateTime()));
        addLine(sb, "支付时间", time(data.getDepositPayTime()));
        addLine(sb, "退款时间", time(data.getRefundSuccessTime()));
        // trim removes the trailing newline of the last line; if every value was empty, the text
        // is empty.
        tv_info.setText(sb.toString().trim());
        adapter.setCompanyPhone(data.getCompanyPhone());
        // Clearing first keeps rows from an earlier reply from piling up; a null flow list leaves
        // the process list empty.
        mlist.clear();
        if (data.getAppDepositOrderFlowList() != null) {
            mlist.addAll(data.getAppDepositOrderFlowList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends "label：value" and a newline only for a non-empty value, so absent fields leave no
     * blank line; for example, label 订单号 with value A1 adds "订单号：A1\n".
     */
    private void addLine(StringBuilder sb, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            sb.append(label).append("：").append(value).append("\n");
        }
    }

    //时间为毫秒数
    private String time(String millis) {
        // Expects a decimal count of milliseconds; an empty or null string gives an empty result,
        // which addLine skips, and a non-numeric string makes Long.valueOf throw
        // NumberFormatException.
        return TextUtils.isEmpty(millis) ? "" : DateUtil.getCMillon(Long.valueOf(millis));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base activity's bindToLifecycle transformer for the contract.
        return bindToLifecycle();
    }
}
