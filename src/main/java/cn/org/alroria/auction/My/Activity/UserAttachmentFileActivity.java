/*
 * Shows the files stored under one attachment type name in a two-column grid, where the user can
 * preview them or open the edit page. The list is fetched through the presenter in onResume, so
 * the first load and any later reloads, such as after backing out of the edit page, take the same
 * path. GetUserAttachmentFileSuccess then replaces the contents of imglist, which the adapter
 * shares. The page registers with EventBus in init and unregisters in onDestroy, and an EventFlag
 * with flag 8 from the edit page's successful submit closes it. The upload and update callbacks of
 * the shared contract do nothing here.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.UserAttachmentFileAdapter;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.UserAttachmentFileContract;
import cn.org.alroria.auction.My.Presenter.UserAttachmentFilePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserAttachmentFileActivity extends BaseActivity<UserAttachmentFileContract.View, UserAttachmentFileContract.Presenter> implements UserAttachmentFileContract.View {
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
    /**
     * The adapter holds this same imglist instance, so the grid reflects the list after each
     * notifyDataSetChanged.
     */
    private UserAttachmentFileAdapter addImgAdapter;
    private ArrayList<FeedBackFileBean> imglist = new ArrayList<>();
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
        // Registered here and unregistered in onDestroy. The page has to be registered before the
        // edit page submits, or the flag-8 event cannot close it.
        EventBus.getDefault().register(this);
        tv_title.setText("资料库");
        ll_select_type.setVisibility(View.GONE);
        typeName = getIntent().getStringExtra("typename");
        tv_type_name_title.setText(typeName);
        // The confirm button is relabelled as an edit button, and its click opens the edit page
        // instead of submitting.
        tv_sure.setText("编辑");
        GridLayoutManager manager = new GridLayoutManager(UserAttachmentFileActivity.this, 2);
        rcv_img.setLayoutManager(manager);
        rcv_img.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(12.0F), false));
        addImgAdapter = new UserAttachmentFileAdapter(imglist, this);
        rcv_img.setAdapter(addImgAdapter);
        initListener();
        addImgAdapter.setOnItemClickListener(new UserAttachmentFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (imglist != null && imglist.size() > 0) {
                    String fileFormat = imglist.get(position).getFileFormat();
                    //非图片格式的文件走文档预览
                    if (!TextUtils.isEmpty(fileFormat) && !"jpg".equals(fileFormat) && !"png".equals(fileFormat) && !"jpeg".equals(fileFormat)) {
                        AssetsWebViewActivity.startPreviewOffice(UserAttachmentFileActivity.this, imglist.get(position).getFilePath());
                    } else {
                        GPreviewBuilder builder = GPreviewBuilder.from(UserAttachmentFileActivity.this);
                        UserViewInfo userViewInfo = new UserViewInfo(imglist.get(position).getFilePath());
                        builder.setSingleData(userViewInfo);
                        // The image preview is given only the tapped file, so its index is always
                        // 0.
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

            @Override
            public void onItemCheckBoxClick(View view, int position) {

            }
        });
    }

    /**
     * Called only from onResume, not from init, so the list is requested each time the page comes
     * to the foreground.
     */
    private void getUserAttachmentFile() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeName", typeName);
        getPresenter().getUserAttachmentFile(map, true, true);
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
                // typeName comes from this page's own extra; if it is null or empty, the edit page
                // is not started and the tap does nothing.
                UserAttachmentEditFileActivity.startUserAttachmentEditFileActivity(UserAttachmentFileActivity.this, typeName);
            }
        });
    }

    @Override
    public void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> result) {

    }

    public static void startUserAttachmentFileActivity(Context context, String typeName) {
        if (TextUtils.isEmpty(typeName)) {
            return;
        }
        Intent intent = new Intent(context, UserAttachmentFileActivity.class);
        intent.putExtra("typename", typeName);
        context.startActivity(intent);
    }

    @Override
    public void GetUserAttachmentFileSuccess(BaseObjectBean<List<FeedBackFileBean>> result) {
        // The list is cleared before the check, so a null or empty result empties the grid. The
        // edit page keeps its list in that case.
        imglist.clear();
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            imglist.addAll(result.getData());
        }
        addImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void UpdateUserAttachmentSuccess(BaseObjectBean result) {

    }

    @Override
    public void onError() {

    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag event) {
        // Flag 8 is posted by UserAttachmentEditFileActivity after a successful submit; events
        // with any other flag are ignored.
        if (event != null && event.getFlag() == 8) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // Placed after super.onResume and before the end trace, so the request starts inside the
        // traced onResume span.
        getUserAttachmentFile();
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus stops delivering events to this page
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The remaining overrides only add tracing around super; onStop and onRestart record just
        // a LaunchManager mark.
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
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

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
