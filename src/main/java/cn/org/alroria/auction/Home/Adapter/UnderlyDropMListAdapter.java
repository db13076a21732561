/*
 * Backs a multi-choice filter list in which isMap holds a selected flag per row position, seeded
 * false for each index. Each click flips only the clicked row's flag and leaves the others as they
 * are. After flipping, the listener is told the position and all rows are redrawn, with
 * onBindViewHolder choosing a highlighted or plain background and text colour from the flag.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多筛选
 */
public class UnderlyDropMListAdapter extends RecyclerView.Adapter<UnderlyDropMListAdapter.MyViewHolder> {
    private List<MyIconModel> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by row position; each bound position needs an entry, since onBindViewHolder and the
     * click handler unbox it directly.
     */
    public Map<Integer, Boolean> isMap = new HashMap<>();

    public UnderlyDropMListAdapter(List<MyIconModel> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * 每次取消的时候需要全部设置为false
     */
    public void setDelData(List<MyIconModel> mylist) {
        // Resets only indices 0 to mylist.size()-1 and does not notify, so rows already on screen
        // repaint only on the next rebind.
        for (int i = 0; i < mylist.size(); i++) {
            isMap.put(i, false);
        }
    }

    /**
     * 自定义点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken at click time so the flag flipped belongs to the row's current
                    // position, not the one it was bound at.
                    int layoutPosition = holder.getLayoutPosition();
                    // Other rows' flags are left untouched, so several rows can be selected at
                    // once and a second click on a row deselects it.
                    if(isMap.get(layoutPosition)){
                        isMap.put(layoutPosition,false);
                    }else{
                        isMap.put(layoutPosition,true);
                    }
                    // Set before the redraw so the row changes at once; the rebind then sets the
                    // final look from the flag, which replaces this background if the row was just
                    // deselected.
                    holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
                    mOnItemClickListener.onItemClick(holder.mTv_name, layoutPosition);
                    notifyDataSetChanged();
                }
            });
        }
        if (isMap.get(position)) {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        } else {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }

    }

    @NonNull
    @Override
    public UnderlyDropMListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_dropmore_item_layout, parent, false);
        return new UnderlyDropMListAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }
}
