/*
 * Shows a multi-choice list of strings where each row toggles on its own. isMap maps each row
 * index to whether it is selected: the constructor fills false for every index, a click flips one
 * entry, and each bind reads the entry for its position to pick text colour and background. The
 * map is public, so the owner can read the selection or reset it through setDelData.
 */
package cn.org.alroria.auction.AuctionCalendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionDropWtAdapter extends RecyclerView.Adapter<AuctionDropWtAdapter.MyViewHolder> {

    private Context mcontext;
    private List<String> mlist;
    /**
     * Every bound index needs an entry: get returns null for a missing key, and unboxing it in an
     * if throws NullPointerException.
     */
    public Map<Integer, Boolean> isMap = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;

    public AuctionDropWtAdapter(List<String> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        else
            return 0;
    }

    /**
     * Sets false for indexes 0 to size-1 of the given list, leaving higher keys untouched; the
     * list's contents are not read and nothing is redrawn here.
     */
    public void setDelData(List<String> fragments) {
        for (int i = 0; i < fragments.size(); i++) {
            isMap.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myViewHolder.mTv_name.setText("" + mlist.get(i));
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    // Flips the flag for the clicked index, e.g. false becomes true on a first
                    // click and false again on a second.
                    if (isMap.get(layoutPosition)) {
                        isMap.put(layoutPosition, false);
                    } else {
                        isMap.put(layoutPosition, true);
                    }
                    // The listener runs after the flip, so it sees the new state in isMap; no
                    // notify call follows, so the row's look changes only when it is next bound.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
        if (isMap.get(i)) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_drop_ybg);
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_drop_nbg);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_dropmore_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }
}
