/*
 * Shows one row per bidder insurance entry so a bidder can be chosen when applying for a
 * commission, with amounts formatted through NumberUtils and one row shown as selected. The caller
 * sets the highlighted row with setIsClick and then refreshes the list. setOnItemClickListener
 * must be called before rows are bound for taps to reach the listener. Row taps and add-button
 * taps both report the holder's current layout position.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

/**
 * 申请委托 选择竞买人
 */


public class ApplyBidderAdapter extends RecyclerView.Adapter<ApplyBidderAdapter.MyViewHolder> {

    private Context mcontext;
    private List<ApplyOrderInfoBean.BidderInsuranceBean> mlist;
    private OnItemClickListener mOnItemClickListener;

    public ApplyBidderAdapter(List<ApplyOrderInfoBean.BidderInsuranceBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
        void onItemAddClick(View view, int pos);
    }



    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        else
            return 0;
    }


    /**
     * Position of the highlighted row. The starting value -1 matches no row, so nothing is
     * highlighted until setIsClick is called.
     */
    private int isonclick = -1;

    /**
     * 点击的焦点
     * @param pos
     */
    public void setIsClick(int pos) {
        isonclick = pos;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.mTv_name.setText(""+mlist.get(i).getInsuranceMechanismName());

        // Any institution name other than this one fixed name falls into the else branch and gets
        // the second label and the red background.
        if("阳光财产保险股份有限公司".equals(mlist.get(i).getInsuranceMechanismName())){
            myViewHolder.tv_type.setText("阳光");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_applyyg_h);
        }else {
            myViewHolder.tv_type.setText("人保");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_applyrb_red);
        }
        // Each amount is written only when it is non-null and non-empty; otherwise the recycled
        // view keeps whatever text it already had.
        if(mlist.get(i).getRemainAmount()!=null&&!"".equals(mlist.get(i).getRemainAmount()))
            myViewHolder.tv_syed.setText(""+NumberUtils.numberfMoney(mlist.get(i).getRemainAmount())+"元");
        if(mlist.get(i).getTotalAmount()!=null&&!"".equals(mlist.get(i).getTotalAmount()))
            myViewHolder.tv_bxed.setText("保险额度 "+NumberUtils.numberfMoney(mlist.get(i).getTotalAmount()));
        if(mlist.get(i).getBzj()!=null&&!"".equals(mlist.get(i).getBzj()))
            myViewHolder.tv_bzj.setText("覆盖保证金 "+NumberUtils.numberfMoney(mlist.get(i).getBzj()));

        // The estimated premium is the deposit times the rate. For example, a deposit of "10000"
        // and a rate of "0.002" give 20.0, which is passed to numberfMoney as the string "20.0".
        myViewHolder.tv_bf.setText("预计保费 "+NumberUtils.numberfMoney(String.valueOf(Double.valueOf(mlist.get(i).getBzj())*Double.valueOf(mlist.get(i).getVerQuotaRate()))));

         // The add button appears only when the deposit to cover exceeds the remaining amount. A
         // deposit of 5000 against 3000 remaining shows it, and equal values hide it.
         if(Double.valueOf(mlist.get(i).getBzj())>Double.valueOf(mlist.get(i).getRemainAmount())){
             myViewHolder.tv_add.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tv_add.setVisibility(View.GONE);
         }

        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than using i, so the reported index
                    // follows the row if it has moved since binding.
                    int pos=myViewHolder.getLayoutPosition();
                     mOnItemClickListener.onItemClick(myViewHolder.itemView,pos);
                }
            });

            myViewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos=myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemAddClick(myViewHolder.itemView,pos);
                }
            });
        } if(isonclick==i)
            myViewHolder.itemView.setBackgroundResource(R.drawable.shape_appbidder_yesbg);
        else
            myViewHolder.itemView.setBackgroundResource(R.drawable.shape_appbidder_nobg);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.applybidder_item_layout,viewGroup,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only sets text,
     * backgrounds and visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_syed,tv_bzj,tv_bf,tv_add,tv_bxed,tv_type;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.applybidder_tvname);
            tv_type=itemView.findViewById(R.id.applybidder_tvjg);
            tv_syed=itemView.findViewById(R.id.applybidder_tvsyed);
            tv_bxed=itemView.findViewById(R.id.aplybidder_tvbxed);
            tv_bzj=itemView.findViewById(R.id.aplybidder_tvbzj);
            tv_bf=itemView.findViewById(R.id.aplybidder_tvyjbf);
            tv_add=itemView.findViewById(R.id.applybidder_tvadd);
        }
    }
}
