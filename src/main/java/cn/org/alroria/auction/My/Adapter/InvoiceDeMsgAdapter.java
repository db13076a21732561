/*
 * Shows invoice detail rows as name/content pairs from a list of InvoiceBaseBean, one row per
 * entry. The text colour of the content and the visibility of a tip view depend on the row's name
 * and on two strings set from outside, invoiceStatus and invoiceType. Those setters only store the
 * value and do not call notify, so rows already on screen keep their look until they are bound
 * again. A row click listener, if set before binding, receives the item view and the row's layout
 * position at the time of the click.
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

import cn.org.alroria.auction.My.Bean.InvoiceBaseBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class InvoiceDeMsgAdapter extends RecyclerView.Adapter<InvoiceDeMsgAdapter.MyViewHolder> {
    private List<InvoiceBaseBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemAllClickListener mOnItemAllClickListener;

    /**
     * Starts as "", so neither "2" nor "4" matches and the three highlighted labels stay red until
     * a status is set; invoiceType starts null, and "2".equals(null) is false, so the tip stays
     * hidden until a type is set.
     */
    private String invoiceStatus = "";
    private String invoiceType;

    public InvoiceDeMsgAdapter(List<InvoiceBaseBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Both branches return mlist.size(), so the count is just the list size; the list passed
        // to the constructor must not be null or this throws.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnItemAllClickListener {
        void onItemAllClick(View view, int pos);
    }

    public void setOnItemAllClickListener(OnItemAllClickListener itemOnItemAllClickListener) {
        this.mOnItemAllClickListener = itemOnItemAllClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemOnItemClickListener) {
        this.mOnItemClickListener = itemOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int i) {
        myViewHolder.tv_name.setText(mlist.get(i).getName() + "");
        // Three labels get a highlight colour and every other label gets color_19233C. With status
        // "2" or "4" the status row turns color_2194AD and the amount and reason rows
        // color_e1363a; any other status makes all three color_e1363a. For example, status "4" on
        // the "发票状态" row gives color_2194AD.
        if ("发票金额".equals(mlist.get(i).getName()) || "发票状态".equals(mlist.get(i).getName()) || "驳回原因".equals(mlist.get(i).getName())) {
            if ("2".equals(invoiceStatus) || "4".equals(invoiceStatus)) {
                if ("发票状态".equals(mlist.get(i).getName())) {
                    myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                } else {
                    myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                }
            } else {
                myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }
        } else {
            myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }

        myViewHolder.tv_content.setText(mlist.get(i).getContent() + "");

        // The tip shows only on the "注册公司地址" row when invoiceType is "2"; the else branch hides it
        // again, so a recycled holder does not keep the tip from an earlier row.
        if ("注册公司地址".equals(mlist.get(i).getName()) && "2".equals(invoiceType)) {
            myViewHolder.ll_tip.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ll_tip.setVisibility(View.GONE);
        }

        //为ItemView设置监听器
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bind index
                    // i, so it matches where the holder sits at that moment.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the item view to itself; the parent
        // is passed only so the layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invoicedemsg_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the three views once per inflated item, so each bind only sets text, colour and
     * visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;
        View ll_tip;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.invoicedemsg_tvtitle);
            tv_content = (TextView) itemView.findViewById(R.id.invoicedemsg_tvcontent);
            ll_tip = itemView.findViewById(R.id.ll_tip);
        }
    }
}
