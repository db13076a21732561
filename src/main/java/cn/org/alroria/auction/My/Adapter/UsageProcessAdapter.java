/*
 * Fills each row of a BaseQuickAdapter list with a BasicItem's title, purpose, scene and
 * collection text. Each row also gets a fixed blue view link, whose taps go to the host through
 * the library's child-click listener.
 */
package cn.org.alroria.auction.My.Adapter;

import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.BasicItem;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UsageProcessAdapter extends BaseQuickAdapter<BasicItem, BaseViewHolder> {
    public UsageProcessAdapter(List<BasicItem> list) {
        super(R.layout.item_basic_msg_view, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BasicItem item) {
        // Rows with a null holder or item are left unbound.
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
        // The link's colour and text are set on every bind regardless of the item, so recycled
        // rows always look the same.
        tvContent.setTextColor(tvContent.getContext().getResources().getColor(R.color.color_1677ff));
        tvContent.setText("查看");

        baseViewHolder.addOnClickListener(R.id.tv_content);

    }
}
