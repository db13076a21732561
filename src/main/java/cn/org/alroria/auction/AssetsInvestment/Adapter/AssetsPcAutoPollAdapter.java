/*
 * Feeds a looping news ticker. It reports an effectively endless item count and maps each adapter
 * position back onto the AssetsNewsBean list with a modulo, so the titles repeat in order. Each
 * row shows a title and a small dot, and the dot's drawable marks the first entry of each cycle.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class AssetsPcAutoPollAdapter extends RecyclerView.Adapter<AssetsPcAutoPollAdapter.BaseViewHolder> {
    private final Context mContext;
    /**
     * Bind divides by this list's size, so bind must never run while the list is empty;
     * getItemCount prevents that by returning zero.
     */
    private final List<AssetsNewsBean> mData;

    public AssetsPcAutoPollAdapter(Context mContext, List<AssetsNewsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnItemClickListener{
        void onItemClick(View v , int position);
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position modulo the list size picks the entry: with 3 entries, positions 0, 1, 2, 3
        // and 4 show entries 0, 1, 2, 0 and 1.
        holder.content.setText(mData.get(position % mData.size()).getTitle());
        // Only positions that map to entry 0 get the first dot drawable; with 3 entries, that is
        // positions 0, 3, 6 and so on.
        if (position % mData.size() == 0) {
            holder.v_cir.setBackgroundResource(R.drawable.shape_pcred_oval);
        } else {
            holder.v_cir.setBackgroundResource(R.drawable.shape_pcgray_oval);
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw layout position is reported, not reduced modulo the size, so the
                    // listener must apply % mData.size() itself. Tapping position 4 with 3 entries
                    // reports 4, which means entry 1.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context stored at construction rather than the parent's context.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pcmarquee_item_layout, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // The count is Integer.MAX_VALUE whenever there is data, and zero while the list is empty.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        View v_cir;

        public BaseViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.pcmarquee_tvname);
            v_cir = itemView.findViewById(R.id.pcmarquee_v);
        }

    }
}
