/*
 * Shows unpaid software-fee orders as selectable rows and keeps which rows are checked in ismap,
 * keyed by list position. The constructor seeds every position with false; setAllMap, setNoMap,
 * setMap, setYMap and row clicks rewrite entries, and getYMap or getMap let the caller read the
 * selection. A row counts as selectable only when its transaction status is not "0" and its charge
 * status is non-empty and neither "4" nor "10"; binding uses the same test to pick the checkbox
 * icon, and clicks use it to decide whether to toggle. Binding also chooses the status or amount
 * text, the background, the deal price and quantity lines, and the payment notice for status "10".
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
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;

import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未支付
 */
public class SoftWareNoFeeAdapter extends RecyclerView.Adapter<SoftWareNoFeeAdapter.MyViewHolder> {
    private List<SoftWareBean> mlist;
    private Context mcontext;
    /**
     * Checked state per position. Values are unboxed on read, so each position that gets bound or
     * toggled needs an entry; a missing one makes the read throw NullPointerException.
     */
    private Map<Integer, Boolean> ismap = new HashMap<>();

    public SoftWareNoFeeAdapter(List<SoftWareBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
        // Only positions of the list given here are seeded; a longer list later needs setMap,
        // setNoMap or setAllMap to add entries.
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tou;
        TextView tv_money;
        TextView tv_endprice;
        TextView tv_jg;
        ImageView iv_cb;
        TextView tv_num;
        View ll_item;
        View ll_qydf;
        TextView qydf_description;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.software_item_tvname);
            iv_tou = itemView.findViewById(R.id.software_item_iv);
            tv_endprice = itemView.findViewById(R.id.software_item_tvendprice);
            tv_money = itemView.findViewById(R.id.software_item_tvmoney);
            tv_jg = itemView.findViewById(R.id.software_item_tvjg);
            iv_cb = itemView.findViewById(R.id.software_item_ivcb);
            tv_num = itemView.findViewById(R.id.software_item_tvnum);
            ll_item = itemView.findViewById(R.id.ll_item);
            ll_qydf = itemView.findViewById(R.id.ll_qydf);
            qydf_description = itemView.findViewById(R.id.qydf_description);
        }
    }

    /**
     * Returns the map itself, so changes made by the caller and by the adapter are seen by both.
     */
    public Map<Integer, Boolean> getYMap() {
        return ismap;
    }

    /**
     * Select-all: checks only rows whose transaction status is not "0" and whose charge status is
     * non-empty and neither "4" nor "10", matching the rows a click can toggle.
     */
    public void setAllMap(List<SoftWareBean> alllist) {
        for (int i = 0; i < alllist.size(); i++) {
            String softwareChargeStatus = alllist.get(i).getSoftwareChargeStatus();
            if (!"0".equals(alllist.get(i).getTransactionStatus()) && !TextUtils.isEmpty(softwareChargeStatus) && !"4".equals(softwareChargeStatus) && !"10".equals(softwareChargeStatus)) {
                ismap.put(i, true);
            } else {
                ismap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setNoMap this clears the selection without notifying, so visible checkboxes keep
     * their old icon until rows are rebound.
     */
    public void setMap(List<SoftWareBean> alllist) {
        for (int i = 0; i < alllist.size(); i++) {
            ismap.put(i, false);
        }
    }

    public void setNoMap(List<SoftWareBean> alllist) {
        for (int i = 0; i < alllist.size(); i++) {
            ismap.put(i, false);
        }
        notifyDataSetChanged();
    }

    public Boolean getMap(int i) {
        return ismap.get(i);
    }

    /**
     * Flips one entry without the selectability test or a redraw; the row must be refreshed for
     * the new icon to appear.
     */
    public void setYMap(int i) {
        if (ismap.get(i)) {
            ismap.put(i, false);
        } else {
            ismap.put(i, true);
        }
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // String concatenation turns a null name or company into the text "null" rather than an
        // empty field.
        myViewHolder.mTv_name.setText("" + mlist.get(i).getLotName());
        myViewHolder.tv_jg.setText("" + mlist.get(i).getCompanyName());
        GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, mlist.get(i).getPic(), SizeUtils.dp2px(4.0F));

        // Final so the click listener below can use the status of the row it was bound for.
        final String chargeStatus = mlist.get(i).getSoftwareChargeStatus();
        // Checks run in order, so a row with transaction status "0" shows the terminated label
        // even when its charge status is "4"; only rows matching neither get the white background
        // and the amount.
        if ("0".equals(mlist.get(i).getTransactionStatus())) {
            myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_12_bg);
            myViewHolder.tv_money.setText("交易已终止");
        } else if ("4".equals(chargeStatus)) {
            myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_12_bg);
            myViewHolder.tv_money.setText("待确认");
        } else {
            // With no charge value the money text is cleared, so a recycled view does not show
            // the previous row's amount.
            if (mlist.get(i).getCharge() != null && !"".equals(mlist.get(i).getCharge())) {
                myViewHolder.tv_money.setText("¥" + NumberUtils.numberfMoney(mlist.get(i).getCharge()));
            } else {
                myViewHolder.tv_money.setText("");
            }
            myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_solid_white_corner_12_bg);
        }
        // Cleared first because some branches below set no deal price, and a recycled view would
        // otherwise keep another row's text.
        myViewHolder.tv_endprice.setText("");
        // Three layouts: with a unit and an amount the price is per unit and the quantity line
        // shows; with a unit but no amount the quantity line is hidden; with no unit the price has
        // no unit suffix. For example dealPrice "20" with unit "吨" gives 成交价：, then the converted
        // 20, then 元/吨.
        if (mlist.get(i).getUnit() != null && !"".equals(mlist.get(i).getUnit())) {
            if (!TextUtils.isEmpty(mlist.get(i).getAmount())) {
                if (mlist.get(i).getDealPrice() != null && !"".equals(mlist.get(i).getDealPrice())) {
                    // Double.valueOf throws NumberFormatException if the deal price is not numeric
                    // text.
                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getDealPrice())) + "元/" + mlist.get(i).getUnit());
                }
                myViewHolder.tv_num.setVisibility(View.VISIBLE);
                // The quantity stays pending while the charge status is empty or "4", even though
                // an amount is present.
                if (TextUtils.isEmpty(chargeStatus) || "4".equals(chargeStatus)) {
                    myViewHolder.tv_num.setText("成交数量：待确认");
                } else {
                    myViewHolder.tv_num.setText("成交数量：" + NumberUtils.numberfMoney(mlist.get(i).getAmount()) + mlist.get(i).getUnit());
                }
            } else {
                if (mlist.get(i).getDealPrice() != null && !"".equals(mlist.get(i).getDealPrice())) {
                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getDealPrice())) + "元/" + mlist.get(i).getUnit());
                }
                // INVISIBLE rather than GONE keeps the space the quantity line takes in the
                // layout.
                myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            }
        } else {
            myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            if (mlist.get(i).getDealPrice() != null && !"".equals(mlist.get(i).getDealPrice())) {
                myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getDealPrice())) + "元");
            }
        }

        // The listener is read when the row is bound; rows bound before setOnItemClickListener
        // have no click handler until rebound.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    // Terminated transactions ignore clicks entirely; other rows always reach the
                    // listener, but only selectable ones toggle first.
                    if (!"0".equals(mlist.get(i).getTransactionStatus())) {
                        // 只有可选的条目才切换勾选状态
                        if (!TextUtils.isEmpty(chargeStatus) && !"4".equals(chargeStatus) && !"10".equals(chargeStatus)) {
                            // Toggles by layout position pos, the same key the caller receives
                            // through onItemClick.
                            if (ismap.get(pos)) {
                                ismap.put(pos, false);
                            } else {
                                ismap.put(pos, true);
                            }
                            // Full refresh so the checkbox icon is redrawn; it runs before
                            // onItemClick, so the listener sees the updated map.
                            notifyDataSetChanged();
                        }
                        mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    }
                }
            });
        }
        // Three icons: checked, not selectable (terminated, or status empty, "4" or "10"), and
        // selectable but unchecked. The map is tested first, so any entry set true shows the
        // checked icon.
        if (ismap.get(i)) {
            myViewHolder.iv_cb.setImageResource(R.drawable.icon_apply_cbyes);
        } else {
            if ("0".equals(mlist.get(i).getTransactionStatus()) || TextUtils.isEmpty(chargeStatus) || "4".equals(chargeStatus) || "10".equals(chargeStatus)) {
                myViewHolder.iv_cb.setImageResource(R.drawable.icon_apply_cb_not_select);
            } else {
                myViewHolder.iv_cb.setImageResource(R.drawable.icon_apply_cbno);
            }
        }

        // Status "10" shows the notice block whose description opens the payment explanation
        // dialog.
        if ("10".equals(chargeStatus)) {
            myViewHolder.ll_qydf.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ll_qydf.setVisibility(View.GONE);
        }

        // Set on every bind independent of the item listener, so the description works even when
        // no click listener is registered.
        myViewHolder.qydf_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQydfDescriptionDialog();
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.software_noitem_layout, viewGroup, false);
        return new MyViewHolder(v);
    }

    /**
     * Receives the clicked row view and its layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //暴露接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemJnClickListener {
        void onItemJnClick(View view, int position);
    }

    //暴露接口
    public void setOnItemJnClickListener(OnItemJnClickListener onItemJnClickListener) {
        this.mOnItemJnClickListener = onItemJnClickListener;
    }

    private OnItemJnClickListener mOnItemJnClickListener;

    /**
     * Single-button dialog with no callback attached here, so confirming changes no selection or
     * data.
     */
    private void showQydfDescriptionDialog() {
        new CustomSingleAlertDialog(mcontext)
                .builder()
                .setTitle("提示")
                .setMsg("本笔软件使用费由拍卖企业申请代为支付。在拍卖企业实际完成支付前，您仍是本笔费用的法定付款义务人，付款义务不予免除。若拍卖企业完成支付，视同您已履行完毕付款义务；若拍卖企业未按期支付，则您需在平台指定的期限内完成支付，以避免产生违约责任。\n" +
                        "\n" +
                        "请您持续关注本订单的支付状态。如有疑问，请及时与拍卖企业或平台客服联系。 ")
                .setConfirmText("知道了")
                .show();
    }

}
