/*
 * Shows each string of a list in the tv_msg text view of an item_viechle_underly_msg_view row.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.widget.TextView;

import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *
 * The car message
 */

public class UndelyViechleMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public UndelyViechleMsgAdapter(List<String> list) {
        super(R.layout.item_viechle_underly_msg_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null string returns early, so that row keeps whatever text it last displayed.
        if (helper == null || item == null) {
            return;
        }

        TextView tvMsg = helper.getView(R.id.tv_msg);
        tvMsg.setText(item);
    }

}
