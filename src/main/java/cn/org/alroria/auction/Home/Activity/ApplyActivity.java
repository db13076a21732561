/*
 * Drives the bid-registration screen: it loads the bidder's order details for one lot, lets the
 * user choose single-lot or whole-session registration and a payment route, gathers any required
 * attachment files, and submits the registration. Data comes from the presenter in stages.
 * GetApplyOrderInfoSuccess fills the screen and then asks for the attachment requirements.
 * GetApplyLotAttachmentSuccess builds the upload lists. Submitting runs checkApplyLot, which may
 * first trigger an attachment validation and batch-update round trip before prepareApplyLot sends
 * the registration. State is shared through fields: the selected lot ids, the payment mode string,
 * the full-session flag, the agreement flags and the attachment list, all read at submit time.
 * Success dialogs post an EventFlag with flag 7, and every subscribed instance of this screen
 * finishes when it receives it.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.Constant;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Adapter.ApplyAttachmentListAdapter;
import cn.org.alroria.auction.Home.Adapter.PublicyDocumentAdapter;
import cn.org.alroria.auction.Home.Bean.ApplyLotAttachmentData;
import cn.org.alroria.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.alroria.auction.Home.Bean.ApplyUpdateAttachmentBean;
import cn.org.alroria.auction.Home.Bean.EventAttachmentFile;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.ApplyContract;
import cn.org.alroria.auction.Home.Presenter.ApplyPresenter;
import cn.org.alroria.auction.My.Activity.AddEdActivity;
import cn.org.alroria.auction.My.Activity.ProtocolActivity;
import cn.org.alroria.auction.My.Activity.UserAttachmentHomePageActivity;
import cn.org.alroria.auction.My.Adapter.ApplyBidderAdapter;
import cn.org.alroria.auction.My.Adapter.UserAttachmentAddImgAdapter;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.InsuranceDeBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.AntiShakeUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionApplyAttachmentDialog;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertApplyDialog;
import cn.org.alroria.auction.widget.AlertApplyWebXieyiDialog;
import cn.org.alroria.auction.widget.AlertSpecialRemarkDialog;
import cn.org.alroria.auction.widget.AlertTsDialog;
import cn.org.alroria.auction.widget.AlertTwoTsDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.efs.sdk.launch.LaunchManager;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.ThreadMode;

//报名页面
public class ApplyActivity extends BaseActivity<ApplyContract.View, ApplyContract.Presenter> implements ApplyContract.View, View.OnClickListener {
    /**
     * Lot id passed in the intent extra "id". It is sent as "lotId" when loading the order info
     * and is pre-selected when that lot's status allows it.
     */
    private String id = "";
    /**
     * Payment mode: "-1" means none chosen yet, "0" online, "1" offline and "2" insurance. It
     * decides both the submit checks and how GetApplyLotSuccess continues.
     */
    private String isOffline = "-1";
    private String paymentChannel = "4";//支付渠道
    private String meetid = "";
    private String paymentLimit = "";
    /**
     * Selected insurance account id. An empty string means no account was picked, and submitting
     * with insurance payment is refused in that case.
     */
    private String bdid = "";
    /**
     * Set to "0" when the tapped insurance account's insurer name equals one fixed literal, and
     * "1" otherwise. GetBdSqSuccess reads it to pick which waiting-time message to show.
     */
    private String bxtype = "";//0阳光
    /**
     * Numeric deposit for the current single-lot selection. GetApplyLotSuccess reads it to skip
     * the cashier entirely when the deposit is zero.
     */
    private Double price = 0.00;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.apply_scl)
    NestedScrollView scrollView;
    private String guidance;//保证金操作指南
    private String content;//拍卖公告及竞买须知正文
    @BindView(R.id.apply_tvcall)
    TextView tv_call;//电话
    @BindView(R.id.apply_tvname)
    TextView tv_name;//姓名
    @BindView(R.id.apply_tvxy)
    TextView tv_xy;//协议
    @BindView(R.id.apply_tvnotice)
    TextView tv_notice;//公告须知
    @BindView(R.id.apply_tvidnum)
    TextView tv_num;//身份证号码
    @BindView(R.id.apply_tv_typename)
    TextView tv_typename;//姓名昵称
    @BindView(R.id.apply_tvidtype)
    TextView tv_type;//证件
    @BindView(R.id.apply_tvactionnotice)
    TextView tv_actionnotice;//拍卖公告
    @BindView(R.id.apply_tvcashdeposit)
    TextView tv_cashdeposit;//保证金

    @BindView(R.id.apply_tvunderlymore)
    TextView tv_underlymore;//更多
    @BindView(R.id.apply_tvunderlynum)
    TextView tv_underlynum;//数量
    @BindView(R.id.apply_tvunderlyname)
    TextView tv_underlyname;//标的名称

    @BindView(R.id.apppay_liofflien)
    View li_offlien;//线下支付
    @BindView(R.id.apply_money_rcv)//保险信息列表
            RecyclerView rcv_bx;

    @BindView(R.id.apply_money_rlbx)
    RelativeLayout rl_bx;//保险
    @BindView(R.id.apppay_lixs)
    View li_xs;//线上支付
    @BindView(R.id.line_bx)
    View line_bx;//保险下线
    @BindView(R.id.line_weixin)
    View line_weixin;//微信下线
    @BindView(R.id.apply_pay_ivbx)
    ImageButton apply_pay_iv_bx;//保险
    @BindView(R.id.apply_pay_iv_wx)
    ImageButton apply_pay_iv_wx;
    @BindView(R.id.apply_pay_iv_offine)
    ImageButton apply_pay_iv_offine;
    @BindView(R.id.apply_cbxy)
    CheckBox cb_xy;//我已阅读并同意XXXX接入方服务条款
    @BindView(R.id.tv_allow_allxy)
    TextView tv_allow_allxy;
    @BindView(R.id.apply_rjf_xy)
    CheckBox apply_rjf_xy;
    @BindView(R.id.tv_allow_rjf_xy)
    TextView tv_allow_rjf_xy;

    @BindView(R.id.apply_btn_yes)
    TextView btn_yes;//提交

    /**
     * All lots in the session as returned by the order info. It is serialized to JSON for the lot
     * picker screen.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> mlist = new ArrayList<>();
    /**
     * Ids of the lots currently selected. This list is sent as "lotIds" for the attachment query
     * and for single registration, and its first entry is the lot used for an insurance
     * application.
     */
    private ArrayList<String> idlist = new ArrayList<>();
    /**
     * Request code that ties the lot picker result back to onActivityResult.
     */
    private int APPLY_CODE = 1899;
    /**
     * Insurance accounts shown in rcv_bx. Each entry carries the current deposit through setBzj,
     * so a tap can compare it against the account's remaining amount.
     */
    private List<ApplyOrderInfoBean.BidderInsuranceBean> blist = new ArrayList<>();
    private ApplyBidderAdapter bidderAdapter;
    /**
     * Formatted single-lot deposit. singleApplyClick shows it again when the user switches back
     * from whole-session mode, while fullAucDeposit is shown for whole-session mode.
     */
    private String deposit = "";
    private String fullAucDeposit = "";
    /**
     * True while whole-session registration is chosen. It switches the attachment query key, the
     * submit checks and which submit request is sent.
     */
    private boolean currentIsFullApply = false;
    /**
     * Becomes true only when the user agrees in the agreement dialog. Tapping the checkbox again
     * while it is true clears it.
     */
    private boolean hasSelectPmXieyi = false;
    /**
     * Toggled on each tap of the second agreement checkbox or its label. Both this flag and
     * hasSelectPmXieyi must be true before submitting.
     */
    private boolean hasSelectRjf = false;
    private AlertApplyWebXieyiDialog alertApplyWebXieyiDialog;
    /**
     * Count text for single-lot mode, such as "1个". It is kept separately so it can be restored
     * after whole-session mode overwrote the label with "全场拍".
     */
    private String numText = "0个";

    // 1单件（或单标的）支付，2全部（整场）支付
    private String paySingleFull = "";

    @BindView(R.id.ll_single)
    View ll_single;
    @BindView(R.id.ll_all)
    View ll_all;
    @BindView(R.id.iv_single_apply)
    ImageView iv_single_apply;
    @BindView(R.id.iv_all_apply)
    ImageView iv_all_apply;

    @BindView(R.id.sl_attachment_view)
    View sl_attachment_view;

    @BindView(R.id.ll_attachment_list_view)
    View ll_attachment_list_view;
    @BindView(R.id.rcv_attachment)//须上传资料列表
            RecyclerView rcv_attachment;

    @BindView(R.id.ll_apply_count)
    LinearLayout ll_apply_count;
    // 报名证件资料
    @BindView(R.id.img_recycler)
    RecyclerView rcv_img;
    /**
     * Attachment groups the server requires. Each group holds its own file list. The whole list is
     * sent with the registration, the validation request and the batch update.
     */
    private List<ApplyLotAttachmentData.AttachmentTypeBean> mAttachmentDTOList = new ArrayList<>();
    /**
     * Order info from the last successful load. applyWayUi reads its allowed payment ways, and
     * onActivityResult checks whether whole-session registration is offered.
     */
    private ApplyOrderInfoBean mApplyOrderInfoBean;
    /**
     * Adapter of the attachment group the user last tapped. Upload results and files picked from
     * the library are reported to it.
     */
    private UserAttachmentAddImgAdapter itemAttachmentAdapter;
    /**
     * Points at the file list of the group last tapped, so camera, gallery and library picks are
     * added to that group. Opening the gallery before any group is tapped uses this initially
     * empty list.
     */
    private List<FeedBackFileBean> fileList = new ArrayList<>();

    /**
     * Contact phone from the intent. It is shown in the offline-payment success message and falls
     * back to "--" when absent.
     */
    private String linkTel = "";

    @Override
    public void onError() {
    }

    @Override
    public ApplyContract.Presenter createPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    public ApplyContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_layout;
    }

    /**
     * Wires the screen once the layout is bound, then triggers the first network load through
     * setInfoData. Later steps happen in the presenter callbacks.
     */
    @Override
    public void init() {
        // Registering here pairs with the unregister in onDestroy. Without it, neither the finish
        // event nor the attachment-file event reaches this screen.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        new ActivityUtils().addActivity(this);
        id = getIntent().getStringExtra("id");
        meetid = getIntent().getStringExtra("meetid");
        meetid = getIntent().getStringExtra("meetid");
        linkTel = getIntent().getStringExtra("linkTel");
        // The substitute keeps the offline success message readable when no phone number was
        // passed.
        if(TextUtils.isEmpty(linkTel)){
            linkTel = "--";
        }
        tv_title.setText("报名页面");

        iv_back.setOnClickListener(this);
        btn_yes.setOnClickListener(this);

        tv_underlymore.setOnClickListener(this);
        rl_bx.setOnClickListener(this);
        apply_pay_iv_bx.setOnClickListener(this);
        tv_allow_allxy.setOnClickListener(this);
        cb_xy.setOnClickListener(this);
        tv_allow_rjf_xy.setOnClickListener(this);
        apply_rjf_xy.setOnClickListener(this);

        li_offlien.setOnClickListener(this);
        apply_pay_iv_offine.setOnClickListener(this);
        li_xs.setOnClickListener(this);
        apply_pay_iv_wx.setOnClickListener(this);


        apply_pay_iv_wx.setOnClickListener(this);
        ll_single.setOnClickListener(this);
        ll_all.setOnClickListener(this);

        rcv_bx.setLayoutManager(new LinearLayoutManager(this));
        bidderAdapter = new ApplyBidderAdapter(blist, this);
        rcv_bx.setAdapter(bidderAdapter);
        // Tapping an insurance account either selects it or, when it cannot cover the deposit,
        // offers a top-up. The add button always opens the top-up screen.
        bidderAdapter.setOnItemClickListener(new ApplyBidderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Both strings are parsed as doubles. For example, a bzj of "5000" against a
                // remaining amount of "3000" opens the top-up dialog instead of selecting the
                // account.
                if (Double.valueOf(blist.get(position).getBzj()) > Double.valueOf(blist.get(position).getRemainAmount())) {

                    AlertTwoTsDialog d = new AlertTwoTsDialog(ApplyActivity.this)
                            .builder()
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(ApplyActivity.this, AddEdActivity.class).putExtra("id", blist.get(position).getBidderInsuranceAccountId()).putExtra("all", blist.get(position).getTotalAmount()).putExtra("sy", blist.get(position).getRemainAmount()).putExtra("name", blist.get(position).getInsuranceMechanismName()));
                                }
                            });
                    d.show();
                } else {
                    // Records the insurer kind for the later success message. Any name other than
                    // this literal counts as type "1".
                    if ("阳光财产保险股份有限公司".equals(blist.get(position).getInsuranceMechanismName())) {
                        bxtype = "0";
                    } else {
                        bxtype = "1";
                    }
                    // Selecting stores the account id for setBdSqData and highlights the row by
                    // position through the adapter.
                    bdid = blist.get(position).getBidderInsuranceAccountId();
                    bidderAdapter.setIsClick(position);
                    bidderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemAddClick(View view, int position) {
                // Opens the top-up screen with the account id, total, remaining amount and insurer
                // name for that row.
                startActivity(new Intent(ApplyActivity.this, AddEdActivity.class).putExtra("id", blist.get(position).getBidderInsuranceAccountId()).putExtra("all", blist.get(position).getTotalAmount()).putExtra("sy", blist.get(position).getRemainAmount()).putExtra("name", blist.get(position).getInsuranceMechanismName()));
            }
        });
        // The agreement texts are static, so they are set before the asynchronous order-info
        // request that fills the rest of the screen.
        initTvData();
        setInfoData();

        // The "all" link opens the full special-remark list in a dialog. That dialog does nothing
        // when the list is empty.
        tv_special_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSpecialRemarkDialog();
            }
        });
    }
    @BindView(R.id.ll_remark)
    View ll_remark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_special_describe)
    TextView tv_special_describe;
    @BindView(R.id.tv_special_all)
    TextView tv_special_all;
    @BindView(R.id.ll_special_describe_view)
    View ll_special_describe_view;//专场特别说明
    /**
     * Special remarks from the latest attachment query. They are joined into tv_special_describe
     * and shown in full by the dialog.
     */
    private List<String> specialRemarkList = new ArrayList<>();

    /**
     * Builds the two agreement lines with clickable titles. The UnderlineSpan overrides only
     * recolour the title and turn the underline off.
     */
    private void initTvData() {
        SpannableStringBuilder textSpan2 = new SpannableStringBuilder("5.本场拍卖会《拍卖公告》及《竞买须知》。");
        UnderlineSpan b = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan c = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickspan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(ApplyActivity.this, ProtocolActivity.class);
                intent.putExtra("notice", content);
                intent.putExtra("type", "notice");
                startActivity(intent);
            }
        };
        ClickableSpan clickspan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(ApplyActivity.this, ProtocolActivity.class);
                intent.putExtra("guidance", guidance);
                intent.putExtra("type", "jmxz");
                startActivity(intent);
            }
        };
        // Offsets cover the bracketed titles in the first string. Characters 7 to 12 are the first
        // 《…》 title and 14 to 19 the second, since the end index is exclusive. Editing the text
        // means recounting these.
        textSpan2.setSpan(clickspan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体点击事件
        textSpan2.setSpan(clickspan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体点击事件
        textSpan2.setSpan(b, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体下划线
        textSpan2.setSpan(c, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体下划线

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        tv_notice.setMovementMethod(LinkMovementMethod.getInstance());
        tv_notice.setText(textSpan2);

        // Both titles in this line open web agreements chosen by the codes "3" and "4". These
        // match the agreement types later recorded by addUserAgreementConfirmRecord.
        SpannableStringBuilder textSpan3 = new SpannableStringBuilder("6.《中拍平台拍卖规则》及《网络拍卖平台使用协议》。");
        UnderlineSpan d = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan e = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickspan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.jumpToWebAgreement(ApplyActivity.this,"3");
            }
        };
        ClickableSpan clickspan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.jumpToWebAgreement(ApplyActivity.this,"4");
            }
        };
        // Character 0 is the number, 1 the dot and 2 the first 《. So 2 to 11 spans the first
        // bracketed title and 13 to 24 the second, including both brackets.
        textSpan3.setSpan(clickspan3, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体点击事件
        textSpan3.setSpan(clickspan4, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体点击事件
        textSpan3.setSpan(d, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体下划线
        textSpan3.setSpan(e, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体下划线

        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xy.setText(textSpan3);
    }

    /**
     * Handles the lot picker result. The picker returns the chosen lot ids in "list", the summed
     * deposit in "money" and whether every lot was chosen in "all_checked".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == APPLY_CODE) {
            List<String> list = data.getStringArrayListExtra("list");
            String money = data.getStringExtra("money");
            // The attachment requirements depend on the lot ids, so they are fetched again only
            // when the selection actually changed.
            if (!idlist.equals(list)) {
                idlist.clear();
                idlist.addAll(list);
                setApplyLotAttachment();
            }
            // The count is stored even in whole-session mode, so switching back to single mode
            // shows the right number.
            numText = list.size() + "个";
            if(currentIsFullApply){
                tv_underlynum.setText("全场拍");
            }else{
                tv_underlynum.setText(numText);
            }
            // Both the numeric price and the displayed text come from the same formatted value.
            // For example, a money value that formats to "0.00" gives a price of 0, so online
            // payment later skips the cashier.
            price = Double.valueOf(NumberUtils.numberdMoney(money));
            deposit = NumberUtils.numberdMoney(money);
            tv_cashdeposit.setText("¥" + NumberUtils.numberdMoney(money));
            // Every insurance account gets the new raw deposit, so the cover check on the next tap
            // uses the current total.
            for (int i = 0; i < blist.size(); i++) {
                blist.get(i).setBzj(money);
            }
            bidderAdapter.notifyDataSetChanged();

            // Choosing every lot in a session that allows whole-session registration switches to
            // that mode and reloads the attachments for the session id.
            boolean allChecked = data.getBooleanExtra("all_checked",false);
            if(allChecked && mApplyOrderInfoBean != null && mApplyOrderInfoBean.isFullAuc()){
                fullApplyClick();
                setApplyLotAttachment();
            }

            if (!idlist.equals(list)) {
                idlist.clear();
                idlist.addAll(list);
                setApplyLotAttachment();
            }
        }
    }

    /**
     * Single listener for every tappable view. The submit case performs the checks in a fixed
     * order: payment mode, both agreement flags, the checkbox, then mode-specific checks before
     * checkApplyLot.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_btn_yes://提交
                // A tap the helper reports as invalid is dropped, so one press cannot start the
                // submit chain twice.
                if(AntiShakeUtils.isInvalidClick(btn_yes)){
                    return;
                }
                // "-1" is the initial value and is never set again, so this only fires before any
                // payment option is tapped.
                if (isOffline.equals("-1")) {
                    ToastUtil.showShortToast("请选择支付方式");
                } else {
                    // On failure the view scrolls to the bottom, where the agreement rows are,
                    // after the current layout pass.
                    if(!hasSelectPmXieyi || !hasSelectRjf){
                        ToastUtil.showShortToast("请阅读并同意以上所有事项");
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        return;
                    }
                    if (cb_xy.isChecked()) {
                        // Whole-session registration only accepts offline payment. The online and
                        // insurance rows are hidden in that mode, but a choice made earlier in
                        // single mode persists, so it is rejected here.
                        if(currentIsFullApply){
                            if(!isOffline.equals("1")){
                                ToastUtil.showShortToast("请选择支付方式");
                                return;
                            }
                            checkApplyLot();
                        }else{
                            // The label text is the only count check. "0个" appears when the
                            // initial lot was not selectable or the picker returned an empty list.
                            if("0个".equals(tv_underlynum.getText().toString())){
                                ToastUtil.showShortToast("请选择要报名的标的");
                                return;
                            }
                            //0线上支付
                            if ("0".equals(isOffline)) {
                                checkApplyLot();
                            } else if ("2".equals(isOffline)) {
                                //2保险
                                if (!"".equals(bdid)) {
                                    checkApplyLot();
                                } else {
                                    ToastUtil.showShortToast("请选择保险");
                                }
                            } else {
                                //1线下支付
                                checkApplyLot();
                            }
                        }

                    } else {
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        ToastUtil.showShortToast("请阅读并同意以上所有事项");
                    }
                }
                break;
            case R.id.apply_tvunderlymore://选择标的
                // The picker opens only when the session has lots. The current selection is handed
                // over through a static field next to the serialized lot list.
                if (mlist != null && mlist.size() > 0) {
                    Constant.applyIdList = idlist;
                    String json = GsonUtils.toJson(mlist);
                    startActivityForResult(new Intent(this, ApplyUnderlyActivity.class).putExtra("listjson", json).putExtra("paySingleFull",paySingleFull),APPLY_CODE);
                }
                break;
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.apply_cbxy:
            case R.id.tv_allow_allxy://我已阅读并同意XXXX接入方服务条款
                // A tap toggles the checkbox by itself, so it is forced back off. It becomes
                // checked only when the user agrees in the dialog.
                cb_xy.setChecked(false);

                // A second tap after agreeing withdraws consent. Otherwise the agreement dialog is
                // shown.
                if(hasSelectPmXieyi){
                    hasSelectPmXieyi = false;
                }else{
                    showXieyiDialog();
                }
                break;
            case R.id.apply_pay_iv_offine:
            case R.id.apppay_liofflien:
                // 线下支付
                isOffline = "1";
                // Offline and insurance modes clear the channel. Only the online branch sets it to
                // "4".
                paymentChannel = "";
                apply_pay_iv_offine.setImageResource(R.drawable.icon_pay_yes);
                apply_pay_iv_bx.setImageResource(R.drawable.icon_pay_no);
                apply_pay_iv_wx.setImageResource(R.drawable.icon_pay_no);
                // Hiding the insurance list leaves bdid as it was. It is read only when the mode
                // is "2".
                rcv_bx.setVisibility(View.GONE);
                break;
            case R.id.apply_pay_iv_wx:
            case R.id.apppay_lixs:
                isOffline = "0";
                paymentChannel = "4";
                apply_pay_iv_wx.setImageResource(R.drawable.icon_pay_yes);
                apply_pay_iv_bx.setImageResource(R.drawable.icon_pay_no);
                apply_pay_iv_offine.setImageResource(R.drawable.icon_pay_no);
                rcv_bx.setVisibility(View.GONE);
                break;
            case R.id.apply_rjf_xy:
            case R.id.tv_allow_rjf_xy:
                // The checkbox is set from the flag's old value before flipping it, so the flag
                // and the checkbox stay in step even though the tap itself toggles the box.
                apply_rjf_xy.setChecked(!hasSelectRjf);
                hasSelectRjf = !hasSelectRjf;
                break;
            case R.id.apply_money_rlbx://保险
            case R.id.apply_pay_ivbx:
                paymentChannel = "";
                apply_pay_iv_bx.setImageResource(R.drawable.icon_pay_yes);
                apply_pay_iv_wx.setImageResource(R.drawable.icon_pay_no);
                apply_pay_iv_offine.setImageResource(R.drawable.icon_pay_no);
                // The insurance list becomes visible only in this mode so the user can pick an
                // account.
                rcv_bx.setVisibility(View.VISIBLE);
                isOffline = "2";
                break;
            case R.id.ll_all:
                // 点击全部按钮
                if (!currentIsFullApply) {
                    fullApplyClick();
                } else {
                    return;
                }
                // Switching mode changes the attachment query from lot ids to the session id, so
                // the requirements are reloaded.
                setApplyLotAttachment();
                break;
            case R.id.ll_single:
                // 点击按单按钮
                if (currentIsFullApply) {
                    singleApplyClick();
                } else {
                    return;
                }
                setApplyLotAttachment();
                break;
        }
    }

    /**
     * Requires a file in every attachment group except the one whose type name is "资质证件". When any
     * other group is empty it shows a toast and stops. With no groups it skips validation and
     * registers at once.
     */
    private void checkApplyLot() {
        if (mAttachmentDTOList != null && mAttachmentDTOList.size() > 0) {
            boolean flag = false;
            for (int i = 0; i < mAttachmentDTOList.size(); i++) {
                List<FeedBackFileBean> fileList = mAttachmentDTOList.get(i).getFileList();
                // Files in this one type are optional. An empty file list there does not block
                // submission.
                if(!"资质证件".equals(mAttachmentDTOList.get(i).getTypeName())) {
                    if (fileList == null || fileList.size() == 0) {
                        flag = true;
                    }
                }
            }
            if(flag){
                ToastUtil.showLongToast("请上传报名资料");
            }else {
                // When every required group has files, the server validates them first.
                // CheckUpdateAttachmentSuccess then continues the chain.
                checkUpdateAttachment();
            }
        } else {
            prepareApplyLot();
        }
    }
    /**
     * Final step of every submit path, reached directly, after validation, after a batch update or
     * when the user skips updating. It sends the request that matches the current mode.
     */
    private void prepareApplyLot() {
            // 判断是否全场报名
            if (currentIsFullApply) {
                setApplyFullAucLotData();
            } else {
                setApplyLotData();
            }
    }

    /**
     * Restores single-lot mode: it shows the single deposit and the saved count, brings back the
     * lot picker, and re-shows the payment rows that applyWayUi allows.
     */
    private void singleApplyClick() {
        currentIsFullApply = false;
        tv_cashdeposit.setText("¥" + deposit);
        tv_underlynum.setText(numText);
        tv_underlymore.setVisibility(View.VISIBLE);
        // Needed because fullApplyClick hid the online and insurance rows. applyWayUi only ever
        // makes rows visible.
        applyWayUi();
        iv_single_apply.setImageResource(R.drawable.icon_pay_yes);
        iv_all_apply.setImageResource(R.drawable.icon_pay_no);
    }

    /**
     * Whole-session mode shows the session deposit and hides the lot picker, along with the online
     * and insurance rows and their dividers, leaving offline payment as the only choice.
     */
    private void fullApplyClick() {
        currentIsFullApply = true;
        tv_cashdeposit.setText("¥" + fullAucDeposit);
        tv_underlynum.setText("全场拍");
        tv_underlymore.setVisibility(View.GONE);
        li_xs.setVisibility(View.GONE);
        line_weixin.setVisibility(View.GONE);
        rl_bx.setVisibility(View.GONE);
        line_bx.setVisibility(View.GONE);
        iv_all_apply.setImageResource(R.drawable.icon_pay_yes);
        iv_single_apply.setImageResource(R.drawable.icon_pay_no);
    }

    /**
     * Requests the attachment requirements. In whole-session mode it sends only "meetId",
     * otherwise only "lotIds", so the current mode must be set before calling.
     */
    private void setApplyLotAttachment() {
        Map<String, Object> map = new HashMap<>();
        if (currentIsFullApply) {
            map.put("meetId", meetid);
        } else {
            map.put("lotIds", idlist);
        }

        String str = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, str);
        getPresenter().getApplyLotAttachment(body, true, true);
    }

    /**
     * Whole-session registration always sends isOffline as the number 1 together with the session
     * id and the attachment groups. The result arrives in GetApplyFullAucLotSuccess.
     */
    private void setApplyFullAucLotData() {
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetid);
        map.put("isOffline", 1);
        map.put("applyAttachmentDTOList", mAttachmentDTOList);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().getApplyFullAucLotData(body, true, true);
    }

    private void setApplyLotData() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotIds", idlist);
        map.put("meetId", meetid);
        // In single mode the mode string goes as stored, as "0", "1" or "2". The insurance
        // follow-up happens in GetApplyLotSuccess.
        map.put("isOffline", isOffline);
        map.put("applyAttachmentDTOList", mAttachmentDTOList);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetApplyLotData(body, true, true);
    }

    /**
     * Loads the order info for the lot passed in. GetApplyOrderInfoSuccess receives the result.
     */
    private void setInfoData() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        getPresenter().GetApplyOrderInfoData(map, true, true);
    }

    /**
     * Fills the screen from the order info. It selects the entry lot when its status allows it,
     * sets the deposit shown, chooses single or whole-session mode, and then asks for attachment
     * requirements for that mode.
     */
    @Override
    public void GetApplyOrderInfoSuccess(BaseObjectBean<ApplyOrderInfoBean> data) {
        if (data != null && data.getData() != null) {
            ApplyOrderInfoBean cdata = data.getData();
            guidance = cdata.getGuidance();
            content = cdata.getContent();
            mApplyOrderInfoBean = cdata;
            // Lists are appended to, not replaced. A second successful load would therefore
            // duplicate the insurance accounts and lots.
            blist.addAll(cdata.getBidderInsuranceAccount());
            // A missing or empty payment limit falls back to "10000".
            if (cdata.getPaymentLimit() == null || "".equals(cdata.getPaymentLimit())) {
                paymentLimit = "10000";
            } else {
                paymentLimit = cdata.getPaymentLimit();
            }
            if(cdata.getApplyLots() != null) {
                mlist.addAll(cdata.getApplyLots());
                if (cdata.getApplyLots().size() > 0) {
                    for (int i = 0; i < cdata.getApplyLots().size(); i++) {
                        // Only the lot the screen was opened for is inspected. Other lots stay
                        // unselected until the picker is used.
                        if (id.equals(cdata.getApplyLots().get(i).getLotId())) {
                            // For statuses "2", "3" or "5" the lot is not added to idlist and the
                            // deposit shows zero. Any other status pre-selects it with its own
                            // deposit.
                            if ("2".equals(cdata.getApplyLots().get(i).getLotStatus()) || "3".equals(cdata.getApplyLots().get(i).getLotStatus()) || "5".equals(cdata.getApplyLots().get(i).getLotStatus())) {
                                deposit = "0";
                                numText = "0个";
                                tv_cashdeposit.setText("￥0");
                            } else {
                                // After this the selection holds exactly this lot. For example, a
                                // deposit of "2000" is formatted for display and also parsed into
                                // price.
                                idlist.add(id);
                                numText = "1个";
                                deposit =NumberUtils.numberdMoney(cdata.getApplyLots().get(i).getDeposit());
                                tv_cashdeposit.setText("¥" + NumberUtils.numberdMoney(cdata.getApplyLots().get(i).getDeposit()));
                                price = Double.valueOf(NumberUtils.numberdMoney(cdata.getApplyLots().get(i).getDeposit()));
                            }
                            if(currentIsFullApply){
                                tv_underlynum.setText("全场拍");
                            }else{
                                tv_underlynum.setText(numText);
                            }
                            for (int j = 0; j < blist.size(); j++) {
                                // Insurance accounts receive the unformatted deposit string, which
                                // the tap handler later parses as a double.
                                blist.get(j).setBzj(cdata.getApplyLots().get(i).getDeposit());
                            }
                            bidderAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // With an empty lot list, every account is marked as needing zero, so any
                    // account covers it.
                    deposit = "0";
                    tv_cashdeposit.setText("￥0");
                    for (int i = 0; i < blist.size(); i++) {
                        blist.get(i).setBzj("0");
                    }
                    bidderAdapter.notifyDataSetChanged();
                }
            }

            // Shows the payment rows the order allows. It runs before the mode choice below, and
            // fullApplyClick may hide some of them again.
            applyWayUi();

            if ("0".equals(cdata.getIsCorp())) {
                tv_typename.setText("竞买人姓名");
            } else if ("1".equals(cdata.getIsCorp())) {
                tv_typename.setText("竞买机构名称");
            }
            tv_name.setText("" + cdata.getBidderName());
            tv_call.setText("" + cdata.getMobile());
            tv_num.setText("" + cdata.getIdNum());
            // The id type must be a numeric string, because Integer.valueOf parses it before it is
            // mapped to a label.
            StringUtils.idTypeToIdName(tv_type, Integer.valueOf(cdata.getIdType()));
            tv_actionnotice.setText("" + cdata.getNoticeTitle());
            tv_underlyname.setText("" + cdata.getMeetName());

            // The "all" option appears only for sessions that allow whole-session registration. A
            // pay mode of "2" starts in that mode, and any other value starts in single mode.
            if(cdata.isFullAuc()){
                fullAucDeposit = NumberUtils.numberdMoney(cdata.getFullAucDeposit());

                ll_all.setVisibility(View.VISIBLE);
                // 1单件（或单标的）支付，2全部（整场）支付
                paySingleFull = cdata.getPaySingleFull();
                if("2".equals(paySingleFull)){
                    fullApplyClick();
                }else{
                    singleApplyClick();
                }
            }else{
                ll_all.setVisibility(View.GONE);
                singleApplyClick();
            }

            // Runs after the mode is settled, so the attachment query uses the session id or the
            // lot ids to match.
            setApplyLotAttachment();
        }
    }

    /**
     * Makes rows visible for each allowed way: "0" shows online, "1" offline, and "2" shows
     * insurance only for corporate bidders. It never hides a row, so a row stays as the layout or
     * an earlier call left it.
     */
    private void applyWayUi() {
        if (mApplyOrderInfoBean != null &&
                mApplyOrderInfoBean.getApplyWay() != null) {
            for (int i = 0; i < mApplyOrderInfoBean.getApplyWay().size(); i++) {
                if ("0".equals(mApplyOrderInfoBean.getApplyWay().get(i))) {
                    li_xs.setVisibility(View.VISIBLE);
                    line_weixin.setVisibility(View.VISIBLE);
                }
                if ("1".equals(mApplyOrderInfoBean.getApplyWay().get(i))) {
                    li_offlien.setVisibility(View.VISIBLE);
                }
                // The insurance row needs both a corporate bidder and way "2". Individuals never
                // see it.
                if ("1".equals(mApplyOrderInfoBean.getIsCorp()) &&
                        "2".equals(mApplyOrderInfoBean.getApplyWay().get(i))) {
                    rl_bx.setVisibility(View.VISIBLE);
                    line_bx.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Continues after a successful single-lot registration according to the payment mode. Offline
     * shows a message, online opens the cashier when there is a deposit, and insurance starts the
     * insurance application.
     */
    @Override
    public void GetApplyLotSuccess(final BaseObjectBean<PaymentCodeBean> bean) {
        if (bean != null) {
            if ("1".equals(isOffline)) {//线下支付
                // The hint about switching to online payment is added only when both the online
                // and offline rows are visible, which means both ways were allowed.
                showApplySuccessWithMsgDialog(li_xs.getVisibility() == View.VISIBLE&& li_offlien.getVisibility() == View.VISIBLE ?
                        "您的报名信息已提交，请联系企业缴纳保证金，联系电话："+linkTel+"。如需切换在线支付，请前往【我的-我的保证金-待支付】列表，点击【更多】按钮切换。"
                        : "您的报名信息已提交，请联系企业缴纳保证金，联系电话："+linkTel);
            } else if ("0".equals(isOffline)) {//线上支付
                // With a zero deposit there is nothing to pay, so registration is treated as
                // complete.
                if(price == 0){
                    showApplySuccessDialog();
                }else {
                    // Without a payment code the screen simply stays open. The cashier receives
                    // the code together with the fixed arguments 1 and "1".
                    if(bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPaymentCode())){
                        CashRegisterActivity.startCashRegisterActivity(ApplyActivity.this,bean.getData().getPaymentCode(),1,"1");
                    }
                }
            } else {
                //2保险
                setBdSqData();
            }
        }
    }

    /**
     * Unregisters the event subscriptions that init registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
    /**
     * Flag 7 is the same event the success dialogs post. Receiving it closes this screen,
     * including any other open instance.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)public void onEventMainThread(EventFlag cevent){if(cevent !=null){if(cevent.getFlag() == 7){finish();}}}

    /**
     * Applies for insurance cover on the first selected lot with the chosen account. idlist must
     * hold at least one id, because get(0) throws on an empty list.
     */
    private void setBdSqData() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", idlist.get(0));
        map.put("bidderInsuranceAccountId", bdid);
        String str = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, str);
        getPresenter().GetBdSqData(body, true, true);
    }

    /**
     * A pay URL means payment must be completed in the web page, so that page opens and this
     * screen closes. Otherwise a waiting message chosen by bxtype is shown, and the screen closes
     * when it is dismissed.
     */
    @Override
    public void GetBdSqSuccess(BaseObjectBean<InsuranceDeBean> data) {
        if (data != null && data.getData() != null) {
            if (!TextUtils.isEmpty(data.getData().getPayUrl())) {
                startActivity(new Intent(ApplyActivity.this, WebPayActivity.class).putExtra("url", data.getData().getPayUrl()));
                finish();
            } else {
                // Type "0" shows the minutes-long review message. Every other value shows the
                // one-working-day message.
                if ("0".equals(bxtype)) {
                    AlertTsDialog dialog = new AlertTsDialog(ApplyActivity.this)
                            .builder()
                            .setTitle("成功")
                            .setMsg("您已提交申请，预计审核时间为3-5分钟，审核结果会已短信方式通知您，请您耐心等待。")
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                    dialog.show();
                } else {
                    AlertTsDialog dialog = new AlertTsDialog(ApplyActivity.this)
                            .builder()
                            .setTitle("成功")
                            .setMsg("您已提交申请，预计审核时间为一个工作日，审核结果会已短信方式通知您，请您耐心等待。")
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                    dialog.show();
                }
            }
        }
    }

    /**
     * These lifecycle overrides only wrap the super calls with page tracing hooks. They do not
     * change screen behaviour.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    /**
     * Hands the lifecycle binding to the presenter, so its requests can be tied to this screen's
     * lifecycle.
     */
    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Rebuilds the attachment group list with a new adapter each time the requirements change.
     * Item clicks redirect the shared fileList and itemAttachmentAdapter to the tapped group, so
     * that later uploads land there.
     */
    private void setAttachmentListAdapter() {
        ApplyAttachmentListAdapter attachmentListAdapter = new ApplyAttachmentListAdapter(this, mAttachmentDTOList);
        rcv_img.setLayoutManager(new LinearLayoutManager(this));
        rcv_img.setAdapter(attachmentListAdapter);
        attachmentListAdapter.setOnItemClickListener(new ApplyAttachmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, UserAttachmentAddImgAdapter adapter, final int parentPos, final int childPos) {
                // Storing the tapped group's adapter and list is what lets GetImgSuccess and the
                // library event update the right group.
                itemAttachmentAdapter = adapter;
                fileList = mAttachmentDTOList.get(parentPos).getFileList();
                // A group without a list adopts the adapter's own data list, so later additions
                // show in the adapter and are sent with the group.
                if (fileList == null) {
                    fileList = adapter.getData();
                    mAttachmentDTOList.get(parentPos).setFileList(fileList);
                }
                // A child position equal to the list size is the trailing add slot. For example,
                // with 2 files, position 2 opens the source picker.
                if (childPos == fileList.size()) {
                    // 弹出是拍照还是从相册选择
                    showCameraGalleryDialog();
                } else {
                    // 预览附件
                    if (fileList == null || fileList.size() <= 0) {
                        return;
                    }
                    String fileFormat = fileList.get(childPos).getFileFormat();
                    // An empty format or jpg, png or jpeg is previewed as an image. Any other
                    // format opens the document preview.
                    if (TextUtils.isEmpty(fileFormat) || "jpg".equals(fileFormat) || "png".equals(fileFormat) || "jpeg".equals(fileFormat)) {
                        // 预览图片
                        GPreviewBuilder pBuilder = GPreviewBuilder.from(ApplyActivity.this);
                        pBuilder.setSingleData(new UserViewInfo(fileList.get(childPos).getFilePath()));
                        pBuilder.setCurrentIndex(0);
                        pBuilder.setSingleFling(true);
                        pBuilder.setDrag(true);
                        pBuilder.setOnVideoPlayerListener(new VideoClickListener() {
                            public void onPlayerVideo(String s) {

                            }
                        });
                        pBuilder.setType(GPreviewBuilder.IndicatorType.Number);
                        pBuilder.start();
                    } else {
                        AssetsWebViewActivity.startPreviewOffice(ApplyActivity.this, fileList.get(childPos).getFilePath());
                    }
                }
            }

            @Override
            public void onItemDeleteClick(View view, UserAttachmentAddImgAdapter adapter, int parentPos, int childPos) {
                // Removes the file from the group's list and refreshes the adapter that reported
                // the tap. fileList also now points at this group.
                fileList = mAttachmentDTOList.get(parentPos).getFileList();
                if (fileList != null && fileList.size() > 0) {
                    fileList.remove(childPos);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows the plain success dialog. Its button broadcasts flag 7 and closes the screen.
     */
    private void showApplySuccessDialog() {
        AlertApplyDialog dialog = new AlertApplyDialog(ApplyActivity.this)
                .builder().setTitleVisibility(View.VISIBLE).setMsgVisibility(View.GONE)
                .setYesButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posting flag 7 before finishing closes any other registration screen
                        // that is still open.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventFlag(7,""));
                        finish();
                    }
                });
        dialog.show();
    }

    /**
     * Same flow as showApplySuccessDialog, but it shows the given message and hides the title.
     */
    private void showApplySuccessWithMsgDialog(String msg) {
        AlertApplyDialog dialog = new AlertApplyDialog(ApplyActivity.this)
                .builder().setTitleVisibility(View.GONE).setMsgVisibility(View.VISIBLE)
                .setMsgText(msg)
                .setYesButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventFlag(7,""));
                        finish();
                    }
                });
        dialog.show();
    }
    /**
     * Lists documents the bidder must prepare. Tapping an item previews its file when it has a
     * path, and the section is hidden when the list is null or empty.
     */
    private void requireAttachmentView(final List<UnderlyDeBean.NoticeEnclosure> requireAttachmentList) {
        if (requireAttachmentList != null && requireAttachmentList.size() > 0) {
            ll_attachment_list_view.setVisibility(View.VISIBLE);
            rcv_attachment.setLayoutManager(new LinearLayoutManager(this));
            PublicyDocumentAdapter adapter = new PublicyDocumentAdapter(requireAttachmentList,this);
            rcv_attachment.setAdapter(adapter);
            adapter.setOnItemClickListener(new PublicyDocumentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    if(!TextUtils.isEmpty(requireAttachmentList.get(index).getFilePath())) {
                        AssetsWebViewActivity.startPreviewOffice(ApplyActivity.this, requireAttachmentList.get(index).getFilePath());
                    }
                }
            });
        } else {
            ll_attachment_list_view.setVisibility(View.GONE);
        }
    }
    /**
     * Camera results go through the same upload path as gallery picks.
     */
    private void openCamera() {
        PictureUtils.openCamera(this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                setImgData(result);
            }
        });
    }
    private void openGallery() {
        // At most ten files per group. For example, with 3 already in the tapped group the gallery
        // allows 7 more.
        PictureUtils.createImageMax(this, 10 - fileList.size(), null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                setImgData(result);
            }
        });
    }
    /**
     * Offers three sources for new files. The library and gallery options both respect the
     * ten-file limit of the current group.
     */
    private void showCameraGalleryDialog() {
        ActionSheetDialog cameraGalleryDialog = new ActionSheetDialog(this)
                .builder()
                .addSheetItem("从资料库上传", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Files picked from the library come back as an EventAttachmentFile event,
                        // handled below.
                        UserAttachmentHomePageActivity.startUserAttachmentHomePageActivity(ApplyActivity.this, "1", 10 - fileList.size());
                    }
                }).addSheetItem("从相册上传", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // When permission is missing, the helper is given openGallery as a
                        // callback, and it opens only when the check returns true here. The camera
                        // option below follows the same pattern.
                        if (CheckPermissionUtils.checkExternalStoragePermission(ApplyActivity.this, () -> openGallery())) {
                            openGallery();
                        }
                    }
                }).addSheetItem("拍照", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (CheckPermissionUtils.checkOpenCameraPermission(ApplyActivity.this, () -> openCamera())) {
                            openCamera();
                        }
                    }
                });
        cameraGalleryDialog.show();
    }
    /**
     * Uploads the picked media in one multipart request. Each file becomes a part, and one
     * watermark type field is sent.
     */
    private void setImgData(List<LocalMedia> beans) {
        Map<String, RequestBody> params = new HashMap();
        for (int i = 0; i < beans.size(); i++) {
            String path = PictureUtils.getFilePath(beans.get(i));
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key carries the file name into the part header, so each entry is sent as a file
            // part named "files". Two picks with the same file name share a key, so only the last
            // one is kept.
            params.put("files\";filename=\"" + file.getName(), requestBody);
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), "2");//水印类型
            // Reusing the same key leaves exactly one "watermarkType" entry, whatever the number
            // of files.
            params.put("watermarkType", requestBody2);
        }
        getPresenter().uploadImgData(params, true, true);
    }

    /**
     * Appends each uploaded file to the tapped group's list and marks it as jpg, so later previews
     * treat it as an image.
     */
    @Override
    public void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                FeedBackFileBean bean = new FeedBackFileBean();
                bean.setFileName(data.getData().get(i).getName());
                bean.setFilePath(data.getData().get(i).getUrl());
                bean.setFileFormat("jpg");
                fileList.add(bean);
            }
            if (itemAttachmentAdapter != null)
                itemAttachmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives files chosen from the attachment library and adds them to the group last tapped.
     * Empty or null lists are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAttachmentFile cevent) {
        if (cevent != null && cevent.getAttachmentFileList() != null && cevent.getAttachmentFileList().size() > 0) {
            fileList.addAll(cevent.getAttachmentFileList());
            if (itemAttachmentAdapter != null)
                itemAttachmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 附件校验接口成功
     */
    @Override
    public void CheckUpdateAttachmentSuccess(BaseObjectBean<ApplyUpdateAttachmentBean> data) {
        // When the validation reply has no data, registration goes ahead without any prompt.
        if(data == null || data.getData() == null){
            prepareApplyLot();
            return;
        }
        ApplyUpdateAttachmentBean attachmentBean = data.getData();
        // Any toast type other than "0" asks the user before registering. Type "0" means no prompt
        // is needed.
        if (!"0".equals(attachmentBean.getToastType())) {
            showUpdateAttachmentDialog(attachmentBean);
        } else {
            prepareApplyLot();
        }
    }
    /**
     * First prompt about expired documents. Updating with type "1" batch-updates at once, types
     * "2" and "3" ask a second time, and any other type does nothing. Choosing not to update
     * continues registration.
     */
    private void showUpdateAttachmentDialog(final ApplyUpdateAttachmentBean updateAttachmentBean) {
        // 1身份证到期弹框 2资质证件到期弹框，3全部资料到期弹框
        new ActionApplyAttachmentDialog(this).builder().setData(updateAttachmentBean, 1)
                .setUpdateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 一键更新 0不提示 1直接更新资料,2二次提示资质证件到期,3二次提示全部证件到期
                        String type = updateAttachmentBean.getToastType();
                        if ("1".equals(type)) {
                            bathAddAttachment();
                        } else if ("2".equals(type)) {
                            //二次提示资质证件到期
                            showConfirmUpdateAttachmentDialog(updateAttachmentBean, 2);
                        } else if ("3".equals(type)) {
                            //二次提示全部证件到期
                            showConfirmUpdateAttachmentDialog(updateAttachmentBean, 3);
                        }
                    }
                }).setNotUpdateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 暂不更新，继续报名
                prepareApplyLot();
            }
        }).show();
    }
    /**
     * Second confirmation for types "2" and "3". Both buttons end in registration, one after a
     * batch update and one directly.
     */
    private void showConfirmUpdateAttachmentDialog(final ApplyUpdateAttachmentBean updateAttachmentBean,int type) {
        new ActionApplyAttachmentDialog(this).builder().setData(updateAttachmentBean, type)
                .setUpdateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //   一键更新，更新所有的证件资料
                        // 1身份证到期弹框 2资质证件到期弹框，3全部资料到期弹框
                        bathAddAttachment();
                    }
                }).setNotUpdateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 暂不更新，直接跳过
                prepareApplyLot();
            }
        }).show();
    }
    /**
     * 附件一键更新
     */
    private void bathAddAttachment() {
        // Sends the current attachment groups for a batch update. BathAddAttachmentSuccess then
        // continues registration.
        Map<String, Object> map = new HashMap<>();
        map.put("attachmentDTOList", mAttachmentDTOList);
        String str = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, str);
        getPresenter().bathAddAttachment(body, true, true);
    }
    /**
     * Asks the server to check the attachment groups. CheckUpdateAttachmentSuccess decides whether
     * to prompt the user.
     */
    private void checkUpdateAttachment() {
        Map<String, Object> map = new HashMap<>();
        map.put("attachmentDTOList", mAttachmentDTOList);
        String str = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, str);
        getPresenter().checkUpdateAttachment(body, true, true);
    }
    /**
     * 一键更新附件成功
     */
    @Override
    public void BathAddAttachmentSuccess(BaseObjectBean data) {
        // Registration continues after a successful batch update, using the same attachment list.
        prepareApplyLot();
    }
    /**
     * 协议确认记录提交成功
     */
    @Override
    public void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean data) {
    }

    /**
     报名资料查询成功
     */
    @Override
    public void GetApplyLotAttachmentSuccess(BaseObjectBean<ApplyLotAttachmentData> data) {
        // Applies the attachment requirements for the current selection. It shows remarks and the
        // special notes, the list of documents to prepare, and the editable upload groups.
        if (data != null && data.getData() != null) {
            ApplyLotAttachmentData cdata = data.getData();
            // 是否需要上传附件资料  "0":不需要，“1”:需要
            if("1".equals(cdata.getIfNeedAttachments())) {
                sl_attachment_view.setVisibility(View.VISIBLE);
            }else{
                // When no attachments are needed the groups are cleared and the function stops
                // early, so checkApplyLot goes straight to registration.
                mAttachmentDTOList.clear();
                sl_attachment_view.setVisibility(View.GONE);
                return;
            }
            // An empty remark hides its row rather than leaving the old text showing.
            if(!TextUtils.isEmpty(cdata.getAttachmentRemark())) {
                ll_remark.setVisibility(View.VISIBLE);
                tv_remark.setText(cdata.getAttachmentRemark());
            }else{
                ll_remark.setVisibility(View.GONE);
            }


            specialRemarkList = cdata.getSpecialRemarkList();
            if(specialRemarkList != null && specialRemarkList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < specialRemarkList.size(); i++) {
                    // Joins the remarks with a newline between entries and none at the end. For
                    // example, ["a","b"] becomes "a\nb".
                    if(i != specialRemarkList.size() - 1) {
                        sb.append(specialRemarkList.get(i));
                        sb.append("\n");
                    }else{
                        sb.append(specialRemarkList.get(i));
                    }
                }
                ll_special_describe_view.setVisibility(View.VISIBLE);
                tv_special_describe.setText(sb);

                // The line count is only known after layout, so it is read in a posted runnable.
                tv_special_describe.post(new Runnable() {
                    @Override
                    public void run() {
                        int linecount = tv_special_describe.getLineCount();
                        LogUtils.d("linecount",linecount);
                        // The "all" link shows only when the text lays out to exactly five lines.
                        // Any other count hides it.
                        if(linecount == 5){
                            tv_special_all.setVisibility(View.VISIBLE);
                        }else{
                            tv_special_all.setVisibility(View.GONE);
                        }
                    }
                });
            }else{
                ll_special_describe_view.setVisibility(View.GONE);
            }

            // The documents to prepare and the upload groups come from the same reply but are
            // shown in separate lists.
            requireAttachmentView(cdata.getRequireAttachmentList());
            attachmentFileView(cdata);
        }
    }
    /**
     * 根据报名资料查询结果,设置是否需要拍照处理逻辑
     */
    private void attachmentFileView(ApplyLotAttachmentData applyLotAttachmentData) {
        // 判断已有的数据中,重复的部分保存数据,新数据添加没有的部分,删除不存在的中数据
        if(mAttachmentDTOList == null || mAttachmentDTOList.size() == 0){
            // On the first load, or when the list is empty, the server's groups are used as they
            // are. They may be null, and the upload list is then hidden.
            mAttachmentDTOList = applyLotAttachmentData.getAttachmentDTOList();
        }else{
            List<ApplyLotAttachmentData.AttachmentTypeBean> list =  applyLotAttachmentData.getAttachmentDTOList();
            if(list != null && list.size() > 0){
                // Later loads merge by type name, so files already added to a group survive a
                // change of lot selection.
                mAttachmentDTOList = createCompareData(list);
            }else{
                mAttachmentDTOList.clear();
            }
        }
        // A null or empty result hides the upload list. Otherwise a new adapter is built over the
        // current groups.
        if (mAttachmentDTOList != null && mAttachmentDTOList.size() > 0) {
            rcv_img.setVisibility(View.VISIBLE);
            setAttachmentListAdapter();
        }else{
            rcv_img.setVisibility(View.GONE);
        }

    }
    /**
     * Keeps the server's order and set of types while reusing existing groups of the same type
     * name. For example, existing [A with files, B] and new [A, C] give [old A with files, new C],
     * and B is dropped.
     */
    private List<ApplyLotAttachmentData.AttachmentTypeBean> createCompareData(List<ApplyLotAttachmentData.AttachmentTypeBean> newList) {
        List<ApplyLotAttachmentData.AttachmentTypeBean> resultDataList = new ArrayList<>();
        for(int i = 0;i < newList.size();i++){
            boolean canSame = false;
            int index = 0;
            for(int j = 0;j < mAttachmentDTOList.size();j++){
                // When several existing groups share a type name, the last matching index wins.
                if(newList.get(i).getTypeName().equals(mAttachmentDTOList.get(j).getTypeName())){
                    canSame = true;
                    index = j ;
                }
            }
            if(canSame){
                // 保留,且添加保留的
                resultDataList.add(mAttachmentDTOList.get(index));
            }else{
                // 添加新的
                resultDataList.add(newList.get(i));
            }
        }
        return resultDataList;
    }

    /**
     * 提交全场报名信息成功
     */
    @Override
    public void GetApplyFullAucLotSuccess(BaseObjectBean data) {
        // Whole-session registration has no payment step here, so success goes straight to the
        // completion dialog.
        showApplySuccessDialog();
    }

    /**
     * Shows all special remarks in a dialog, and only when there are any.
     */
    private void showSpecialRemarkDialog() {
        if(specialRemarkList != null && specialRemarkList.size() > 0){
            new AlertSpecialRemarkDialog(ApplyActivity.this)
                    .builder()
                    .setData(specialRemarkList)
                    .show();
        }
    }

    private void showXieyiDialog() {
        // Any dialog still open is dismissed first, so repeated taps never stack dialogs.
        if (alertApplyWebXieyiDialog != null) {
            alertApplyWebXieyiDialog.dismiss();
            alertApplyWebXieyiDialog = null;
        }
        alertApplyWebXieyiDialog = new AlertApplyWebXieyiDialog(ApplyActivity.this).builder().setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意协议
                hasSelectPmXieyi = true;
                // Agreement sets the flag and ticks the box together. The submit check reads the
                // flag.
                cb_xy.setChecked(true);

                // Two confirmations are recorded, one per agreement, with types "3" and "4"
                // matching the codes the agreement links open.
                addUserAgreementConfirmRecord("3", "301");
                addUserAgreementConfirmRecord("4", "401");
            }
        });
        alertApplyWebXieyiDialog.show();
    }

    /**
     * Records one agreement confirmation. The reply is handled in
     * AddAppUserAgreementConfirmRecordSuccess, which ignores it, so a failed record does not block
     * registration.
     */
    private void addUserAgreementConfirmRecord(String agreementType, String agreementSource) {
        // userType 固定传1  必填
        Map<String, String> params = new HashMap<>();
        // userType is always sent as "1".
        params.put("userType", "1");
        params.put("agreementType", agreementType);
        params.put("agreementSource", agreementSource);

        String str = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, str);
        getPresenter().AddAppUserAgreementConfirmRecord(body, false, true);
    }
}
