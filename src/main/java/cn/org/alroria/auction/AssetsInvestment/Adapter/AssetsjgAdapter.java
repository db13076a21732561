/*
 * Shows AssetsJgBean names as single-choice tags. The index kept in isCheck marks one row with the
 * selected background and colour; every other row gets the unselected style. Tapping a row stores
 * its position, passes the tag view and position to the listener, and rebinds every row.
 * setDelData sets or clears that index from outside without redrawing, so the caller refreshes the
 * adapter afterwards.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class AssetsjgAdapter extends RecyclerView.Adapter<AssetsjgAdapter.MyViewHolder> {
    private List<AssetsJgBean> mlist;;
    private Context mcontext;
    /**
     * Starts at -1, which equals no position, so no row is selected at first.
     */
    private int isCheck =-1;

    public AssetsjgAdapter(List<AssetsJgBean> list , Context context){
        this.mlist = list;
        this.mcontext = context;
    }
    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        return 0;
    }


    /**
     * 设置选中的位置，-1 表示不选中
     */
    public void setDelData(int is){
        // Only stores the index; the caller must notify the adapter before the change shows.
        this.isCheck = is;
    };


    public interface OnItemClickListener{
        void onItemClick(View v , int position);
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Concatenating with an empty string turns a null name into the text "null".
        holder.mTv_name.setText(""+mlist.get(position).getName());
        // Selection changes only through this handler, which exists only while a listener is set.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // The new index is stored before the listener runs. notifyDataSetChanged then
                    // rebinds all rows, so the old selection reverts to the unselected style.
                    isCheck = pos;
                    holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
                    // The listener receives the tag's TextView, not the whole row view.
                    mOnItemClickListener.onItemClick(holder.mTv_name,pos);
                    notifyDataSetChanged();
                }
            });
        }

        // Setting both states on every bind keeps recycled rows from showing a stale selection.
        // With isCheck at 1, row 1 is drawn selected and every other row unselected.
        if (isCheck==position){
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        }else {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params without being
        // attached by hand.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_dropmore_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }
}
