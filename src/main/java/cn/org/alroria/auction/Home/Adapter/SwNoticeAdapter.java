/*
 * Lists SwNoticeBean.DataBean entries in search_notice_itemlayout rows, showing the title, the
 * company name, and a year and month. Unlike the other notice adapters, it passes the date strings
 * straight to DateUtil.getYearStr and getMonthStr without parsing them as longs. mediaPublishTime
 * is used when it is non-empty, otherwise publishTime. A listener set through
 * setOnItemClickListener is attached to each row at bind time.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.SwNoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class SwNoticeAdapter extends RecyclerView.Adapter<SwNoticeAdapter.MyViewHolder> {
    private List<SwNoticeBean.DataBean> mlist;
    private Context mcontext;

    public SwNoticeAdapter(List<SwNoticeBean.DataBean> mlist, Context Mcontext) {
        this.mlist = mlist;
        this.mcontext = Mcontext;
    }

    @Override
    public int getItemCount() {
        // Yields the list size, so an empty list gives 0 rows.
        return mlist.size() != 0 ? mlist.size() : 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_auction, mTv_name, tv_month, tv_year;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.search_notice_tvname);
            mTv_auction = itemView.findViewById(R.id.search_notice_tvauction);
            tv_month = itemView.findViewById(R.id.tv_month);
            tv_year = itemView.findViewById(R.id.tv_year);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, because RecyclerView adds the
        // view itself.
        View rootview = LayoutInflater.from(mcontext).inflate(R.layout.search_notice_itemlayout, parent, false);
        return new MyViewHolder(rootview);
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Stays null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        //实现数据绑定和UI之间的关系
        holder.mTv_name.setText(mlist.get(position).getTitle() + "");
        holder.mTv_auction.setText(mlist.get(position).getCompanyName() + "");
        // The empty-string check comes first and "".equals(null) is false, so a null
        // mediaPublishTime also falls through to the else branch.
        if (!"".equals(mlist.get(position).getMediaPublishTime()) && mlist.get(position).getMediaPublishTime() != null) {
            holder.tv_year.setText(DateUtil.getYearStr(mlist.get(position).getMediaPublishTime()) + "");
            holder.tv_month.setText(DateUtil.getMonthStr(mlist.get(position).getMediaPublishTime()) + "");
        } else {
            // publishTime is passed to DateUtil without an empty or null check, so the text shown
            // here depends on how getYearStr and getMonthStr handle such values. Both views are
            // written on every bind, so a recycled row never keeps the previous row's date.
            holder.tv_year.setText(DateUtil.getYearStr(mlist.get(position).getPublishTime()) + "");
            holder.tv_month.setText(DateUtil.getMonthStr(mlist.get(position).getPublishTime()) + "");

        }
        //判断是否设置了监听器
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器****************
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, so it reflects the row's
                    // current layout position.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    // Rebinds every row after the listener has run.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
