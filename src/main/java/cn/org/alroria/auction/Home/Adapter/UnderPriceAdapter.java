/*
 * Renders a bid log as rows, each with a status tag, a bid number, a price with the unit 元
 * appended, and a marker that is visible when isProv is above zero. A row with isBack 1 is tagged
 * "回退". Any other row asks isLeading, which checks the islx flag and every earlier row, to choose
 * between "领先" and "出局". Clicks on a row report its current layout position to a listener set
 * before binding.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.org.alroria.auction.Home.Bean.PricelogBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class UnderPriceAdapter extends RecyclerView.Adapter<UnderPriceAdapter.MyViewHolder> {
    private List<PricelogBean> mlist;
    private UnderPriceAdapter.OnItemClickListener mOnItemClickListener;
    private Context mcontext;
    /**
     * When false, the first non-rolled-back row in the list gets "领先" and every later one gets
     * "出局"; when true, every non-rolled-back row gets "出局".
     */
    private boolean islx = false;//是否领先

    public UnderPriceAdapter(List<PricelogBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    public void setOnItemClickListener(UnderPriceAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Sets whether a row may count as leading; passing false lets the first non-rolled-back row
     * in the list be marked leading.
     */
    public void setISLX(Boolean islx) {
        // A null Boolean is unboxed here and throws a NullPointerException.
        this.islx = islx;
    }

    /**
     * Returns true only when islx is false and every row before position has isBack 1; position 0
     * has no earlier rows and so returns true. Example with isBack values [1, 0, 0] and islx
     * false: position 1 checks row 0, finds 1 and returns true; position 2 finds row 1 at 0 and
     * returns false. The row at position itself is not checked, so the caller must call this only
     * for rows that are not rolled back. Each call scans up to position rows.
     */
    private boolean isLeading(int position) {
        if (islx) {
            return false;
        }
        for (int i = 0; i < position; i++) {
            if (mlist.get(i).getIsBack() != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public UnderPriceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underprice_item_layout, parent,
                false);
        return new UnderPriceAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UnderPriceAdapter.MyViewHolder myViewHolder, int position) {
        // Only the exact value 1 counts as rolled back; every other value goes to the leading or
        // out check.
        if (mlist.get(position).getIsBack() == 1) {
            myViewHolder.tv_type.setText("回退");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_price_type_b5bg);
        } else {
            // The result depends on position: only the first non-rolled-back row in the list leads.
            if (isLeading(position)) {
                myViewHolder.tv_type.setText("领先");
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_price_type_redbg);
            } else {
                myViewHolder.tv_type.setText("出局");
                // Uses the same grey background as a rolled-back row, so only the leading row gets
                // the red one.
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_price_type_b5bg);
            }
        }
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // marker of an earlier row.
        if (mlist.get(position).getIsProv() > 0) {
            myViewHolder.tv_you.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_you.setVisibility(View.GONE);
        }
        myViewHolder.tv_bidnum.setText("" + mlist.get(position).getBidNum());
        // The price goes through String.valueOf into NumberUtils.numberfMoney, and 元 is appended
        // to whatever string that returns.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getPrice()))+"元");

        // 点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects any moves since binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // mlist must not be null; an empty list gives 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bidnum, tv_type, tv_money, tv_you;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_bidnum = itemView.findViewById(R.id.underprice_tvbidnum);
            tv_type = itemView.findViewById(R.id.underprice_tvtype);
            tv_money = itemView.findViewById(R.id.underprice_tvmoney);
            tv_you = itemView.findViewById(R.id.underprice_tvyou);

        }
    }

    /**
     * Receives the clicked row view and its layout position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

    }
}
