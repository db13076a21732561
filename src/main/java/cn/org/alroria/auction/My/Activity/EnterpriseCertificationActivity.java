/*
 * Runs the enterprise real-name certification form: organisation name and number, legal
 * representative name and ID number, photos of the organisation certificate and of the ID front
 * and back, and a certificate validity. On start it asks the presenter for saved certification
 * data, and GetAuthInfoSuccess pre-fills the form from the reply. The user picks the organisation
 * and ID types from action sheets, which reset the matching labels and photos. Each photo taken or
 * chosen is uploaded through the presenter, and the returned URL is kept in a one-element list for
 * the slot that mFile names. The next button validates every field in a fixed order, and setData
 * sends the JSON whose success opens ArtificialCompleteActivity.
 */
package cn.org.alroria.auction.My.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.AuthDataInfo;
import cn.org.alroria.auction.My.Bean.AuthInfo;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.EnterpriseCertificationContract;
import cn.org.alroria.auction.My.Presenter.EnterpriseCertificationPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.A2bigA;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.ActionSheetDialog.OnSheetItemClickListener;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.efs.sdk.launch.LaunchManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

/**
 * Acts as both the click listener for its own views and the contract View, so the presenter's
 * upload, submit and auth-info results come back as the Success and onError methods below.
 */
