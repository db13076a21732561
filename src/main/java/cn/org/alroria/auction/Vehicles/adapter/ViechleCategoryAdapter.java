/*
 * Binds each CommonSecondaryBean in a list to one cell of layout_viechle_category_view, showing an
 * image and a title. BaseQuickAdapter calls convert once for each bound position.
 */
package cn.org.alroria.auction.Vehicles.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Vehicles.bean.CommonSecondaryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description 车辆
 **/
public class ViechleCategoryAdapter extends BaseQuickAdapter<CommonSecondaryBean, BaseViewHolder> {

    public ViechleCategoryAdapter(List<CommonSecondaryBean> data) {
        super(R.layout.layout_viechle_category_view, data);
    }

    /**
     * Returns early on a null holder or item. Otherwise it loads the sLogoPath image, not
     * logoPath, through GlideImageLoader and uses the secondary name as the title.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommonSecondaryBean item) {
        if (null == helper || item == null) return;

        final ImageView ivImg = helper.getView(R.id.iv_img);
        final TextView mTvTitle = helper.getView(R.id.tv_category);

        GlideImageLoader.loadeNormalImage(ivImg.getContext(), ivImg, item.getsLogoPath());
        mTvTitle.setText(item.getSecondaryName());
    }
}
