/*
 * Lets the user pick a category, add images from the camera or the gallery, and submit them
 * together as one attachment record. Chosen files go to the presenter as a multipart upload first.
 * Each returned name and URL becomes a FeedBackFileBean in imglist, which the grid adapter
 * displays. The category list comes from the presenter during init and fills the picker, and the
 * chosen entry is kept in typeName. Submitting sends typeName and imglist as JSON, and a success
 * code closes the screen. imglist is shared by the adapter, the upload callback and the delete
 * handler, and each change to it is followed by notifyDataSetChanged.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.UserAttachmentAddImgAdapter;
import cn.org.alroria.auction.My.Bean.AttachmentTypeName;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.AddImgUserAttachmentContract;
import cn.org.alroria.auction.My.Presenter.UserAttachmentAddImgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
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
import cn.org.alroria.auction.Api.Constant;

public class UserAttachmentAddImgActivity extends BaseActivity<AddImgUserAttachmentContract.View,AddImgUserAttachmentContract.Presenter> implements AddImgUserAttachmentContract.View {


    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.ll_select_type)
    View ll_select_type;

    @BindView(R.id.tv_select_type)
    TextView tv_select_type;

    @BindView(R.id.rcv_img)
    RecyclerView rcv_img;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_type_name_title)
    TextView tv_type_name_title;

    /**
     * Both the grid adapter and the submit body read this list; each entry's filePath holds the
     * URL returned by the upload, not a local path.
     */
    private ArrayList<FeedBackFileBean> imglist=new ArrayList<>();

    private UserAttachmentAddImgAdapter addImgAdapter;

    /**
     * Stays empty until a category is picked, and the submit button will not send while it is
     * empty.
     */
    private String typeName = "";

    /**
     * Index of the last picked category, fed back to the picker so it reopens on that entry; it
     * starts at 0.
     */
    private int selectOption;

    private OptionsPickerView selectOptions;

    /**
     * Category names for the picker; the list is empty until GetAttachmentTypeNameSuccess replaces
     * it, so a pick made before then is dropped by the bounds check in onOptionsSelect.
     */
    private List<String> typeNameList=new ArrayList<>();


    /**
     * Builds the submit body. LinkedHashMap keeps typeName ahead of fileList in the JSON, and
     * fileList serializes each FeedBackFileBean with its name, URL and format. The reply arrives
     * in AddUserAttachmentSuccess.
     */
    private void addUserAttachment(){
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("typeName", typeName);
        params.put("fileList", imglist);

        String jsonStr = JsonUtil.parseMapToJson(params);
        RequestBody bodys = RequestBody.create(ApplicationUtil.JSON, jsonStr);

        getPresenter().addUserAttachment(bodys,true,true);
    }

    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_select_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showSelectTypePickerView();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order, so when both the category and the images are
                // missing only the category message is shown.
                if (TextUtils.isEmpty(typeName))
                {

                    ToastUtil.showLongToast("请选择图片分类");
                    return;
                }

                if (imglist.size()==0)
                {
                    ToastUtil.showLongToast("请上传图片");
                    return;
                }

                addUserAttachment();

            }
        });

    }

    private void openCamera()
    {
        PictureUtils.openCamera(UserAttachmentAddImgActivity.this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> images) {
                setImgData(images);
            }
        });

    }

    private void openGallery()
    {
        // Limits the gallery selection to the slots left out of 25; for example, with 20 images
        // already held the picker allows 5 more.
        PictureUtils.createImageMax(UserAttachmentAddImgActivity.this, 25-imglist.size(), null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> images) {
                setImgData(images);

            }
        });

    }

    /**
     * Uploads all picked files in a single call. The reply comes back through GetImgSuccess, which
     * appends to imglist, so nothing is added locally before the server answers.
     */
    private void setImgData(List<LocalMedia> images)
    {


        Map<String, RequestBody> params = new HashMap<>();

        for (int i=0;i<images.size();i++) {

            String filePath = PictureUtils.getFilePath(images.get(i));

            File file = new File(filePath);
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestImg = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The key carries a filename inside the multipart part name: written as name="<key>",
            // it becomes name="files";filename="photo.jpg". Two files with the same name share a
            // key, so the later one replaces the earlier one in this HashMap.
            params.put("files\";filename=\""+file.getName(), requestImg);
            // This is put on every pass with the same key and value, so the map ends with one
            // watermarkType part however many images there are.
            params.put("watermarkType", RequestBody.create(MediaType.parse("text/plain"), "2"));


        }
        getPresenter().uploadImgData(params,true,true);


    }

    private void showCameraGalleryDialog()
    {
        new ActionSheetDialog(UserAttachmentAddImgActivity.this).builder()
                .addSheetItem("相机", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        // Opens the camera at once only when the check returns true; the lambda is
                        // handed to the check for the other case.
                        if (CheckPermissionUtils.checkOpenCameraPermission(UserAttachmentAddImgActivity.this,()->openCamera())) {
                            openCamera();
                        }

                    }
                })
                .addSheetItem("相册", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        // Same pattern as the camera item, using the storage permission check and
                        // opening the gallery.
                        if (CheckPermissionUtils.checkExternalStoragePermission(UserAttachmentAddImgActivity.this,()->openGallery())) {
                            openGallery();
                        }

                    }
                }).show();
    }

    /**
     * 选择分类类型
     */
    private void showSelectTypePickerView() {


        com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(UserAttachmentAddImgActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Skips an index outside the current list, for example when the categories have
                // not loaded yet and the list is empty.
                if (options1 < 0 || options1 >= typeNameList.size()) {
                    return;
                }
                selectOption = options1;
                typeName = typeNameList.get(options1);
                tv_select_type.setText(typeName);

            }

        });


        //自定义布局
        pvOptions.setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finishTextView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelTextView = (TextView) v.findViewById(R.id.tv_cancel);


                // Everything is wired in this callback, which runs inside pvOptions.build(); the
                // clicks come later, after selectOptions has been assigned.
                finishTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The custom layout replaces the library's buttons, so finish must run returnData()
                        // before dismiss() to deliver the selection to onOptionsSelect and then close;
                        // cancel only closes.
                        selectOptions.returnData();
                        selectOptions.dismiss();

                    }
                });


                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectOptions.dismiss();
                    }
                });

            }
        });

        pvOptions.setDividerColor(getResources().getColor(R.color.color_D9D9D9));
        pvOptions.setTextColorCenter(getResources().getColor(R.color.color_19233C));
        pvOptions.setTextColorOut(getResources().getColor(R.color.color_8c919d));
        pvOptions.setContentTextSize(16);
        pvOptions.setLineSpacingMultiplier(3.0F);
        pvOptions.setItemVisibleCount(5);
        pvOptions.isCenterLabel(false);
        // Applied before build() so the wheel starts on the previously chosen category.
        pvOptions.setSelectOptions(selectOption);
        // The custom finish and cancel handlers call selectOptions, so it must be assigned here
        // before the dialog is shown.
        selectOptions = pvOptions.build();
        selectOptions.setPicker(typeNameList);
        selectOptions.show();

    }



    @Override
    public void AddUserAttachmentSuccess(BaseObjectBean bean) {
        // Only a code equal to Constant.CODE_RESULT_SUCCESS closes the screen; any other code, or
        // a null bean, leaves the form unchanged and shows no message.
        if (bean != null && Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {

            ToastUtil.showShortToast("提交成功");
            finish();

        }
    }

    @Override
    public void GetAttachmentTypeNameSuccess(BaseObjectBean<AttachmentTypeName> bean) {

        if (bean != null && bean.getData() != null)
        {
            // A user type of 0 takes the getIndiv list and any other value takes getCrop. A null
            // bean or null data keeps the previous list.
            if (SpManager.getUserType()==0)
            {
                typeNameList =bean.getData().getIndiv();
            }
            else
            {
                typeNameList =bean.getData().getCrop();
            }

        }

    }

    @Override
    public void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> bean) {
        if (bean != null && bean.getData() != null)
        {

            // Each returned file becomes one entry with the fixed format "jpg", added after the
            // existing images; an empty reply adds nothing and shows no toast.
            if (bean.getData().size()>0)
            {

                for (int i=0;i<bean.getData().size();i++) {

                    FeedBackFileBean feedBackFileBean=new FeedBackFileBean();
                    feedBackFileBean.setFileName(bean.getData().get(i).getName());
                    feedBackFileBean.setFilePath(bean.getData().get(i).getUrl());
                    feedBackFileBean.setFileFormat("jpg");

                    imglist.add(feedBackFileBean);
                }

                addImgAdapter.notifyDataSetChanged();
                
                ToastUtil.showShortToast("图片上传成功");
            }

        }



    }

    /**
     * Exposes the base class's bindToLifecycle transformer through the view contract.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Sets the titles, a two-column grid with 12dp spacing and the click handlers, then requests
     * the category list; the picker only has options after that reply.
     */
    @Override
    public void init() {

        tv_title.setText("添加图片到资料库");
        tv_type_name_title.setText("上传图片");

        ll_select_type.setVisibility(View.VISIBLE);

        tv_sure.setText("提交");

        GridLayoutManager layoutManager = new GridLayoutManager(UserAttachmentAddImgActivity.this, 2);
        rcv_img.setLayoutManager(layoutManager);
        rcv_img.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(12.0F), false));

        // 25 is the same cap that openGallery uses for its selection limit.
        addImgAdapter = new UserAttachmentAddImgAdapter(UserAttachmentAddImgActivity.this, imglist,25);
        rcv_img.setAdapter(addImgAdapter);

        initListener();

        addImgAdapter.setOnItemClickListener(new UserAttachmentAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // A position equal to imglist.size() lies past the last image and is treated as
                // the add action. Any lower position previews that one image as a one-item set,
                // starting at index 0.
                if (position == imglist.size()) {

                    showCameraGalleryDialog();

                } else {

                    if (imglist != null && imglist.size() > 0) {
                        GPreviewBuilder builder = GPreviewBuilder.from(UserAttachmentAddImgActivity.this);
                        builder.setSingleData(new UserViewInfo(imglist.get(position).getFilePath()));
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
                // The size guard skips removal when the list is empty, but the grid is refreshed
                // either way.
                if (imglist != null && imglist.size() > 0)
                {
                    imglist.remove(position);
                }

                addImgAdapter.notifyDataSetChanged();

            }
        });

        //获取分类
        getPresenter().getAttachmentTypeName(true,true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public AddImgUserAttachmentContract.Presenter createPresenter() {
        return new UserAttachmentAddImgPresenter(UserAttachmentAddImgActivity.this);
    }

    @Override
    public AddImgUserAttachmentContract.View createView() {
        return UserAttachmentAddImgActivity.this;
    }

    @Override
    public void onError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addimg_to_user_attachment_layout;
    }

    /**
     * Each lifecycle override wraps its super call in begin and end page traces, some with a
     * launch trace as well; the labels and flags are passed through as written.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
