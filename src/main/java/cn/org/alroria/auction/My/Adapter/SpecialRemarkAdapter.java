/*
 * Fills each row of item_special_remark_view with one string from the data list, placed into its
 * tv_remark text view through BaseQuickAdapter's convert callback.
 */
package cn.org.alroria.auction.My.Adapter;

import androidx.appcompat.widget.AppCompatTextView;

import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecialRemarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpecialRemarkAdapter(List<String> data) {
        super(R.layout.item_special_remark_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // A null holder is skipped, leaving the row as it was.
        if (helper != null) {
            ((AppCompatTextView) helper.getView(R.id.tv_remark)).setText(item);
        }
    }
}
