/*
 * Binds a list of auction lot records to RecyclerView rows, one inflated item layout per lot.
 * onCreateViewHolder inflates the row, and MyViewHolder looks up its child views once.
 * onBindViewHolder then fills the title, image, onlooker count, bid count, live badge, status
 * badge, time line, price and unit from the record at that position, choosing colours and texts by
 * the record's status string. A listener registered through setOnItemClickListener is attached to
 * each row as it is bound and receives the row view and its current layout position. The list and
 * context given to the constructor are stored as given and read on every bind.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.UnderlyingListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class UnderlyingListFgAdapter extends RecyclerView.Adapter<UnderlyingListFgAdapter.MyViewHolder> {

    /**
     * Backing data, read by position on each bind. Nothing in this adapter changes it, so a caller
     * that edits it must notify the adapter itself.
     */
    private List<UnderlyingListBean> mlist;
    /**
     * Used for Glide image loads and for resolving colour resources during binding.
     */
    private Context mcontext;

    public UnderlyingListFgAdapter(List<UnderlyingListBean> list, Context context) {
        mlist=list;mcontext=context;
    }

    /**
     * Looks up every child view once when the holder is created, so later binds reuse the
     * references instead of searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tou;
        TextView iv_xg;
        TextView iv_dk;
        TextView mTv_bindcound;
        TextView tv_time;
        TextView tv_money;
        TextView tv_type;
        TextView tv_onlook;
        TextView tv_bidtype;
        TextView tv_unit;
        ImageView iv_live_logo;
        TextView tv_row_order;
        public MyViewHolder(View view) {
            super(view);
            mTv_name = (TextView) view.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = (ImageView) view.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = (TextView) view.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = (TextView) view.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound = (TextView) view.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time=(TextView)view.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money=(TextView)view.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type=(TextView)view.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook=(TextView)view.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype=(TextView)view.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit=(TextView)view.findViewById(R.id.underlyinglist_item_tvunit);
            iv_live_logo=(ImageView) view.findViewById(R.id.iv_live_logo);
            tv_row_order=(TextView) view.findViewById(R.id.tv_row_order);
        }
    }
    @Override
    public int getItemCount() {
        // An empty list yields 0 rows, so onBindViewHolder is never called for it.
        return  (mlist.size()!=0)? mlist.size():0;
    }
    /**
     * Stays null until setOnItemClickListener is called, and rows bound before that get no click
     * handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only rows bound after this call pick up the listener, so set it before the list is
     * displayed.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that RecyclerView adds the row to the parent itself,
        // while the parent's layout params still apply to the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout,viewGroup,false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The title helper receives the name together with the bid mode and the self-support flag,
        // so the title styling depends on all three.
        if (mlist!=null&&mlist.size()>0){
            TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name,mlist.get(i).getName(),mlist.get(i).getBidMode(),mlist.get(i).getSelfSupport());
        }
        // Records with no picture get the default image, which also replaces any image left in a
        // recycled holder. The corner radius is 4dp converted to pixels for the current screen
        // density.
        if(mlist!=null&&mlist.get(i).getaPic()!=null){
          GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_tou,mlist.get(i).getaPic().getFixed(),SizeUtils.dp2px(4.0F));
        } else {
          GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
        }
        // A null or empty onlooker count falls back to zero. For example, "12" is shown as 12
        // followed by the onlooker suffix, and null is shown as 0. Testing "" first is harmless,
        // because "".equals(null) is false.
        if(!"".equals(mlist.get(i).getOnLookerCount())&&mlist.get(i).getOnLookerCount()!=null){
            myViewHolder.tv_onlook.setText(mlist.get(i).getOnLookerCount()+"次围观");
        }else{
            myViewHolder.tv_onlook.setText("0次围观");
        }
        // The bid count is hidden for lots that have not started. For every other status it is
        // shown, and it falls back to zero when the count is null or empty.
        if("0".equals(mlist.get(i).getStatus())){//未开始
             myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        }else{
             myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            if(mlist.get(i).getBidCount()!=null&&!mlist.get(i).getBidCount().equals("")){
                myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount()+"次出价");
            }else{
                myViewHolder.mTv_bindcound.setText("0次出价");
            }
        }
        // The live logo appears only when the live status is exactly "1". Any other value,
        // including null, hides it.
        if ("1".equals(mlist.get(i).getLiveStatus())) {
            myViewHolder.iv_live_logo.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_live_logo.setVisibility(View.GONE);
        }
        // Each status branch sets the colours, badge text, badge background, time line, price and
        // price label. Holders are recycled, so every view a branch relies on must be set again
        // there.
        if("0".equals(mlist.get(i).getStatus())){//未开始
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_21941d_corner_4_bg);
            // The start time is parsed as a long timestamp. When it falls today, the today wording
            // with the getMsillon form is used; otherwise getMMillon is used. A null or empty
            // start time skips the time line.
            if(mlist.get(i).getStartTime()!=null&&!"".equals(mlist.get(i).getStartTime())){
                if(DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))){
                    myViewHolder.tv_time.setText("预计今日"  +
                            DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                }else{
                    myViewHolder.tv_time.setText("预计" +
                            DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                }
            }

            // Lot mode "0" shows the amount in yuan. Any other mode appends the record's unit, for
            // example unit "kg" gives "元/kg". The amount text is identical in both branches; only
            // the unit differs.
            if("0".equals(mlist.get(i).getLotMode())) {
                // Double.valueOf throws NullPointerException on a null price and
                // NumberFormatException on non-numeric text, so the start price must be numeric
                // here. The + "" turns the result of amountConversion into a String for setText.
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }

            myViewHolder.tv_type.setText("起拍价");
        }else if("3".equals(mlist.get(i).getStatus())){//已成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // The deal time comes from the end time with no null or empty check, so a dealt lot is
            // expected to carry a numeric end time.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime() )) + "成交");

            if("0".equals(mlist.get(i).getLotMode())) {
                // A dealt lot shows the final price taken from now price, not the start price, and
                // labels it as the deal price.
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }

            myViewHolder.tv_type.setText("成交价");

        }else if("1".equals(mlist.get(i).getStatus())){//正在进行中
            // A running lot uses the same today test as a lot that has not started, but applies it
            // to the end time and uses the ending wording.
            if(mlist.get(i).getEndTime()!=null&&!"".equals(mlist.get(i).getEndTime())){
                if(DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))){
                    myViewHolder.tv_time.setText("预计今日"  +
                            DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }else{
                    myViewHolder.tv_time.setText("预计" +
                            DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
            }
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);
            // A running lot shows the current price when it is present. When the current price is
            // null or empty, the start price is shown instead, using the same lot-mode unit rule.
            if(mlist.get(i).getNowPrice()!=null&&!mlist.get(i).getNowPrice().equals("")){
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }else{
                if("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }
            // Sub status "0" replaces the running badge with the wording for waiting on the
            // auctioneer. Any other sub status, including null, shows the running wording.
            if("0".equals(mlist.get(i).getSubStatus())){
                myViewHolder.tv_bidtype.setText("待拍卖师操作");
            }else{
                myViewHolder.tv_bidtype.setText("正在进行");
            }

            myViewHolder.tv_type.setText("当前价");
        }else if("2".equals(mlist.get(i).getStatus())){//已流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // For a failed lot the end time is optional; without it the time line is not set.
            if(mlist.get(i).getEndTime()!=null&&!"".equals(mlist.get(i).getEndTime())){
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + " 流拍");
            }
            if("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }

            myViewHolder.tv_type.setText("起拍价");
        }else if("5".equals(mlist.get(i).getStatus())){//已撤拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // The withdrawal time prefers the unnormal time and falls back to the end time. When
            // both are null or empty, no time line is written.
            if(mlist.get(i).getUnnormalTime()!=null&&!"".equals(mlist.get(i).getUnnormalTime())){
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getUnnormalTime())) + " 撤拍");
            }else if(mlist.get(i).getEndTime()!=null&&!"".equals(mlist.get(i).getEndTime())){
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + " 撤拍");
            }
            if("0".equals(mlist.get(i).getLotMode())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                myViewHolder.tv_unit.setText("元");
            }else{
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
            }

            myViewHolder.tv_type.setText("起拍价");
        }else if("7".equals(mlist.get(i).getStatus())){//已暂停
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_ff9f18_corner_4_bg);
            // A paused lot prefers the suspend time and falls back to the end time, formatting
            // either one with getMMSillon.
            if(mlist.get(i).getSuspendTime()!=null&&!"".equals(mlist.get(i).getSuspendTime())){
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getSuspendTime())) + "暂停");
            }else if(!"".equals(mlist.get(i).getEndTime())&&mlist.get(i).getEndTime()!=null){
                myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.valueOf(mlist.get(i).getEndTime())) + "暂停");
            }
            // As with a running lot, a paused lot shows the current price when present and
            // otherwise falls back to the start price.
            if(mlist.get(i).getNowPrice()!=null&&!mlist.get(i).getNowPrice().equals("")){
                if("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }else{
                if("0".equals(mlist.get(i).getLotMode())) {
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                    myViewHolder.tv_unit.setText("元");
                }else{
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"");
                    myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());
                }
            }
            myViewHolder.tv_type.setText("当前价");
        }
        // The click handler is set again on every bind, replacing the previous one.
        // getLayoutPosition is read at click time, not taken from i, so a row that has moved since
        // binding still reports its current position.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int vp=myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick( myViewHolder.itemView,vp);
                }
            });
        }
        // TextUtils.isEmpty treats null and "" alike, so the row order label is shown only when
        // there is text to show.
        if (!TextUtils.isEmpty(mlist.get(i).getRowOrder())) {
            myViewHolder.tv_row_order.setVisibility(View.VISIBLE);
            myViewHolder.tv_row_order.setText(mlist.get(i).getRowOrder());
        } else {
            myViewHolder.tv_row_order.setVisibility(View.GONE);
        }
    }
}
