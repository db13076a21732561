/*
 * Binds a list of MyBidLotBean records to auction rows in a RecyclerView: onCreateViewHolder
 * inflates a row, MyViewHolder looks up its views once, and onBindViewHolder fills them from mlist
 * at the given position. Each bind sets the name (with an icon for module "2"), standard name,
 * image, contact, deposit, and then the price, time and badge chosen by the lot status. The list
 * and context are stored by reference at construction and read on every bind. An item click
 * listener is attached during binding, so setOnItemClickListener affects only rows bound after it
 * is called.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.MyBidLotBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * Description: 竞拍列表
 */
public class CompeteFgAdapter extends RecyclerView.Adapter<CompeteFgAdapter.MyViewHolder> {
    /**
     * Read on every bind, by getItemCount and by the phone button; it must not be null, because
     * getItemCount calls size() on it directly.
     */
    private List<MyBidLotBean> mlist;
    /**
     * Used to load images, resolve colors and start the dialer activity, so it must stay valid
     * while rows are shown.
     */
    private Context mcontext;
    // Step-1 定义一个点击项的接口
    public interface OnItemClickListener {
        /**
         * Receives the whole row view and the holder's layout position, read at the moment of the
         * click.
         */
        void onItemClick(View view, int position);
    }

    // Step-2 声明一个 OnItemClickListener
    private OnItemClickListener mOnItemClickListener;

