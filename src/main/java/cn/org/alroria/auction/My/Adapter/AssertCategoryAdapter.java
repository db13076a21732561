/*
 * Fills each category chip with the bean's standard name and picks one of three looks. A selected
 * chip gets one of two styles depending on the screen's register type, and an unselected chip gets
 * a grey style. Selection lives in the bean itself, so the chip only changes look after the bean
 * flag changes and the item is redrawn.
 */
package cn.org.alroria.auction.My.Adapter;

import android.widget.TextView;

import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.My.Activity.AuctionRegisterActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders asset category chips. The selected look depends on registerType: REGISTER_PM gets the red style,
 * and any other value gets the blue style.
 */
public class AssertCategoryAdapter extends BaseQuickAdapter<WtTypeBean, BaseViewHolder> {

    private int mSelectPos = -1;
    /**
     * The REGISTER_PM default is always replaced, because the only constructor assigns the
     * caller's value.
     */
    int registerType = AuctionRegisterActivity.REGISTER_PM;

    public AssertCategoryAdapter(List<WtTypeBean> list, int registerType) {
        super(R.layout.item_assert_category_view, list);
        this.registerType = registerType;
    }

    @Override
    protected void convert(BaseViewHolder helper, WtTypeBean item) {
        // Every branch sets both the background and the text colour. A reused holder therefore
        // never keeps the previous item's selected look.
        TextView tvView = helper.getView(R.id.tv_category);
        tvView.setText(item.getStandardName());
        if (item.isHasSelect()) {
            if (registerType == AuctionRegisterActivity.REGISTER_PM) {
                tvView.setBackgroundResource(R.drawable.shape_stroke_e1363a_solid_1afb2022_corner_8_bg);
                tvView.setTextColor(tvView.getContext().getResources().getColor(R.color.color_e1363a));
            } else {
                tvView.setBackgroundResource(R.drawable.shape_stroke_1677ff_solid_d0e4ff_corner_8_bg);
                tvView.setTextColor(tvView.getContext().getResources().getColor(R.color.color_1677ff));
            }
        } else {
            tvView.setBackgroundResource(R.drawable.shape_f5f5f5_corner_8_bg);
            tvView.setTextColor(tvView.getContext().getResources().getColor(R.color.color_19233C));
        }
    }
}
