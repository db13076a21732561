/*
 * Lists JudicialNoticeBean entries in search_notice_itemlayout rows, showing the notice title, the
 * court, and a year and month taken from publishTime. The date is parsed with Long.valueOf and
 * split by DateUtil. A click listener set through setOnItemClickListener is attached to each row
 * at bind time and receives the row view and its current position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class SfNoticeAdapter extends RecyclerView.Adapter<SfNoticeAdapter.MyViewHolder> {
    private List<JudicialNoticeBean> mlist;
    private Context mcontext;

    public SfNoticeAdapter(List<JudicialNoticeBean> mlist, Context Mcontext) {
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
     * Stays null until setOnItemClickListener is called; rows are only made clickable while it is
     * set.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        //实现数据绑定和UI之间的关系
        holder.mTv_name.setText(mlist.get(position).getNoticeTitle() + "");
        holder.mTv_auction.setText(mlist.get(position).getCourt() + "");
        // Dates are written only when publishTime is non-empty. There is no else branch, so in
        // that case the year and month views keep the text they already hold.
        if (!"".equals(mlist.get(position).getPublishTime()) && mlist.get(position).getPublishTime() != null) {
            holder.tv_year.setText(DateUtil.getYear(Long.valueOf(mlist.get(position).getPublishTime())) + "");
            holder.tv_month.setText(DateUtil.getMonth(Long.valueOf(mlist.get(position).getPublishTime())) + "");
        }
        //判断是否设置了监听器
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器****************
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken from the holder at click time, so it matches the row's
                    // place in the current layout and not the one from when it was bound.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    // Rebinds every row after the listener returns.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
