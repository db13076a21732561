/*
 * Renders price ranges as a single-choice list of titles. The row whose index equals isCheck gets
 * the red stroke background and red text; every other row gets the plain background and dark text.
 * The selection moves in two ways: from outside through setIscheck, or by a tap, which updates
 * isCheck, calls the listener and then redraws all rows. Taps work only on rows bound after
 * setOnItemClickListener was called.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 司法拍辅筛选-价格区间Adapter：单选，选中项红色描边。
 */
public class CaaPfPriceListAdapter extends RecyclerView.Adapter<CaaPfPriceListAdapter.MyViewHolder> {
    private List<AssetsMoneyBean> mlist;
    private Context mcontext;
    /**
     * Index of the selected row. The initial -1 matches no position, so nothing is highlighted,
     * and any value outside 0..size-1 has the same effect.
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;

    public CaaPfPriceListAdapter(List<AssetsMoneyBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setIscheck(int ischeck) {
        isCheck = ischeck;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The + "" shows a null title as the text "null" instead of passing null.
        holder.mTv_name.setText(mlist.get(position).getTitle() + "");
        if (isCheck == position) {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_stroke_e1363a_solid_f5f5f5_corner_12_bg);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        } else {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_solid_f5f5f5_radius_12_bg);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // isCheck is set before the callback, so the highlight follows the tap even if
                    // the listener does nothing. notifyDataSetChanged then repaints both the old
                    // and the new selected row.
                    isCheck = pos;
                    mOnItemClickListener.onItemClick(holder.mTv_name, pos);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.caapf_price_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.caapf_price_item_tvname);
        }
    }
}
