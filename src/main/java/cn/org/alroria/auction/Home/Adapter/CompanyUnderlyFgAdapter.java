/*
 * Shows auction lots as list rows. Each row has a name, the first picture, loan and purchase-limit
 * icons, onlooker and bid counts, and a status-driven block made of a badge, a time line, a price
 * and a price label. The constructor only stores the list and context. onCreateViewHolder inflates
 * underlyinglistfg_item_layout and MyViewHolder finds its views; onBindViewHolder then picks one
 * branch by status and sets the text, colours and price of that block. The click listener works as
 * in the other adapters: it is attached at bind time and reports the holder's current layout
 * position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.CompanyUnderlyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class CompanyUnderlyFgAdapter extends RecyclerView.Adapter<CompanyUnderlyFgAdapter.MyViewHolder> {
    private Context mcontext;
    /**
     * The list is held by reference; each bind reads the item at the bound position through this
     * field.
     */
    private List<CompanyUnderlyBean> mlist;


    /**
     * Null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler.
     */
    private OnItemClickListener mOnItemClickListener;
    //点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int positon);
    }

    //为点击事件定义暴露的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    //重新写构造方法
    public CompanyUnderlyFgAdapter(List<CompanyUnderlyBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    //创建
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false with the parent lets the row take its layout params from the RecyclerView,
        // while the RecyclerView itself does the attaching.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    //绑定
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // A null name shows as the text "null", because it is concatenated with "".
        myViewHolder.mTv_name.setText(mlist.get(position).getName() + "");
        // getPic() must not be null here. With an empty picture list any pending load is cleared
        // and the default image is shown.
        if (mlist.get(position).getPic().size() > 0) {
            //首张图片
            Glide.with(mcontext)
                    .load(ApiS.imgUrl + (String) mlist.get(position).getPic().get(0))
                    .apply(new RequestOptions()
                            .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(10)})
                            .placeholder(R.drawable.icon_underly_default)
                            .error(R.drawable.icon_underly_default))
                    .into(myViewHolder.iv_tou);
        } else {
            // Clearing cancels any Glide request still pending for this recycled view from its
            // previous row, so a late image cannot replace the default image set on the next line.
            Glide.with(mcontext).clear(myViewHolder.iv_tou);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_default);
        }
        //是否贷款
        if ("1".equals(mlist.get(position).getCanLoan())) {
            // Only the exact string "1" shows the loan icon; any other value, null included, hides
            // it. The else branch is needed because a recycled row may still have the icon
            // visible.
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        //是否限购
        if ("2".equals(mlist.get(position).getIsRestricted())) {
            // Only the exact string "2" shows the purchase-limit icon; every other value hides it,
            // which also resets a recycled row.
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        //获取基础数据
        myViewHolder.tv_onlook.setText(mlist.get(position).getOnLookerCount() + "人围观");//围观人数
        // For example, a bid count of 5 shows as "5次出价".
        myViewHolder.mTv_bindcound.setText(mlist.get(position).getBidCount() + "次出价");//出价次数
        // Each branch below sets the badge text and background, the time line, the price and the
        // price label. A status outside 0–7 matches no branch and leaves those views as the
        // recycled row had them. Status 1 does set the price colours, but it does so after the
        // badge and time.
        if (mlist.get(position).getStatus() == 0) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_42));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_42));
            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setBackgroundResource(R.color.bg_42);
            // An upcoming lot shows its start time wrapped in 预计…开始 and its start price labelled
            // 起拍价.
            myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(mlist.get(position).getStartTime()) + "开始");
            // Here the start price goes straight to amountConversion, with no Double.valueOf
            // around it, and 元 is appended.
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(position).getStartPrice()) + "元");
            myViewHolder.tv_type.setText("起拍价");
        } else if (mlist.get(position).getStatus() == 3) {//已成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setBackgroundResource(R.color.bg_ca);

            // A sold lot uses its end time as the deal time.
            myViewHolder.tv_time.setText(DateUtil.getMMillon(mlist.get(position).getEndTime()) + "成交");
            // When nowPrice is the empty string, the start price is shown instead. Otherwise
            // nowPrice is passed through Double.valueOf, so the text "1500" becomes 1500.0 before
            // amountConversion formats it. The same fallback is repeated in every later branch.
            if ("".equals(mlist.get(position).getNowPrice())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "元");
            }
            myViewHolder.tv_type.setText("成交价");

        } else if (mlist.get(position).getStatus() == 1) {
            // For status 1, a subStatus of "0" shows the waiting-for-auctioneer label instead of
            // 正在进行; both cases use the same colour and the same time line.
            if ("0".equals(mlist.get(position).getSubStatus())) {
                myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            } else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }
            myViewHolder.tv_bidtype.setBackgroundResource(R.color.bg_c1);
            // A running lot shows its end time wrapped in 预计…结束.
            myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(mlist.get(position).getEndTime()) + "结束");
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            if ("".equals(mlist.get(position).getNowPrice())) {
                // This branch, like status 0, passes the start price without Double.valueOf.
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(position).getStartPrice()) + "元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "元");
            }
            myViewHolder.tv_type.setText("当前价");
        } else if (mlist.get(position).getStatus() == 2) {//流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.color.bg_ca);
            // An unsold lot dates its line with the end time followed by 流拍 and labels the price
            // 结束价.
            myViewHolder.tv_time.setText(DateUtil.getMMillon(mlist.get(position).getEndTime()) + "流拍");
            if ("".equals(mlist.get(position).getNowPrice())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "元");
            }
            myViewHolder.tv_type.setText("结束价");
        } else if (mlist.get(position).getStatus() == 4 || mlist.get(position).getStatus() == 6) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            myViewHolder.tv_bidtype.setText("等待拍卖师操作");
            myViewHolder.tv_bidtype.setBackgroundResource(R.color.bg_c1);
            myViewHolder.tv_time.setText("等待拍卖师操作");
            if ("".equals(mlist.get(position).getNowPrice())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "元");
            }
            myViewHolder.tv_type.setText("当前价");
        } else if (mlist.get(position).getStatus() == 5) {//已撤拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setBackgroundResource(R.color.bg_ca);
            myViewHolder.tv_time.setText("已撤拍");
            if ("".equals(mlist.get(position).getNowPrice())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "元");
            }
            myViewHolder.tv_type.setText("当前价");
        } else if (mlist.get(position).getStatus() == 7) {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setBackgroundResource(R.color.bg_c1);
            // Status 7 is the only branch that dates its line with getChangeTime, not the start or
            // end time.
            myViewHolder.tv_time.setText(DateUtil.getMMillon(mlist.get(position).getChangeTime()) + "暂停");
            if ("".equals(mlist.get(position).getNowPrice())) {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "元");
            } else {
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "元");
            }
            myViewHolder.tv_type.setText("当前价");
        }
        //判断设置是否为空
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, so it stays correct for
                    // rows that moved without being rebound.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }


    //返回个数
    @Override
    public int getItemCount() {
        //判断数据集是否为空
        if (mlist.size() != 0) {
            //不为空时返回数据集大小
            return mlist.size();
        }
        //为空时，也返回0
        return 0;
    }

    //自定义ViewHolder类
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_onlook, tv_bidtype, mTv_bindcound, tv_money, tv_type, tv_time;
        /**
         * iv_tou holds the first picture; iv_xg and iv_dk are the icons that onBindViewHolder
         * shows or hides.
         */
        ImageView iv_tou, iv_xg, iv_dk;

        //实现构造方法
        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and then reused on every bind.
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = itemView.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound = itemView.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook = itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);

        }
    }
}
