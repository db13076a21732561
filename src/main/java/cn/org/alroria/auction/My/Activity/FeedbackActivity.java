/*
 * Collects a feedback form (an opinion text capped at 200 characters, images from a picker capped
 * at nine, a video, and a phone number in the "wt" mode) and submits it through the presenter as a
 * JSON body. Each medium is uploaded as soon as it is picked. Each upload-success callback turns
 * the server's reply into FeedBackFileBean records, and these records are later embedded in the
 * JSON that the submit button sends. The type extra read in init picks one of two parallel sets of
 * presenter calls, the plain ones for "wt" and the Pf ones otherwise, for every upload and for
 * submission. Picked images and their upload records are kept aligned by index, and onError uses
 * isFile to roll back whichever media kind was last picked.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.VideoAndAudioActivity;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.FeedbackAddImgAdapter;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.FeedBackContract;
import cn.org.alroria.auction.My.Presenter.FeedBackPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WjFileUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity<FeedBackContract.View, FeedBackContract.Presenter> implements FeedBackContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.feedback_etcall)
    EditText et_call;
    @BindView(R.id.feedback_etidea)
    EditText et_idea;
    @BindView(R.id.feedback_tvnum)
    TextView tv_num;
    @BindView(R.id.feedback_rcvimg)
    RecyclerView rcv_img;
    @BindView(R.id.feedback_tvgo)
    TextView tv_go;
    @BindView(R.id.feedback_ivvideo)
    ImageView iv_video;
    @BindView(R.id.feedback_ivaplay)
    ImageView iv_aplay;
    @BindView(R.id.feedback_ivdel)
    ImageView iv_del;
    @BindView(R.id.feedback_licall)
    LinearLayout li_call;
    @BindView(R.id.feedback_tvcall)
    TextView tv_call;

    /**
     * Maximum characters in the opinion box; afterTextChanged trims anything past this index. The
     * counter text and the toast spell out 200 separately, so they must be changed together with
     * it.
     */
    private int et_count = 200;
    /**
     * Set in onTextChanged, which runs before afterTextChanged reads it, so it is not null there.
     */
    private CharSequence wordNum;//最新输入的字符长度
    private int VEDIOPATH = 9099;
    /**
     * Intent extra read in init. "wt" shows the phone row and routes uploads and submission to the
     * plain presenter calls; any other value, including null, routes them to the Pf ones.
     */
    private String type = "";
    /**
     * Locally picked images shown by the adapter; entries from 0 up to imageList.size() are the
     * ones that already have upload records.
     */
    private ArrayList<LocalMedia> imglist = new ArrayList<>();
    private FeedbackAddImgAdapter addImgAdapter;
    /**
     * Server records for uploaded images, appended in the same order as imglist, so index i here
     * belongs to imglist index i; sent as imageList in the submit JSON.
     */
    private List<FeedBackFileBean> imageList = new ArrayList<>();
    /**
     * Server records for the uploaded video; cleared when the video is deleted or its upload
     * fails.
     */
    private List<FeedBackFileBean> videoList = new ArrayList<>();
    /**
     * Media kind last sent to a picker, "img" or "video"; onError reads it to decide what to roll
     * back.
     */
    private String isFile = "";
    /**
     * Last result of the video picker; null until a video is picked, and the play and delete
     * buttons stay hidden until then.
     */
    private ArrayList<LocalMedia> videolist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Page-trace calls wrap the super call, and the same begin, super, end pattern repeats in
        // the other lifecycle methods below.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);

    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);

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
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();

    }

    @Override
    public FeedBackContract.Presenter createPresenter() {
        // Hands this activity to the presenter as its view, so the presenter's results arrive in
        // the callbacks below.
        return new FeedBackPresenter(this);
    }

    @Override
    public FeedBackContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.feedback_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes the base class's lifecycle transformer so presenter streams can be bound to this
        // activity.
        return bindToLifecycle();
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");

        tv_title.setText("意见反馈");

        // Only the "wt" mode shows the phone row, which matches the phone check in the submit
        // handler.
        if ("wt".equals(type)) {
            li_call.setVisibility(View.VISIBLE);
        } else {
            li_call.setVisibility(View.GONE);
        }


        // Horizontal strip of thumbnails; the adapter shows imglist plus a trailing add cell.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_img.setLayoutManager(linearLayoutManager);
        addImgAdapter = new FeedbackAddImgAdapter(imglist, this);
        rcv_img.setAdapter(addImgAdapter);
        initListener();
        addImgAdapter.setOnItemClickListener(new FeedbackAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // A position equal to imglist.size() is the trailing add cell; any lower position
                // is an existing picture, which opens in a preview.
                if (position == imglist.size()) {
                    //选择图片
                    if (CheckPermissionUtils.checkExternalStoragePermission(FeedbackActivity.this,
                            () -> {
                                openImageGallery();
                            })) {
                        // Reached when the permission check returns true; otherwise only the
                        // callback handed to the checker opens the gallery.
                        openImageGallery();
                    }
                } else {
                    PictureUtils.openImage(FeedbackActivity.this, position, imglist);
                }

            }

            @Override
            public void onItemDelClick(View view, int position) {
                // Removing the matching upload record keeps imageList aligned with imglist. The
                // bound check covers a picture with no record yet: with imglist 3 and imageList 2,
                // deleting position 2 removes it from imglist only.
                imglist.remove(position);
                if (position < imageList.size()) {
                    imageList.remove(position);
                }
                addImgAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_idea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter first shows the untrimmed length; setText below runs this watcher
                // again, which then writes the trimmed count.
                tv_num.setText(s.length() + "/200");
                // Example: pasting up to 205 characters deletes indices 200 to 205, writes the
                // 200-character text back and puts the cursor at its end. The nested watcher calls
                // that the edit triggers see 200 characters and stop there.
                if (wordNum.length() > et_count) {
                    s.delete(et_count, wordNum.length());
                    int tempSelection = et_count;
                    et_idea.setText(s);
                    et_idea.setSelection(tempSelection);
                    ToastUtil.showShortToast("最多输入200字");
                }
            }
        });
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( CheckPermissionUtils.checkExternalStoragePermission(FeedbackActivity.this,
                        () -> {
                            openVideoGallery();
                        })) {
                    openVideoGallery();
                }
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview and the uploaded video records are reset here. videolist keeps its contents.
                videoList.clear();
                iv_aplay.setVisibility(View.GONE);
                iv_del.setVisibility(View.GONE);
                iv_video.setImageResource(R.drawable.icon_idea_video);
            }
        });
        iv_aplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedbackActivity.this, VideoAndAudioActivity.class);
                // Plays the first picked video; if it came from a content: URI, openVideoGallery
                // has already rewritten its path to a file path.
                intent.putExtra("path", videolist.get(0).getPath());
                startActivity(intent);
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "wt" mode the phone is checked before the opinion, so with both empty only
                // the phone message shows.
                if ("wt".equals(type)) {
                    if (!"".equals(et_call.getText().toString())) {
                        if (!"".equals(et_idea.getText().toString())) {
                            // Sends the records that imageList and videoList hold at the moment of
                            // the tap.
                            setFeedBackData();
                        } else {
                            ToastUtil.showShortToast("意见不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("手机号码不能为空");
                    }
                } else {
                    if (!"".equals(et_idea.getText().toString())) {
                        setPfFeedBackData();
                    } else {
                        ToastUtil.showShortToast("意见不能为空");
                    }
                }


            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the fixed number filled in and does not
                // place the call, so no call permission is needed.
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


    }

    private void openImageGallery() {
        // Set before the picker opens so that a failure of the upload below is rolled back as
        // images.
        isFile = "img";
        // The picker is capped at 9, with the current imglist passed in as the existing selection.
        // After a pick, the upload call sends the files in imglist that have no upload record yet.
        PictureUtils.createImageMax(this, 9, imglist, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                // New picks go to the end of imglist, which is the range that setImgData uploads.
                imglist.addAll(list);
                addImgAdapter.notifyDataSetChanged();
                // Scrolling to imglist.size() brings the trailing add cell into view.
                rcv_img.scrollToPosition(imglist.size());
                if ("wt".equals(type)) {
                    setImgData();
                } else {
                    setPfImgData();
                }
            }
        });
    }

    private void openVideoGallery() {
        isFile = "video";
        PictureUtils.createVideo(FeedbackActivity.this, videolist, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                iv_aplay.setVisibility(View.VISIBLE);
                iv_del.setVisibility(View.VISIBLE);
                // Replaces the previous pick, so the preview, the play button and the upload all
                // use the new one.
                videolist = list;


                String path = videolist.get(0).getPath();
                // setVideoData cannot open a content: URI as a File. The URI is therefore swapped
                // for the picker's real path, or for a path resolved from the URI when that is
                // empty, and written back into the LocalMedia.
                if (path.startsWith("content:")) {
                    if (!TextUtils.isEmpty(videolist.get(0).getRealPath())) {
                        path = videolist.get(0).getRealPath();
                    } else {
                        path = WjFileUtils.uriToPath(FeedbackActivity.this, path);
                    }
                    videolist.get(0).setPath(path);
                }
                // Thumbnail loaded from the local video file with corners rounded by 6 dp.
                GlideImageLoader.loadLocalRoundImageWithCorner(FeedbackActivity.this, iv_video, videolist.get(0).getPath(), SizeUtils.dp2px(6.0F));

                if ("wt".equals(type)) {
                    setVideoData();
                } else {
                    setPfVideoData();
                }
            }
        });
    }

    @Override
    public void onError() {
        // With some images already uploaded, only the tail of imglist without records is dropped:
        // imageList 2 and imglist 5 removes indices 4, 3 and 2, leaving the two uploaded ones.
        // With no records yet, every pick is cleared.
        if ("img".equals(isFile)) {
            if (imageList.size() > 0) {
                if (imageList.size() != imglist.size()) {
                    // drop the picked images whose upload did not succeed
                    for (int i = imglist.size() - 1; i >= imageList.size(); i--) {
                        imglist.remove(i);
                    }
                    addImgAdapter.notifyDataSetChanged();
                }
            } else {
                imglist.clear();
                addImgAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other isFile value, including the initial empty one, resets the video preview
            // and its records.
            iv_aplay.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
            iv_video.setImageResource(R.drawable.icon_idea_video);
            videoList.clear();
        }

    }

    private void setFeedBackData() {
        // LinkedHashMap iterates its keys in insertion order: telephone, content, imageList,
        // videoList.
        Map<String, Object> bodyParams = new LinkedHashMap<>();
        bodyParams.put("telephone", et_call.getText().toString());
        bodyParams.put("content", et_idea.getText().toString());
        bodyParams.put("imageList",imageList);
        bodyParams.put("videoList",videoList);
        String string = JsonUtil.parseMapToJson(bodyParams);
        f.b("==" + string);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, string);
        getPresenter().GetFeedBackData(requestBody, true, true);
    }

    private void setPfFeedBackData() {
        // Same body as setFeedBackData without the telephone key, sent through the Pf call.
        Map<String, Object> bodyParams = new LinkedHashMap<>();
        bodyParams.put("content", et_idea.getText().toString());
        bodyParams.put("imageList",imageList);
        bodyParams.put("videoList",videoList);
        String string = JsonUtil.parseMapToJson(bodyParams);
        f.b("==" + string);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, string);
        getPresenter().GetPfFeedBackData(requestBody, true, true);
    }

    @Override
    public void GetFeedBackSuccess(BaseErrorBean data) {
        // The success toast shows for any non-null reply, but the page closes only when the code
        // is "200", so the form stays open for another try otherwise.
        if (data != null) {
            ToastUtil.showShortToast("反馈成功");
            if ("200".equals(data.getCode())) {
                finish();
            }

        }
    }

    @Override
    public void GetPfFeedBackSuccess(BaseErrorBean data) {
        if (data != null) {
            ToastUtil.showShortToast("反馈成功");
            if ("200".equals(data.getCode())) {
                finish();
            }

        }
    }

    private void setImgData() {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // Starts at imageList.size(), so only picks without an upload record are sent: with 2
        // uploaded and 5 picked, indices 2 to 4 go up.
        for (int i = imageList.size(); i < imglist.size(); i++) {
            String filePath = PictureUtils.getFilePath(imglist.get(i));
            // The map key closes the part name and appends a filename attribute, so each part goes
            // out as "files" with its own file name. Picks with the same file name share one key,
            // and only the last of them is kept.
            File file = new File(filePath);
            // 1.创建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 2.设置file类型，RequestBody包装key，避免重名name
            map.put("files\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetFeedImgData(map, true, true);
    }

    private void setPfImgData() {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // Same selection and part keys as setImgData, sent through the Pf call.
        for (int i = imageList.size(); i < imglist.size(); i++) {
            String filePath = PictureUtils.getFilePath(imglist.get(i));
            File file = new File(filePath);
            // 1.创建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 2.设置file类型，RequestBody包装key，避免重名name
            map.put("files\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetPfFeedImgData(map, true, true);
    }

    private void setVideoData() {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // Uploads every item of videolist, not only the first; the part key uses "file" where
        // image uploads use "files".
        for (int i = 0; i < videolist.size(); i++) {
            File file = new File(videolist.get(i).getPath());
            // 1.创建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 2.设置file类型，RequestBody包装key，避免重名name
            map.put("file\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetFeedViddoData(map, true, true);
    }

    private void setPfVideoData() {
        // Same parts as setVideoData, sent through the Pf call.
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        for (int i = 0; i < videolist.size(); i++) {
            File file = new File(videolist.get(i).getPath());
            // 1.创建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 2.设置file类型，RequestBody包装key，避免重名name
            map.put("file\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetPfFeedViddoData(map, true, true);
    }

    @Override
    public void GetFeedImgSuccess(BaseObjectBean<List<ImageFileBean>> bean) {
        // A reply with no data adds nothing and shows no toast. Otherwise each returned file is
        // appended to imageList in reply order, which is what keeps it aligned with imglist.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                // Concatenating with "" turns a null name into the text "null" instead of storing
                // null.
                fileBean.setFileName(""+bean.getData().get(i).getName());
                fileBean.setFilePath(bean.getData().get(i).getUrl());
                imageList.add(fileBean);
            }
            ToastUtil.showShortToast("图片上传成功");
        }
    }

    @Override
    public void GetFeedVideoSuccess(BaseObjectBean<List<ImageFileBean>> bean) {
        // Same conversion as GetFeedImgSuccess, appended to videoList.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName(""+bean.getData().get(i).getName());
                fileBean.setFilePath(bean.getData().get(i).getUrl());
                videoList.add(fileBean);
            }
            ToastUtil.showShortToast("视频上传成功");
        }
    }

    @Override
    public void GetPfFeedImgSuccess(List<ImageFileBean> bean) {
        // The Pf reply is a bare list. Unlike the wrapped form, an empty list still shows the
        // success toast.
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName(""+bean.get(i).getName());
                fileBean.setFilePath(bean.get(i).getUrl());
                imageList.add(fileBean);
            }
            ToastUtil.showShortToast("图片上传成功");
        }
    }

    @Override
    public void GetPfFeedVideoSuccess(List<ImageFileBean> bean) {
        // Same conversion as GetPfFeedImgSuccess, appended to videoList.
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName(""+bean.get(i).getName());
                fileBean.setFilePath(bean.get(i).getUrl());
                videoList.add(fileBean);
            }
            ToastUtil.showShortToast("视频上传成功");
        }
    }
}
