/*
 * Shows province names in a grid of text cells and reports a tap to the listener with the cell's
 * layout position. It keeps no selection state, so every cell looks the same. The listener must be
 * set before rows are bound, because onBindViewHolder attaches click handlers only when one is
 * present.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.CourtProvinceBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 法院-省份宫格Adapter
 */
public class CourtProvinceAdapter extends RecyclerView.Adapter<CourtProvinceAdapter.MyViewHolder> {
    private List<CourtProvinceBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public CourtProvinceAdapter(List<CourtProvinceBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // The list is used by reference, so the caller must call a notify method after changing
        // it; a null list throws here.
        return mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // Concatenating with "" shows a null province name as "null" instead of failing.
        myViewHolder.mTv_name.setText("" + mlist.get(i).getName());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of capturing i, so it stays
                    // current after items shift.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.courtprovince_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.courtprovince_item_tvname);
        }
    }
}
