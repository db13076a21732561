/*
 * Binds a list of auction lots into cards for a two-column grid, and lets a long press on a card
 * open a preference popup beside it. The constructor works out one fixed card width, and every
 * bind sizes the cover, badges, group thumbnails, price, unit, time and status label to that width
 * and the lot's fields. A card shows either a single-lot view or a group view, chosen by the
 * grouped flag. A long press on a non-grouped card builds a fresh popup placed near the card and
 * dims the host Activity window until the popup is dismissed. Taps on the card and choices in the
 * popup are passed to two optional listeners, which can be set at any time.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 车辆或拍品
 */
public class HomeGridUnderlyAdapter extends RecyclerView.Adapter<HomeGridUnderlyAdapter.MyViewHolder> {

    /**
     * Backing data shared by binding and the long-press handler; it is read by position and never
     * copied, so changes to the caller's list show up on the next bind.
     */
    private List<UnderlyListBean> mlist;
    /**
     * Used for inflating, resources and image loading; showPreferencePopWindow and
     * popupDismissListener cast it to Activity, so it must be an Activity when long presses are
     * enabled.
     */
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives which popup row was chosen (1 or 2) and the card position; when null, the popup
     * still closes on a choice.
     */
    private OnItemPreferenceClickListener mOnItemPreferenceClickListener;
    /**
     * Holds the most recently built popup; each long press replaces it with a new instance, and
     * the row click handlers dismiss whichever instance is stored here when they run.
     */
    private PopupWindow morePopWindow;
    /**
     * Card width in pixels, fixed at construction, so later screen rotation or resizing does not
     * change it.
     */
    private int width;

    /**
     * Stores the list by reference and computes the card width once from the screen width, leaving
     * 36dp for gutters. For example, a 1080px screen at 3x density gives (1080 - 108) / 2 = 486px.
     */
    public HomeGridUnderlyAdapter(List<UnderlyListBean> list, Context mcontext) {
        this.mlist = list;
        this.mcontext = mcontext;
        //两列网格中单个条目的宽度
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2;
    }


