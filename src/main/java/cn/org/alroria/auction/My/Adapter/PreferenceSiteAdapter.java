/*
 * Shows site short names as toggleable tags whose on/off state lives in isMap, keyed by row
 * position. Unlike the constructor, setData and setDelData fill the map, marking positions off. A
 * click flips the clicked entry, reports the name view and position to the listener, and calls
 * notifyDataSetChanged. onBindViewHolder then restyles each row, using the corner-6 e1363a stroke
 * background and e1363a text when a row is on, and the corner-6 f5f5f5 fill and 19233C text when
 * it is off.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.SiteBean;
import cn.org.alroria.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferenceSiteAdapter extends RecyclerView.Adapter<PreferenceSiteAdapter.MyViewHolder> {
    private Context mcontext;
    private List<SiteBean> mlist;
    /**
     * Maps a row position to its toggle state and is public, so code outside the adapter can read
     * or change it. It starts empty, because the constructor adds no entries.
     */
    public Map<Integer, Boolean> isMap = new HashMap<>();

    public PreferenceSiteAdapter(List<SiteBean> data, Context mContext) {
        this.mlist = data;
        this.mcontext = mContext;
    }


    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Marks positions 0 to dataNew.size()-1 as off. The click handler unboxes the clicked
     * position's entry, so this method or setDelData must cover that position before the row is
     * clicked.
     */
    public void setData(List<SiteBean> dataNew) {
        for (int i = 0; i < dataNew.size(); i++) {
            isMap.put(i, false);
        }
    }

    /**
     * Does the same reset as setData. Neither method replaces mlist or calls notifyDataSetChanged,
     * so visible rows keep their styling until they are rebound.
     */
    public void setDelData(List<SiteBean> dataNew) {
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
        // The tag text is the site's short name; appending "" shows a null value as the text null.
        holder.mTv_name.setText(mlist.get(position).getShortName() + "");

        if (mOnItemClickListener != null) {
            // 设定item监听点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // Flips the state: false becomes true, and a second click sets it back to
                    // false.
                    if (isMap.get(pos)) {
                        isMap.put(pos, false);
                    } else {
                        isMap.put(pos, true);
                    }
                    // This background is temporary, because the notifyDataSetChanged call below
                    // rebinds the rows and the map-driven styling replaces it.
                    holder.mTv_name.setBackgroundResource(R.drawable.shape_pre_bg_yes);
                    mOnItemClickListener.onItemClick(holder.mTv_name, pos);
                    notifyDataSetChanged();
                }
            });
        }
        // Rows with no map entry, which is every row before setData or setDelData runs, are left
        // without the on/off styling.
        if (isMap.get(position) != null) {
            if (isMap.get(position)) {
                holder.mTv_name.setBackgroundResource(R.drawable.shape_stroke_e1363a_solid_f5f5f5_corner_6_bg);
                holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            } else {
                holder.mTv_name.setBackgroundResource(R.drawable.shape_solid_f5f5f5_radius_6_bg);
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
