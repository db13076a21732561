/*
 * Drives a real-name identity verification screen. The user picks either system verification
 * (resident ID card only) or manual verification (several document types), uploads document photos
 * and, for a minor, guardian materials, then submits. Each photo goes through setIphoneDg, then
 * the camera or gallery, then an upload through the presenter, and lands in a *Success callback.
 * That callback stores the returned URL in the slot named by the shared field mFile, so mFile must
 * be set before a picker opens and must not change until the response arrives. Server-side auth
 * info is fetched on start and on every mode switch, then replayed into the form by
 * GetAuthInfoSuccess. Losing focus on the ID number field triggers an age check that decides
 * whether the guardian section is shown.
 */
package cn.org.alroria.auction.My.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.GuardianRelationAnnexImgAdapter;
import cn.org.alroria.auction.My.Bean.AgeTypeBean;
import cn.org.alroria.auction.My.Bean.AuthDataInfo;
import cn.org.alroria.auction.My.Bean.AuthInfo;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.ArtificialPictureContract;
import cn.org.alroria.auction.My.Presenter.ArtificialPicturePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.A2bigA;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.ClickUtils;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.widget.ActionShareDialog;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertLoginDialog;
import cn.org.alroria.auction.widget.AlertTsDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * MVP view for the verification screen: createPresenter supplies the presenter, which calls back
 * into the ArtificialPictureContract.View methods below with upload, submit, auth-info and
 * age-check results.
 */
