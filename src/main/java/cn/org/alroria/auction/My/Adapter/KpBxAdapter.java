/*
 * Lists historical items with institution name, lot name, pay time and approval fee, one row per
 * HistoricalBxBean.DataBean.ItemBean. A missing fee shows as "无" and a missing pay time as an
 * empty text. One listener, if set before binding, is attached to the tv_sq text view, not the
 * whole row, and receives that view and the row's layout position.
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

public class KpBxAdapter extends RecyclerView.Adapter<KpBxAdapter.MyViewHolder> {
    private List<HistoricalBxBean.DataBean.ItemBean> mlist;
    private Context mcontext;
    /**
     * Read on each bind; set it before the list is shown, because rows bound while it is null get
     * no click handler on tv_sq.
     */
    private KpBxAdapter.OnItemClickListener mOnItemClickListener;


    public KpBxAdapter(List<HistoricalBxBean.DataBean.ItemBean> mlist, Context mcontext) {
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


    public void setOnItemClickListener(KpBxAdapter.OnItemClickListener itemOnItemClickListener) {
        this.mOnItemClickListener = itemOnItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tv_jg.setText(mlist.get(position).getMechanismName() + "");
        myViewHolder.mTv_name.setText(mlist.get(position).getLotName() + "");
        // Pay time is written when present; with null or "" the view is cleared, so a recycled
        // holder does not show the text from its last bind.
        if (mlist.get(position).getPayTime() != null && !"".equals(mlist.get(position).getPayTime())) {
            myViewHolder.tv_time.setText(mlist.get(position).getPayTime() + "");
        } else {
            myViewHolder.tv_time.setText("");
        }

        // The fee is formatted and suffixed with "元" only when it is neither null nor "";
        // otherwise the row shows "无". For example, a null fee shows "无", and a non-empty fee
        // shows the numberfMoney result followed by "元".
        if (mlist.get(position).getApprovalFee() != null && !"".equals(mlist.get(position).getApprovalFee())) {
            myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(position).getApprovalFee()) + "元");
        } else {
            myViewHolder.tv_money.setText("无");
        }

        // Only tv_sq gets the handler, so a tap elsewhere on the row does nothing here.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_sq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This local hides the method parameter; it is read when the click happens, so
                    // it gives the holder's current position rather than the one at bind time.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_sq, position);

                }
            });
        }


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kpbx_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Finds the five views once per inflated item; later binds only write text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_time;
        TextView tv_jg;
        TextView tv_money;
        TextView tv_sq;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.kpbx_item_tvname);
            tv_time = itemView.findViewById(R.id.kpbx_item_tvtime);
            tv_jg = itemView.findViewById(R.id.kpbx_item_tvjg);
            tv_money = itemView.findViewById(R.id.kpbx_item_tvbxf);
            tv_sq = (TextView) itemView.findViewById(R.id.kpbx_item_tvsq);
        }
    }


    //define an interface
    public interface OnItemClickListener {
        /**
         * view is always the tv_sq text view; pos is the holder's layout position when tapped.
         */
        void onItemClick(View view, int pos);

    }
}
