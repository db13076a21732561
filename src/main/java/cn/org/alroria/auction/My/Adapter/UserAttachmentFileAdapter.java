/*
 * Displays saved attachment files as equally sized tiles, each showing either an image thumbnail
 * or a type icon with the file name. When the context is a UserAttachmentSelectFileActivity, each
 * tile also shows a checkbox reflecting the item's isSelect flag; on any other screen the checkbox
 * area is hidden. One listener receives both tile taps and checkbox taps, with the layout position
 * at tap time. The adapter only reads isSelect, so a checkbox changes only after the host updates
 * the item and rebinds.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Activity.UserAttachmentSelectFileActivity;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class UserAttachmentFileAdapter extends RecyclerView.Adapter<UserAttachmentFileAdapter.MyViewHolder> {

    private List<FeedBackFileBean> mlist;
    private Context mcontext;
    /**
     * Each tile is half the screen width after subtracting 60dp, computed once; a 1080px screen at
     * density 3 gives 450px.
     */
    private int itemWidth;

    public UserAttachmentFileAdapter(List<FeedBackFileBean> list, Context context) {
        mlist = list;
        mcontext = context;
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F)) / 2;
    }

    /**
     * Returns the list the adapter renders, so callers can update selection flags on its items
     * directly.
     */
    public List<FeedBackFileBean> getData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        // There is no extra add tile here, so an empty list shows no rows.
        if (mlist.size() != 0) {
            return mlist.size();

        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemCheckBoxClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        ViewGroup.LayoutParams itemParams = myViewHolder.rl_root.getLayoutParams();
        itemParams.width = itemWidth;
        // Height is 0.63 of the width, truncated, so a 450px-wide tile is 283px tall.
        itemParams.height = (int) (itemParams.width * 0.63);
        myViewHolder.rl_root.setLayoutParams(itemParams);

        // Matching is exact and case-sensitive. jpg, png and jpeg get a rounded thumbnail with 6dp
        // corners; zip, pdf and rar each get their own icon; anything else, null included, gets
        // the default icon.
        String webImgFormat = mlist.get(position).getFileFormat();
        if ("jpg".equals(webImgFormat)
                || "png".equals(webImgFormat)
                || "jpeg".equals(webImgFormat)) {
            myViewHolder.iv_img.setVisibility(View.VISIBLE);
            myViewHolder.ll_format_view.setVisibility(View.GONE);
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_img, mlist.get(position).getFilePath(), SizeUtils.dp2px(6.0F));
        } else if ("zip".equals(webImgFormat)) {
            // Every branch sets the visibility of both iv_img and ll_format_view, since a recycled
            // tile may still carry the other kind's state.
            myViewHolder.iv_img.setVisibility(View.GONE);
            myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
            myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_zip);
            myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());

        } else if ("pdf".equals(webImgFormat)) {
            myViewHolder.iv_img.setVisibility(View.GONE);
            myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
            myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_pdf);
            myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());
        } else if ("rar".equals(webImgFormat)) {
            myViewHolder.iv_img.setVisibility(View.GONE);
            myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
            myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_rar);
            myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());
        } else {
            myViewHolder.iv_img.setVisibility(View.GONE);
            myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
            myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_default);
            myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());
        }


        // Selection mode is chosen by the type of the hosting context, not by a flag, so the same
        // adapter hides checkboxes on every other screen.
        if (mcontext instanceof UserAttachmentSelectFileActivity) {
            myViewHolder.fl_select.setVisibility(View.VISIBLE);
            // The checkbox drawable is reset from isSelect on every bind, so the item's flag is
            // the only record of selection.
            if (mlist.get(position).isSelect()) {
                myViewHolder.iv_select.setImageResource(R.drawable.icon_attachment_checkbox_select);
            } else {
                myViewHolder.iv_select.setImageResource(R.drawable.icon_attachment_checkbox_normal);
            }
        } else {
            myViewHolder.fl_select.setVisibility(View.GONE);
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {

            // Attached only when a listener exists at bind time; both handlers read the layout
            // position at tap time.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });

            // fl_select is hidden outside the selection screen, so checkbox taps arrive only
            // there.
            myViewHolder.fl_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemCheckBoxClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the tile layout used by UserAttachmentAddImgAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_attachment_addimg_view, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        ImageView iv_delete;
        ImageView iv_file_type;
        TextView tv_file_type;
        View rl_root;
        View ll_format_view;
        View fl_select;
        ImageView iv_select;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            iv_file_type = (ImageView) itemView.findViewById(R.id.iv_file_type);
            tv_file_type = (TextView) itemView.findViewById(R.id.tv_file_type);
            rl_root = itemView.findViewById(R.id.rl_root);
            ll_format_view = itemView.findViewById(R.id.ll_format_view);
            fl_select = itemView.findViewById(R.id.fl_select);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }
}
