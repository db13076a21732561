/*
 * Binds ViechleMsgInfo entries as title/value rows, the same binding as the artwork message
 * adapter but inflated from item_viechle_underly_introduce_msg_view.
 */
package cn.org.alroria.auction.Home.Adapter;

import cn.org.alroria.auction.Home.Bean.ViechleMsgInfo;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *
 * The car model
 */

public class UndelyViechleIntroduceMsgAdapter extends BaseQuickAdapter<ViechleMsgInfo, BaseViewHolder> {


    public UndelyViechleIntroduceMsgAdapter(List<ViechleMsgInfo> list) {
        super(R.layout.item_viechle_underly_introduce_msg_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViechleMsgInfo item) {
        if (helper == null || item == null) {
            return;
        }
        // Both texts are set on every bind, so a recycled row never shows a stale pair.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_value, item.getContent());

    }

}
