/*
 * Renders vehicle report entries, each with a title, an optional date, its pictures and its
 * attachments. Exactly one picture is shown as a single tall image; more than one fill a
 * two-column grid backed by UndelyViechleIntroduceReportImgAdapter. Tapping a picture opens a
 * full-screen gallery through jumpPerviewImg. Attachments get a nested
 * BaseCarReportAttachmentAdapter list whose clicks pass the file path to
 * AssetsWebViewActivity.startPreviewOffice, and the nested adapters and layout managers are
 * rebuilt on every bind.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Home.Bean.ViechleIdInfo;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * The vehicle reports
 */
public class UndelyViechleIntroduceReportAdapter extends BaseQuickAdapter<ViechleIdInfo, BaseViewHolder> {


    /**
     * context is used only by jumpPerviewImg, which casts it to Activity, so callers must pass an
     * Activity or opening the gallery throws ClassCastException.
     */
    public UndelyViechleIntroduceReportAdapter(Context context, List<ViechleIdInfo> list) {
        super(R.layout.item_viechle_underly_introduce_report_view, list);
        this.context = context;
    }

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, ViechleIdInfo item) {
        if (helper == null || item == null) {
            return;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        if (!TextUtils.isEmpty(item.getDate())) {
            // With this BaseViewHolder the boolean of setGone means visible: true shows the date
            // and false sets it GONE, so the date appears only when it is non-empty.
            helper.setGone(R.id.tv_date, true);
            helper.setText(R.id.tv_date, item.getDate());
        } else {
            helper.setGone(R.id.tv_date, false);
        }
        final List<FeedBackFileBean> imgList = item.getImgList();


        FrameLayout flImg = helper.getView(R.id.fl_img);
        FrameLayout flSingalImg = helper.getView(R.id.fl_single_img);
        ImageView ivImg = helper.getView(R.id.iv_img);
        RecyclerView rvImg = helper.getView(R.id.recycler_img);
        // A null or empty image list hides the whole picture area; each branch below also sets the
        // other picture view's visibility because the row may be recycled from one with a
        // different image count.
        if (imgList != null && imgList.size() > 0) {
            flImg.setVisibility(View.VISIBLE);
            if (imgList.size() == 1) {
                //Only one big picture
                ViewGroup.LayoutParams layoutParams = flSingalImg.getLayoutParams();
                // Frame height is 0.66 of the value returned by ScreenUtils.getScreenWidth(); for example 1080 gives 712.
                int imgwidth = (int) (ScreenUtils.getScreenWidth() * 0.66);
                // Only the height is changed; the width stays as the layout defines it.
                layoutParams.height = imgwidth;
                flSingalImg.setLayoutParams(layoutParams);
                flSingalImg.setVisibility(View.VISIBLE);
                rvImg.setVisibility(View.GONE);
                // Only the first path is loaded, and a tap opens the gallery at index 0 over the
                // one-item list.
                GlideImageLoader.loadeNormalImage(ivImg.getContext(),ivImg,imgList.get(0).getFilePath());
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpPerviewImg(0,imgList);
                    }
                });
            } else {
                rvImg.setVisibility(View.VISIBLE);
                flSingalImg.setVisibility(View.GONE);
                // With nested scrolling off, the grid leaves scrolling to the outer list instead
                // of taking part in it.
                rvImg.setNestedScrollingEnabled(false);
                UndelyViechleIntroduceReportImgAdapter adapter = new UndelyViechleIntroduceReportImgAdapter(imgList);
                rvImg.setLayoutManager(new GridLayoutManager(rvImg.getContext(), 2));
                // The decoration stays on the reused RecyclerView, so it is added only once;
                // adding it on every bind would stack spacing.
                if (rvImg.getItemDecorationCount() == 0) {
                    rvImg.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(10), false));
                }
                rvImg.setAdapter(adapter);
                // Grid positions index the same imgList the nested adapter was built from, so
                // position passes straight through as the gallery's start index.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        jumpPerviewImg(position,imgList);
                    }
                });
            }
        } else {
            flImg.setVisibility(View.GONE);
        }

        RecyclerView recyclerViewExtItem = helper.getView(R.id.recycler_report_attachment);
        List<FeedBackFileBean> attachmentList = item.getAttachmentList();
        if (attachmentList != null && attachmentList.size() > 0) {
            recyclerViewExtItem.setVisibility(View.VISIBLE);
            // A fresh attachment adapter and LinearLayoutManager replace whatever the recycled
            // view held.
            BaseCarReportAttachmentAdapter baseCarReportAttachmentAdapter = new BaseCarReportAttachmentAdapter(attachmentList,recyclerViewExtItem.getContext());
            recyclerViewExtItem.setAdapter(baseCarReportAttachmentAdapter);
            recyclerViewExtItem.setLayoutManager(new LinearLayoutManager(recyclerViewExtItem.getContext()));
            baseCarReportAttachmentAdapter.setOnItemClickListener(new BaseCarReportAttachmentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the preview only when the tapped entry's path is neither empty nor
                    // null, and uses BaseQuickAdapter's mContext rather than the context field.
                    if (null != attachmentList && attachmentList.size() > 0) {
                        if (!"".equals(attachmentList.get(position).getFilePath()) && null != attachmentList.get(position).getFilePath()) {
                            AssetsWebViewActivity.startPreviewOffice(mContext, attachmentList.get(position).getFilePath());
                        }
                    }
                }
            });
        } else {
            recyclerViewExtItem.setVisibility(View.GONE);
        }
    }
    /**
     * Wraps every file path in a UserViewInfo in list order, so position selects the same picture
     * in the gallery, which opens with a numeric page indicator.
     */
    private void jumpPerviewImg(int position,List<FeedBackFileBean> imgList){
        List<UserViewInfo> listImg = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            listImg.add(new UserViewInfo(imgList.get(i).getFilePath()));
        }
        GPreviewBuilder.from((Activity) context)
                .setData(listImg)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setOnVideoPlayerListener(new VideoClickListener() {
                    @Override
                    public void onPlayerVideo(String url) {
                    }
                })
                .setType(GPreviewBuilder.IndicatorType.Number).start();
    }

}
