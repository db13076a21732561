/*
 * Backs a single-choice list of asset categories. isMap keeps a selected flag per row position,
 * and the constructor seeds it false for each index. setData toggles one index and clears the
 * rest, getData reads a flag back, and onBindViewHolder turns the flag into a highlighted or plain
 * background and text colour. A click passes the row's current position to the listener and
 * redraws every row.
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
 * 资产种类
 */
public class UnderlyDropZcListAdapter extends RecyclerView.Adapter<UnderlyDropZcListAdapter.MyViewHolder> {
    private List<MyIconModel> mlist;
    private Context mcontext;
    private UnderlyDropZcListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by row position; bound positions are unboxed directly, so each needs an entry before
     * binding.
     */
    public Map<Integer, Boolean> isMap = new HashMap<>();
    public UnderlyDropZcListAdapter(List<MyIconModel> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    //返回指定位置是否为选中状态（列表为空时返回false）
    public Boolean getData(int currkey) {
        // The loop only guards against an empty list: its body ignores i and returns on the first
        // pass when currkey is selected.
        for (int i = 0; i < mlist.size(); i++) {
            if (isMap.get(currkey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    /**
     * Example: with {0:false, 1:true, 2:false}, setData(2) clears all and selects 2; setData(2)
     * again only clears 2, so a second click on the same row deselects it.
     */
    public void setData(int currkey) {
        if (isMap.get(currkey)) {
            isMap.put(currkey, false);
        } else {
            for (int i = 0; i < mlist.size(); i++) {
                isMap.put(i, false);
            }
            isMap.put(currkey, true);
        }
        notifyDataSetChanged();
    }

    /**
     * 每次取消的时候需要全部设置为false
     */
    public void setDelData(List<MyIconModel> mylist) {
        // Resets indices up to mylist.size()-1 without notifying the adapter, so visible rows
        // repaint only on a later rebind.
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

    public void setOnItemClickListener(UnderlyDropZcListAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull  final MyViewHolder holder, final int position) {
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // isMap is not changed here; the redraw reflects a new choice only if the
                    // listener updates it, for example through setData.
                    mOnItemClickListener.onItemClick(holder.mTv_name, layoutPosition);
                    notifyDataSetChanged();
                }
            });
        }

        // Both branches set colour and background, since a recycled holder still carries the
        // previous row's look.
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
    public UnderlyDropZcListAdapter.MyViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_dropmore_item_layout, parent, false);
        return new UnderlyDropZcListAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }
}
