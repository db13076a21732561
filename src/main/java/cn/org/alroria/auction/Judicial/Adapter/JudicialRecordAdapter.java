/*
 * Lists bid records, each row showing the bid number, the formatted price, the bid time and
 * optional agent and prov badges. The item at position 0 is treated as the top bid and is drawn in
 * red. It is labelled "成交" when the status given to the constructor is "3", and "领先" for any other
 * status. Every later row is labelled "出局" and drawn in grey. The badges follow the same red/grey
 * split. The adapter does no sorting, so the order of the caller's list decides which bid is shown
 * as leading.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class JudicialRecordAdapter extends RecyclerView.Adapter<JudicialRecordAdapter.MyViewHolder>{
    private List<JudicialRecordsBean> mlist;

    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Fixed at construction; the only value compared is "3", which switches the first row's label
     * to "成交".
     */
    private String status;

    /**
     * The status comes first in the parameter list; the list itself is held by reference.
     */
    public JudicialRecordAdapter(String status, List<JudicialRecordsBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        if (mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }

    class  MyViewHolder extends RecyclerView.ViewHolder{
TextView tv_bidnum;
TextView tv_type;
TextView tv_money;
TextView tv_time;
TextView  iv_agent;
TextView  iv_prov;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_bidnum = itemView.findViewById(R.id.tradingrecord_item_tvnum);
            tv_type = itemView.findViewById(R.id.tradingrecord_item_tvtype);
            tv_money = itemView.findViewById(R.id.tradingrecord_item_tvmoney);
            tv_time = itemView.findViewById(R.id.tradingrecord_item_tvtime);
            iv_agent = itemView.findViewById(R.id.tradingrecord_item_ivagent);
            iv_prov = itemView.findViewById(R.id.tradingrecord_item_ivprov);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tradingrecord_item_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {



        // Only position 0 gets the leading style, so the list must already be ordered with the top
        // bid first. For example, in a three-item list, items 1 and 2 are both shown as "出局".
        if (i==0){
            // "3".equals is null-safe, so a null status gives "领先" instead of throwing.
            if ("3".equals(status)){
                myViewHolder.tv_type.setText("成交");
            }else {
                myViewHolder.tv_type.setText("领先");
            }
            // The background and all three text colours are set here and again in the else branch,
            // so a recycled holder never keeps the other style.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_4_bg);
            myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_time.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_e1363a));
        }else {
            // Rows after the first are always shown as outbid, whatever the status.
            myViewHolder.tv_type.setText("出局");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_4_bg);
            myViewHolder.tv_bidnum.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            myViewHolder.tv_money.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
            myViewHolder.tv_time.setTextColor(myViewHolder.tv_bidnum.getResources().getColor(R.color.color_757B8A));
        }
        myViewHolder.tv_bidnum.setText(""+mlist.get(i).getBidNum());
        // The price is turned into a string, passed through NumberUtils.numberfMoney, and then "元"
        // is appended.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(String.valueOf(mlist.get(i).getPrice()))+"元");
        // The bid time is passed directly to DateUtil.getLillon, and its result is shown as text.
        myViewHolder.tv_time.setText(""+ DateUtil.getLillon(mlist.get(i).getBidTime()));

        // Only the value 1 shows the badge. Any other value uses GONE, which also frees the
        // badge's space in the layout.
        if (mlist.get(i).getIsAgent()==1){
            myViewHolder.iv_agent.setVisibility(View.VISIBLE);
            // The badge uses the same red or grey scheme as its row, so the top row's badge
            // matches its red text.
            if (i==0){
                myViewHolder.iv_agent.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.iv_agent.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }else {
                myViewHolder.iv_agent.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.iv_agent.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        }else {
            myViewHolder.iv_agent.setVisibility(View.GONE);
        }

        // Follows the same rules as the agent badge: 1 shows it, anything else removes it, and
        // position 0 decides the colour.
        if (mlist.get(i).getIsProv()==1){
            myViewHolder.iv_prov.setVisibility(View.VISIBLE);
            if (i==0){
                myViewHolder.iv_prov.setBackgroundResource(R.drawable.shape_solid_f9d7d8_corner_4_bg);
                myViewHolder.iv_prov.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }else{
                myViewHolder.iv_prov.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_4_bg);
                myViewHolder.iv_prov.setTextColor(mcontext.getResources().getColor(R.color.color_757B8A));
            }
        }else {
            myViewHolder.iv_prov.setVisibility(View.GONE);
        }

        // Rows get a click listener only if one was registered before they were bound.
        if (mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from i, because the
                    // holder may have been rebound since.
                    int layoutPosition =myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }

    public  interface OnItemClickListener{
        void  onItemClick(View view, int position);
    }
}
