/*
 * Shows a list of NoticeBean entries as rows of search_notice_itemlayout, each with a name, a
 * source and a year and month pair. The list and context passed to the constructor are read on
 * every bind, so the caller owns the list and must notify the adapter when it changes. The date
 * comes from mediaPublishTime when that is non-empty, otherwise from publishDate; either value is
 * parsed with Long.valueOf and split by DateUtil. A listener set through setOnItemClickListener is
 * attached to each row as it binds, so rows bound before it is set get no click handler until they
 * rebind.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class SearchNoticeAdapter extends RecyclerView.Adapter<SearchNoticeAdapter.MyViewHolder> {
    private List<NoticeBean> mlist;
    private Context mcontext;

    public SearchNoticeAdapter(List<NoticeBean> mlist, Context Mcontext) {
        this.mlist = mlist;
        this.mcontext = Mcontext;
    }

    @Override
    public int getItemCount() {
        // Yields the list size, so an empty list gives 0 rows.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_auction, mTv_name,tv_year,tv_month;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.search_notice_tvname);
            mTv_auction = itemView.findViewById(R.id.search_notice_tvauction);
            tv_month=itemView.findViewById(R.id.tv_month);
            tv_year=itemView.findViewById(R.id.tv_year);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while the RecyclerView itself adds the view.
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
     * Stays null until setOnItemClickListener is called; onBindViewHolder checks it on every bind.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        //实现数据绑定和UI之间的关系
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        holder.mTv_auction.setText(mlist.get(position).getSource() + "");
        // Year and month are both derived from the same parsed long, so they always describe the
        // same moment.
        if (!"".equals(mlist.get(position).getMediaPublishTime()) && mlist.get(position).getMediaPublishTime() != null) {
            holder.tv_year.setText(DateUtil.getYear(Long.valueOf(mlist.get(position).getMediaPublishTime()))+"");
            holder.tv_month.setText(DateUtil.getMonth(Long.valueOf(mlist.get(position).getMediaPublishTime()))+"");
        } else if (mlist.get(position).getPublishDate() != null && !"".equals(mlist.get(position).getPublishDate())) {
            // The fallback trusts publishDate to be numeric; non-numeric text makes Long.valueOf
            // throw.
            holder.tv_year.setText(DateUtil.getYear(Long.valueOf(mlist.get(position).getPublishDate()))+"");
            holder.tv_month.setText(DateUtil.getMonth(Long.valueOf(mlist.get(position).getPublishDate()))+"");
        } else {
            // Holders are recycled, so clearing both fields stops a row with no date from showing
            // the previous row's year and month.
            holder.tv_year.setText("");
            holder.tv_month.setText("");
        }
        //判断是否设置了监听器
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器****************
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens rather than using the bound
                    // position, so the reported index follows the row if items have shifted since
                    // binding.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    // Rebinds every row after the listener has run.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
