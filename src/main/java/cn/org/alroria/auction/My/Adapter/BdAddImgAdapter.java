/*
 * Shows picked images as thumbnails in a RecyclerView, followed by one extra add tile at the end.
 * getItemCount reports one more than the list size. onBindViewHolder loads each LocalMedia file
 * path with Glide and draws the add icon on the last position. Taps on a thumbnail, its delete
 * icon or the add tile go to the OnItemClickListener. getData returns the same list the adapter
 * reads, so edits made through it show after a notify call.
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
import cn.org.alroria.auction.Utils.PictureUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class BdAddImgAdapter extends RecyclerView.Adapter<BdAddImgAdapter.MyViewHolder> {

    private List<LocalMedia> mlist;

    private Context mcontext;

    public BdAddImgAdapter(List<LocalMedia> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    public List<LocalMedia> getData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            // With three images this returns 4: positions 0 to 2 are thumbnails and position 3 is
            // the add tile; an empty list still yields the single add tile.
            return mlist.size() + 1;
        } else {
            return 1;
        }

    }


    private OnItemClickListener mOnItemClickListener; //声明监听

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    /**
     * 为方法赋值（将所用数据与item关联）
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // 最后一项为添加图片按钮
        if (mlist.size() == 0) {
            holder.iv_del.setVisibility(View.GONE);
            // An empty list uses a different add icon from the one shown once at least one image
            // exists.
            holder.iv_tou.setImageResource(R.drawable.icon_rbbd_addone);
        } else if(position == mlist.size()){
            holder.iv_tou.setImageResource(R.drawable.icon_rbbd_addtwo);
            holder.iv_del.setVisibility(View.GONE);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);

            // Every other position maps to an image; PictureUtils.getFilePath gives the path to
            // load, and icon_mo covers both loading and a failed load.
            String path = PictureUtils.getFilePath(mlist.get(position));

            Glide.with(mcontext)
                    .load(path)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_mo).error(R.drawable.icon_mo))
                    .into(holder.iv_tou);
        }


        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // The delete icon is GONE on the add tile, so this callback only fires for
                    // image positions.
                    mOnItemClickListener.onItemDelClick(holder.iv_del, position);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // On the add tile the reported position equals getData().size(), which lets
                    // the listener tell it apart from an image.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

    }


    /**
     * 创建view，引用布局
     */
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.rbinsurance_item_layout, parent, false);

        return new MyViewHolder(view);
    }


    /**
     * 获得控件，相当于findviewbyID
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_del, iv_tou;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 获取控件(findviewbyID)
            iv_tou = (ImageView) itemView.findViewById(R.id.rbbd_item_ivtu);
            iv_del = (ImageView) itemView.findViewById(R.id.rbbd_item_ivdel);
        }
    }


    // define interface 定义回调方法
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemDelClick(View view, int position);

    }


}
