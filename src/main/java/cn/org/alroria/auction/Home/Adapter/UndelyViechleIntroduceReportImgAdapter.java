/*
 * Lays out each report picture in a fixed-size tile for the two-column grid built by
 * UndelyViechleIntroduceReportAdapter and loads its file path through GlideImageLoader. The tile
 * width is computed once, when the adapter is created, and the height follows from it.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *
 * The car's report picture
 */

public class UndelyViechleIntroduceReportImgAdapter extends BaseQuickAdapter<FeedBackFileBean, BaseViewHolder> {


    public UndelyViechleIntroduceReportImgAdapter(List<FeedBackFileBean> list) {
        super(R.layout.item_viechle_underly_introduce_report_img_view, list);
    }

    /**
     * Computed once per adapter: (ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(70)) split over two columns; for 1080 and 70 the
     * result is 505.
     */
    int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70)) / 2;

    @Override
    protected void convert(BaseViewHolder helper, FeedBackFileBean item) {
        // A null item leaves the tile with its previous size and image.
        if (helper == null || item == null) {
            return;
        }
        FrameLayout flRoot = helper.getView(R.id.fl_root);
        ImageView ivImg = helper.getView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = flRoot.getLayoutParams();
        layoutParams.width = width;
        // The height is width / 0.7, so tiles are taller than they are wide; a width of 505 gives
        // 505 / 0.7 = 721.4, which the cast cuts to 721.
        layoutParams.height = (int) ((float) width / 0.7);
        flRoot.setLayoutParams(layoutParams);
        GlideImageLoader.loadeNormalImage(ivImg.getContext(),ivImg,item.getFilePath());
    }

}
