/*
 * Presents a list of news items as a seemingly endless RecyclerView. Whenever data exists, the
 * count is Integer.MAX_VALUE and each adapter position is folded back onto the list with a modulo.
 * Each row shows the title and a formatted publish time. Rows that map to the first item get the
 * red dot drawable, and all others get the other dot drawable. An optional click listener receives
 * the raw adapter position, and it must be set before rows are bound.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class AssetsAutoPollAdapter extends RecyclerView.Adapter<AssetsAutoPollAdapter.BaseViewHolder>{

    /**
     * The list is kept by reference, not copied, so changes to it show only after the next rebind.
     */
    private final List<AssetsNewsBean> mData;
    private final Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public AssetsAutoPollAdapter(Context mContext, List<AssetsNewsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public AssetsAutoPollAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.marquee_item_layout, parent, false);
        return new AssetsAutoPollAdapter.BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AssetsAutoPollAdapter.BaseViewHolder holder, int position) {

        // position % size maps the huge adapter range onto the list: with 3 items, positions 0, 3
        // and 6 all show item 0, and position 7 shows item 1.
        holder.content.setText(mData.get(position% mData.size()).getTitle());
        // The publish time must be a string that Long.parseLong accepts, or a
        // NumberFormatException propagates out of the bind.
        holder.time.setText(DateUtil.getDateStr(Long.parseLong(mData.get(position% mData.size()).getPublishTime())));
        // Only rows that map to item 0 get the red dot, so the mark recurs once per pass through
        // the list (positions 0, 3, 6 with 3 items).
        if (position%mData.size()==0) {
            holder.view_circle.setBackgroundResource(R.drawable.shape_circle_red);
        }else {
            holder.view_circle.setBackgroundResource(R.drawable.shape_circle_8c919d);
        }

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time and is the unfolded adapter value, so the
                    // listener must take it modulo the list size to find the item.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // An empty list reports 0, so the modulo in onBindViewHolder is never reached with a zero
        // divisor.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        TextView time;
        View view_circle;

        public BaseViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.marquee_tvname);
            time = (TextView) itemView.findViewById(R.id.marquee_tvtime);
            view_circle = itemView.findViewById(R.id.view_circle);
        }
    }
}
