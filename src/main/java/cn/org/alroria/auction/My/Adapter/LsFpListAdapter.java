/*
 * Lists invoice entries from SoftWareBean.InvoiceUrlListBean, each showing an amount with "元" and
 * two tappable text views. Taps on tv_ck go to the view listener and taps on tv_share go to the
 * OnItemJnClickListener. Both pass the tapped view and the row's layout position read at click
 * time. Each listener is attached only to rows bound after it was set.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class LsFpListAdapter extends RecyclerView.Adapter<LsFpListAdapter.MyViewHolder> {
    private List<SoftWareBean.InvoiceUrlListBean> mlist;
    /**
     * Typed with FpListAdapter's listener interface, not the OnItemClickListener declared in this
     * class, so callers of setOnItemClickListener must supply an
     * FpListAdapter.OnItemClickListener.
     */
    private FpListAdapter.OnItemClickListener mOnItemClickListener;
    private OnItemJnClickListener mOnItemJnClickListener;
    private Context mcontext;

    public LsFpListAdapter(List<SoftWareBean.InvoiceUrlListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // The count is just mlist.size() on both branches; a null list throws here.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(FpListAdapter.OnItemClickListener itemOnItemClickListener) {
        this.mOnItemClickListener = itemOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemJnClickListener(OnItemJnClickListener itemmOnItemJnClickListener) {
        this.mOnItemJnClickListener = itemmOnItemJnClickListener;
    }

    public interface OnItemJnClickListener {
        void onItemJnClick(View view, int pos);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The amount is shown as the bean returns it with "元" appended, without going through
        // NumberUtils.
        myViewHolder.tv_money.setText(mlist.get(i).getAmount() + "元");

        // Bound only when a listener is present; with none, tv_ck gets no handler from this bind.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the position follows the holder if rows have moved
                    // since binding.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_ck, position);
                }
            });


        }

        // Handled separately from the tv_ck listener; either one can be set without the other.
        if (mOnItemJnClickListener != null) {
            myViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemJnClickListener.onItemJnClick(myViewHolder.tv_share, position);
                }
            });


        }


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsfplist_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Finds the three views once per inflated item so later binds only set text and handlers.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_money;
        TextView tv_share;
        TextView tv_ck;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_money = (TextView) itemView.findViewById(R.id.lsfplist_item_tvmoney);
            tv_share = (TextView) itemView.findViewById(R.id.lsfplist_item_tvshare);
            tv_ck = (TextView) itemView.findViewById(R.id.lsfplist_item_tvck);
        }
    }
}
