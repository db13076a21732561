/*
 * Shows a list of invoice entries, one row each, with the entry's amount followed by 元 and two
 * tappable text views. Each tappable view reports to its own optional listener together with the
 * row's current layout position. The list is kept by reference and read on every bind. Listeners
 * are only wired up while a row is being bound, so they must be set before the adapter binds its
 * rows.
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

public class FpListAdapter extends RecyclerView.Adapter<FpListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; the caller owns this list and must notify the adapter after
     * changing it.
     */
    private List<SoftWareBean.InvoiceUrlListBean> mlist;
    private Context mcontext;

    public FpListAdapter(List<SoftWareBean.InvoiceUrlListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns the list size either way, so an empty list shows no rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Two independent callbacks, one per tappable text view in a row; either may be left unset.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemJnClickListener mOnItemJnClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setOnItemJnClickListener(OnItemJnClickListener mOnItemJnClickListener) {
        this.mOnItemJnClickListener = mOnItemJnClickListener;
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(@NonNull FpListAdapter.MyViewHolder myViewHolder, int position) {
        // The amount is turned into text by concatenation with 元 appended, so an amount of 100
        // shows as 100元.
        myViewHolder.tv_money.setText(mlist.get(position).getAmount()+"元");
        // The handler is attached only if a listener exists when this row is bound; a listener set
        // later takes effect only after the rows are rebound.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it reflects any changes to the
                    // list since the row was bound.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_ck, position);
                }
            });
        }
        // Same pattern as above, but for the second tappable view and its separate listener.
        if (mOnItemJnClickListener != null) {
            myViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemJnClickListener.onItemJnClick(myViewHolder.tv_share,position);
                }
            });
        }
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public FpListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fplist_item_layout, parent, false);
        return new FpListAdapter.MyViewHolder(view);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_money;
        TextView tv_ck;
        TextView tv_share;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.fplist_item_tvmoney);
            tv_ck = itemView.findViewById(R.id.fplist_item_tvck);
            tv_share = itemView.findViewById(R.id.fplist_item_tvshare);
        }
    }

    /**
     * Receives the tapped text view and the row's layout position.
     */
    public interface OnItemClickListener {
         void onItemClick(View view, int position);
    }
    public interface OnItemJnClickListener {
         void onItemJnClick(View view, int position);
    }
}
