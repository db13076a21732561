/*
 * Shows a list of PfAddDeliveryDsrDeBean rows in a RecyclerView, each row showing a name, phone
 * number, ID number and litigation status copied straight from the bean. The constructor keeps the
 * caller's list as the data. MyViewHolder looks up the four TextViews once per inflated row, and
 * onBindViewHolder fills them for a position. An optional OnItemDelClickListener receives
 * whole-row clicks together with the row's position.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryDsrDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfDeliveryDeDsrAdapter extends RecyclerView.Adapter<PfDeliveryDeDsrAdapter.MyViewHolder> {

    private Context mcontext;
    private List<PfAddDeliveryDsrDeBean> mlist;
    private OnItemDelClickListener mOnItemDelClickListener;

    public PfDeliveryDeDsrAdapter(List<PfAddDeliveryDsrDeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is zero for an empty list; a null list throws
        // NullPointerException here.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name,tv_call,tv_id,tv_dw;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name=itemView.findViewById(R.id.pf_deliveryde_dsr_tvname);
            tv_call=itemView.findViewById(R.id.pf_deliveryde_dsr_tvcall);
            tv_id=itemView.findViewById(R.id.pf_deliveryde_dsr_tvid);
            tv_dw=itemView.findViewById(R.id.pf_deliveryde_dsr_tvdw);
        }
    }


    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemDelClickListener) {
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // The bean values are set without null checks, so setText receives whatever the getters
        // return.
        myViewHolder.tv_name.setText(mlist.get(i).getName());
        myViewHolder.tv_call.setText(mlist.get(i).getPhoneNumber());
        myViewHolder.tv_id.setText(mlist.get(i).getIdNumber());
        myViewHolder.tv_dw.setText(mlist.get(i).getLitigationStatus());

        // Clicks are only wired for rows bound after setOnItemDelClickListener has been called.
        if (mOnItemDelClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the adapter position at click time keeps the reported index correct
                    // after inserts or removals shift the row.
                    int pos = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemClick(myViewHolder.itemView,pos);
                }
            });

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_deliveryde_dsr_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own holder pool.
        return position;
    }

    public interface OnItemDelClickListener {
        void onItemClick(View v, int pos);
    }
}