public class ArtificialPictureActivity extends BaseActivity<ArtificialPictureContract.View, ArtificialPictureContract.Presenter>
        implements View.OnClickListener, ArtificialPictureContract.View {

    /**
     * Either "zd" (system mode) or "rg" (manual mode), read from the launching Intent and
     * rewritten by the mode sheet; GetAuthInfoSuccess only re-shows the type arrow when this is
     * "rg".
     */
    private String type = "";
    /**
     * Index order matters: setDialog and setIdTypeSelect map positions 0..7 to the codes 1, 2, 3,
     * 4, 5, 6, 11, 13 in that order, so inserting or reordering entries shifts every label.
     */
    private List<String> typelist = new ArrayList<>();
    /**
     * Server auth info may report "0", which GetAuthInfoSuccess turns into "1"; system mode always
     * forces this back to "1".
     */
    private String istype = "1"; //1 居民身份证 2 中国公民护照 3 台湾居民来往大陆通行证 4 港澳居民来往大陆通行证 5 外国公民护照 6 户口簿 11 军官证 13 外国人永久居留证
    /**
     * mFile names the slot the next picked image fills: "zm", "bm", "rx", the three "guardian_*"
     * single slots, or "guardian_evidence" for the multi-image list; etname and etid are captured
     * from the inputs only on submit.
     */
    private String etname = "", etid = "", mFile;
    /**
     * Front, back and handheld photo URLs; each list is cleared before an add, so it holds zero or
     * one URL, and an empty list means that photo is still missing.
     */
    private List<String> zlist = new ArrayList<>(), blist = new ArrayList<>(), rlist = new ArrayList<>();
    private GuardianRelationAnnexImgAdapter guardianRelationAnnexImgAdapter;
    /**
     * Single guardian image URLs; an empty string means not uploaded, and because
     * TextUtils.isEmpty also treats null as empty, null values copied from AuthInfo count as
     * missing too.
     */
    private String guardianIdPhoto = "", guardianBackPhoto = "", guardianConfirmAnnex = "";
    /**
     * Age category from the ID number check: "1" shows the under-8 tip, "2" (8 to 17) enables the
     * guardian requirements, and anything else hides both views.
     */
    private String ageType = "";

    /**
     * Holds the text last reported by onTextChanged so that afterTextChanged can measure it.
     */
    private CharSequence wordNum;
    /**
     * This same list instance is handed to the adapter, so every add, remove or clear here must be
     * followed by notifyDataSetChanged; openMultiGallery caps it at five images.
     */
    private List<String> guardianAnnexList = new ArrayList<>();
    /**
     * Starts true until auth info arrives; when false, the ID field stays unfocusable on touch and
     * front photos skip the ID-card recognition upload.
     */
    private boolean canReAuth = true;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.artificial_pi_tvname)
    TextView tv_name;
    @BindView(R.id.artificial_pi_tvcall)
    TextView tv_call;
    @BindView(R.id.artificial_pi_etid)
    EditText et_id;
    @BindView(R.id.artificial_pi_etname)
    EditText et_name;
    @BindView(R.id.artificial_pi_tvgo)
    TextView tv_go;
    @BindView(R.id.artificial_pi_ivgo)
    ImageView iv_go;
    @BindView(R.id.artificial_pi_ivzmtitle)
    TextView tv_zmtitle;
    @BindView(R.id.artificial_pi_ivzm)
    ImageView iv_zm;
    @BindView(R.id.artificial_pi_ivbmtitle)
    TextView tv_bmtitle;
    @BindView(R.id.artificial_pi_ivbm)
    ImageView iv_bm;
    /**
     * Handheld-photo block; hidden in system mode, where no handheld photo is required.
     */
    @BindView(R.id.artificial_rl_sc)
    RelativeLayout rl_sc;
    @BindView(R.id.artificial_pi_ivsctitle)
    TextView tv_sctitle;
    @BindView(R.id.artificial_pi_ivsc)
    ImageView iv_sc;
    /**
     * Back-photo block; in manual mode its visibility alone decides whether a back photo is
     * required at submit.
     */
    @BindView(R.id.artificial_rl_bm)
    RelativeLayout rl_bm;
    @BindView(R.id.artificial_pi_tvlx)
    TextView tv_lx;
    @BindView(R.id.artificial_pi_tvfs)
    TextView tv_fs;
    @BindView(R.id.tv_front_tip)
    TextView tv_front_tip;
    @BindView(R.id.tv_background_tip)
    TextView tv_background_tip;
    @BindView(R.id.tv_hand_tip)
    TextView tv_hand_tip;
    @BindView(R.id.iv_guardian_front)
    ImageView iv_guardian_front;
    @BindView(R.id.iv_guardian_back)
    ImageView iv_guardian_back;
    @BindView(R.id.rcv_guardian_evidence)
    RecyclerView rcv_guardian_evidence;
    @BindView(R.id.iv_guardian_commitment)
    ImageView iv_guardian_commitment;
    @BindView(R.id.tv_id_num_tip)
    TextView tv_id_num_tip;
    /**
     * Guardian materials section, shown only for ageType "2" in manual mode.
     */
    @BindView(R.id.ll_guardian_view)
    View ll_guardian_view;
    @BindView(R.id.ll_id_num_tip_view)
    View ll_id_num_tip_view;
    @BindView(R.id.tv_guardian_commitment_letter)
    TextView tv_guardian_commitment_letter;

    /**
     * Passes this activity as the presenter's view so results come back through the callbacks
     * below.
     */
    @Override
    public ArtificialPictureContract.Presenter createPresenter() {
        return new ArtificialPicturePresenter(this);
    }

    @Override
    public ArtificialPictureContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.artificialpicture_layout;
    }

    /**
     * initAddActivity must run before initView, because initView branches on the type it reads;
     * the auth-info request then fills the form asynchronously.
     */
    @Override
    public void init() {
        initAddActivity();
        initView();
        authInfo();
        setListener();
    }

    /**
     * Reads the mode extra and registers this activity in three ActivityUtils collections, using a
     * fresh ActivityUtils instance for each call.
     */
    private void initAddActivity() {
        type = getIntent().getStringExtra("type");
        new ActivityUtils().addqyInforActivity(this);
        new ActivityUtils().addInforActivity(this);
        new ActivityUtils().addRegisterActivity(this);
    }

    private void initView() {
        tv_title.setText("实名认证");
        tv_name.setText(SpManager.getUserName());
        tv_call.setText(SpManager.getMobile());
        StringUtils.setEditTextInputSpace(et_id);
        StringUtils.setEditInputSpace(et_name);

        // These are the display labels for the ID-type sheet and for tv_lx; the position in the
        // list is what links each label to its code.
        typelist.add("居民身份证");
        typelist.add("中国公民护照");
        typelist.add("台湾居民来往大陆通行证");
        typelist.add("港澳居民来往大陆通行证");
        typelist.add("外国公民护照");
        typelist.add("户口簿");
        typelist.add("军官证");
        typelist.add("外国人永久居留证");

        // If the extra is missing or has another value, neither branch runs and the layout's
        // default visibility and texts stay as they are.
        if ("zd".equals(type)) {
            rl_sc.setVisibility(View.GONE);
            iv_go.setVisibility(View.INVISIBLE);
            tv_lx.setText("居民身份证");
            tv_fs.setText("系统认证");
        } else if ("rg".equals(type)) {
            rl_sc.setVisibility(View.VISIBLE);
            iv_go.setVisibility(View.VISIBLE);
            tv_lx.setText("居民身份证");
            tv_fs.setText("人工认证");
        }

        // A2bigA changes only how the ID number is shown; the submit path uppercases the real text
        // separately with toUpperCase.
        et_id.setTransformationMethod(new A2bigA());

        // The adapter shares guardianAnnexList, so the RecyclerView always reflects the list
        // contents after a notify.
        rcv_guardian_evidence.setLayoutManager(new LinearLayoutManager(this));
        guardianRelationAnnexImgAdapter = new GuardianRelationAnnexImgAdapter(guardianAnnexList, this);
        rcv_guardian_evidence.setAdapter(guardianRelationAnnexImgAdapter);
        guardianRelationAnnexImgAdapter.setOnItemClickListener(new GuardianRelationAnnexImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the list size is treated as the trailing add cell, so it
                // opens the picker for the multi-image slot instead of a preview.
                if (position == guardianAnnexList.size()) {
                    mFile = "guardian_evidence";
                    setIphoneDg();
                } else {
                    if (guardianAnnexList != null && guardianAnnexList.size() > 0) {
                        // Previews only the tapped image as a one-item set, which is why the
                        // current index is always 0.
                        GPreviewBuilder builder = GPreviewBuilder.from(ArtificialPictureActivity.this);
                        builder.setSingleData(new UserViewInfo(guardianAnnexList.get(position)));
                        builder.setCurrentIndex(0);
                        builder.setSingleFling(true);
                        builder.setDrag(true);
                        builder.setOnVideoPlayerListener(new VideoClickListener() {
                            public void onPlayerVideo(String url) {
                            }
                        });
                        builder.setType(GPreviewBuilder.IndicatorType.Number);
                        builder.start();
                    }
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // Removes the image at the tapped position and redraws the list; with an empty
                // list nothing is removed but the list is still refreshed.
                if (guardianAnnexList != null && guardianAnnexList.size() > 0) {
                    guardianAnnexList.remove(position);
                }
                guardianRelationAnnexImgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Hands the presenter the base class's lifecycle transformer for binding its observables.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Wires every clickable view to onClick and installs the name-length limit, the
     * commitment-letter link and the ID-field focus handling.
     */
    private void setListener() {
        iv_back.setOnClickListener(this);
        tv_go.setOnClickListener(this);
        iv_zm.setOnClickListener(this);
        iv_bm.setOnClickListener(this);
        iv_sc.setOnClickListener(this);
        tv_lx.setOnClickListener(this);
        tv_fs.setOnClickListener(this);
        iv_guardian_front.setOnClickListener(this);
        iv_guardian_back.setOnClickListener(this);
        iv_guardian_commitment.setOnClickListener(this);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wordNum = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: pasting brings the text to 53 characters, so characters 50..53 are
                // deleted, the field is reset to 50 characters with the cursor at 50, and a toast
                // tells the user the limit is 50 characters.
                if (wordNum.length() > 50) {
                    editable.delete(50, wordNum.length());
                    et_name.setText(editable);
                    et_name.setSelection(50);
                    ToastUtil.showShortToast("最多输入50字");
                }
            }
        });
        // Only the characters from index 4 to the end of the label become the clickable,
        // recoloured link; the first four characters stay plain text.
        SpannableStringBuilder clickActivity = new SpannableStringBuilder(tv_guardian_commitment_letter.getText().toString());
        clickActivity.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showShareDialog();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置文本颜色
                ds.setColor(getResources().getColor(R.color.color_1677ff));
                //设置下划线
                ds.setUnderlineText(false);
            }
        }, 4, tv_guardian_commitment_letter.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // the share dialog would never open.
        tv_guardian_commitment_letter.setMovementMethod(LinkMovementMethod.getInstance());
        tv_guardian_commitment_letter.setText(clickActivity);

        // Leaving the ID field is what starts the age check, so the guardian section updates once
        // the user finishes typing.
        et_id.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkAgeIdNum();
                }
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int soft_input_height) {
                // Treats a keyboard height under 15% of the value from ScreenUtils.getScreenHeight() as the keyboard being
                // closed. Dropping focusability then triggers the blur check in the focus listener
                // above.
                if (soft_input_height < ScreenUtils.getScreenHeight() * 0.15) {
                    // Only the ID field is made unfocusable when the keyboard closes; this forces
                    // a focus loss, and so the age check, even if the user never taps elsewhere.
                    if (et_id.isFocused()) {
                        et_id.setFocusable(false);
                        et_id.setFocusableInTouchMode(false);
                    }
                }
            }
        });
        // Restores focusability on each touch, since the keyboard listener removes it; returning
        // false lets the EditText handle the touch normally, and when canReAuth is false the field
        // stays read-only.
        et_id.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canReAuth) {
                    et_id.setFocusable(true);
                    et_id.setFocusableInTouchMode(true);
                    et_id.requestFocus();
                }
                return false;
            }
        });
    }

    /**
     * Offers only the friend-share option (the friend-circle entry is hidden) and shares a web
     * link to the guardian commitment letter template through WxShareUtil.shareWeb.
     */
    private void showShareDialog() {
        new ActionShareDialog(this)
                .builder()
                .setShareFriendCircleGone()
                .ShareFriend("微信好友", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WxShareUtil.shareWeb(ArtificialPictureActivity.this, 0, "示例应用", "监护人知情承诺书", "https://media.platform.example/common/jhrzqcnsmb.docx", null);
                    }
                }).show();
    }

    /**
     * Each image view first records its slot in mFile and then opens the source picker, because
     * the upload callbacks read mFile to decide where the result goes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_guardian_front:
                mFile = "guardian_front";
                setIphoneDg();
                break;
            case R.id.iv_guardian_back:
                mFile = "guardian_back";
                setIphoneDg();
                break;
            case R.id.iv_guardian_commitment:
                mFile = "guardian_commitment";
                setIphoneDg();
                break;
            case R.id.artificial_pi_ivsc:
                mFile = "rx";
                setIphoneDg();
                break;
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.artificial_pi_ivbm:
                mFile = "bm";
                setIphoneDg();
                break;
            case R.id.artificial_pi_ivzm:
                mFile = "zm";
                setIphoneDg();
                break;
            // The ID number is uppercased before validation and submission; the validation below
            // runs only when ClickUtils.isInvalidClick() returns true.
            case R.id.artificial_pi_tvgo:
                etname = et_name.getText().toString();
                etid = et_id.getText().toString().toUpperCase();
                if (ClickUtils.isInvalidClick()) {
                    if (!"".equals(etname)) {
                        if (!"".equals(etid)) {
                            // Manual mode checks, in this order: front photo, handheld photo, back
                            // photo (only if rl_bm is visible), name format, then ID format, using
                            // isUserIdname for type "1" and isZjIdname for every other type.
                            if ("人工认证".equals(tv_fs.getText().toString())) {
                                if (zlist.size() > 0) {
                                    if (rlist.size() > 0) {
                                        if (rl_bm.getVisibility() == View.VISIBLE) {
                                            if (blist.size() > 0) {
                                                if (StringUtils.isUserName(etname)) {
                                                    if ("1".equals(istype)) {
                                                        if (StringUtils.isUserIdname(etid)) {
                                                            SetArtificialData();
                                                        } else {
                                                            ToastUtil.showShortToast("证件号格式不正确");
                                                        }
                                                    } else {
                                                        if (StringUtils.isZjIdname(etid)) {
                                                            SetArtificialData();
                                                        } else {
                                                            ToastUtil.showShortToast("证件号格式不正确");
                                                        }
                                                    }
                                                } else {
                                                    ToastUtil.showShortToast("用户姓名格式不正确");
                                                }
                                            } else {
                                                // The toast reuses the slot's upload title as the
                                                // prompt, so it always matches the label of the
                                                // current document type.
                                                ToastUtil.showShortToast("" + tv_bmtitle.getText().toString());
                                            }
                                        } else {
                                            if (StringUtils.isUserName(etname)) {
                                                if ("1".equals(istype)) {
                                                    if (StringUtils.isUserIdname(etid)) {
                                                        SetArtificialData();
                                                    } else {
                                                        ToastUtil.showShortToast("证件号格式不正确");
                                                    }
                                                } else {
                                                    if (StringUtils.isZjIdname(etid)) {
                                                        SetArtificialData();
                                                    } else {
                                                        ToastUtil.showShortToast("证件号格式不正确");
                                                    }
                                                }
                                            } else {
                                                ToastUtil.showShortToast("用户姓名格式不正确");
                                            }
                                        }
                                    } else {
                                        // On a missing photo the slot is also reset to its
                                        // placeholder, so any stale image shown in the view is
                                        // cleared as well.
                                        clearScUrl();
                                        ToastUtil.showShortToast("" + tv_sctitle.getText().toString());
                                    }
                                } else {
                                    clearFrontUrl();
                                    ToastUtil.showShortToast("" + tv_zmtitle.getText().toString());
                                }
                            } else {
                                // System mode requires the front and back photos and never checks
                                // the handheld photo, because that block is hidden in this mode.
                                if (zlist.size() > 0) {
                                    if (blist.size() > 0) {
                                        if (StringUtils.isUserName(etname)) {
                                            if ("1".equals(istype)) {
                                                if (StringUtils.isUserIdname(etid)) {
                                                    SetSystemData();
                                                } else {
                                                    ToastUtil.showShortToast("证件号格式不正确");
                                                }
                                            } else {
                                                if (StringUtils.isZjIdname(etid)) {
                                                    SetSystemData();
                                                } else {
                                                    ToastUtil.showShortToast("证件号格式不正确");
                                                }
                                            }
                                        } else {
                                            ToastUtil.showShortToast("用户姓名格式不正确");
                                        }
                                    } else {
                                        clearBackUrl();
                                        ToastUtil.showShortToast("" + tv_bmtitle.getText().toString());
                                    }
                                } else {
                                    clearFrontUrl();
                                    ToastUtil.showShortToast("" + tv_zmtitle.getText().toString());
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("证件号不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("用户姓名不能为空");
                    }
                }
                break;
            // The document type can only be changed in manual mode; system mode is fixed to the
            // resident ID card.
            case R.id.artificial_pi_tvlx:
                if ("人工认证".equals(tv_fs.getText().toString())) {
                    setDialog();
                }
                break;
            case R.id.artificial_pi_tvfs:
                // Switching mode clears all six single-image slots and re-requests auth info, so
                // GetAuthInfoSuccess can refill the form for the new mode.
                new ActionSheetDialog(this)
                        .addSheetItem("系统认证(仅支持中国大陆居民身份证)", null,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        type = "zd";
                                        tv_fs.setText("系统认证");
                                        setDelImgData();
                                        iv_go.setVisibility(View.INVISIBLE);
                                        rl_sc.setVisibility(View.GONE);
                                        // System mode always shows the first type label and the
                                        // back-photo block; istype itself is corrected to "1" by
                                        // GetAuthInfoSuccess when it differs.
                                        tv_lx.setText(typelist.get(0));
                                        rl_bm.setVisibility(View.VISIBLE);
                                        tv_zmtitle.setText("上传身份证人像面");
                                        tv_bmtitle.setText("上传身份证国徽面");
                                        tv_sctitle.setText("上传手持身份证人像面");
                                        tv_front_tip.setVisibility(View.VISIBLE);
                                        tv_background_tip.setVisibility(View.VISIBLE);
                                        authInfo();
                                    }
                                })
                        .addSheetItem("人工认证(身份证、护照、通行证等)", null,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        type = "rg";
                                        tv_fs.setText("人工认证");
                                        iv_go.setVisibility(View.VISIBLE);
                                        rl_sc.setVisibility(View.VISIBLE);
                                        setDelImgData();
                                        // The photo tips are only shown when the current type
                                        // label is the resident ID card; any other document type
                                        // hides all three tips.
                                        if ("居民身份证".equals(tv_lx.getText().toString())) {
                                            tv_front_tip.setVisibility(View.VISIBLE);
                                            tv_background_tip.setVisibility(View.VISIBLE);
                                            tv_hand_tip.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_front_tip.setVisibility(View.GONE);
                                            tv_background_tip.setVisibility(View.GONE);
                                            tv_hand_tip.setVisibility(View.GONE);
                                        }
                                        authInfo();
                                    }
                                }).builder().show();
                break;
        }
    }

    /**
     * Resets the three document slots and the three single guardian slots to their placeholders;
     * guardianAnnexList is left untouched here.
     */
    private void setDelImgData() {
        clearFrontUrl();
        clearBackUrl();
        clearScUrl();
        clearGuardianFrontPhotoUrl();
        clearGuardianBackPhotoUrl();
        clearGuardianCommitmentPhotoUrl();
    }

    private void clearFrontUrl() {
        zlist.clear();
        iv_zm.setImageResource(R.drawable.icon_real_zm);
    }

    private void clearBackUrl() {
        blist.clear();
        iv_bm.setImageResource(R.drawable.icon_real_bm);
    }

    private void clearScUrl() {
        rlist.clear();
        iv_sc.setImageResource(R.drawable.icon_real_sc);
    }

    /**
     * Clearing the field matters: SetArtificialData uses an empty value to detect a missing
     * guardian front photo.
     */
    private void clearGuardianFrontPhotoUrl() {
        guardianIdPhoto = "";
        iv_guardian_front.setImageResource(R.drawable.icon_real_zm);
    }

    private void clearGuardianBackPhotoUrl() {
        guardianBackPhoto = "";
        iv_guardian_back.setImageResource(R.drawable.icon_real_bm);
    }

    /**
     * This is the only place the annex list is emptied, and it is reached only when a submit finds
     * the list already empty.
     */
    private void clearGuardianRelationAnnexPhotoUrl() {
        guardianAnnexList.clear();
        guardianRelationAnnexImgAdapter.notifyDataSetChanged();
    }

    /**
     * The commitment slot reuses the back-photo placeholder drawable, both here and in the load
     * calls.
     */
    private void clearGuardianCommitmentPhotoUrl() {
        guardianConfirmAnnex = "";
        iv_guardian_commitment.setImageResource(R.drawable.icon_real_bm);
    }

    /**
     * Offers the eight document types; each item stores its code in istype and then applies it
     * through setIdTypeSelect.
     */
    private void setDialog() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem(typelist.get(0), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "1";
                                setIdTypeSelect(istype);
                            }
                        })
                .addSheetItem(typelist.get(1), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "2";
                                setIdTypeSelect(istype);
                            }
                        })
                .addSheetItem(typelist.get(2), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "3";
                                setIdTypeSelect(istype);
                            }
                        })
                .addSheetItem(typelist.get(3), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "4";
                                setIdTypeSelect(istype);
                            }
                        })
                .addSheetItem(typelist.get(4), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "5";
                                setIdTypeSelect(istype);
                            }
                        })
                .addSheetItem(typelist.get(5), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "6";
                                setIdTypeSelect(istype);
                            }
                        })
                .addSheetItem(typelist.get(6), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "11";
                                setIdTypeSelect(istype);
                            }
                        })
                .addSheetItem(typelist.get(7), null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(int which) {
                                istype = "13";
                                setIdTypeSelect(istype);
                            }
                        })
                .show();
    }

    /**
     * The parameter shadows the field type. Changing type wipes the name, the ID and all six
     * single-image slots, so GetAuthInfoSuccess must call this before it refills those fields. For
     * type "1", checkAgeIdNum sees the ID just cleared and hides the guardian views, so both
     * branches end with the section hidden.
     */
    private void setIdTypeSelect(String type) {
        et_name.setText("");
        et_id.setText("");
        setDelImgData();
        if ("1".equals(type)) {
            checkAgeIdNum();
        } else {
            hideGuardianView();
        }
        // The back block is shown for codes 1, 3, 4 and 13 and hidden for 2, 5, 6 and 11; the
        // hidden cases do not update the back title or back tip, and an unknown code leaves all
        // labels unchanged.
        switch (type) {
            case "1":
                tv_lx.setText(typelist.get(0));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传身份证人像面");
                tv_bmtitle.setText("上传身份证国徽面");
                tv_sctitle.setText("上传手持身份证人像面");
                tv_front_tip.setText("要求清晰完整");
                tv_background_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与身份证人像面同框，仅拍上半身即可");
                break;
            case "2":
                tv_lx.setText(typelist.get(1));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(1) + "个人资料页");
                tv_sctitle.setText("上传手持" + typelist.get(1) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与中国公民护照个人资料页同框，仅拍上半身即可");
                break;
            case "3":
                tv_lx.setText(typelist.get(2));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(2) + "正面照");
                tv_bmtitle.setText("上传" + typelist.get(2) + "反面照");
                tv_sctitle.setText("上传手持" + typelist.get(2) + "正面照");
                tv_front_tip.setText("要求清晰完整");
                tv_background_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与台湾居民来往大陆通行证正面照同框，仅拍上半身即可");
                break;
            case "4":
                tv_lx.setText(typelist.get(3));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(3) + "正面照");
                tv_bmtitle.setText("上传" + typelist.get(3) + "反面照");
                tv_sctitle.setText("上传手持" + typelist.get(3) + "正面照");
                tv_front_tip.setText("要求清晰完整");
                tv_background_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与港澳居民来往大陆通行证正面照同框，仅拍上半身即可");
                break;
            case "5":
                tv_lx.setText(typelist.get(4));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(4) + "个人资料页");
                tv_sctitle.setText("上传手持" + typelist.get(4) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与外国公民护照个人资料页同框，仅拍上半身即可");
                break;
            case "6":
                tv_lx.setText(typelist.get(5));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(5) + "个人资料页");
                tv_sctitle.setText("上传手持" + typelist.get(5) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与户口簿个人资料页同框，仅拍上半身即可");
                break;
            case "11":
                tv_lx.setText(typelist.get(6));
                rl_bm.setVisibility(View.GONE);
                tv_zmtitle.setText("上传" + typelist.get(6) + "个人资料页");
                tv_sctitle.setText("上传手持" + typelist.get(6) + "个人资料页");
                tv_front_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与军官证个人资料页同框，仅拍上半身即可");
                break;
            case "13":
                tv_lx.setText(typelist.get(7));
                rl_bm.setVisibility(View.VISIBLE);
                tv_zmtitle.setText("上传" + typelist.get(7) + "人像面");
                tv_bmtitle.setText("上传" + typelist.get(7) + "国徽面");
                tv_sctitle.setText("上传手持" + typelist.get(7) + "人像面");
                tv_front_tip.setText("要求清晰完整");
                tv_background_tip.setText("要求清晰完整");
                tv_hand_tip.setText("拍照时必须本人面部与外国人永久居留证人像面同框，仅拍上半身即可");
                break;
        }
    }

    /**
     * If the permission check returns true, the picker opens at once; otherwise the same action is
     * handed to CheckPermissionUtils as a callback to run later.
     */
    private void setIphoneDg() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("相机", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                if (CheckPermissionUtils.checkOpenCameraPermission(ArtificialPictureActivity.this, () -> {
                                    openCamera();
                                })) {
                                    openCamera();
                                }
                            }
                        })
                .addSheetItem("相册", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                if (CheckPermissionUtils.checkExternalStoragePermission(ArtificialPictureActivity.this, () -> {
                                    openGallery();
                                })) {
                                    openGallery();
                                }
                            }
                        })
                .show();
    }

    /**
     * A camera shot always has a single result; it is routed to the multi-image upload only when
     * the pending slot is "guardian_evidence".
     */
    private void openCamera() {
        PictureUtils.openCamera(ArtificialPictureActivity.this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> resultList) {
                if ("guardian_evidence".equals(mFile)) {
                    setMultiPicData(resultList);
                } else {
                    setResultData(resultList);
                }
            }
        });
    }

    private void openGallery() {
        if ("guardian_evidence".equals(mFile)) {
            openMultiGallery();
        } else {
            openSingleGallery();
        }
    }

    private void openSingleGallery() {
        PictureUtils.createImageMin(this, null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> resultList) {
                setResultData(resultList);
            }
        });
    }

    /**
     * The picker limit is whatever remains of five; for example, with 3 annex images already
     * present, at most 2 more can be picked.
     */
    private void openMultiGallery() {
        PictureUtils.createImageMax(this, (5 - guardianAnnexList.size()), null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> resultList) {
                setMultiPicData(resultList);
            }
        });
    }

    /**
     * Only the first picked file is used. A front photo of a resident ID card goes to the
     * recognition upload only while re-authentication is allowed, and every other case uses the
     * plain upload.
     */
    private void setResultData(ArrayList<LocalMedia> resultList) {
        if (resultList != null && resultList.size() > 0) {
            String filePath = PictureUtils.getFilePath(resultList.get(0));
            if (canReAuth && "1".equals(istype) && "zm".equals(mFile)) {
                uploadIdCard(filePath);
            } else {
                setTuData(filePath);
            }
        }
    }

    /**
     * Each upload is a single multipart part whose key embeds the file name after the part name,
     * sent together with a text part watermarkType set to "2".
     */
    private void setTuData(String path) {
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // When this key is used as a part name, the Content-Disposition header carries name file
        // plus the local file name.
        params.put("file\";filename=\"" + file.getName(), requestBody);
        params.put("watermarkType", RequestBody.create(MediaType.parse("text/plain"), "2"));
        getPresenter().GetTuData(params, true, true);
    }

    /**
     * Same request shape as setTuData, but the presenter reports back through UploadIdCardSuccess,
     * which can also fill in the name and ID number.
     */
    private void uploadIdCard(String path) {
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        params.put("file\";filename=\"" + file.getName(), requestBody);
        params.put("watermarkType", RequestBody.create(MediaType.parse("text/plain"), "2"));
        getPresenter().UploadIdCard(params, true, true);
    }

    /**
     * LinkedHashMap keeps the JSON fields in insertion order. The name is trimmed but the ID is
     * sent as typed, already uppercased. Missing document photos are sent as empty strings rather
     * than omitted.
     */
    private void SetArtificialData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("name", etname.trim());
        params.put("idNumber", etid);
        params.put("idType", istype);
        if (zlist.size() > 0) {
            params.put("idPhoto", zlist.get(0));
        } else {
            params.put("idPhoto", "");
        }
        if (blist.size() != 0) {
            params.put("backPhoto", blist.get(0));
        } else {
            params.put("backPhoto", "");
        }
        if (rlist.size() > 0) {
            params.put("handPhoto", rlist.get(0));
        } else {
            params.put("handPhoto", "");
        }
        // Guardian materials are required only for a resident ID card with ageType "2". The first
        // missing item clears its slot, shows a toast and returns without sending, so the items
        // are reported one at a time in this order.
        if ("1".equals(istype) && "2".equals(ageType)) {
            if (TextUtils.isEmpty(guardianIdPhoto)) {
                clearGuardianFrontPhotoUrl();
                ToastUtil.showShortToast("请上传监护人身份证人像面");
                return;
            } else {
                params.put("guardianIdPhoto", guardianIdPhoto);
            }
            if (TextUtils.isEmpty(guardianBackPhoto)) {
                clearGuardianBackPhotoUrl();
                ToastUtil.showShortToast("请上传监护人身份证国徽面");
                return;
            } else {
                params.put("guardianBackPhoto", guardianBackPhoto);
            }
            if (guardianAnnexList == null || guardianAnnexList.size() == 0) {
                clearGuardianRelationAnnexPhotoUrl();
                ToastUtil.showShortToast("请上传监护关系证明材料");
                return;
            } else {
                params.put("guardianRelationAnnex", guardianAnnexList);
            }
            if (TextUtils.isEmpty(guardianConfirmAnnex)) {
                clearGuardianCommitmentPhotoUrl();
                ToastUtil.showShortToast("请上传监护知情承诺书");
                return;
            } else {
                params.put("guardianConfirmAnnex", guardianConfirmAnnex);
            }
        }
        String json = JsonUtil.parseMapToJson(params);
        f.b("==" + json);
        // The body is sent with ApplicationUtil.JSON as its media type.
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetArtificialData(requestBody, true, true);
    }

    /**
     * System mode uses different keys (realName, idNum) and does not trim the name; zlist.get(0)
     * relies on onClick having already checked that zlist is non-empty.
     */
    private void SetSystemData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("realName", etname);
        params.put("idNum", etid);
        params.put("idPhoto", zlist.get(0));
        if (blist.size() != 0) {
            params.put("backPhoto", blist.get(0));
        } else {
            params.put("backPhoto", "");
        }
        String json = JsonUtil.parseMapToJson(params);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetSystemData(requestBody, true, true);
    }

    /**
     * Asks the presenter for the stored verification data; the answer arrives in
     * GetAuthInfoSuccess.
     */
    private void authInfo() {
        getPresenter().getAuthInfo(false, true);
    }

    /**
     * An empty body is treated as success and opens the completion screen with type "gr". A
     * non-empty body is parsed as BaseErrorBean: the not-logged-in error offers a login dialog,
     * and any other error shows its message. A non-empty body with no error text does nothing.
     */
    @Override
    public void GetArtificialSuccess(ResponseBody s) {
        try {
            // Reads the whole response body into memory and decodes it with the platform default
            // charset; an IOException is only printed.
            String string = new String(s.bytes());
            if (!"".equals(string)) {
                BaseErrorBean errorBean = new Gson().fromJson(string, BaseErrorBean.class);
                if (errorBean.getError() != null && !"".equals(errorBean.getError())) {
                    if ("未登录".equals(errorBean.getError())) {
                        new AlertLoginDialog(ArtificialPictureActivity.this)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(ArtificialPictureActivity.this, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    } else {
                        new AlertTsDialog(ArtificialPictureActivity.this)
                                .builder()
                                .setMsg(errorBean.getError())
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .show();
                    }
                }
            } else {
                startActivity(new Intent(this, ArtificialCompleteActivity.class).putExtra("type", "gr"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code "200" opens the success screen, and code "01035" shows the server message as a long
     * toast. A not-logged-in error clears the login flag and token and opens login, and any other
     * outcome shows the server message.
     */
    @Override
    public void GetSystemSuccess(AutomatinopictureBean automatinopictureBean) {
        if ("200".equals(automatinopictureBean.getCode())) {
            startActivity(new Intent(this, AutoAuditSuccessActivity.class));
        } else if ("01035".equals(automatinopictureBean.getCode())) {
            ToastUtil.showLongToast(automatinopictureBean.getMsg());
        } else if ("未登录".equals(automatinopictureBean.getError())) {
            ToastUtil.showShortToast(automatinopictureBean.getError());
            startActivity(new Intent(this, LoginActivity.class));
            SpManager.setIsLogin(false);
            SpManager.setToken("");
        } else {
            ToastUtil.showShortToast(automatinopictureBean.getMsg());
        }
    }

    /**
     * Replays stored auth data into the form. Code "0" is treated as the resident ID card.
     * canReAuth decides whether the name, ID and type selector are editable.
     */
    @Override
    public void GetAuthInfoSuccess(AuthDataInfo authDataInfo) {
        if (authDataInfo != null && authDataInfo.getData() != null) {
            AuthInfo authInfo = authDataInfo.getData();
            istype = authInfo.getIdType();
            if ("0".equals(istype)) {
                istype = "1";
            }
            canReAuth = authInfo.isCanReAuth();
            if (canReAuth) {
                et_name.setFocusable(true);
                et_name.setFocusableInTouchMode(true);
                if ("rg".equals(type)) {
                    tv_lx.setEnabled(true);
                    iv_go.setVisibility(View.VISIBLE);
                }
                et_id.setFocusable(true);
                et_id.setFocusableInTouchMode(true);
            } else {
                et_name.setFocusable(false);
                et_name.setFocusableInTouchMode(false);
                tv_lx.setEnabled(false);
                iv_go.setVisibility(View.INVISIBLE);
                et_id.setFocusable(false);
                et_id.setFocusableInTouchMode(false);
            }
            // In system mode with a non-ID-card type, the code only resets istype to "1" and
            // stops; nothing is prefilled.
            if ("系统认证".equals(tv_fs.getText().toString()) && !"1".equals(istype)) {
                istype = "1";
                return;
            }
            // This must precede the setText calls and the image restores below, because
            // setIdTypeSelect clears those fields and slots.
            setIdTypeSelect(istype);
            et_name.setText(authInfo.getName());
            et_id.setText(authInfo.getIdNumber());
            guardianIdPhoto = authInfo.getGuardianIdPhoto();
            guardianBackPhoto = authInfo.getGuardianBackPhoto();
            // The annex list is replaced only when the server returns images, so an empty server
            // list keeps any images already picked.
            if (authInfo.getGuardianRelationAnnex() != null && authInfo.getGuardianRelationAnnex().size() > 0) {
                guardianAnnexList.clear();
                guardianAnnexList.addAll(authInfo.getGuardianRelationAnnex());
            }
            guardianConfirmAnnex = authInfo.getGuardianConfirmAnnex();
            // Runs after the ID number is set, so a stored minor's ID immediately requests the age
            // check and can reveal the guardian section.
            checkAgeIdNum();
            // Each photo is restored only when its URL is non-empty; otherwise the slot stays
            // empty from setIdTypeSelect and shows its placeholder.
            if (!TextUtils.isEmpty(authInfo.getIdPhoto())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_zm, authInfo.getIdPhoto(), R.drawable.icon_real_zm);
                zlist.clear();
                zlist.add(authInfo.getIdPhoto());
            }
            if (!TextUtils.isEmpty(authInfo.getBackPhoto())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_bm, authInfo.getBackPhoto(), R.drawable.icon_real_bm);
                blist.clear();
                blist.add(authInfo.getBackPhoto());
            }
            if (!TextUtils.isEmpty(authInfo.getHandPhoto())) {
                GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_sc, authInfo.getHandPhoto(), R.drawable.icon_real_sc);
                rlist.clear();
                rlist.add(authInfo.getHandPhoto());
            }
        }
    }

    /**
     * Stores the front URL only if mFile is still "zm". The recognized name replaces the input
     * only when non-empty, while the ID field is always overwritten and then re-checked for age.
     * Each reported problem is shown as its own long toast.
     */
    @Override
    public void UploadIdCardSuccess(BaseObjectBean<ImageFileBean> baseBean) {
        if (baseBean != null && baseBean.getData() != null) {
            if ("zm".equals(mFile)) {
                zlist.clear();
                if (!TextUtils.isEmpty(baseBean.getData().getUrl())) {
                    zlist.add(baseBean.getData().getUrl());
                    GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_zm, baseBean.getData().getUrl(), R.drawable.icon_real_zm);
                } else {
                    iv_zm.setImageResource(R.drawable.icon_real_zm);
                }
            }
            if (!TextUtils.isEmpty(baseBean.getData().getName())) {
                et_name.setText(baseBean.getData().getName());
            }
            et_id.setText(baseBean.getData().getIdNum());
            checkAgeIdNum();
            if (baseBean.getData().getProblem() != null && baseBean.getData().getProblem().size() > 0) {
                for (int i = 0; i < baseBean.getData().getProblem().size(); i++) {
                    ToastUtil.showLongToast(baseBean.getData().getProblem().get(i));
                }
            }
        }
    }

    /**
     * Uses only the first returned URL and routes it by the mFile value when the response arrives;
     * "guardian_evidence" has no branch here because it uses the multi-image upload.
     */
    @Override
    public void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            String url = bean.getData().get(0).getUrl();
            if ("zm".equals(mFile)) {
                zlist.clear();
                zlist.add(url);
                GlideImageLoader.loadeNormalImageWithPlaceHolder(ArtificialPictureActivity.this, iv_zm, url, R.drawable.icon_real_zm);
            } else if ("bm".equals(mFile)) {
                blist.clear();
                blist.add(url);
                GlideImageLoader.loadeNormalImageWithPlaceHolder(ArtificialPictureActivity.this, iv_bm, url, R.drawable.icon_real_bm);
            } else if ("rx".equals(mFile)) {
                rlist.clear();
                rlist.add(url);
                GlideImageLoader.loadeNormalImageWithPlaceHolder(ArtificialPictureActivity.this, iv_sc, url, R.drawable.icon_real_sc);
            } else if ("guardian_front".equals(mFile)) {
                guardianIdPhoto = url;
                GlideImageLoader.loadeNormalImageWithPlaceHolder(ArtificialPictureActivity.this, iv_guardian_front, url, R.drawable.icon_real_zm);
            } else if ("guardian_back".equals(mFile)) {
                guardianBackPhoto = url;
                GlideImageLoader.loadeNormalImageWithPlaceHolder(ArtificialPictureActivity.this, iv_guardian_back, url, R.drawable.icon_real_bm);
            } else if ("guardian_commitment".equals(mFile)) {
                guardianConfirmAnnex = url;
                GlideImageLoader.loadeNormalImageWithPlaceHolder(ArtificialPictureActivity.this, iv_guardian_commitment, url, R.drawable.icon_real_bm);
            }
        }
    }

    /**
     * Appends every returned URL to the annex list; the five-image cap is enforced only through
     * the picker limit in openMultiGallery.
     */
    @Override
    public void UploadMultiPicData(BaseObjectBean<List<ImageFileBean>> bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                guardianAnnexList.add(bean.getData().get(i).getUrl());
            }
            guardianRelationAnnexImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All picked files share one request. Keys include the file name, so two files with the same
     * name map to one key and only the later part is kept; watermarkType is overwritten on each
     * pass, leaving a single part.
     */
    private void setMultiPicData(List<LocalMedia> resultList) {
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < resultList.size(); i++) {
            String needPath = PictureUtils.getFilePath(resultList.get(i));
            File file = new File(needPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("files\";filename=\"" + file.getName(), requestBody);
            params.put("watermarkType", RequestBody.create(MediaType.parse("text/plain"), "2"));
        }
        getPresenter().uploadMultiPicData(params, true, true);
    }

    /**
     * An info value of "xt" or "gr" clears all six single-image slots. Any other value clears only
     * the slot named by mFile, and a "guardian_evidence" failure clears nothing.
     */
    @Override
    public void onError(String info) {
        if (!"".equals(info) && ("xt".equals(info) || "gr".equals(info))) {
            setDelImgData();
        } else {
            if ("zm".equals(mFile)) {
                clearFrontUrl();
            } else if ("bm".equals(mFile)) {
                clearBackUrl();
            } else if ("rx".equals(mFile)) {
                clearScUrl();
            } else if ("guardian_front".equals(mFile)) {
                clearGuardianFrontPhotoUrl();
            } else if ("guardian_back".equals(mFile)) {
                clearGuardianBackPhotoUrl();
            } else if ("guardian_commitment".equals(mFile)) {
                clearGuardianCommitmentPhotoUrl();
            }
        }
    }

    @Override
    public void onMultiPicError() {

    }

    /**
     * An empty ID hides the guardian and tip views at once. Non-ID-card types send no request and
     * leave those views as they were.
     */
    private void checkAgeIdNum() {
        String idNum = et_id.getText().toString().trim();
        if (TextUtils.isEmpty(idNum)) {
            hideGuardianView();
            return;
        }
        if ("1".equals(istype)) {
            getAgeCheckInfoByIdNum(idNum);
        }
    }

    private void getAgeCheckInfoByIdNum(String idNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("idNum", idNum);
        getPresenter().GetAgeCheckInfoByIdNum(params, true, true);
    }

    /**
     * Only the views are hidden; ageType keeps its last value, which SetArtificialData still reads
     * at submit.
     */
    private void hideGuardianView() {
        ll_guardian_view.setVisibility(View.GONE);
        ll_id_num_tip_view.setVisibility(View.GONE);
    }

    /**
     * Type "1" shows the under-8 tip. Type "2" shows the guardian section in manual mode, or, in
     * system mode, a tip that minors can only use manual verification. Any other result or a null
     * response hides both views.
     */
    @Override
    public void GetAgeCheckInfoByIdNumSuccess(BaseObjectBean<AgeTypeBean> data) {
        if (data != null && data.getData() != null) {
            ageType = data.getData().getType();
            if ("1".equals(ageType)) {
                ll_guardian_view.setVisibility(View.GONE);
                ll_id_num_tip_view.setVisibility(View.VISIBLE);
                tv_id_num_tip.setText("未满8周岁无法实名认证");
            } else if ("2".equals(ageType)) {
                ll_id_num_tip_view.setVisibility(View.VISIBLE);
                if ("人工认证".equals(tv_fs.getText().toString())) {
                    ll_guardian_view.setVisibility(View.VISIBLE);
                    tv_id_num_tip.setText("未满18周岁需要补充以下信息");
                    loadGuardianImage();
                } else {
                    ll_guardian_view.setVisibility(View.GONE);
                    tv_id_num_tip.setText("8周岁以上、不满18周岁的未成年人仅能通过人工认证方式进行认证");
                }
            } else {
                hideGuardianView();
            }
        } else {
            hideGuardianView();
        }
    }

    /**
     * Repaints the guardian slots from the stored URLs each time the section is shown, so values
     * prefilled from auth info appear once the age check reveals the section.
     */
    private void loadGuardianImage() {
        if (!TextUtils.isEmpty(guardianIdPhoto)) {
            GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_guardian_front, guardianIdPhoto, R.drawable.icon_real_zm);
        }
        if (!TextUtils.isEmpty(guardianBackPhoto)) {
            GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_guardian_back, guardianBackPhoto, R.drawable.icon_real_bm);
        }
        if (guardianAnnexList != null && guardianAnnexList.size() > 0) {
            guardianRelationAnnexImgAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(guardianConfirmAnnex)) {
            GlideImageLoader.loadeNormalImageWithPlaceHolder(this, iv_guardian_commitment, guardianConfirmAnnex, R.drawable.icon_real_bm);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
