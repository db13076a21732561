/*
 * Binds ShowCaseBean items to item_viechle_topic_view cells, each showing only the showcase
 * picture with rounded corners.
 */
package cn.org.alroria.auction.Vehicles.adapter;

import android.widget.ImageView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Vehicles.bean.ShowCaseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description 车辆展厅适配器
 **/
public class ViechleTopicAdapter extends BaseQuickAdapter<ShowCaseBean, BaseViewHolder> {

    public ViechleTopicAdapter(List<ShowCaseBean> data) {
        super(R.layout.item_viechle_topic_view, data);
    }

    /**
     * Skips a null holder or item; the name and ids of the bean are not shown, and 8 is passed as
     * the corner argument to GlideImageLoader.loadeRoundImageWithCorner.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShowCaseBean item) {
        if (null == helper || item == null) return;

        final ImageView ivImg = helper.getView(R.id.iv_img);

        GlideImageLoader.loadeRoundImageWithCorner(ivImg.getContext(), ivImg, item.getShowcasePic(),8);
    }
}