    /**
     * Every card uses the same layout whatever the view type, because grouped and single lots are
     * told apart in onBindViewHolder by hiding one of the two sub-views.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viechle_item_lot_view, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Builds a new preference popup for the pressed card view and shows it next to the card, with
     * its arrow image matching the chosen side. p is the card's layout position, which is passed
     * back to the listener unchanged.
     */
    private void showPreferencePopWindow(View view, int p) {
        View popview = LayoutInflater.from(mcontext).inflate(R.layout.popwindow_underly_preference_view, null);
        ImageView iv_left_top = popview.findViewById(R.id.iv_left_top);
        ImageView iv_right_top = popview.findViewById(R.id.iv_right_top);
        ImageView iv_left_bottom = popview.findViewById(R.id.iv_left_bottom);
        ImageView iv_right_bottom = popview.findViewById(R.id.iv_right_bottom);

        TextView tv_company = popview.findViewById(R.id.tv_company_underly);
        TextView tv_auction = popview.findViewById(R.id.tv_auction_underly);
        // Outside-touchable, focusable and a background drawable let a touch outside the popup or
        // the back key dismiss it, and a dismissal runs the listener that restores the window
        // brightness.
        morePopWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopWindow.setBackgroundDrawable(mcontext.getResources().getDrawable(R.drawable.shape_popupwindow_bg));
        morePopWindow.setOutsideTouchable(true);
        morePopWindow.setTouchable(true);
        morePopWindow.setFocusable(true);
        //记录x，y偏移量
        int x = 0, y = 0;
        //锚点布局大小
        int anchorHeight = 0, anchorWidth = 0;
        //弹窗布局大小
        int popHeight = 0, popWidth = 0;
        //锚点位置
        int top = 0, left = 0;
        //屏幕宽高
        int screenWidth, screenHeight;
        //判断上下方向,true表示锚点下方空间不足
        boolean updown;

        // Anchor position in screen coordinates, read at press time, so it reflects how far the
        // list has scrolled.
        int[] location = new int[2];
        //获取锚点坐标
        view.getLocationOnScreen(location);
        //获取锚点距离左侧坐标
        left = location[0];
        //获取锚点距离上侧坐标
        top = location[1];
        //获取锚点高度
        anchorHeight = view.getHeight();
        anchorWidth = view.getWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        // A measure spec of 0 is UNSPECIFIED, so the popup reports its natural wrap-content size
        // before it is shown; without this the measured sizes would still be 0.
        popview.measure(0, 0);
        //获取弹窗布局大小(xml视图展开时的大小)
        popHeight = popview.getMeasuredHeight();
        popWidth = popview.getMeasuredWidth();
        // True when the space below the card is smaller than the popup. For example, with a screen
        // 2000 high, top 1500 and card height 600, the space is -100, so the popup is lifted up
        // over the card instead of hanging below it.
        updown = screenHeight - top - anchorHeight < popHeight ? true : false;


        // Logs the values that decide the placement, so the branch taken below can be checked.
        LogUtils.d("anchorView", updown, "position=" + p, "position % 2=" + p % 2, "anchorLoc[0]=" + left, "anchorLoc[1]=" + top
                , "anchorWidth=" + anchorWidth, "anchorHeight=" + anchorHeight, "popHeight=" + popHeight, "screenHeight=" + screenHeight);
        //锚点左侧
        if (left < anchorWidth) {
            if (updown) {//底部
                iv_left_bottom.setVisibility(View.VISIBLE);
                x = SizeUtils.dp2px(20);
                //底部布局的特殊情况
                if (screenHeight - top - SizeUtils.dp2px(60) < popHeight) {
                    y = -(screenHeight - top - SizeUtils.dp2px(20));
                } else {
                    y = -(anchorHeight + SizeUtils.dp2px(20));
                }
            } else {//顶部
                iv_left_top.setVisibility(View.VISIBLE);
                x = SizeUtils.dp2px(20);
                // A card whose top is less than half its height from the screen top is partly
                // scrolled off. In that case y depends on top, which can be negative, and Math.abs
                // keeps the offset negative. Otherwise the popup starts half a card plus 20dp
                // above the card bottom.
                if (top < anchorHeight / 2) {
                    y = -Math.abs(top + SizeUtils.dp2px(20));
                } else {
                    y = -(anchorHeight / 2 + SizeUtils.dp2px(20));
                }
            }
        } else {//锚点右侧
            if (updown) {
                iv_right_bottom.setVisibility(View.VISIBLE);
                x = -(anchorWidth / 2 + SizeUtils.dp2px(20));
                //底部布局的特殊情况
                if (screenHeight - top - SizeUtils.dp2px(60) < popHeight) {
                    y = -(screenHeight - top - SizeUtils.dp2px(20));
                } else {
                    y = -(anchorHeight + SizeUtils.dp2px(20));
                }
            } else {
                iv_right_top.setVisibility(View.VISIBLE);
                x = -(anchorWidth / 2 + SizeUtils.dp2px(20));
                if (top < anchorHeight / 2) {
                    y = -Math.abs(top + SizeUtils.dp2px(20));
                } else {
                    y = -(anchorHeight / 2 + SizeUtils.dp2px(20));
                }
            }
        }

        if (morePopWindow != null) {
            // The offsets are applied from the card's lower-left corner (Gravity.START), which is
            // why all the y values above are negative.
            morePopWindow.showAsDropDown(view, x, y, Gravity.START);
        }
        // Dims the whole Activity window to 40% opacity while the popup is open;
        // popupDismissListener sets it back to 1.
        WindowManager.LayoutParams lp = ((Activity) mcontext).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) mcontext).getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        morePopWindow.setOnDismissListener(new popupDismissListener());

        // Row choice code 1; the listener gets the same position p that was captured at long-press
        // time.
        tv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemPreferenceClickListener != null) {
                    mOnItemPreferenceClickListener.onItemPreferenceClick(1, p);
                }
                morePopWindow.dismiss();
            }
        });
        // Row choice code 2; like the first row, it dismisses the popup even when no listener is
        // set, which also restores the window opacity.
        tv_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemPreferenceClickListener != null) {
                    mOnItemPreferenceClickListener.onItemPreferenceClick(2, p);
                }
                morePopWindow.dismiss();
            }
        });
    }

    /**
     * Resets window alpha to fully opaque when any popup closes, undoing the dimming in
     * showPreferencePopWindow; like the dimming, it needs an Activity context.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = ((Activity) mcontext).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) mcontext).getWindow().setAttributes(lp);
        }
    }

    /**
     * Needs mlist to be non-null; an empty list gives 0, so the grid shows nothing.
     */
    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Must be set before the cards are bound, because onBindViewHolder attaches the tap handler
     * only when this listener is non-null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemPreferenceClickListener(OnItemPreferenceClickListener onItemPreferenceClickListener) {
        this.mOnItemPreferenceClickListener = onItemPreferenceClickListener;
    }

    /**
     * Fills every part of a recycled card for the lot at position. Each badge and sub-view is set
     * to visible or hidden in both branches, so nothing carries over from the lot the holder
     * showed before. The time text is the exception: it is kept when no matching time field
     * exists.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final MyViewHolder myViewHolder = holder;


        // Sets the title through TitleSpanSupportUtil, which gets the name, bid mode and
        // self-support flag and styles the title from them.
        if (mlist != null && mlist.size() > 0) {
            //设置不同样式的标题
            TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name, mlist.get(position).getName(), mlist.get(position).getBidMode(), mlist.get(position).getSelfSupport());

            //按图片宽高比设置图片高度，比例限制在0.75~1.5之间
            if (mlist != null && mlist.get(position).getaPic() != null) {
                // Sets the image box width to the shared card width, so both columns line up
                // whatever the picture size.
                ViewGroup.LayoutParams layoutParams = myViewHolder.rl_img.getLayoutParams();
                layoutParams.width = width;

                // The stored ratio is parsed as width divided by height, clamped to the range 0.75
                // to 1.5, and height is set to width divided by ratio. For example, with width 500
                // and ratio 2.0, the ratio is clamped to 1.5 and the height becomes 333. A missing
                // ratio, or no picture at all, gives a square image. A non-numeric ratio throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(mlist.get(position).getaPic().getRatio())) {
                    double ratio = Double.parseDouble(mlist.get(position).getaPic().getRatio());
                    if (ratio > 1.5) {
                        ratio = 1.5;
                    } else if (ratio < 0.75) {
                        ratio = 0.75;
                    }
                    layoutParams.height = (int) (width / ratio);
                } else {
                    layoutParams.height = width;
                }
                myViewHolder.rl_img.setLayoutParams(layoutParams);
                // Loads the dynamic picture into the cover after sizing its container, so the
                // image fills a box of the computed height.
                GlideImageLoader.loadeImage(mcontext, myViewHolder.iv_tou, mlist.get(position).getaPic().getDynamic());
            } else {
                // Without a picture the cover box is a width-by-width square with the default
                // image.
                ViewGroup.LayoutParams layoutParams = myViewHolder.rl_img.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                myViewHolder.rl_img.setLayoutParams(layoutParams);
                GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
            }

            // Badge flags are compared as strings; only "1" (or "2" for the restricted badge)
            // shows the badge, and null or any other value hides it.
            if ("1".equals(mlist.get(position).getCanLoan())) {
                myViewHolder.iv_dk.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_dk.setVisibility(View.GONE);
            }
            if ("2".equals(mlist.get(position).getIsRestricted())) {
                myViewHolder.iv_xg.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_xg.setVisibility(View.GONE);
            }
            if ("1".equals(mlist.get(position).getInsuranceSupport())) {
                myViewHolder.iv_bx.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_bx.setVisibility(View.GONE);
            }
            if ("1".equals(mlist.get(position).getLiveStatus())) {
                myViewHolder.iv_live_logo.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_live_logo.setVisibility(View.GONE);
            }

            // The view count is joined as given, so a null count displays as "null".
            myViewHolder.tv_onlook.setText(mlist.get(position).getOnLookerCount() + "次围观");
            // The bid count is hidden for lots in status "0"; in every other status a null or
            // empty count shows as 0.
            if ("0".equals(mlist.get(position).getStatus())) {
                myViewHolder.mTv_bindcound.setVisibility(View.GONE);
            } else {
                myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
                if (mlist.get(position).getBidCount() == null || mlist.get(position).getBidCount().equals("")) {
                    myViewHolder.mTv_bindcound.setText("0" + "次出价");
                } else {
                    myViewHolder.mTv_bindcound.setText(mlist.get(position).getBidCount() + "次出价");
                }

            }

            // Grouped lots show the auction-meet header, the lot count and three thumbnails in
            // place of the single-lot view and status label.
            if ("1".equals(mlist.get(position).getGrouped())) {
                myViewHolder.ll_group_view.setVisibility(View.VISIBLE);
                myViewHolder.ll_single_view.setVisibility(View.GONE);
                myViewHolder.tv_bidtype.setVisibility(View.GONE);
                // The vertical-alignment value 2 is DynamicDrawableSpan.ALIGN_CENTER. The span
                // covers characters 0 to 4, the three-character prefix and the first space, so the
                // icon replaces them and the second space is left as a gap before the name.
                ImageSpan span = new ImageSpan(myViewHolder.tv_auction_name.getContext(), R.drawable.icon_auction_logo, 2);
                SpannableString spannableString = new SpannableString("拍卖会  " + mlist.get(position).getAuctionMeetName());
                spannableString.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.tv_auction_name.setText(spannableString);
                // The count is passed as text here and parsed as an int below, so it must be a
                // numeric string; null or non-numeric text throws NumberFormatException at the
                // parse.
                myViewHolder.tv_group_count.setText(mlist.get(position).getGroupedLotCount());

                // Splits the card width, less 26dp for padding, into three square thumbnails. With
                // width 486 and 26dp as 78px, each one is (486 - 78) / 3 = 136px.
                int leftWidth = (width - SizeUtils.dp2px(26)) / 3;
                ViewGroup.LayoutParams layoutParamsLeft = myViewHolder.iv_group_left.getLayoutParams();
                layoutParamsLeft.width = leftWidth;
                layoutParamsLeft.height = leftWidth;
                myViewHolder.iv_group_left.setLayoutParams(layoutParamsLeft);

                ViewGroup.LayoutParams layoutParamsMvid = myViewHolder.iv_group_mid.getLayoutParams();
                layoutParamsMvid.width = leftWidth;
                layoutParamsMvid.height = leftWidth;
                myViewHolder.iv_group_mid.setLayoutParams(layoutParamsMvid);

                ViewGroup.LayoutParams layoutParamsRight = myViewHolder.iv_group_right.getLayoutParams();
                layoutParamsRight.width = leftWidth;
                layoutParamsRight.height = leftWidth;
                myViewHolder.iv_group_right.setLayoutParams(layoutParamsRight);

                // The third thumbnail appears only for groups of more than two lots. INVISIBLE
                // rather than GONE keeps its space, so the first two do not move.
                if (Integer.parseInt(mlist.get(position).getGroupedLotCount()) > 2) {
                    myViewHolder.iv_group_right.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.iv_group_right.setVisibility(View.INVISIBLE);
                }

                // All three thumbnails load the same fixed picture with 4dp rounded corners, or
                // the default image when the lot has no picture.
                if (mlist != null && mlist.get(position).getaPic() != null) {
                    GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_group_left, mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4));
                    GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_group_mid, mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4));
                    GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_group_right, mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4));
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


            // Status "0" is upcoming: blue text, the start price and the expected start time. An
            // empty start time leaves tv_time unchanged, so a recycled card can keep the previous
            // lot's time.
            if ("0".equals(mlist.get(position).getStatus())) {//即将开始
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                if (TextUtils.isEmpty(mlist.get(position).getStartTime())) {
                } else if (DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))) {
                    myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
                } else {
                    myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
                }
                // For every status, lot mode "0" shows the plain currency unit and any other mode
                // appends "/" and the lot's unit. Prices are parsed with Double.valueOf, so a null
                // or non-numeric price throws.
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }

                myViewHolder.tv_type.setText("起拍价");
                myViewHolder.tv_bidtype.setText("即将开始");
                myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            } else if ("3".equals(mlist.get(position).getStatus())) {//成交
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                if (!TextUtils.isEmpty(mlist.get(position).getEndTime())) {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "成交");
                }

                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }


                myViewHolder.tv_type.setText("成交价");
                myViewHolder.tv_bidtype.setText("已成交");
                myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            } else if ("1".equals(mlist.get(position).getStatus())) {//进行中
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                if (!TextUtils.isEmpty(mlist.get(position).getEndTime())) {
                    if (DateUtil.isToday(Long.valueOf(mlist.get(position).getEndTime()))) {
                        myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                    } else {
                        myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
                    }
                }
                if (mlist.get(position).getNowPrice() == null || mlist.get(position).getNowPrice().equals("")) {
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                        myViewHolder.tv_unit.setText("元");
                    } else {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }
                } else {
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                        myViewHolder.tv_unit.setText("元");
                    } else {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }
                }
                myViewHolder.tv_type.setText("当前价");
                myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                // Sub-status "0" shows the label for waiting on the auctioneer; any other
                // sub-status, null included, shows the running label.
                if ("0".equals(mlist.get(position).getSubStatus())) {
                    myViewHolder.tv_bidtype.setText("待拍卖师操作");
                } else {
                    myViewHolder.tv_bidtype.setText("正在进行");
                }


            } else if ("2".equals(mlist.get(position).getStatus())) {//流拍
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
                if (!TextUtils.isEmpty(mlist.get(position).getEndTime())) {

                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + " 流拍");
                }
                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
                myViewHolder.tv_type.setText("起拍价");
                myViewHolder.tv_bidtype.setText("已流拍");
                myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            } else if ("5".equals(mlist.get(position).getStatus())) {//撤拍
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));

                if (mlist.get(position).getUnnormalTime() != null && !"".equals(mlist.get(position).getUnnormalTime())) {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getUnnormalTime())) + " 撤拍");
                } else if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + " 撤拍");
                }

                if ("0".equals(mlist.get(position).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元");
                } else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");

                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
                myViewHolder.tv_type.setText("起拍价");
                myViewHolder.tv_bidtype.setText("已撤拍");
                myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            } else if ("7".equals(mlist.get(position).getStatus())) {//暂停
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                if (!TextUtils.isEmpty(mlist.get(position).getSuspendTime())) {
                    myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getSuspendTime())) + "暂停");
                }
                if (mlist.get(position).getNowPrice() == null || mlist.get(position).getNowPrice().equals("")) {
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                        myViewHolder.tv_unit.setText("元");
                    } else {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }
                } else {
                    if ("0".equals(mlist.get(position).getLotMode())) {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                        myViewHolder.tv_unit.setText("元");
                    } else {
                        myViewHolder.tv_money.setText(NumberUtils.amountConversionGrid(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                        myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                    }
                }
                myViewHolder.tv_type.setText("当前价");
                myViewHolder.tv_bidtype.setText("已暂停");
                myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
            }

            // The tap handler reads getLayoutPosition when tapped, not the bound position, so it
            // reports where the card is now even after items move without a rebind.
            if (mOnItemClickListener != null) {
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = myViewHolder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    }
                });
            }

            // The grouped check uses the position captured at bind time, while the popup gets the
            // current layout position. Returning true consumes the long press even for grouped
            // lots, so no tap follows it.
            myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //集合商品不能设置偏好
                    if (!"1".equals(mlist.get(position).getGrouped())) {
                        int pos = myViewHolder.getLayoutPosition();

                        showPreferencePopWindow(v, pos);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Looks up every child view once per inflated card, so binding only changes properties. Both
     * the group and single sub-views are held, because onBindViewHolder switches between them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, iv_xg, iv_dk, iv_bx, mTv_bindcound, tv_time, tv_money, tv_type, tv_onlook, tv_bidtype, tv_unit, tv_group_count, tv_auction_name;
        ImageView iv_tou, iv_live_logo, iv_group_left, iv_group_mid, iv_group_right;
        RelativeLayout rl_img;
        View ll_group_view, ll_single_view;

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
            iv_live_logo = itemView.findViewById(R.id.iv_live_logo);
            ll_single_view = itemView.findViewById(R.id.ll_single_view);
            ll_group_view = itemView.findViewById(R.id.ll_group_view);
            iv_group_left = itemView.findViewById(R.id.iv_group_left);
            iv_group_mid = itemView.findViewById(R.id.iv_group_mid);
            iv_group_right = itemView.findViewById(R.id.iv_group_right);
            tv_group_count = itemView.findViewById(R.id.tv_group_count);
            tv_auction_name = itemView.findViewById(R.id.tv_auction_name);
        }
    }

    /**
     * Called with the card's root view and its current layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * business is 1 for the first popup row and 2 for the second; position is the card's layout
     * position at long-press time.
     */
    public interface OnItemPreferenceClickListener {
        void onItemPreferenceClick(int business, int position);
    }
}
