/*
 * Shows a list of auction lot items as rows in a RecyclerView, one row layout per item.
 * onCreateViewHolder inflates the row and MyViewHolder looks up its child views once.
 * onBindViewHolder then reads the item at the bound position and fills in its title, cover, badge
 * texts, view and bid counts, and a status-dependent label, time line, price, price caption, unit
 * and colours. The item list and click listener are caller-supplied fields. The listener must be
 * set before a row is bound for that row to react to taps.
 */
package cn.org.alroria.auction.Vehicles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Uses a single view type, so every row comes from the same layout and any view may be rebound to
 * an item of a different lot status.
 */
public class SearchVerchleListUnderlyAdapter extends RecyclerView.Adapter<SearchVerchleListUnderlyAdapter.MyViewHolder> {
    /**
     * Holds the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list are what the next count and bind will read.
     */
    private List<AssetsAllBean.ItemsBean> mlist;
    /**
     * Used for Glide image loading and for resolving colour resources during binding.
     */
    private Context mcontext;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, binding attaches no
     * click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Neither argument is checked, and the list must be non-null because getItemCount calls size
     * on it directly.
     */
    public SearchVerchleListUnderlyAdapter(List<AssetsAllBean.ItemsBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }


    /**
     * Returns the list's size, and both branches give that same number, so an empty list yields 0
     * and RecyclerView binds no rows.
     */
    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Only rows bound after this call get a click handler, because the handler is attached inside
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Every branch reads mlist.get(i), so i must be a valid index into the current list. Price and
     * time strings are parsed with Double.valueOf and Long.valueOf, so a non-numeric value throws
     * at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // The name, bid mode and self-support flag are passed together so that one helper call
        // sets the whole title text of the row.
        if (mlist != null && mlist.size() > 0) {
            TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name, mlist.get(i).getName(), mlist.get(i).getBidMode(),
                    mlist.get(i).getSelfSupport());
        }
        // The cover image loads only when the item has one; otherwise the ImageView shows the
        // loader's default lot picture, not the one of the row it showed before.
        if (mlist != null && mlist.get(i).getaPic() != null) {
            // SizeUtils converts 4 dp to pixels for the screen density. For example, at density
            // 3.0 the corner radius is 12 px.
            int corner = SizeUtils.dp2px(4f);
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, mlist.get(i).getaPic().getFixed(), corner);
        } else {
            GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
        }
        // Both visibility states are set on every bind because rows are reused. Without the GONE
        // branch, a row that once showed a loan-capable item would keep that badge for the next
        // item.
        if ("1".equals(mlist.get(i).getCanLoan())) {
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        // The restriction badge follows the same both-ways rule, so a recycled row never keeps a
        // stale badge.
        if ("2".equals(mlist.get(i).getIsRestricted())) {
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        // The onlooker count is joined to the "views" suffix as is. For example, 25 gives "25次围观".
        myViewHolder.tv_onlook.setText(mlist.get(i).getOnlooker() + "次围观");
        // A status of "0" hides the bid count, while every other status shows it. An empty or null
        // bid count is shown as "0次出价" instead of an empty prefix.
        if ("0".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        } else {
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            if (mlist.get(i).getBidCount() != null && !mlist.get(i).getBidCount().equals("")) {
                myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount() + "次出价");
            } else {
                myViewHolder.mTv_bindcound.setText("0次出价");
            }
        }
        // The chain below picks the label, colours, time line, price and unit from the lot status
        // string. A status outside "0" to "7" falls through every branch and leaves those views as
        // the recycled row had them.
        if ("0".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_21941d_corner_4_bg);

            // The time line is written only when the start time is present, because Long.valueOf
            // would throw on an empty string.
            if (mlist.get(i).getStartTime() != null && !"".equals(mlist.get(i).getStartTime())) {
                // If the start time is today, the text uses the "expected today" wording with
                // getMsillon. Otherwise it uses the plain "expected" wording with getMMillon.
                if (DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))) {
                    myViewHolder.tv_time.setText("预计今日"
                            + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                } else {
                    myViewHolder.tv_time.setText("预计"
                            + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                }
            }
            // In the starting-soon state, both lot modes show the start price. Only the unit
            // differs: mode "0" shows plain "元", and any other mode appends the item's unit, for
            // example "辆" giving "元/辆".
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(
                        "" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(""
                        + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());

            }
            // The caption reads "starting price" because no bids exist yet in this state.
            myViewHolder.tv_type.setText("起拍价");
        } else if ("3".equals(mlist.get(i).getLotStatus())) {
            // In the sold state, the price shown is the current price and the time line is the end
            // time with the "deal done" suffix. Here getNowPrice must parse as a number, since
            // unlike the in-progress branch it is not checked for empty.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "成交");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("成交价");
        } else if ("1".equals(mlist.get(i).getLotStatus())) {
            // The in-progress state counts down to the end time, using the same today versus
            // other-day wording as the starting-soon branch but with the "ends" suffix.
            if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                if (DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))) {
                    myViewHolder.tv_time.setText("预计今日"
                            + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                } else {
                    myViewHolder.tv_time.setText("预计"
                            + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
            }
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);

            // A sub-status of "0" labels the lot as waiting for the auctioneer, and any other
            // sub-status labels it as in progress. Both share the red styling set just above.
            if ("0".equals(mlist.get(i).getSubStatus())) {
                myViewHolder.tv_bidtype.setText("待拍卖师操作");
            } else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }

            myViewHolder.tv_type.setText("当前价");
            // When no current price exists yet, the start price is shown instead, so the price
            // view is never left unset in this state.
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                }
            } else {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                }
            }
        } else if ("2".equals(mlist.get(i).getLotStatus())) {
            // The unsold state shows the start price in grey, with the end time and the "unsold"
            // suffix.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + " 流拍");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(
                        ("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("5".equals(mlist.get(i).getLotStatus()))///已撤拍
        {
            // The withdrawal time is taken from cancelTime when present and from endTime
            // otherwise.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (mlist.get(i).getCancelTime() != null && !"".equals(mlist.get(i).getCancelTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getCancelTime())) + " 撤拍");
            } else {
                if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + " 撤拍");
                }
            }

            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(
                        ("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                // From this state onward, a non-"0" lot mode appends the per-unit suffix only when
                // platform is "1" and otherwise shows plain "元". The earlier states append the
                // unit regardless of platform.
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }

            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("4".equals(mlist.get(i).getLotStatus()))//已中止
        {
            // The terminated state mirrors the withdrawn state's price rules but takes its time
            // only from endTime, with the "terminated" suffix.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("已中止");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + " 中止");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(
                        ("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }

            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("6".equals(mlist.get(i).getLotStatus()))///已暂缓
        {
            // The postponed state uses its own darker colour for price, caption and unit, but the
            // same grey label styling as the other closed states.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.tv_bidtype.setText("已暂缓");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + " 暂缓");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(
                        ("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }

            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("7".equals(mlist.get(i).getLotStatus())) {
            // The paused state takes its time from suspendTime and falls back to endTime,
            // formatted with getMMSillon. Like the in-progress state, it shows the current price
            // when present and the start price otherwise.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_ff9f18_corner_4_bg);
            if (mlist.get(i).getSuspendTime() != null && !"".equals(mlist.get(i).getSuspendTime())) {
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getSuspendTime())) + "暂停");
            } else {
                // The empty check runs before the null check, but "".equals(null) is false, so a
                // null end time still ends up skipping the parse.
                if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                    myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getEndTime())) + "暂停");
                }
            }
            // The price choice combines current-price presence, lot mode and platform. For
            // example, an empty current price with mode "1" and platform "2" shows the start price
            // with plain "元".
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))));
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                    } else {
                        myViewHolder.tv_unit.setText("元");
                    }

                }
            } else {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(
                            ("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))));
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                    } else {
                        myViewHolder.tv_unit.setText("元");
                    }

                }
            }
            myViewHolder.tv_type.setText("当前价");

        }
        //OnClick的单击事件
        if (mOnItemClickListener != null) {
            // A new listener object is attached on every bind, replacing the one from the row's
            // previous item.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured from i, so a row
                    // moved since binding still reports its current place in the layout.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }


    }

    /**
     * Inflates with the parent for layout params but without attaching, because RecyclerView adds
     * the row itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the child views once per inflated row so that each bind only writes to them. Some
     * lookups are held even though binding does not write to them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, iv_dk, iv_bx, tv_type, tv_time, tv_onlook, tv_bidtype, mTv_bindcound, tv_unit;
        ImageView iv_tou;

        TextView tv_money, iv_xg;
        ImageView iv_live_logo;

        /**
         * Every ID belongs to the row layout inflated in onCreateViewHolder. A view missing from
         * that layout would come back null and fail when binding writes to it.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = itemView.findViewById(R.id.underlyinglist_item_ivdk);
            iv_bx = itemView.findViewById(R.id.underlyinglist_item_ivbx);
            mTv_bindcound = itemView.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook = itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = itemView.findViewById(R.id.underlyinglist_item_tvunit);
            iv_live_logo = itemView.findViewById(R.id.iv_live_logo);

        }
    }

    /**
     * Receives the tapped row's view and its layout position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
