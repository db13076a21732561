/*
 * Records one new way of serving documents on a case. The user picks a party and one of seven
 * ways, fills in the panel for that way, and saves it. The case id comes from the launching
 * intent. Tapping the party field asks the presenter for the party list, and its callback opens a
 * picker that sets litigantId. Picking a way sets sd_type and way and swaps the visible panel, and
 * status pickers write a code into the field for the current way. Save copies the panel's inputs
 * into that way's bean and posts it as JSON together with deliveryId, litigantId and way. A picked
 * file is uploaded at once, and the returned URLs are kept in the phone or entrust bean until
 * save.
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
import cn.org.alroria.auction.Delivery.Bean.DeliverWayNoteBean;
import cn.org.alroria.auction.Delivery.Bean.DeliverWayWindowBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryLitigantsBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryWayEntrustBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryWayMailBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryWayNotaryBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryWayNoticeBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryWayPhoneBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryWayAddContract;
import cn.org.alroria.auction.Delivery.Presenter.PfDeliveryWayAddPresenter;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WjFileUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
 * Serves as the MVP view for its presenter, since createView returns this and each presenter reply
 * lands in one of the Get... methods below. It is also the single click listener for every
 * tappable field registered in init.
 */
public class DeliveryWayAddActivity extends BaseActivity<PfDeliveryWayAddContract.View, PfDeliveryWayAddContract.Presenter>
        implements PfDeliveryWayAddContract.View, View.OnClickListener {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    //当事人
    @BindView(R.id.deliverway_add_tvdsr)
    TextView tv_dsr;
    //送达方式
    @BindView(R.id.deliverway_add_tvfs)
    TextView tv_fs;
    //以下为送达方式
    @BindView(R.id.deliverway_add_lientrust)
    LinearLayout li_entrust;
    /**
     * This panel and the other six are shown or hidden only by setFsLinearLayout, which leaves
     * exactly one visible once a way is picked. Before any pick, the layout file decides what
     * shows.
     */
    @BindView(R.id.deliverway_add_limail)
    LinearLayout li_mail;
    @BindView(R.id.deliverway_add_linote)
    LinearLayout li_note;
    @BindView(R.id.deliverway_add_linotary)
    LinearLayout li_notary;
    @BindView(R.id.deliverway_add_linotice)
    LinearLayout li_notice;
    @BindView(R.id.deliverway_add_liiphone)
    LinearLayout li_iphone;
    @BindView(R.id.deliverway_add_liwindow)
    LinearLayout li_window;
    //电话送达
    @BindView(R.id.deliverway_addiphone_tvresult)
    TextView tv_addiphone_result;
    @BindView(R.id.deliverway_addiphone_etbz)
    EditText et_addiphone_bz;
    @BindView(R.id.deliverway_addiphone_tvtime)
    TextView tv_addiphone_time;
    /**
     * Shows the chosen audio file's name. GetUploadFjSuccess copies this text into each recording
     * entry's fileName and name. onActivityResult sets it before starting the upload, so the name
     * is in place when the URLs come back.
     */
    @BindView(R.id.deliverway_addiphone_tvwj)
    TextView tv_addiphone_wj;
    @BindView(R.id.deliverway_addiphone_tvtype)
    TextView tv_addiphone_type;
    @BindView(R.id.deliverway_addiphone_etcall)
    EditText et_addiphone_call;
    /**
     * Tapping this opens PfAudioFileSelectActivity for a result under RESULT_CODE.
     */
    @BindView(R.id.deliverway_addiphone_tvsc)
    TextView tc_addiphone_sc;
    //短信/平台送达
    @BindView(R.id.deliverway_etnote_calltitle)
    TextView tv_note_calltitle;
    /**
     * The channel text set here and tv_note_calltitle above are set together. setSdTypeNetWork
     * compares the title text to decide whether et_note_call is checked as a phone number, as a
     * mailbox or not at all.
     */
    @BindView(R.id.deliverway_etnote_tvqd)
    TextView tv_note_qd;
    @BindView(R.id.deliverway_etnote_etcall)
    EditText et_note_call;
    @BindView(R.id.deliverway_etnote_tvtiem)
    TextView tv_note_time;
    @BindView(R.id.deliverway_etnote_tvtype)
    TextView tv_note_stasut;
    /**
     * Only its text is read, as the remark of the electronic way in setSdTypeNetWork.
     */
    @BindView(R.id.deliverway_etnote_etbz)
    TextView tv_note_bz;
    //法庭窗口送达
    @BindView(R.id.deliverway_addwindow_etcourt)
    EditText et_window_courtname;
    @BindView(R.id.deliverway_addwindow_etcall)
    EditText et_window_call;
    @BindView(R.id.deliverway_addwindow_tvtype)
    TextView tv_window_status;
    @BindView(R.id.deliverway_addwindow_tvtime)
    TextView tv_window_time;
    @BindView(R.id.deliverway_addwindow_etbz)
    EditText et_window_bz;
    /**
     * 邮寄送达
     */
    @BindView(R.id.deliverway_mail_etaddress)
    EditText et_mail_sjaddress;
    @BindView(R.id.deliverway_mail_etname)
    EditText et_mail_sjname;
    @BindView(R.id.deliverway_mail_etcall)
    EditText et_mail_sjcall;
    @BindView(R.id.deliverway_mail_tvtiem)
    TextView tv_mail_time;
    @BindView(R.id.deliverway_mail_etdw)
    EditText et_mail_sjdw;
    @BindView(R.id.deliverway_mail_etgoname)
    EditText et_mail_goname;
    @BindView(R.id.deliverway_mail_etgocall)
    EditText et_mail_gocall;
    @BindView(R.id.deliverway_mail_etnum)
    EditText et_mail_num;
    @BindView(R.id.deliverway_mail_etbz)
    EditText et_mail_bz;
    @BindView(R.id.deliverway_mail_tvtype)
    TextView tv_mail_status;
    //公证送达
    @BindView(R.id.deliverway_notary_etname)
    EditText et_notary_name;
    @BindView(R.id.deliverway_notary_etjg)
    EditText et_notary_jg;
    @BindView(R.id.deliverway_notary_etcall)
    EditText et_notary_call;
    @BindView(R.id.deliverway_notary_tvtime)
    TextView tv_notary_time;
    @BindView(R.id.deliverway_notary_etbz)
    EditText et_notary_bz;
    @BindView(R.id.deliverway_notary_tvtype)
    TextView tv_notary_status;
    /**
     * 委托送达
     */
    @BindView(R.id.deliverway_entrust_etwtname)
    EditText et_entrust_wtname;
    @BindView(R.id.deliverway_entrust_etstcall)
    EditText et_entrust_wtcall;
    @BindView(R.id.deliverway_entrust_etmailadress)
    EditText et_entrust_wtaddress;
    @BindView(R.id.deliverway_entrust_etgoname)
    EditText et_entrust_goname;
    @BindView(R.id.deliverway_entrust_etgocall)
    EditText et_entrust_gocall;
    @BindView(R.id.deliverway_entrust_etnum)
    EditText et_entrust_num;
    @BindView(R.id.deliverway_entrust_tvsc)
    TextView tv_entrust_sc;
    @BindView(R.id.deliverway_entrust_tvwj)
    TextView tv_entrust_wjname;
    @BindView(R.id.deliverway_entrust_etbz)
    EditText et_entrust_bz;
    @BindView(R.id.deliverway_entrust_tvtype)
    TextView tv_entrust_status;
    //公告刊登送达
    @BindView(R.id.deliverway_notice_etlink)
    EditText et_notice_link;
    /**
     * Opens et_notice_link in a browser chooser. It does not change anything that is saved.
     */
    @BindView(R.id.deliverway_notice_tvgo)
    TextView tv_notice_go;
    @BindView(R.id.deliverway_notice_etname)
    EditText et_notice_name;
    @BindView(R.id.deliverway_notice_tvfbtime)
    TextView tv_notice_fbtime;
    @BindView(R.id.deliverway_notice_tvkdtime)
    TextView tv_notice_kdtime;
    @BindView(R.id.deliverway_notice_tvtype)
    TextView tv_notice_status;
    @BindView(R.id.deliverway_notice_etbz)
    EditText et_notice_bz;

    /**
     * Save button. onClick checks only the party and way texts before calling setSdTypeNetWork.
     */
    @BindView(R.id.deliverway_add_tvyes)
    TextView tv_addyes;

    /**
     * Case id read in init from the launching intent's "id" extra and sent as deliveryId in every
     * request. getStringExtra returns null when no such extra was put, so the "" default holds
     * only until init runs.
     */
    private String id = "";
    /**
     * Path of the last picked file, shared by the audio picker and the entrust file chooser.
     * setFjData uploads whatever it holds, and when it is empty the part map sent is empty.
     */
    private String filepath = "";
    private String litigantId = "";//送达方式接口所需当事人id
    private String way = "";//送达方式接口所需way
    /**
     * Holds the picked way's Chinese label. The status picker and setSdTypeNetWork compare it
     * against fixed labels and treat any label they do not list as the court window way.
     */
    private String sd_type = "";//当前选择的送达方式
    /**
     * Phone call result sent as dialedStatus: the picked result's index plus one, as text, so the
     * third option gives "3". It stays "" if no result was picked.
     */
    private String phone_status = "";
    private String note_sdqdtype = "1";//电子送达渠道，所选项序号加1
    /**
     * Set just before a picker is launched, so GetUploadFjSuccess knows which bean gets the
     * uploaded URLs. Any value other than "audio" sends them to the entrust list.
     */
    private String files_type = "";//语音：audio  文件: files
    /**
     * Each way keeps its own status code, so switching ways does not mix them up. status belongs
     * to the phone way. setFsLinearLayout resets the chosen way's field to "40", matching the 处理中
     * text it shows.
     */
    private String status = "40";
    private String note_status = "40";
    private String window_status = "40";
    private String mail_status = "40";
    private String notary_status = "40";
    private String entrust_status = "40";
    private String notice_status = "40";

    /**
     * Party names in the same order as litigantsList, so an index picked from this list also
     * indexes the beans.
     */
    private List<String> litigants = new ArrayList<>();
    /**
     * Request code for the audio picker, matched in onActivityResult.
     */
    private int RESULT_CODE = 9709;
    /**
     * Request code for the system file chooser used by the entrust way.
     */
    private int Files_CODE = 9337;
    private List<DeliveryLitigantsBean> litigantsList = new ArrayList<>();
    /**
     * One bean per way, kept for the screen's life. setSdTypeNetWork overwrites the bean's fields
     * from the form on each save attempt, so a failed save followed by edits sends the new values.
     */
    private DeliveryWayPhoneBean phoneBean = new DeliveryWayPhoneBean();
    /**
     * Recording entries appended on each successful audio upload, then set as phoneBean's
     * recordingFiles.
     */
    private List<DeliveryWayPhoneBean.RecordingFilesBean> phoneList = new ArrayList<>();
    private DeliverWayNoteBean noteBean = new DeliverWayNoteBean();
    private DeliverWayWindowBean windowBean = new DeliverWayWindowBean();
    private DeliveryWayMailBean mailBean = new DeliveryWayMailBean();
    private DeliveryWayNotaryBean notaryBean = new DeliveryWayNotaryBean();
    private DeliveryWayEntrustBean entrustBean = new DeliveryWayEntrustBean();
    /**
     * Procedure file entries appended on each successful entrust upload. setSdTypeNetWork attaches
     * the list to entrustBean again before saving.
     */
    private List<DeliveryWayEntrustBean.ProceduresFileBean> entrustList = new ArrayList<>();
    private DeliveryWayNoticeBean noticeBean = new DeliveryWayNoticeBean();

    /**
     * Wraps super.onCreate in page-tracing calls. The lifecycle overrides down to onRestart do the
     * same and add no screen logic.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this,"page_onResume",false);

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }


    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    /**
     * The presenter is given this activity, and its results come back through the Get... callbacks
     * in this class.
     */
    @Override
    public PfDeliveryWayAddContract.Presenter createPresenter() {
        return new PfDeliveryWayAddPresenter(this);
    }

    @Override
    public PfDeliveryWayAddContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.deliveryway_add_layout;

    }

    /**
     * Returns the transformer from bindToLifecycle, so any stream it is applied to is tied to this
     * activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Reads the case id and wires every tappable field to onClick. The edit fields get no listener
     * and are only read on save.
     */
    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        tv_title.setText("送达方式新增");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryWayAddActivity.this.finish();
            }
        });
        tv_dsr.setOnClickListener(this);
        tv_fs.setOnClickListener(this);
        tv_addiphone_result.setOnClickListener(this);
        tv_addiphone_type.setOnClickListener(this);
        tc_addiphone_sc.setOnClickListener(this);
        tv_addyes.setOnClickListener(this);
        tv_addiphone_time.setOnClickListener(this);

        tv_note_qd.setOnClickListener(this);
        tv_note_time.setOnClickListener(this);
        tv_note_stasut.setOnClickListener(this);

        tv_window_time.setOnClickListener(this);
        tv_window_status.setOnClickListener(this);

        tv_mail_time.setOnClickListener(this);
        tv_mail_status.setOnClickListener(this);

        tv_notary_time.setOnClickListener(this);
        tv_notary_status.setOnClickListener(this);

        tv_entrust_status.setOnClickListener(this);
        tv_entrust_sc.setOnClickListener(this);

        tv_notice_kdtime.setOnClickListener(this);
        tv_notice_fbtime.setOnClickListener(this);
        tv_notice_go.setOnClickListener(this);
        tv_notice_status.setOnClickListener(this);


    }

    /**
     * Both branches keep the path in the shared filepath and start the upload at once through
     * setFjData, so the file is sent before the user saves. Results with any other request code,
     * or that are not RESULT_OK, such as a cancelled pick, change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == RESULT_CODE && resultCode == RESULT_OK) {
            // The audio picker returns a serialized FilesBean under "files". Its name is shown and
            // its path kept for upload.
            FilesBean bean = (FilesBean) data.getSerializableExtra("files");
            tv_addiphone_wj.setText(bean.getName());
            filepath = bean.getPath();
            setFjData();
        } else if (requestCode == Files_CODE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // The chooser returns a content Uri, which WjFileUtils turns into a file path. A null
            // or empty path only shows a toast, and nothing is uploaded.
            String path = WjFileUtils.getPath(this, uri);
            if (path != null && !"".equals(path)) {
                String filename = StringUtils.getFileNameWithSuffix(path);
                tv_entrust_wjname.setText(filename);
                filepath = path;
                setFjData();
            } else {
                ToastUtil.showShortToast("文件损坏或已删除，请检查文件。");
            }
        }
    }

    /**
     * Dispatches by view id. The picker cases change only text and fields. Only the party tap and
     * save reach the server, and an upload is started from onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deliverway_add_tvdsr://当事人
                // Fetches the parties from the server on each tap. The picker opens in
                // GetDeliveryLitigantsSuccess once the list arrives.
                setLitigantsData();
                break;
            case R.id.deliverway_add_tvfs://送达方式
                // The "fs" type makes the picker also set sd_type, way and the visible panel.
                OptionSelect(DataUtils.getTypeDeliveryWayList(), tv_fs, "fs");
                break;
            case R.id.deliverway_addiphone_tvsc://电话送达文件上传
                // files_type is set before launching, so the later upload callback puts the URL
                // into the phone bean.
                files_type = "audio";
                startActivityForResult(new Intent(this, PfAudioFileSelectActivity.class), RESULT_CODE);
                break;
            case R.id.deliverway_addiphone_tvresult://电话送达结果选择
                OptionSelect(DataUtils.getIphoneStatusList(), tv_addiphone_result, "result");
                break;
            case R.id.deliverway_addiphone_tvtype://电话送达状态
                // Every status picker uses the "status" type. The field written depends on
                // sd_type, not on which panel's view was tapped.
                OptionSelect(DataUtils.getDeliveryTypeList(), tv_addiphone_type, "status");
                break;
            case R.id.deliverway_addiphone_tvtime://电话送达时间选择
                TimesSelect(tv_addiphone_time);
                break;
            case R.id.deliverway_etnote_tvqd://短信平台送达点选选择
                OptionSelect(DataUtils.getNoteQdList(), tv_note_qd, "noteqd");
                break;
            case R.id.deliverway_etnote_tvtiem://短信平台时间选择
                TimesSelect(tv_note_time);
                break;
            case R.id.deliverway_etnote_tvtype://短信平台状态选择
                OptionSelect(DataUtils.getDeliveryTypeList(), tv_note_stasut, "status");
                break;
            case R.id.deliverway_addwindow_tvtime://法庭送达时间
                TimesSelect(tv_window_time);
                break;
            case R.id.deliverway_addwindow_tvtype://法庭送达状态
                OptionSelect(DataUtils.getDeliveryTypeList(), tv_window_status, "status");
                break;
            case R.id.deliverway_mail_tvtiem://邮寄送达
                TimesSelect(tv_mail_time);
                break;
            case R.id.deliverway_mail_tvtype://邮寄送达状态
                OptionSelect(DataUtils.getDeliveryTypeList(), tv_mail_status, "status");
                break;
            case R.id.deliverway_notary_tvtime://公证送达
                TimesSelect(tv_notary_time);
                break;
            case R.id.deliverway_notary_tvtype://公证送达状态
                OptionSelect(DataUtils.getDeliveryTypeList(), tv_notary_status, "status");
                break;
            case R.id.deliverway_entrust_tvtype://委托送达状态
                OptionSelect(DataUtils.getDeliveryTypeList(), tv_entrust_status, "status");
                break;
            case R.id.deliverway_entrust_tvsc://委托送达文件上传
                // Needs storage permission. Without it only a toast is shown and no chooser opens.
                files_type = "files";
                if (CheckPermissionUtils.checkExternalStoragePermission(DeliveryWayAddActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//无类型限制
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, Files_CODE);
                } else {
                    ToastUtil.showShortToast("请开启权限");
                }
                break;
            case R.id.deliverway_notice_tvkdtime://公告刊登时间
                TimesSelect(tv_notice_kdtime);
                break;
            case R.id.deliverway_notice_tvfbtime://公告发布时间
                TimesSelect(tv_notice_fbtime);
                break;
            case R.id.deliverway_notice_tvtype://公告刊登状态选择
                OptionSelect(DataUtils.getDeliveryTypeList(), tv_notice_status, "status");
                break;
            case R.id.deliverway_add_tvyes: //保存数据
                // Only the party and way texts are checked here. The chosen way's other fields are
                // sent as typed, empty or not, except the electronic contact checks in
                // setSdTypeNetWork.
                if (tv_dsr.getText().toString() != null && !"".equals(tv_dsr.getText().toString())) {
                    if (tv_fs.getText().toString() != null && !"".equals(tv_fs.getText().toString())) {
                        setSdTypeNetWork();
                    } else {
                        ToastUtil.showShortToast("送达方式不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("当事人不能为空");
                }

                break;
            case R.id.deliverway_notice_tvgo://链接跳转
                if (et_notice_link.getText().toString() != null && !"".equals(et_notice_link.getText().toString())) {
                    Uri uri = Uri.parse(et_notice_link.getText().toString());
                    //创建Intent
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    //为Intent设置数据
                    intent.setData(uri);
                    //检测是否有能够接收该Intent的Activity
                    if (intent.resolveActivity(getPackageManager()) != null) {//交给系统
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        ToastUtil.showShortToast("公告刊登网址格式不正确，请以http://或者https://开头。");
                    }
                } else {
                    ToastUtil.showShortToast("请输入公告刊登网址");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a one-column picker over mlist and writes the picked entry into tv. type then decides
     * what else changes: the way and panel for "fs", the party id for "dsr", the channel for
     * "noteqd", the current way's status code for "status" and the phone result for "result".
     */
    private void OptionSelect(final List<String> mlist, final TextView tv, final String type) {
        OptionsPickerBuilder selectorBuilder;
        selectorBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                tv.setText(mlist.get(option1));
                if ("fs".equals(type)) {//送达方式
                    sd_type = mlist.get(option1);
                    // Looks up the server-side way code whose name equals the picked label. If
                    // none matches, way keeps its old value. The loop does not stop early, so a
                    // later match would overwrite an earlier one.
                    for (int i = 0; i < DataUtils.DeliveryWayList().size(); i++) {
                        if (mlist.get(option1).equals(DataUtils.DeliveryWayList().get(i).getName())) {
                            way = DataUtils.DeliveryWayList().get(i).getMsg();
                        }
                    }
                    setFsLinearLayout(mlist.get(option1));

                } else if ("dsr".equals(type)) {//当事人
                    // option1 indexes litigantsList, which GetDeliveryLitigantsSuccess builds in
                    // the same order as the names shown.
                    litigantId = litigantsList.get(option1).getId();
                } else if ("noteqd".equals(type)) {//短信平台点选
                    // For example, picking the second channel gives note_sdqdtype "2". The contact
                    // field is cleared so an old value is not checked against the new channel's
                    // format.
                    note_sdqdtype = String.valueOf((option1 + 1));
                    if ("短信".equals(mlist.get(option1))) {
                        tv_note_calltitle.setText("接收手机号");
                        et_note_call.setHint("请输入接收手机号");
                        et_note_call.setText("");
                    } else if ("邮箱".equals(mlist.get(option1))) {
                        tv_note_calltitle.setText("接收邮箱");
                        et_note_call.setHint("请输入接收邮箱号");
                        et_note_call.setText("");
                    } else {
                        tv_note_calltitle.setText("微信号");
                        et_note_call.setHint("请输入微信号");
                        et_note_call.setText("");
                    }
                } else if ("status".equals(type)) {//送达状态
                    // Maps the label to a code: 处理中 gives "40", 送达成功 "20", 送达失败 "30" and any other
                    // label "10". In each case an sd_type matching none of the six labels, ""
                    // included, writes window_status.
                    if ("处理中".equals(mlist.get(option1))) {
                        if ("委托送达".equals(sd_type)) {
                            entrust_status = "40";
                        } else if ("邮寄送达".equals(sd_type)) {
                            mail_status = "40";
                        } else if ("电子送达".equals(sd_type)) {
                            note_status = "40";
                        } else if ("公证送达".equals(sd_type)) {
                            notary_status = "40";
                        } else if ("公告送达".equals(sd_type)) {
                            notice_status = "40";
                        } else if ("电话送达".equals(sd_type)) {
                            status = "40";
                        } else {
                            window_status = "40";
                        }
                    } else if ("送达成功".equals(mlist.get(option1))) {
                        if ("委托送达".equals(sd_type)) {
                            entrust_status = "20";
                        } else if ("邮寄送达".equals(sd_type)) {
                            mail_status = "20";
                        } else if ("电子送达".equals(sd_type)) {
                            note_status = "20";
                        } else if ("公证送达".equals(sd_type)) {
                            notary_status = "20";
                        } else if ("公告送达".equals(sd_type)) {
                            notice_status = "20";
                        } else if ("电话送达".equals(sd_type)) {
                            status = "20";
                        } else {
                            window_status = "20";
                        }
                    } else if ("送达失败".equals(mlist.get(option1))) {
                        if ("委托送达".equals(sd_type)) {
                            entrust_status = "30";
                        } else if ("邮寄送达".equals(sd_type)) {
                            mail_status = "30";
                        } else if ("电子送达".equals(sd_type)) {
                            note_status = "30";
                        } else if ("公证送达".equals(sd_type)) {
                            notary_status = "30";
                        } else if ("公告送达".equals(sd_type)) {
                            notice_status = "30";
                        } else if ("电话送达".equals(sd_type)) {
                            status = "30";
                        } else {
                            window_status = "30";
                        }
                    } else {
                        if ("委托送达".equals(sd_type)) {
                            entrust_status = "10";
                        } else if ("邮寄送达".equals(sd_type)) {
                            mail_status = "10";
                        } else if ("电子送达".equals(sd_type)) {
                            note_status = "10";
                        } else if ("公证送达".equals(sd_type)) {
                            notary_status = "10";
                        } else if ("公告送达".equals(sd_type)) {
                            notice_status = "10";
                        } else if ("电话送达".equals(sd_type)) {
                            status = "10";
                        } else {
                            window_status = "10";
                        }
                    }
                } else if ("result".equals(type)) {//电话送达结果
                    // For example, picking the first result gives "1".
                    phone_status = String.valueOf((option1 + 1));
                }

            }

        });
        // The picker cannot be closed by tapping outside it, and it opens on the first entry.
        selectorBuilder.setOutSideCancelable(false);
        selectorBuilder.setSelectOptions(0);
        selectorBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
        selectorBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
        OptionsPickerView selectorView = selectorBuilder.build();
        selectorView.show();
        // The options are given after show(). It is the same mlist the listener indexes, so the
        // picked index and the text agree.
        selectorView.setPicker(mlist);
    }

    /**
     * Lets the user pick year to minute and writes the DateUtil.formatyDatetime text into tv.
     * setSdTypeNetWork appends ":00" to this text on save, so an untouched time field sends just
     * ":00".
     */
    private void TimesSelect(final TextView tv) {
        TimePickerBuilder timesBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(DateUtil.formatyDatetime(date));
            }
        });
        // The wheels do not wrap, so scrolling stops at the ends of each range.
        timesBuilder.isCyclic(false);
        timesBuilder.setType(new boolean[]{true, true, true, true, true, false});// 显示年月日时分，不显示秒
        timesBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
        timesBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
        TimePickerView timeview = timesBuilder.build();
        timeview.show();
    }

    /**
     * Upload callback. For each returned file it builds one entry whose names are the file name
     * shown on screen and whose url is the server's, then appends it to phoneList or entrustList
     * according to files_type. A null list does nothing and shows no toast.
     */
    @Override
    public void GetUploadFjSuccess(List<ImageFileBean> bean) {
        if (bean != null) {
            if ("audio".equals(files_type)) {
                for (int i = 0; i < bean.size(); i++) {
                    DeliveryWayPhoneBean.RecordingFilesBean filesBean = new DeliveryWayPhoneBean.RecordingFilesBean();
                    filesBean.setFileName(tv_addiphone_wj.getText().toString());
                    filesBean.setName(tv_addiphone_wj.getText().toString());
                    filesBean.setUrl(bean.get(i).getUrl());
                    phoneList.add(filesBean);
                }
                // The whole list is set again, so the bean holds every entry appended so far.
                phoneBean.setRecordingFiles(phoneList);
            } else {
                for (int i = 0; i < bean.size(); i++) {
                    DeliveryWayEntrustBean.ProceduresFileBean proceduresFileBean = new DeliveryWayEntrustBean.ProceduresFileBean();
                    proceduresFileBean.setFileName(tv_entrust_wjname.getText().toString());
                    proceduresFileBean.setName(tv_entrust_wjname.getText().toString());
                    proceduresFileBean.setUrl(bean.get(i).getUrl());
                    entrustList.add(proceduresFileBean);
                }
                // As with the phone list, the entrust bean gets the full list of entries appended
                // so far.
                entrustBean.setProceduresFile(entrustList);
            }
            ToastUtil.showShortToast("附件上传成功");

        }
    }

    /**
     * Builds one multipart part from filepath and asks the presenter to upload it. The reply
     * arrives in GetUploadFjSuccess.
     */
    private void setFjData() {
        Map<String, RequestBody> map = new HashMap<>();
        if (!"".equals(filepath)) {
            File file = new File(filepath);
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    file
            );
            // The key puts the file name after the field name, so a path ending in a.mp3 gives the
            // key file";filename="a.mp3.
            map.put("file\";filename=\"" + file.getName(), requestFile);
        }
        // Runs even when filepath is empty, in which case the map has no parts.
        getPresenter().GetUploadFjSuccess(map, true, true);

    }

    /**
     * Shows exactly one of the seven panels and resets its status text to 处理中. The status code
     * field of that way is reset to "40" as well, so the code sent matches the text. Any name not
     * listed falls to the 法庭窗口 panel.
     */
    private void setFsLinearLayout(String type) {
        if ("委托送达".equals(type)) {
            li_entrust.setVisibility(View.VISIBLE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            tv_entrust_status.setText("处理中");
            entrust_status = "40";
        } else if ("邮寄送达".equals(type)) {
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.VISIBLE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            tv_mail_status.setText("处理中");
            mail_status = "40";
        } else if ("电子送达".equals(type)) {
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.VISIBLE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            // Resets the channel text to 短信, together with note_sdqdtype and the contact label.
            tv_note_qd.setText("短信");
            note_sdqdtype = "1";
            tv_note_calltitle.setText("接收手机号");
            et_note_call.setHint("请输入接收手机号");
            tv_note_stasut.setText("处理中");
            note_status = "40";
        } else if ("公证送达".equals(type)) {
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.VISIBLE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            tv_notary_status.setText("处理中");
            notary_status = "40";
        } else if ("公告送达".equals(type)) {
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.VISIBLE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.GONE);
            tv_notice_status.setText("处理中");
            notice_status = "40";
        } else if ("电话送达".equals(type)) {
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.VISIBLE);
            li_window.setVisibility(View.GONE);
            tv_addiphone_type.setText("处理中");
            // The phone way's code is kept in the plain status field.
            status = "40";
        } else {
            li_entrust.setVisibility(View.GONE);
            li_mail.setVisibility(View.GONE);
            li_note.setVisibility(View.GONE);
            li_notary.setVisibility(View.GONE);
            li_notice.setVisibility(View.GONE);
            li_iphone.setVisibility(View.GONE);
            li_window.setVisibility(View.VISIBLE);
            tv_window_status.setText("处理中");
            window_status = "40";
        }
    }

    /**
     * With code "200" and a non-empty list, replaces both party lists and opens the party picker.
     * Otherwise it toasts the server message, so a "200" reply with an empty list shows a message,
     * not an empty picker.
     */
    @Override
    public void GetDeliveryLitigantsSuccess(BaseObjectBean<List<DeliveryLitigantsBean>> bean) {
        if (bean != null && "200".equals(bean.getCode()) && bean.getData() != null && bean.getData().size() > 0) {
            // Both lists are cleared so repeated taps do not pile up old parties.
            litigantsList.clear();
            litigants.clear();
            litigantsList.addAll(bean.getData());
            for (int i = 0; i < bean.getData().size(); i++) {
                litigants.add(bean.getData().get(i).getName());
            }
            if (litigants != null && litigants.size() > 0) {
                OptionSelect(litigants, tv_dsr, "dsr");
            }
        } else {
            // Appending "" turns a null message into the text "null".
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }

    /**
     * Sends only deliveryId. The answer arrives in GetDeliveryLitigantsSuccess.
     */
    private void setLitigantsData() {
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        getPresenter().GetDeliveryLitigantsSuccess(requestJson, true, true);
    }

    //电话送达
    private void setSavePhoneData() {
        // All seven save methods build the same request shape: deliveryId, litigantId and way,
        // then the way's bean under its own key, here wayPhone. LinkedHashMap keeps this insertion
        // order in the map passed to JsonUtil.
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        requestJson.put("litigantId", litigantId);
        requestJson.put("way", way);
        requestJson.put("wayPhone", phoneBean);
        String mjson = JsonUtil.parseMapToJson(requestJson);
        f.b("===========" + mjson);
        // The JSON is sent with ApplicationUtil.JSON as its media type. The reply arrives in
        // GetPfAddDeliveryWayPhoneData.
        RequestBody mbody = RequestBody.create(ApplicationUtil.JSON, mjson);
        getPresenter().GetPfAddDeliveryWayPhoneData(mbody, true, true);
    }

    //短信送达
    private void setSaveNoteData() {
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        requestJson.put("litigantId", litigantId);
        requestJson.put("way", way);
        // The electronic way's bean is sent under wayMsg, and the reply arrives in
        // GetPfAddDeliveryWayNoteData.
        requestJson.put("wayMsg", noteBean);
        String mjson = JsonUtil.parseMapToJson(requestJson);
        f.b("===========" + mjson);
        RequestBody mbody = RequestBody.create(ApplicationUtil.JSON, mjson);
        getPresenter().GetPfAddDeliveryWayNoteData(mbody, true, true);
    }

    //法庭窗口送达
    private void setSaveWindowData() {
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        requestJson.put("litigantId", litigantId);
        requestJson.put("way", way);
        // The court window bean is sent under wayWindow, and the reply arrives in
        // GetPfAddDeliveryWayWindowData.
        requestJson.put("wayWindow", windowBean);
        String mjson = JsonUtil.parseMapToJson(requestJson);
        f.b("===========" + mjson);
        RequestBody mbody = RequestBody.create(ApplicationUtil.JSON, mjson);
        getPresenter().GetPfAddDeliveryWayWindowData(mbody, true, true);
    }

    //邮寄送达
    private void setSaveMailData() {
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        requestJson.put("litigantId", litigantId);
        requestJson.put("way", way);
        // The mail bean is sent under wayMail, and the reply arrives in
        // GetPfAddDeliveryWayMailData.
        requestJson.put("wayMail", mailBean);
        String mjson = JsonUtil.parseMapToJson(requestJson);
        f.b("===========" + mjson);
        RequestBody mbody = RequestBody.create(ApplicationUtil.JSON, mjson);
        getPresenter().GetPfAddDeliveryWayMailData(mbody, true, true);
    }

    //公证送达
    private void setSaveNotaryData() {
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        requestJson.put("litigantId", litigantId);
        requestJson.put("way", way);
        // The notary bean is sent under wayNotary, and the reply arrives in
        // GetPfAddDeliveryWayNotaryData.
        requestJson.put("wayNotary", notaryBean);
        String mjson = JsonUtil.parseMapToJson(requestJson);
        f.b("===========" + mjson);
        RequestBody mbody = RequestBody.create(ApplicationUtil.JSON, mjson);
        getPresenter().GetPfAddDeliveryWayNotaryData(mbody, true, true);
    }

    //委托送达
    private void setSaveEntrustData() {
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        requestJson.put("litigantId", litigantId);
        requestJson.put("way", way);
        // The entrust bean is sent under wayAssignor, matching its assignor fields, and the reply
        // arrives in GetPfAddDeliveryWayEntrustData.
        requestJson.put("wayAssignor", entrustBean);
        String mjson = JsonUtil.parseMapToJson(requestJson);
        f.b("===========" + mjson);
        RequestBody mbody = RequestBody.create(ApplicationUtil.JSON, mjson);
        getPresenter().GetPfAddDeliveryWayEntrustData(mbody, true, true);
    }

    //公告刊登
    private void setSaveNoticeData() {
        Map<String, Object> requestJson = new LinkedHashMap<>();
        requestJson.put("deliveryId", id);
        requestJson.put("litigantId", litigantId);
        requestJson.put("way", way);
        // The notice bean is sent under wayNotice, and the reply arrives in
        // GetPfAddDeliveryWayNoticeData.
        requestJson.put("wayNotice", noticeBean);
        String mjson = JsonUtil.parseMapToJson(requestJson);
        f.b("===========" + mjson);
        RequestBody mbody = RequestBody.create(ApplicationUtil.JSON, mjson);
        getPresenter().GetPfAddDeliveryWayNoticeData(mbody, true, true);
    }

    /**
     * Copies the fields of the way named by sd_type into that way's bean and calls its save
     * method. Only the electronic way checks its input here, and the other ways send whatever the
     * fields hold.
     */
    private void setSdTypeNetWork() {
        if ("委托送达".equals(sd_type)) {
            entrustBean.setLitigantName(tv_dsr.getText().toString());
            entrustBean.setAssignorName(et_entrust_wtname.getText().toString());
            entrustBean.setAssignorPhoneNumber(et_entrust_wtcall.getText().toString());
            entrustBean.setAssignorAddress(et_entrust_wtaddress.getText().toString());
            entrustBean.setSenderName(et_entrust_goname.getText().toString());
            entrustBean.setSenderPhoneNumber(et_entrust_gocall.getText().toString());
            entrustBean.setTrackingNumber(et_entrust_num.getText().toString());
            // Entries uploaded earlier are attached here. With no upload the list is empty.
            entrustBean.setProceduresFile(entrustList);
            entrustBean.setStatus(entrust_status);
            entrustBean.setRemark(et_entrust_bz.getText().toString());
            setSaveEntrustData();
        } else if ("邮寄送达".equals(sd_type)) {
            mailBean.setLitigantName(tv_dsr.getText().toString());
            mailBean.setAddresseeName(et_mail_sjname.getText().toString());
            mailBean.setAddresseePhoneNumber(et_mail_sjcall.getText().toString());
            mailBean.setAddresseeAddress(et_mail_sjaddress.getText().toString());
            mailBean.setAddresseeEnterpriseName(et_mail_sjdw.getText().toString());
            // The minute-level picker text gets ":00" seconds added. An unpicked time sends ":00"
            // alone.
            mailBean.setMailTime(tv_mail_time.getText().toString() + ":00");
            mailBean.setSenderName(et_mail_goname.getText().toString());
            mailBean.setSenderPhoneNumber(et_mail_gocall.getText().toString());
            mailBean.setTrackingNumber(et_mail_num.getText().toString());
            mailBean.setStatus(mail_status);
            mailBean.setRemark(et_mail_bz.getText().toString());
            setSaveMailData();
        } else if ("电子送达".equals(sd_type)) {
            noteBean.setLitigantName(tv_dsr.getText().toString());
            noteBean.setRemark(tv_note_bz.getText().toString());
            noteBean.setStatus(note_status);
            // note_sdqdtype must still match the channel label. Both are set together in the
            // "noteqd" branch and in setFsLinearLayout.
            noteBean.setType(note_sdqdtype);
            noteBean.setContactWay(et_note_call.getText().toString());
            noteBean.setDeliveryTime(tv_note_time.getText().toString() + ":00");
            // The check depends on the title text set with the channel. 接收手机号 needs
            // StringUtils.isIphone and 接收邮箱 needs isMail, while any other title and an empty
            // contact are saved unchecked. A failed check only shows a toast and sends nothing.
            if (!"".equals(et_note_call.getText().toString())) {
                if ("接收手机号".equals(tv_note_calltitle.getText().toString())) {
                    if (StringUtils.isIphone(et_note_call.getText().toString())) {
                        setSaveNoteData();
                    } else {
                        ToastUtil.showShortToast("手机号码格式不正确");
                    }
                } else if ("接收邮箱".equals(tv_note_calltitle.getText().toString())) {
                    if (StringUtils.isMail(et_note_call.getText().toString())) {
                        setSaveNoteData();
                    } else {
                        ToastUtil.showShortToast("邮箱格式不正确");
                    }
                } else {
                    setSaveNoteData();
                }
            } else {
                setSaveNoteData();
            }
        } else if ("公证送达".equals(sd_type)) {
            notaryBean.setLitigantName(tv_dsr.getText().toString());
            notaryBean.setNotaryName(et_notary_name.getText().toString());
            notaryBean.setNotaryOrganization(et_notary_jg.getText().toString());
            notaryBean.setNotaryPhoneNumber(et_notary_call.getText().toString());
            notaryBean.setDeliveryTime(tv_notary_time.getText().toString() + ":00");
            notaryBean.setRemark(et_notary_bz.getText().toString());
            notaryBean.setStatus(notary_status);
            setSaveNotaryData();
        } else if ("公告送达".equals(sd_type)) {
            noticeBean.setLitigantName(tv_dsr.getText().toString());
            noticeBean.setWebsite(et_notice_link.getText().toString());
            noticeBean.setPublishMediaName(et_notice_name.getText().toString());
            noticeBean.setWebsitePublishTime(tv_notice_fbtime.getText().toString() + ":00");
            noticeBean.setPrintMediaPublishTime(tv_notice_kdtime.getText().toString() + ":00");
            noticeBean.setStatus(notice_status);
            noticeBean.setRemark(et_notice_bz.getText().toString());
            setSaveNoticeData();
        } else if ("电话送达".equals(sd_type)) {
            phoneBean.setDeliveryTime(tv_addiphone_time.getText().toString() + ":00");
            phoneBean.setLitigantName(tv_dsr.getText().toString());
            phoneBean.setRemark(et_addiphone_bz.getText().toString());
            phoneBean.setPhoneNumber(et_addiphone_call.getText().toString());
            // phone_status is still "" unless a call result was picked.
            phoneBean.setDialedStatus(phone_status);
            phoneBean.setStatus(status);
            setSavePhoneData();
        } else {
            // The window branch also covers any way label not listed above.
            windowBean.setCourtName(et_window_courtname.getText().toString());
            windowBean.setPhoneNumber(et_window_call.getText().toString());
            windowBean.setRemark(et_window_bz.getText().toString());
            windowBean.setLitigantName(tv_dsr.getText().toString());
            windowBean.setDeliveryTime(tv_window_time.getText().toString() + ":00");
            windowBean.setStatus(window_status);
            setSaveWindowData();
        }
    }

    /**
     * On code "200" it returns RESULT_OK to the caller and closes. Any other code toasts the
     * server message and keeps the form open, so the user can edit and save again.
     */
    @Override
    public void GetPfAddDeliveryWayPhoneData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }

    /**
     * Same handling as the phone callback, for the electronic way.
     */
    @Override
    public void GetPfAddDeliveryWayNoteData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }

    /**
     * Same handling as the phone callback, for the court window way.
     */
    @Override
    public void GetPfAddDeliveryWayWindowData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }

    /**
     * Same handling as the phone callback, for the mail way.
     */
    @Override
    public void GetPfAddDeliveryWayMailData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }

    /**
     * Same handling as the phone callback, for the notary way.
     */
    @Override
    public void GetPfAddDeliveryWayNotaryData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }

    /**
     * Same handling as the phone callback, for the entrust way.
     */
    @Override
    public void GetPfAddDeliveryWayEntrustData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }

    /**
     * Same handling as the phone callback, for the notice way.
     */
    @Override
    public void GetPfAddDeliveryWayNoticeData(BaseObjectBean<Object> bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg() + "");
        }
    }
}
