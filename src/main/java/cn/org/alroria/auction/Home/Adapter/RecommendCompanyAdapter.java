/*
 * Binds recommended-company beans into item_recommend_company_view rows through BaseQuickAdapter,
 * which calls convert for each row. Each row shows its bean's name and publish count. The logo is
 * not taken from the bean: every row loads the one path held in logoPath at bind time, set through
 * setLogoPath.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsMoreCompanyActivity;
import cn.org.alroria.auction.Home.Bean.RecommendCompanyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.List;

/**
 * 推荐公司列表适配器
 */
public class RecommendCompanyAdapter extends BaseQuickAdapter<RecommendCompanyBean, BaseViewHolder> {
    /**
     * One logo for every row; null until setLogoPath is called, and rows bound earlier keep the
     * image loaded from the old value.
     */
    private String logoPath;
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public RecommendCompanyAdapter(List<RecommendCompanyBean> data) {
        super(R.layout.item_recommend_company_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendCompanyBean bean) {
        // Null holder or bean leaves the row as it is.
        if (holder==null ||bean==null) return;
        ImageView icon = holder.getView(R.id.icon_company);
        TextView count = holder.getView(R.id.tv_count);
        TextView name = holder.getView(R.id.tv_name);
        ShadowLayout layout = holder.getView(R.id.sl_root);
        // White background when hosted by AssetsMoreCompanyActivity, the color_33FF9F18 resource
        // under any other host.
        if (holder.itemView.getContext() instanceof AssetsMoreCompanyActivity){
            layout.setLayoutBackground(holder.itemView.getContext().getResources().getColor(R.color.white));
        }else {
            layout.setLayoutBackground(holder.itemView.getContext().getResources().getColor(R.color.color_33FF9F18));
        }
        // A count of 5 reads "发布招商：5".
        count.setText("发布招商："+bean.getAssetPublishCount());
        name.setText(bean.getName());
        GlideImageLoader.loadeCircleImage(icon.getContext(),icon,logoPath);
    }
}
