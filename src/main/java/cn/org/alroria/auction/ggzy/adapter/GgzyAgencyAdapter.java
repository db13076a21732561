/*
 * Fills one row per GgzyAgencyBean in a BaseQuickAdapter list. For each row, convert puts the
 * company name in the text view and loads the company logo into the icon as a circular image, with
 * a company drawable as placeholder.
 */
package cn.org.alroria.auction.ggzy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.ggzy.bean.GgzyAgencyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GgzyAgencyAdapter extends BaseQuickAdapter<GgzyAgencyBean, BaseViewHolder> {
    public GgzyAgencyAdapter(List<GgzyAgencyBean> data) {
        super(R.layout.item_cooperative_agency_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GgzyAgencyBean model) {
        // If the holder or bean is null the row is left untouched, so a recycled row keeps
        // whatever it showed before.
        if (holder != null && model != null){
            ImageView item_agency_iv = holder.getView(R.id.icon_agency);
            TextView item_agency_tv = holder.getView(R.id.tv_agency_name);
            item_agency_tv.setText(model.getCompanyName());
            GlideImageLoader.loadeCircleImageWithPlaceholder(item_agency_iv.getContext(),
                    item_agency_iv,model.getCompanyLogo(),R.drawable.icon_company);
        }
    }


}
