/*
 * Adapter over a list of FilesBean that it keeps by reference, so after items are added or removed
 * the adapter must be notified before rows refresh. The click listener is attached during binding,
 * so it must be set before rows are bound; rows bound earlier get no click handler. The position
 * is read from the holder at click time, not captured at bind time.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * Rows of local files to pick from: the file name over its path; a tap hands the row to the listener.
 */
public class PfAudioFileListAdapter extends RecyclerView.Adapter<PfAudioFileListAdapter.MyViewHolder> {
    private List<FilesBean> mlist;
    private Context mcontext;

    public PfAudioFileListAdapter(List<FilesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null, so pass an empty list instead of null.
        return mlist.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_file_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_name.setText(mlist.get(i).getName());
        myViewHolder.tv_path.setText(mlist.get(i).getPath());
        // Without a listener, rows get no click handler at all; a recycled row keeps the handler
        // from its last bind.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's current place, which stays correct after
                    // items above it move.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_path;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.pf_file_item_tvname);
            tv_path = itemView.findViewById(R.id.pf_file_item_tvpath);
        }
    }
}
