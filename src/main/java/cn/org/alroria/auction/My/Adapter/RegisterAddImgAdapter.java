/*
 * Shows the picked images as rounded thumbnails followed by an add tile. getItemCount reserves one
 * position past the last image while there are fewer than 10 images. onBindViewHolder treats the
 * position equal to the list size as that tile, hides its delete icon and shows one of two add
 * drawables. Image tiles show a delete icon and load their local file path. The listener receives
 * row clicks and delete clicks separately, each with the position read at click time.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.PictureUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RegisterAddImgAdapter extends RecyclerView.Adapter<RegisterAddImgAdapter.MyViewHolder> {
    private Context mcontext;
    private List<LocalMedia> mlist;
    private int width;

    public RegisterAddImgAdapter(List<LocalMedia> data, Context mContext) {
        this.mlist = data;
        this.mcontext = mContext;
        // This subtracts 80dp from the screen width and splits the rest five ways. For a 1080 px
        // screen at density 3, 80dp is 240 px, so width is (1080 - 240) / 5 = 168 px.
        int bg_width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0F);
        width = bg_width / 5;

    }

    /**
     * Returns the adapter's own list, so the caller's additions or removals change what the
     * adapter shows once it is notified.
     */
    public List<LocalMedia> getData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        // one extra slot for the "add" tile while fewer than 10 images are present
        if (mlist.size() != 0) {
            // For example, 3 images give 4 rows with the add tile at position 3, while 10 or more
            // images give one row per image and no add tile.
            if (mlist.size() < 10) {
                return mlist.size() + 1;
            } else {
                return mlist.size();
            }
        }
        // An empty list still yields one row, the add tile, at position 0.
        return 1;
    }


    /**
     * 添加点击按钮
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /**
         * Fired from the delete icon on an image tile, separately from onItemClick on the whole
         * row.
         */
        void onItemDelClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // This is the add tile, because image positions run from 0 to mlist.size()-1.
        if (position == mlist.size()) {
            holder.iv_del.setVisibility(View.GONE);
            // With no images the tile shows img_add_picture_default, and once at least one image
            // exists it shows icon_register_addimg.
            if (mlist.size() == 0) {
                holder.iv_tou.setImageResource(R.drawable.img_add_picture_default);
            } else {
                holder.iv_tou.setImageResource(R.drawable.icon_register_addimg);
            }
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);

            // PictureUtils.getFilePath takes the path from the LocalMedia entry, and the image is
            // loaded as a local file with an 8dp corner radius.
            String path = PictureUtils.getFilePath(mlist.get(position));
            GlideImageLoader.loadLocalRoundImageWithCorner(mcontext, holder.iv_tou, path, SizeUtils.dp2px(8.0F));
        }

        if (mOnItemClickListener != null) {
            // 设定item监听点击
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(holder.iv_del, pos);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // On the add tile pos equals getData().size(), which lets the listener tell a
                    // tap on the add tile from a tap on an image.
                    mOnItemClickListener.onItemClick(holder.itemView, pos);

                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.register_addimg_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou;
        ImageView iv_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_tou = itemView.findViewById(R.id.feedback_addimg_iv);
            iv_del = itemView.findViewById(R.id.feedback_addimg_ivdel);
        }
    }
}
