/*
 * Shows a list of ViechleMsgInfo entries as title/value text pairs through BaseQuickAdapter, using
 * item_artwork_underly_introduce_msg_view as the row layout.
 */
package cn.org.alroria.auction.Home.Adapter;

import cn.org.alroria.auction.Home.Bean.ViechleMsgInfo;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *
 * 作品底下跟拍品同样的调性
 */

public class UndelyArtWorkIntroduceMsgAdapter extends BaseQuickAdapter<ViechleMsgInfo, BaseViewHolder> {


    public UndelyArtWorkIntroduceMsgAdapter(List<ViechleMsgInfo> list) {
        super(R.layout.item_artwork_underly_introduce_msg_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViechleMsgInfo item) {
        // A null item returns early and leaves the row's text as it was last bound.
        if (helper == null || item == null) {
            return;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_value, item.getContent());

    }

}
