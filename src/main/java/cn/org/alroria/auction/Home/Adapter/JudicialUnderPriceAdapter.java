/*
 * Binds JudicialRecordsBean bid records into a ranked list: position 0 is styled as the top record
 * and every later position as out. The top row's label depends on the status set through
 * setStatus. Two optional badges follow the record's isProv and isAgent values and are coloured to
 * match the row's rank. Each row shows the bid number and the price formatted by NumberUtils with
 * 元 appended. Clicks forward the row and its layout position to a listener set before binding.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class JudicialUnderPriceAdapter extends RecyclerView.Adapter<JudicialUnderPriceAdapter.MyViewHolder> {

    private List<JudicialRecordsBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read only when binding position 0. A null status behaves like any value other than "3".
     */
    private String status;

    public JudicialUnderPriceAdapter(List<JudicialRecordsBean> mlist, Context mcontext) {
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

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Stores the value only; the top row changes its label after the adapter is notified and that
     * row binds again.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // Rank comes from list position alone, so the caller's list order decides which record
        // appears as the top one.
        if (position == 0) {
            // "3" labels the top row "成交"; any other value, including null, labels it "领先".
            if ("3".equals(status)) {
                myViewHolder.tv_type.setText("成交");
            } else {
                myViewHolder.tv_type.setText("领先");
            }
            // Every style set for the top row is also set in the else branch, so recycled holders
            // do not carry its red look into lower rows.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_4_bg);
            myViewHolder.rl_bg.setBackgroundResource(R.drawable.shape_gradient_00f8dfdf_fcf1f1_bg);
            myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
            // The money colour is resolved through the bid-number view's resources; both views
            // belong to the same item view.
            myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
        } else {
            // Every row after the first reads "出局" and uses the grey pill and plain white
            // background.
            myViewHolder.tv_type.setText("出局");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_4_bg);
            myViewHolder.rl_bg.setBackgroundResource(R.color.white);
            myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
        }
        // Any positive isProv shows the badge, and zero or a negative value hides it. Hiding it
        // explicitly also clears the visibility left by a recycled holder.
        if (mlist.get(position).getIsProv() > 0) {
            myViewHolder.tv_you.setVisibility(View.VISIBLE);
            // The badge uses red on pink on the top row and grey on light grey elsewhere, matching
            // the row styling above.
            if (position == 0) {
                myViewHolder.tv_you.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.tv_you.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            } else {
                myViewHolder.tv_you.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.tv_you.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        } else {
            myViewHolder.tv_you.setVisibility(View.GONE);
        }
        // The agent badge follows the same rule with isAgent. Its text "委" is set again each time
        // it is shown.
        if (mlist.get(position).getIsAgent() > 0) {
            myViewHolder.tv_w.setVisibility(View.VISIBLE);
            myViewHolder.tv_w.setText("委");
            if (position == 0) {
                myViewHolder.tv_w.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.tv_w.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            } else {
                myViewHolder.tv_w.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.tv_w.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        } else {
            myViewHolder.tv_w.setVisibility(View.GONE);
        }
        myViewHolder.tv_bidnum.setText("" + mlist.get(position).getBidNum());
        // The numeric price is converted to a string before NumberUtils.numberfMoney formats it,
        // and 元 is appended to the result.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getPrice())) + "元");
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays valid after the list shifts.
                    final int layoutPosition = myViewHolder.getLayoutPosition();

                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public JudicialUnderPriceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underprice_item_layout, viewGroup, false);
        return new JudicialUnderPriceAdapter.MyViewHolder(view);
    }

    /**
     * Caches the six views of one bid row, looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bidnum;
        TextView tv_type;
        TextView tv_money;
        TextView tv_you;
        TextView tv_w;
        RelativeLayout rl_bg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bidnum = itemView.findViewById(R.id.underprice_tvbidnum);
            tv_type = itemView.findViewById(R.id.underprice_tvtype);
            tv_money = itemView.findViewById(R.id.underprice_tvmoney);
            tv_you = itemView.findViewById(R.id.underprice_tvyou);
            tv_w = itemView.findViewById(R.id.underprice_tvxian);
            rl_bg = itemView.findViewById(R.id.underprice_rl);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
