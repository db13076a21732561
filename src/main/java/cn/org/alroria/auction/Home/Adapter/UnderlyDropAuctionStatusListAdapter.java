/*
 * Backs a single-choice list of auction status options. isMap holds a selected flag for each row
 * position, and the constructor seeds it false for every index. setData toggles one index and
 * clears the others, and onBindViewHolder reads the flag to choose a filled or outlined look. A
 * click reports the row's current position to the listener and then redraws every row.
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
 * 拍卖状态
 */
public class UnderlyDropAuctionStatusListAdapter extends RecyclerView.Adapter<UnderlyDropAuctionStatusListAdapter.MyViewHolder> {
    private List<MyIconModel> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by row position; onBindViewHolder unboxes the value for each bound position directly,
     * so every position in mlist needs an entry before binding.
     */
    public Map<Integer, Boolean> isMap = new HashMap<>();
    public UnderlyDropAuctionStatusListAdapter(List<MyIconModel> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    //返回指定位置是否为选中状态（列表为空时返回false）
    public Boolean getData(int currkey) {
        // The loop body ignores i, so for a non-empty list the answer comes on the first pass from
        // isMap's entry for currkey.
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
     * Single-choice toggle: with {0:true, 1:false}, setData(1) clears all and gives {0:false,
     * 1:true}; calling setData(1) again gives {0:false, 1:false}, leaving nothing selected.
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
        // Clears indices 0 to mylist.size()-1 but does not notify, so rows already on screen keep
        // their colours until the next rebind.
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
    public void onBindViewHolder(@NonNull  final MyViewHolder holder, final int position) {
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not the bound one, because the row may
                    // have moved. The click leaves isMap unchanged, so the redraw shows a new
                    // state only if the listener changed it, for example through setData.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.mTv_name, layoutPosition);
                    notifyDataSetChanged();
                }
            });
        }

        if (isMap.get(position)) {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_solid_ba3720_bg);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.white));
        } else {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_stroke_eaeaea_bg);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_333333));
        }
    }

    @NonNull
    @Override
    public UnderlyDropAuctionStatusListAdapter.MyViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_drop_auction_status_item_layout, parent, false);
        return new UnderlyDropAuctionStatusListAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }
}
