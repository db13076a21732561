/*
 * Binds each BasicItem to item_basic_msg_view through BaseQuickAdapter: convert copies title,
 * purpose, scene, collect and content into their TextViews and colours the content by contentType.
 * Taps on tv_content go to the adapter's child-click listener.
 */
package cn.org.alroria.auction.My.Adapter;

import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.BasicItem;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the personal-information collection list. contentType 0 shows the collected value
 * itself; the other types show a "查看" link that opens the matching detail dialog.
 */
public class UserBasicMsgAdapter extends BaseQuickAdapter<BasicItem, BaseViewHolder> {
    public UserBasicMsgAdapter(List<BasicItem> list) {
        super(R.layout.item_basic_msg_view, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BasicItem item) {
        // A missing holder or item leaves the row unbound.
        if (baseViewHolder == null || item == null) {
            return;
        }
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvPurpose = baseViewHolder.getView(R.id.tv_purpose);
        TextView tvScene = baseViewHolder.getView(R.id.tv_scene);
        TextView tvCollect = baseViewHolder.getView(R.id.tv_collect);
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);

        tvTitle.setText(item.getTitle());
        tvPurpose.setText(item.getPurpose());
        tvScene.setText(item.getScene());
        tvCollect.setText(item.getCollect());
        tvContent.setText(item.getContent());
        // Both branches set the colour because rows are recycled; for example, a contentType 2 row
        // must not keep color_333333 from a type 0 row bound there earlier.
        if (item.getContentType() == 0) {
            tvContent.setTextColor(tvContent.getContext().getResources().getColor(R.color.color_333333));
        } else {
            tvContent.setTextColor(tvContent.getContext().getResources().getColor(R.color.color_1677ff));
        }

        // Registered for every row, contentType 0 included, so the child-click handler has to
        // check the type itself.
        baseViewHolder.addOnClickListener(R.id.tv_content);
    }
}
