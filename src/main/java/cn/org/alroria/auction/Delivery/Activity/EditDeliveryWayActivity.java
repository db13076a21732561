/*
 * Lets the user edit one existing service-of-process record. An intent extra gives the method
 * code, which picks one of seven form sections. init reads the extras and calls setFsLinearLayout,
 * which shows that section, stores its label in sd_fs and asks the presenter for the record. The
 * matching Get…DeliveryDeSuccess callback fills the widgets and keeps the returned bean. Pickers,
 * the litigant list and file uploads then change widgets and bean fields. The confirm view
 * validates the form, builds a JSON body from both, and submits it; a code "200" reply closes the
 * screen with RESULT_OK.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryLitigantsBean;
import cn.org.alroria.auction.Delivery.Bean.EntrustDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.IphoneDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.MailDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NotaryDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NoteDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NoticeDeliverWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.WindowWayDeBean;
import cn.org.alroria.auction.Delivery.Contract.EditDeliveryWayContract;
import cn.org.alroria.auction.Delivery.Presenter.EditDeliveryWayPresenter;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑送达方式
 **/
public class EditDeliveryWayActivity extends BaseActivity<EditDeliveryWayContract.View, EditDeliveryWayContract.Presenter> implements EditDeliveryWayContract.View, View.OnClickListener {

