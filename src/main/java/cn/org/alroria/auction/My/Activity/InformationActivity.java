/*
 * Shows the signed-in user's profile screen: phone, username, avatar and real-name verification
 * state. From here the user can change the avatar, rename, start verification, or unlock full
 * details with a captcha. A refresh chain runs in order: setLodinMine, then GetLoginMineSuccess,
 * which requests the rename flag and the verification info; GetIndivcertinfoSuccess then picks
 * which layout is visible. An avatar change runs the picker, a multipart upload, a cache-free
 * Glide reload of the returned URL, and a JSON request that saves that URL. The fields isxg,
 * iphoneNum and istype carry state from presenter callbacks and clicks to later clicks and
 * lifecycle calls.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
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

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Serves both as click listener for every bound control and as the contract view, so the presenter
 * built in createPresenter reports back to this same instance returned by createView.
 */
public class InformationActivity extends BaseActivity<InformationContract.View, InformationContract.Presenter> implements View.OnClickListener, InformationContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.information_base_tviphone)
    TextView tv_iphone;//电话
    @BindView(R.id.information_base_tvname)
    TextView tv_name;//用户名
    @BindView(R.id.information_yes_layout)
    LinearLayout li_yeslayout;//审核通过布局
    @BindView(R.id.information_no_layout)
    LinearLayout li_nolayout;//审核不通过布局
    @BindView(R.id.information_novalidation_layout)
    LinearLayout li_novalidation;//去实名认证布局
    @BindView(R.id.information_yes_bntsh)
    ImageView iv_audit;//认证状态图标
    @BindView(R.id.information_yestvname)
    TextView tv_yusername;//用户名字
    @BindView(R.id.information_yes_tvnum)
    TextView tvyidnum;//用户证件号
    @BindView(R.id.information_yes_tvidtype)
    TextView tv_yidtype;
    @BindView(R.id.information_novalidation_bntzd)
    View bnt_vzd;//智能认证
    @BindView(R.id.information_novalidation_bntrg)
    View bnt_vrg;//人工认证
    @BindView(R.id.information_no_tvmsg)
    TextView tv_nomsg;//不通过原因

    @BindView(R.id.sl_reason)
    View sl_reason;
    @BindView(R.id.infomation_ivtou)
    ImageView iv_tou;//头像
    @BindView(R.id.information_base_namev)
    View name_v;//名称可修改时显示
    @BindView(R.id.tv_full_info)
    TextView tv_full_info;//不完整的用户 填写验证码
    @BindView(R.id.tv_update_info)
    TextView tv_update_info;//更改信息
    @BindView(R.id.fl_update_info)
    FrameLayout fl_update_info;
    @BindView(R.id.ll_audit_update)
    View ll_audit_update;
    @BindView(R.id.tv_audit_update)
    TextView tv_audit_update;

    private String call = "";//电话
    private String msg = "";//不通过原因
    /**
     * Set by GetModifiable and read by the username click; starting at "0" lets the rename screen
     * open before the flag arrives.
     */
    private String isxg = "0";//"0" 名称可修改，"1" 不可修改
    private File tempFile;
    private String mFile;
    private final int CAMERA_RESULT_CODE = 111;
    private final int ALBUM_RESULT_CODE = 222;
    private final int CROP_SMALL_PICTURE = 333;
    /**
     * Becomes 1 when the avatar sheet opens and 0 when a verification button is used; onRestart
     * reloads only when it is 0.
     */
    private int istype = 0;

    /**
     * Uploads the cut path of the first selected item; a null or empty selection does nothing.
     */
    private void openCamera() {
        PictureUtils.createAvatarWithCamera(this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    setTuData(selectList.get(0).getCutPath());
                }
            }
        });
    }

    /**
     * Same as openCamera but picks from the gallery; only the first item's cut path is uploaded.
     */
    private void openGallery() {
        PictureUtils.createAvatarWithGallery(this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    setTuData(selectList.get(0).getCutPath());
                }
            }
        });
    }

    /**
     * Second step of an avatar change: sends {"profilePhoto": url}, the same URL that GetTuSuccess
     * appends to ApiS.baseUrl for display; GetAvatarSuccess handles the reply.
     */
    private void setAvatarData(String url) {
        Map<String, String> parentMap = new LinkedHashMap<String, String>();
        parentMap.put("profilePhoto", url);
        String json = JsonUtil.parseMapToJson(parentMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAvatarData(requestBody, true, true);
    }

    /**
     * Called only from GetLoginMineSuccess; the reply drives layout selection in
     * GetIndivcertinfoSuccess.
     */
    private void setIndivcertinfoData() {
        getPresenter().GetIndivcertinfoData(true, true);
    }

    /**
     * Head of the refresh chain; the presenter answers in GetLoginMineSuccess.
     */
    private void setLodinMine() {
        getPresenter().GetLoginMineData(false, false);
    }

    /**
     * Sends the picked image as multipart form data; the reply arrives in GetTuSuccess.
     */
    private void setTuData(String urlpath) {
        File file = new File(urlpath);
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        // The map key closes the name value and appends a filename; for a file avatar.jpg the key
        // is file";filename="avatar.jpg, which placed inside name="…" reads
        // name="file";filename="avatar.jpg".
        params.put("file\";filename=\"" + file.getName(), requestBody);
        getPresenter().GetTuData(params, true, true);
    }

    /**
     * Mobile number from the last successful verification-info load, passed to the captcha dialog;
     * empty until then.
     */
    private String iphoneNum = "";

    /**
     * Wires every clickable view to onClick, then starts the refresh chain.
     */
    @Override
    public void init() {
        tv_title.setText("个人信息");
        iv_back.setOnClickListener(this);
        bnt_vzd.setOnClickListener(this);
        bnt_vrg.setOnClickListener(this);
        iv_tou.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_full_info.setOnClickListener(this);
        tv_update_info.setOnClickListener(this);
        tv_audit_update.setOnClickListener(this);
        setLodinMine();
    }

    @Override
    public InformationContract.Presenter createPresenter() {
        return new InformationPresenter(this);
    }

    @Override
    public InformationContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.information_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.infomation_ivtou:
                // Marks the avatar flow so that returning from the picker skips the onRestart
                // reload.
                istype = 1;
                new ActioninformationDialog(this)
                        .addSheetItem("拍照", ActioninformationDialog.SheetItemColor.Red,
                                new ActioninformationDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // When the check returns true the camera opens here; the
                                        // lambda gives the permission helper the same action.
                                        if (CheckPermissionUtils.checkOpenCameraPermission(InformationActivity.this, () -> openCamera())) {
                                            openCamera();
                                        }
                                    }
                                })
                        .addSheetItem("从手机相册选择", ActioninformationDialog.SheetItemColor.Red,
                                new ActioninformationDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (CheckPermissionUtils.checkExternalStoragePermission(InformationActivity.this, () -> openGallery())) {
                                            openGallery();
                                        }
                                    }
                                }).builder().show();
                break;
            case R.id.information_base_tvname://修改名称  非实名认证
                // Renaming is allowed only while isxg is "0"; the current name goes along as the
                // "name" extra.
                if ("0".equals(isxg)) {
                    startActivity(new Intent(this, UpUserNameActivity.class).putExtra("name",tv_name.getText().toString()));
                }
                break;
            case R.id.information_novalidation_bntrg://人工认证
                // Resets istype so that coming back from verification triggers the onRestart
                // reload.
                istype = 0;
                // "rg" and "zd" select which verification mode ArtificialPictureActivity runs.
                startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "rg"));
                break;
            case R.id.information_novalidation_bntzd://智能认证
                istype = 0;
                startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                break;
            case R.id.tv_full_info:
                // Requesting a code posts an empty JSON object; confirming posts {"captcha": code}
                // to the user-detail request, whose reply goes to GetUserDetailSuccess.
                new AlertCaptchaDialog(InformationActivity.this, new AlertCaptchaDialog.CaptchaListener() {
                    @Override
                    public void onClickGetCaptcha(String content) {
                        String json = new JSONObject().toString();
                        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
                        getPresenter().getUserDetailSendCaptcha(requestBody, false, true);
                    }

                    @Override
                    public void onClickMakeSure(String verificationCode) {
                        Map<String, String> parentMap = new LinkedHashMap<String, String>();
                        parentMap.put("captcha", verificationCode);
                        String json = JsonUtil.parseMapToJson(parentMap);
                        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
                        getPresenter().getUserDetailData(requestBody, false, true);
                    }
                }, iphoneNum).builder().show();
                break;
            case R.id.tv_update_info:
                // Opens smart verification at once, unlike tv_audit_update, which asks for
                // confirmation first.
                startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                break;
            case R.id.tv_audit_update:
                showAuditUpdateDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Presenter error callback; it only resets the avatar to the default icon, and msg is not
     * displayed.
     */
    @Override
    public void onError(String msg) {
        iv_tou.setImageResource(R.drawable.icon_my_tx);
    }

    @Override
    public void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> t) {
        // Only the first returned file is used; a null or empty result leaves both the shown
        // avatar and the saved profile photo unchanged.
        if (t != null && t.getData() != null && t.getData().size() > 0) {
            // 加载上传后的头像
            BaseRequestOptions requestOptions = new RequestOptions();
            ((RequestOptions) requestOptions.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
            // With memory and disk caching off, the newly uploaded image is fetched from the
            // server rather than taken from a cached copy.
            Glide.with(this).load(ApiS.baseUrl + t.getData().get(0).getUrl()).apply(requestOptions).into(iv_tou);
            // The URL is saved to the profile only after the upload has succeeded.
            setAvatarData(t.getData().get(0).getUrl());
        }
    }

    @Override
    public void GetAvatarSuccess(BaseErrorBean t) {
        // A null reply or any code other than "200" reverts the avatar to the default icon and
        // toasts the server message, which is empty for null. Because equals is called on
        // getCode(), a non-null reply must carry a code.
        if (t == null || !t.getCode().equals("200")) {
            iv_tou.setImageResource(R.drawable.icon_my_tx);
            ToastUtil.showShortToast("" + (t == null ? "" : t.getMsg()));
        }
    }

    /**
     * Reached only from tv_audit_update, which is visible only for verified, unexpired accounts;
     * confirming opens smart verification.
     */
    private void showAuditUpdateDialog() {
        new AlertNormalDialog(this).builder().setTitle("重要提示")
                .setMsg("您的账号已实名认证成功，更新认证信息后将重新审核，期间不能参加拍卖，确定继续更新么？")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(InformationActivity.this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                    }
                })
                .show();
    }

    /**
     * Chooses the layout from the verification info. An empty username shows the login dialog
     * instead. Otherwise auditState selects a branch: "0" rejected, "1" verified, "2" or "3" under
     * review, and empty for unverified. Any other non-empty value changes no visibility but still
     * fills the name and id fields.
     */
    @Override
    public void GetIndivcertinfoSuccess(IndivcertinfoBean t) {
        // Empty {} body, used only by the user-detail request in the verified branch.
        String json = new JSONObject().toString();
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        if (t != null) {
            // A null or empty username skips all profile filling and offers a fresh login.
            if (t.getUsername() == null || "".equals(t.getUsername())) {
                new AlertLoginDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(InformationActivity.this, LoginActivity.class));
                        // Clears the stored login flag after LoginActivity is started.
                        SpManager.setIsLogin(false);
                    }
                }).show();
            } else {
                // 加载头像，失败时显示默认头像
                BaseRequestOptions requestOptions = new RequestOptions();
                ((RequestOptions) requestOptions.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
                ((com.bumptech.glide.RequestBuilder) Glide.with(this).load(ApiS.baseUrl + t.getProfilePhoto()).error(R.drawable.icon_my_tx))
                        .apply(requestOptions).into(iv_tou);
                call = t.getMobile();
                iphoneNum = t.getMobile();
                // String concatenation turns a null mobile into the text "null"; the same applies
                // to the other "" + fields.
                tv_iphone.setText("" + t.getMobile());
                tv_name.setText("" + t.getUsername());
                if (!TextUtils.isEmpty(t.getAuditState())) {
                    // Rejected: shows the rejected layout and the update frame; the reason row
                    // appears only when a reason was sent.
                    if ("0".equals(t.getAuditState())) {// 审核不通过   去认证
                        fl_update_info.setVisibility(View.VISIBLE);
                        li_yeslayout.setVisibility(View.GONE);
                        li_nolayout.setVisibility(View.VISIBLE);
                        li_novalidation.setVisibility(View.GONE);
                        tv_full_info.setVisibility(View.GONE);
                        ll_audit_update.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(t.getAuditFailReason())) {
                            sl_reason.setVisibility(View.VISIBLE);
                            tv_nomsg.setText(t.getAuditFailReason());
                        } else {
                            sl_reason.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(t.getAuditState())) {// 认证通过  去编辑
                        li_yeslayout.setVisibility(View.VISIBLE);
                        li_nolayout.setVisibility(View.GONE);
                        li_novalidation.setVisibility(View.GONE);
                        // Verified: also requests full user details; a "403" reply there reveals
                        // tv_full_info for captcha entry.
                        getPresenter().getUserDetailData(requestBody, false, true);

                        // Expired verification offers the direct update frame; unexpired shows the
                        // update row, which goes through showAuditUpdateDialog.
                        if ("1".equals(t.getIsAuthExpire())) {//已认证过期
                            fl_update_info.setVisibility(View.VISIBLE);
                            ll_audit_update.setVisibility(View.GONE);
                            iv_audit.setImageResource(R.drawable.icon_auth_expire);
                        } else {//已认证未过期
                            fl_update_info.setVisibility(View.GONE);
                            ll_audit_update.setVisibility(View.VISIBLE);
                            iv_audit.setImageResource(R.drawable.icon_had_auth);
                        }
                    } else if ("2".equals(t.getAuditState()) || "3".equals(t.getAuditState())) {// 正在审核中  让等待审核
                        li_yeslayout.setVisibility(View.VISIBLE);
                        tv_full_info.setVisibility(View.GONE);
                        li_nolayout.setVisibility(View.GONE);
                        li_novalidation.setVisibility(View.GONE);
                        fl_update_info.setVisibility(View.GONE);
                        ll_audit_update.setVisibility(View.GONE);
                        iv_audit.setImageResource(R.drawable.icon_auth_ing);
                    }
                    tv_yusername.setText("" + t.getName());
                    tvyidnum.setText("" + t.getIdNum());
                    // Integer.parseInt requires idType to be a decimal string; a non-numeric value
                    // throws NumberFormatException.
                    if (!TextUtils.isEmpty(t.getIdType())){
                        StringUtils.idTypeToIdName(tv_yidtype,Integer.parseInt(t.getIdType()));
                    }
                } else {// 未实名认证
                    // Unverified: only the layout with the two verification buttons stays visible.
                    li_yeslayout.setVisibility(View.GONE);
                    li_nolayout.setVisibility(View.GONE);
                    fl_update_info.setVisibility(View.GONE);
                    ll_audit_update.setVisibility(View.GONE);
                    li_novalidation.setVisibility(View.VISIBLE);
                    tv_full_info.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Renaming is enabled only when the result's string form is exactly "true", so Boolean.TRUE or
     * "true" unlock it. Null, false or any other value sets isxg to "1" and hides name_v.
     */
    @Override
    public void GetModifiable(Object t) {
        if (t != null && "true".equals(String.valueOf(t))) {
            isxg = "0";
            name_v.setVisibility(View.VISIBLE);
        } else {
            isxg = "1";
            name_v.setVisibility(View.GONE);
        }
    }

    /**
     * Continues the refresh chain only when the login profile exists and its username is not the
     * empty string; it then requests the rename flag and the verification info.
     */
    @Override
    public void GetLoginMineSuccess(LoginMineBean t) {
        if (t != null && !"".equals(t.getUserName())) {
            getPresenter().GetModifiable(false, true);
            setIndivcertinfoData();
        }
    }

    /**
     * Lets the presenter tie its Rx streams to this activity's lifecycle through the base class's
     * bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * A successful captcha send causes no screen change here.
     */
    @Override
    public void GetUserDetailSendCaptchaSuccess(SendCaptchaBean t) {

    }

    /**
     * Handles two replies: the plain detail request from the verified branch, and the
     * captcha-confirmed request. "200" with data hides the captcha prompt and overwrites phone,
     * username, real name and id number. "403" shows the prompt, any other code toasts the
     * message, and a null reply is ignored.
     */
    @Override
    public void GetUserDetailSuccess(IndivcertinfoData t) {
        if (t != null) {
            if ("200".equals(t.getCode())) {
                if (t.getData() != null) {
                    tv_full_info.setVisibility(View.GONE);
                    IndivcertinfoBean bean = t.getData();
                    tv_iphone.setText("" + bean.getMobile());
                    tv_name.setText("" + bean.getUsername());
                    tv_yusername.setText("" + bean.getName());
                    tvyidnum.setText("" + bean.getIdNum());
                }
            } else if ("403".equals(t.getCode())) {
                tv_full_info.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShortToast(t.getMsg());
            }
        }
    }

    //从认证页面返回时  刷新数据
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
        // Because onResume follows every restart and reloads anyway, a restart with istype 0 runs
        // the refresh chain twice.
        if (istype == 0) {
            setLodinMine();
        }
    }

    //去修改姓名回来刷新数据
    @Override
    protected void onResume() {
        // Reloads on every resume, including the first one after onCreate, so init and onResume
        // both start the chain on first display.
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        setLodinMine();
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this,"onResume",true);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page-tracing calls bracket super.onCreate, so the traced span covers the base-class
        // creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onPause() {
        // The begin and end trace calls bracket super.onPause.
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStart() {
        // The trace calls bracket super.onStart; here the LaunchManager call uses the
        // "page_onStart" label.
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onStop() {
        // Marks only the stop event; unlike onPause and onStart, this method makes no PageManger
        // begin or end call.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
