/*
 * Binds a list of auction lots into two-column grid cards. Each card is sized from the screen
 * width once, in the constructor. When RecyclerView asks for rows, onCreateViewHolder inflates one
 * card layout and MyViewHolder caches its child views. onBindViewHolder then fills the card from
 * the AssetsAllBean.ItemsBean at that position: title, image, badges, counters, and either the
 * grouped-lot thumbnail strip or the single-lot row. A large switch on lot status then picks the
 * colours, time text, price, unit and status label. A click listener set through
 * setOnItemClickListener is attached to cards bound after it is set.
 */
package cn.org.alroria.auction.Vehicles.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * The adapter holds the caller's list by reference, so the caller must call the usual notify
 * methods after changing it. Every bind reads the element at the bound position directly from that
 * list.
 */
public class ViechleUnderlyGridAdapter extends RecyclerView.Adapter<ViechleUnderlyGridAdapter.MyViewHolder> {
    /**
     * Its size drives getItemCount. The bind code reads it by index, so positions must stay in
     * range of this list.
     */
    private List<AssetsAllBean.ItemsBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Card width in pixels. It is set once in the constructor and reused for the main image, the
     * grouped thumbnails and their container, so later changes to the screen width are not picked
     * up.
     */
    private int width;

    /**
     * Takes ownership of neither argument. The context is kept for image loading and for colour
     * lookups during binding.
     */
    public ViechleUnderlyGridAdapter(List<AssetsAllBean.ItemsBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
        // The local width shadows the field. It holds the raw screen width only until the card
        // width is derived from it.
        int width = ScreenUtils.getScreenWidth();

        // Card width is half of what remains after subtracting SizeUtils.dp2px(36) from ScreenUtils.getScreenWidth(). For example,
        // 1080 and 108 give (1080 - 108) / 2 = 486. Every image size below derives from this
        // value, which is fixed once at construction.
        this.width = (width - SizeUtils.dp2px(36.0f)) / 2;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0 either way.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * The listener is read at bind time. A listener set after rows are already bound reaches only
     * rows bound from then on, for example after a notify call or scrolling.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The callback receives the whole card view and the holder's layout position at the moment of
     * the click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Every setter a row depends on must run on each bind, because RecyclerView reuses holders.
     * Fields this method leaves untouched on some path keep whatever the previous lot showed in
     * that holder. The order is: title, image sizing, badges, counters, grouped versus single
     * layout, then the status-specific price and label block, then click wiring.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The title helper receives the name, bid mode and self-support flag of this lot.
        if (mlist != null && mlist.size() > 0) {
            TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name, mlist.get(i).getName(), mlist.get(i).getBidMode(), mlist.get(i).getSelfSupport());
        }
        // Image sizing runs only when the item has an aPic. Otherwise rl_img is reset to a square
        // and the image is reset to the loader's default lot picture.
        if (mlist != null && mlist.get(i).getaPic() != null) {
            // The existing layout params object is modified in place and then handed back through
            // setLayoutParams, which triggers a new layout pass with the new size.
            ViewGroup.LayoutParams layoutParams = myViewHolder.rl_img.getLayoutParams();
            layoutParams.width = width;
            // An empty or null ratio string falls through to a square image of width by width.
            if (!TextUtils.isEmpty(mlist.get(i).getaPic().getRatio())) {
                // Double.parseDouble throws NumberFormatException if the ratio string is not
                // numeric, so the server value must be a plain decimal.
                double scale = Double.parseDouble(mlist.get(i).getaPic().getRatio());
                // The ratio is clamped to the range 0.75 to 1.5, so height stays between two
                // thirds of the width and four thirds of it. For example, with width 486, ratio
                // 2.0 clamps to 1.5 and gives 324, while ratio 0.5 clamps to 0.75 and gives 648.
                if (scale > 1.5) {
                    scale = 1.5;
                } else if (scale < 0.75) {
                    scale = 0.75;
                }
                // The cast truncates toward zero. For example, 486 / 1.2 = 405.0 gives 405, and
                // 486 / 1.4 gives 347.
                layoutParams.height = (int) (width / scale);
            } else {
                layoutParams.height = width;
            }
            myViewHolder.rl_img.setLayoutParams(layoutParams);
            // The single-lot image uses the dynamic picture URL. The grouped thumbnails further
            // down use the fixed one.
            GlideImageLoader.loadeImage(mcontext, myViewHolder.iv_tou, mlist.get(i).getaPic().getDynamic());
        } else {
            // Without an aPic, the square size is still written back explicitly. Otherwise a
            // recycled holder would keep the aspect ratio of the last lot that had one.
            ViewGroup.LayoutParams layoutParams = myViewHolder.rl_img.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            myViewHolder.rl_img.setLayoutParams(layoutParams);
            GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
        }

