/*
 * Renders an auction's bid records, one row per bid, with the bidder number, a formatted price and
 * a status label. A row whose getIsBack is "1" is greyed out, labeled "回退" and shown with its
 * price struck through. Otherwise the top bid is red and labeled by the status from setStatus, and
 * every other bid reads "出局". Two extra tags, tv_you and tv_xian, appear according to getIsProv
 * and getIsRecord. They are tinted red on the top bid and grey elsewhere. Clicks only forward the
 * row position to the registered listener.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class PriceLotAdapter extends RecyclerView.Adapter<PriceLotAdapter.MyViewHolder> {
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> mlist;
    private boolean islx=false;
    /**
     * Compared with "3" when labeling the top bid; it stays null until setStatus is called.
     */
    private String status;
    private Context mcontext;

    public PriceLotAdapter(List<UnderlyDeBean.PriceRecordPage.ItemsBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // An empty list returns 0 either way; mlist must not be null, because size() is read
        // first.
        if (mlist.size()!=0) {
            return mlist.size();

        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_bidnum;
        TextView tv_type;
        TextView tv_money;
        TextView tv_you;
        TextView tv_xian;
        RelativeLayout rl_bg;//背景

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_bidnum = itemView.findViewById(R.id.underprice_tvbidnum);
            tv_type = itemView.findViewById(R.id.underprice_tvtype);
            tv_money = itemView.findViewById(R.id.underprice_tvmoney);
            tv_you = itemView.findViewById(R.id.underprice_tvyou);
            tv_xian = itemView.findViewById(R.id.underprice_tvxian);
            rl_bg = itemView.findViewById(R.id.underprice_rl);


        }
    }
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {

        // Every branch sets the label, both backgrounds and both text colors, so recycled rows
        // show only their own state.
        if ("1".equals(mlist.get(position).getIsBack())){
            myViewHolder.tv_type.setText("回退");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_4_bg);
            myViewHolder.rl_bg.setBackgroundResource(R.color.white);

            myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            // This replaces all of the price view's paint flags with just the strike-through flag,
            // rather than adding the bit to the existing ones.
            myViewHolder.tv_money.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            // Clearing only the strike-through bit is needed because the holder may come from a
            // struck-through row; the other paint flags are kept.
            myViewHolder.tv_money.setPaintFlags(myViewHolder.tv_money.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            if ("1".equals(mlist.get(position).getIsTopPrice()) ) {//竞价记录中最高价
                // With status "3" the top bid reads "成交"; any other value, including null before
                // setStatus, gives "领先".
                if ("3".equals(status)) {
                    myViewHolder.tv_type.setText("成交");
                }else {
                    myViewHolder.tv_type.setText("领先");
                }

                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_4_bg);
                myViewHolder.rl_bg.setBackgroundResource(R.drawable.shape_gradient_00f8dfdf_fcf1f1_bg);

                myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
            } else {
                myViewHolder.tv_type.setText("出局");
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_4_bg);
                myViewHolder.rl_bg.setBackgroundResource(R.color.white);
                myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
                myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            }
        }

        // The tag shows when the value from getIsProv, converted by Integer.valueOf, is above 0;
        // for example, 2 shows it and 0 hides it.
        if (Integer.valueOf(mlist.get(position).getIsProv())>0) {
            myViewHolder.tv_you.setVisibility(View.VISIBLE);
            if ("1".equals(mlist.get(position).getIsTopPrice()) ) {//竞价记录中最高价
                myViewHolder.tv_you.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.tv_you.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }else {
                myViewHolder.tv_you.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.tv_you.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        } else {
            myViewHolder.tv_you.setVisibility(View.GONE);
        }
        // The && short-circuits, so a "现场用户" bidder hides tv_xian without parsing getIsRecord;
        // other rows need getIsRecord to be a numeric string, or Integer.parseInt throws
        // NumberFormatException. For example, bidder "A12" with "1" shows the tag, and with "0"
        // hides it.
        if (!"现场用户".equals(mlist.get(position).getBidNum())&&Integer.parseInt(mlist.get(position).getIsRecord())>0) {

            myViewHolder.tv_xian.setVisibility(View.VISIBLE);
            if ("1".equals(mlist.get(position).getIsTopPrice()) ) {//竞价记录中最高价
                myViewHolder.tv_xian.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.tv_xian.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }else {
                myViewHolder.tv_xian.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.tv_xian.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }

        } else {
            myViewHolder.tv_xian.setVisibility(View.GONE);
        }



        myViewHolder.tv_bidnum.setText(""+mlist.get(position).getBidNum());
        // The price is turned into a String, formatted by NumberUtils.numberfMoney, then suffixed
        // with "元".
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getPrice()))+"元");

        if(mOnItemClickListener != null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens, not the index captured at bind
                    // time.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
    }
    public void setISLX(Boolean islx){
        this.islx=islx;
    }
    /**
     * Only stores the value; rows use it at their next bind, so set it before the list is
     * refreshed.
     */
    public void setStatus(String status){
        this.status = status;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underprice_item_layout, parent, false);
        return new MyViewHolder(view);
    }
}
