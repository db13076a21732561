/*
 * Shows a single-choice list of plain strings, marking the chosen row by swapping its background
 * drawable and text colour. isCheck holds the chosen index, set by setIscheck or by a row click;
 * each bind compares its position to it, and a click triggers a full refresh so the previously
 * marked row loses its mark.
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

import java.util.List;

public class AuctionDropListAdapter extends RecyclerView.Adapter<AuctionDropListAdapter.MyViewHolder> {

    private Context mcontext;
    private List<String> mlist;
    /**
     * -1 leaves every row unmarked at the start.
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;

    public AuctionDropListAdapter(List<String> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        else
            return 0;
    }

    /**
     * Stores the index without refreshing; call a notify method afterwards so visible rows redraw.
     */
    public void setIscheck(int isChe) {
        isCheck = isChe;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Prefixing an empty string makes a null entry show as the text null instead of failing.
        myViewHolder.mTv_name.setText("" + mlist.get(i));
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when clicked, not taken from i, so it stays right after
                    // items move.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    isCheck = layoutPosition;

                    // This is the same colour the checked branch applies below, so the row already
                    // looks marked before the refresh rebinds it.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                    notifyDataSetChanged();
                }
            });
        }
        // Both branches set background and colour, since a recycled holder keeps whatever its last
        // bind left.
        if (isCheck == i) {
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.auction_dropwt_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.auction_dropwt_item_tvname);
        }
    }
}
