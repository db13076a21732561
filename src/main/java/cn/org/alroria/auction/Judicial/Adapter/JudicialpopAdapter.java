/*
 * Fills each row of a list of judicial auction lots from a JudicialBean: the title, picture, loan
 * and restriction badges, onlooker and bid counts, and a price, status tag and time line chosen by
 * the lot status string. onCreateViewHolder inflates the row layout, and MyViewHolder looks up its
 * views once. onBindViewHolder then rewrites those views for whatever lot now sits at the
 * position. Row clicks go to the listener given through setOnItemClickListener, together with the
 * row's layout position at the moment of the click.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class JudicialpopAdapter extends RecyclerView.Adapter<JudicialpopAdapter.MyViewHolder> {
    /**
     * Backing list, read by position on every bind. The adapter keeps the caller's list reference
     * as given, so changes to it show only after the owner notifies the adapter.
     */
    private List<JudicialBean> mlist;
    /**
     * Context used to load images and to resolve colour resources while binding.
     */
    private Context mcontext;
    public JudicialpopAdapter(List<JudicialBean> mlist, Context mcontext) {
        this.mlist=mlist;
        this.mcontext=mcontext;
    }
    @Override
    public int getItemCount() {
        // The count comes straight from the list size. An empty list gives zero rows, so
        // RecyclerView asks for no binds.
        if (mlist.size()!=0) {
            return mlist.size();
        } else {
            return 0;
        }
    }
    /**
     * Optional click target. While it is null, binding attaches no click handler to rows.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * The handler is attached in onBindViewHolder, so only rows bound after this call pick it up.
     * Set it before the list is shown, or rebind afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        if (mlist != null){
            if (mlist.size() > 0){
                // TitleSpanSupportUtil builds the title from the lot name and its bid mode, with
                // an empty string as its last argument.
                TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name, mlist.get(position).getName(), mlist.get(position).getBidMode(), "");
            }
        }

        // With no picture object the image is reset to the loader's default lot picture, so a
        // recycled row does not keep the previous lot's picture.
        if (mlist != null && mlist.get(position).getaPic() != null){
            GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_tou, mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4));
        } else {
            GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
        }
        // The loan badge shows only when canLoan is exactly "1". Any other value, including null,
        // hides it with GONE so it takes no space.
        if ("1".equals(mlist.get(position).getCanLoan())) {
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        // The restriction badge shows only when isRestricted is exactly "2"; every other value
        // hides it with GONE.
        if ("2".equals(mlist.get(position).getIsRestricted())) {
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
       // The onlooker count is concatenated as text, so a count of 12 shows as "12次围观" (12
       // onlookers).
       myViewHolder.tv_onlook.setText(mlist.get(position).getOnLooker()+"次围观");
        // Lots that have not started hide the bid count with INVISIBLE, which keeps its space so
        // the row does not shift. Every other status shows it; for example, bidCount 3 gives
        // "3次出价" (3 bids).
        if ("0".equals(mlist.get(position).getLotStatus())){
            myViewHolder.mTv_bindcound.setVisibility(View.INVISIBLE);
        }else {
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            if (mlist.get(position).getBidCount() == 0){
                myViewHolder.mTv_bindcound.setText("0次出价");
            }else {
                myViewHolder.mTv_bindcound.setText(mlist.get(position).getBidCount()+"次出价");
            }
        }
        // The status string picks one branch. Each branch sets the colours of price, label and
        // unit, the status tag and its outline, the price shown and the time line: "0" upcoming,
        // "1" in progress, "5" withdrawn, "2" unsold, "3" sold, "4" halted, "6" postponed. A
        // status outside these matches no branch and leaves those views as the recycled row last
        // had them.
        if ("0".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_21941d_corner_4_bg);
            // Upcoming lots show the starting price, converted for display by
            // NumberUtils.amountConversion.
            myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(mlist.get(position).getStartPrice()));
            // The start time is a numeric string parsed with Long.valueOf, which throws
            // NumberFormatException for null, empty or non-numeric text. A start on the current
            // day uses getMsillon inside "预计今日…开始" (expected to start today at …). Any other day
            // uses getMMillon inside "预计…开始".
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))) {
                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            }else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            }
           myViewHolder.tv_type.setText("起拍价");
        } else if ("1".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
           myViewHolder.tv_bidtype.setText("正在进行");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);
            // In-progress lots show the current price instead of the starting price. Their time
            // line is built from the end time and ends in "结束" (end) rather than "开始".
            myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(mlist.get(position).getNowPrice()));
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getEndTime()))) {
                myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            } else {
                myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");
            }
           myViewHolder.tv_type.setText("当前价");
        } else if ("5".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
           myViewHolder.tv_bidtype.setText("已撤回");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(mlist.get(position).getStartPrice()));
            // Withdrawn lots skip the today check: the end time goes through getCMillon, followed
            // by " 撤回" (withdrawn).
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime()))+ " 撤回");

            myViewHolder.tv_type.setText("起拍价");
        } else if ("2".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
           myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(mlist.get(position).getStartPrice()));
            // This branch has the same layout as the withdrawn one, but the suffix is " 流拍" (went
            // unsold).
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + " 流拍");

            myViewHolder.tv_type.setText("起拍价");
        } else if ("3".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // Sold lots show the current price as the deal price, in the same colour as live lots.
            // Their tag uses the same 8c919d style as the other closed statuses.
            myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(mlist.get(position).getNowPrice()));
            // This branch is the only one that checks the end time. With a null or empty end time
            // the time line is not set and keeps the recycled row's previous text.
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "成交");
            }
            myViewHolder.tv_type.setText("成交价");
        } else if ("4".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
        myViewHolder.tv_bidtype.setText("已中止");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(mlist.get(position).getStartPrice()));
            // Halted lots reuse the closed layout with the starting price and the suffix " 中止".
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + " 中止");

            myViewHolder.tv_type.setText("起拍价");
        } else if ("6".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
           myViewHolder.tv_bidtype.setText("已暂缓");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(mlist.get(position).getStartPrice()));
            // Postponed lots reuse the closed layout with the starting price and the suffix " 暂缓".
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + " 暂缓");
           myViewHolder.tv_type.setText("起拍价");
        }
        // A new handler is attached on each bind and replaces the one the recycled view had
        // before.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured during binding, so a row
                    // that has moved since binding reports where it now sits.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }
    /**
     * The callback receives the whole row view and its layout position.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      // Inflating against the parent with attachToRoot false applies the layout's own size
      // parameters and leaves attaching to RecyclerView.
      View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout,viewGroup,false);
      MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    /**
     * Caches the row's views once per inflated layout, so each bind skips the findViewById
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
      TextView mTv_name,mTv_bindcound,tv_time,tv_money,tv_type,tv_onlook,tv_bidtype,tv_unit,iv_xg,iv_dk;
        ImageView iv_tou,iv_live_logo;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou=itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg=itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk=itemView.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound=itemView.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time=itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money=itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type=itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook=itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype=itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit=itemView.findViewById(R.id.underlyinglist_item_tvunit);
            iv_live_logo=itemView.findViewById(R.id.iv_live_logo);
        }
    }

}
