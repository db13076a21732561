/*
 * Shows a list of strings as single-choice tags. The index in isCheck decides which row gets the
 * selected background and colour; every other row gets the unselected style. A tap stores the
 * tapped position, reports it to the listener, then redraws all rows. setDelData lets the caller
 * set or clear the selection from outside, but the caller must refresh the adapter afterwards.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.List;

public class AssetsTypeAdapter extends RecyclerView.Adapter<AssetsTypeAdapter.MyViewHolder> {
    private List<String> mlist;;
    private Context mcontext;
    /**
     * -1 matches no position, so every row starts unselected.
     */
    private int isCheck =-1;

    public AssetsTypeAdapter(List<String> list , Context context){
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
        // Only the index is stored; nothing changes on screen until the caller notifies the
        // adapter.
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
        holder.mTv_name.setText(""+mlist.get(position));
        // The click handler is installed only while a listener is set, so without a listener, taps
        // never change the selection.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // The tapped view is given the selected background at once.
                    // notifyDataSetChanged then rebinds every row, which also clears the
                    // previously selected row.
                    isCheck = pos;
                    holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
                    mOnItemClickListener.onItemClick(holder.mTv_name,pos);
                    notifyDataSetChanged();
                }
            });
        }

        // Both branches set the background and the colour, so a recycled row never keeps a stale
        // selected style. After row 2 is tapped, rebinding gives row 2 the selected style and
        // every other row the unselected one.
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
        // attachToRoot is false, so the parent supplies the layout params while RecyclerView
        // handles attachment.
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
