/*
 * Lists a lot's attachments by name, one text row each, and passes the tapped row's layout
 * position to the registered listener. It inflates the same row layout and view id as
 * JudicialMaterialAdapter and takes JudicialGoodsBean.EnclosuresBean items instead, so a change to
 * that layout affects both lists.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 标的附件列表Adapter：显示附件名称，点击回调由调用方打开预览。
 */
public class NoticeMaterialAdapter extends RecyclerView.Adapter<NoticeMaterialAdapter.MyViewHolder> {
    private List<JudicialGoodsBean.EnclosuresBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public NoticeMaterialAdapter(List<JudicialGoodsBean.EnclosuresBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly: a null list throws, and changes appear only after the
        // caller notifies the adapter.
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
        // The "" prefix renders a missing name as "null" instead of throwing.
        holder.tv_name.setText("" + mlist.get(position).getName());
        // Only rows bound while a listener is set get a click handler, so set the listener before
        // the adapter is attached.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_material_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.notice_material_item_tvname);
        }
    }
}
