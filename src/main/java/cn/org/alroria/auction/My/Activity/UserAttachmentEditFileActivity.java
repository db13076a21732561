/*
 * Lets the user edit the files stored under one attachment type name. It loads the current list
 * through the presenter and shows it in a two-column grid. The user can add photos from the camera
 * or gallery and delete entries, then submit the whole list. Picked media are uploaded at once,
 * and the returned URLs are appended to imglist, which is the single list that backs the adapter,
 * is changed by deletes and is sent on submit. A successful submit posts an EventFlag with flag 8,
 * which the viewing page listens for, and then closes this page. Tapping an entry previews it as
 * an image or as a document, depending on its format.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Context;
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

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.UserAttachmentAddImgAdapter;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.UserAttachmentFileContract;
import cn.org.alroria.auction.My.Presenter.UserAttachmentFilePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.liuzq.imagepreview.GPreviewBuilder;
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

import org.greenrobot.eventbus.EventBus;
import cn.org.alroria.auction.Api.Constant;

/**
 * The presenter answers through GetUserAttachmentFileSuccess, GetImgSuccess and
 * UpdateUserAttachmentSuccess, and each of these writes its result into imglist or closes the
 * page.
 */
public class UserAttachmentEditFileActivity extends BaseActivity<UserAttachmentFileContract.View, UserAttachmentFileContract.Presenter> implements UserAttachmentFileContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.rcv_img)
    RecyclerView rcv_img;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_type_name_title)
    TextView tv_type_name_title;
    @BindView(R.id.ll_select_type)
    View ll_select_type;
    private UserAttachmentAddImgAdapter addImgAdapter;
    /**
     * The adapter holds this same list instance, so every change must be followed by
     * notifyDataSetChanged for the grid to show it; each change in this class does that.
     */
    private ArrayList<FeedBackFileBean> imglist = new ArrayList<>();
    /**
     * Replaced in init by the typename extra, which is null if the page is started without that
     * extra; it is the key for both the load and the submit requests.
     */
    private String typeName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_addimg_to_user_attachment_layout;
    }

    @Override
    public UserAttachmentFileContract.Presenter createPresenter() {
        return new UserAttachmentFilePresenter(this);
    }

    @Override
    public UserAttachmentFileContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("资料库");
        ll_select_type.setVisibility(View.GONE);
        typeName = getIntent().getStringExtra("typename");
        tv_type_name_title.setText(typeName);
        tv_sure.setText("提交");
        GridLayoutManager manager = new GridLayoutManager(UserAttachmentEditFileActivity.this, 2);
        rcv_img.setLayoutManager(manager);
        rcv_img.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(12.0F), false));
        // 25 is the same cap that openGallery uses to work out how many more files may be picked.
        addImgAdapter = new UserAttachmentAddImgAdapter(this, imglist, 25);
        rcv_img.setAdapter(addImgAdapter);
        initListener();
        addImgAdapter.setOnItemClickListener(new UserAttachmentAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the list size lies past the last file, so it is treated as
                // the add cell and opens the camera/gallery chooser instead of a preview.
                if (position == imglist.size()) {
                    showCameraGalleryDialog();
                } else {
                    if (imglist != null && imglist.size() > 0) {
                        String fileFormat = imglist.get(position).getFileFormat();
                        //非图片格式的文件走文档预览
                        if (!TextUtils.isEmpty(fileFormat) && !"jpg".equals(fileFormat) && !"png".equals(fileFormat) && !"jpeg".equals(fileFormat)) {
                            AssetsWebViewActivity.startPreviewOffice(UserAttachmentEditFileActivity.this, imglist.get(position).getFilePath());
                        } else {
                            // The image preview is given only the tapped file, so its index is
                            // always 0.
                            GPreviewBuilder builder = GPreviewBuilder.from(UserAttachmentEditFileActivity.this);
                            UserViewInfo userViewInfo = new UserViewInfo(imglist.get(position).getFilePath());
                            builder.setSingleData(userViewInfo);
                            builder.setCurrentIndex(0);
                            //显示长按保存按钮
                            builder.setSingleFling(true);
                            //显示背景动画（透明色到黑色）
                            builder.setDrag(true);
                            builder.setOnVideoPlayerListener(new com.liuzq.imagepreview.loader.VideoClickListener() {
                                public void onPlayerVideo(String videoUrl) {
                                }
                            });
                            builder.setType(GPreviewBuilder.IndicatorType.Number);
                            builder.start();
                        }
                    }
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                if (imglist != null && imglist.size() > 0) {
                    // Removal is by adapter position, so positions must line up with imglist
                    // indexes. The guard only skips removal when the list is empty, and the grid
                    // is refreshed either way.
                    imglist.remove(position);
                }
                addImgAdapter.notifyDataSetChanged();
            }
        });
        // The list is loaded once, at creation. Nothing reloads it on resume, so deletes and
        // uploads stay in imglist after returning from the camera or gallery.
        getUserAttachmentFile();
    }

    private void getUserAttachmentFile() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeName", typeName);
        getPresenter().getUserAttachmentFile(map, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUserAttachment();
            }
        });
    }

    /**
     * Each sheet item checks its own permission first. When the check returns true the picker
     * opens at once; otherwise opening is left to the callback handed to the checker.
     */
    private void showCameraGalleryDialog() {
        new ActionSheetDialog(UserAttachmentEditFileActivity.this)
                .builder()
                .addSheetItem("相机", null, which -> {
                    if (CheckPermissionUtils.checkOpenCameraPermission(UserAttachmentEditFileActivity.this, () -> {
                        openCamera();
                    })) {
                        openCamera();
                    }
                })
                .addSheetItem("相册", null, which -> {
                    if (CheckPermissionUtils.checkExternalStoragePermission(UserAttachmentEditFileActivity.this, () -> {
                        openGallery();
                    })) {
                        openGallery();
                    }
                }).show();
    }

    /*打开相机*/
    private void openCamera() {
        PictureUtils.openCamera(this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> mediaList) {
                setImgData(mediaList);
            }
        });
    }

    /*打开相册*/
    private void openGallery() {
        // Only the room left under the 25-file cap may be picked: with 20 files listed, the
        // gallery allows 5 more. The camera path passes no such count.
        PictureUtils.createImageMax(this, 25 - imglist.size(), null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> mediaList) {
                setImgData(mediaList);
            }
        });
    }

    /*上传图片*/
    private void setImgData(List<LocalMedia> mediaList) {
        // Builds one request body per picked file and hands the map to the presenter, whose result
        // arrives in GetImgSuccess. The file name is part of each key, so two picked files with
        // the same name share one key and the later one replaces the earlier.
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < mediaList.size(); i++) {
            String mediaPath = PictureUtils.getFilePath(mediaList.get(i));
            File file = new File(mediaPath);
            RequestBody bd = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("files\";filename=\"" + file.getName(), bd);
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "2");//加水印类型为2
            // Written once per file under the same key, so the map ends up with a single text part
            // with value 2. An empty media list sends an empty map with no watermark part.
            map.put("watermarkType", type);
        }
        getPresenter().uploadImgData(map, true, true);
    }

    /**
     * Returns without starting the page when typeName is null or empty, so this entry point always
     * passes a non-empty typename extra to init.
     */
    public static void startUserAttachmentEditFileActivity(Context context, String typeName) {
        if (TextUtils.isEmpty(typeName)) {
            return;
        }
        Intent intent = new Intent(context, UserAttachmentEditFileActivity.class);
        intent.putExtra("typename", typeName);
        context.startActivity(intent);
    }

    @Override
    public void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> result) {
        // Only a non-empty result is appended after the existing entries. Every uploaded file is
        // marked jpg, so tapping it opens the image preview, and the success toast appears only in
        // this case.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            for (int i = 0; i < result.getData().size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName(result.getData().get(i).getName());
                fileBean.setFilePath(result.getData().get(i).getUrl());
                fileBean.setFileFormat("jpg");
                imglist.add(fileBean);
            }
            addImgAdapter.notifyDataSetChanged();
            ToastUtil.showShortToast("图片上传成功");
        }
    }

    @Override
    public void onError() {

    }

    //提交修改
    private void updateUserAttachment() {
        // LinkedHashMap keeps typeName ahead of fileList in the JSON. The whole current imglist,
        // including uploaded entries and without deleted ones, is serialized under fileList.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("typeName", typeName);
        map.put("fileList", imglist);
        String jsonString = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonString);
        getPresenter().updateUserAttachment(body, true, true);
    }

    @Override
    public void GetUserAttachmentFileSuccess(BaseObjectBean<List<FeedBackFileBean>> result) {
        // A null or empty result leaves imglist untouched, so whatever the page already shows is
        // kept.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            imglist.clear();
            imglist.addAll(result.getData());
            addImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void UpdateUserAttachmentSuccess(BaseObjectBean result) {
        // Only the success code leads anywhere; with any other result this method does nothing and
        // the user stays on the edited list.
        if (result != null && Constant.CODE_RESULT_SUCCESS.equals(result.getCode())) {
            // UserAttachmentFileActivity finishes itself on flag 8, so a successful submit closes
            // both pages.
            EventBus.getDefault().post(new EventFlag(8, ""));
            ToastUtil.showShortToast("提交成功");
            finish();
        }
    }

    /**
     * Each lifecycle override only adds tracing around the super call, with PageManger begin marks
     * placed before super and end marks after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Here the LaunchManager mark comes after super and passes false; every other hook passes
        // true.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    /**
     * onStop and onRestart record only a LaunchManager mark, without a PageManger begin/end pair.
     */
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
