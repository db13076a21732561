/*
 * Shows paid software-fee orders as read-only rows with no selection state. onBindViewHolder fills
 * the lot name, company, rounded image, fee, and the deal price and quantity lines. It then uses
 * the charge status to pick the text color of the fee and its label, and the status icon. Clicks
 * are forwarded with the row's layout position when a listener was set before binding.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 已支付
 */
public class SoftWareYesFeeAdapter extends RecyclerView.Adapter<SoftWareYesFeeAdapter.MyViewHolder> {
    /**
     * Held by reference; changes to the list show only after the caller notifies the adapter.
     */
    private List<SoftWareBean> mlist;
    private Context mcontext;

    public SoftWareYesFeeAdapter(List<SoftWareBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tou;
        TextView tv_money;
        TextView tv_endprice;
        TextView tv_jg;
        TextView tv_num;
        View ll_item;
        ImageView iv_mj;
        TextView tv_soft_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.software_item_tvname);
            iv_tou = itemView.findViewById(R.id.software_item_iv);
            tv_endprice = itemView.findViewById(R.id.software_item_tvendprice);
            tv_money = itemView.findViewById(R.id.software_item_tvmoney);
            tv_jg = itemView.findViewById(R.id.software_item_tvjg);
            tv_num = itemView.findViewById(R.id.software_item_tvnum);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_mj = itemView.findViewById(R.id.software_yesitem_ivmj);
            tv_soft_text = itemView.findViewById(R.id.tv_soft_text);
        }
    }


    @Override
    public int getItemCount() {
        // mlist must be non-null; an empty list yields 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // A null name or company appears as the text "null" through string concatenation.
        myViewHolder.mTv_name.setText("" + mlist.get(i).getLotName());
        myViewHolder.tv_jg.setText("" + mlist.get(i).getCompanyName());
        GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, mlist.get(i).getPic(), SizeUtils.dp2px(4.0F));

        String chargeStatus = mlist.get(i).getSoftwareChargeStatus();

        // Statuses "12" and "14" color the fee and its label with color_e1363a; every other
        // status, null included, uses color_19233C. Both views are set on each bind, so recycled
        // rows never keep the other color.
        if ("12".equals(chargeStatus) || "14".equals(chargeStatus)) {
            myViewHolder.tv_soft_text.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        } else {
            myViewHolder.tv_soft_text.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }
        // "4" shows a pending label. With no charge the text is cleared.
        if ("4".equals(chargeStatus)) {
            myViewHolder.tv_money.setText("待确认");
        } else if (mlist.get(i).getCharge() != null && !"".equals(mlist.get(i).getCharge())) {
            // Shown without the "¥" prefix the unpaid list adds.
            myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(i).getCharge()));
        } else {
            myViewHolder.tv_money.setText("");
        }

        // Cleared first because some branches below set no deal price, and a recycled view would
        // otherwise keep another row's text.
        myViewHolder.tv_endprice.setText("");
        // Same three layouts as the unpaid list: per-unit price with quantity, per-unit price
        // without quantity, and plain price when there is no unit.
        if (mlist.get(i).getUnit() != null && !"".equals(mlist.get(i).getUnit())) {
            if (!TextUtils.isEmpty(mlist.get(i).getAmount())) {
                if (mlist.get(i).getDealPrice() != null && !"".equals(mlist.get(i).getDealPrice())) {
                    // Double.valueOf throws NumberFormatException if the deal price is not numeric
                    // text.
                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getDealPrice())) + "元/" + mlist.get(i).getUnit());
                }
                myViewHolder.tv_num.setVisibility(View.VISIBLE);
                // Only status "4" makes the quantity pending here; an empty status still shows the
                // amount.
                if ("4".equals(chargeStatus)) {
                    myViewHolder.tv_num.setText("成交数量：待确认");
                } else {
                    myViewHolder.tv_num.setText("成交数量：" + NumberUtils.numberfMoney(mlist.get(i).getAmount()) + mlist.get(i).getUnit());
                }
            } else {
                if (mlist.get(i).getDealPrice() != null && !"".equals(mlist.get(i).getDealPrice())) {
                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getDealPrice())) + "元/" + mlist.get(i).getUnit());
                }
                // INVISIBLE keeps the space the quantity line takes in the layout.
                myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            }
        } else {
            myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            if (mlist.get(i).getDealPrice() != null && !"".equals(mlist.get(i).getDealPrice())) {
                myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getDealPrice())) + "元");
            }
        }
        // A null chargeStatus is treated as an empty value. Any value not listed, including "4",
        // gets the paid icon.
        switch (chargeStatus == null ? "" : chargeStatus) {
            case "2":
                myViewHolder.iv_mj.setImageResource(R.drawable.icon_software_mj);
                break;
            case "5":
                myViewHolder.iv_mj.setImageResource(R.drawable.icon_fwf_qydf);
                break;
            // Statuses "11" and "13" share the icon_software_refunding drawable.
            case "11":
            case "13":
                myViewHolder.iv_mj.setImageResource(R.drawable.icon_software_refunding);
                break;
            case "12":
                myViewHolder.iv_mj.setImageResource(R.drawable.icon_software_refund);
                break;
            case "14":
                myViewHolder.iv_mj.setImageResource(R.drawable.icon_software_qydf_refunded);
                break;
            default:
                myViewHolder.iv_mj.setImageResource(R.drawable.icon_software_paid);
                break;
        }

        // The listener is read when the row is bound, so it must be set before the list is shown.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the reported position follows moves made since
                    // binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.software_yesitem_layout, viewGroup, false);
        return new MyViewHolder(v);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //暴露接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

}
