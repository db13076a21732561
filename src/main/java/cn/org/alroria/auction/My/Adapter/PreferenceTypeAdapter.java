/*
 * Shows type names as toggleable tags whose on/off state is kept per row position in isMap. The
 * constructor marks each initial position off. A click flips that position's entry, reports the
 * name view and position to the listener, and calls notifyDataSetChanged, so onBindViewHolder
 * reapplies the on or off styling to every row. setDelData resets positions to off without
 * touching the displayed list.
 */
package cn.org.alroria.auction.My.Adapter;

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

public class PreferenceTypeAdapter extends RecyclerView.Adapter<PreferenceTypeAdapter.MyViewHolder> {
    private Context mcontext;
    private List<MyIconModel> mlist;
    /**
     * Holds the toggle state by position. It is public, so callers can read which positions are
     * true or preset them before the rows bind.
     */
    public Map<Integer, Boolean> isMap = new HashMap<>();

    public PreferenceTypeAdapter(List<MyIconModel> data, Context mContext) {
        this.mlist = data;
        this.mcontext = mContext;
        // Seeding every initial index with false lets the click handler unbox the entry for any of
        // these rows.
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
     * Sets positions 0 to dataNew.size()-1 back to false. mlist stays the same, entries past
     * dataNew.size() keep their value, and nothing is redrawn until the rows are notified.
     */
    public void setDelData(List<MyIconModel> dataNew) {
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
        // The tag shows getName(); appending "" turns a null into the text null.
        holder.mTv_name.setText(mlist.get(position).getName() + "");

        if (mOnItemClickListener != null) {
            // 设定item监听点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // Flips the state: an entry of true becomes false and one of false becomes
                    // true.
                    if (isMap.get(pos)) {
                        isMap.put(pos, false);
                    } else {
                        isMap.put(pos, true);
                    }
                    // This background is set right away, but the notifyDataSetChanged call below
                    // rebinds the rows, so the styling from isMap takes its place.
                    holder.mTv_name.setBackgroundResource(R.drawable.shape_pre_bg_yes);
                    mOnItemClickListener.onItemClick(holder.mTv_name, pos);
                    notifyDataSetChanged();
                }
            });
        }
        // The on state uses the e1363a stroke background and e1363a text color, and the off state
        // uses the f5f5f5 fill and 19233C text. Positions without an entry are not restyled.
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
