/*
 * Shows picture records as images, one ImageView per row, loading each one through
 * GlideImageLoader with the adapter's context. Relative file paths become absolute against
 * ApiS.sfbaseUrl before loading. Only rows bound after a listener was set get a click handler, and
 * it reports the row's layout position.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import java.util.List;

/**
 * 标的介绍/授权书图片Adapter：不以http开头的路径拼接ApiS.sfbaseUrl。
 */
public class BaseNoticeAdapter extends RecyclerView.Adapter<BaseNoticeAdapter.MyViewHolder> {
    private List<JudicialGoodsBean.PicturesBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public BaseNoticeAdapter(List<JudicialGoodsBean.PicturesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller's changes show only after a notify call; a
        // null list throws here.
        return mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        String path = mlist.get(position).getFilePath();
        // For example, "/upload/a.jpg" becomes ApiS.sfbaseUrl + "/upload/a.jpg", while any path
        // starting with http, https included, is used as it is. A null path skips the prefix and
        // reaches the loader unchanged.
        if (path != null && !path.startsWith("http")) {
            path = ApiS.sfbaseUrl + path;
        }
        GlideImageLoader.loadeNormalImage(mcontext, holder.iv_tu, path);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basenotice_img_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.basenotice_img_item_iv);
        }
    }
}