    /**
     * Widgets bound by ButterKnife from the annotated layout ids. They are null until binding
     * runs, so only use them from init or from callbacks that come after it. Each delivery method
     * has its own group of inputs, and only the group for the current method is visible.
     */
    @BindView(R.id.deliverway_addiphone_etbz)
    EditText et_addiphone_bz;
    @BindView(R.id.deliverway_addiphone_etcall)
    EditText et_addiphone_call;
    @BindView(R.id.deliverway_entrust_etbz)
    EditText et_entrust_bz;
    @BindView(R.id.deliverway_entrust_etgocall)
    EditText et_entrust_gocall;
    @BindView(R.id.deliverway_entrust_etgoname)
    EditText et_entrust_goname;
    @BindView(R.id.deliverway_entrust_etnum)
    EditText et_entrust_num;
    @BindView(R.id.deliverway_entrust_etmailadress)
    EditText et_entrust_wtaddress;
    @BindView(R.id.deliverway_entrust_etstcall)
    EditText et_entrust_wtcall;
    @BindView(R.id.deliverway_entrust_etwtname)
    EditText et_entrust_wtname;
    @BindView(R.id.deliverway_mail_etbz)
    EditText et_mail_bz;
    @BindView(R.id.deliverway_mail_etgocall)
    EditText et_mail_gocall;
    @BindView(R.id.deliverway_mail_etgoname)
    EditText et_mail_goname;
    @BindView(R.id.deliverway_mail_etnum)
    EditText et_mail_num;
    @BindView(R.id.deliverway_mail_etaddress)
    EditText et_mail_sjaddress;
    @BindView(R.id.deliverway_mail_etcall)
    EditText et_mail_sjcall;
    @BindView(R.id.deliverway_mail_etdw)
    EditText et_mail_sjdw;
    @BindView(R.id.deliverway_mail_etname)
    EditText et_mail_sjname;
    @BindView(R.id.deliverway_notary_etbz)
    EditText et_notary_bz;
    @BindView(R.id.deliverway_notary_etcall)
    EditText et_notary_call;
    @BindView(R.id.deliverway_notary_etjg)
    EditText et_notary_jg;
    @BindView(R.id.deliverway_notary_etname)
    EditText et_notary_name;
    @BindView(R.id.deliverway_addnote_etbz)
    EditText et_note_bz;
    @BindView(R.id.deliverway_addnote_etcall)
    EditText et_note_call;
    @BindView(R.id.deliverway_notice_etbz)
    EditText et_notice_bz;
    @BindView(R.id.deliverway_notice_etlink)
    EditText et_notice_link;
    @BindView(R.id.deliverway_notice_etname)
    EditText et_notice_name;
    @BindView(R.id.deliverway_addwindow_etbz)
    EditText et_window_bz;
    @BindView(R.id.deliverway_addwindow_etcall)
    EditText et_window_call;
    @BindView(R.id.deliverway_addwindow_etcourt)
    EditText et_window_courtname;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    /**
     * The seven section containers. setFsLinearLayout makes exactly one of them VISIBLE and sets
     * the other six to GONE, based on the way extra.
     */
    @BindView(R.id.edit_deliverway_lientrust)
    LinearLayout li_entrust;
    @BindView(R.id.edit_deliveryway_liiphone)
    LinearLayout li_iphone;
    @BindView(R.id.edit_deliverway_limail)
    LinearLayout li_mail;
    @BindView(R.id.edit_deliverway_linotary)
    LinearLayout li_notary;
    @BindView(R.id.edit_deliveryway_linote)
    LinearLayout li_note;
    /**
     * The two time rows of the electronic section are toggled as a pair, so only one shows. This
     * row, which holds tv_note_time, is for channel types "1" and "2". The row below, which holds
     * tv_note_wxtime, is for any other type.
     */
    @BindView(R.id.deliverway_addnote_lidxtime)
    LinearLayout li_note_tx;
    @BindView(R.id.deliverway_addnote_liwxtiem)
    LinearLayout li_note_wx;
    @BindView(R.id.edit_deliverway_linotice)
    LinearLayout li_notice;
    @BindView(R.id.edit_deliverway_liwindow)
    LinearLayout li_window;
    @BindView(R.id.deliverway_addiphone_tvresult)
    TextView tv_addiphone_result;
    @BindView(R.id.deliverway_addiphone_tvsc)
    TextView tv_addiphone_sc;
    @BindView(R.id.deliverway_addiphone_tvtime)
    TextView tv_addiphone_time;
    @BindView(R.id.deliverway_addiphone_tvtype)
    TextView tv_addiphone_type;
    @BindView(R.id.deliverway_addiphone_tvwj)
    TextView tv_addiphone_wj;
    /**
     * This text is sent as litigantName by every save method. It is filled from the loaded record
     * and can be replaced through the litigant picker.
     */
    @BindView(R.id.edit_deliverway_add_tvdsr)
    TextView tv_dsr;
    @BindView(R.id.deliverway_entrust_tvsc)
    TextView tv_entrust_sc;
    @BindView(R.id.deliverway_entrust_tvtype)
    TextView tv_entrust_status;
    @BindView(R.id.deliverway_entrust_tvwj)
    TextView tv_entrust_wjname;
    @BindView(R.id.edit_deliveryway_tvtitle)
    TextView tv_fs;
    @BindView(R.id.deliverway_mail_tvtype)
    TextView tv_mail_status;
    @BindView(R.id.deliverway_mail_tvtiem)
    TextView tv_mail_time;
    @BindView(R.id.deliverway_notary_tvtype)
    TextView tv_notary_status;
    @BindView(R.id.deliverway_notary_tvtime)
    TextView tv_notary_time;
    /**
     * The text of this label decides how setUpNoteData checks the contact field: phone-number
     * check, mail check, or none. It is set both when the record loads and when a channel is
     * picked.
     */
    @BindView(R.id.deliverway_addnote_etcalltitle)
    TextView tv_note_calltitle;
    @BindView(R.id.deliverway_addnote_tvqd)
    TextView tv_note_qd;
    @BindView(R.id.deliverway_addnote_tvtype)
    TextView tv_note_stasut;
    @BindView(R.id.deliverway_addnote_tvtime)
    TextView tv_note_time;
    @BindView(R.id.deliverway_addnote_tvwxtiem)
    TextView tv_note_wxtime;
    @BindView(R.id.deliverway_notice_tvfbtime)
    TextView tv_notice_fbtime;
    @BindView(R.id.deliverway_notice_tvgo)
    TextView tv_notice_go;
    @BindView(R.id.deliverway_notice_tvkdtime)
    TextView tv_notice_kdtime;
    @BindView(R.id.deliverway_notice_tvtype)
    TextView tv_notice_status;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.deliverway_addwindow_tvtype)
    TextView tv_window_status;
    @BindView(R.id.deliverway_addwindow_tvtime)
    TextView tv_window_time;
    @BindView(R.id.edit_deliveryway_tvyes)
    TextView tv_yes;

    /**
     * id is the litigantWayId used to fetch the record. did is the deliveryId used to list
     * litigants. way is the method code from the intent. sd_fs holds the section label chosen from
     * way. files_type decides which bean receives an uploaded file. filepath is the file last
     * returned by the picker screen.
     */
    private String id = "", way = "", sd_fs = "", files_type = "", filepath = "", did = "";
    /**
     * Request codes for the two file-picker launches. onActivityResult compares against them to
     * tell an audio upload for the phone section from an attachment for the entrust section.
     */
    private int RESULT_CODE = 8787, Files_CODE = 9327;
    /**
     * Kept in step: litigants holds only the name of each bean in litigantsList, in the same
     * order, so the picker can show the names.
     */
    private List<DeliveryLitigantsBean> litigantsList = new ArrayList<>();
    private List<String> litigants = new ArrayList<>();
    /**
     * Shared preselected index for every options picker. It is overwritten by the match loop in
     * OptionSelect and by each confirmed choice, so it holds whatever the last picker left.
     */
    private int alloption = 0;
    /**
     * Each section bean starts empty and is replaced by the server record when it loads. Pickers
     * and uploads change status, type, dialedStatus and file lists on it. Save methods read id,
     * status, litigantWayId and the file lists from it. If a load fails, those values come from
     * the empty bean.
     */
    private IphoneDeliveryWayDeBean iphoneDeBean = new IphoneDeliveryWayDeBean();
    /**
     * Reused holder for uploaded recordings. It is cleared and refilled on each audio upload, then
     * set as the recording list of iphoneDeBean.
     */
    private List<IphoneDeliveryWayDeBean.RecordingFilesBean> iphoneDeList = new ArrayList<>();
    private NoteDeliveryWayDeBean noteDeBean = new NoteDeliveryWayDeBean();
    private WindowWayDeBean windowDeBean = new WindowWayDeBean();
    private MailDeliveryWayDeBean mailDeBean = new MailDeliveryWayDeBean();
    private NotaryDeliveryWayDeBean notaryDeBean = new NotaryDeliveryWayDeBean();
    private EntrustDeliveryWayDeBean entrustDeBean = new EntrustDeliveryWayDeBean();
    /**
     * Reused holder for the entrust attachment list. It is cleared and refilled on each upload,
     * then set as the procedures file list of entrustDeBean.
     */
    private List<EntrustDeliveryWayDeBean.ProceduresFileBean> entrustList = new ArrayList<>();
    private NoticeDeliverWayDeBean noticeDeBean = new NoticeDeliverWayDeBean();

    //页面生命周期追踪
    @Override
    protected void onStart() {
        // Trace calls wrap the super call, so the traced span covers the framework's own onStart
        // work. The other lifecycle overrides follow the same pattern.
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
        // Here the launch trace runs after super.onResume rather than before it, unlike in onStart
        // and onCreate.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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

    /**
     * Layout that the base activity inflates. It must contain every id bound above, or binding
     * fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.edit_deliveryway_layout;
    }

    /**
     * The presenter gets this activity as its view. Its replies come back through the Get…
     * overrides below.
     */
    @Override
    public EditDeliveryWayContract.Presenter createPresenter() {
        return new EditDeliveryWayPresenter(this);
    }

    @Override
    public EditDeliveryWayContract.View createView() {
        return this;
    }

    /**
     * Hands the presenter the base class's lifecycle transformer, so its request streams can be
     * tied to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Reads the three extras. A missing extra gives null here, not the empty string the fields
     * start with. Then every clickable view is wired to onClick.
     */
    @Override
    public void init() {
        did = getIntent().getStringExtra("did");
        id = getIntent().getStringExtra("id");
        way = getIntent().getStringExtra("way");
        tv_title.setText("编辑");
        iv_back.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
        tv_addiphone_result.setOnClickListener(this);
        tv_addiphone_time.setOnClickListener(this);
        tv_addiphone_type.setOnClickListener(this);
        tv_addiphone_sc.setOnClickListener(this);
        tv_note_time.setOnClickListener(this);
        tv_note_stasut.setOnClickListener(this);
        tv_note_wxtime.setOnClickListener(this);
        tv_note_qd.setOnClickListener(this);
        tv_window_time.setOnClickListener(this);
        tv_window_status.setOnClickListener(this);
        tv_mail_time.setOnClickListener(this);
        tv_mail_status.setOnClickListener(this);
        tv_notary_time.setOnClickListener(this);
        tv_notary_status.setOnClickListener(this);
        tv_entrust_status.setOnClickListener(this);
        tv_entrust_sc.setOnClickListener(this);
        tv_notice_fbtime.setOnClickListener(this);
        tv_notice_status.setOnClickListener(this);
        tv_notice_kdtime.setOnClickListener(this);
        tv_notice_go.setOnClickListener(this);
        tv_dsr.setOnClickListener(this);
        // Must come after the listeners are set up. It picks the visible section and starts the
        // asynchronous load that fills it.
        setFsLinearLayout(way);
    }

    /**
     * Central click handler. It sends each view to a picker, a file selection, the browser, or the
     * save path for the current section.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.edit_deliverway_add_tvdsr://选择当事人
                setLitigantsData();
                break;
            case R.id.deliverway_addnote_tvqd://发送渠道
                // "noteqd" tells the picker callback to also change the channel type and the
                // contact field's label, hint and time row.
                OptionSelect(DataUtils.getNoteQdList(), tv_note_qd, "noteqd");
                break;
            case R.id.deliverway_addiphone_tvtype://电话状态
            case R.id.deliverway_entrust_tvtype://委托状态
            case R.id.deliverway_addwindow_tvtype://送达结果
            case R.id.deliverway_mail_tvtype://送达状态
            case R.id.deliverway_notary_tvtype://送达状态
            case R.id.deliverway_notice_tvtype://送达状态
            case R.id.deliverway_addnote_tvtype://送达状态
                // All seven status views share one picker. The chained ternary picks the TextView
                // that matches the clicked id and falls back to tv_note_stasut. The callback then
                // maps the chosen label to a status code on the bean for sd_fs.
                OptionSelect(DataUtils.getDeliveryTypeList(), view.getId() == R.id.deliverway_entrust_tvtype ? tv_entrust_status : view.getId() == R.id.deliverway_notice_tvtype ? tv_notice_status : view.getId() == R.id.deliverway_notary_tvtype ? tv_notary_status : view.getId() == R.id.deliverway_mail_tvtype ? tv_mail_status : view.getId() == R.id.deliverway_addwindow_tvtype ? tv_window_status : view.getId() == R.id.deliverway_addiphone_tvtype ? tv_addiphone_type : tv_note_stasut, "status");
                break;
            case R.id.deliverway_addiphone_tvresult://通话结果
                // The chosen position plus one is stored as dialedStatus. For example, the first
                // entry becomes "1".
                OptionSelect(DataUtils.getIphoneStatusList(), tv_addiphone_result, "result");
                break;
            case R.id.deliverway_addiphone_tvtime://通话时间
            case R.id.deliverway_addnote_tvtime://短信时间
            case R.id.deliverway_addwindow_tvtime://送达时间
            case R.id.deliverway_mail_tvtiem://邮寄时间
            case R.id.deliverway_notary_tvtime://公证送达时间
            case R.id.deliverway_addnote_tvwxtiem://微信发送时间
            case R.id.deliverway_notice_tvkdtime://报刊刊登时间
            case R.id.deliverway_notice_tvfbtime://网站发布时间
                // Eight time views share one picker. The ternary picks the matching TextView and
                // falls back to tv_note_time. Only the view's text changes; saving reads it back
                // and appends ":00".
                TimesSelect(view.getId() == R.id.deliverway_notice_tvfbtime ? tv_notice_fbtime : view.getId() == R.id.deliverway_notice_tvkdtime ? tv_notice_kdtime : view.getId() == R.id.deliverway_notary_tvtime ? tv_notary_time : view.getId() == R.id.deliverway_mail_tvtiem ? tv_mail_time : view.getId() == R.id.deliverway_addwindow_tvtime ? tv_window_time : view.getId() == R.id.deliverway_addiphone_tvtime ? tv_addiphone_time : view.getId() == R.id.deliverway_addnote_tvwxtiem ? tv_note_wxtime : tv_note_time);
                break;
            case R.id.deliverway_notice_tvgo:
                // An empty link stops here with a prompt. Otherwise the typed text is parsed
                // as-is, with no scheme added.
                if (et_notice_link.getText().toString() == null || "".equals(et_notice_link.getText().toString())) {
                    ToastUtil.showShortToast("请输入公告刊登网址");
                    return;
                } else {
                    Uri webpage = Uri.parse(et_notice_link.getText().toString());// 网址需以http://或https://开头才能跳转浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // resolveActivity returns null when no installed app handles the view intent,
                    // for example a link without an http or https scheme. In that case a format
                    // hint is shown instead of the chooser.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        ToastUtil.showShortToast("公告刊登网址格式不正确，请以http://或者https://开头。");
                    }

                }
                break;
            case R.id.deliverway_addiphone_tvsc://上传录音
                // files_type must be set before the picker opens. GetUploadFjSuccess reads it
                // later to decide whether the uploaded URLs go to the phone bean or the entrust
                // bean.
                files_type = "audio";
                startActivityForResult(new Intent(EditDeliveryWayActivity.this, PfAudioFileSelectActivity.class), RESULT_CODE);
                break;
            case R.id.deliverway_entrust_tvsc://上传附件
                files_type = "files";
                startActivityForResult(new Intent(EditDeliveryWayActivity.this, PfAudioFileSelectActivity.class), Files_CODE);
                break;
            // Save dispatch on sd_fs. Only the entrust, notary and window sections have a required
            // field checked here. The mail, electronic, notice and phone sections go straight to
            // their save methods, and the electronic one validates inside setUpNoteData.
            case R.id.edit_deliveryway_tvyes: //完成
                if ("委托送达".equals(sd_fs)) {
                    if (et_entrust_wtname.getText().toString() == null || "".equals(et_entrust_wtname.getText().toString())) {
                        ToastUtil.showShortToast("委托方名称不能为空");
                        return;
                    } else {
                        setUpEntrustData();
                    }
                } else if ("邮件送达".equals(sd_fs)) {
                    setUpMailData();
                } else if ("电子送达".equals(sd_fs)) {
                    setUpNoteData();
                } else if ("公证送达".equals(sd_fs)) {
                    if (et_notary_name.getText().toString() == null || "".equals(et_notary_name.getText().toString())) {
                        ToastUtil.showShortToast("公证机构不能为空");
                        return;
                    } else {
                        setUpNotaryData();
                    }
                } else if ("公告送达".equals(sd_fs)) {
                    setUpNoticeData();
                } else if ("电话送达".equals(sd_fs)) {
                    setUpPhoneData();
                } else {
                    if (et_window_courtname.getText().toString() == null || "".equals(et_window_courtname.getText().toString())) {
                        ToastUtil.showShortToast("法院名称不能为空");
                        return;
                    } else {
                        setUpWindowData();
                    }

                }
                break;
            default:
                break;

        }
    }

    //委托送达编辑
    private void setUpEntrustData() {
        // Builds the entrust update. Text inputs come from the widgets, while id, status, the
        // attachment list and litigantWayId come from entrustDeBean. So a status picked or a file
        // uploaded on this screen is sent, and otherwise the loaded values are.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("assignorName", et_entrust_wtname.getText().toString());
        params.put("assignorPhoneNumber", et_entrust_wtcall.getText().toString());
        params.put("assignorAddress", et_entrust_wtaddress.getText().toString());
        params.put("senderName", et_entrust_goname.getText().toString());
        params.put("senderPhoneNumber", et_entrust_gocall.getText().toString());
        params.put("trackingNumber", et_entrust_num.getText().toString());
        params.put("litigantName", tv_dsr.getText().toString());
        params.put("remark", et_entrust_bz.getText().toString());
        params.put("id", entrustDeBean.getId());
        params.put("proceduresFile", entrustDeBean.getProceduresFile());
        params.put("status", entrustDeBean.getStatus());
        params.put("litigantWayId", entrustDeBean.getLitigantWayId());
        // The map is serialized to JSON and wrapped as a request body using the JSON media type
        // from ApplicationUtil. A LinkedHashMap keeps the keys in the order they were added.
        String putcontent = JsonUtil.parseMapToJson(params);
        f.b("===========" + putcontent);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, putcontent);
        getPresenter().GetPfUpDeliveryWayEntrustData(body, true, true);
    }

    @Override
    public void GetPfUpDeliveryWayEntrustData(BaseObjectBean<Object> baseObjectBean) {
        // Shared reply pattern. A null reply, or any code other than "200", shows the server
        // message (empty for a null reply) and the screen stays open. Success returns RESULT_OK to
        // the caller and closes the activity.
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode())) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //电话送达编辑
    private void setUpPhoneData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("phoneNumber", et_addiphone_call.getText().toString());
        // The time view shows text cut to 16 characters on load, and saving appends ":00". An
        // empty field is therefore sent as ":00".
        params.put("deliveryTime", tv_addiphone_time.getText().toString()+":00");
        params.put("litigantName", tv_dsr.getText().toString());
        params.put("remark", et_addiphone_bz.getText().toString());
        params.put("id", iphoneDeBean.getId());
        // Recordings are sent from the bean. That is either the loaded list or the list replaced
        // by the last audio upload.
        params.put("recordingFiles", iphoneDeBean.getRecordingFiles());
        // Either the loaded dialedStatus or the position plus one from the call-result picker.
        params.put("dialedStatus", iphoneDeBean.getDialedStatus());
        params.put("status", iphoneDeBean.getStatus());
        params.put("litigantWayId", iphoneDeBean.getLitigantWayId());
        String putcontent = JsonUtil.parseMapToJson(params);
        f.b("===========" + putcontent);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, putcontent);
        getPresenter().GetPfUpDeliveryWayPhoneData(body, true, true);
    }

    @Override
    public void GetPfUpDeliveryWayPhoneData(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode())) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //公告送达编辑
    private void setUpNoticeData() {
        Map<String, Object> params = new LinkedHashMap<>();
        // Both notice times follow the same pattern: minute-precision text from the view with
        // ":00" appended.
        params.put("websitePublishTime", tv_notice_fbtime.getText().toString()+":00");
        params.put("website", et_notice_link.getText().toString());
        params.put("litigantName", tv_dsr.getText().toString());
        params.put("publishMediaName", et_notice_name.getText().toString());
        params.put("remark", et_notice_bz.getText().toString());
        params.put("id", noticeDeBean.getId());
        params.put("printMediaPublishTime", tv_notice_kdtime.getText().toString()+":00");
        params.put("litigantWayId", noticeDeBean.getLitigantWayId());
        params.put("status", noticeDeBean.getStatus());
        String putcontent = JsonUtil.parseMapToJson(params);
        f.b("===========" + putcontent);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, putcontent);
        getPresenter().GetPfUpDeliveryWayNoticeData(body, true, true);
    }

    @Override
    public void GetPfUpDeliveryWayNoticeData(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode())) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //公证送达编辑
    private void setUpNotaryData() {
        // The required-field check in onClick covers et_notary_name, which is sent as notaryName.
        // et_notary_jg is sent as notaryOrganization without any check.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("notaryPhoneNumber", et_notary_call.getText().toString());
        params.put("deliveryTime", tv_notary_time.getText().toString()+":00");
        params.put("notaryName", et_notary_name.getText().toString());
        params.put("litigantName", tv_dsr.getText().toString());
        params.put("remark", et_notary_bz.getText().toString());
        params.put("id", notaryDeBean.getId());
        params.put("notaryOrganization", et_notary_jg.getText().toString());
        params.put("litigantWayId", notaryDeBean.getLitigantWayId());
        params.put("status", notaryDeBean.getStatus());
        String putcontent = JsonUtil.parseMapToJson(params);
        f.b("===========" + putcontent);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, putcontent);
        getPresenter().GetPfUpDeliveryWayNotaryData(body, true, true);
    }

    @Override
    public void GetPfUpDeliveryWayNotaryData(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode())) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //邮寄送达编辑
    private void setUpMailData() {
        // Mail update: all addressee and sender fields come from the widgets. litigantWayId, id
        // and status come from mailDeBean.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("senderPhoneNumber", et_mail_gocall.getText().toString());
        params.put("mailTime", tv_mail_time.getText().toString()+":00");
        params.put("addresseeName", et_mail_sjname.getText().toString());
        params.put("remark", et_mail_bz.getText().toString());
        params.put("addresseeAddress", et_mail_sjaddress.getText().toString());
        params.put("litigantWayId", mailDeBean.getLitigantWayId());
        params.put("senderName", et_mail_goname.getText().toString());
        params.put("addresseePhoneNumber", et_mail_sjcall.getText().toString());
        params.put("litigantName", tv_dsr.getText().toString());
        params.put("id", mailDeBean.getId());
        params.put("trackingNumber", et_mail_num.getText().toString());
        params.put("addresseeEnterpriseName", et_mail_sjdw.getText().toString());
        params.put("status", mailDeBean.getStatus());
        String putcontent = JsonUtil.parseMapToJson(params);
        f.b("===========" + putcontent);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, putcontent);
        getPresenter().GetPfUpDeliveryWayMailData(body, true, true);
    }

    @Override
    public void GetPfUpDeliveryWayMailData(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode())) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //窗口送达编辑
    private void setUpWindowData() {
        // Window update. courtName is the field checked in onClick before this runs.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("phoneNumber", et_window_call.getText().toString());
        params.put("deliveryTime", tv_window_time.getText().toString()+":00");
        params.put("litigantName", tv_dsr.getText().toString());
        params.put("remark", et_window_bz.getText().toString());
        params.put("id", windowDeBean.getId());
        params.put("courtName", et_window_courtname.getText().toString());
        params.put("status", windowDeBean.getStatus());
        params.put("litigantWayId", windowDeBean.getLitigantWayId());
        String putcontent = JsonUtil.parseMapToJson(params);
        f.b("===========" + putcontent);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, putcontent);
        getPresenter().GetPfUpDeliveryWayWindowData(body, true, true);
    }

    @Override
    public void GetPfUpDeliveryWayWindowData(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode())) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //电子送达编辑
    private void setUpNoteData() {
        Map<String, Object> params = new LinkedHashMap<>();
        // The time view depends on the channel. Types "1" and "2" use tv_note_time; anything else,
        // including a null type, uses tv_note_wxtime. The picker callback sets the type, so
        // changing channel also changes which time row is read.
        if ("1".equals(noteDeBean.getType()) || "2".equals(noteDeBean.getType())) { //短信或者邮箱
            params.put("deliveryTime", tv_note_time.getText().toString() + ":00");
        } else { //微信号
            params.put("deliveryTime", tv_note_wxtime.getText().toString() + ":00");
        }
        params.put("litigantName", tv_dsr.getText().toString());
        params.put("remark", et_note_bz.getText().toString());
        params.put("id", noteDeBean.getId());
        params.put("contactWay", et_note_call.getText().toString());
        params.put("type", noteDeBean.getType());
        params.put("status", noteDeBean.getStatus());
        params.put("litigantWayId", noteDeBean.getLitigantWayId());
        String putcontent = JsonUtil.parseMapToJson(params);
        f.b("===========" + putcontent);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, putcontent);
        // The body is built first; validation then decides whether to send it. An empty contact is
        // sent unchecked. A phone label requires StringUtils.isIphone, a mail label requires
        // StringUtils.isMail, and any other label is sent as typed. A failed check only shows a
        // message and does not submit.
        if (!"".equals(et_note_call.getText().toString())) {//判断是否填写数据
            if ("接收手机号".equals(tv_note_calltitle.getText().toString())) { //判断手机号是否正确
                if (StringUtils.isIphone(et_note_call.getText().toString())) {
                    getPresenter().GetPfUpDeliveryWayNoteData(body, true, true);
                } else {
                    ToastUtil.showShortToast("手机号码格式不正确");
                }
            } else if ("接收邮箱".equals(tv_note_calltitle.getText().toString())) { //判断邮箱是否正确
                if (StringUtils.isMail(et_note_call.getText().toString())) {
                    getPresenter().GetPfUpDeliveryWayNoteData(body, true, true);
                } else {
                    ToastUtil.showShortToast("邮箱格式不正确");
                }
            } else {
                getPresenter().GetPfUpDeliveryWayNoteData(body, true, true);
            }
        } else {
            getPresenter().GetPfUpDeliveryWayNoteData(body, true, true);
        }

    }

    @Override
    public void GetPfUpDeliveryWayNoteData(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode())) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //邮寄送达数据
    private void setMailData() {
        // The detail load sends only litigantWayId, taken from the id extra. The other five detail
        // loads build the same request and differ only in the presenter call.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("litigantWayId", id);
        getPresenter().GetMailDeliveryDeSuccess(params, true, true);
    }

    @Override
    public void GetMailDeliveryDeSuccess(BaseObjectBean<MailDeliveryWayDeBean> baseObjectBean) {
        // Needs a non-null reply, code "200" and non-null data. Otherwise only a message is shown
        // and mailDeBean stays as it was.
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode()) || baseObjectBean.getData() == null) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            mailDeBean = baseObjectBean.getData();
            tv_dsr.setText(baseObjectBean.getData().getLitigantName());
            et_mail_sjaddress.setText(baseObjectBean.getData().getAddresseeAddress());
            et_mail_sjname.setText(baseObjectBean.getData().getAddresseeName());
            et_mail_sjcall.setText(baseObjectBean.getData().getAddresseePhoneNumber());
            et_mail_sjdw.setText(baseObjectBean.getData().getAddresseeEnterpriseName());
            et_mail_goname.setText(baseObjectBean.getData().getSenderName());
            et_mail_gocall.setText(baseObjectBean.getData().getSenderPhoneNumber());
            // Only times longer than 16 characters are shown, cut to the first 16. For example, a
            // 19-character value keeps its first 16. Null, empty, or 16 characters or fewer gives
            // a blank field.
            if (baseObjectBean.getData().getMailTime() == null || "".equals(baseObjectBean.getData().getMailTime()) || baseObjectBean.getData().getMailTime().length() <= 16) {
                tv_mail_time.setText("");
            } else {
                tv_mail_time.setText(baseObjectBean.getData().getMailTime().substring(0, 16));
            }
            et_mail_num.setText(baseObjectBean.getData().getTrackingNumber());
            et_mail_bz.setText(baseObjectBean.getData().getRemark());
            // Status codes map to labels: "10" 终止, "20" 送达成功, "30" 送达失败. Anything else, including
            // "40" and null, shows 处理中. The status picker callback uses the reverse mapping.
            if ("10".equals(baseObjectBean.getData().getStatus())) {
                tv_mail_status.setText("终止");
            } else if ("20".equals(baseObjectBean.getData().getStatus())) {
                tv_mail_status.setText("送达成功");
            } else if ("30".equals(baseObjectBean.getData().getStatus())) {
                tv_mail_status.setText("送达失败");
            } else {
                tv_mail_status.setText("处理中");
            }
        }
    }


    //公证送达数据
    private void setNotaryData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("litigantWayId", id);
        getPresenter().GetNotaryDeliveryDeSuccess(params, true, true);
    }

    @Override
    public void GetNotaryDeliveryDeSuccess(BaseObjectBean<NotaryDeliveryWayDeBean> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode()) || baseObjectBean.getData() == null) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            notaryDeBean = baseObjectBean.getData();
            tv_dsr.setText(baseObjectBean.getData().getLitigantName());
            et_notary_jg.setText(baseObjectBean.getData().getNotaryOrganization());
            et_notary_name.setText(baseObjectBean.getData().getNotaryName());
            et_notary_call.setText(baseObjectBean.getData().getNotaryPhoneNumber());
            if (baseObjectBean.getData().getDeliveryTime() == null || "".equals(baseObjectBean.getData().getDeliveryTime()) || baseObjectBean.getData().getDeliveryTime().length() <= 16) {
                tv_notary_time.setHint("");
            } else {
                tv_notary_time.setText(baseObjectBean.getData().getDeliveryTime().substring(0, 16));
            }
            et_notary_bz.setText(baseObjectBean.getData().getRemark());
            if ("10".equals(baseObjectBean.getData().getStatus())) {
                tv_notary_status.setText("终止");
            } else if ("20".equals(baseObjectBean.getData().getStatus())) {
                tv_notary_status.setText("送达成功");
            } else if ("30".equals(baseObjectBean.getData().getStatus())) {
                tv_notary_status.setText("送达失败");
            } else {
                tv_notary_status.setText("处理中");
            }
        }
    }


    //电子送达数据
    private void setNoteData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("litigantWayId", id);
        getPresenter().GetNoteDeliveryDeSuccess(params, true, true);
    }

    @Override
    public void GetNoteDeliveryDeSuccess(BaseObjectBean<NoteDeliveryWayDeBean> baseObjectBean) {
        // Same success test as the other loads, written as a positive condition with the error
        // branch at the end.
        if (baseObjectBean != null && baseObjectBean.getData() != null && "200".equals(baseObjectBean.getCode())) {
            noteDeBean = baseObjectBean.getData();
            tv_dsr.setText(baseObjectBean.getData().getLitigantName());
            et_note_call.setText(baseObjectBean.getData().getContactWay());
            et_note_bz.setText(baseObjectBean.getData().getRemark());
            // The channel type sets the label text, hint and visible time row together. "1" means
            // phone, "2" means mail, and anything else is treated as the third channel and fills
            // tv_note_wxtime instead of tv_note_time.
            if ("1".equals(baseObjectBean.getData().getType())) { //短信
                tv_note_qd.setText("短信");
                li_note_tx.setVisibility(View.VISIBLE);
                li_note_wx.setVisibility(View.GONE);
                tv_note_calltitle.setText("接收手机号");
                et_note_call.setHint("请输入接收手机号");
                if (baseObjectBean.getData().getDeliveryTime() == null || "".equals(baseObjectBean.getData().getDeliveryTime()) || baseObjectBean.getData().getDeliveryTime().length() <= 16) {
                    tv_note_time.setText("");
                } else {
                    tv_note_time.setText(baseObjectBean.getData().getDeliveryTime().substring(0, 16));
                }
            } else if ("2".equals(baseObjectBean.getData().getType())) { //邮箱
                tv_note_qd.setText("邮箱");
                li_note_tx.setVisibility(View.VISIBLE);
                li_note_wx.setVisibility(View.GONE);
                tv_note_calltitle.setText("接收邮箱");
                et_note_call.setHint("请输入接收邮箱");
                if (baseObjectBean.getData().getDeliveryTime() == null || "".equals(baseObjectBean.getData().getDeliveryTime()) || baseObjectBean.getData().getDeliveryTime().length() <= 16) {
                    tv_note_time.setText("");
                } else {
                    tv_note_time.setText(baseObjectBean.getData().getDeliveryTime().substring(0, 16));
                }
            } else {//微信
                tv_note_qd.setText("微信");
                li_note_tx.setVisibility(View.GONE);
                li_note_wx.setVisibility(View.VISIBLE);
                tv_note_calltitle.setText("微信号");
                et_note_call.setHint("请输入微信号");
                if (baseObjectBean.getData().getDeliveryTime() == null || "".equals(baseObjectBean.getData().getDeliveryTime()) || baseObjectBean.getData().getDeliveryTime().length() <= 16) {
                    tv_note_wxtime.setText("");
                } else {
                    tv_note_wxtime.setText(baseObjectBean.getData().getDeliveryTime().substring(0, 16));
                }
            }

            if ("10".equals(baseObjectBean.getData().getStatus())) {
                tv_note_stasut.setText("终止");
            } else if ("20".equals(baseObjectBean.getData().getStatus())) {
                tv_note_stasut.setText("送达成功");
            } else if ("30".equals(baseObjectBean.getData().getStatus())) {
                tv_note_stasut.setText("送达失败");
            } else {
                tv_note_stasut.setText("处理中");
            }
        } else {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        }
    }


    //委托送达数据
    private void setEntrustData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("litigantWayId", id);
        getPresenter().GetEntrustDeliveryDeSuccess(params, true, true);
    }

    @Override
    public void GetEntrustDeliveryDeSuccess(BaseObjectBean<EntrustDeliveryWayDeBean> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode()) || baseObjectBean.getData() == null) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            entrustDeBean = baseObjectBean.getData();
            tv_dsr.setText(baseObjectBean.getData().getLitigantName());
            et_entrust_wtname.setText(baseObjectBean.getData().getAssignorName());
            et_entrust_wtcall.setText(baseObjectBean.getData().getAssignorPhoneNumber());
            et_entrust_wtaddress.setText(baseObjectBean.getData().getAssignorAddress());
            et_entrust_goname.setText(baseObjectBean.getData().getSenderName());
            et_entrust_gocall.setText(baseObjectBean.getData().getSenderPhoneNumber());
            et_entrust_num.setText(baseObjectBean.getData().getTrackingNumber());
            et_entrust_bz.setText(baseObjectBean.getData().getRemark());
            // Only the first attachment's file name is shown. The full list stays on entrustDeBean
            // and is sent back unchanged unless a new upload replaces it.
            if (baseObjectBean.getData().getProceduresFile() != null && baseObjectBean.getData().getProceduresFile().size() > 0) {
                tv_entrust_wjname.setText(baseObjectBean.getData().getProceduresFile().get(0).getFileName());
            } else {
                tv_entrust_wjname.setText("");
            }
            if ("10".equals(baseObjectBean.getData().getStatus())) {
                tv_entrust_status.setText("终止");
            } else if ("20".equals(baseObjectBean.getData().getStatus())) {
                tv_entrust_status.setText("送达成功");
            } else if ("30".equals(baseObjectBean.getData().getStatus())) {
                tv_entrust_status.setText("送达失败");
            } else {
                tv_entrust_status.setText("处理中");
            }
        }
    }

    //公告送达数据
    private void setNoticeData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("litigantWayId", id);
        getPresenter().GetNoticeDeliveryDeSuccess(params, true, true);
    }

    @Override
    public void GetNoticeDeliveryDeSuccess(BaseObjectBean<NoticeDeliverWayDeBean> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode()) || baseObjectBean.getData() == null) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            noticeDeBean = baseObjectBean.getData();
            tv_dsr.setText(baseObjectBean.getData().getLitigantName());
            et_notice_name.setText(baseObjectBean.getData().getPublishMediaName());
            // The print and website publish times are each blanked or cut to 16 characters by the
            // same length rule used for the other sections.
            if (baseObjectBean.getData().getPrintMediaPublishTime() == null || "".equals(baseObjectBean.getData().getPrintMediaPublishTime()) || baseObjectBean.getData().getPrintMediaPublishTime().length() <= 16) {
                tv_notice_kdtime.setText("");
            } else {
                tv_notice_kdtime.setText(baseObjectBean.getData().getPrintMediaPublishTime().substring(0, 16));
            }
            if (baseObjectBean.getData().getWebsitePublishTime() == null || "".equals(baseObjectBean.getData().getWebsitePublishTime()) || baseObjectBean.getData().getWebsitePublishTime().length() <= 16) {
                tv_notice_fbtime.setText("");
            } else {
                tv_notice_fbtime.setText(baseObjectBean.getData().getWebsitePublishTime().substring(0, 16));
            }
            et_notice_link.setText(baseObjectBean.getData().getWebsite());
            et_notice_bz.setText(baseObjectBean.getData().getRemark());
            if ("10".equals(baseObjectBean.getData().getStatus())) {
                tv_notice_status.setText("终止");
            } else if ("20".equals(baseObjectBean.getData().getStatus())) {
                tv_notice_status.setText("送达成功");
            } else if ("30".equals(baseObjectBean.getData().getStatus())) {
                tv_notice_status.setText("送达失败");
            } else {
                tv_notice_status.setText("处理中");
            }

        }
    }

    //窗口送达数据
    private void setWindowData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("litigantWayId", id);
        getPresenter().GetWindowDeliveryDeSuccess(params, true, true);
    }

    @Override
    public void GetWindowDeliveryDeSuccess(BaseObjectBean<WindowWayDeBean> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode()) || baseObjectBean.getData() == null) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            windowDeBean = baseObjectBean.getData();
            et_window_courtname.setText(baseObjectBean.getData().getCourtName());
            et_window_call.setText(baseObjectBean.getData().getPhoneNumber());
            if (baseObjectBean.getData().getDeliveryTime() == null || "".equals(baseObjectBean.getData().getDeliveryTime()) || baseObjectBean.getData().getDeliveryTime().length() <= 16) {
                tv_window_time.setText("");
            } else {
                tv_window_time.setText(baseObjectBean.getData().getDeliveryTime().substring(0, 16));
            }
            et_window_bz.setText(baseObjectBean.getData().getRemark());
            tv_dsr.setText(baseObjectBean.getData().getLitigantName());
            if ("10".equals(baseObjectBean.getData().getStatus())) {
                tv_window_status.setText("终止");
            } else if ("20".equals(baseObjectBean.getData().getStatus())) {
                tv_window_status.setText("送达成功");
            } else if ("30".equals(baseObjectBean.getData().getStatus())) {
                tv_window_status.setText("送达失败");
            } else {
                tv_window_status.setText("处理中");
            }
        }
    }


    //电话送达数据
    private void setIphoneData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("litigantWayId", id);
        getPresenter().GetIphoneDeliveryDeSuccess(params, true, true);
    }

    @Override
    public void GetIphoneDeliveryDeSuccess(BaseObjectBean<IphoneDeliveryWayDeBean> baseObjectBean) {
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode()) || baseObjectBean.getData() == null) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            iphoneDeBean = baseObjectBean.getData();
            tv_dsr.setText(baseObjectBean.getData().getLitigantName());
            et_addiphone_call.setText(baseObjectBean.getData().getPhoneNumber());
            et_addiphone_bz.setText(baseObjectBean.getData().getRemark());
            if (baseObjectBean.getData().getDeliveryTime() == null || "".equals(baseObjectBean.getData().getDeliveryTime()) || baseObjectBean.getData().getDeliveryTime().length() <= 16) {
                tv_addiphone_time.setText("");
            } else {
                tv_addiphone_time.setText(baseObjectBean.getData().getDeliveryTime().substring(0, 16));
            }
            // Only the first recording's name is shown. An empty or null list clears the label.
            if (baseObjectBean.getData().getRecordingFiles() == null || baseObjectBean.getData().getRecordingFiles().size() <= 0) {
                tv_addiphone_wj.setText("");
            } else {
                tv_addiphone_wj.setText(baseObjectBean.getData().getRecordingFiles().get(0).getFileName());
            }
            if ("10".equals(baseObjectBean.getData().getStatus())) {
                tv_addiphone_type.setText("终止");
            } else if ("20".equals(baseObjectBean.getData().getStatus())) {
                tv_addiphone_type.setText("送达成功");
            } else if ("30".equals(baseObjectBean.getData().getStatus())) {
                tv_addiphone_type.setText("送达失败");
            } else {
                tv_addiphone_type.setText("处理中");
            }
            // A non-empty, positive dialedStatus is shown as entry (value − 1) of the call-result
            // list. For example, "2" shows index 1. Zero, negative or empty values leave the label
            // unchanged, and non-numeric text makes Integer.valueOf throw.
            if (baseObjectBean.getData().getDialedStatus() != null && !"".equals(baseObjectBean.getData().getDialedStatus()) && Integer.valueOf(baseObjectBean.getData().getDialedStatus()) > 0) {
                tv_addiphone_result.setText(DataUtils.getIphoneStatusList().get(Integer.valueOf(baseObjectBean.getData().getDialedStatus()) - 1));
            }
        }
    }

    //当事人
    private void setLitigantsData() {
        // Fetched again on every tap of the litigant view, keyed by the did extra.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("deliveryId", did);
        getPresenter().GetDeliveryLitigantsSuccess(params, true, true);
    }

    @Override
    public void GetDeliveryLitigantsSuccess(BaseObjectBean<List<DeliveryLitigantsBean>> baseObjectBean) {
        // An empty list is treated like a failed reply: a message is shown and the picker does not
        // open.
        if (baseObjectBean == null || !"200".equals(baseObjectBean.getCode()) || baseObjectBean.getData() == null || baseObjectBean.getData().size() <= 0) {
            ToastUtil.showShortToast("" + (baseObjectBean == null ? "" : baseObjectBean.getMsg()));
        } else {
            // Both lists are cleared before refilling, so repeated taps do not add duplicates.
            // Each name is then added at the same index as its bean.
            litigantsList.clear();
            litigants.clear();
            litigantsList.addAll(baseObjectBean.getData());
            for (int i = 0; i < baseObjectBean.getData().size(); i++) {
                litigants.add(baseObjectBean.getData().get(i).getName());
            }
            // With the "dsr" type the picker callback only sets the chosen name on tv_dsr.
            if (litigants != null && litigants.size() > 0) {
                OptionSelect(litigants, tv_dsr, "dsr");
            }
        }
    }

    /**
     * Maps the way code to a section: "1" entrust, "2" mail, "3" electronic, "4" notary, "5"
     * notice, "6" phone, and anything else, including null, window. Each branch shows one
     * container, hides the other six, stores the label in sd_fs and starts that section's detail
     * load. sd_fs later drives both the save dispatch and the status-code mapping.
     */
    private void setFsLinearLayout(String type) {
        if ("1".equals(type)) {//委托送达
            sd_fs = "委托送达";
            li_entrust.setVisibility(View.VISIBLE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            setEntrustData();
        } else if ("2".equals(type)) { //邮件送达
            sd_fs = "邮件送达";
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.VISIBLE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            setMailData();
        } else if ("3".equals(type)) { //电子送达
            sd_fs = "电子送达";
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.VISIBLE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            setNoteData();
        } else if ("4".equals(type)) { //公证送达
            sd_fs = "公证送达";
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.VISIBLE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            setNotaryData();
        } else if ("5".equals(type)) { //公告送达
            sd_fs = "公告送达";
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.VISIBLE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            setNoticeData();
        } else if ("6".equals(type)) { //电话送达
            sd_fs = "电话送达";
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.VISIBLE);
            li_window.setVisibility(View.GONE);
            setIphoneData();
        } else { //窗口送达
            sd_fs = "窗口送达";
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.VISIBLE);
            setWindowData();
        }
        // The label stored in sd_fs is also shown as the section heading.
        tv_fs.setText(sd_fs);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a result with RESULT_OK and one of the two request codes is handled. The returned
        // file's name is shown in that section's label, its path is kept in filepath, and the
        // upload starts right away.
        if (requestCode == RESULT_CODE && resultCode == RESULT_OK) {
            FilesBean bean = (FilesBean) data.getSerializableExtra("files");
            tv_addiphone_wj.setText(bean.getName());
            filepath = bean.getPath();
            setFjData();
        } else if (requestCode == Files_CODE && resultCode == RESULT_OK) {
            FilesBean bean1 = (FilesBean) data.getSerializableExtra("files");
            tv_entrust_wjname.setText(bean1.getName());
            filepath = bean1.getPath();
            setFjData();
        }
    }

    //上传附件
    private void setFjData() {
        // Builds a multipart map with at most one part. If filepath is empty the map is empty, but
        // the presenter is still called with it.
        Map<String, RequestBody> uploadList = new HashMap<>();
        if (!"".equals(filepath)) { //判断是否有附件
            File file = new File(filepath);
            RequestBody bodyitem = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key's embedded quotes add a filename attribute beside the field name "file" when
            // the key is placed inside a quoted part name, so the server receives the file's own
            // name.
            uploadList.put("file\";filename=\"" + file.getName(), bodyitem);
        }
        getPresenter().GetUploadFjSuccess(uploadList, true, true);
    }

    @Override
    public void GetUploadFjSuccess(List<ImageFileBean> list) {
        // A null list does nothing. Otherwise files_type decides the target: "audio" fills the
        // phone recordings, and any other value fills the entrust attachments. Each returned URL
        // becomes one bean, and the previous list is replaced rather than added to.
        if (list != null) {
            if ("audio".equals(files_type)) { //录音
                iphoneDeList.clear();
                for (int i = 0; i < list.size(); i++) {
                    IphoneDeliveryWayDeBean.RecordingFilesBean bean = new IphoneDeliveryWayDeBean.RecordingFilesBean();
                    // Every bean takes the name shown in the label, which onActivityResult set
                    // from the chosen file. So if several URLs come back, they all share one name.
                    bean.setFileName(tv_addiphone_wj.getText().toString());
                    bean.setName(tv_addiphone_wj.getText().toString());
                    bean.setUrl(list.get(i).getUrl());
                    bean.setId("");
                    iphoneDeList.add(bean);
                }
                iphoneDeBean.setRecordingFiles(iphoneDeList);
            } else {//委托
                entrustList.clear();
                for (int i = 0; i < list.size(); i++) {
                    EntrustDeliveryWayDeBean.ProceduresFileBean bean = new EntrustDeliveryWayDeBean.ProceduresFileBean();
                    bean.setFileName(tv_entrust_wjname.getText().toString());
                    bean.setName(tv_entrust_wjname.getText().toString());
                    bean.setUrl(list.get(i).getUrl());
                    entrustList.add(bean);
                }
                entrustDeBean.setProceduresFile(entrustList);
            }
            ToastUtil.showShortToast("附件上传成功");
        }
    }

    /**
     * Opens a date-time picker. On confirm it writes DateUtil.formatyDatetime of the chosen date
     * into the given view, and nothing else. Saving reads that text later.
     */
    private void TimesSelect(TextView tv) {
        TimePickerBuilder bulider = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(DateUtil.formatyDatetime(date));
            }
        });
        bulider.isCyclic(false);
        // The flags enable the first five picker columns and hide the sixth, so no seconds are
        // picked. Saving supplies them with ":00".
        boolean[] xml = new boolean[]{true, true, true, true, true, false};
        bulider.setType(xml);
        bulider.setCancelColor(getResources().getColor(R.color.font_c1));
        bulider.setSubmitColor(getResources().getColor(R.color.font_c1));
        bulider.build().show();
    }

    /**
     * 选择
     */
    private void OptionSelect(List<String> list, final TextView tv, final String type) {
        // Preselects the entry whose label equals the view's current text. There is no break, so
        // with duplicate labels the last match wins. If nothing matches, alloption keeps its
        // previous value.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(tv.getText().toString())) {
                alloption = i;
            }
        }
        OptionsPickerBuilder bulider = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Writes the chosen label into the view and remembers its index. The type argument
                // then decides which bean fields also change.
                tv.setText(list.get(options1));
                alloption = options1;
                if ("noteqd".equals(type)) { //电子送达的发送渠道
                    // The channel code is position plus one, so the list order must match the
                    // codes "1" and "2" that setUpNoteData and GetNoteDeliveryDeSuccess check.
                    noteDeBean.setType(String.valueOf(options1 + 1));
                    if ("短信".equals(list.get(options1))) {
                        tv_note_calltitle.setText("接收手机号");
                        et_note_call.setHint("请输入接收手机号");
                        li_note_tx.setVisibility(View.VISIBLE);
                        li_note_wx.setVisibility(View.GONE);
                        // Every channel change clears the contact text, so a value entered for one
                        // channel is not validated against another channel's format.
                        et_note_call.setText("");
                    } else if ("邮箱".equals(list.get(options1))) {
                        tv_note_calltitle.setText("接收邮箱");
                        et_note_call.setHint("请输入接收邮箱号");
                        li_note_tx.setVisibility(View.VISIBLE);
                        li_note_wx.setVisibility(View.GONE);
                        et_note_call.setText("");
                    } else {
                        tv_note_calltitle.setText("微信号");
                        et_note_call.setHint("请输入微信号");
                        et_note_call.setText("");
                        li_note_tx.setVisibility(View.GONE);
                        li_note_wx.setVisibility(View.VISIBLE);
                    }
                } else if ("status".equals(type)) { //送达状态
                    // The label maps back to a status code on the bean for the current section:
                    // 处理中 "40", 送达成功 "20", 送达失败 "30", any other label "10". The chain on sd_fs
                    // mirrors the save dispatch and defaults to the window bean.
                    if ("处理中".equals(list.get(options1))) {
                        if ("委托送达".equals(sd_fs)) { //委托送达
                            entrustDeBean.setStatus("40");
                        } else if ("邮件送达".equals(sd_fs)) { //邮件送达
                            mailDeBean.setStatus("40");
                        } else if ("电子送达".equals(sd_fs)) { //电子送达
                            noteDeBean.setStatus("40");
                        } else if ("公证送达".equals(sd_fs)) { //公证送达
                            notaryDeBean.setStatus("40");
                        } else if ("公告送达".equals(sd_fs)) { //公告送达
                            noticeDeBean.setStatus("40");
                        } else if ("电话送达".equals(sd_fs)) { //电话送达
                            iphoneDeBean.setStatus("40");
                        } else { //窗口送达
                            windowDeBean.setStatus("40");
                        }
                    } else if ("送达成功".equals(list.get(options1))) {
                        if ("委托送达".equals(sd_fs)) { //委托送达
                            entrustDeBean.setStatus("20");
                        } else if ("邮件送达".equals(sd_fs)) { //邮件送达
                            mailDeBean.setStatus("20");
                        } else if ("电子送达".equals(sd_fs)) { //电子送达
                            noteDeBean.setStatus("20");
                        } else if ("公证送达".equals(sd_fs)) { //公证送达
                            notaryDeBean.setStatus("20");
                        } else if ("公告送达".equals(sd_fs)) { //公告送达
                            noticeDeBean.setStatus("20");
                        } else if ("电话送达".equals(sd_fs)) { //电话送达
                            iphoneDeBean.setStatus("20");
                        } else { //窗口送达
                            windowDeBean.setStatus("20");
                        }
                    } else if ("送达失败".equals(list.get(options1))) {
                        if ("委托送达".equals(sd_fs)) { //委托送达
                            entrustDeBean.setStatus("30");
                        } else if ("邮件送达".equals(sd_fs)) { //邮件送达
                            mailDeBean.setStatus("30");
                        } else if ("电子送达".equals(sd_fs)) { //电子送达
                            noteDeBean.setStatus("30");
                        } else if ("公证送达".equals(sd_fs)) { //公证送达
                            notaryDeBean.setStatus("30");
                        } else if ("公告送达".equals(sd_fs)) { //公告送达
                            noticeDeBean.setStatus("30");
                        } else if ("电话送达".equals(sd_fs)) { //电话送达
                            iphoneDeBean.setStatus("30");
                        } else { //窗口送达
                            windowDeBean.setStatus("30");
                        }
                    } else {
                        if ("委托送达".equals(sd_fs)) { //委托送达
                            entrustDeBean.setStatus("10");
                        } else if ("邮件送达".equals(sd_fs)) { //邮件送达
                            mailDeBean.setStatus("10");
                        } else if ("电子送达".equals(sd_fs)) { //电子送达
                            noteDeBean.setStatus("10");
                        } else if ("公证送达".equals(sd_fs)) { //公证送达
                            notaryDeBean.setStatus("10");
                        } else if ("公告送达".equals(sd_fs)) { //公告送达
                            noticeDeBean.setStatus("10");
                        } else if ("电话送达".equals(sd_fs)) { //电话送达
                            iphoneDeBean.setStatus("10");
                        } else { //窗口送达
                            windowDeBean.setStatus("10");
                        }
                    }
                } else if ("result".equals(type)) { //电话送达的通话结果
                    // Stores the position plus one. GetIphoneDeliveryDeSuccess subtracts one to
                    // turn the stored value back into an index.
                    iphoneDeBean.setDialedStatus(String.valueOf(options1 + 1));
                }
            }
        });
        // Taps outside the picker do not dismiss it; only its cancel or confirm buttons close it.
        bulider.setOutSideCancelable(false);
        bulider.setSelectOptions(alloption);
        bulider.setCancelColor(getResources().getColor(R.color.font_c1));
        bulider.setSubmitColor(getResources().getColor(R.color.font_c1));
        OptionsPickerView pvOptions = bulider.build();
        pvOptions.show();
        pvOptions.setPicker(list);
    }

}