public class EnterpriseCertificationActivity extends BaseActivity<EnterpriseCertificationContract.View, EnterpriseCertificationContract.Presenter> implements View.OnClickListener, EnterpriseCertificationContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.enterprise_pi_tvname)
    TextView tv_name;
    @BindView(R.id.enterprise_pi_tvmail)
    TextView tv_mail;
    @BindView(R.id.enterprise_pi_etcall)
    TextView et_call;
    @BindView(R.id.enterprise_pi_ivorgzm)
    ImageView iv_orgzm;
    @BindView(R.id.enterprise_pi_tvorgtype)
    TextView tv_orgtype; // 机构证件类型
    @BindView(R.id.enterprise_pi_tvnext)
    TextView tv_next;
    @BindView(R.id.enterprise_pi_tvfrtype)
    TextView tv_frtype;
    @BindView(R.id.enterprise_pi_ivzmtitle)
    TextView tv_zmtitle;
    @BindView(R.id.enterprise_pi_ivzm)
    ImageView iv_frzm;
    @BindView(R.id.enterprise_pi_etorgname)
    EditText et_orgname;
    @BindView(R.id.enterprise_pi_etorgnum)
    EditText et_orgnum;
    @BindView(R.id.enterprise_pi_etfrname)
    EditText et_frname;
    @BindView(R.id.enterprise_pi_etfrnum)
    EditText et_frnum;
    @BindView(R.id.enterprise_pi_ivbm)
    ImageView iv_frbm;
    @BindView(R.id.enterprise_rl_bm)
    RelativeLayout rl_bm;
    @BindView(R.id.enterprise_pi_ivbmtitle)
    TextView tv_bmtitle;
    @BindView(R.id.tv_org_num_title)
    TextView tv_org_num_title;
    @BindView(R.id.iv_org_type)
    ImageView iv_org_type;
    @BindView(R.id.tv_front_tip)
    TextView tv_front_tip;
    @BindView(R.id.tv_background_tip)
    TextView tv_background_tip;
    @BindView(R.id.rl_id_validity_type) // 证件有效期类型
            RelativeLayout rl_id_validity_type;
    @BindView(R.id.tv_id_validity_type) // 证件有效期类型
            TextView tv_id_validity_type;
    @BindView(R.id.tv_validity) // 证件有效期
            TextView tv_validity;
    @BindView(R.id.iv_validity) // 证件有效期
            ImageView iv_validity;
    @BindView(R.id.rl_validity) // 证件有效期
            RelativeLayout rl_validity;


    /**
     * Organisation certificate type code sent as idType. The default "7" is the code
     * setIdTypeSelect pairs with the first orgTypeList entry.
     */
    private String orgType = "7"; //机构类型
    /**
     * Representative ID type code sent as frIdType. It also picks the ID-number check at submit:
     * "1" uses isUserIdname and every other code uses isZjIdname.
     */
    private String frtype = "1"; //法人身份证件类型
    private String orgname = "";//机构名称
    private String orgnum = "";//统一社会信用代码
    private String frname = "";//法人姓名
    private String frnum = "";//法人身份证件号码
    /**
     * Each of these three lists holds at most one uploaded URL, because every add is preceded by a
     * clear. An empty list means that photo is missing, which blocks submission for the slots the
     * form requires.
     */
    private List<String> orgzlist = new ArrayList<>();//营业执照
    private List<String> frzlist = new ArrayList<>();//法人正面
    private List<String> frblist = new ArrayList<>();//法人反面

    /**
     * Display names for the representative ID types. setDialog and setFrIdTypeSelect address them
     * by index, so reordering the entries changes which code each name sends.
     */
    private List<String> typelist = new ArrayList<>();

    /**
     * Names the photo slot ("orgzm", "frzm" or "frbm") that the next picked image belongs to. It
     * is set before the picker opens and read later by the upload callbacks and by onError to
     * decide which slot to fill or clear.
     */
    private String mFile;

    /**
     * Indices 0 to 3 pair with codes "7", "9", "10" and "12" in onClick and setIdTypeSelect.
     */
    private List<String> orgTypeList = new ArrayList<>();

    /**
     * Last full text seen by the two TextWatchers' onTextChanged. afterTextChanged reads it to
     * enforce the length caps.
     */
    private CharSequence orwordNum;
    private CharSequence frwordNum;

    /**
     * Empty means no validity chosen, which setData rejects. The value "长期" stands for long-term,
     * and a picked date is stored as yyyy-MM-dd.
     */
    private String expiredBusinessTime = "";

    /**
     * Built once in init by initValidityDataDialog and only shown afterwards, so the chosen date
     * persists between openings.
     */
    private TimePickerView pvCustomTime;

    /**
     * Copied from the saved auth info. It decides whether the organisation number can be edited
     * and whether a front photo of ID type "1" goes through UploadIdCard instead of GetTuData.
     */
    private boolean canReAuth;

    @Override
    public EnterpriseCertificationContract.Presenter createPresenter() {
        return new EnterpriseCertificationPresenter(this);
    }

    @Override
    public EnterpriseCertificationContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.enterprisecertification_layout;
    }

    @Override
    public void init() {
        // Registers this activity with two ActivityUtils lists. The code here only adds it and
        // never removes it.
        new ActivityUtils().addqyInforActivity(this);//向栈中添加企业认证活动
        new ActivityUtils().addRegisterActivity(this);//向栈中添加注册活动

        tv_title.setText("实名认证");
        iv_back.setOnClickListener(this);
        tv_orgtype.setOnClickListener(this);
        iv_orgzm.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_frtype.setOnClickListener(this);
        iv_frbm.setOnClickListener(this);
        iv_frzm.setOnClickListener(this);

        // The two validity rows take clicks from this activity: one toggles long-term against a
        // fixed date, the other opens the date picker.
        rl_id_validity_type.setOnClickListener(this);
        rl_validity.setOnClickListener(this);

        StringUtils.setEditInputSpace(et_orgname);
        StringUtils.setEditTextInputSpace(et_orgnum);
        StringUtils.setEditTextInputSpace(et_frnum);
        StringUtils.setEditInputSpace(et_frname);

        // Order matters: position i here is the name shown for the i-th sheet item in setDialog.
        typelist.add("居民身份证");
        typelist.add("中国公民护照");
        typelist.add("台湾居民来往大陆通行证");
        typelist.add("港澳居民来往大陆通行证");
        typelist.add("外国公民护照");
        typelist.add("户口簿");
        typelist.add("军官证");
        typelist.add("外国人永久居留证");
        // Contact fields come from locally stored user data rather than from the form, and setData
        // does not send them.
        tv_name.setText(SpManager.getUserName());
        tv_mail.setText(SpManager.getcorpEmil());
        et_call.setText(SpManager.getMobile());

        orgTypeList.add("营业执照");
        orgTypeList.add("事业法人登记证");
        orgTypeList.add("机关群团等统一社会信用代码证书");
        orgTypeList.add("个体工商户");
        // A TransformationMethod only changes how the text is displayed, not the stored text. That
        // is why the submit path upper-cases both numbers itself before validating and sending
        // them.
        et_orgnum.setTransformationMethod(new A2bigA());
        et_frnum.setTransformationMethod(new A2bigA());

        // The reply arrives asynchronously in GetAuthInfoSuccess, which may replace the default
        // orgType and frtype chosen above and the field contents.
        getPresenter().getAuthInfo(false, true);

        // The picker is built here so that the rl_validity click only has to show it. onClick
        // still null-checks it.
        initValidityDataDialog();
        initListner();
    }

    /**
     * Caps the organisation name at 80 characters and the representative name at 50. For example,
     * pasting 85 characters into the organisation name leaves 85 in the box. afterTextChanged
     * deletes positions 80 to 85, writes the 80 back and puts the cursor at 80. The setText call
     * fires the watcher again with length 80, which fails the check, so the watcher does not loop.
     */
    private void initListner() {
        et_orgname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not only the inserted part, so its length is the
                // field length.
                orwordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (orwordNum.length() > 80) {
                    // The trim must happen before setText, because setText copies s into the
                    // field.
                    s.delete(80, orwordNum.length());
                    et_orgname.setText(s);
                    et_orgname.setSelection(80);
                    ToastUtil.showShortToast("最多输入80字");
                }
            }
        });
        et_frname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                frwordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (frwordNum.length() > 50) {
                    s.delete(50, frwordNum.length());
                    et_frname.setText(s);
                    et_frname.setSelection(50);
                    ToastUtil.showShortToast("最多输入50字");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.enterprise_pi_tvorgtype:
                // Each item stores its code and calls setIdTypeSelect. That call always clears any
                // uploaded organisation certificate, because the photo belongs to the previous
                // type.
                new ActionSheetDialog(this).builder()
                        .addSheetItem(orgTypeList.get(0), null,
                                new OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        orgType = "7";
                                        setIdTypeSelect(orgType);
                                    }
                                })
                        .addSheetItem(orgTypeList.get(1), null,
                                new OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        orgType = "9";
                                        setIdTypeSelect(orgType);
                                    }
                                })
                        .addSheetItem(orgTypeList.get(2), null,
                                new OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        orgType = "10";
                                        setIdTypeSelect(orgType);
                                    }
                                })
                        .addSheetItem(orgTypeList.get(3), null,
                                new OnSheetItemClickListener() {

                                    @Override
                                    public void onClick(int which) {
                                        orgType = "12";
                                        setIdTypeSelect(orgType);
                                    }
                                }).show();
                break;
            case R.id.enterprise_pi_ivorgzm:
                // mFile has to be set before the picker opens, since the upload result and any
                // error are routed by it later.
                mFile = "orgzm";
                setIphoneDg();
                break;

            case R.id.enterprise_pi_tvfrtype://法人身份证证件类型
                setDialog();
                break;
            case R.id.enterprise_pi_ivzm:
                mFile = "frzm";
                setIphoneDg();
                break;
            case R.id.enterprise_pi_ivbm:
                mFile = "frbm";
                setIphoneDg();
                break;
            case R.id.enterprise_pi_tvnext:
                // The values are read fresh on every tap, and the numbers are upper-cased because
                // A2bigA only changes their display. For example, typed "91abc" is validated and
                // sent as "91ABC".
                orgname = et_orgname.getText().toString();
                orgnum = et_orgnum.getText().toString().toUpperCase();
                frname = et_frname.getText().toString();
                frnum = et_frnum.getText().toString().toUpperCase();

                // The checks run in order: empty text fields, then the required photos, then the
                // formats. The first failure shows one toast and returns, so setData runs only
                // when everything passes.
                if (TextUtils.isEmpty(orgname)) {
                    ToastUtil.showShortToast("请输入机构名称");
                    return;
                }

                if (TextUtils.isEmpty(orgnum)) {
                    // The hint doubles as the error message, so its wording follows
                    // setIdTypeSelect's choice between the certificate-number and credit-code
                    // texts.
                    ToastUtil.showShortToast(et_orgnum.getHint().toString());
                    return;
                }

                if (TextUtils.isEmpty(frname)) {
                    ToastUtil.showShortToast("请输入法人姓名");
                    return;
                }

                if (TextUtils.isEmpty(frnum)) {
                    ToastUtil.showShortToast("请输入法人证件号");
                    return;
                }

                if (orgzlist.size() == 0) {
                    // Clearing an already empty list also resets the image view to its
                    // placeholder, so a stale preview does not suggest a photo exists.
                    clearOrgUrl();
                    ToastUtil.showShortToast("请上传证件照");
                    return;
                }

                if (frzlist.size() == 0) {
                    clearFrontUrl();
                    ToastUtil.showShortToast("" + tv_zmtitle.getText().toString());
                    return;
                }
                // The back photo is required only while its row is visible. setFrIdTypeSelect
                // shows the row for ID codes "1", "3", "4" and "13" and hides it for the others.
                if (rl_bm.getVisibility() == View.VISIBLE) {
                    if (frblist.size() == 0) {
                        clearBackUrl();
                        ToastUtil.showShortToast("" + tv_bmtitle.getText().toString());
                        return;
                    }
                }

                if (!StringUtils.isCompanyName(orgname)) {
                    ToastUtil.showShortToast("请输入正确的机构名称");
                    return;
                }

                if (!StringUtils.isUserName(frname)) {
                    ToastUtil.showShortToast("请输入正确的法人姓名");
                    return;
                }

                // For code "12", length decides the check. A 15-character number goes to
                // isIndividualBusiness. An 18-character number must pass isXyname and then
                // isUnifiedCreditCode. Every other organisation type always takes the last two
                // checks.
                if ("12".equals(orgType)) {//12：个体工商户
                    if (orgnum.length() < 18) {
                        if (!StringUtils.isIndividualBusiness(orgnum)) {
                            ToastUtil.showShortToast("请输入正确的机构证件号");
                            return;
                        }
                    } else {
                        if (!StringUtils.isXyname(orgnum)) {
                            ToastUtil.showShortToast("机构证件号中不能含有字母I、O、Z、S、V，请核对是否应为数字");
                            return;
                        }
                        if (!StringUtils.isUnifiedCreditCode(orgnum)) {
                            ToastUtil.showShortToast("请输入正确的机构证件号");
                            return;
                        }
                    }

                } else {
                    if (!StringUtils.isXyname(orgnum)) {
                        ToastUtil.showShortToast("统一社会信用代码中不能含有字母I、O、Z、S、V，请核对是否应为数字");
                        return;
                    }
                    if (!StringUtils.isUnifiedCreditCode(orgnum)) {
                        ToastUtil.showShortToast("请输入正确的统一社会信用代码");
                        return;
                    }
                }


                if ("1".equals(frtype)) {
                    if (!StringUtils.isUserIdname(frnum)) {
                        ToastUtil.showShortToast("请输入正确的法人证件号");
                        return;
                    }
                } else {
                    if (!StringUtils.isZjIdname(frnum)) {
                        ToastUtil.showShortToast("请输入正确的法人证件号");
                        return;
                    }
                }
                // setData can still refuse, namely when no validity has been chosen.
                setData();
                break;
            case R.id.rl_id_validity_type:
                showIdValidityTypeDialog();
                break;
            case R.id.rl_validity:
                // The null check covers the picker not yet being built.
                if (pvCustomTime != null)
                    pvCustomTime.show();
                break;
        }
    }

    /**
     * Builds the validity picker with year, month and day columns only. Its range starts at the
     * moment of building and has no end, so earlier dates cannot be picked. On confirm it stores
     * the formatted date in expiredBusinessTime, shows it in tv_validity and hides iv_validity.
     */
    private void initValidityDataDialog() {
        Calendar selectedDate = Calendar.getInstance();

        com.bigkoo.pickerview.builder.TimePickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                expiredBusinessTime = "" + getTime(date);
                iv_validity.setVisibility(View.GONE);
                tv_validity.setText(expiredBusinessTime);
            }
        });
        pickerBuilder.setCancelText("取消"); // 设置取消的文字
        pickerBuilder.setSubmitText("确定"); // 设置确认的文字
        pickerBuilder.setTitleText("实名认证"); // 设置标题
        pickerBuilder.setDate(selectedDate); // 设置当前选中时间
        pickerBuilder.setRangDate(selectedDate, null); // 起始时间为当前时间，不设结束时间
        pickerBuilder.setSubCalSize(16); // 设置字体大小
        pickerBuilder.setContentTextSize(18); // 设置字体大小
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false}); // 是否显示为对应的 年月日时分秒
        pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        pickerBuilder.setLineSpacingMultiplier(1.4f); // 间距样式
        pickerBuilder.setDividerColor(getResources().getColor(R.color.color_D9D9D9)); // 分割线颜色
        pickerBuilder.setCancelColor(getResources().getColor(R.color.color_ba3720)); //确认与取消按钮颜色
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.color_ba3720)); //设置rectangle背景色
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.font_2)); //设置文字颜色
        pvCustomTime = pickerBuilder.build();
    }

    /**
     * Formats with zero-padded month and day, matching the format of the saved date that
     * GetAuthInfoSuccess compares against.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Both items check their permission first. If the checker returns true, the camera or gallery
     * opens at once. Otherwise the same method is handed to the checker as a callback.
     */
    private void setIphoneDg() {
        new ActionSheetDialog(this).builder()
                .addSheetItem("相机", null,
                        new OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                if (CheckPermissionUtils.checkOpenCameraPermission(EnterpriseCertificationActivity.this, EnterpriseCertificationActivity.this::openCamera)) {
                                    openCamera();
                                }

                            }
                        })
                .addSheetItem("相册", null,
                        new OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                if (CheckPermissionUtils.checkExternalStoragePermission(EnterpriseCertificationActivity.this, EnterpriseCertificationActivity.this::openGallery)) {
                                    openGallery();
                                }

                            }
                        })
                .show();
    }

    /**
     * The camera and the gallery both send their result to setResultData, so the slot named by
     * mFile gets the photo whichever source is used.
     */
    private void openCamera() {
        PictureUtils.openCamera(this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                setResultData(list);
            }
        });
    }

    private void openGallery() {
        PictureUtils.createImageMin(EnterpriseCertificationActivity.this, null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                setResultData(list);
            }
        });
    }

    /**
     * Only the first picked item is used. A null or empty result does nothing, leaving the slot
     * and mFile as they were. A front photo of ID code "1" goes to the recognition upload only
     * while canReAuth holds, and all other photos go to the plain upload.
     */
    private void setResultData(ArrayList<LocalMedia> list) {
        if (list != null && list.size() > 0) {
            String path = PictureUtils.getFilePath(list.get(0));
            if (canReAuth && "1".equals(frtype) && "frzm".equals(mFile)) {
                uploadIdCard(path);
            } else {
                setTuData(path);
            }
        }
    }

    /**
     * Sends the image as a multipart map for ID recognition. The result arrives in
     * UploadIdCardSuccess.
     */
    private void uploadIdCard(String path) {
        Map<String, RequestBody> photo = new HashMap<>();
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        photo.put("file\";filename=\"" + file.getName(), fileBody);
        // watermarkType goes as a plain-text part next to the file. The value is the same as in
        // setTuData.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "2");
        photo.put("watermarkType", type);
        getPresenter().UploadIdCard(photo, true, true);
    }

    /**
     * Builds the same multipart map as uploadIdCard but calls GetTuData. The result arrives in
     * GetTuSuccess, which stores the URL in the slot named by mFile.
     */
    private void setTuData(String path) {
        Map<String, RequestBody> photo = new HashMap<>();
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        photo.put("file\";filename=\"" + file.getName(), fileBody);
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "2");
        photo.put("watermarkType", type);
        getPresenter().GetTuData(photo, true, true);
    }

    /**
     * Offers the eight ID types. Positions 0 to 5 send codes "1" to "6", but positions 6 and 7
     * send "11" and "13", so a type's code cannot be derived from its index.
     */
    private void setDialog() {
        new ActionSheetDialog(this).builder()
                .addSheetItem(typelist.get(0), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "1";
                                setFrIdTypeSelect(frtype);
                            }
                        })
                .addSheetItem(typelist.get(1), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "2";
                                setFrIdTypeSelect(frtype);
                            }
                        })
                .addSheetItem(typelist.get(2), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "3";
                                setFrIdTypeSelect(frtype);
                            }
                        })
                .addSheetItem(typelist.get(3), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "4";
                                setFrIdTypeSelect(frtype);
                            }
                        })
                .addSheetItem(typelist.get(4), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "5";
                                setFrIdTypeSelect(frtype);
                            }
                        })
                .addSheetItem(typelist.get(5), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "6";
                                setFrIdTypeSelect(frtype);
                            }
                        })
                .addSheetItem(typelist.get(6), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "11";
                                setFrIdTypeSelect(frtype);
                            }
                        })
                .addSheetItem(typelist.get(7), null,
                        new OnSheetItemClickListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(final int which) {
                                frtype = "13";
                                setFrIdTypeSelect(frtype);
                            }
                        }).show();
    }

    /**
     * Switches the number field's title and hint between the individual-business wording (code
     * "12") and the credit-code wording, and clears the organisation photo. A code outside the
     * four cases still clears the photo and updates the title, but leaves tv_orgtype's text
     * unchanged.
     */
    private void setIdTypeSelect(String type) {
        orgzlist.clear();
        if ("12".equals(type)) {//个体工商户
            tv_org_num_title.setText("机构证件号");
            et_orgnum.setHint("请输入机构证件号");
        } else {
            tv_org_num_title.setText("统一社会信用代码");
            et_orgnum.setHint("请输入统一社会信用代码");
        }
        switch (type) {
            case "7":
                clearOrgUrl();
                tv_orgtype.setText(orgTypeList.get(0));
                break;
            case "9":
                clearOrgUrl();
                tv_orgtype.setText(orgTypeList.get(1));
                break;
            case "10":
                clearOrgUrl();
                tv_orgtype.setText(orgTypeList.get(2));
                break;
            case "12":
                clearOrgUrl();
                tv_orgtype.setText(orgTypeList.get(3));
                break;
        }
    }

    /**
     * Resets all three photos, the organisation certificate included, and then sets the labels for
     * the new ID type. Two-sided types show the back row, and passport-style types hide it and ask
     * for the personal-data page. Code "4" does not set the tip texts, so they keep their previous
     * values. An unknown code changes no labels but still clears the photos.
     */
    private void setFrIdTypeSelect(String type) {
        setDelImgData();
        switch (type) {
            case "1":
                tv_frtype.setText(typelist.get(0));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传身份证人像面");
                tv_bmtitle.setText("上传身份证国徽面");
                tv_front_tip.setText("要求清晰完整");
                tv_background_tip.setText("要求清晰完整");
                break;
            case "2":
                tv_frtype.setText(typelist.get(1));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(1) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                break;
            case "3":
                tv_frtype.setText(typelist.get(2));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(2) + "正面照");
                tv_bmtitle.setText("上传" + typelist.get(2) + "反面照");
                tv_front_tip.setText("要求清晰完整");
                tv_background_tip.setText("要求清晰完整");
                break;
            case "4":
                tv_frtype.setText(typelist.get(3));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(3) + "正面照");
                tv_bmtitle.setText("上传" + typelist.get(3) + "反面照");
                break;
            case "5":
                tv_frtype.setText(typelist.get(4));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(4) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                break;
            case "6":
                tv_frtype.setText(typelist.get(5));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(5) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                break;
            case "11":
                tv_frtype.setText(typelist.get(6));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(6) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                break;
            case "13":
                tv_frtype.setText(typelist.get(7));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(7) + "人像面");
                tv_bmtitle.setText("上传" + typelist.get(7) + "国徽面");
                tv_front_tip.setText("要求清晰完整");
                tv_background_tip.setText("要求清晰完整");
                break;

        }
    }

    /**
     * Takes the first returned URL and puts it in the slot that mFile names, replacing the old one
     * and loading it into the matching view. Any mFile value other than "orgzm" or "frzm" lands in
     * the back slot. An empty or missing list changes nothing.
     */
    @Override
    public void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> bean) {
        if (bean != null && bean.getData() != null) {
            if (bean.getData().size() > 0) {
                String path = bean.getData().get(0).getUrl();
                if ("orgzm".equals(mFile)) {
                    orgzlist.clear();
                    orgzlist.add(path);
                    GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_orgzm, path, R.drawable.icon_real_qy);
                } else if ("frzm".equals(mFile)) {
                    frzlist.clear();
                    frzlist.add(path);
                    GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_frzm, path, R.drawable.icon_real_zm);
                } else {
                    frblist.clear();
                    frblist.add(path);
                    GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_frbm, path, R.drawable.icon_real_bm);
                }
            }

        }
    }

    /**
     * Only the front slot takes the returned URL. An empty URL leaves that slot empty with the
     * placeholder shown. The recognised name and ID number then overwrite the form fields only
     * when non-empty, and each listed problem is shown as its own long toast.
     */
    @Override
    public void UploadIdCardSuccess(BaseObjectBean<ImageFileBean> bean) {
        if (bean == null || bean.getData() == null) {

            return;
        }
        if ("frzm".equals(mFile)) {
            frzlist.clear();
            if (!TextUtils.isEmpty(bean.getData().getUrl())) {
                frzlist.add(bean.getData().getUrl());
                GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_frzm, bean.getData().getUrl(), R.drawable.icon_real_zm);
            } else
                iv_frzm.setImageResource(R.drawable.icon_real_zm);
        }
        if (!TextUtils.isEmpty(bean.getData().getName()))
            et_frname.setText(bean.getData().getName());
        if (!TextUtils.isEmpty(bean.getData().getIdNum()))
            et_frnum.setText(bean.getData().getIdNum());
        if (bean.getData().getProblem() != null && bean.getData().getProblem().size() > 0) {
            for (int index = 0; index < bean.getData().getProblem().size(); index++) {
                ToastUtil.showLongToast(bean.getData().getProblem().get(index));
            }
        }
    }

    @Override
    public void GetRzSuccess(ResponseBody bean) {
        // The response body is not read. The completion screen opens with type "jg", and this
        // activity stays in the back stack.
        startActivity(new Intent(this, ArtificialCompleteActivity.class).putExtra("type", "jg"));
    }

    @Override
    public void onError(String message) {
        // The message "gs" clears all three photos. Any other message clears only the slot named
        // by mFile, with values other than "orgzm" and "frzm" clearing the back slot.
        if (!"".equals(message) && "gs".equals(message)) {
            setDelImgData();
        } else if ("orgzm".equals(mFile)) {
            clearOrgUrl();
        } else if ("frzm".equals(mFile)) {
            clearFrontUrl();
        } else {
            clearBackUrl();
        }
    }

    /**
     * Clears all three slots and resets every preview to its placeholder.
     */
    private void setDelImgData() {
        clearOrgUrl();
        clearFrontUrl();
        clearBackUrl();
    }

    private void clearOrgUrl() {
        orgzlist.clear();
        iv_orgzm.setImageResource(R.drawable.icon_real_qy);
    }

    private void clearFrontUrl() {
        frzlist.clear();
        iv_frzm.setImageResource(R.drawable.icon_real_zm);
    }

    private void clearBackUrl() {
        frblist.clear();
        iv_frbm.setImageResource(R.drawable.icon_real_bm);
    }

    /**
     * Builds the submission from the values validated in onClick. While the date row is visible,
     * the date is re-read from tv_validity, so whatever that row shows is what gets sent. When the
     * row is hidden, the value set by the long-term choice is kept.
     */
    private void setData() {
        if (rl_validity.getVisibility() == View.VISIBLE) {
            expiredBusinessTime = tv_validity.getText().toString();
        }

        if (TextUtils.isEmpty(expiredBusinessTime)) {
            ToastUtil.showShortToast("请选择证件有效期");
            return;
        }

        // LinkedHashMap keeps the keys in insertion order for anything that iterates the map.
        HashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("corpName", orgname.trim());
        paramsMap.put("frName", frname.trim());
        paramsMap.put("frIdNum", frnum);
        paramsMap.put("frIdType", frtype);
        paramsMap.put("frTel", "");
        paramsMap.put("businessNumber", orgnum);
        paramsMap.put("idType", orgType);
        paramsMap.put("businessExpireTime", expiredBusinessTime);
        // A missing photo is sent as an empty string rather than leaving out the key, so all three
        // photo keys are always present.
        if (frzlist.size() > 0) {
            paramsMap.put("idPhoto", frzlist.get(0));
        } else {
            paramsMap.put("idPhoto", "");
        }
        if (frblist.size() > 0) {
            paramsMap.put("backPhoto", frblist.get(0));
        } else {
            paramsMap.put("backPhoto", "");
        }
        if (orgzlist.size() > 0) {
            paramsMap.put("businessPermit", orgzlist.get(0));
        } else {
            paramsMap.put("businessPermit", "");
        }
        String paramsJson = JsonUtil.parseMapToJson(paramsMap);
        f.b("==" + paramsJson);
        RequestBody body =
                RequestBody.create(ApplicationUtil.JSON, paramsJson);
        // Success opens the completion screen through GetRzSuccess.
        getPresenter().GetRzData(body, true, true);
    }

    /**
     * Pre-fills the form from the saved data. A stored type of "0" falls back to the defaults "7"
     * and "1", and other codes are used as they come. The order matters: setIdTypeSelect and
     * setFrIdTypeSelect clear every photo slot, so they run before the saved photo URLs are
     * loaded. Loading the photos first would wipe them at once.
     */
    @Override
    public void GetAuthInfoSuccess(AuthDataInfo bean) {
        if (bean != null && bean.getData() != null) {
            AuthInfo authInfo = bean.getData();
            if ("0".equals(authInfo.getIdType())) {
                orgType = "7";
            } else {
                orgType = authInfo.getIdType();
            }

            // When re-certification is not allowed, the organisation number is shown but cannot be
            // focused, so it cannot be edited.
            canReAuth = authInfo.isCanReAuth();
            if (canReAuth) {
                et_orgnum.setFocusable(true);
                et_orgnum.setFocusableInTouchMode(true);
            } else {
                et_orgnum.setFocusable(false);
                et_orgnum.setFocusableInTouchMode(false);
            }
            setIdTypeSelect(orgType);
            et_orgname.setText(authInfo.getCorpNam());
            et_orgnum.setText(authInfo.getBusinessNumber());

            if ("0".equals(authInfo.getFrIdType())) {
                frtype = "1";
            } else {
                frtype = authInfo.getFrIdType();
            }

            // An empty type skips the label update. frtype still keeps the empty value, which then
            // sends the ID number through isZjIdname at submit.
            if (!TextUtils.isEmpty(frtype))
                setFrIdTypeSelect(frtype);

            et_frname.setText(authInfo.getFrName());
            et_frnum.setText(authInfo.getFrIdNum());

            if (!TextUtils.isEmpty(authInfo.getBusinessPermit())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_orgzm, authInfo.getBusinessPermit(), R.drawable.icon_real_qy);
                orgzlist.clear();
                orgzlist.add(authInfo.getBusinessPermit());
            }
            if (!TextUtils.isEmpty(authInfo.getIdPhoto())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_frzm, authInfo.getIdPhoto(), R.drawable.icon_real_zm);
                frzlist.clear();
                frzlist.add(authInfo.getIdPhoto());
            }
            if (!TextUtils.isEmpty(authInfo.getBackPhoto())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_frbm, authInfo.getBackPhoto(), R.drawable.icon_real_bm);
                frblist.clear();
                frblist.add(authInfo.getBackPhoto());
            }

            // An empty saved value leaves the validity controls as they were, so the user must
            // still choose one before submitting.
            expiredBusinessTime = authInfo.getExpireBusinessTime();

            if (!TextUtils.isEmpty(expiredBusinessTime)) {
                // This fixed date stands for long-term. It is converted to "长期" and the date row
                // is hidden, and any other date is shown in the row as non-long-term.
                if ("2099-01-01".equals(expiredBusinessTime)) {
                    expiredBusinessTime = "长期";
                    tv_id_validity_type.setText("长期");
                    rl_validity.setVisibility(View.GONE);
                } else {
                    iv_validity.setVisibility(View.GONE);
                    tv_validity.setText(expiredBusinessTime);
                    tv_id_validity_type.setText("非长期");
                    rl_validity.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * "长期" sets expiredBusinessTime directly and hides the date row. "非长期" only shows the row, and
     * setData then takes the date from tv_validity.
     */
    private void showIdValidityTypeDialog() {
        new ActionSheetDialog(this).builder()
                .addSheetItem("长期", null,
                        position -> {
                            expiredBusinessTime = "长期";
                            tv_id_validity_type.setText("长期");
                            rl_validity.setVisibility(View.GONE);
                        })
                .addSheetItem("非长期", null,
                        position -> {
                            tv_id_validity_type.setText("非长期");
                            rl_validity.setVisibility(View.VISIBLE);
                        })
                .show();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 页面生命周期性能追踪
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing begin and end calls bracket super.onCreate, so the measured span covers the
        // base class's creation work.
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
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Each lifecycle override wraps its super call in begin and end tracing calls, and some
        // also record a launch trace. Only the super calls affect the activity itself.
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
