/*
 * Shows a read-only list of charge rows, each with a company name, a lot name, a payable charge
 * and a deal price written as money with a 元 suffix. RecyclerView calls onCreateViewHolder to
 * inflate a row and cache its views in MyViewHolder. It then calls onBindViewHolder to fill those
 * views from the list entry at the row's position. A listener registered through
 * setOnItemClickListener receives row clicks.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.SoftwareDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class OrderUnderlyAdapter extends RecyclerView.Adapter<OrderUnderlyAdapter.MyViewHolder> {
    private Context mcontext;
    private List<SoftwareDeBean.SoftWareChargeInfoBean> mlist;

    public OrderUnderlyAdapter(List<SoftwareDeBean.SoftWareChargeInfoBean> data, Context mContext) {
        this.mlist = data;
        this.mcontext = mContext;
    }


    @Override
    public int getItemCount() {
        // The count is simply the list size, so an empty list gives zero rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    /**
     * 添加点击按钮
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * Only rows bound after this call get a click handler, so register the listener before the
     * list is shown or rebind the rows afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Appending "" turns each getter result into a String, so a null name shows as the text
        // null.
        holder.tv_company.setText(mlist.get(position).getCompanyName() + "");
        holder.tv_name.setText(mlist.get(position).getLotName() + "");
        // NumberUtils.numberfMoney formats the amount and "元" is appended as the currency unit;
        // the deal price on the next line uses the same format.
        holder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(position).getPayableCharge()) + "元");
        holder.tv_cj.setText(NumberUtils.numberfMoney(mlist.get(position).getDealPrice()) + "元");


        if (mOnItemClickListener != null) {
            // 设定item监听点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so a holder that was reused or moved reports the row it shows now.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);

                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderunderly_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou;

        TextView tv_company;

        TextView tv_name;

        TextView tv_money;

        TextView tv_cj;

        public MyViewHolder(View itemView) {
            super(itemView);
            // These ids tie the company name, lot name, payable charge and deal price fields to
            // views in orderunderly_item_layout.
            tv_company = itemView.findViewById(R.id.orderde_tvauctionname);
            iv_tou = itemView.findViewById(R.id.orderde_iv);
            tv_name = itemView.findViewById(R.id.orderde_tvname);
            tv_money = itemView.findViewById(R.id.orderde_tvsyf);
            tv_cj = itemView.findViewById(R.id.orderde_tvmoney);

        }
    }
}
