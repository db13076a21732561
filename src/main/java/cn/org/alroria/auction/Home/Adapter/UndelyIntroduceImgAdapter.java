/*
 * Shows each PicLargeBean of an UnderlyDeBean as one image row by handing its file path to
 * GlideImageLoader.loadeNormalImage.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.widget.ImageView;

import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The underlying image
 *
 */

public class UndelyIntroduceImgAdapter extends BaseQuickAdapter<UnderlyDeBean.PicLargeBean, BaseViewHolder> {


    public UndelyIntroduceImgAdapter(List<UnderlyDeBean.PicLargeBean> list) {
        super(R.layout.item_underly_introduce_img_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderlyDeBean.PicLargeBean item) {
        // Returns early on a null item, so a recycled row keeps its previous image.
        if (helper == null || item == null) {
            return;
        }

        ImageView ivImg = helper.getView(R.id.iv_img);

        // The image view's own context is passed to the loader, so the adapter keeps no Context of
        // its own.
        GlideImageLoader.loadeNormalImage(ivImg.getContext(),ivImg,item.getFilePath());
    }

}
