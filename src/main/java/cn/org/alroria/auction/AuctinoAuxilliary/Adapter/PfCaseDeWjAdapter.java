/*
 * Shows a case record's attachments as rows of names and reports taps to a single listener. The
 * list passed in is used directly, so its owner changes it and then notifies the adapter. A tap
 * reports the row view and its current layout position, and the listener uses that position to
 * index the same list.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * Attachments of one case record, each shown by name with a play mark; a tap hands the row to the listener.
 */
public class PfCaseDeWjAdapter extends RecyclerView.Adapter<PfCaseDeWjAdapter.MyViewHolder> {
    /**
     * This is the caller's list, not a copy, and it must not be null because getItemCount reads
     * its size.
     */
    private List<PfCaseDeBean.AnnexeBean> mlist;
    private Context mcontext;

    public PfCaseDeWjAdapter(List<PfCaseDeBean.AnnexeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Only rows bound after this call get a click handler, so set the listener before the list is
     * first laid out.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_casede_wj_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // A null name shows as empty text, because TextView treats null as an empty string.
        myViewHolder.tv_name.setText(mlist.get(i).getName());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is clicked, so it stays correct after rows
                    // move.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.pf_casede_wj_item_tvname);
        }
    }
}
