/*
 * Shows bid records and styles each row by its flags. A rolled-back bid is labelled 回退 and shown
 * grey with its price struck through. The top price is labelled 领先, or 成交 when status is "3", and
 * shown red. Any other bid is labelled 出局 and shown grey. Two badges appear based on numeric flags
 * and are tinted red or grey depending on whether the bid is the top price. The time, bid number
 * and formatted price are filled in last.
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
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class BidRecordAdapter extends RecyclerView.Adapter<BidRecordAdapter.MyViewHolder> {
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> mlist;
    private Context mcontext;
    /**
     * Only the value "3" changes the output: it turns the top-price label into 成交.
     */
    private String status;

    public BidRecordAdapter(String status,List<UnderlyDeBean.PriceRecordPage.ItemsBean> list, Context context) {
        mlist = list;
        mcontext = context;
        this.status = status;
    }

    public void setOnItemClickListener(BidRecordAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * 使用接口回调形式，事件监听的方式传入外部的参数
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep their label until the
     * caller refreshes them.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    private BidRecordAdapter.OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        if("1".equals(mlist.get(position).getIsBack())){
            //重点标记回退价格   回退
            holder.tv_type.setText("回退");
            // Each branch sets the label's text, background and colour and the colours of the
            // number, price and time. A recycled row therefore never keeps styling from an earlier
            // record.
            holder.tv_type.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            holder.tv_type.setTextColor(holder.tv_type.getResources().getColor(R.color.color_8c919d));
            holder.tv_bidnum.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            holder.tv_money.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            // The strike-through is ORed into the existing paint flags so the other text flags are
            // kept.
            holder.tv_money.setPaintFlags(holder.tv_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_time.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
        }else{
            //重点标记最高价格
            holder.tv_money.setPaintFlags(holder.tv_money.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            if("1".equals(mlist.get(position).getIsTopPrice())){
                //isTopPrice判断是否是领先价
                if("3".equals(status)){
                    holder.tv_type.setText("成交");
                }else{
                    holder.tv_type.setText("领先");
                }

                holder.tv_type.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);
                holder.tv_type.setTextColor(holder.tv_type.getResources().getColor(R.color.color_e1363a));
                holder.tv_bidnum.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
                holder.tv_money.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
                holder.tv_time.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
            }else{
                //isTopPrice判断是否是领先价
                holder.tv_type.setText("出局");
                holder.tv_type.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
                holder.tv_type.setTextColor(holder.tv_type.getResources().getColor(R.color.color_8c919d));
                holder.tv_bidnum.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
                holder.tv_money.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
                holder.tv_time.setTextColor(holder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            }
        }

        // isProv is parsed as an integer, so a null or non-numeric value throws
        // NumberFormatException and binding fails.
        if(Integer.valueOf(mlist.get(position).getIsProv()) > 0){
            holder.tv_you.setVisibility(View.VISIBLE);
            if("1".equals(mlist.get(position).getIsTopPrice())){
                holder.tv_you.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                holder.tv_you.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }else{
                holder.tv_you.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                holder.tv_you.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        }else{
            holder.tv_you.setVisibility(View.GONE);
        }

        // The 现场用户 check runs first, so thanks to && isRecord is never parsed for those rows. For
        // every other row, isRecord must be a valid integer.
        if(!"现场用户".equals(mlist.get(position).getBidNum())
                && Integer.parseInt(mlist.get(position).getIsRecord()) > 0 ){
            holder.tv_xian.setVisibility(View.VISIBLE);
            if("1".equals(mlist.get(position).getIsTopPrice())){
                holder.tv_xian.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                holder.tv_xian.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }else{
                holder.tv_xian.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                holder.tv_xian.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        }else{
            holder.tv_xian.setVisibility(View.GONE);
        }

        holder.tv_time.setText(""+ DateUtil.getmLillon(mlist.get(position).getBidTime()));
        holder.tv_bidnum.setText(""+ mlist.get(position).getBidNum());
        // The price goes through String.valueOf before formatting, so a null price becomes the
        // text "null" before it reaches NumberUtils. The result is shown after a yuan sign.
        holder.tv_money.setText("¥ "+ NumberUtils.numberfMoney(String.valueOf(mlist.get(position).getPrice())));

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取子布局视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_record_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bidnum;//竞买号
        TextView tv_type;//出价状态

        TextView tv_money;//存放价格
        TextView tv_you;
        TextView tv_xian;
        RelativeLayout rl_bg;//背景整体
        TextView tv_time;//记录下时间

        public MyViewHolder(View view) {
            super(view);
            tv_bidnum = (TextView) view.findViewById(R.id.underprice_tvbidnum);
            tv_type = (TextView) view.findViewById(R.id.underprice_tvtype);
            tv_money = (TextView) view.findViewById(R.id.underprice_tvmoney);
            tv_you = (TextView) view.findViewById(R.id.underprice_tvyou);
            tv_xian = (TextView) view.findViewById(R.id.underprice_tvxian);
            rl_bg = (RelativeLayout) view.findViewById(R.id.underprice_rl);
            tv_time = (TextView) view.findViewById(R.id.tradingrecord_item_tvtime);
        }
    }

}
