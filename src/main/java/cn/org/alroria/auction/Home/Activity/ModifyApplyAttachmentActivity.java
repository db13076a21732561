/*
 * Screen for revising the registration attachments of one auction meeting, whose id arrives as the
 * "meetid" intent extra. It loads the meeting's attachment data through the presenter, then shows
 * review status, any reject reason, special remarks, the required documents and one image grid per
 * attachment type. Grid taps repoint the shared fileList at the tapped type's list, so picks from
 * the camera, the gallery or the document library, and server upload results, all land in
 * mAttachmentDTOList. Submitting validates that list, asks the server whether the user's saved
 * library should be updated, optionally batch-adds to it, and always ends with one modify request
 * that closes the page on success.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Adapter.ApplyAttachmentListAdapter;
import cn.org.alroria.auction.Home.Adapter.PublicyDocumentAdapter;
import cn.org.alroria.auction.Home.Bean.ApplyLotAttachmentData;
import cn.org.alroria.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.alroria.auction.Home.Bean.ApplyUpdateAttachmentBean;
import cn.org.alroria.auction.Home.Bean.EventAttachmentFile;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.ModifyApplyAttachmentContract;
import cn.org.alroria.auction.Home.Presenter.ModifyApplyAttachmentPresenter;
import cn.org.alroria.auction.My.Activity.UserAttachmentHomePageActivity;
import cn.org.alroria.auction.My.Adapter.UserAttachmentAddImgAdapter;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionApplyAttachmentDialog;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertSpecialRemarkDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.efs.sdk.launch.LaunchManager;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.ThreadMode;

public class ModifyApplyAttachmentActivity extends BaseActivity<ModifyApplyAttachmentContract.View, ModifyApplyAttachmentContract.Presenter> implements ModifyApplyAttachmentContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_auction)
    TextView tv_auction;
    @BindView(R.id.tv_see_auction)
    TextView tv_see_auction;
    @BindView(R.id.ll_special_describe_view)
    View ll_special_describe_view;
    @BindView(R.id.tv_special_describe)
    TextView tv_special_describe;
    @BindView(R.id.tv_special_all)
    TextView tv_special_all;
    @BindView(R.id.ll_attachment_list_view)
    View ll_attachment_list_view;
    @BindView(R.id.rcv_attachment)
    RecyclerView rcv_attachment;
    @BindView(R.id.iv_attachment_status)
    ImageView iv_attachment_status;
    @BindView(R.id.tv_attachment_status)
    TextView tv_attachment_status;
    @BindView(R.id.sl_reason)
    View sl_reason;
    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;
    @BindView(R.id.img_recycler)
    RecyclerView rcv_img;
    @BindView(R.id.apply_identity_li)
    LinearLayout apply_identity_li;
    /**
     * Grid adapter of the most recently tapped attachment type; upload results and library picks
     * refresh it, and it stays null until a grid cell is tapped.
     */
    private UserAttachmentAddImgAdapter itemAttachmentAdapter;
    private String meetid = "";
    private List<ApplyOrderInfoBean.ApplyLotsBean> mlist = new ArrayList<>();
    /**
     * Per-type attachment lists, replaced wholesale by the server data, edited in place through
     * the grids and serialized whole into the check, batch-add and modify requests.
     */
    private List<ApplyLotAttachmentData.AttachmentTypeBean> mAttachmentDTOList = new ArrayList<>();
    /**
     * Until a grid cell is tapped this is a standalone list that belongs to no type; afterwards it
     * aliases the tapped type's own list.
     */
    private List<FeedBackFileBean> fileList=new ArrayList<>();
    private List<String> specialRemarkList = new ArrayList<>();

    @Override
    public ModifyApplyAttachmentContract.Presenter createPresenter() {
        return new ModifyApplyAttachmentPresenter(this);
    }

    @Override
    public ModifyApplyAttachmentContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_apply_attachment;
    }

    @Override
    public void init() {
        // Registration must happen before any library pick can post an EventAttachmentFile;
        // onDestroy undoes it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        meetid = getIntent().getStringExtra("meetid");
        // The view is already bound here, since init runs after the base class has inflated
        // getLayoutId and bound the views.
        tv_title.setText("\u62a5\u540d\u8d44\u6599\u4fee\u6539");
        getModifyAttachmentInfo();
        tv_special_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSpecialRemarkDialog();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkModifyAttachment();
            }
        });

        tv_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt requires meetid to be a decimal integer string, or the tap
                // throws NumberFormatException.
                startActivity(new Intent(ModifyApplyAttachmentActivity.this, AuctionHallActivity.class).putExtra("id", Integer.parseInt(meetid)));
            }
        });
        tv_see_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same destination as the auction title, so both texts open the hall for this
                // meeting.
                startActivity(new Intent(ModifyApplyAttachmentActivity.this, AuctionHallActivity.class).putExtra("id", Integer.parseInt(meetid)));
            }
        });
    }
    private void getModifyAttachmentInfo() {
        Map<String, Object> map = new HashMap<>();
        // The meeting id is sent as the string taken from the intent, not parsed.
        map.put("meetId", meetid);
        getPresenter().getModifyAttachmentInfo(map, true, true);
    }

    @Override
    public void GetModifyAttachmentInfoSuccess(BaseObjectBean<ApplyLotAttachmentData> bean) {
        if (bean != null&&bean.getData()!=null) {
            ApplyLotAttachmentData data=bean.getData();
            String attachmentStatus=data.getAttachmentStatus();
            // The status code picks one of three looks; any value other than "3" or "2", null
            // included, falls to the pending style.
            if ("3".equals(attachmentStatus)){
                //review passed
                apply_identity_li.setBackgroundColor(getResources().getColor(R.color.color_d3eaef));
                iv_attachment_status.setImageResource(R.drawable.icon_apply_attchment_success);
                tv_attachment_status.setText("\u8d44\u6599\u5df2\u5ba1\u6838\u901a\u8fc7");
                tv_attachment_status.setTextColor(getResources().getColor(R.color.color_2194AD));
            }else if ("2".equals(attachmentStatus)){
                //review rejected
                apply_identity_li.setBackgroundColor(getResources().getColor(R.color.color_ffe8e8));
                iv_attachment_status.setImageResource(R.drawable.icon_apply_attachment_fail);
                tv_attachment_status.setText("\u8d44\u8d28\u5ba1\u6838\u672a\u901a\u8fc7\uff0c\u8bf7\u4fee\u6539");
                tv_attachment_status.setTextColor(getResources().getColor(R.color.color_e1363a));
            }else {
                //submitted, waiting for review
                apply_identity_li.setBackgroundColor(getResources().getColor(R.color.color_f7e4c9));
                iv_attachment_status.setImageResource(R.drawable.icon_apply_attchment_process);
                tv_attachment_status.setText("\u8d44\u6599\u5df2\u63d0\u4ea4\uff0c\u7b49\u5f85\u5ba1\u6838");
                tv_attachment_status.setTextColor(getResources().getColor(R.color.color_FF6430));
            }
            //reject reason
            if ("2".equals(attachmentStatus)){
                sl_reason.setVisibility(View.VISIBLE);
                // With an empty reason the text view keeps whatever text the layout or an earlier
                // load left in it.
                if (!TextUtils.isEmpty(data.getAttachmentRejectReason())){
                    tv_reject_reason.setText(data.getAttachmentRejectReason());
                }
            }else {
                sl_reason.setVisibility(View.GONE);
            }


            tv_notice.setText(data.getNoticeName());
            tv_auction.setText(data.getMeetName());

            //special remarks, one per line
            specialRemarkList = data.getSpecialRemarkList();
            if (specialRemarkList != null && specialRemarkList.size() > 0) {
                StringBuilder specialRemarkBuilder = new StringBuilder();
                for (int i = 0; i < specialRemarkList.size(); i++) {
                    // The newline goes after every entry except the last, so ["a","b","c"] becomes
                    // "a\nb\nc" with no trailing break.
                    if (i != specialRemarkList.size() - 1) {
                        specialRemarkBuilder.append(specialRemarkList.get(i)).append("\n");
                    } else {
                        specialRemarkBuilder.append(specialRemarkList.get(i));
                    }
                }
                ll_special_describe_view.setVisibility(View.VISIBLE);
                tv_special_describe.setText(specialRemarkBuilder);
                // getLineCount is only valid after layout, so the count is read in a posted
                // runnable instead of right after setText.
                tv_special_describe.post(new Runnable() {
                    @Override
                    public void run() {
                        int linecount = tv_special_describe.getLineCount();
                        LogUtils.d("linecount", linecount);
                        // The show-all link appears only when exactly five lines are laid out;
                        // four or six lines both hide it.
                        if (linecount==5){
                            tv_special_all.setVisibility(View.VISIBLE);
                        }else {
                            tv_special_all.setVisibility(View.GONE);
                        }

                    }
                });
            } else {
                ll_special_describe_view.setVisibility(View.GONE);
            }
            // Both lists come from the same response, so the required-document list and the grids
            // always reflect one load.
            requireAttachmentView(data.getRequireAttachmentList());
            attachmentFileView(data);

        }else {
            // A missing body or data empties the type list, so a later submit skips validation and
            // goes straight to the modify request.
            mAttachmentDTOList.clear();
        }
    }

    @Override
    public void GetModifyAttachmentInfoError(String error) {
        //close the page when the server answers with code A0013
        if (!TextUtils.isEmpty(error)) {
            // The error text is parsed as JSON; a null parse result or any other code leaves the
            // page open without feedback.
            BaseErrorBean baseErrorBean = GsonUtils.fromJson(error, BaseErrorBean.class);
            if (baseErrorBean != null) {
                String code = baseErrorBean.getCode();
                if ("A0013".equals(code)) {
                    // postDelayed on the title view runs finish on the main thread about 750 ms
                    // later, leaving the error toast time to show first.
                    tv_title.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 750);
                }
            }
        }
    }

    @Override
    public void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> bean) {
        // Each uploaded image becomes a FeedBackFileBean holding the server name and URL, appended
        // to whichever list fileList aliases at that moment.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                FeedBackFileBean fileBean = new FeedBackFileBean();
                fileBean.setFileName(bean.getData().get(i).getName());
                fileBean.setFilePath(bean.getData().get(i).getUrl());
                // Every upload is tagged "jpg", so a tap on it later opens the image previewer
                // rather than the document preview.
                fileBean.setFileFormat("jpg");
                fileList.add(fileBean);
            }
            if (itemAttachmentAdapter != null) {
                itemAttachmentAdapter.notifyDataSetChanged();
            }
        }

    }
    private void requireAttachmentView(List<UnderlyDeBean.NoticeEnclosure> requireAttachmentList) {
        // A null or empty list hides the whole required-documents section.
        if (requireAttachmentList != null && requireAttachmentList.size() > 0) {
            ll_attachment_list_view.setVisibility(View.VISIBLE);
            rcv_attachment.setLayoutManager(new LinearLayoutManager(this));
            PublicyDocumentAdapter adapter = new PublicyDocumentAdapter(requireAttachmentList, this);
            rcv_attachment.setAdapter(adapter);
            adapter.setOnItemClickListener(new PublicyDocumentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //preview the document
                    if (!TextUtils.isEmpty(requireAttachmentList.get(position).getFilePath())) {
                        AssetsWebViewActivity.startPreviewOffice(ModifyApplyAttachmentActivity.this, requireAttachmentList.get(position).getFilePath());
                    }

                }
            });

        } else {
            ll_attachment_list_view.setVisibility(View.GONE);
        }

    }
    private void attachmentFileView(ApplyLotAttachmentData data) {
        // The list from the response replaces the old one, so grid edits from an earlier load are
        // dropped, and a null here hides the grid.
        mAttachmentDTOList = data.getAttachmentDTOList();
        if (mAttachmentDTOList != null && mAttachmentDTOList.size() > 0) {
            rcv_img.setVisibility(View.VISIBLE);
            setAttachmentListAdapter();
        } else {
            rcv_img.setVisibility(View.GONE);
        }
    }
    private void setAttachmentListAdapter(){
        // A new adapter is built on each load, bound to the current mAttachmentDTOList instance.
        ApplyAttachmentListAdapter adapter = new ApplyAttachmentListAdapter(this, mAttachmentDTOList);
        rcv_img.setLayoutManager(new LinearLayoutManager(this));
        rcv_img.setAdapter(adapter);
        adapter.setOnItemClickListener(new ApplyAttachmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, UserAttachmentAddImgAdapter imgadapter, int fileTypeposition, int fileposition) {
                // Kept so that later upload or library results can refresh the grid that was
                // tapped.
                itemAttachmentAdapter = imgadapter;
                // fileList is repointed at the tapped type's own list, not a copy, so later
                // additions from the gallery, camera or library land in that type's entry of
                // mAttachmentDTOList and go out with the next submit; a type with no list yet takes
                // the list its grid shows.
                fileList = mAttachmentDTOList.get(fileTypeposition).getFileList();
                if (fileList == null) {
                    fileList = imgadapter.getData();
                    mAttachmentDTOList.get(fileTypeposition).setFileList(fileList);
                }
                //the slot after the last file is the "add" button
                if (fileposition == fileList.size()) {
                    showCameraGalleryDialog();
                } else {
                    if (fileList != null && fileList.size() > 0) {
                        String fileFormat = fileList.get(fileposition).getFileFormat();
                        // A missing format is treated as an image; any other format goes to the
                        // document preview.
                        if (TextUtils.isEmpty(fileFormat) || "jpg".equals(fileFormat) || "png".equals(fileFormat) || "jpeg".equals(fileFormat)) {
                            GPreviewBuilder builder = GPreviewBuilder.from(ModifyApplyAttachmentActivity.this);
                            // Only the tapped file is passed to the previewer, so the index is
                            // always 0 and no swiping between files is possible.
                            builder.setSingleData(new UserViewInfo(fileList.get(fileposition).getFilePath()));
                            builder.setCurrentIndex(0);
                            builder.setSingleFling(true);
                            builder.setDrag(true);
                            builder.setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(String videoPath) {

                                }
                            });
                            builder.setType(GPreviewBuilder.IndicatorType.Number);
                            builder.start();
                        } else {
                            //preview non-image documents
                            AssetsWebViewActivity.startPreviewOffice(ModifyApplyAttachmentActivity.this, fileList.get(fileposition).getFilePath());
                        }
                    }
                }

            }
            @Override
            public void onItemDeleteClick(View view, UserAttachmentAddImgAdapter imgadapter,int fileTypeposition,int fileposition) {
                // fileList is repointed here too, so after a delete it aliases the type whose file
                // was removed.
                fileList=mAttachmentDTOList.get(fileTypeposition).getFileList();
                if (fileList!=null&&fileList.size()>0){
                    // fileposition is used as given, so it must lie inside the list; the refresh
                    // then redraws the grid that was passed in.
                    fileList.remove(fileposition);
                }
                if (imgadapter!=null){
                    imgadapter.notifyDataSetChanged();
                }

            }
        });
    }
    private void showCameraGalleryDialog() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("\u4ece\u8d44\u6599\u5e93\u4e0a\u4f20", null,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The remaining quota is ten minus the files already in the tapped type:
                        // four files leave room for six more.
                        UserAttachmentHomePageActivity.startUserAttachmentHomePageActivity(ModifyApplyAttachmentActivity.this, "1", 10 - fileList.size());
                    }
                }).addSheetItem("\u4ece\u76f8\u518c\u4e0a\u4f20", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // The check returns true when the permission is already granted, so the gallery
                // opens at once; otherwise the callback opens it once the user allows.
                boolean isCanUse = CheckPermissionUtils.checkExternalStoragePermission(ModifyApplyAttachmentActivity.this, new CheckPermissionUtils.IMNotifyAllow() {
                    @Override
                    public void onNotifyAllow() {
                        openGallery();
                    }
                });
                if (isCanUse) {
                    openGallery();
                }
            }
        }).addSheetItem("\u62cd\u7167", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Same two-path pattern as the gallery: an immediate open when permitted, else an
                // open from the grant callback.
                boolean canUse = CheckPermissionUtils.checkOpenCameraPermission(ModifyApplyAttachmentActivity.this, new CheckPermissionUtils.IMNotifyAllow() {
                    @Override
                    public void onNotifyAllow() {
                        openCamera();
                    }
                });
                if (canUse) {
                    openCamera();
                }
            }
        }).show();
    }
    private void openGallery() {
        // The selection cap shares the ten-file limit with the library option.
        PictureUtils.createImageMax(this, 10 - fileList.size(), null, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                setImgData(selectList);
            }
        });
    }
    private void openCamera() {
        // The camera result goes through the same upload path as gallery picks.
        PictureUtils.openCamera(this, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                setImgData(selectList);
            }
        });
    }
    private void setImgData(List<LocalMedia> selectList) {
        Map<String, RequestBody> map = new HashMap<>();
        // An empty selection still sends an upload request with no file parts.
        for (int i = 0; i < selectList.size(); i++) {
            // The map is keyed by file name, so two selected files with the same name leave only
            // the last one in the request.
            String path = PictureUtils.getFilePath(selectList.get(i));
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //the key carries the file name into the multipart part header
            map.put("files\";filename=\"" + file.getName(), requestBody);
            // watermarkType goes under one fixed key, so however many files there are, the request
            // carries a single watermark part.
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), "2");
            map.put("watermarkType", requestBody1);
        }
        // Results arrive in GetImgSuccess, which appends them to the tapped type's list.
        getPresenter().uploadImgData(map, true, true);
    }

    private void checkModifyAttachment() {
        // When there are no attachment types, validation and the library update check are both
        // skipped and the modify request is sent directly.
        if (mAttachmentDTOList != null && mAttachmentDTOList.size() > 0) {
            boolean isAttchmentFile = false;
            // The loop visits every type without breaking early; one empty required type is enough
            // to block the submit.
            for (int i = 0; i < mAttachmentDTOList.size(); i++) {
                List<FeedBackFileBean> mlist = mAttachmentDTOList.get(i).getFileList();
                //every type except the qualification certificate needs at least one file
                if (!"\u8d44\u8d28\u8bc1\u4ef6".equals(mAttachmentDTOList.get(i).getTypeName())) {
                    if (mlist == null || mlist.size() == 0) {
                        isAttchmentFile = true;
                    }
                }

            }
            if (isAttchmentFile) {
                ToastUtil.showLongToast("\u8bf7\u4e0a\u4f20\u62a5\u540d\u8d44\u6599");
                // Returning here sends nothing, and the user stays on the page to add files.
                return;
            }
            checkUpdateAttachment();
        } else {
            prepareModifyAttachment();
        }
    }
    private void checkUpdateAttachment() {
        Map<String, Object> mAttachMap = new HashMap<>();
        // The same whole-list JSON body is built here, in bathAddAttachment and, with the meeting
        // id added, in setModifyAttachmentData.
        mAttachMap.put("attachmentDTOList", mAttachmentDTOList);
        String jsonStr = JsonUtil.parseMapToJson(mAttachMap);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().checkUpdateAttachment(body, true, true);
    }
    @Override
    public void CheckUpdateAttachmentSuccess(BaseObjectBean<ApplyUpdateAttachmentBean> bean) {
        if (bean != null && bean.getData() != null) {
            ApplyUpdateAttachmentBean applyUpdateAttachmentBean = bean.getData();
            String toastType = applyUpdateAttachmentBean.getToastType();
            // A null toastType also opens the dialog, because only the literal "0" skips it.
            if (!"0".equals(toastType)) {
                showUpdateAttachmentDialog(applyUpdateAttachmentBean);
            } else {
                prepareModifyAttachment();
            }
        } else {
            prepareModifyAttachment();
        }
    }

    private void showUpdateAttachmentDialog(ApplyUpdateAttachmentBean updateAttachmentBean) {
        ActionApplyAttachmentDialog dialog = new ActionApplyAttachmentDialog(this)
                .builder().setData(updateAttachmentBean, 1).setUpdateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String toastType = updateAttachmentBean.getToastType();
                        if ("1".equals(toastType)) {
                            bathAddAttachment();
                        } else if ("2".equals(toastType)) {
                            showConfirmUpdateAttachmentDialog(updateAttachmentBean, 2);
                        } else if ("3".equals(toastType)) {
                            showConfirmUpdateAttachmentDialog(updateAttachmentBean,3);
                        }

                    }
                }).setNotUpdateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining the library update still submits the modification.
                        prepareModifyAttachment();
                    }
                });
        dialog.show();
    }
    private void showConfirmUpdateAttachmentDialog(ApplyUpdateAttachmentBean updateAttachmentBean, int type) {
        // Both buttons lead to the modify request; the update button only inserts a batch-add
        // first.
        new ActionApplyAttachmentDialog(this).builder().setData(updateAttachmentBean, type).setUpdateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bathAddAttachment();
            }
        }).setNotUpdateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareModifyAttachment();
            }
        }).show();
    }
    /**
     * Sends the current per-type lists so the server can store them in the user's library; success
     * continues in BathAddAttachmentSuccess.
     */
    private void bathAddAttachment() {
        Map<String, Object> mAttachMap = new HashMap<>();
        mAttachMap.put("attachmentDTOList", mAttachmentDTOList);
        String jsonStr = JsonUtil.parseMapToJson(mAttachMap);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().bathAddAttachment(body, true, true);
    }
    @Override
    public void BathAddAttachmentSuccess(BaseObjectBean bean) {
        // The response body is ignored, so every successful batch-add is followed by the modify
        // request.
        prepareModifyAttachment();
    }
    /**
     * Every submit path ends here: directly, after a declined dialog, or after a batch-add.
     */
    private void prepareModifyAttachment() {
        setModifyAttachmentData();
    }
    private void setModifyAttachmentData() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the check and batch-add bodies, this one also carries the meeting id.
        map.put("meetId", meetid);
        map.put("attachmentDTOList", mAttachmentDTOList);
        String str = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, str);
        getPresenter().modifyAttachment(body, true, true);
    }
    @Override
    public void ModifyAttachmentSuccess(BaseObjectBean bean) {
        // A null bean leaves the page open with no message.
        if (bean!=null){
            ToastUtil.showLongToast("\u63d0\u4ea4\u6210\u529f");
            finish();
        }
    }
    private void showSpecialRemarkDialog() {
        // Shows the full remark list, which the five-line summary view may not display in full.
        if (specialRemarkList != null && specialRemarkList.size() > 0) {
            AlertSpecialRemarkDialog dialog = new AlertSpecialRemarkDialog(this).builder().setData(specialRemarkList);
            dialog.show();
        }
    }
    @Override
    public void onError() {
    }
    /**
     * RxLifecycle binding lets the presenter's requests be disposed with this activity's
     * lifecycle.
     */
    @Override
    public <T> io.reactivex.ObservableTransformer<T,T> bindLifecycle() {
        return this.bindToLifecycle();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; super runs first, then the subscriber is removed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Library picks from UserAttachmentHomePageActivity arrive here on the main thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAttachmentFile eventBusBean) {
        if (eventBusBean != null) {
            if (eventBusBean.getAttachmentFileList() != null && eventBusBean.getAttachmentFileList().size() > 0) {
                // They are appended to the list fileList aliases, so they join the most recently
                // tapped type, or the standalone list if no cell has been tapped.
                fileList.addAll(eventBusBean.getAttachmentFileList());
                if (itemAttachmentAdapter != null) {
                    itemAttachmentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing marks wrap super.onCreate so the page SDK measures the time spent inside the
        // framework callback.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        // Begin and end marks bracket the superclass call, the same pattern used in onCreate,
        // onResume and onStart.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        // Only a launch trace mark is recorded here, before the superclass call.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The launch mark for resume is recorded last, after the page trace has ended.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        // Both tracers are started before super.onStart, and the page trace is closed after it.
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        // As in onRestart, only a launch mark is recorded, ahead of the superclass call.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
