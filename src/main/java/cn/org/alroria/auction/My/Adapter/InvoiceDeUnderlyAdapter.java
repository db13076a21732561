/*
 * Lists lots for an invoice detail screen, one row per LsFwfBean.LotBean with its name, end time
 * and charge. Each bind reads the entry at that index and writes three text views. There are no
 * listeners or selection state; the adapter holds only the list and the context.
 */
package cn.org.alroria.auction.My.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.LsFwfBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class InvoiceDeUnderlyAdapter extends RecyclerView.Adapter<InvoiceDeUnderlyAdapter.MyViewHolder> {
    private List<LsFwfBean.LotBean> mlist;
    private Context mcontext;

    public InvoiceDeUnderlyAdapter(List<LsFwfBean.LotBean> mlist, Context mcontext) {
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

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int i) {
        // Appending "" turns the getter's result into a String before it is given to the TextView.
        myViewHolder.tv_name.setText(mlist.get(i).getLotName()+"");
        myViewHolder.tv_time.setText(mlist.get(i).getLotEndTime()+"");
        // The charge goes through NumberUtils.numberfMoney and then gets the "元" suffix, so the
        // shown format depends on that helper.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(i).getCharge())+"元");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invoicedeunderly_layout, viewGroup,false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_money;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.invoicedeunderly_tvbdname);
            tv_time = (TextView) itemView.findViewById(R.id.invoicedeunderly_tvcjtime);
            tv_money = (TextView) itemView.findViewById(R.id.invoicedeunderly_tvmoney);
        }
    }
}
