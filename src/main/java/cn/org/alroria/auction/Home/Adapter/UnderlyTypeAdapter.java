/*
 * Backs a single-choice list of type options, tracking the chosen row in isCheck instead of a map.
 * A click stores the row's current position, tints it, tells the listener and redraws all rows.
 * onBindViewHolder paints only the row equal to isCheck as selected.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;

import java.util.List;

public class UnderlyTypeAdapter extends RecyclerView.Adapter<UnderlyTypeAdapter.MyViewHolder> {
    private List<MyIconModel> mlist;
    private Context mcontext;
    /**
     * -1 means nothing is selected, since no row position is negative.
     */
    private int isCheck=-1;
    private OnItemClickListener mOnItemClickListener;
    public UnderlyTypeAdapter(List<MyIconModel> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }
    /**
     * Sets the selection without notifying, so the change shows only after the caller or a later
     * rebind redraws the rows.
     */
    public void setIsCheck(int currkey) {
        isCheck=currkey;
    }

    /**
     * 自定义点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(UnderlyTypeAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull UnderlyTypeAdapter.MyViewHolder holder, int position) {
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // Selecting a new row replaces the old index, so at most one row is
                    // highlighted; clicking the selected row again keeps it selected.
                    isCheck=layoutPosition;
                    // Tints the tapped row right away; the following redraw also applies the
                    // selected background.
                    holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    notifyDataSetChanged();
                }
            });
        }
        // Both branches set colour and background because holders are recycled across positions.
        if(isCheck==position){
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            holder.mTv_name.setBackgroundResource(R.drawable.shape_drop_ybg);
        }else{
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            holder.mTv_name.setBackgroundResource(R.drawable.shape_drop_nbg);
        }

    }

    @NonNull
    @Override
    public UnderlyTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_item_layout, parent, false);
        return new UnderlyTypeAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id._drop_item_tvname);
        }
    }
}
