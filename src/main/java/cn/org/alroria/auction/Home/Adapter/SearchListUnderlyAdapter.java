/*
 * Binds a list of auction lots to RecyclerView rows for a search result list. Each row is inflated
 * once in onCreateViewHolder, its child views are cached in MyViewHolder, and onBindViewHolder
 * fills them from the UnderlyListBean at the given position: title, picture, badge icons,
 * counters, an optional lot-group strip, and a block of price, price label, unit, status tag and
 * time text that depends on the status. The list and context given to the constructor are read by
 * every bind. Row taps go to a listener that callers register through setOnItemClickListener
 * before rows are bound, while taps on the group strip open AuctionHallActivity directly.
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

import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

//拍品列表
public class SearchListUnderlyAdapter extends RecyclerView.Adapter<SearchListUnderlyAdapter.MyViewHolder> {
    /**
     * The list is kept by reference, so changes the caller makes to it show up only after the
     * caller notifies the adapter; getItemCount and every bind read it directly.
     */
    private List<UnderlyListBean> mlist;
    /**
     * Used for image loading, for resolving status colors, and as the launcher for
     * AuctionHallActivity when the group strip is tapped.
     */
    private Context mcontext;
    /**
     * Takes the caller's list and context as they are; nothing is loaded or bound until
     * RecyclerView asks for holders.
     */
    public SearchListUnderlyAdapter(List<UnderlyListBean> mlist,Context mcontext){
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    /**
     * Caches every child view of one row once per inflated layout, so repeated binds of a recycled
     * row do no further view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * Text views whose contents onBindViewHolder sets from the bean; the three badge views are
         * only shown or hidden, never given text.
         */
        TextView mTv_name,iv_xg,iv_dk,iv_bx,mTv_bindcound,tv_time, tv_money, tv_type, tv_onlook,tv_bidtype,tv_unit;
        ImageView iv_tou,iv_live_logo;
        /**
         * Container of the lot-group strip, shown only for grouped lots and also the tap target
         * that opens the auction hall.
         */
        View ll_group_view;
        ImageView iv_group_left,iv_group_mid,iv_group_right;
        TextView tv_group_count;

        /**
         * All lookups use ids from underlyinglistfg_item_layout, so any view renamed or removed
         * from that layout leaves its field null.
         */
        public MyViewHolder(View v) {
            super(v);
            mTv_name = v.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = v.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = v.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = v.findViewById(R.id.underlyinglist_item_ivdk);
            iv_bx = v.findViewById(R.id.underlyinglist_item_ivbx);
            mTv_bindcound = v.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time = v.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = v.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = v.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook = v.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype = v.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = v.findViewById(R.id.underlyinglist_item_tvunit);
            iv_live_logo = v.findViewById(R.id.iv_live_logo);
            ll_group_view = v.findViewById(R.id.ll_group_view);
            iv_group_left = v.findViewById(R.id.iv_group_left);
            iv_group_mid = v.findViewById(R.id.iv_group_mid);
            iv_group_right = v.findViewById(R.id.iv_group_right);
            tv_group_count = v.findViewById(R.id.tv_group_count);

        }
    }

    /**
     * The row count is the list size, so an empty list gives zero rows and onBindViewHolder is
     * never called.
     */
    @Override
    public int getItemCount() {
        return mlist.size()!=0?mlist.size():0;
    }

    /**
     * Stays null until setOnItemClickListener is called; while it is null, bound rows get no click
     * handler.
     */
    private SearchListUnderlyAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Only rows bound after this call pick up the listener, because onBindViewHolder attaches it
     * during the bind.
     */
    public void setOnItemClickListener(SearchListUnderlyAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * Callback for a tap on a whole row; receives the row's root view and its current layout
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Every row uses the same layout, so the view type argument i is ignored.
     */
    @NonNull
    @Override
    public SearchListUnderlyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //创建item布局
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout,viewGroup,false);
        // The layout is inflated with the parent for layout params but attachToRoot false, since
        // RecyclerView adds the view itself.
        return new SearchListUnderlyAdapter.MyViewHolder(v);

    }

    /**
     * Fills a recycled row in a fixed order: title, main picture, badges, viewer and bid counters,
     * live logo, group strip, then a branch chosen by status that sets price colors, status tag,
     * time text, price and label. Every visibility is set on both paths so a recycled holder drops
     * the state of its previous row.
     */
    @Override
    public void onBindViewHolder(@NonNull SearchListUnderlyAdapter.MyViewHolder myViewHolder, int position) {
        //绑定数据
        if (mlist != null && mlist.size() > 0) {
                // The title, bid mode and self-support flag go together to TitleSpanSupportUtil,
                // which decides how the name is styled.
                TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name, mlist.get(position).getName(),mlist.get(position).getBidMode(),mlist.get(position).getSelfSupport());

        }
        // The main image loads only when a picture object exists; otherwise it is reset to the
        // loader's default lot picture, so the holder does not keep the image of its previous row.
        if (mlist!= null  && mlist.get(position).getaPic()!=null) {
            GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_tou,mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4.0F));
        } else {
            GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
        }

        // Each badge is tied to one string flag, and only the exact code shown makes it visible;
        // null or any other value hides it.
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
        // The viewer count is joined to its suffix as text, so a count of 12 reads "12次围观".
        myViewHolder.tv_onlook.setText(mlist.get(position).getOnLookerCount()+ "次围观");


        // Rows in status "0" hide the bid counter; every other status shows it, with a missing or
        // empty count shown as zero, e.g. a count of "5" reads "5次出价" and "" reads "0次出价".
        if ("0".equals(mlist.get(position).getStatus())) {
            myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        }else{
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            if (mlist.get(position).getBidCount()!=null&&!mlist.get(position).getBidCount().equals("")){
                myViewHolder.mTv_bindcound.setText(mlist.get(position).getBidCount()+"次出价");

            }else{
                myViewHolder.mTv_bindcound.setText("0次出价");
            }
        }

        // The live logo shows only when the live status is exactly "1".
        if("1".equals(mlist.get(position).getLiveStatus())){
            myViewHolder.iv_live_logo.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_live_logo.setVisibility(View.GONE);
        }
        // For grouped lots the strip shows the group's lot count, and all three thumbnails load
        // the same picture of this lot.
        if("1".equals(mlist.get(position).getGrouped())){
            myViewHolder.ll_group_view.setVisibility(View.VISIBLE);
            myViewHolder.tv_group_count.setText(mlist.get(position).getGroupedLotCount());
            // The count string must be a decimal integer for parseInt; with "3" the right
            // thumbnail is shown as a sign of more lots, with "2" it is hidden.
            if (Integer.parseInt(mlist.get(position).getGroupedLotCount())>2){
                //显示更多
                myViewHolder.iv_group_right.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.iv_group_right.setVisibility(View.GONE);
            }

            // As with the main picture, a row without a picture object resets all three thumbnails
            // to the default image.
            if (mlist != null  && mlist.get(position).getaPic()!=null){
                GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_group_left,mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4.0F));
                GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_group_mid,mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4.0F));
                GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_group_right,mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4.0F));
            } else {
                GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_group_left);
                GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_group_mid);
                GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_group_right);
            }
        }else{
            myViewHolder.ll_group_view.setVisibility(View.GONE);
        }

        // Each status branch sets the colors of the price, label and unit views and the text,
        // color and background of the status tag; a status outside 0, 1, 2, 3, 5 and 7 runs none
        // of these branches.
        if ("0".equals(mlist.get(position).getStatus())) {//准备中
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_21941d_corner_4_bg);
            // Times are epoch values held as strings and parsed with Long.valueOf, so they must be
            // numeric; an empty or null start time leaves the time text as it was.
            if (mlist.get(position).getStartTime() != null && !"".equals(mlist.get(position).getStartTime())){
                // A start time that falls today uses one DateUtil formatter with the "预计今日"
                // prefix, any other day uses getMMillon with the "预计" prefix.
                if(DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))){
                    myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime()))+"开始");
                }else{
                    myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime()))+"开始");
                }

            }
            // Lot mode "0" prices the lot as a whole in yuan; any other mode appends the lot's
            // unit, e.g. a unit of "吨" shows "元/吨".
            if ("0".equals(mlist.get(position).getLotMode())){//单件
                // The price string is parsed to a double and passed to
                // NumberUtils.amountConversion, whose result becomes the shown text.
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元" );
            }else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("3".equals(mlist.get(position).getStatus())) {//已成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // As in the other branches, the closing time of a sold lot is shown only when present.
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                // The sold time uses getCMillon, followed by "成交".
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "成交");
            }
            if ("0".equals(mlist.get(position).getLotMode())){//单件
                // A sold lot shows its current price as the deal price; unlike the running and
                // paused branches there is no fall back to the start price here.
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getNowPrice()))  + "" );
                myViewHolder.tv_unit.setText("元" );
            }else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getNowPrice())) + "");
                myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("成交价");

        } else if ("1".equals(mlist.get(position).getStatus())) {//正在进行
            // A running lot counts down to its end time, formatted the same way as the start time
            // of a lot in preparation.
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())){
                if(DateUtil.isToday(Long.valueOf(mlist.get(position).getEndTime()))){
                    myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
                }else{
                    myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
                }

            }

            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);
            // The current price is used when it is present; with no bids yet it is null or empty,
            // and the start price is shown instead.
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("") ){
                if ("0".equals(mlist.get(position).getLotMode())){//单件
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getNowPrice())) + "" );
                    myViewHolder.tv_unit.setText("元" );
                }else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getNowPrice())) + "");
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            }else {
                if ("0".equals(mlist.get(position).getLotMode())){//单件
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "" );
                    myViewHolder.tv_unit.setText("元" );
                }else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }

            }
            // Sub-status "0" switches the tag to the waiting-for-auctioneer text; any other
            // sub-status, null included, shows the running text.
            if ("0".equals(mlist.get(position).getSubStatus())) {//等待拍卖师操作
                myViewHolder.tv_bidtype.setText("待拍卖师操作");
            } else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }
            myViewHolder.tv_type.setText("当前价");
        } else if ("2".equals(mlist.get(position).getStatus())) {//流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // The if has no braces, so only the setText below depends on it; the lot-mode price
            // block that follows runs regardless.
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime()))
                //流拍截拍时间
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + " 流拍");
            // Unsold lots show the start price under the "起拍价" label, as lots in preparation do.
            if ("0".equals(mlist.get(position).getLotMode())){//单件
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice()))  + "");
                myViewHolder.tv_unit.setText("元" );
            }else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("5".equals(mlist.get(position).getStatus())) {//撤拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // The time of a withdrawn lot prefers the separate unnormal time and falls back to the
            // end time; when both are missing the time text is left unchanged.
            if (mlist.get(position).getUnnormalTime() != null && !"".equals(mlist.get(position).getUnnormalTime()))
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getUnnormalTime())) + " 撤拍");
            else if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime()))
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + " 撤拍");
            if ("0".equals(mlist.get(position).getLotMode())){//单件
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice()))  + "");
                myViewHolder.tv_unit.setText("元" );
            }else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "");
                myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
            }
            myViewHolder.tv_type.setText("起拍价");
        } else if ("7".equals(mlist.get(position).getStatus())) {//暂停
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_ff9f18_corner_4_bg);
            // A paused lot prefers its suspend time and falls back to the end time, both formatted
            // with getMMSillon and followed by "暂停".
            if (mlist.get(position).getSuspendTime() != null && !"".equals(mlist.get(position).getSuspendTime()))
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getSuspendTime())) + "暂停");
            else if(!"".equals(mlist.get(position).getEndTime()) && mlist.get(position).getEndTime() != null)//已暂停暂停时间
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(position).getEndTime())) + "暂停");
            // Like a running lot, a paused lot shows the current price when present and otherwise
            // the start price, under the "当前价" label.
            if (mlist.get(position).getNowPrice() != null && !mlist.get(position).getNowPrice().equals("") ){
                if ("0".equals(mlist.get(position).getLotMode())){//单件
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getNowPrice())) + "");
                    myViewHolder.tv_unit.setText("元" );
                }else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getNowPrice())) + "");
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }
            }else {
                if ("0".equals(mlist.get(position).getLotMode())){//单件
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "" );
                    myViewHolder.tv_unit.setText("元" );
                }else {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.parseDouble(mlist.get(position).getStartPrice())) + "");
                    myViewHolder.tv_unit.setText("元/" + mlist.get(position).getUnit());
                }

            }
            myViewHolder.tv_type.setText("当前价");

        }

        // The listener is read at bind time; a row bound while it was null keeps no handler until
        // it is bound again.
        if (mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens rather than taken from the bind
                    // argument, so the listener gets the row's current place even after items
                    // shift.
                    int layoutposition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutposition);
                }
            });
        }


        // This handler is set on every bind and reads the meeting id from the position passed to
        // this bind, opening AuctionHallActivity with it as the "id" extra.
        myViewHolder.ll_group_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转拍卖会
                mcontext.startActivity(new Intent(mcontext, AuctionHallActivity.class).putExtra("id", mlist.get(position).getMeetId()));
            }
        });
    }
}
