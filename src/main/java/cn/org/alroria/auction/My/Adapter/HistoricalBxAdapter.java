/*
 * Lists past records of the HistoricalBxBean item type, one row each. A row shows the lot name,
 * the apply-invoice time, the approval fee formatted by NumberUtils.numberfMoney with 元 appended,
 * and the mechanism name. One text view in each row forwards taps to an optional listener along
 * with the row's current layout position. The item list is kept by reference and read on every
 * bind, so the caller must notify the adapter after changing it.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.HistoricalBxBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class HistoricalBxAdapter extends RecyclerView.Adapter<HistoricalBxAdapter.MyViewHolder> {
    private List<HistoricalBxBean.DataBean.ItemBean> mlist;
    private Context mcontext;

    /**
     * The list is stored as given, not copied, and must not be null because getItemCount calls
     * size on it.
     */
    public HistoricalBxAdapter(List<HistoricalBxBean.DataBean.ItemBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Yields the list size in both branches; an empty list simply shows no rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(@NonNull HistoricalBxAdapter.MyViewHolder myViewHolder, int position) {
        // Prefixing with an empty string turns any value into text, so a getter returning null
        // would show the word null in the row.
        myViewHolder.mTv_name.setText(""+mlist.get(position).getLotName());
        myViewHolder.tv_time.setText(""+mlist.get(position).getApplyInvoiceTime());
        // Number formatting is left to NumberUtils.numberfMoney, and only the 元 suffix is added
        // here.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(position).getApprovalFee()) + "元");
        myViewHolder.tv_jg.setText(""+mlist.get(position).getMechanismName());
        // The tap handler exists only if a listener was set before this row was bound; set it
        // before attaching the adapter.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_sq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the tap happens, so it stays correct after
                    // list changes that moved this row.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_sq, position);
                }
            });
        }
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public HistoricalBxAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.historicalbx_item_layout, parent, false);
        return new HistoricalBxAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_time;
        TextView tv_money;
        TextView tv_jg;
        TextView tv_sq;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.historicalbx_item_tvname);
            tv_time = itemView.findViewById(R.id.historicalbx_item_tvtime);
            tv_jg = itemView.findViewById(R.id.historicalbx_item_tvjg);
            tv_money = itemView.findViewById(R.id.historicalbx_item_tvmoney);
            // The tappable view stored in tv_sq is looked up by the id historicalbx_item_tvxq.
            tv_sq = itemView.findViewById(R.id.historicalbx_item_tvxq);
        }
    }

    /**
     * Receives the tapped text view and the row's layout position.
     */
    public interface OnItemClickListener {
         void onItemClick(View view, int position);
    }
}
