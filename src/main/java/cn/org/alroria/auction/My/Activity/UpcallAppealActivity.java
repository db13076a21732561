/*
 * Runs a manual appeal form: the user enters real name, bound phone number, ID number, a picture
 * captcha and an appeal reason, may attach a photo, and submits everything as one JSON request
 * through the presenter. init reads the random and newcall extras, creates a timestamp for the
 * captcha, shows the user's ID type and loads the captcha image. A photo from the camera or
 * gallery is uploaded on its own through GetTuData. GetTuSuccess keeps the returned URL in imgpath
 * so that setRzCode can include it later. GetAppealTjSuccess shows a confirmation dialog, and
 * onError reloads the captcha image.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.UpCallAppealContract;
import cn.org.alroria.auction.My.Presenter.UpCallAppealPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertTsDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.efs.sdk.launch.LaunchManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UpcallAppealActivity extends BaseActivity<UpCallAppealContract.View, UpCallAppealContract.Presenter> implements UpCallAppealContract.View {
    @BindView(R.id.upcallAppeal_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upcallAppeal_etname)
    EditText et_name;
    @BindView(R.id.upcallAppeal_tvzjtype)
    TextView tv_type;
    @BindView(R.id.upcallAppeal_etid)
    EditText et_id;
    @BindView(R.id.artificial_pi_ivsc)
    ImageView iv_sc;
    @BindView(R.id.upcallAppeal_etmsg)
    EditText et_msg;
    @BindView(R.id.upcallAppeal_tvnum)
    TextView tv_num;
    @BindView(R.id.upcallappeal_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.upcallappeal_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.upcallAppeal_etcall)
    EditText et_call;
    /**
     * Copied from the Intent extra "random" in init and sent under the same key; it is null if the
     * launching Intent lacks that extra.
     */
    private String random = "";
    /**
     * Millisecond timestamp from init; the same value is put into the captcha image URL and into
     * picchaRandom on submit, so the typed code goes out with the value used to fetch the image
     * shown.
     */
    private String ivrandom = "";
    /**
     * URL of the uploaded photo, set only by GetTuSuccess; if no upload succeeded it stays empty
     * and handPhoto is sent as an empty string.
     */
    private String imgpath = "";
    /**
     * New mobile number from the "newcall" extra, sent as newMobile; the old number is whatever
     * the user types into et_call.
     */
    private String newcall = "";

    @Override
    protected void onPause() {
        // The begin and end trace calls surround the super call, so only the base class's work
        // falls between them; the same pattern repeats in onResume, onStart and onCreate.
        PageManger.onTracePageBegin(UpcallAppealActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(UpcallAppealActivity.this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(UpcallAppealActivity.this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(UpcallAppealActivity.this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.upcallappeal_layout;
    }

    @Override
    public void init() {
        // Registers this screen with ActivityUtils; after a successful submission
        // GetAppealTjSuccess calls finishBdAllActivity on a new ActivityUtils instance.
        new ActivityUtils().addBdActivity(UpcallAppealActivity.this);
        random = getIntent().getStringExtra("random");
        newcall = getIntent().getStringExtra("newcall");
        // Must be assigned before setivData runs at the end of init, because the captcha URL
        // embeds this value.
        ivrandom = String.valueOf(DateUtil.millis());
        tv_title.setText("人工申诉");
        // Shows the name of the list entry whose msg equals the stored ID type; if several match,
        // the last one wins, and if none match the label keeps its layout text.
        for (int i = 0; i < DataUtils.getFrtypeList().size(); i++) {
            if (SpManager.getUserIdType().equals(DataUtils.getFrtypeList().get(i).getMsg())) {
                tv_type.setText("" + DataUtils.getFrtypeList().get(i).getName());
            }
        }
        initListener();
        setivData();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order name, phone, ID number, captcha, reason, and
                // only the first empty one is reported. The photo is not checked, so a submission
                // can go out without one.
                if (!"".equals(et_name.getText().toString())) {
                    if (!"".equals(et_call.getText().toString())) {
                        if (!"".equals(et_id.getText().toString())) {
                            if (!"".equals(et_ivyzm.getText().toString())) {
                                if (!"".equals(et_msg.getText().toString())) {
                                    setRzCode();
                                } else {
                                    ToastUtil.showShortToast("申诉原因不能为空");
                                }
                            } else {
                                ToastUtil.showShortToast("图形验证码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("证件号码不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("绑定手机号不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("真实姓名不能为空");
                }
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the image for the same ivrandom; the caches are skipped, so a fresh
                // picture is requested rather than the stored one.
                setivData();
            }
        });
        iv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIphoneDg();
            }
        });
        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100, e.g. 37 characters typed gives "37/100";
                // the count itself is not capped here.
                tv_num.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void openCamera() {
        PictureUtils.openCamera(UpcallAppealActivity.this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first selected item is used; an empty or null result leaves the current
                // photo unchanged.
                if (result != null && result.size() > 0) {
                    String imgPath = PictureUtils.getFilePath(result.get(0));
                    setTuData(imgPath);
                }
            }
        });
    }

    private void openGallery() {
        PictureUtils.createImageMin(UpcallAppealActivity.this, null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    String imgPath = PictureUtils.getFilePath(result.get(0));
                    setTuData(imgPath);
                }
            }
        });
    }

    private void setIphoneDg() {
        new ActionSheetDialog(UpcallAppealActivity.this)
                .builder()
                .addSheetItem("相机", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera opens at once when the check returns true, or later
                                // from the onCamera callback; the gallery item below follows the
                                // same two paths with the storage check.
                                if (CheckPermissionUtils.checkOpenCameraPermission(UpcallAppealActivity.this, new CheckPermissionUtils.OnCameraCallback() {
                                    @Override
                                    public void onCamera() {
                                        openCamera();
                                    }
                                })) {
                                    openCamera();
                                }
                            }
                        })
                .addSheetItem("相册", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (CheckPermissionUtils.checkExternalStoragePermission(UpcallAppealActivity.this, new CheckPermissionUtils.OnStorageCallback() {
                                    @Override
                                    public void onStorage() {
                                        openGallery();
                                    }
                                })) {
                                    openGallery();
                                }
                            }
                        }).show();
    }

    private void setRzCode() {
        // The keys are the request body's field names. The text fields are read at click time,
        // after the validation above has passed.
        Map<String, Object> map = new HashMap<>();
        map.put("appealReason", et_msg.getText().toString());
        map.put("idNum", et_id.getText().toString());
        map.put("random", random);
        map.put("picchaRandom", ivrandom);
        map.put("idType", SpManager.getUserIdType());
        map.put("handPhoto", imgpath);
        map.put("name", et_name.getText().toString());
        map.put("newMobile", newcall);
        map.put("oldMobile", et_call.getText().toString());
        map.put("piccha", et_ivyzm.getText().toString());
        String content = JsonUtil.parseMapToJson(map);
        // Logs only the body length, not its contents.
        f.b("=" + content.length());
        RequestBody requestBody = RequestBody
                .create(ApplicationUtil.JSON, content);
        // The response comes back through GetAppealTjSuccess, or through onError.
        getPresenter().GetAppealTjData(requestBody, true, true);
    }

    /**
     * Uploads the picked file as a multipart request on its own, before submission; the URL it
     * yields is stored by GetTuSuccess.
     */
    private void setTuData(String filePath) {
        Map<String, RequestBody> map = new HashMap<>();
        File file = new File(filePath);
        RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // the part key carries the file name into the multipart header
        map.put("file\";filename=\"" + file.getName(), param);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("text/plain"), "2");
        map.put("watermarkType", requestBody);
        getPresenter().GetTuData(map, true, true);

    }

    /**
     * Loads the captcha image for ivrandom straight into iv_yzm. It is called from init, from a
     * tap on the image and from onError.
     */
    private void setivData() {
        RequestOptions options = new RequestOptions();
        // The URL stays the same for a given ivrandom, so without skipping both caches Glide could
        // show the previous image again instead of a new one.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom)
                .apply(options)
                .into(iv_yzm);

    }

    @Override
    public UpCallAppealContract.Presenter createPresenter() {
        // The presenter receives this activity; its upload and submit results come back through
        // the contract's View methods below.
        return new UpCallAppealPresenter(UpcallAppealActivity.this);
    }

    @Override
    public UpCallAppealContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the base class's lifecycle transformer, so its Rx streams are tied
        // to this activity's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public void GetAppealTjSuccess(ResponseBody response) {
        // Only a negative button is set; its handler records the user's call status as "1" and
        // then calls finishBdAllActivity.
        new AlertTsDialog(UpcallAppealActivity.this).builder()
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpManager.setUserCallStatus("1");
                        new ActivityUtils().finishBdAllActivity();
                    }
                })
                .setTitle("申诉提交成功")
                .setMsg("具体结果我们会下发短信给您，请您耐心等待！如有任何疑问，请拨打我们的客服专线！400-000-0000")
                .show();
    }

    @Override
    public void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> bean) {
        // Guards against a null bean, null data or an empty list; only the first file's URL is
        // kept and shown, with icon_real_sc as the placeholder.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            imgpath = bean.getData().get(0).getUrl();
            GlideImageLoader.loadeNormalImageWithPlaceHolder(UpcallAppealActivity.this, iv_sc, imgpath, R.drawable.icon_real_sc);
        }

    }

    @Override
    public void onError(String error) {
        // Every reported error, from the upload or from the submission, reloads the captcha with
        // the same ivrandom.
        setivData();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(UpcallAppealActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(UpcallAppealActivity.this, "onStart", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(UpcallAppealActivity.this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(UpcallAppealActivity.this, "onCreate", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
