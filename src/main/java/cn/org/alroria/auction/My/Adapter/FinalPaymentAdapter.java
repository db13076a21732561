/*
 * Lists lots with a final payment, one row per MyBidLotBean in a caller-held list. Binding fills
 * the name, amounts, image, standard, company, deal price and quantity. It derives a status label
 * and the pay button's visibility from the order status, the transaction status and the close
 * reason. Row taps go to OnItemClickListener, the pay button to OnPayListener, and the lot button
 * opens UnderlyingDetailsActivity. The more button builds a popup whose entries open
 * AuctionHallActivity or a dialing dialog. The popup and its two entry views live in adapter
 * fields, so they always refer to the most recently built popup.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.My.Bean.MyBidLotBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.widget.AlertNormalDialog;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class FinalPaymentAdapter extends RecyclerView.Adapter<FinalPaymentAdapter.MyViewHolder> {
    private Context mcontext;
    private List<MyBidLotBean> mlist;

    /**
     * initMorePopWindow assigns these on each build, and showMorePopWindow wires them right after.
     * Only the latest popup's views are held.
     */
    private TextView tv_auction;
    private TextView tv_contact_company;
    private PopupWindow morePopWindow;

    public FinalPaymentAdapter(List<MyBidLotBean> mlist, Context mcontext){
        this.mlist =mlist;
        this.mcontext =mcontext;
    }

    /**
     * Builds a new 112×98dp popup on every tap of a more button, then shows it anchored to the
     * tapped view. The bean passed in is the row whose actions the popup entries will run.
     */
    private void initMorePopWindow(View view, MyBidLotBean bidLotBean) {
        View popView = LayoutInflater.from(mcontext).inflate(R.layout.popwindow_final_payment_more_view, null);
        tv_auction = popView.findViewById(R.id.tv_auction);
        tv_contact_company = popView.findViewById(R.id.tv_contact_company);

        int width = SizeUtils.dp2px(112);
        int height = SizeUtils.dp2px(98);
        morePopWindow = new PopupWindow(popView, width, height);
        // With a background drawable set, setOutsideTouchable lets a touch outside the popup
        // dismiss it. Focusable lets it take key events such as back.
        Drawable drawable = mcontext.getResources().getDrawable(R.drawable.shape_popupwindow_bg);
        morePopWindow.setBackgroundDrawable(drawable);
        morePopWindow.setOutsideTouchable(true);
        morePopWindow.setTouchable(true);
        morePopWindow.setFocusable(true);

        showMorePopWindow(view, bidLotBean);
    }

    /**
     * The number comes from the bean and is shown as the message. On confirm, ACTION_DIAL opens
     * the dialer with the tel: URI filled in, leaving the user to place the call, so no call
     * permission is needed.
     */
    private void showContactCompanyDialog(final MyBidLotBean bidLotBean) {
        new AlertNormalDialog(mcontext)
                .builder()
                .setTitle("拨打企业电话")
                .setMsg(bidLotBean.getTelephone())
                .setConfirmText("立即拨打")
                .setCancelText("取消")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + bidLotBean.getTelephone());
                        intent.setData(data);
                        mcontext.startActivity(intent);
                    }
                })
                .show();
    }

    private void showMorePopWindow(View view, final MyBidLotBean bidLotBean) {
        // initMorePopWindow always builds the popup just before calling this, so the null check
        // only matters for other callers.
        if (morePopWindow != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Moves the popup left by a quarter of the anchor's width, and up by its own height
            // plus half the anchor's height plus 5dp, so it sits above the anchor instead of
            // below. For example, an 80×40px anchor with a 196px-tall popup and 5dp = 10px gives x
            // = -20 and y = -(196 + 20 + 10) = -226.
            int xPos = view.getWidth() / 4;
            int yPos = (morePopWindow.getHeight() + view.getHeight() / 2) + SizeUtils.dp2px(5);
            morePopWindow.showAsDropDown(view, -xPos, -yPos, Gravity.START);

            // Each entry runs its action first and then dismisses the popup. The bean is the one
            // captured when the popup was built.
            tv_auction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAuction(bidLotBean);
                    morePopWindow.dismiss();
                }
            });

            tv_contact_company.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showContactCompanyDialog(bidLotBean);
                    morePopWindow.dismiss();
                }
            });
        }
    }

    private void startLot(MyBidLotBean bidLotBean) {
        // Nothing happens for a null bean or an empty lot id. A non-numeric lot id makes parseInt
        // throw NumberFormatException.
        if ((bidLotBean != null) && !TextUtils.isEmpty(bidLotBean.getLotId())) {
            int id = Integer.parseInt(bidLotBean.getLotId());

            // The lot id goes as an int under "id", and the meet id as a String under "meetid".
            mcontext.startActivity(new Intent(mcontext, UnderlyingDetailsActivity.class).putExtra("id", id).putExtra("meetid", String.valueOf(bidLotBean.getAuctionMeetId())));
        }
    }

    private void startAuction(MyBidLotBean bidLotBean) {
        // Follows the same pattern as startLot: the meet id must be non-empty and numeric, and it
        // is passed as an int "id" extra.
        if ((bidLotBean != null) && !TextUtils.isEmpty(bidLotBean.getAuctionMeetId())) {
            int id = Integer.parseInt(bidLotBean.getAuctionMeetId());

            mcontext.startActivity(new Intent(mcontext, AuctionHallActivity.class).putExtra("id", id));
        }
    }

    @Override
    public int getItemCount() {
        // Returns mlist.size() in every case. The list must not be null.
        if(mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the row's bean when its pay button is tapped. The adapter does nothing further
     * itself.
     */
    public interface OnPayListener {
        void onPay(MyBidLotBean bidLotBean);
    }

    private OnPayListener mOnPayListener;

    public void setOnPayListener(OnPayListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
       myViewHolder.mTv_name.setText(mlist.get(position).getLotName());

        // The display is gated on the final payment amount itself. When it is empty the text is
        // cleared so a recycled row shows nothing stale.
        if(mlist.get(position).getFinalPaymentAmount()!=null&&!"".equals(mlist.get(position).getFinalPaymentAmount())){
            // NumberUtils.numberfMoney formats the raw amount string, and the yuan sign is
            // prepended here.
            myViewHolder.tv_final.setText("¥"+NumberUtils.numberfMoney(mlist.get(position).getFinalPaymentAmount()));
        } else {
            myViewHolder.tv_final.setText("");
        }
        // The picture loads with 4dp rounded corners.
        GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_tou,mlist.get(position).getPic(),SizeUtils.dp2px(4));

        // Visibility is set in both branches so recycled holders show the standard name only for
        // rows that have one.
        if (!TextUtils.isEmpty(mlist.get(position).getStandardName())) {
            myViewHolder.tv_standard_name.setText(mlist.get(position).getStandardName());
            myViewHolder.tv_standard_name.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_standard_name.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mlist.get(position).getCompanyName())) {
            myViewHolder.tv_company.setText(mlist.get(position).getCompanyName());
        }

        // A non-empty close reason takes priority: it is shown and the pay button hidden whatever
        // the statuses are. Otherwise, pay shows only for business status "10" with transaction
        // status "1". For example, "10" with transaction status "0" hides it.
        if (!TextUtils.isEmpty(mlist.get(position).getCloseReason())) {
            myViewHolder.tv_status_content.setVisibility(View.VISIBLE);
            myViewHolder.tv_status_content.setText(mlist.get(position).getCloseReason());
            myViewHolder.tv_to_pay.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_status_content.setVisibility(View.GONE);
            if ("10".equals(mlist.get(position).getBusinessOrderStatus()) && "1".equals(mlist.get(position).getTransactionStatus())) {
                myViewHolder.tv_to_pay.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_to_pay.setVisibility(View.GONE);
            }
        }

        // Only "10" reads 待支付 (pending payment) and "30" reads 已支付 (paid). Any other value, null
        // included, falls to 已取消 (cancelled).
        if ("10".equals(mlist.get(position).getBusinessOrderStatus())) {
            myViewHolder.tv_final_status.setText("待支付");
        } else if ("30".equals(mlist.get(position).getBusinessOrderStatus())) {
            myViewHolder.tv_final_status.setText("已支付");
        } else {
            myViewHolder.tv_final_status.setText("已取消");
        }

        // There are three cases. With a unit and an amount, the price is per unit and the quantity
        // shows with the unit. With a unit but no amount, the price is per unit and the quantity
        // is hidden. With no unit, the price is plain yuan and the quantity is hidden. INVISIBLE
        // keeps the quantity's space so the row layout doesn't shift. For example, deal price
        // "1500", amount "3" and unit "吨" give 成交价：amountConversion(1500.0)元/吨 and
        // 成交数量：numberfMoney("3")吨.
        if (mlist.get(position).getUnit() != null && !"".equals(mlist.get(position).getUnit())) {
            if (!TextUtils.isEmpty(mlist.get(position).getAmount())) {
                if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {
                    // Double.valueOf needs a numeric deal price string, and a non-numeric one
                    // throws NumberFormatException.
                    myViewHolder.tv_deal_price.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元/" + mlist.get(position).getUnit());
                }
                myViewHolder.tv_num.setVisibility(View.VISIBLE);
                myViewHolder.tv_num.setText("成交数量：" + NumberUtils.numberfMoney(mlist.get(position).getAmount()) + mlist.get(position).getUnit());
            } else {
                if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {
                    myViewHolder.tv_deal_price.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元/" + mlist.get(position).getUnit());
                }
                myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            }
        } else {
            myViewHolder.tv_num.setVisibility(View.INVISIBLE);

            if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {
                myViewHolder.tv_deal_price.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元");
            }
        }

        // This is attached only if a listener was registered before binding. The position is read
        // when tapped via getLayoutPosition.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

        // This listener and the two below capture the bind-time position and read mlist when
        // tapped. They are set again on every bind so a recycled holder acts on its current row.
        myViewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMorePopWindow(v, mlist.get(position));
            }
        });

        myViewHolder.tv_see_lot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLot(mlist.get(position));
            }
        });

        // This is set even when the button is hidden. A tap does nothing if no OnPayListener has
        // been registered.
        myViewHolder.tv_to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPayListener != null) {
                    mOnPayListener.onPay(mlist.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent's layout
        // params still apply.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_final_payment_layout, viewGroup,false) ;
        return new MyViewHolder(view);
    }

    /**
     * Looks up the row's twelve views once per inflation so that each bind avoids findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_tou;
        TextView mTv_name;
        TextView tv_final;
        TextView tv_final_status;
        TextView tv_more;
        TextView tv_company;
        TextView tv_standard_name;
        TextView tv_to_pay;
        TextView tv_see_lot;
        TextView tv_deal_price;
        TextView tv_num;

        TextView tv_status_content;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_tou =itemView.findViewById(R.id.underlyinglist_item_iv);
            mTv_name =itemView.findViewById(R.id.underlyinglist_item_tvname);
            tv_final =itemView.findViewById(R.id.tv_final);
            tv_final_status =itemView.findViewById(R.id.tv_final_status);
            tv_more =itemView.findViewById(R.id.tv_more);
            tv_company =itemView.findViewById(R.id.tv_company);
            tv_standard_name =itemView.findViewById(R.id.tv_standard_name);
            tv_to_pay =itemView.findViewById(R.id.tv_to_pay);
            tv_see_lot =itemView.findViewById(R.id.tv_see_lot);
            tv_deal_price =itemView.findViewById(R.id.tv_deal_price);
            tv_num =itemView.findViewById(R.id.tv_num);
            tv_status_content =itemView.findViewById(R.id.tv_status_content);
        }
    }
}