        // Each badge is shown only for one exact string value and is set to GONE otherwise. Both
        // branches are needed so a reused card does not keep a badge from an earlier lot.
        if ("1".equals(mlist.get(i).getCanLoan())) {
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        if ("2".equals(mlist.get(i).getIsRestricted())) {
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        // The onlooker value is concatenated as is, so a null getter result prints the text null
        // before the suffix.
        myViewHolder.tv_onlook.setText(mlist.get(i).getOnlooker() + "次围观");
        // Status "0" hides the bid counter entirely. All other statuses, including unrecognised
        // ones, show it.
        if ("0".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        } else {
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            // A null or empty bid count is shown as zero rather than left blank.
            if (mlist.get(i).getBidCount() != null && !mlist.get(i).getBidCount().equals("")) {
                myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount() + "次出价");
            } else {
                myViewHolder.mTv_bindcound.setText("0次出价");
            }
        }

        // Only the exact value "1" selects the grouped layout. Any other value, including null,
        // shows the single layout with the status label visible.
        if ("1".equals(mlist.get(i).getGrouped())) {
            myViewHolder.ll_group_view.setVisibility(View.VISIBLE);
            myViewHolder.ll_single_view.setVisibility(View.GONE);
            myViewHolder.tv_bidtype.setVisibility(View.GONE);
            // vertical alignment 2: centered
            ImageSpan imageSpan = new ImageSpan(myViewHolder.tv_auction_name.getContext(), R.drawable.icon_auction_logo, 2);
            // The prefix is three characters plus two spaces, five in all, before the meeting
            // name.
            SpannableString spannableString = new SpannableString("拍卖会  " + mlist.get(i).getAuctionMeetName());
            // The span covers characters 0 to 4, the three label characters and the first space,
            // so the icon replaces them and one space remains between icon and name.
            spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            myViewHolder.tv_auction_name.setText(spannableString);
            // setText is given the count string itself, not an int. An int here would be taken as
            // a string resource id.
            myViewHolder.tv_group_count.setText(mlist.get(i).getGroupedLotCount());
            // Each of the three thumbnails is square, sized to a third of the card width after
            // subtracting SizeUtils.dp2px(26). For example, (486 - 78) / 3 = 136.
            int gridNodeWidth = (width - SizeUtils.dp2px(26f)) / 3;
            ViewGroup.LayoutParams layoutParams1 = myViewHolder.iv_group_left.getLayoutParams();
            layoutParams1.width = gridNodeWidth;
            layoutParams1.height = gridNodeWidth;
            myViewHolder.iv_group_left.setLayoutParams(layoutParams1);
            ViewGroup.LayoutParams layoutParams2 = myViewHolder.iv_group_mid.getLayoutParams();
            layoutParams2.width = gridNodeWidth;
            layoutParams2.height = gridNodeWidth;
            myViewHolder.iv_group_mid.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = myViewHolder.iv_group_right.getLayoutParams();
            layoutParams3.width = gridNodeWidth;
            layoutParams3.height = gridNodeWidth;
            myViewHolder.iv_group_right.setLayoutParams(layoutParams3);
            // Integer.parseInt throws if the grouped count is null or not a whole number. A count
            // of 2 or less makes the right thumbnail INVISIBLE rather than GONE, so the strip
            // keeps its three-slot spacing.
            if (Integer.parseInt(mlist.get(i).getGroupedLotCount()) > 2) {
                myViewHolder.iv_group_right.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_group_right.setVisibility(View.INVISIBLE);
            }
            // The mlist null test here repeats the check made before the image sizing. Only the
            // aPic presence decides which branch runs.
            if (mlist != null && mlist.get(i).getaPic() != null) {
                // All three thumbnails load the same fixed picture with corners of SizeUtils.dp2px(4).
                GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_group_left, mlist.get(i).getaPic().getFixed(), SizeUtils.dp2px(4f));
                GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_group_mid, mlist.get(i).getaPic().getFixed(), SizeUtils.dp2px(4f));
                GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_group_right, mlist.get(i).getaPic().getFixed(), SizeUtils.dp2px(4f));
            } else {
                GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_group_left);
                GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_group_mid);
                GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_group_right);
            }
        } else {
            myViewHolder.ll_group_view.setVisibility(View.GONE);
            myViewHolder.ll_single_view.setVisibility(View.VISIBLE);
            myViewHolder.tv_bidtype.setVisibility(View.VISIBLE);
        }

        // Each status branch sets the same group of views: colour of money, type and unit, time
        // text, amount, unit, type label, and status label text and colour. A status value outside
        // the seven handled codes sets none of them, so the card keeps the previous lot's values.
        if ("0".equals(mlist.get(i).getLotStatus())) {   //未开始
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            // With an empty start time the time text is not updated, so a reused card keeps its
            // earlier time string.
            if (!TextUtils.isEmpty(mlist.get(i).getStartTime())) {
                // Long.parseLong requires the start time to be a plain integer string. The isToday
                // check chooses between the two DateUtil formatters used for today versus other
                // days.
                if (DateUtil.isToday(Long.parseLong(mlist.get(i).getStartTime()))) {
                    myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.parseLong(mlist.get(i).getStartTime())) + "开始");
                } else {
                    myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.parseLong(mlist.get(i).getStartTime())) + "开始");
                }
            }
            // Both lotMode branches set the same amount. They differ only in the unit. The
            // per-unit suffix is added only when lotMode is not "0" and platform is exactly "1".
            if ("0".equals(mlist.get(i).getLotMode())) {
                // Double.valueOf throws NullPointerException on a null start price and
                // NumberFormatException on an empty or non-numeric one. This status therefore
                // needs a start price.
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                // With platform "1" the unit text becomes the yuan sign, a slash and the lot's
                // unit. For example, unit "吨" gives 元/吨. Any other platform value shows only 元.
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }
            }
            myViewHolder.tv_type.setText("起拍价");
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
        } else if ("3".equals(mlist.get(i).getLotStatus())) {  //成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            // The end time is formatted with getCMillon, the same formatter used by statuses "2",
            // "4", "5" and "6".
            if (!TextUtils.isEmpty(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(i).getEndTime())) + "成交");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }
            }
            myViewHolder.tv_type.setText("成交价");
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
        } else if ("1".equals(mlist.get(i).getLotStatus())) {  //进行中
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            if (!TextUtils.isEmpty(mlist.get(i).getEndTime())) {
                if (DateUtil.isToday(Long.parseLong(mlist.get(i).getEndTime()))) {
                    myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.parseLong(mlist.get(i).getEndTime())) + "结束");
                } else {
                    myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.parseLong(mlist.get(i).getEndTime())) + "结束");
                }
            }
            // A non-empty now price is shown. Otherwise the start price is the fallback, so the
            // amount is never blank while this status is running.
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                    } else {
                        myViewHolder.tv_unit.setText("元");
                    }
                }
            } else {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                    } else {
                        myViewHolder.tv_unit.setText("元");
                    }
                }
            }
            myViewHolder.tv_type.setText("当前价");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            // Inside status "1", a sub-status of exactly "0" picks the first label. Every other
            // sub-status, including null, shows the second.
            if ("0".equals(mlist.get(i).getSubStatus())) {
                myViewHolder.tv_bidtype.setText("待拍卖师操作");
            } else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }
        } else if ("2".equals(mlist.get(i).getLotStatus())) {  //流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            if (!TextUtils.isEmpty(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(i).getEndTime())) + " 流拍");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }
            }
            myViewHolder.tv_type.setText("起拍价");
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
        } else if ("5".equals(mlist.get(i).getLotStatus())) {   //撤拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            if (mlist.get(i).getCancelTime() != null && !"".equals(mlist.get(i).getCancelTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(i).getCancelTime())) + " 撤拍");
            } else if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(i).getEndTime())) + " 撤拍");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }
            }
            myViewHolder.tv_type.setText("起拍价");
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
        } else if ("4".equals(mlist.get(i).getLotStatus())) { //中止
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(i).getEndTime())) + " 中止");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }
            }
            myViewHolder.tv_type.setText("起拍价");
            myViewHolder.tv_bidtype.setText("已中止");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
        } else if ("6".equals(mlist.get(i).getLotStatus())) {  //暂缓
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            if (mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(i).getEndTime())) + " 暂缓");
            }
            if ("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                if ("1".equals(mlist.get(i).getPlatform())) {
                    myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                } else {
                    myViewHolder.tv_unit.setText("元");
                }
            }
            myViewHolder.tv_type.setText("起拍价");
            myViewHolder.tv_bidtype.setText("已暂缓");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
        } else if ("7".equals(mlist.get(i).getLotStatus())) {  //暂停
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            // The suspend time is preferred, then the end time. Both use getMMSillon, a formatter
            // no other status uses.
            if (mlist.get(i).getSuspendTime() != null && !"".equals(mlist.get(i).getSuspendTime())) {
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.parseLong(mlist.get(i).getSuspendTime())) + "暂停");
            } else if (!"".equals(mlist.get(i).getEndTime()) && mlist.get(i).getEndTime() != null) {
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.parseLong(mlist.get(i).getEndTime())) + "暂停");
            }
            // As for status "1", the now price is used when present and the start price otherwise.
            // The type label also matches status "1".
            if (mlist.get(i).getNowPrice() != null && !mlist.get(i).getNowPrice().equals("")) {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getNowPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                    } else {
                        myViewHolder.tv_unit.setText("元");
                    }
                }
            } else {
                if ("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(i).getStartPrice())) + "");
                    if ("1".equals(mlist.get(i).getPlatform())) {
                        myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
                    } else {
                        myViewHolder.tv_unit.setText("元");
                    }
                }
            }
            myViewHolder.tv_type.setText("当前价");
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
        }

        // A new click listener is created on every bind, replacing the one from the holder's
        // previous item. With no adapter listener, the listener left by an earlier bind stays on
        // the view.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bind
                    // argument. Items inserted or removed after binding then report the row's
                    // current layout position.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    /**
     * Every row uses the same card layout, so the view type argument is ignored.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // params type. RecyclerView attaches the card to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_viechle_item_lot_view, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up every child view once per inflated card, so binding does no findViewById calls. The
     * layout must contain each id looked up here. A missing one leaves its field null, which the
     * bind code then dereferences.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, iv_dk, iv_xg, iv_bx;
        ImageView iv_tou;
        TextView mTv_bindcound, tv_time, tv_money, tv_type, tv_bidtype;
        TextView tv_onlook;
        RelativeLayout rl_img;
        TextView tv_unit;
        TextView tv_group_count, tv_auction_name;
        View ll_group_view;
        View ll_single_view;
        ImageView iv_group_left, iv_group_mid, iv_group_right;

        public MyViewHolder(View itemView) {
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
            rl_img = itemView.findViewById(R.id.underlyinglist_item_rl);
            ll_single_view = itemView.findViewById(R.id.ll_single_view);
            ll_group_view = itemView.findViewById(R.id.ll_group_view);
            iv_group_left = itemView.findViewById(R.id.iv_group_left);
            iv_group_mid = itemView.findViewById(R.id.iv_group_mid);
            iv_group_right = itemView.findViewById(R.id.iv_group_right);
            tv_group_count = itemView.findViewById(R.id.tv_group_count);
            tv_auction_name = itemView.findViewById(R.id.tv_auction_name);
        }
    }
}
