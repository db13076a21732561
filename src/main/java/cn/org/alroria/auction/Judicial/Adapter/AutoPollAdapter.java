/*
 * Feeds court notices to a RecyclerView as an endless loop. The count is Integer.MAX_VALUE
 * whenever the list is non-empty, and every bound position wraps back onto the list. Each row
 * shows the notice title, the formatted publish time and a dot whose shape depends on whether the
 * row is the first notice of a cycle. A click listener works only on rows bound after it is set.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

/**
 * 司法首页滚动公告Adapter：条目数近乎无限，位置对公告数取模，点击回调的位置需调用方取模。
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {
    private final List<CourtNoticeBean> mData;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public AutoPollAdapter(Context mContext, List<CourtNoticeBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.marquee_item_layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        // With three notices, position 7 gives 7 % 3 = 1, the second notice. An empty list never
        // reaches this line because the count is then 0, which also keeps the modulo from dividing
        // by zero.
        CourtNoticeBean bean = mData.get(position % mData.size());
        holder.content.setText(bean.getNoticeTitle());
        if (bean.getPublishTime() != null && !"".equals(bean.getPublishTime())) {
            // publishTime must parse as a long; any other non-empty text throws
            // NumberFormatException here.
            holder.time.setText(DateUtil.getDateStr(Long.parseLong(bean.getPublishTime())));
        }
        // With three notices, positions 0, 3, 6 and so on map to index 0 and get shape_circle_red;
        // every other row gets the other shape.
        holder.view_circle.setBackgroundResource(position % mData.size() == 0 ? R.drawable.shape_circle_red : R.drawable.shape_circle_8c919d);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With three notices, a tap on layout position 8 arrives as 8, and 8 % 3 = 2
                    // picks the third notice.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;
        View view_circle;

        public BaseViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.marquee_tvname);
            time = itemView.findViewById(R.id.marquee_tvtime);
            view_circle = itemView.findViewById(R.id.view_circle);
        }
    }
}
