/*
 * Shows a list of city names, one text row each, and highlights the single row whose position was
 * given to setIsCheck. All other rows get the plain colours. setData swaps the whole list and
 * redraws every row. setIsCheck only stores the index, so the new highlight appears only when rows
 * are bound again. A tap on a row is passed to the registered listener together with the row's
 * current layout position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.CityInfo;
import cn.org.alroria.auction.R;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> {

    private Context mcontext;
    private List<CityInfo> mlist;
    private CityAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row. The default -1 never equals an adapter position, since
     * positions start at 0, so no row is highlighted until a caller sets one.
     */
    private int isCheck = -1;

    public CityAdapter(List<CityInfo> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;

    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row. The highlight
     * index is kept, so it may now point at a different city.
     */
    public void setData(List<CityInfo> list) {
        this.mlist = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index and does not notify. Rows pick up the new colours when they are next
     * bound, for example after setData or after the caller triggers a refresh.
     */
    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_text, parent, false);
        return new MyViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(CityAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.mTv_name.setText("" + mlist.get(i).getCityName());
        // The listener is attached only if it was set before this row was bound. A listener set
        // later reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from i, so it matches
                    // the row's current place in the layout.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }

        // Both branches set text and background colour because holders are recycled. With isCheck
        // 2, row 2 gets the highlight colours, and a holder that showed row 2 and is reused for
        // row 5 gets the plain colours back.
        if (isCheck == i) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.color_f5f5f5));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.tv_text);
        }
    }

}
