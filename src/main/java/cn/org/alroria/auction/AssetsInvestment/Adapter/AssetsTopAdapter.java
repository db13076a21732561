/*
 * Lists HomeTopBean entries as rows, each with a title and an image. Each image is loaded from its
 * URL with Glide, and a default drawable is shown if loading fails. The view holder looks up both
 * views once per row. The optional click listener gets the row view and its position at tap time.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class AssetsTopAdapter extends RecyclerView.Adapter<AssetsTopAdapter.MyViewHolder> {
    /**
     * The caller's list, kept without copying; the caller must notify the adapter after changing
     * it.
     */
    private List<HomeTopBean> mlist;;
    private Context mcontext;

    public AssetsTopAdapter(List<HomeTopBean> list , Context context){
        this.mlist = list;
        this.mcontext = context;
    }
    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        return 0;
    }

    public interface OnItemClickListener{
        void onItemClick(View v , int position);
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Concatenating with an empty string shows a null title as the text "null" instead of
        // throwing.
        holder.mTv_name.setText(""+mlist.get(position).getTitle());
        ((RequestBuilder) Glide.with(mcontext).load(mlist.get(position).getUrl()).error(R.drawable.icon_type_default)).into(holder.iv_tu);
        // A click handler exists only while a listener is set, so the listener must be set before
        // rows bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects where the row is then, not
                    // where it was when bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies the layout params while RecyclerView
        // handles attachment.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_top_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;
        ImageView iv_tu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_top_item_tvtitle);
            iv_tu = itemView.findViewById(R.id.assets_top_item_ivtu);
        }
    }
}
