/*
 * Lists the business order numbers of the given order entries, each shown after an ordinal index
 * ending in a dot.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.R;

import java.util.List;

    public class OrderNumListAdapter extends RecyclerView.Adapter<OrderNumListAdapter.MyViewHolder> {
    private List<PaymentDetailBean.OrderInfo> mlist;
    private Context mcontext;

    public OrderNumListAdapter(List<PaymentDetailBean.OrderInfo> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Ordinals below 10 are zero-padded to two digits. Position 0 shows "01." and position 8
        // shows "09.". Position 9 shows "10.", and from position 99 on it grows to three digits,
        // "100.".
        if (position < 9) {
            holder.tv_left.setText("0"+(position+1)+".");
        }else {
            holder.tv_left.setText((position+1)+".");
        }

        // Rows have no click handling and only display the order number.
        holder.tv_order_num.setText(mlist.get(position).getBusinessOrderNo());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_num_layout, parent, false);
            return new MyViewHolder(view);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_order_num;
            TextView tv_left;

            public MyViewHolder(View view) {
                super(view);
                tv_order_num=view.findViewById(R.id.tv_order_num);
                tv_left = view.findViewById(R.id.tv_left);
            }
        }
    }
