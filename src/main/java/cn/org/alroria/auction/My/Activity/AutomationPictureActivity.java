/*
 * Personal real-name verification screen: the user photographs or picks the front and back of an
 * ID card, and each image is uploaded. The returned URL is then sent for recognition of that side.
 * The recognised front ID number and name are stored, and Next submits only when both sides are
 * uploaded and the typed name and number exactly match the recognised ones. mFile records the side
 * in progress and is read by the picture result, the upload callback and recognition routing, so
 * each step after a tap applies to the side tapped last. The presenter reports back through the
 * view callbacks below, which update the lists, the recognised values and the placeholders.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.ReadIdBackBean;
import cn.org.alroria.auction.My.Bean.ReadIdBean;
import cn.org.alroria.auction.My.Contract.AutomationPictureContract;
import cn.org.alroria.auction.My.Presenter.AutomationPicturePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CLogger;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.getPhotoFromPhotoAlbum;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.RegisterEditText;

import com.bumptech.glide.c_2;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 个人实名认证
 */
public class AutomationPictureActivity extends BaseActivity<AutomationPictureContract.View, AutomationPictureContract.Presenter> implements View.OnClickListener, AutomationPictureContract.View {

    /**
     * These views are assigned by AutomationPictureActivity_ViewBinding. The zm views belong to
     * the card front and the bm views to the back, and each image view is also the tap target that
     * starts a capture for its side.
     */
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.automation_pi_tvzm)
    TextView tv_zm;
    @BindView(R.id.automation_pi_ivzm)
    ImageView iv_zm;
    @BindView(R.id.automation_pi_tvbm)
    TextView tv_bm;
    @BindView(R.id.automation_pi_ivbm)
    ImageView iv_bm;
    @BindView(R.id.automation_pi_bntnext)
    Button bnt_next;
    @BindView(R.id.automationpicture_et_name)
    RegisterEditText et_name;
    @BindView(R.id.automationpicture_et_idcard)
    RegisterEditText et_idcard;

    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell a camera
     * capture from an album pick.
     */
    private final int CAMERA_RESULT_CODE = 111;
    private final int ALBUM_RESULT_CODE = 222;
    /**
     * File to upload next: created before the camera starts, or rebuilt from the picked image's
     * path after an album pick.
     */
    private File tempFile;
    /**
     * Side currently being captured, "zm" for the front or "bm" for the back; it is null until an
     * image view is tapped.
     */
    private String mFile;
    private String idcard = "";
    private String name;

    /**
     * Captcha passed in by the launching screen and sent with the final submission.
     */
    private String captcha = "";

    //识别出来的身份证号和姓名
    private String idnum = "";
    private String idname = "";

    /**
     * Uploaded image URLs. Only index 0 is submitted, and each new upload replaces the previous
     * one.
     */
    private List<String> zlist = new ArrayList<>();
    private List<String> blist = new ArrayList<>();

    @Override
    public AutomationPictureContract.Presenter createPresenter() {
        return new AutomationPicturePresenter(this);
    }

    @Override
    public AutomationPictureContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.automationpicture_layout;
    }

    /**
     * Lets the presenter tie request subscriptions to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        new ActivityUtils().addInforActivity(this);
        new ActivityUtils().addRegisterActivity(this);
        Intent intent = getIntent();
        // Read under the key "captch"; this becomes null if the launcher did not supply it,
        // replacing the empty default.
        captcha = intent.getStringExtra("captch");
        tv_title.setText("个人实名认证");
        iv_back.setOnClickListener(this);
        iv_zm.setOnClickListener(this);
        iv_bm.setOnClickListener(this);
        bnt_next.setOnClickListener(this);

        StringUtils.setEditTextInputSpace(et_name);
        StringUtils.setEditTextInputSpace(et_idcard);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.automation_pi_ivzm:
                mFile = "zm";
                // The placeholder text is hidden before the permission check, so it stays hidden
                // even when permission is refused.
                tv_zm.setVisibility(View.GONE);
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.automation_pi_ivbm:
                mFile = "bm";
                tv_bm.setVisibility(View.GONE);
                if (CheckPermissionUtils.checkCameraPermission(this)) {
                    setIphoneDg();
                } else {
                    ToastUtil.showShortToast("请开启拍照和访问相册的权限");
                }
                break;
            case R.id.automation_pi_bntnext:
                // Both lists must hold an upload, and a failed recognition empties its list, so a
                // rejected side also blocks this step.
                if (zlist.size() == 0 || blist.size() == 0) {
                    ToastUtil.showShortToast("请选择证件照");
                    return;
                }

                // Only empty text is rejected here; matching against the recognised values happens
                // in setAutomaPic.
                if ("".equals(et_name.getText().toString()) || "".equals(et_idcard.getText().toString())) {
                    ToastUtil.showShortToast("请输入个人信息");
                    return;
                }
                name = et_name.getText().toString();
                idcard = et_idcard.getText().toString();
                setAutomaPic();
                break;
        }
    }

    /**
     * Offers camera or album, and the chosen source reports back through onActivityResult with its
     * request code.
     */
    private void setIphoneDg() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("相机", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Each capture writes to a new file in the external Pictures folder, named
                        // by the current time in milliseconds, so earlier captures are not
                        // overwritten.
                        tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png");
                        if (!tempFile.getParentFile().exists()) {
                            tempFile.getParentFile().mkdirs();
                        }
                        Intent getpic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= 24) {
                            getpic.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(AutomationPictureActivity.this, getPackageName() + ".provider", tempFile);
                            getpic.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                            Log.e("getPicFromCamera", contentUri.toString());
                        } else {
                            getpic.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                        }
                        startActivityForResult(getpic, CAMERA_RESULT_CODE);
                    }
                }).addSheetItem("相册", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent getpic = new Intent(Intent.ACTION_PICK);
                getpic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(getpic, ALBUM_RESULT_CODE);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With EXTRA_OUTPUT set, the capture is written to tempFile, so the upload reads that file
        // on both API branches.
        if (requestCode == CAMERA_RESULT_CODE) {
            if (resultCode == RESULT_OK) {
                if ("zm".equals(mFile)) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri contentUri = FileProvider.getUriForFile(AutomationPictureActivity.this, getPackageName() + ".provider", tempFile);
                        c_2.a(AutomationPictureActivity.this).a(contentUri).a(iv_zm);
                        setTuData();
                    } else {
                        c_2.a(AutomationPictureActivity.this).a(tempFile).a(iv_zm);
                        setTuData();
                    }
                } else if ("bm".equals(mFile)) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri contentUri = FileProvider.getUriForFile(AutomationPictureActivity.this, getPackageName() + ".provider", tempFile);
                        c_2.a(AutomationPictureActivity.this).a(contentUri).a(iv_bm);
                        setTuData();
                    } else {
                        c_2.a(AutomationPictureActivity.this).a(tempFile).a(iv_bm);
                        setTuData();
                    }
                }

            }
        } else if (requestCode == ALBUM_RESULT_CODE) {
            if (resultCode == RESULT_OK) {
                if ("zm".equals(mFile)) {
                    c_2.a(AutomationPictureActivity.this).a(data.getData()).a(iv_zm);
                } else if ("bm".equals(mFile)) {
                    c_2.a(AutomationPictureActivity.this).a(data.getData()).a(iv_bm);
                }
                // The picked content URI is resolved to a filesystem path because the upload body
                // is built from a File.
                String picPath = getPhotoFromPhotoAlbum.getRealPathFromUri(AutomationPictureActivity.this, data.getData());
                tempFile = new File(picPath);
                setTuData();
            }
        }
    }

    //    获取图片并上传服务器
    private void setTuData() {
        Map<String, RequestBody> params = new HashMap<>();
        // Wraps tempFile as a multipart part. The map key closes the quoted part name and adds a
        // filename attribute, so a file named 123.png yields the key file";filename="123.png.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        params.put("file\";filename=\"" + tempFile.getName(), requestBody);
        // The result arrives in GetTuSuccess, which uses mFile as it stands then to choose the
        // side.
        getPresenter().GetTuData(params, true, true);
    }

    @Override
    public void GetTuSuccess(List<ImageFileBean> imageFileBeans) {
        if ("zm".equals(mFile)) {
            zlist.clear();
            zlist.add(imageFileBeans.get(0).getUrl());
            ReadIdData(imageFileBeans.get(0).getUrl(), "front");
        } else if ("bm".equals(mFile)) {
            blist.clear();
            blist.add(imageFileBeans.get(0).getUrl());
            ReadIdData(imageFileBeans.get(0).getUrl(), "back");
        }
    }

    /**
     * Builds the submission in insertion order (realName, idNum, idPhoto, backPhoto, captcha). It
     * returns early with a toast at the first failed check, sending nothing.
     */
    private void setAutomaPic() {
        Map<String, Object> paramsMap = new LinkedHashMap<>();

        if ("".equals(name)) {
            ToastUtil.showShortToast("用户名不能为空");
            return;
        } else {

            // This is an exact, case-sensitive match against the recognised name. idname stays
            // empty until front recognition returns a name, so typing "Li" before then gives the
            // mismatch toast.
            if (idname.equals(name)){
                paramsMap.put("realName", name);
            }else {
                ToastUtil.showShortToast("姓名与证件姓名不一致，请重新输入!");
                return;
            }

        }


        if ("".equals(idcard)) {
            ToastUtil.showShortToast("证件号不能为空");
            return;
        } else {
            // idnum is set only by a successful front recognition and idcard is non-empty here, so
            // this match also proves that recognition succeeded.
            if (idnum.equals(idcard)){
                paramsMap.put("idNum", idcard);
                // Index 0 is always the latest upload for each side.
                paramsMap.put("idPhoto", zlist.get(0));
                paramsMap.put("backPhoto", blist.get(0));
                paramsMap.put("captcha", captcha);
            }else {
                ToastUtil.showShortToast("证件号与证件上的号码不一致，请重新输入!");
                return;
            }

        }
        String jsonStr = JsonUtil.parseMapToJson(paramsMap);
        CLogger.e("==" + jsonStr);
        // Sent as a JSON body, unlike the multipart image upload.
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().GetAutoPicData(requestBody, true, true);
    }


    @Override
    public void GetAutoPicSuccess(AutomatinopictureBean battenDateBean) {
        // Code 200 opens the completion screen with the submitted name and number. Any other code
        // opens it marked failure, with both extras empty.
        if (battenDateBean.getCode() == 200) {
            startActivity(new Intent(this, AutomationCompleteActivity.class).putExtra("msg", "success").putExtra("name", name).putExtra("idnum", idcard));
        } else {
            startActivity(new Intent(this, AutomationCompleteActivity.class).putExtra("msg", "failure").putExtra("name","").putExtra("idnum",""));
        }

    }

    /**
     * Prefixes ApiS.imgUrl to the relative upload URL and picks the request by key: "front" calls
     * GetReadIdData and "back" calls GetReadIdBackData. Any other key sends nothing.
     */
    private void ReadIdData(String timi, String key) {
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("imageURL", ApiS.imgUrl + timi);
        paramsMap.put("side", key);
        String jsonStr = JsonUtil.parseMapToJson(paramsMap);
        CLogger.e("==" + jsonStr);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        if ("front".equals(key)) {
            getPresenter().GetReadIdData(requestBody, true, true);
        } else if ("back".equals(key)) {
            getPresenter().GetReadIdBackData(requestBody, true, true);
        }

    }

    @Override
    public void GetReadIdSuccess(ReadIdBean readIdBean) {
        if (readIdBean != null) {
            // Failing recognition resets idnum and the front placeholder, and clears zlist.
            if (!"".equals(readIdBean.getIdNum()) && readIdBean.getIdNum() != null) {
                idnum = readIdBean.getIdNum();
                // Re-hides the placeholder, which a previous failed recognition may have shown.
                tv_zm.setVisibility(View.GONE);
            } else {
                ToastUtil.showShortToast("证件照错误，请重传");
                idnum = "";
                zlist.clear();
                iv_zm.setImageResource(R.drawable.icon_automation_z);
                tv_zm.setVisibility(View.VISIBLE);
            }
            // The recognised name is kept apart from the number. A missing name sets idname to
            // empty, so the name check in setAutomaPic will then fail.
            if (!"".equals(readIdBean.getName()) && readIdBean.getName() != null) {
                idname = readIdBean.getName();
            } else {
                idname = "";
            }

        }
    }

    @Override
    public void GetReadIdBackSuccess(ReadIdBackBean battenDateBean) {
        if (battenDateBean != null) {

            // A back image counts as valid only when recognition returns a department. Otherwise
            // the placeholder is restored and blist emptied, which blocks Next until a new back
            // image is uploaded.
            if (battenDateBean.getDepartment() == null) {
                ToastUtil.showShortToast("证件照错误，请重传");
                iv_bm.setImageResource(R.drawable.icon_automation_b);
                tv_bm.setVisibility(View.VISIBLE);
                blist.clear();
            } else {
                tv_bm.setVisibility(View.GONE);
            }
        }
    }


}
