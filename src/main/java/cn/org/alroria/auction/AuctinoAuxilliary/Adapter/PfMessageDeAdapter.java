/*
 * Shows a message thread. Each MessageDeBean row is drawn in one of two bubble layouts, depending
 * on whether its sender equals the customer string given to the constructor. The type argument
 * decides whether the iv_t image is shown on every row. Both layouts sit in one item view, and
 * binding shows one and hides the other.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfMessageDeAdapter extends RecyclerView.Adapter<PfMessageDeAdapter.MyViewHolder> {

    private List<MessageDeBean> mlist;
    private Context mcontext;
    private PfMessageDeAdapter.OnItemClickListener mOnItemClickListener;
    private int isCheck = -1;
    /**
     * The name compared against each message's sender. It must be non-null because equals is
     * called on it.
     */
    private String customer = "";
    /**
     * Only "jg" has an effect: it hides iv_t on every row. Any other value, including the default
     * "", shows it.
     */
    private String istype = "";

    /**
     * The parameter s becomes the customer name and type becomes the layout switch, replacing the
     * "" defaults.
     */
    public PfMessageDeAdapter(List<MessageDeBean> list, Context context, String s, String type) {
        mlist = list;
        mcontext = context;
        customer = s;
        istype = type;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(PfMessageDeAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // A sender equal to customer fills the li_y bubble, and any other sender fills li_my. For
        // example, with customer "abc", a message from "abc" uses li_y. Each branch hides the
        // other layout so a reused holder never shows both.
        if (customer.equals(mlist.get(position).getSender())) {
            myViewHolder.li_y.setVisibility(View.VISIBLE);
            myViewHolder.li_my.setVisibility(View.GONE);
            myViewHolder.tv_ywname.setText(mlist.get(position).getSender());
            myViewHolder.tv_ywmsg.setText(mlist.get(position).getMessage());
        } else {
            myViewHolder.li_my.setVisibility(View.VISIBLE);
            myViewHolder.li_y.setVisibility(View.GONE);
            myViewHolder.tv_myname.setText(mlist.get(position).getSender());
            myViewHolder.tv_mymsg.setText(mlist.get(position).getMessage());
        }
        // This does not depend on the row and is reapplied on every bind.
        if ("jg".equals(istype)) {
            myViewHolder.iv_t.setVisibility(View.GONE);
        } else {
            myViewHolder.iv_t.setVisibility(View.VISIBLE);
        }

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so the callback gets the
                    // current layout position rather than the one from binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_deitem_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The two alternative bubble containers, exactly one of which is visible after binding.
         */
        LinearLayout li_y, li_my;
        ImageView iv_t;
        TextView tv_ywname;
        TextView tv_ywmsg;
        TextView tv_myname;
        TextView tv_mymsg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_t = itemView.findViewById(R.id.message_deitem_iv);
            li_my = itemView.findViewById(R.id.message_deitem_lim);
            li_y = itemView.findViewById(R.id.message_deitem_liy);
            tv_ywname = itemView.findViewById(R.id.message_yw_tvname);
            tv_ywmsg = itemView.findViewById(R.id.message_yw_tvmsg);
            tv_myname = itemView.findViewById(R.id.message_my_tvname);
            tv_mymsg = itemView.findViewById(R.id.message_my_tvmsg);

        }
    }
}
