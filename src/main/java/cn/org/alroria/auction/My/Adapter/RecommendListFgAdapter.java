/*
 * Binds recommended lots to rows that show a name, a rounded image, a start-time line, a start
 * price with its unit, and a status tag. onBindViewHolder branches on the lot status. For "0" it
 * applies the 2194AD text colors, the status label and background, a start-time line whose wording
 * depends on whether the start falls today, and a price whose unit depends on the lot mode. A
 * click handler is attached to each row bound after a listener is registered.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.RecommendBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Recommended lots. Only lot status "0" ("即将开始") gets its time, price and colors bound here; rows
 * with any other status have those views cleared.
 */
public class RecommendListFgAdapter extends RecyclerView.Adapter<RecommendListFgAdapter.MyViewHolder> {
    private Context mcontext;
    private List<RecommendBean.DataBean> mlist;

    public RecommendListFgAdapter(List<RecommendBean.DataBean> data, Context mContext) {
        this.mlist = data;
        this.mcontext = mContext;
    }


    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * 添加点击按钮
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        // The image gets a 4dp corner radius converted to pixels, so on a density-3 screen
        // SizeUtils.dp2px(4.0F) gives about 12 px.
        GlideImageLoader.loadeRoundImageWithCorner(mcontext, holder.iv_tou, mlist.get(position).getImagePath(), SizeUtils.dp2px(4.0F));
        // getLotStatus() is the receiver of equals, so this branch needs a non-null status.
        if (mlist.get(position).getLotStatus().equals("0")) {
            holder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            holder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            holder.tv_bidtype.setText("即将开始");
            holder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_2194ad_corner_4_bg);
            // getStartTime() is a string parsed with Long.valueOf, so it must hold a whole number.
            // DateUtil.isToday chooses between the today wording, formatted by getMsillon, and the
            // general wording, formatted by getMMillon.
            if (DateUtil.isToday(Long.valueOf(mlist.get(position).getStartTime()))) {  //判断时间是否是今天
                holder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            } else {
                holder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(position).getStartTime())) + "开始");
            }

            // Lot mode "0" shows the plain 元 unit, and any other mode appends the lot's own unit,
            // so a unit of kg gives 元/kg. The amount text is built the same way in both branches.
            if ("0".equals(mlist.get(position).getLotMode())) {
                // getStartPrice() is parsed with Double.valueOf before
                // NumberUtils.amountConversion formats it, so a non-numeric string throws
                // NumberFormatException.
                holder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                holder.tv_unit.setText("元");
            } else {
                holder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                holder.tv_unit.setText("元/" + mlist.get(position).getUnit());
            }
            holder.tv_type.setText("起拍价");
        } else {
            // Holders are reused across positions, so text left from an earlier status-"0" row
            // must be blanked here. The setBackgroundResource(0) call below removes the tag
            // background.
            holder.tv_time.setText("");
            holder.tv_money.setText("");
            holder.tv_unit.setText("");
            holder.tv_type.setText("");
            holder.tv_bidtype.setText("");
            holder.tv_bidtype.setBackgroundResource(0);
        }
        if (mOnItemClickListener != null) {
            // 设定item监听点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so a reused holder reports the
                    // lot it currently shows.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);

                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestlist_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        ImageView iv_tou;

        TextView tv_time;

        TextView tv_money;

        TextView tv_type;

        TextView tv_bidtype;

        TextView tv_unit;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_bidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = itemView.findViewById(R.id.underlyinglist_item_tvunit);
        }
    }
}
