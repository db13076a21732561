/*
 * Binds a list of BasicDialogItem objects to two-column rows, title on the left and content on the
 * right, through BaseQuickAdapter, which inflates item_basic_dialog_msg_view and calls convert for
 * each row.
 */
package cn.org.alroria.auction.My.Adapter;

import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.BasicDialogItem;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BasicDialogMsgAdapter extends BaseQuickAdapter<BasicDialogItem, BaseViewHolder> {

    public BasicDialogMsgAdapter(List<BasicDialogItem> data) {
        super(R.layout.item_basic_dialog_msg_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicDialogItem item) {
        // A null holder or item leaves the row unfilled.
        if (helper == null || item == null) return;
        TextView tv_left = (TextView) helper.getView(R.id.tv_left);
        TextView tv_right = (TextView) helper.getView(R.id.tv_right);
        tv_left.setText(item.getTitle());
        tv_right.setText(item.getContent());
    }
}
