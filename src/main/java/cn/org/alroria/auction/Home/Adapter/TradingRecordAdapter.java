/*
 * Renders a list of bid records as RecyclerView rows, one row per PricelogBean. Each bind picks a
 * label and colour scheme from the record's isBack and isTopPrice flags and from the status string
 * fixed at construction. It then fills in the bid number, the formatted price and the time, and
 * shows or hides three tag views for agent, proxy price and recording. If a click listener is
 * registered before rows are bound, it receives the row's current layout position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.PricelogBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

/**
 * Trading record
 *
 */

public class TradingRecordAdapter extends RecyclerView.Adapter<TradingRecordAdapter.MyViewHolder> {
    private List<PricelogBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private int islx = 0;
    private String status = "";

    /**
     * The list is kept by reference, so later changes to it appear only after the caller notifies
     * the adapter; status is read only in onBindViewHolder, where it is compared with "3".
     */
    public TradingRecordAdapter(String status, List<PricelogBean> listTradingRecordInfos, Context context) {
        mlist = listTradingRecordInfos;
        mcontext = context;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        // Both branches yield mlist.size(), so an empty list simply gives zero rows.
        if (mlist.size() != 0) {

            return mlist.size();
        } else {
            return 0;
        }

    }

    public void setIslx(int islx) {
        this.islx = islx;
    }

    /**
     * Holds the seven views of one tradingrecord_item_layout row, looked up once when the holder
     * is created so each bind only changes their contents.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        //Auction paddle number
        protected TextView tv_bidnum;
        //type
        protected TextView tv_type;
        //Quote
        protected TextView tv_money;
        //time
        protected TextView tv_time;
        /**
         * These three tag views are TextViews despite the iv_ prefix; binding sets their text
         * colour, background and visibility.
         */
        protected TextView iv_agent;
        protected TextView iv_prov;
        protected TextView iv_record;

        public MyViewHolder(View view) {
            super(view);
            tv_bidnum = view.findViewById(R.id.tradingrecord_item_tvnum);
            tv_type = view.findViewById(R.id.tradingrecord_item_tvtype);
            tv_money = view.findViewById(R.id.tradingrecord_item_tvmoney);
            tv_time = view.findViewById(R.id.tradingrecord_item_tvtime);
            iv_agent = view.findViewById(R.id.tradingrecord_item_ivagent);
            iv_prov = view.findViewById(R.id.tradingrecord_item_ivprov);
            iv_record = view.findViewById(R.id.tradingrecord_item_ivrecord);
        }

    }

    /**
     * Must be set before rows are bound, because onBindViewHolder attaches a click handler only
     * when a listener is present at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Every styling property is set on each branch because holders are reused; a branch that
     * skipped one, such as the strike-through, would inherit the previous row's look.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // isBack == 1 takes precedence over isTopPrice, so a rolled-back record gets the grey 回退
        // label and grey text whatever its top-price flag.
        if (mlist.get(position).getIsBack() == 1) {
            //Rolled-back bid: grey and struck through
            myViewHolder.tv_type.setText("回退");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_4_bg);
            myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            myViewHolder.tv_time.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            myViewHolder.tv_money.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clears only the strike bit and keeps the other paint flags, undoing a strike-through
            // left on a recycled holder by a rolled-back row.
            myViewHolder.tv_money.setPaintFlags(myViewHolder.tv_money.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            // isTopPrice is compared as the string "1"; any other value, null included, falls to
            // the grey 出局 branch.
            if ("1".equals(mlist.get(position).getIsTopPrice())) {
                //Highest price
                if ("3".equals(status)) {
                    // With the adapter's status equal to "3" the top bid reads 成交, otherwise 领先.
                    myViewHolder.tv_type.setText("成交");
                } else {
                    myViewHolder.tv_type.setText("领先");
                }
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_4_bg);
                myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_time.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
            } else {
                myViewHolder.tv_type.setText("出局");
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_4_bg);
                myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
                myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
                myViewHolder.tv_time.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            }
        }
        // The same bid number is checked again further down to decide whether the record tag may
        // show.
        myViewHolder.tv_bidnum.setText("" + mlist.get(position).getBidNum());
        // The price goes through String.valueOf before NumberUtils.numberfMoney, and the 元 suffix
        // is appended to its result.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getPrice())) + "元");
        // DateUtil.getLillon converts getBidTime for display, and "" + turns its result into text.
        myViewHolder.tv_time.setText("" + DateUtil.getLillon(mlist.get(position).getBidTime()));
        //Whether agent
        if (mlist.get(position).getIsAgent() == 1) {
            // The agent, proxy-price and record tags share one pattern: shown only when their flag
            // is set, red background and text when isTopPrice is "1", grey otherwise. isBack is
            // not consulted, so a rolled-back top record still gets red tags.
            myViewHolder.iv_agent.setVisibility(View.VISIBLE);
            if ("1".equals(mlist.get(position).getIsTopPrice())) {
                myViewHolder.iv_agent.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.iv_agent.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            } else {
                myViewHolder.iv_agent.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.iv_agent.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        } else {
            myViewHolder.iv_agent.setVisibility(View.GONE);
        }
        //Whether proxy price
        if (mlist.get(position).getIsProv() > 0) {
            // getIsProv is tested with > 0 rather than == 1, so any positive value shows the tag.
            myViewHolder.iv_prov.setVisibility(View.VISIBLE);
            if ("1".equals(mlist.get(position).getIsTopPrice())) {
                myViewHolder.iv_prov.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.iv_prov.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            } else {
                myViewHolder.iv_prov.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.iv_prov.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        } else {
            myViewHolder.iv_prov.setVisibility(View.GONE);
        }
        //Whether recording in the field
        if ("现场用户".equals(mlist.get(position).getBidNum())) {
            // A bid number equal to the literal 现场用户 hides the record tag before isRecord is even
            // looked at.
            myViewHolder.iv_record.setVisibility(View.GONE);
        } else {
            // isRecord likewise shows the tag for any positive value.
            if (mlist.get(position).getIsRecord() > 0) {
                myViewHolder.iv_record.setVisibility(View.VISIBLE);
                if ("1".equals(mlist.get(position).getIsTopPrice())) {
                    myViewHolder.iv_record.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                    myViewHolder.iv_record.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                } else {
                    myViewHolder.iv_record.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                    myViewHolder.iv_record.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
                }
            } else {
                myViewHolder.iv_record.setVisibility(View.GONE);
            }
        }

        // Without a listener at bind time no handler is set, and the holder keeps whatever handler
        // an earlier bind gave it.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not captured at bind time, so
                    // the index reflects the row's place after later inserts or moves.
                    int pos = myViewHolder.getLayoutPosition();//Get position
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tradingrecord_item_layout, parent, false);
        return new MyViewHolder(view);
    }
}