    // Step-3 定义一个传递监听器的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Binding checks the listener, so rows that are already bound get no click handler until
        // they are bound again.
        mOnItemClickListener = onItemClickListener;
    }

    public CompeteFgAdapter(List<MyBidLotBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's root layout params are resolved, and attachToRoot is
        // false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.competefg_item_layout, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both the name branch and the plain branch call setText, so a recycled row never keeps a
        // previous lot's icon.
        if (!TextUtils.isEmpty(mlist.get(position).getModule())&&"2".equals(mlist.get(position).getModule())) { // 判断当前位置是否为2（司法拍卖）
            // The prefix is four characters: two Chinese characters and two spaces. For a lot
            // named "A", the text becomes "司法  A"; indices 0 to 2 are covered by the icon, index 3
            // stays a space, and "A" follows.
            SpannableString spannableString = new SpannableString("司法  " + mlist.get(position).getLotName());
            // 用图标替换名称前的"司法"文字
            ImageSpan imageSpan = new ImageSpan(holder.mTv_name.getContext(), R.drawable.icon_sf_logo, ImageSpan.ALIGN_CENTER);
            // The end index 3 is exclusive, so one space stays between the icon and the lot name.
            spannableString.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTv_name.setText(spannableString);
        } else { // 非司法拍卖
            holder.mTv_name.setText(mlist.get(position).getLotName());
        }

        // Both branches set visibility, so a recycled holder does not keep the visibility left by
        // the lot previously bound to it.
        if (!TextUtils.isEmpty(mlist.get(position).getStandardName())) { // 标的名称不为空时显示
            holder.tv_standard_name.setText(mlist.get(position).getStandardName());
            holder.tv_standard_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_standard_name.setVisibility(View.GONE);
        }
        //图片
        GlideImageLoader.loadeRoundImageWithCorner(mcontext, holder.iv_tou, mlist.get(position).getPic(), ConvertUtils.dp2px(4));
        // Concatenation with an empty string turns whatever getTelephone returns into text.
        holder.tv_link.setText("" + mlist.get(position).getTelephone());
        // An empty or null link man shows the fallback label instead of leaving the previous row's
        // text.
        if (!TextUtils.isEmpty(mlist.get(position).getLinkMan())) {
            holder.tv_link_man.setText("" + mlist.get(position).getLinkMan());
        }else {
            holder.tv_link_man.setText("联系人");
        }
        // The amount string is inserted as-is, so "500" shows as "保证金：500元"; an empty or null
        // value shows 0元.
        if (!TextUtils.isEmpty(mlist.get(position).getDepositAmount())) {
            holder.tv_deposit.setText("保证金：" + mlist.get(position).getDepositAmount() + "元");
        } else {
            holder.tv_deposit.setText("保证金：0元");
        }
        // Only depositStatus "10" counts as unpaid; any other value, including null, shows the
        // paid marker.
        if ("10".equals(mlist.get(position).getDepositStatus())) {
            holder.no_pay.setText("(未支付)");
        } else {
            holder.no_pay.setText("(已支付)");
        }
        // The switch below needs a non-null status, because switching on a null String throws
        // NullPointerException.
        String status = mlist.get(position).getLotStatus();
        // 保证金状态
        if ("0".equals(status) || "1".equals(status) || "7".equals(status)) {
            // The paid/unpaid marker appears only for statuses 0, 1 and 7 (not started, bidding,
            // started); the rest hide it.
            holder.no_pay.setVisibility(View.VISIBLE);
        } else {
            holder.no_pay.setVisibility(View.GONE);
        }
        // The cast requires the parent layout to supply MarginLayoutParams; the params object is
        // changed in place and then set back.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.tv_money.getLayoutParams();
            // 流拍、中止、撤回、暂缓时金额的下边距为-5dp，其余为-2dp
        if ("2".equals(status) || "5".equals(status)|| "4".equals(status)|| "6".equals(status)) {

            // Statuses 2, 4, 5 and 6 show "--" instead of an amount and get a larger negative
            // bottom margin. For example, -5dp is about -10px at density 2.0.
            lp.bottomMargin = ConvertUtils.dp2px(-5);
        } else {
            lp.bottomMargin = ConvertUtils.dp2px(-2);
        }
        // Setting the params again asks for a new layout. This must happen on every bind because
        // recycled holders carry the margin from their last row.
        holder.tv_money.setLayoutParams(lp);
        // Statuses outside 0 to 7 match no case. Such rows keep the colors, texts and badge that a
        // previous bind left on the recycled views.
        switch (status) {
            case "0": //起拍价
                // Not-started lots are drawn in blue; the other cases use red for live or dealt
                // lots and dark gray for closed ones.
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                if (mlist.get(position).getStartTime() != null && !"".equals(mlist.get(position).getStartTime())) {
                    // startTime must be a decimal millisecond string: Long.valueOf throws
                    // NumberFormatException on anything else. When it is empty, tv_time keeps its
                    // old text.
                    holder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
                }
                // 计量方式为计件
                if ("0".equals(mlist.get(position).getLotMode())) {
                    // Per the mode comment, lotMode "0" means priced per piece, so the unit is
                    // plain 元. Any other mode appends the lot unit, for example "元/" + "吨" gives
                    // "元/吨".
                    holder.tv_unit.setText("元");
                    // startPrice is parsed with Double.valueOf, so a null or non-numeric value
                    // throws before NumberUtils formats it.
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                } else {
                    holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
                // A not-started lot always shows the blue 未出价 badge, whatever its deposit or bid
                // state.
                holder.tv_bidtype.setText("未出价");
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_2194ad_corner_4_bg);
                holder.tv_type.setText("起拍价");
                break;
            case "3": //成交价
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                // Dealt, failed, suspended, withdrawn and deferred lots all use the same gray
                // badge background and differ only in the text.
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_998c919d_corner_4_bg);
                holder.tv_bidtype.setText("已成交");
                if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    // Closed statuses use getZMillon without the 预计 prefix, while live statuses
                    // use getMMillon with 预计.
                    holder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");

                }
                // When nowPrice is null or empty, the deal price falls back to startPrice, so a
                // lot with no recorded current price shows its starting price.
                if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                    // 计量方式为计件
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        holder.tv_unit.setText("元");
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    } else {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    }
                } else {
                    // 计量方式为计件
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        holder.tv_unit.setText("元");
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    } else {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));

                    }
                }
                holder.tv_type.setText("成交价");
                break;
            // A failed auction shows "--" for the amount but still sets the unit according to
            // lotMode.
            case "2": //已流拍
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_998c919d_corner_4_bg);
                holder.tv_bidtype.setText("已流拍");
                if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    holder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                }
                // 计量方式为计件
                if ("0".equals(mlist.get(position).getLotMode())) {
                    holder.tv_unit.setText("元");
                } else {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
                // No price is parsed here, so a missing or non-numeric price cannot throw for this
                // status.
                holder.tv_money.setText("--");
                holder.tv_type.setText("成交价");
                break;
            // Bidding lots show the expected end time and the current price, falling back to the
            // start price in the same way as the dealt case.
            case "1": //竞拍中
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    holder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                }
                if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                    // 计量方式为计件
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        holder.tv_unit.setText("元");
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    } else {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    }
                } else {
                    // 计量方式为计件
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        holder.tv_unit.setText("元");
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    } else {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    }
                }
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_4_bg);
                // The badge is decided in this order: depositStatus "10" gives 未出价 whatever
                // everPriced is; otherwise everPriced "1" gives 已出价; and a null or other value
                // gives 去出价. For example, status "1" with deposit "20" and everPriced "0" shows
                // 去出价.
                if (!"10".equals(mlist.get(position).getDepositStatus())) {
                    if ((mlist.get(position).getEverPriced() != null)) {
                        if ((mlist.get(position).getEverPriced()).equals("1")) {
                            holder.tv_bidtype.setText("已出价");
                        } else {
                            holder.tv_bidtype.setText("去出价");
                        }
                    } else {
                        holder.tv_bidtype.setText("去出价");
                    }
                } else {
                    //Text未支付
                    holder.tv_bidtype.setText("未出价");
                }
                holder.tv_type.setText("当前价");
                break;
            // Unlike cases 2 and 5, this case does not set tv_unit, so the unit text from a
            // previously bound row stays.
            case "4": //已中止
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_998c919d_corner_4_bg);
                holder.tv_bidtype.setText("已中止");
                if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    holder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                }
                holder.tv_money.setText("--");
                holder.tv_type.setText("成交价");
                break;
            case "5": //已撤回
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_998c919d_corner_4_bg);
                // Module "1" labels a withdrawal 已撤拍; every other module value, including null,
                // shows 已撤回.
                if ("1".equals(mlist.get(position).getModule())) {
                    holder.tv_bidtype.setText("已撤拍");

                } else {
                    holder.tv_bidtype.setText("已撤回");
                }
                if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    holder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                }
                // 计量方式为计件
                if ("0".equals(mlist.get(position).getLotMode())) {
                    holder.tv_unit.setText("元");
                } else {
                    holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
                holder.tv_money.setText("--");
                holder.tv_type.setText("成交价");
                break;
            // This case, like case 4, shows "--" and a gray badge and does not set the unit text.
            case "6": //已暂缓
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_998c919d_corner_4_bg);
                holder.tv_bidtype.setText("已暂缓");
                if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    holder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                }
                holder.tv_money.setText("--");
                holder.tv_type.setText("成交价");
                break;
            // This case renders like case "1" (red colors, expected end time, current-or-start
            // price, deposit-aware badge); only the case label differs.
            case "7": //开拍中
                holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    holder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                }
                if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("")) {
                    // 计量方式为计件
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        holder.tv_unit.setText("元");
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    } else {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    }
                } else {
                    // 计量方式为计件
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        holder.tv_unit.setText("元");
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    } else {
                        holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                        holder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    }
                }
                // The red background marks rows where a bid can still be placed, whichever badge
                // text follows.
                holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_4_bg);
                // As in case "1", a null everPriced shows the "去出价" label.
                if (!"10".equals(mlist.get(position).getDepositStatus())) {
                    if (mlist.get(position).getEverPriced() != null) {
                        if ((mlist.get(position).getEverPriced()).equals("1")) {
                            holder.tv_bidtype.setText("已出价");
                        } else {
                            holder.tv_bidtype.setText("去出价");
                        }
                    } else {
                        holder.tv_bidtype.setText("去出价");
                    }
                } else {
                    //Text未支付
                    holder.tv_bidtype.setText("未出价");
                }
                holder.tv_type.setText("当前价");
                break;
        }
        // Step-4 给整个item 视图设置监听
        if (mOnItemClickListener != null) {
            // A new listener is created on each bind. It reads getLayoutPosition when clicked, so
            // after items move it reports the row's current slot rather than the bind-time
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, adapterPosition);
                }
            });
        }
        // This listener is always attached and reuses the position captured at bind time. The size
        // check only guards against an empty list, not against a shorter one.
        holder.iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mlist!=null&&mlist.size()>0){
                // 打开拨号界面
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);

                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does
                // not place the call.
                dialIntent.setData(Uri.parse("tel:" + mlist.get(position).getTelephone()));
                // The number shown is whatever getTelephone returns at click time for the captured
                // index.
                mcontext.startActivity(dialIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The branch gives the same result as returning size(): an empty list yields 0, and a list
        // of 3 yields 3.
        int count = 0;
        if (mlist.size() != 0) {
            count = mlist.size();
        }
        return count;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. View lookups
     * happen once per inflated row and are reused on every rebind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou;
        TextView mTv_name; // 名字
        TextView tv_link_man; // 联系人
        TextView tv_time; // 结束时间|时间
        TextView tv_money; // 钱
        TextView tv_type; // 起拍价|成交价|当前价
        TextView tv_bidtype; // 类型 （去出价|已出价|已成交|已流拍）等
        TextView tv_unit;//单位
        TextView no_pay;//保证金状态 是否支付
        TextView tv_deposit;//保证金
        TextView tv_link;//联系方式
        TextView tv_standard_name;//标的名称
        ImageButton iv_phone;//打电话

        /**
         * Every ID must exist in competefg_item_layout; otherwise findViewById returns null and
         * the first bind that uses that view throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_link_man = itemView.findViewById(R.id.tv_link_man);
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_bidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = itemView.findViewById(R.id.underlyinglist_item_tvunit);
            no_pay = itemView.findViewById(R.id.no_pay);
            tv_deposit = itemView.findViewById(R.id.tv_deposit);
            tv_link = itemView.findViewById(R.id.tv_link);
            iv_phone = itemView.findViewById(R.id.iv_phone);
            tv_standard_name=itemView.findViewById(R.id.tv_standard_name);

        }
    }

}
