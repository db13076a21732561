/*
 * Runs the manual appeal form for an organization account and sends it either as an email appeal
 * or as a phone appeal, depending on the "type" extra. The institution name and ID, the legal
 * representative's name and ID, an appeal reason, three photos and a captcha are collected on one
 * screen. Each photo is uploaded as soon as it is picked. The returned URL lands in frzm, frbm or
 * jgiv according to the shared mFile slot marker. Tapping the next button validates the fields,
 * builds a JSON body and posts it through the presenter. The presenter then calls back
 * GetUpCallTjSuccess, GetUpEmailTjSuccess or onError, which update stored status or reset UI
 * state. The captcha image and the submitted picchaRandom share the one ivrandom key created in
 * init, so the typed code can be matched to the image shown.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.ManualAppealTwoContract;
import cn.org.alroria.auction.My.Presenter.ManulAppealTwoPresenter;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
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

/**
 * Serves as both the contract View and the host of the bound widgets; createView hands this same
 * instance to the presenter, so every presenter callback below runs against these fields.
 */
public class ManualAppealTwoActivity  extends BaseActivity<ManualAppealTwoContract.View,ManualAppealTwoContract.Presenter> implements ManualAppealTwoContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.jgappealtwo_tvnext)
    TextView tv_next;


    @BindView(R.id.jgappealtwo_etname)
    EditText et_name;
    @BindView(R.id.jgappealtwo_etcall)
    EditText et_call;
    @BindView(R.id.jgappealtwo_tvzjtype)
    TextView tv_zjtype;
    @BindView(R.id.jgappealtwo_etjgid)
    EditText et_jgid;


    @BindView(R.id.jgappealtwo_etfrname)
    EditText et_frname;
    @BindView(R.id.jgappealtwo_tvfrtype)
    TextView tv_frtype;
    @BindView(R.id.jgappealtwo_etfrid)
    EditText et_frid;
    @BindView(R.id.jgappealtwo_pi_ivzl)
    ImageView iv_zl;
    @BindView(R.id.jgappealtwo_pi_ivzm)
    ImageView iv_zm;
    @BindView(R.id.jgappealtwo_pi_ivbm)
    ImageView iv_bm;

    @BindView(R.id.jgappealtwo_etyemail)
    EditText et_email;
    @BindView(R.id.jgappealtwo_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.jgappealtwo_ivyzm)
    ImageView iv_yzm;

    @BindView(R.id.jgappealtwo_etmsg)
    EditText et_msg;
    @BindView(R.id.jgappealtwo_tvnum)
    TextView et_num;

    @BindView(R.id.jgappealtwo_tvyemailtitle)
    TextView tv_emailtitle;
    @BindView(R.id.jgappealtwo_vcall)
    View v_call;
    @BindView(R.id.jgappealtwo_licall)
    LinearLayout li_call;


    /**
     * Holds which photo slot ("zl", "zm" or "bm") the current pick and upload belongs to. It is
     * set on tap and read only when the upload result or error comes back, so tapping a second
     * slot before the first upload returns sends that result to the second slot.
     */
    private String mFile="";
    /**
     * Passed through from the previous screen and sent unchanged as "random" in both submit
     * bodies.
     */
    private String random="";
    /**
     * "email" selects the email appeal path; any other value, including null, selects the phone
     * path.
     */
    private String type = "";

    /**
     * Uploaded photo URLs; an empty string means that slot has no successful upload, and setIsNull
     * blocks submission until all three are non-empty.
     */
    private String frzm="";
    private String frbm="";
    private String jgiv="";

    /**
     * Generated once in init and never changed, so every captcha reload and the submitted
     * picchaRandom use the same key.
     */
    private String ivrandom="";

    /**
     * Read from intent extras and may be null if the extra is absent; only the one matching type
     * is put into a submit body.
     */
    private String  newMail="";
    private String  newcall="";




    /**
     * Only the first element's URL is used. A null bean or an empty list leaves the slot
     * unchanged, so its placeholder and empty URL stay in place and validation still fails for it.
     */
    @Override
    public void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> t) {
        if (t!=null){
            if (t.getData()!=null&&t.getData().size()>0){
                if ("zm".equals(mFile)){
                    frzm = t.getData().get(0).getUrl();
                    GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_zm, frzm, R.drawable.icon_real_zm);
                }else if ("bm".equals(mFile)){
                    frbm = t.getData().get(0).getUrl();
                    GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_bm, frbm, R.drawable.icon_real_bm);
                }else if ("zl".equals(mFile)){
                    jgiv = t.getData().get(0).getUrl();
                    GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_zl, jgiv, R.drawable.icon_zl);
                }
            }
        }
    }

    /**
     * Records the call status as "1" before opening the completion screen with type "call"; this
     * activity is not finished here, so back navigation returns to the filled form.
     */
    @Override
    public void GetUpCallTjSuccess(ResponseBody t) {
        SpManager.setUserCallStatus("1");
        startActivity(new Intent(this, ManualAppealCompleteActivity.class).putExtra("type", "call"));
    }

    @Override
    public void GetUpEmailTjSuccess(ResponseBody t) {
        SpManager.setUserMailStatus("1");
        startActivity(new Intent(this, ManualAppealCompleteActivity.class).putExtra("type", "email"));
    }

    @Override
    public ManualAppealTwoContract.Presenter createPresenter() {
        return new ManulAppealTwoPresenter(this);
    }

    @Override
    public ManualAppealTwoContract.View createView() {
        return this;
    }

    /**
     * Every error reloads the captcha, whatever the message. Only the "img" message also clears
     * the slot named by mFile and restores its placeholder, so a failed upload cannot count as
     * filled in setIsNull.
     */
    @Override
    public void onError(String msg) {
        setivData();
        if ("img".equals(msg)){
            if ("zm".equals(mFile)){
                frzm="";
                iv_zm.setImageResource(R.drawable.icon_real_zm);
            }else if ("bm".equals(mFile)){
                frbm="";
                iv_bm.setImageResource(R.drawable.icon_real_bm);
            }else if ("zl".equals(mFile)){
                jgiv="";
                iv_zl.setImageResource(R.drawable.icon_zl);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.manualappealtwo_layout;
    }

    /**
     * The extras are read and ivrandom is assigned before setivData runs, because the captcha URL
     * is built from ivrandom. For example, a millis value of 1700000000000 becomes the key string
     * "1700000000000".
     */
    @Override
    public void init() {
        new ActivityUtils().addBdActivity(ManualAppealTwoActivity.this);
        newMail = getIntent().getStringExtra("newMail");
        newcall = getIntent().getStringExtra("newcall");
        type = getIntent().getStringExtra("type");
        random = getIntent().getStringExtra("random");
        ivrandom = DateUtil.millis()+"";

        tv_title.setText("人工申诉");
        // The same et_email field is reused: on the email path it takes the old bound email and
        // the contact phone row is shown; on the phone path it takes the old bound mobile and the
        // phone row is hidden.
        if ("email".equals(type)){
            li_call.setVisibility(View.VISIBLE);
            v_call.setVisibility(View.VISIBLE);
            tv_emailtitle.setText("已绑定邮箱");
            et_email.setHint("请输入已绑定邮箱");
        }else {
            li_call.setVisibility(View.GONE);
            v_call.setVisibility(View.GONE);
            tv_emailtitle.setText("已绑定手机号");
            et_email.setHint("请输入已绑定手机号");
        }


        // Looks up the stored legal-representative ID type code among each entry's msg to show its
        // display name. Every entry is checked, so if several match the last one wins; with no
        // match the label keeps its layout text.
        for (int i = 0; i <DataUtils.getFrtypeList().size() ; i++) {
            if (SpManager.getFrIdType().equals(DataUtils.getFrtypeList().get(i).getMsg())){
                tv_frtype.setText(""+DataUtils.getFrtypeList().get(i).getName());
            }
        }
        setivData();
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The shared checks in setIsNull run first and show their own toast. The type-specific
        // checks then run in order, so only the first missing field is reported per tap and
        // nothing is submitted until all pass.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("email".equals(type)){
                    if (setIsNull()) {
                        if (!"".equals(et_email.getText().toString())) {
                            if (!"".equals(et_ivyzm.getText().toString())){
                                if (!"".equals(et_call.getText().toString())){
                                    setRzCode();
                                }else {
                                    ToastUtil.showShortToast("联系人电话不能为空");
                                }
                            }else {
                                ToastUtil.showShortToast("图形验证码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("绑定邮箱不能为空");
                        }
                    }
                }else {
                    if (setIsNull()) {
                        if (!"".equals(et_email.getText().toString())) {
                            if (!"".equals(et_ivyzm.getText().toString())){
                                setRzCallCode();
                            }else {
                                ToastUtil.showShortToast("图形验证码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("绑定手机号不能为空");
                        }
                    }
                }
            }
        });

        // Each photo tap records its slot before opening the chooser, because the slot is what
        // routes the later upload result.
        iv_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFile="zl";
                setIphoneDg();
            }
        });
        iv_zm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFile="zm";
                setIphoneDg();
            }
        });
        iv_bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFile="bm";
                setIphoneDg();
            }
        });

        // Tapping the captcha image fetches it again with the same key; see setivData for why this
        // is not served from cache.
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setivData();
            }
        });

        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows the count, e.g. 37 characters gives "37/100"; nothing here stops
                // input beyond 100.
                et_num.setText(s.length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //打开相机
    private void openCamera() {
        // Hands the captured media to setResultData, the same path the gallery uses.
        PictureUtils.openCamera(this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                setResultData(selectList);
            }
        });
    }


    //打开相册
    private void openGallery() {
        PictureUtils.createImageMin(this, null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                setResultData(selectList);
            }
        });
    }

    private void setIphoneDg() {
        // Offers camera or gallery. When the permission check returns true the picker opens
        // directly; the same open action is also passed into the check as a lambda.
        new ActionSheetDialog(this).builder()
                .addSheetItem("相机", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (CheckPermissionUtils.checkOpenCameraPermission(ManualAppealTwoActivity.this, () -> openCamera())) {
                                    openCamera();
                                }
                            }
                        }).addSheetItem("相册", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (CheckPermissionUtils.checkExternalStoragePermission(ManualAppealTwoActivity.this, () -> openGallery())) {
                                    openGallery();
                                }
                            }
                        }
                ).show();
    }


    /**
     * Returns true only when the institution name, institution ID, representative name,
     * representative ID and reason fields, plus all three photo URLs, are non-empty. They are
     * checked in that fixed order and the first missing one is toasted. Text is not trimmed, so
     * whitespace-only input passes.
     */
    private Boolean setIsNull(){
        if (!"".equals(et_name.getText().toString())){
            if (!"".equals(et_jgid.getText().toString())){
                if (!"".equals(et_frname.getText().toString())){
                    if (!"".equals(et_frid.getText().toString())){
                        if (!"".equals(et_msg.getText().toString())){
                            if (!"".equals(frzm)){
                                if (!"".equals(frbm)){
                                    if (!"".equals(jgiv)){
                                        return true;
                                    }else {
                                        ToastUtil.showShortToast("机构证件详情页不能为空");
                                    }
                                }else {
                                    ToastUtil.showShortToast("法人证件照国徽像不能为空");
                                }
                            }else {
                                ToastUtil.showShortToast("法人证件照人面像不能为空");
                            }
                        }else {
                            ToastUtil.showShortToast("申诉原因不能为空");
                        }
                    }else {
                        ToastUtil.showShortToast("法人证件号不能为空");
                    }
                }else {
                    ToastUtil.showShortToast("法人姓名不能为空");
                }
            }else {
                ToastUtil.showShortToast("机构证件号不能为空");
            }
        }else {
            ToastUtil.showShortToast("机构名称不能为空");
        }
       return false;
    }


    private void setResultData(ArrayList<LocalMedia> selectList) {
        // A null or empty selection does nothing; otherwise only the first item is uploaded, even
        // if several were picked.
        if(selectList != null&&selectList.size() > 0){
            String tuerl = PictureUtils.getFilePath(selectList.get(0));
            setTuData(tuerl);
        }
    }

    private void setRzCallCode() {
        // Phone appeal body: here et_email holds the old bound mobile and newcall the new one.
        // Both ID types come from SpManager rather than from the screen.
        Map<String,Object> mMap = new HashMap<>();
        mMap.put("appealReason",et_msg.getText().toString());
        mMap.put("businessPhoto",jgiv);
        mMap.put("random",random);
        mMap.put("picchaRandom",ivrandom);
        mMap.put("corpIdNum",et_jgid.getText().toString());
        mMap.put("corpIdType",SpManager.getCroupIdType());
        mMap.put("frIdNum",et_frid.getText().toString());
        mMap.put("frIdPhoto",frzm);
        mMap.put("frBackPhoto",frbm);
        mMap.put("frIdType", SpManager.getFrIdType());
        mMap.put("frName",et_frname.getText().toString());
        mMap.put("name",et_name.getText().toString());
        mMap.put("newMobile",newcall);
        mMap.put("oldMobile",et_email.getText().toString());
        mMap.put("piccha",et_ivyzm.getText().toString());
        String HomeJson = JsonUtil.parseMapToJson(mMap);
        // Logs only the body length, not its contents.
        f.b("="+HomeJson.length());
        // Sent as a JSON request body with the media type held in ApplicationUtil.JSON.
        RequestBody mRequestBody = RequestBody.create(ApplicationUtil.JSON, HomeJson);
        getPresenter().GetUpCallTjData(mRequestBody,true,true);
    }



    /**
     * 提交邮箱申诉
     */
    private void setRzCode(){
        // Email appeal body: same fields as the phone variant, plus linkMobile from the contact
        // phone field, with newMail and oldMail instead of the mobile pair.
        Map<String,Object> mMap = new HashMap<>();
        mMap.put("appealReason",et_msg.getText().toString());
        mMap.put("businessPhoto",jgiv);
        mMap.put("random",random);
        mMap.put("picchaRandom",ivrandom);
        mMap.put("corpIdNum",et_jgid.getText().toString());
        mMap.put("corpIdType",SpManager.getCroupIdType());
        mMap.put("frIdNum",et_frid.getText().toString());
        mMap.put("frIdPhoto",frzm);
        mMap.put("frBackPhoto",frbm);
        mMap.put("frIdType", SpManager.getFrIdType());
        mMap.put("frName",et_frname.getText().toString());
        mMap.put("linkMobile",et_call.getText().toString());
        mMap.put("name",et_name.getText().toString());
        mMap.put("newMail",newMail);
        mMap.put("oldMail",et_email.getText().toString());
        mMap.put("piccha",et_ivyzm.getText().toString());
        String HomeJson = JsonUtil.parseMapToJson(mMap);
        f.b("="+HomeJson.length());
        RequestBody mRequestBody = RequestBody.create(ApplicationUtil.JSON, HomeJson);
        getPresenter().GetUpEmailTjData(mRequestBody,true,true);
    }



    private void setTuData(String url){
        Map<String,RequestBody> mMap = new HashMap<>();
        // The map key carries the filename into the part's disposition header. For a file named
        // a.jpg the key becomes file";filename="a.jpg, so the server receives a "file" part with
        // that filename.
        File file = new File(url);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        mMap.put("file\";filename=\"" + file.getName(),mRequestBody);
        // Sent as a separate plain-text part alongside the file.
        mMap.put("watermarkType", RequestBody.create(MediaType.parse("text/plain"), "2"));
        getPresenter().GetTuData(mMap,true,true);
    }

    /**
     * 加载图片
     */
    private void setivData(){
        // Both memory and disk caches are skipped, so reloading the same captcha URL always goes
        // to the network instead of showing the previously stored image.
        BaseRequestOptions options = new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The captcha URL is ApiS.baseUrl plus the image path with ivrandom as the random query
        // parameter, so the server ties the image to that key.
        Glide.with(this)
                .load(ApiS.baseUrl+"/base-user/captcha/image/jpeg?random="+ivrandom)
                .apply(options)
                .into(iv_yzm);
    }

    /*******************友盟统计*******************/
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base class's lifecycle transformer so its Rx streams are tied to
        // this activity's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page trace begin and end calls wrap the super call so the traced span covers the
        // base class's onCreate work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart", true);

    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Unlike the other callbacks, the launch trace is recorded after super returns and with
        // false as its last argument.
        PageManger.onTracePageBegin(this,"onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause", true);

    }
    /*******************友盟统计*******************/
}
