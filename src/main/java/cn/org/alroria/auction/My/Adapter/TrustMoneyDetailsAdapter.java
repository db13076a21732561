/*
 * Shows deposit detail records, filling six text views per row from the matching DepositDeBean:
 * name, detail type, current status, transaction number, channel and transaction time.
 * onCreateViewHolder inflates and caches the row views, and onBindViewHolder fills them. An
 * optional item-click callback receives the tapped row's position.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.DepositDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class TrustMoneyDetailsAdapter extends RecyclerView.Adapter<TrustMoneyDetailsAdapter.MyViewHolder> {
    private List<DepositDeBean> mlist;
    private Context mcontext;

    public TrustMoneyDetailsAdapter(List<DepositDeBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, and an empty list gives zero rows; the list itself must be
        // non-null because size() is called on it directly.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Call this before rows are bound. The click handler is attached in onBindViewHolder only when
     * a listener is already present, so rows bound earlier have none until they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Each value is concatenated with an empty string, so numbers become text and a null field
        // shows as the literal text null.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        myViewHolder.tv_type.setText("" + mlist.get(position).getDetailType());
        myViewHolder.tv_status.setText("" + mlist.get(position).getCurrentStatus());
        myViewHolder.tv_num.setText("" + mlist.get(position).getTxNum());
        myViewHolder.tv_qd.setText("" + mlist.get(position).getChannel());
        myViewHolder.tv_time.setText("" + mlist.get(position).getTxTime());


        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than using the bound position, so
                    // the callback gets the row's current layout index even if items shifted after
                    // binding.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, because RecyclerView attaches the
        // view itself while the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trustmoney_de_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the six text views once per inflated row, so binding does not repeat findViewById
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_type;
        TextView tv_status;
        TextView tv_qd;
        TextView tv_num;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.trustmoney_de_item_tvname);
            tv_type = (TextView) itemView.findViewById(R.id.trustmoney_de_item_tvtype);
            tv_status = (TextView) itemView.findViewById(R.id.trustmoney_de_item_tvstatus);
            tv_qd = (TextView) itemView.findViewById(R.id.trustmoney_de_item_tvqd);
            tv_num = (TextView) itemView.findViewById(R.id.trustmoney_de_item_tvnum);
            tv_time = (TextView) itemView.findViewById(R.id.trustmoney_de_item_tvtime);
        }
    }
}
