/*
 * Shows a registration form for either an auction listing or a purchase demand, chosen by the int
 * extra "registerType" that startAuctionRegisterActivity passes in. init themes the view by type,
 * then asks the presenter for asset categories, the province/city tree and an image captcha. The
 * presenter's callbacks fill the shared lists and fields that the form reads. Picked images go
 * into imglist at once and are uploaded; the returned URLs land in imageList, and onError trims
 * imglist back to match. saveAssertData checks the fields in a fixed order, builds a JSON body and
 * submits it, and CommitSuccess closes the screen when the code is "200".
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.My.Adapter.AssertCategoryAdapter;
import cn.org.alroria.auction.My.Adapter.RegisterAddImgAdapter;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.AuctionRegisterContract;
import cn.org.alroria.auction.My.Presenter.AuctionRegisterPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;
import cn.org.alroria.auction.widget.decoration.SpacesItemDecoration;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class AuctionRegisterActivity extends BaseActivity<AuctionRegisterContract.View,
        AuctionRegisterContract.Presenter> implements AuctionRegisterContract.View {
    /**
     * Value of the "registerType" extra for the auction form: seller location and images are shown
     * and required, and the theme is red.
     */
    public static final int REGISTER_PM = 1;//拍卖
    /**
     * Any value other than REGISTER_PM, including this one, gives the demand form: seller location
     * and images are hidden, the theme is blue, and the payload carries type 1 instead of seller
     * city and pictures.
     */
    public static final int REGISTER_XQ = 2;//需求
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//标题
    @BindView(R.id.et_asset_desc)
    EditText et_asset_desc;//资产描述
    /**
     * Upper bound on description length, enforced in afterTextChanged by cutting the text back to
     * this many characters.
     */
    private int et_count = 500;// 限制输入500字
    @BindView(R.id.tv_asset_location)
    TextView tv_asset_location;//资产所在地
    @BindView(R.id.tv_seller_location)
    TextView tv_seller_location;//卖家所在地
    @BindView(R.id.et_code)
    EditText et_code;//验证码
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Latest text reported by onTextChanged; afterTextChanged compares its length with et_count.
     */
    private CharSequence wordNum;// 记录输入的字数
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rl_assert_location)
    RelativeLayout rl_assert_location;
    @BindView(R.id.rl_seller_location)
    RelativeLayout rl_seller_location;

    /**
     * Defaults to REGISTER_PM and is overwritten in init from the intent extra, before
     * initRecycler hands it to the category adapter.
     */
    private int registerType = 1;
    @BindView(R.id.rv_asset_category)
    RecyclerView rv_asset_category;
    private AssertCategoryAdapter assertCategoryAdapter;
    @BindView(R.id.register_iphone_ivyz)
    ImageView img_code;
    @BindView(R.id.get_code)
    Button get_code;
    /**
     * Captcha token set by GetImgRandomSuccess and sent with the SMS request next to the typed
     * image code. It stays null until the first captcha arrives.
     */
    private String random;
    /**
     * Countdown on the get-code button; it starts on each SMS request and stops on send failure or
     * on destroy.
     */
    private MyCountTimer timer;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.rv_img)
    RecyclerView rcv_img;
    @BindView(R.id.tv_img_num)
    TextView tv_img_num;


    @BindView(R.id.ll_img)
    ShadowLayout ll_img;


    private int VEDIOPATH = 9099;
    /**
     * Local media chosen in the gallery and shown by addImgAdapter. Items are added before their
     * upload finishes, so this list can run ahead of imageList.
     */
    private ArrayList<LocalMedia> imglist = new ArrayList<>();
    private RegisterAddImgAdapter addImgAdapter;
    /**
     * Uploaded images as the server returned them; their file paths form the "pic" field. Index i
     * matches imglist index i only while uploads succeed in order.
     */
    private List<FeedBackFileBean> imageList = new ArrayList<>();
    /**
     * Set to "img" when the gallery opens, so that onError treats a failure as a possible image
     * upload and rolls imglist back.
     */
    private String isFile = "";
    @BindView(R.id.et_name)
    EditText et_name;//姓名
    @BindView(R.id.et_img_code)
    EditText et_img_code;

    @BindView(R.id.tv_seller_location_title)
    TextView tv_seller_location_title;
    @BindView(R.id.tv_name_title)
    TextView tv_user_name_title;
    @BindView(R.id.tv_name)
    TextView tv_user_name;
    @BindView(R.id.view_sub)
    View view_sub;

    @BindView(R.id.btn_check)
    CheckBox btn_check;


    /**
     * Asset categories filled by GetTypeSuccess. This same list instance backs
     * assertCategoryAdapter, so it is cleared and refilled rather than replaced.
     */
    private List<WtTypeBean> mtypelist = new ArrayList<>();
    //地址
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private List<ArrayList<ProvinceBean.CitiesBean>> options2Items = new ArrayList<>();
    private OptionsPickerView pvOptions;//assert
    private OptionsPickerView sellOptions;//seller

    /**
     * Ids are kept as strings. Empty means nothing is picked yet and blocks submission; a pick
     * made while the lists are empty writes "0".
     */
    private String assertProvinceId = "";
    private String assertCityId = "";
    private String sellerProvinceId = "";
    private String sellerCityId = "";
    /**
     * Last picked indices, passed back through setSelectOptions so a reopened picker starts at the
     * previous choice.
     */
    private int assertOption1;
    private int assertOption2;
    private int sellerOption1;
    private int sellerOption2;

    /**
     * standardNum of the chosen category; while it is empty, submission is blocked.
     */
    private String standardType = "";
    /**
     * Index of the highlighted category, or -1 when none is chosen.
     */
    private int mSelectPos = -1;

    /**
     * @param context
     * @param type----登记类型
     */
    public static void startAuctionRegisterActivity(Context context, int type) {
        // The type goes into the "registerType" extra that init reads, and init falls back to
        // REGISTER_PM when the extra is missing.
        Intent intent = new Intent(context, AuctionRegisterActivity.class);
        intent.putExtra("registerType", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override surrounds its super call with page-trace begin/end calls; the
        // labels and flags are passed to those hooks as given.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_register_layout;
    }

    @Override
    public void init() {
        StatusBarUtil.setLightMode(this, false);
        iv_back.setImageResource(R.drawable.icon_back_white);
        // Read before initRecycler so that the category adapter is built with the right type.
        registerType = getIntent().getIntExtra("registerType", REGISTER_PM);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        // The auction form shows the seller location row and the image block and uses the red
        // colour. The other branch hides them, uses blue, and relabels the contact section for a
        // buyer.
        if (registerType == REGISTER_PM) {
            tv_title.setText("资产拍卖登记");
            tv_seller_location_title.setVisibility(View.VISIBLE);
            rl_seller_location.setVisibility(View.VISIBLE);
            ll_img.setVisibility(View.VISIBLE);

            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_e1363a));//设置颜色
            rl_bg.setBackgroundColor(getResources().getColor(R.color.color_e1363a));
            view_sub.setBackgroundColor(getResources().getColor(R.color.color_e1363a));
            tv_user_name_title.setText("卖家信息");
            tv_user_name.setText("卖家姓名");

        } else {
            tv_title.setText("资产需求登记");

            tv_seller_location_title.setVisibility(View.GONE);
            rl_seller_location.setVisibility(View.GONE);
            ll_img.setVisibility(View.GONE);
            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_1677ff));//设置颜色
            rl_bg.setBackgroundColor(getResources().getColor(R.color.color_1677ff));
            view_sub.setBackgroundColor(getResources().getColor(R.color.color_1677ff));

            tv_user_name_title.setText("买家信息");
            tv_user_name.setText("买家姓名");

        }
        // Adapters are created before setTypeData, because GetTypeSuccess calls
        // notifyDataSetChanged on assertCategoryAdapter.
        initRecycler();
        initListener();
        setTypeData();
        SetLoctionData();
        // Loads the first captcha; its random is required later by sendPhoneCode.
        imgRandom();//验证码
        timer = new MyCountTimer(get_code, "获取验证码");

    }

    private void SetLoctionData() {
        // Fetches the province/city tree. The location rows repeat this call when picker data is
        // still empty. The boolean flags go to the presenter as given.
        getPresenter().GetLocationData(true, true);
    }


    /**
     * 获取验证码
     */
    private void imgRandom() {
        // Each call fetches a new random and reloads the captcha image. It also runs when the
        // image is tapped and after a failed SMS send.
        getPresenter().GetImgRandomData(false, false);
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // While the description has text, the parent is told not to intercept touches from down
        // until up, so a drag inside the box scrolls the text instead of the page. Returning false
        // leaves the EditText's own touch handling in place.
        et_asset_desc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!TextUtils.isEmpty(et_asset_desc.getText().toString().trim())) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        et_asset_desc.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter turns to the darker colour once any text exists and back to grey
                // when empty.
                if (s.length() > 0)
                    tv_num.setTextColor(getResources().getColor(R.color.font_6));
                else
                    tv_num.setTextColor(getResources().getColor(R.color.color_c0c0c0));
                tv_num.setText(s.length() + "");

                // Example: pasting up to 520 characters makes 520 > 500, so characters 500 to 519
                // are deleted, the text is reset, the cursor is put at 500 and a toast is shown.
                // The nested change callbacks then see a length of 500 and skip this branch.
                if (wordNum.length() > et_count) {
                    s.delete(et_count, wordNum.length());
                    int selEndIndex = et_count;
                    et_asset_desc.setText(s);
                    et_asset_desc.setSelection(selEndIndex);
                    ToastUtil.showShortToast("最多输入500字");
                }
            }
        });
        rl_assert_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only when both levels have data. Otherwise it requests the tree
                // again, and the user has to tap once more after it arrives.
                if (options1Items.size() > 0 && options2Items.size() > 0) {
                    showAssertPickerView();
                } else {
                    SetLoctionData();
                }

            }
        });
        rl_seller_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options1Items.size() > 0 && options2Items.size() > 0) {
                    showSellerPickerView();
                } else {
                    SetLoctionData();
                }
            }
        });
        get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the phone and the image code must be non-empty before the countdown starts;
                // the phone format is not checked here.
                String phone = et_phone.getText().toString().trim();
                String picCha = et_img_code.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(picCha)) {
                    ToastUtil.showShortToast("验证码不能为空");
                    return;
                }
                // The countdown starts before the request is sent; onSendCaptchaError stops it and
                // refreshes the captcha.
                timer.start();
                sendPhoneCode();
            }
        });

        img_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRandom();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAssertData();

            }
        });
    }

    /**
     * 初始化图片
     */
    private void initRecycler() {
        // Three-column grid with 12dp gaps for the category items.
        GridLayoutManager manager = new GridLayoutManager(this, 3);//三列
        rv_asset_category.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12f), false));
        rv_asset_category.setLayoutManager(manager);
        // The adapter gets the mtypelist instance itself, which GetTypeSuccess fills later.
        assertCategoryAdapter = new AssertCategoryAdapter(mtypelist, registerType);
        rv_asset_category.setAdapter(assertCategoryAdapter);
        assertCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection. Tapping the current item does nothing, so a category cannot be
                // deselected; otherwise the old item is cleared and only the two changed rows are
                // redrawn. Example: selection at 2, tap 5: item 2 is unflagged, standardType comes
                // from item 5, and mSelectPos becomes 5.
                if (mSelectPos != position) {
                    if (mSelectPos != -1) {
                        mtypelist.get(mSelectPos).setHasSelect(false);
                        assertCategoryAdapter.notifyItemChanged(mSelectPos);
                    }
                    standardType = mtypelist.get(position).getStandardNum();
                    mSelectPos = position;
                    mtypelist.get(position).setHasSelect(true);
                    assertCategoryAdapter.notifyItemChanged(position);
                }

            }
        });

        // Horizontal image strip with 8dp spacing between items.
        rcv_img.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_img.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(8f), 0));
        addImgAdapter = new RegisterAddImgAdapter(imglist, this);
        rcv_img.setAdapter(addImgAdapter);

        addImgAdapter.setOnItemClickListener(new RegisterAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A position equal to imglist.size() is the slot after the last image and acts as
                // the add button. It opens the gallery when the storage permission check returns
                // true, and the lambda is handed to that check as its follow-up action.
                if (pos == imglist.size()) {
                    if (CheckPermissionUtils.checkExternalStoragePermission(AuctionRegisterActivity.this,
                            () -> openGallery())) {
                        openGallery();
                    }
                } else {
                    // Any other position opens a preview of the chosen images starting at that
                    // index.
                    PictureUtils.openImage(AuctionRegisterActivity.this, pos, imglist);
                }
            }

            @Override
            public void onItemDelClick(View view, int pos) {
                // Removes the same index from both lists. The size checks skip a list that is too
                // short, as imageList is while uploads are pending. The counter shows the uploaded
                // count.
                if (imglist != null && imglist.size() > pos) {
                    imglist.remove(pos);
                }
                if (imageList != null && imageList.size() > pos) {
                    imageList.remove(pos);
                }
                addImgAdapter.notifyDataSetChanged();
                tv_img_num.setText(imageList.size() + "");
            }
        });

    }


    /**
     * 跳转到相册
     */
    private void openGallery() {
        isFile = "img";
        // Allows at most 10 images in total: with 3 already uploaded, the picker may add 7. The
        // current imglist is passed along as well.
        PictureUtils.createImageMax(AuctionRegisterActivity.this, 10 - imageList.size(), imglist,
                new PictureUtils.OnPictureSelectorResultListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // New picks are shown at once and then uploaded. GetImgSuccess appends
                        // their URLs to imageList; onError removes the picks instead.
                        imglist.addAll(list);
                        addImgAdapter.notifyDataSetChanged();
                        setImgData(list);
                    }
                });
    }


    /**
     * 提交资产登记
     */
    private void saveAssertData() {
        // LinkedHashMap keeps the put order below when the map becomes JSON.
        HashMap<String, Object> map = new LinkedHashMap<>();
        String description = et_asset_desc.getText().toString().trim();//出让资产描述
        String phone = et_phone.getText().toString().trim();
        String linkMan = et_name.getText().toString().trim();
        String capCha = et_code.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure with a single toast: category,
        // asset location, seller location and images (auction only), description, its length,
        // name, phone, SMS code, agreement box.
        if (TextUtils.isEmpty(standardType)) {
            ToastUtil.showShortToast("请选择资产类别");
            return;
        }
        if (TextUtils.isEmpty(assertProvinceId) || TextUtils.isEmpty(assertCityId)) {
            ToastUtil.showShortToast("请选择资产所在地");
            return;
        }
        if (registerType == REGISTER_PM) {//拍卖
            if (TextUtils.isEmpty(sellerProvinceId) || TextUtils.isEmpty(sellerCityId)) {
                ToastUtil.showShortToast("请选择卖家所在地");
                return;
            }
            if (imageList == null || imageList.size() == 0) {
                ToastUtil.showShortToast("请添加图片");
                return;
            }
        }

        if (TextUtils.isEmpty(description)) {
            ToastUtil.showShortToast("请填写资产描述");
            return;
        }
        // Length is counted after trimming, so four characters padded with spaces still fail.
        if (description.length() < 5) {
            ToastUtil.showShortToast("资产描述最少5个字");
            return;
        }
        if (TextUtils.isEmpty(linkMan)) {
            ToastUtil.showShortToast("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请填写电话");
            return;
        }
        if (TextUtils.isEmpty(capCha)) {
            ToastUtil.showShortToast("请填写短信验证码");
            return;
        }
        if(!btn_check.isChecked()){
            ToastUtil.showShortToast("请确认勾选");
            return;
        }

        // The name field is sent as "sellerName" on both forms; the buyer form uses the same key.
        map.put("description", description);
        map.put("linkTel", phone);
        map.put("standardType", standardType);
        map.put("capCha", capCha);
        map.put("sellerName", linkMan);
        map.put("assetsCity", assertCityId);
        map.put("assetsProvince", assertProvinceId);
        if (registerType == REGISTER_PM) {
            map.put("sellerCity", sellerCityId);//卖方
            map.put("sellerProvince", sellerProvinceId);
            //上传多张照片
            StringBuilder builder = new StringBuilder();
            // Joins the uploaded paths with commas and no trailing comma; two URLs a and b give
            // "a,b".
            for (int i = 0; i < imageList.size(); i++) {
                if (i == imageList.size() - 1) {
                    builder.append(imageList.get(i).getFilePath());
                } else {
                    builder.append(imageList.get(i).getFilePath());
                    builder.append(",");
                }
            }
            map.put("pic", builder.toString());//多张照片，逗号分隔
        } else {
            // The demand form sends type 1 in place of seller location and pictures.
            map.put("type", 1);//1：我要买
        }

        String json = JsonUtil.parseMapToJson(map);
        f.b("==" + json);
        // The JSON goes out with the ApplicationUtil.JSON media type; the result comes back
        // through CommitSuccess or onError.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().commitData(body, true, true);
    }

    /**
     * 请求短信验证码
     */
    private void sendPhoneCode() {
        // Reads the fields again rather than reusing the values checked in the click handler;
        // random is the token from the last captcha load.
        String phone = et_phone.getText().toString().trim();
        String picCha = et_img_code.getText().toString().trim();
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("tel", phone);
        map.put("picCha", picCha);
        map.put("random", random);
        getPresenter().sendCaptcha(map, false, true);
    }

    @Override
    public AuctionRegisterContract.Presenter createPresenter() {
        return new AuctionRegisterPresenter(this);
    }

    @Override
    public AuctionRegisterContract.View createView() {
        return this;
    }

    /**
     * 图片上传
     *
     * @param list
     */
    private void setImgData(List<LocalMedia> list) {
        // One multipart part per picked file. The key embeds the file name so that the part header
        // names the field "files" with that filename. Two files with the same name map to one key,
        // so only the last one is kept.
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            String path = PictureUtils.getFilePath(list.get(i));
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("files\";filename=\"" + file.getName(), requestBody);
        }
        // Upload results arrive in GetImgSuccess, or in onError on failure.
        getPresenter().uploadRegisterImgData(map, true, true);
    }


    @Override
    public void onError() {
        if ("img".equals(isFile)) {
            if (imageList.size() > 0) {
                // Keeps the first imageList.size() entries of imglist and drops the rest, which
                // are the picks not yet confirmed. Example: 2 uploaded, 5 shown: indices 4, 3 and
                // 2 are removed, leaving 2. Going backwards keeps the remaining indices valid
                // during removal.
                if (imageList.size() != imglist.size()) {
                    // 去掉上传失败的图片
                    for (int i = imglist.size() - 1; i >= imageList.size(); i--) {
                        imglist.remove(i);
                    }
                    addImgAdapter.notifyDataSetChanged();
                }
            } else {
                // Nothing has been uploaded yet, so all shown picks are dropped.
                imglist.clear();
                addImgAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        // Categories are requested with the platform key "wt".
        map.put("platform", "wt");
        getPresenter().GetWtTypeData(map, false, true);
    }

    /**
     * Builds a new picker each time from the current lists, preselected at the last asset choice.
     */
    private void showAssertPickerView() {// 弹出选择器
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptionsBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                assertOption1 = options1;
                assertOption2 = option2;

                String tx1 = "";
                String tx2 = "";
                // When the lists are empty, the name falls back to an empty string and the id to
                // "0"; the city check also needs a non-empty list for the chosen province.
                if (options1Items.size() > 0)
                    tx1 = options1Items.get(options1).getProName();
                assertProvinceId = options1Items.size() > 0 ?
                        String.valueOf(options1Items.get(options1).getProId()) : String.valueOf(0);


                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0)
                    tx2 = options2Items.get(options1).get(option2).getCityName();
                assertCityId = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ?
                        String.valueOf(options2Items.get(options1).get(option2).getCityId()) : String.valueOf(0);

                // The label shows the province and city separated by a space.
                tv_asset_location.setText(tx1 + " " + tx2);

            }
        });
        pvOptionsBuilder.setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout brings its own finish and cancel buttons. Finish calls
                // returnData so onOptionsSelect runs before the dialog closes. pvOptions is
                // assigned after build, before any of these clicks can happen.
                TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                    }
                });
            }
        });
        pvOptionsBuilder.setDividerColor(getResources().getColor(R.color.color_D9D9D9));
        pvOptionsBuilder.setTextColorCenter(getResources().getColor(R.color.color_19233C));
        pvOptionsBuilder.setTextColorOut(getResources().getColor(R.color.color_8c919d));
        pvOptionsBuilder.setContentTextSize(16);
        pvOptionsBuilder.setLineSpacingMultiplier(3f);
        pvOptionsBuilder.setItemVisibleCount(5);
        pvOptionsBuilder.isCenterLabel(false);
        pvOptionsBuilder.setSelectOptions(assertOption1, assertOption2);
        pvOptions = pvOptionsBuilder.build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Same flow as showAssertPickerView, but writes the seller fields and keeps its own picker and
     * last indices.
     */
    private void showSellerPickerView() {// 弹出选择器
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptionsBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                sellerOption1 = options1;
                sellerOption2 = option2;

                String tx1 = "";
                String tx2 = "";
                if (options1Items.size() > 0)
                    tx1 = options1Items.get(options1).getProName();
                sellerProvinceId = options1Items.size() > 0 ?
                        String.valueOf(options1Items.get(options1).getProId()) : String.valueOf(0);


                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0)
                    tx2 = options2Items.get(options1).get(option2).getCityName();
                sellerCityId = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ?
                        String.valueOf(options2Items.get(options1).get(option2).getCityId()) : String.valueOf(0);

                tv_seller_location.setText(tx1 + " " + tx2);

            }
        });
        pvOptionsBuilder.setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sellOptions.returnData();
                        sellOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sellOptions.dismiss();
                    }
                });
            }
        });
        pvOptionsBuilder.setDividerColor(getResources().getColor(R.color.color_D9D9D9));
        pvOptionsBuilder.setTextColorCenter(getResources().getColor(R.color.color_19233C));
        pvOptionsBuilder.setTextColorOut(getResources().getColor(R.color.color_8c919d));
        pvOptionsBuilder.setContentTextSize(16);
        pvOptionsBuilder.setLineSpacingMultiplier(3f);
        pvOptionsBuilder.setItemVisibleCount(5);
        pvOptionsBuilder.isCenterLabel(false);
        pvOptionsBuilder.setSelectOptions(sellerOption1, sellerOption2);
        sellOptions = pvOptionsBuilder.build();
        sellOptions.setPicker(options1Items, options2Items);
        sellOptions.show();
    }


    /**
     * 验证码
     *
     * @param bean
     */
    @Override
    public void GetImgRandomSuccess(ImgRandomBean bean) {
        // A null bean or an empty random is ignored, leaving the previous random and image in
        // place.
        if (bean == null || "".equals(bean.getRandom())) {
            return;
        }
        random = bean.getRandom();
        // Memory and disk caching are both off, so the captcha image is always fetched from the
        // server.
        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The image URL is ApiS.baseUrl plus the captcha path, with the random as the query
        // parameter.
        Glide.with(this).load(ApiS.baseUrl + "/base-user/captcha/image/jpeg?random=" + random)
                .apply(options).into(img_code);
    }

    @Override
    public void GetImgSuccess(List<ImageFileBean> bean) {
        // URLs are appended in server order. Entries that are null or have an empty url are
        // skipped, so imageList can end up shorter than imglist.
        if (bean == null || bean.size() <= 0) {
            return;
        }
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i) == null || TextUtils.isEmpty(bean.get(i).getUrl())) {
                continue;
            }
            FeedBackFileBean feedBackFileBean = new FeedBackFileBean();
            feedBackFileBean.setFileName(bean.get(i).getName() + "");
            feedBackFileBean.setFilePath(bean.get(i).getUrl());
            imageList.add(feedBackFileBean);
        }
        tv_img_num.setText(imageList.size() + "");
    }

    /**
     * 短信验证码
     *
     * @param bean
     */
    @Override
    public void sendCaptchaSuccess(AutomatinopictureBean bean) {
    }

    @Override
    public void onSendCaptchaError() {
        // A failed send loads a fresh captcha, so the user must type the new image code, and
        // stopping the countdown frees the get-code button.
        imgRandom();
        if (timer != null) {
            timer.stop();

        }
    }

    /**
     * 委托拍卖登记
     *
     * @param bean
     */
    @Override
    public void CommitSuccess(AttentionBaseBean bean) {
        // The server message is shown in every case; the screen closes only when the code is the
        // string "200".
        if (bean != null) {
            ToastUtil.showShortToast(bean.getMessage());
            if ("200".equals(bean.getCode())) {
                finish();
            }
        }
    }
    @Override
    public void GetLocationSuccess(List<ProvinceBean> list) {
        // A null list keeps the previous data. Otherwise both levels are rebuilt from scratch, in
        // province order.
        if (list == null) {
            return;
        }
        options1Items.clear();
        options2Items.clear();
        options1Items.addAll(list);
        ArrayList<ProvinceBean.CitiesBean> citiesBeans;
        for (ProvinceBean itemBean : options1Items) {
            // The cast requires getCities to return an ArrayList at runtime.
            citiesBeans = (ArrayList<ProvinceBean.CitiesBean>) itemBean.getCities();
            // Provinces with no city list add an empty entry, so options2Items stays index-aligned.
            if (citiesBeans != null)
                options2Items.add(citiesBeans);
            else
                options2Items.add(new ArrayList<ProvinceBean.CitiesBean>());
        }
    }

    /**
     * 委托拍卖---资产类别
     *
     * @param list
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {
        // A null or empty response keeps the old list. A leading "全部" entry is dropped so it
        // cannot be chosen; only index 0 is checked, and mSelectPos is not reset on refill.
        if (list != null && list.size() > 0) {
            mtypelist.clear();
            if ("全部".equals(list.get(0).getStandardName()))
                list.remove(0);
            mtypelist.addAll(list);
            assertCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the button after the activity is gone.
        if (timer != null)
            timer.stop();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter compose its observables with this activity's lifecycle binding.
        return this.bindToLifecycle();
    }
}
