/*
 * Adapter that shows cooperating agencies as rows built from item_cooperative_agency_view, each
 * with the agency's short name and a circular logo. BaseQuickAdapter inflates that layout and
 * calls convert once per row.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.Home.Bean.CooperativeAgencyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CooperativeAgencyAdapter extends BaseQuickAdapter<CooperativeAgencyBean, BaseViewHolder> {

    public CooperativeAgencyAdapter(List<CooperativeAgencyBean> car) {
        super(R.layout.item_cooperative_agency_view, car);
    }

    /**
     * A null holder or bean leaves the row as it was. Otherwise the short name is set, and the
     * logo loads as a circle; icon_company shows while it loads.
     */
    @Override
    protected void convert(BaseViewHolder helper, CooperativeAgencyBean item) {
        if (helper == null || item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.icon_agency);
        TextView tv_agency_name = helper.getView(R.id.tv_agency_name);

        tv_agency_name.setText(item.getShortName());
        GlideImageLoader.loadeCircleImageWithPlaceholder(imageView.getContext(), imageView, item.getLogoUrl(), R.drawable.icon_company);
    }
}
