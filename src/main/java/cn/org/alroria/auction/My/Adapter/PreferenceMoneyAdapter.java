/*
 * Shows asset titles as toggleable tags whose on/off state lives in isMap, keyed by row position.
 * The constructor sets every initial position to off. A click flips the clicked position's entry,
 * tells the listener and calls notifyDataSetChanged. onBindViewHolder then restyles every row from
 * the map, using the e1363a stroke background and e1363a text when a row is on, and the plain
 * f5f5f5 fill and 19233C text when it is off. setDelData resets positions to off without replacing
 * the list.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.alroria.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferenceMoneyAdapter extends RecyclerView.Adapter<PreferenceMoneyAdapter.MyViewHolder> {
    private Context mcontext;
    private List<AssetsMoneyBean> mlist;
    /**
     * Maps a row position to its toggle state. It is public, so code outside the adapter can read
     * or set it. Keys are positions, not items, so a state stays with the index if the list is
     * reordered.
     */
    public Map<Integer, Boolean> isMap = new HashMap<>();

    public PreferenceMoneyAdapter(List<AssetsMoneyBean> data, Context mContext) {
        this.mlist = data;
        this.mcontext = mContext;
        // Every initial position starts off, so the click handler always finds an entry to unbox
        // for any of these positions.
        for (int i = 0; i < data.size(); i++) {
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
     * Resets positions 0 to dataNew.size()-1 to off. It does not replace mlist or call
     * notifyDataSetChanged, and entries at or beyond dataNew.size() keep their value.
     */
    public void setDelData(List<AssetsMoneyBean> dataNew) {
        for (int i = 0; i < dataNew.size(); i++) {
            isMap.put(i, false);
        }
    }

    /**
     * 添加点击按钮
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.mTv_name.setText(mlist.get(position).getTitle() + "");

        if (mOnItemClickListener != null) {
            // 设定item监听点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // Flips the state: an entry of false becomes true, and a second click on the
                    // same row sets it back to false.
                    if (isMap.get(pos)) {
                        isMap.put(pos, false);
                    } else {
                        isMap.put(pos, true);
                    }
                    // This background shows at once, but notifyDataSetChanged below rebinds the
                    // rows, and the map-driven styling then replaces it.
                    holder.mTv_name.setBackgroundResource(R.drawable.shape_pre_bg_yes);
                    mOnItemClickListener.onItemClick(holder.mTv_name, pos);
                    notifyDataSetChanged();
                }
            });
        }
        // Only positions that have an entry in isMap get their background and text color set here.
        if (isMap.get(position) != null) {
            if (isMap.get(position)) {
                holder.mTv_name.setBackgroundResource(R.drawable.shape_stroke_e1363a_solid_f5f5f5_corner_12_bg);
                holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            } else {
                holder.mTv_name.setBackgroundResource(R.drawable.shape_solid_f5f5f5_radius_12_bg);
                holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preferencesite_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.preference_site_item_tvname);
        }
    }
}
