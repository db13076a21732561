/*
 * Shows attached files as tiles, capped at maxNum, followed by a trailing add tile while the cap
 * has not been reached. onBindViewHolder sizes every tile from a width computed once in the
 * constructor. It then draws one of three things: the add tile, an image thumbnail for jpg, png
 * and jpeg files, or a type icon with the file name. One listener receives both tile taps and
 * delete taps, each with the tapped layout position; a position equal to the data size means the
 * add tile.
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

import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class UserAttachmentAddImgAdapter extends RecyclerView.Adapter<UserAttachmentAddImgAdapter.MyViewHolder> {
    /**
     * The constructor always replaces this default with its maxNum argument.
     */
    private int maxNum = 25;
    private List<FeedBackFileBean> mlist;
    private Context mcontext;
    /**
     * Computed once from the screen width: two tiles share the width left after subtracting 60dp.
     * For example, a 1080px screen at density 3 gives (1080 - 180) / 2 = 450px.
     */
    private int itemWidth;

    public UserAttachmentAddImgAdapter(Context context, List<FeedBackFileBean> list, int maxNum) {
        mlist = list;
        mcontext = context;
        this.maxNum = maxNum;
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F)) / 2;
    }

    /**
     * Returns the same list the adapter renders, so a caller that changes it must notify the
     * adapter for the tiles to update.
     */
    public List<FeedBackFileBean> getData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add tile while below the cap. With maxNum 3, two files give three
        // rows, and three files also give three rows but no add tile; an empty list gives just the
        // add tile.
        if (mlist.size() != 0) {
            if (mlist.size() < maxNum) {
                return mlist.size() + 1;
            } else {
                return mlist.size();
            }
        } else {
            return 1;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemDelClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        ViewGroup.LayoutParams itemParams = myViewHolder.rl_root.getLayoutParams();
        itemParams.width = itemWidth;
        // Height is 63% of the width, truncated, so a 450px-wide tile is 283px tall.
        itemParams.height = (int) (itemParams.width * 0.63);
        myViewHolder.rl_root.setLayoutParams(itemParams);

        // The index just past the data is the add tile, which exists only when getItemCount added
        // it.
        if (position == mlist.size()) {
            myViewHolder.iv_delete.setVisibility(View.GONE);
            myViewHolder.iv_img.setImageResource(R.drawable.img_user_attachment_item_img_bg);
            myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_item_add);
            myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
            myViewHolder.tv_file_type.setText("上传图片");
            myViewHolder.tv_file_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.iv_img.setVisibility(View.VISIBLE);
        } else {
            // File rows start with the image hidden, and only the image branch shows it again, so
            // a recycled add tile does not keep its background image.
            myViewHolder.iv_img.setVisibility(View.GONE);
            myViewHolder.iv_delete.setVisibility(View.VISIBLE);
            myViewHolder.tv_file_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));

            String webImgFormat = mlist.get(position).getFileFormat();
            // Matching is exact and case-sensitive, so "JPG" or a null format falls through to the
            // default icon branch.
            if ("jpg".equals(webImgFormat)
                    || "png".equals(webImgFormat)
                    || "jpeg".equals(webImgFormat)) {
                myViewHolder.iv_img.setVisibility(View.VISIBLE);
                myViewHolder.ll_format_view.setVisibility(View.GONE);
                GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_img, mlist.get(position).getFilePath(), SizeUtils.dp2px(6.0F));
            } else if ("zip".equals(webImgFormat)) {
                myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
                myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_zip);
                myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());

            } else if ("pdf".equals(webImgFormat)) {
                myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
                myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_pdf);
                myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());
            } else if ("rar".equals(webImgFormat)) {
                myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
                myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_rar);
                myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());
            } else {
                myViewHolder.ll_format_view.setVisibility(View.VISIBLE);
                myViewHolder.iv_file_type.setImageResource(R.drawable.icon_user_attachment_default);
                myViewHolder.tv_file_type.setText(mlist.get(position).getFileName());
            }
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {

            // Handlers are attached only when a listener was set before binding. The delete icon
            // is hidden on the add tile, so delete taps come only from file rows.
            myViewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions are read at tap time so they match the current layout.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(myViewHolder.iv_delete, position);
                }
            });

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            iv_file_type = (ImageView) itemView.findViewById(R.id.iv_file_type);
            tv_file_type = (TextView) itemView.findViewById(R.id.tv_file_type);
            rl_root = itemView.findViewById(R.id.rl_root);
            ll_format_view = itemView.findViewById(R.id.ll_format_view);
        }
    }
}
