/*
 * Shows a single-choice list of MyIconModel names, marking the chosen row with a highlight colour
 * and a visible check image. The chosen index lives in isCheck, which the owner sets through
 * setIscheck or a row click updates. Each bind compares its position to isCheck, so a full refresh
 * after a change redraws every row in the right state.
 */
package cn.org.alroria.auction.AuctionCalendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;

import java.util.List;

public class AssetsDropJdAdapter extends RecyclerView.Adapter<AssetsDropJdAdapter.MyViewHolder> {

    private Context mcontext;
    private List<MyIconModel> mlist;
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is marked until a value is
     * set.
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;

    public AssetsDropJdAdapter(List<MyIconModel> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list yields 0; the list must not be
        // null.
        if (mlist.size() != 0)
            return mlist.size();
        else
            return 0;
    }

    /**
     * Only stores the index; the caller must refresh the adapter for rows already on screen to
     * change.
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
        myViewHolder.mTv_name.setText("" + mlist.get(i).getName());
        // A click handler is attached only if a listener was registered before this row was bound.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when clicked, not taken from i, so it stays right after
                    // rows move.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    isCheck = layoutPosition;

                    // notifyDataSetChanged below rebinds the row, and the bind then replaces this
                    // colour with color_e1363a for the checked position.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                    notifyDataSetChanged();
                }
            });
        }
        if (isCheck == i) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.iv_yes.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_drop_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_yes;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_drop_item_tvname);
            iv_yes = itemView.findViewById(R.id.assets_drop_item_ivyes);
        }
    }
}
