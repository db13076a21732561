/*
 * Lists payment methods, each row showing a name, an icon chosen by the item's payment-way code,
 * and a checked or unchecked mark taken from its selected flag. The code "12" row also reveals a
 * tip area whose link opens LaygePaymentDescriptionActivity. A row click only reports the position
 * to the registered listener. The adapter never changes selected flags itself, so the caller
 * updates them and refreshes through setData or a notify call.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Activity.LaygePaymentDescriptionActivity;
import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PaymentWayAdapter extends RecyclerView.Adapter<PaymentWayAdapter.MyViewHolder> {

    private List<PaymentDetailBean.TransCashRegisterInfo> mlist;//支付方式集合
    private Context mcontext;

    public PaymentWayAdapter(Context mcontext,List<PaymentDetailBean.TransCashRegisterInfo> mlist) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // An empty list returns 0 either way; mlist must not be null, because size() is read
        // first.
        if(mlist.size()!= 0) {
            return mlist.size();
        }
        return 0;
    }

    public void setData(List<PaymentDetailBean.TransCashRegisterInfo> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_pay_way;//支付方式
        ImageView iv_pay_way;//支付图标
        ImageView iv_cb;//支付选中icon

        /**
         * Tip area, shown only on the code "12" row; tv_large_use inside it is the link to the
         * description screen.
         */
        View fl_large_tip;
        TextView tv_large_use;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_pay_way = itemView.findViewById(R.id.tv_pay_way);
            iv_pay_way = itemView.findViewById(R.id.iv_pay_way);
            iv_cb = itemView.findViewById(R.id.iv_cb);

            fl_large_tip = itemView.findViewById(R.id.fl_large_tip);
            tv_large_use = itemView.findViewById(R.id.tv_large_use);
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
    public void onBindViewHolder( @NonNull final MyViewHolder myViewHolder,final int i) {
        myViewHolder.tv_pay_way.setText(mlist.get(i).getPaymentWayName());

        // The tip is hidden first and shown again only for code "12", so a holder recycled from a
        // code "12" row does not keep the tip on another method.
        myViewHolder.fl_large_tip.setVisibility(View.GONE);

        // Codes are compared as strings: "3", "4" and "10" pick icon_alipay, icon_wxpay and
        // icon_unionpay, and a code outside these four sets no icon in this chain.
        if ("3".equals(mlist.get(i).getPaymentWay())){
            myViewHolder.iv_pay_way.setImageResource(R.drawable.icon_alipay);
        }else if ("4".equals(mlist.get(i).getPaymentWay())) {
            myViewHolder.iv_pay_way.setImageResource(R.drawable.icon_wxpay);
        }else if ("10".equals(mlist.get(i).getPaymentWay())){
            myViewHolder.iv_pay_way.setImageResource(R.drawable.icon_unionpay);
        } else if("12".equals(mlist.get(i).getPaymentWay())){
            myViewHolder.fl_large_tip.setVisibility(View.VISIBLE);
            myViewHolder.iv_pay_way.setImageResource(R.drawable.icon_layge_pay);
            myViewHolder.tv_large_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Launched from the adapter's context with no extras attached.
                    mcontext.startActivity(new Intent(mcontext, LaygePaymentDescriptionActivity.class));
                }
            });
        }

        // Both branches set the mark, so a recycled holder shows only this item's own selected
        // flag.
        if (mlist.get(i).isSelected()){
            myViewHolder.iv_cb.setImageResource(R.drawable.icon_pay_yes);
        }else {
            myViewHolder.iv_cb.setImageResource(R.drawable.icon_pay_no);
        }


        if (mOnItemClickListener != null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens, not the index captured at bind
                    // time.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);

                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_way_view, parent, false);
        return new MyViewHolder(view);
    }
}
