/*
 * Shows an organisation account's profile and certification state, and lets the user change the
 * avatar, rename the account or go to enterprise certification. init asks the presenter whether
 * the name may be changed and requests the login profile. A non-empty user name then triggers the
 * certification-info request, whose callback picks the visible layouts from the audit state and,
 * for a certified account, requests the detailed record. A 403 on that record reveals a button
 * that opens a captcha dialog, and its confirm repeats the detail request with the captcha. An
 * avatar change runs picker, upload, then profile-photo update, each step started from the
 * previous step's callback.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoData;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Contract.InformationContract;
import cn.org.alroria.auction.My.Presenter.InformationPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActioninformationDialog;
import cn.org.alroria.auction.widget.AlertCaptchaDialog;
import cn.org.alroria.auction.widget.AlertLoginDialog;
import cn.org.alroria.auction.widget.AlertNormalDialog;

import com.bumptech.glide.Glide;
import com.efs.sdk.launch.LaunchManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The InformationPresenter made in createPresenter reports back through the Get...Success methods
 * and onError below, and every click on this screen goes through the single onClick switch.
 */
public class AgencyInformationActivity extends BaseActivity<InformationContract.View, InformationContract.Presenter>implements View.OnClickListener,InformationContract.View {
    @BindView(R.id.infomation_ivtou)
    ImageView iv_tou;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.information_base_tviphone)
    TextView tv_iphone;
    @BindView(R.id.information_base_tvname)
    TextView tv_name;
    @BindView(R.id.information_base_namev)
    View name_v;
    @BindView(R.id.agencyinfor_tvcompanyname)
    TextView tv_companyname;
    @BindView(R.id.agencyinfor_tvidtype)
    TextView tv_idtype;
    @BindView(R.id.agencyinfor_tvidnum)
    TextView tv_idnum;
    @BindView(R.id.agencyinfor_tvfrname)
    TextView tv_frname;
    @BindView(R.id.agencyinfor_tvidfrtype)
    TextView tv_frtype;
    @BindView(R.id.agencyinfor_tvidfridnum)
    TextView tv_fridnum;
    @BindView(R.id.agencyinfor_bntrz)
    TextView bnt_rz;
    @BindView(R.id.information_no_tvmsg)
    TextView tv_msg;
    @BindView(R.id.agencyinfor_yes)
    View li_yeslayout;
    @BindView(R.id.information_yes_bntsh)
    ImageView iv_audit;
    @BindView(R.id.agencyinfor_no)
    LinearLayout li_nolayout;
    @BindView(R.id.agencyinfor_item)
    LinearLayout li_notitemlayout;
    @BindView(R.id.fl_update_info)
    FrameLayout fl_update_info;
    @BindView(R.id.tv_update_info)
    TextView tv_update_info;
    @BindView(R.id.sl_reason)
    View sl_reason;
    @BindView(R.id.tv_full_info)
    TextView tv_full_info;
    @BindView(R.id.ll_audit_update)
    View ll_audit_update;
    @BindView(R.id.rl_audit)
    View rl_audit;
    @BindView(R.id.tv_audit_update)
    TextView tv_audit_update;
    /**
     * Name-edit flag set by GetModifiable: "0" lets a tap on the name open the rename screen, and
     * "1" blocks it. Because it starts at "0", taps made before the answer arrives are allowed.
     */
    private String isxg="0";

    @Override
    public InformationContract.Presenter createPresenter() {
        return new InformationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.agencyinformation_layout;
    }
    @Override
    public InformationContract.View createView() {
        return this;
    }


    @Override
    public void init() {
        tv_title.setText("机构信息");
        iv_back.setOnClickListener(this);
        bnt_rz.setOnClickListener(this);
        iv_tou.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_full_info.setOnClickListener(this);
        tv_update_info.setOnClickListener(this);
        tv_audit_update.setOnClickListener(this);
        rl_audit.setOnClickListener(this);
        // The answer lands in GetModifiable and decides whether renaming is allowed.
        getPresenter().GetModifiable(false, true);
        // Starts the chain profile, then certification info, then (only when certified) the
        // detailed record.
        setLodinMine();
    }


    /**
     * Result of saving the new profile photo. On a non-200 code, the picture already shown from
     * the upload is replaced by the default icon.
     */
    @Override
    public void GetAvatarSuccess(BaseErrorBean baseErrorBean) {
        // A null bean passes this test and the toast then shows an empty message.
        if(baseErrorBean== null || !baseErrorBean.getCode().equals("200")){
            iv_tou.setImageResource(R.drawable.icon_my_tx);
            ToastUtil.showShortToast(""+ (baseErrorBean == null ? "" : baseErrorBean.getMsg()));
        }
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean loginMineBean) {
        if(loginMineBean!=null){
            // A null user name also passes this test, because "".equals(null) is false. Only an
            // exactly empty name stops the certification request.
            if(!"".equals(loginMineBean.getUserName())){
                setinfoData();
            }
        }
    }

    @Override
    public void GetIndivcertinfoSuccess(IndivcertinfoBean bean) {
        RequestBody body;
        // An empty JSON object, {}, built up front. It is used only as the body of the detail
        // request in the certified branch.
        JSONObject object=new JSONObject();
        String jsonstr = object.toString();
        body =  RequestBody.create(ApplicationUtil.JSON, jsonstr);
        if(bean!=null){
            // A missing or empty user name is treated as a lost login, and the else branch offers
            // a dialog leading back to the login screen.
            if(bean.getUsername()!=null && !"".equals(bean.getUsername())){
                // Kept for the captcha dialog opened from tv_full_info, which is given this mobile
                // number.
                iphoneNum = bean.getMobile();
                // The photo path is relative and is joined to ApiS.baseUrl. The default icon shows
                // while the image loads.
                Glide.with(this).load(ApiS.baseUrl + bean.getProfilePhoto())
                        .placeholder(R.drawable.icon_my_tx)
                        .into(iv_tou);
                // The ""+ concatenation turns a null field into the text "null" rather than
                // throwing.
                tv_iphone.setText(""+bean.getMobile());
                tv_name.setText(""+bean.getUsername());
                tv_companyname.setText(""+bean.getCorpName());
                tv_idnum.setText(""+bean.getCorpIdNum());
                tv_frname.setText(""+bean.getFrName());
                tv_fridnum.setText(""+bean.getFrIdNum());
                // The audit state picks the layout. "0" shows the certify banner and any failure
                // reason; "1" shows the certified block; "2" or "3" shows the in-review badge. Any
                // other non-empty value changes no visibility but still fills the id types. An
                // empty or null state takes the else branch.
                if(!TextUtils.isEmpty(bean.getAuditState())){
                    if("0".equals(bean.getAuditState())){
                        fl_update_info.setVisibility(View.VISIBLE);
                        li_nolayout.setVisibility(View.VISIBLE);
                        li_notitemlayout.setVisibility(View.GONE);
                        li_yeslayout.setVisibility(View.GONE);
                        tv_full_info.setVisibility(View.GONE);
                        ll_audit_update.setVisibility(View.GONE);
                        tv_update_info.setText("企业实名认证");
                        if(!TextUtils.isEmpty(bean.getAuditFailReason())){
                            sl_reason.setVisibility(View.VISIBLE);
                            tv_msg.setText(bean.getAuditFailReason());
                        }else{
                            sl_reason.setVisibility(View.GONE);
                        }
                    }else if("1".equals(bean.getAuditState())){
                        li_nolayout.setVisibility(View.GONE);
                        li_notitemlayout.setVisibility(View.GONE);
                        li_yeslayout.setVisibility(View.VISIBLE);
                        tv_update_info.setText("更新证件信息");
                        // A certified account fetches the detailed record with the empty body. A
                        // 403 answer then reveals tv_full_info in GetUserDetailSuccess.
                        getPresenter().getUserDetailData(body, false, true);
                        // An expired certification shows the update banner and the expired badge.
                        // A current one hides the banner and shows the update row instead, which
                        // warns before reopening certification.
                        if("1".equals(bean.getIsAuthExpire())){
                            fl_update_info.setVisibility(View.VISIBLE);
                            ll_audit_update.setVisibility(View.GONE);
                            iv_audit.setImageResource(R.drawable.icon_auth_expire);
                        }else{
                            fl_update_info.setVisibility(View.GONE);
                            ll_audit_update.setVisibility(View.VISIBLE);
                            iv_audit.setImageResource(R.drawable.icon_had_auth);
                        }
                    }else if("2".equals(bean.getAuditState()) || "3".equals(bean.getAuditState())){
                        li_nolayout.setVisibility(View.GONE);
                        li_notitemlayout.setVisibility(View.GONE);
                        li_yeslayout.setVisibility(View.VISIBLE);
                        tv_full_info.setVisibility(View.GONE);
                        fl_update_info.setVisibility(View.GONE);
                        ll_audit_update.setVisibility(View.GONE);
                        iv_audit.setImageResource(R.drawable.icon_auth_ing);
                    }
                    // Id types arrive as strings and go through Integer.valueOf, so a null or
                    // non-numeric value throws NumberFormatException here. The parsed code is
                    // written as a display name into the given TextView.
                    StringUtils.idTypeToIdName(tv_idtype,Integer.valueOf(bean.getCorpIdType()));
                    StringUtils.idTypeToIdName(tv_frtype,Integer.valueOf(bean.getFrIdType()));
                }else{
                    // With no audit state, only li_notitemlayout is shown, and no certification or
                    // update controls are offered.
                    li_nolayout.setVisibility(View.GONE);
                    li_notitemlayout.setVisibility(View.VISIBLE);
                    li_yeslayout.setVisibility(View.GONE);
                    fl_update_info.setVisibility(View.GONE);
                    ll_audit_update.setVisibility(View.GONE);
                    tv_full_info.setVisibility(View.GONE);
                }
            }else {
                // The negative button opens the login screen and clears the stored login flag.
                // This screen is not finished.
                new AlertLoginDialog(this).builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(AgencyInformationActivity.this, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
            }
        }
    }

    @Override
    public void GetModifiable(Object baseErrorBean) {
        // String.valueOf lets both a Boolean true and the string "true" match. Anything else,
        // including null, blocks renaming and hides name_v.
        if(baseErrorBean!= null && "true".equals(String.valueOf(baseErrorBean))){
            isxg="0";
            name_v.setVisibility(View.VISIBLE);
        }else{
            isxg="1";
            name_v.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> stringBaseObjectBean) {
        // Only the first uploaded file is used. Its URL is shown at once, then saved as the
        // profile photo through setAvatarData, whose answer arrives in GetAvatarSuccess.
        if(stringBaseObjectBean!= null && stringBaseObjectBean.getData()!=null
                && stringBaseObjectBean.getData().size()>0){
            Glide.with(this).load(ApiS.baseUrl+ stringBaseObjectBean.getData().get(0).getUrl())
                    .into(iv_tou);
            setAvatarData(stringBaseObjectBean.getData().get(0).getUrl());
        }
    }

    /**
     * A 200 with data overwrites the company and legal-person fields with the detailed record and
     * hides the captcha button. A 403 shows that button so the user can verify by captcha, and any
     * other code shows the server's message.
     */
    @Override
    public void GetUserDetailSuccess(IndivcertinfoData bean) {
        if(bean!= null){
            if("200".equals(bean.getCode())){
                if(bean.getData()!=null){
                    tv_full_info.setVisibility(View.GONE);
                    IndivcertinfoBean bean1=bean.getData();
                    tv_iphone.setText(""+bean1.getMobile());
                    tv_name.setText(""+bean1.getUsername());
                    tv_companyname.setText(""+bean1.getCorpName());
                    // The detailed record fills these fields from getBussinessNum, getName and
                    // getIdNum, not from the corp and fr getters used in GetIndivcertinfoSuccess.
                    tv_idnum.setText(""+bean1.getBussinessNum());
                    tv_frname.setText(""+bean1.getName());
                    tv_fridnum.setText(""+bean1.getIdNum());
                }
            }else  if("403".equals(bean.getCode())) {
                tv_full_info.setVisibility(View.VISIBLE);
            }else{
                ToastUtil.showShortToast(bean.getMsg());
            }

        }
    }

    @Override
    public void GetUserDetailSendCaptchaSuccess(SendCaptchaBean bean) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            // These three ids open enterprise certification with no warning. Only tv_audit_update
            // goes through the confirmation dialog first.
            case R.id.agencyinfor_bntrz:
            case R.id.rl_audit:
            case R.id.tv_update_info:
                startActivity(new Intent(this,EnterpriseCertificationActivity.class));
                break;
            case R.id.infomation_ivtou:
                // Offers two sheet entries, taking a photo or choosing from the album. Each opens
                // its picker at once when the permission check returns true, or from the callback
                // given to the check otherwise.
                new ActioninformationDialog(this)
                        .addSheetItem("拍照", ActioninformationDialog.SheetItemColor.Red,
                                new ActioninformationDialog.OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        if (CheckPermissionUtils.checkOpenCameraPermission(AgencyInformationActivity.this, () -> {
                                            openCamera();
                                        })) {
                                            openCamera();
                                        }
                                    }
                                })
                        .addSheetItem("从手机相册选择", ActioninformationDialog.SheetItemColor.Red,
                                new ActioninformationDialog.OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        if (CheckPermissionUtils.checkExternalStoragePermission(AgencyInformationActivity.this, () -> {
                                            openGallery();
                                        })) {
                                            openGallery();
                                        }
                                    }
                                }).builder().show();
                break;
            case R.id.information_base_tvname:
                // Renaming opens only while isxg is "0", and it passes the name currently shown as
                // the extra "name".
                if("0".equals(isxg)){
                    startActivity(new Intent(this, UpUserNameActivity.class).putExtra("name",tv_name.getText().toString()));
                }
                break;
            case R.id.tv_audit_update:
                showAuditUpdateDialog();
                break;
            case R.id.tv_full_info:
                // The dialog's get-captcha action asks for a code with an empty JSON body. Its
                // confirm repeats the detail request with {"captcha": code}, whose answer again
                // lands in GetUserDetailSuccess.
                new AlertCaptchaDialog(this, new AlertCaptchaDialog.CaptchaListener() {
                    @Override
                    public void onClickGetCaptcha(String captcha) {
                        RequestBody body;
                        JSONObject object=new JSONObject();
                        String jsonstr = object.toString();
                        body =  RequestBody.create(ApplicationUtil.JSON, jsonstr);
                        getPresenter().getUserDetailSendCaptcha(body,false,true);
                    }

                    @Override
                    public void onClickMakeSure(String captcha) {
                        RequestBody body;
                        LinkedHashMap<String, String> p = new LinkedHashMap<>();
                        p.put("captcha", captcha);
                        String jsonstr = JsonUtil.parseMapToJson(p);
                        body =  RequestBody.create(ApplicationUtil.JSON, jsonstr);
                        getPresenter().getUserDetailData(body,false,true);
                    }
                },iphoneNum).builder().show();
                break;

        }
    }

    /**
     * Any error reported by the presenter resets the avatar to the default icon, whichever request
     * failed.
     */
    @Override
    public void onError(String str) {
        iv_tou.setImageResource(R.drawable.icon_my_tx);
    }

    /**
     * Hands the base activity's lifecycle transformer to the presenter so its observables can be
     * tied to this screen.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }


    private final int CAMERA_RESULT_CODE = 111;
    private final int ALBUM_RESULT_CODE = 222;
    private final int CROP_SMALL_PICTURE = 333;

    private File tempFile;
    private String mFile;



    /*拍照回调*/
    private void openCamera() {
        // Uploads the cropped path (getCutPath) of the first result. A null or empty result list
        // does nothing.
        PictureUtils.createAvatarWithCamera(AgencyInformationActivity.this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> medias) {
                if (medias!=null && medias.size()>0){
                    setTuData(medias.get(0).getCutPath());
                }
            }
        });
    }

    /*相册回调*/
    private void openGallery() {
        // Same handling as openCamera, but the image comes from the album picker.
        PictureUtils.createAvatarWithGallery(AgencyInformationActivity.this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> medias) {
                if (medias!=null && medias.size()>0){
                    setTuData(medias.get(0).getCutPath());
                }
            }
        });
    }

    //更新头像
    private void setAvatarData(String profilePhoto) {
        // Sends {"profilePhoto": path}, where path is the relative URL the upload returned.
        RequestBody body;
        LinkedHashMap<String, String> p = new LinkedHashMap<>();
        p.put("profilePhoto", profilePhoto);
        String jsonstr = JsonUtil.parseMapToJson(p);
        body =  RequestBody.create(ApplicationUtil.JSON, jsonstr);
        getPresenter().GetAvatarData(body, true, true);
    }

    //获取个人信息
    private void setLodinMine() {
        // The answer arrives in GetLoginMineSuccess and decides whether certification info is
        // loaded.
        getPresenter().GetLoginMineData(false, false);
    }

    //上传头像
    private void setTuData( String filePath) {
        // The file goes into a single form-data part keyed for the presenter's GetTuData.
        File file = new File(filePath);
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        // The key holds a quote and a filename parameter, so that when it is wrapped as a part
        // name in a form-data header, the part is named file and carries the chosen file's own
        // name.
        params.put("file\";filename=\"" + file.getName(), requestBody);
        getPresenter().GetTuData(params, true, true);

    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();
        // Reloading the profile after super.onRestart reruns the whole chain, so changes made on
        // the rename or certification screens appear when the user comes back.
        setLodinMine();
    }

    //身份信息
    private void setinfoData() {
        // The answer arrives in GetIndivcertinfoSuccess, which sets the layouts from the audit
        // state.
        getPresenter().GetIndivcertinfoData(true, true);
    }
    /**
     * Empty until certification info arrives. The captcha dialog gets whatever value it holds when
     * opened.
     */
    private String iphoneNum = "";

    private void showAuditUpdateDialog() {
        // The message warns that updating sends the account back to review and blocks auctions
        // meanwhile. Only confirm opens the certification screen.
        new AlertNormalDialog(this).builder()
                .setTitle("重要提示")
                .setMsg("您的账号已实名认证成功，更新认证信息后将重新审核，期间不能参加拍卖，确定继续更新么？")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(AgencyInformationActivity.this, EnterpriseCertificationActivity.class));
                    }
                })
                .show();
    }

    @Override
    protected void onStop() {

        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
    }


    @Override
    protected void onStart() {

        LaunchManager.onTracePage(this, "page_onStart", true);

        // The begin mark comes before super.onStart and the end mark after it, so the traced span
        // covers the base class's work. onResume, onPause and onCreate use the same pattern.
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {

        PageManger.onTracePageBegin(this, "onResume", true);

        super.onResume();

        PageManger.onTracePageEnd(this, "onResume", true);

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

        // Traced before super.onCreate, so the mark precedes layout setup and init in the base
        // class.
        LaunchManager.onTracePage(this, "page_onCreate", true);

        PageManger.onTracePageBegin(this, "onCreate", true);

        super.onCreate(savedInstanceState);

        PageManger.onTracePageEnd(this, "onCreate", true);
    }
}
