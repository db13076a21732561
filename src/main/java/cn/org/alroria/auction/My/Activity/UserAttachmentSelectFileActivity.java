/*
 * Shows the files of one attachment type in a two-column grid and lets the user pick up to maxNum
 * of them. init reads typeName and maxNum from the intent, wires the grid and listeners, then
 * requests the files once through the presenter. imglist backs the adapter. Check-box taps keep
 * each bean's select flag in step with selectFileList and refuse picks beyond maxNum. Confirm
 * posts an EventAttachmentFile holding selectFileList and finishes; the home-page screen also
 * closes on that event. A tap on a file previews it, sending documents to an office preview page
 * and images to an image viewer.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.EventAttachmentFile;
import cn.org.alroria.auction.My.Adapter.UserAttachmentFileAdapter;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Contract.UserAttachmentFileContract;
import cn.org.alroria.auction.My.Presenter.UserAttachmentFilePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UserAttachmentSelectFileActivity extends BaseActivity<UserAttachmentFileContract.View, UserAttachmentFileContract.Presenter>
        implements UserAttachmentFileContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.tv_type_name_title)
    TextView tv_type_name_title;
    @BindView(R.id.rcv_img)
    RecyclerView rcv_img;

    @BindView(R.id.ll_select_type)
    View ll_select_type;


    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_file_remark)
    TextView tv_file_remark;
    
    /**
     * Files shown in the grid, shared with the adapter and refilled in place by
     * GetUserAttachmentFileSuccess.
     */
    private ArrayList<FeedBackFileBean> imglist=new ArrayList<>();
    /**
     * Chosen beans, the same instances held in imglist; its size never exceeds maxNum through the
     * check-box handler.
     */
    private ArrayList<FeedBackFileBean> selectFileList=new ArrayList<>();

    private UserAttachmentFileAdapter addImgAdapter;
    private String typeName="";
    private int maxNum=0;

    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no files loaded the confirm button does nothing. With files loaded but none
                // chosen it shows a toast asking the user to pick one.
                if (imglist!=null&&imglist.size()>0){
                    if (selectFileList!=null&&selectFileList.size()>0){
                        // The event carries selectFileList itself, not a copy.
                        EventBus.getDefault().post(new EventAttachmentFile(selectFileList));
                        finish();
                    }else {
                        ToastUtil.showLongToast("请选择文件");
                    }
                }
            }
        });
    }

    public static void  startUserAttachmentSelectFileActivity(Context context, String typeName,int maxNum){
        // A null or empty type name opens nothing, so this screen always starts with a usable
        // typeName when reached through this method.
        if (TextUtils.isEmpty(typeName))return;
        Intent intent=new Intent(context,UserAttachmentSelectFileActivity.class);
        intent.putExtra("typename",typeName);
        intent.putExtra("max_num",maxNum);
        context.startActivity(intent);
    }


    private void getUserAttachmentFile() {
        Map<String,Object> params=new HashMap<>();
        // The presenter receives the type under the key "typeName" to filter the files.
        params.put("typeName",typeName);
        getPresenter().getUserAttachmentFile(params,true,true);
    }

    @Override
    public void GetUserAttachmentFileSuccess(BaseObjectBean<List<FeedBackFileBean>> result) {
        // Only a non-empty result replaces the list. A null or empty result leaves the grid as it
        // was, which at start is empty.
        if (result!=null&&result.getData()!=null&&result.getData().size()>0){
            imglist.clear();
            imglist.addAll(result.getData());
            addImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void UpdateUserAttachmentSuccess(BaseObjectBean comm) {
    }

    @Override
    public void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> result) {

    }

    @Override
    public void onError() {


    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {

        tv_title.setText("资料库");

        // The type is fixed by the intent, so the type picker row is hidden here.
        ll_select_type.setVisibility(View.GONE);

        typeName=getIntent().getStringExtra("typename");
        maxNum=getIntent().getIntExtra("max_num",0);
        tv_type_name_title.setText(typeName);

        tv_sure.setText("确定");

        // With maxNum 3 this reads "（最多可选择3个文件）", meaning at most 3 files may be chosen.
        tv_file_remark.setText("（最多可选择"+maxNum+"个文件）");

        ((SimpleItemAnimator) Objects.requireNonNull(rcv_img.getItemAnimator())).setSupportsChangeAnimations(false);
        GridLayoutManager manager=new GridLayoutManager(this,2);
        rcv_img.setLayoutManager(manager);
        // Adds 12dp gaps between the cells of the two-column grid.
        rcv_img.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(12), false));
        addImgAdapter=new UserAttachmentFileAdapter(imglist,this);
        rcv_img.setAdapter(addImgAdapter);
        initListener();




        //点击事件
        addImgAdapter.setOnItemClickListener(new UserAttachmentFileAdapter.OnItemClickListener() {
            @Override
            public void onItemCheckBoxClick(View view, int position) {
                if (imglist!=null&&imglist.size()>0){
                    // Works as a toggle. A selected file is removed from selectFileList and
                    // unflagged. An unselected one is added only while fewer than maxNum are
                    // chosen. With maxNum 2 and two picked, a third tap only shows the limit
                    // toast; after unchecking one, the same tap succeeds. With maxNum 0 nothing
                    // can be picked.
                    if (imglist.get(position).isSelect()){
                        if (selectFileList!=null&&selectFileList.size()>0){
                            selectFileList.remove(imglist.get(position));
                        }
                        imglist.get(position).setSelect(false);
                    }else {
                        if (selectFileList.size()<maxNum){
                            selectFileList.add(imglist.get(position));
                            imglist.get(position).setSelect(true);
                        }else {
                            ToastUtil.showLongToast("最多可选择"+maxNum+"个文件");
                        }
                    }
                    // Only the tapped cell is redrawn to reflect its new select flag.
                    addImgAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (imglist!=null&&imglist.size()>0){
                    String fileFormat = imglist.get(position).getFileFormat();
                    // The format match is exact and case-sensitive. A non-empty format other than
                    // "jpg", "png" or "jpeg" (including "PNG") goes to the office preview. An
                    // empty or null format is treated as an image.
                    if (!TextUtils.isEmpty(fileFormat)&&!"jpg".equals(fileFormat)&&!"png".equals(fileFormat)&&!"jpeg".equals(fileFormat)){

                        //文件
                        AssetsWebViewActivity.startPreviewOffice(UserAttachmentSelectFileActivity.this,imglist.get(position).getFilePath());

                    }else {
                        //图片
                        GPreviewBuilder web= GPreviewBuilder.from(UserAttachmentSelectFileActivity.this);
                        // The viewer gets this one file only, starts at index 0 and shows a number
                        // indicator.
                        web.setSingleData(new UserViewInfo(imglist.get(position).getFilePath()));
                        web.setCurrentIndex(0);
                        web.setSingleFling(true);
                        web.setDrag(true);
                        web.setOnVideoPlayerListener(new com.liuzq.imagepreview.loader.VideoClickListener() {
                            @Override
                            public void onPlayerVideo(String path) {

                            }
                        });
                        web.setType(GPreviewBuilder.IndicatorType.Number);//指示器类型
                        web.start();
                    }
                }
            }
        });
        // The fetch happens only here, after the adapter and listeners exist, so unlike the home
        // page it is not repeated in onResume.
        getUserAttachmentFile();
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
    public int getLayoutId() {
        return R.layout.activity_addimg_to_user_attachment_layout;
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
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
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }
}
