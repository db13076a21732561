/*
 * Shows the user's notification list in pages and opens a related screen when one is tapped. init
 * wires the refresh layout, back button and adapter, then asks the presenter for the first page
 * and for the read-state call. Pull-to-refresh resets the page counter and empties the shared
 * list, load-more advances the counter, and each success callback appends the returned items to
 * that same list before redrawing. A tap reads the item's type code and usually parses its
 * skipParam JSON into a PushBean, starting a detail activity only when the ids that target needs
 * are present. The lifecycle overrides wrap the base calls in tracing calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.ModifyApplyAttachmentActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.My.Adapter.MailAdapter;
import cn.org.alroria.auction.My.Bean.MailBean;
import cn.org.alroria.auction.My.Contract.InMailContract;
import cn.org.alroria.auction.My.Presenter.InMailPresenter;
import cn.org.alroria.auction.Push.PushBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 我的-通知
 */
public class MailActivity extends BaseActivity<InMailContract.View, InMailContract.Presenter> implements OnRefreshLoadMoreListener, InMailContract.View {

    /**
     * The adapter is built over this same list object, so adding or clearing items here and then
     * calling notifyDataSetChanged is how the screen changes.
     */
    private List<MailBean> mlist = new ArrayList<>();

    /**
     * Zero-based page index sent as pageindex; refresh sets it back to 0 and each load-more adds
     * 1.
     */
    private int page = 0;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.mail_rcv)
    RecyclerView rcv;
    @BindView(R.id.mail_refresh)
    SmartRefreshLayout refreshLayout;

    private MailAdapter adapter;

    public int getLayoutId() {
        return R.layout.mail_layout;
    }

    /**
     * Requests one page of 10 items, with state sent as an empty string; after two load-mores from
     * a fresh refresh, pageindex is 2 and the reply is expected to hold items 21 to 30.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("state", "");
        // pagesize goes in as the text "10", while pageindex below goes in as an Integer, so the
        // map mixes value types.
        map.put("pagesize", 10 + "");
        map.put("pageindex", page);
        getPresenter().GetINMailData(map, true, true);
    }

    /**
     * The presenter reports back through GetINMailStateSuccess, which leaves the body unused.
     */
    private void setStateData() {
        getPresenter().GetINMailStateData(false, true);
    }

    /**
     * Sets up listeners and the adapter before any data is requested, so the first success
     * callback always finds a non-null adapter to redraw.
     */
    @Override
    public void init() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tv_title.setText("通知");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MailAdapter(mlist, this);
        rcv.setAdapter(adapter);
        // Items are opened from the clicked position in mlist, so pos must match the adapter's row
        // order over the same list.
        adapter.setOnItemClickListener(new MailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Taps are ignored while the list is empty, which can happen briefly after a
                // refresh clears it.
                if (mlist != null && mlist.size() > 0) {
                    MailBean bean = mlist.get(pos);
                    if (bean != null) {
                        // Chooses a destination from the item's type code; a code not listed below
                        // matches no case and the tap does nothing.
                        switch (bean.getType()) {
                            case "45":
                            case "44":
                                // User type 0 opens the individual information screen and 1 the
                                // agency screen; any other value starts nothing.
                                if (SpManager.getUserType() == 0) {
                                    startActivity(new Intent(MailActivity.this, InformationActivity.class));
                                } else if (SpManager.getUserType() == 1) {
                                    startActivity(new Intent(MailActivity.this, AgencyInformationActivity.class));
                                }
                                break;
                            case "33":
                            case "34":
                            case "36":
                            case "37":
                            case "103":
                                // These codes open the auction hall for the parsed meetId; an
                                // empty skipParam, a failed parse or an empty meetId starts
                                // nothing.
                                String skipParam6 = bean.getSkipParam();
                                if (!TextUtils.isEmpty(skipParam6)) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(skipParam6, PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getMeetId())) {
                                            // meetId must be decimal text, because Integer.valueOf
                                            // parses it and throws NumberFormatException
                                            // otherwise; a meetId of "12" sends the Integer 12 as
                                            // the id extra.
                                            Intent intent = new Intent(MailActivity.this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(parseJsonToBean.getMeetId()));
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;
                            case "60":
                            case "62":
                            case "58":
                            case "54":
                            case "3":
                            case "35":
                            case "101":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getMeetId())) {
                                            // With both ids present the lot detail screen opens,
                                            // with lotId as an Integer id and meetId as a String
                                            // meetid; with only meetId the hall opens; with only
                                            // lotId nothing opens, since meetId is checked first.
                                            if (!TextUtils.isEmpty(parseJsonToBean.getLotId())) {
                                                Intent intent = new Intent(MailActivity.this, UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(parseJsonToBean.getLotId())).putExtra("meetid", parseJsonToBean.getMeetId());
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(MailActivity.this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(parseJsonToBean.getMeetId()));
                                                startActivity(intent);
                                            }

                                        }
                                    }
                                }
                                break;
                            case "4":
                            case "5":
                            case "6":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getLotId())) {
                                            // Platform "1" picks the judicial lot screen, and any
                                            // other value, including null since the constant is
                                            // compared against it, picks the other lot screen.
                                            if ("1".equals(parseJsonToBean.getPlatform())) {
                                                Intent intent = new Intent(MailActivity.this, JudicialUnderlyDeActivity.class).putExtra("id", Integer.valueOf(parseJsonToBean.getLotId()));
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(MailActivity.this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.valueOf(parseJsonToBean.getLotId()));
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                }
                                break;
                            case "25":
                            case "30":
                                // These codes open the fee screen directly, with no skipParam
                                // needed.
                                startActivity(new Intent(MailActivity.this, SoftwareFeeActivity.class));
                                break;
                            case "102":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getLotId())) {
                                            // Code 102 always opens this lot screen, whatever the
                                            // platform.
                                            Intent intent = new Intent(MailActivity.this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.valueOf(parseJsonToBean.getLotId()));
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;
                            case "104":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getInvestId())) {
                                            // investId is parsed to an Integer, so it must be
                                            // decimal text like the other numeric ids.
                                            Intent intent = new Intent(MailActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", Integer.valueOf(parseJsonToBean.getInvestId()));
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;

                            case "105":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getFinanceNewsId())) {
                                            // The news id is passed as a String with type "jr";
                                            // code 107 below uses the same screen with type "pc".
                                            Intent intent = new Intent(MailActivity.this, AssetsConsultDeActivity.class).putExtra("type", "jr").putExtra("id", parseJsonToBean.getFinanceNewsId());
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;

                            case "106"://活动
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getTopicId())) {
                                            // The topic id is appended to the base URL as is, with
                                            // no encoding; a topicId of "7" ends the URL with
                                            // topicId=7.
                                            String url = ApiS.baseUrl + "/pages/activity/m_activity_detail.html?topicId=" + parseJsonToBean.getTopicId();
                                            Intent intent = new Intent(MailActivity.this, WebUnderlyActivity.class).putExtra("url", url);
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;

                            case "107":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getBankruptNewsId())) {
                                            Intent intent = new Intent(MailActivity.this, AssetsConsultDeActivity.class).putExtra("type", "pc").putExtra("id", parseJsonToBean.getBankruptNewsId());
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;
                            case "111":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getBidderApplyId())) {
                                            // The id is passed as a String, and module is passed
                                            // as parsed even when it is null.
                                            Intent intent = new Intent(MailActivity.this, WtDepositDetailsActivity.class).putExtra("id", parseJsonToBean.getBidderApplyId()).putExtra("module", parseJsonToBean.getModule());
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;
                            case "116":
                                if (!TextUtils.isEmpty(bean.getSkipParam())) {
                                    PushBean parseJsonToBean = JsonUtil.parseJsonToBean(bean.getSkipParam(), PushBean.class);
                                    if (parseJsonToBean != null) {
                                        if (!TextUtils.isEmpty(parseJsonToBean.getMeetId())) {
                                            // Only the meeting id is passed, as a String under
                                            // meetid.
                                            Intent intent = new Intent(MailActivity.this, ModifyApplyAttachmentActivity.class).putExtra("meetid", parseJsonToBean.getMeetId());
                                            startActivity(intent);
                                        }
                                    }
                                }
                                break;
                        }

                    }
                }
            }
        });
        // Loads page 0 and triggers the state request once the screen is ready.
        setData();
        setStateData();
    }

    /**
     * finishLoadMore runs right after the request is issued rather than in the success callback,
     * so the loading indicator stops before the new page arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout f) {
        page = page + 1;
        setData();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout f) {
        // Resetting the page and clearing the list before the request matters, since
        // GetINMailSuccess only appends; without the clear, refreshed items would follow the old
        // ones. The adapter is told at once so the old rows disappear while the request is
        // pending.
        page = 0;
        mlist.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        setData();
        refreshLayout.finishRefresh();
    }

    @Override
    public void GetINMailSuccess(BaseResponse<List<MailBean>> data) {
        if (data != null && data.getData() != null) {
            if (data.getData().size() > 0) {
                mlist.addAll(data.getData());
            }
            // Redraws even when the page came back empty, which keeps the display in step after a
            // refresh that returned nothing.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetINMailStateSuccess(ResponseBody body) {

    }

    /**
     * Gives callers of the view contract the transformer from bindToLifecycle, tying the streams
     * they apply it to to this activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }


    @Override
    public InMailContract.View createView() {
        return this;
    }

    /**
     * The presenter gets this activity, which createView also returns as the view.
     */
    @Override
    public InMailContract.Presenter createPresenter() {
        return new InMailPresenter(this);
    }

    /**
     * Tracing begin and end calls surround super.onCreate, so the traced span covers the base
     * class's creation work, including layout and init if the base runs them there.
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

    /**
     * Only a launch trace is recorded before the base restart, with no begin and end pair.
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    /**
     * The launch trace comes after the base resume here, unlike onCreate, onStart and onRestart,
     * where it comes first.
     */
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

    /**
     * As in onRestart, only a launch trace precedes the base call.
     */
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
