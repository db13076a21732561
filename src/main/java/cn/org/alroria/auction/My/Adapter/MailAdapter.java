/*
 * Fills a RecyclerView with one item_mail_view row per MailBean in the list. onCreateViewHolder
 * inflates a row, and MyViewHolder looks up its title, time, content and marker views once.
 * onBindViewHolder then fills those views from the entry at that position. If a click listener was
 * set before a row is bound, that row passes it the row view and the row's position at click time.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.MailBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class MailAdapter extends RecyclerView.Adapter<MailAdapter.MyViewHolder> {
    /**
     * Held by reference and read directly by getItemCount and every bind, so it must be non-null,
     * and the caller's changes show after the adapter is notified.
     */
    private List<MailBean> mlist;
    private Context mcontext;

    public MailAdapter(List<MailBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Both paths return the list size, so an empty list simply gives zero rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Read only while binding, so a listener set after rows are bound reaches only rows bound
     * after that.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        viewHolder.tv_title.setText(mlist.get(position).getTitle());
        // A non-empty sendTime is parsed with Long.valueOf before formatting, so a non-numeric
        // value throws NumberFormatException during binding.
        if (mlist.get(position).getSendTime() != null && !"".equals(mlist.get(position).getSendTime())) {
            viewHolder.tv_time.setText(DateUtil.getNMillon(Long.valueOf(mlist.get(position).getSendTime())));
        }
        // Type 57: a reply to the user's feedback
        if ("57".equals(mlist.get(position).getType())) {
            String feedbackContent = mlist.get(position).getFeedbackContent();
            if (!TextUtils.isEmpty(feedbackContent)) {
                // Line breaks are removed from the quoted feedback so the quote and the reply read
                // as one run of text.
                viewHolder.tv_content.setText("针对您的反馈内容\"" + feedbackContent.replace("\n", "") + "\"" + "进行了回复：" + mlist.get(position).getContent());
            } else {
                viewHolder.tv_content.setText("针对您的反馈内容进行了回复：" + mlist.get(position).getContent());
            }
        } else {
            viewHolder.tv_content.setText(mlist.get(position).getContent());
        }
        // Only state "0" shows the marker view. Any other value, null included, hides it, so a
        // recycled row never keeps a stale marker.
        if ("0".equals(mlist.get(position).getState())) {
            viewHolder.v_new.setVisibility(View.VISIBLE);
        } else {
            viewHolder.v_new.setVisibility(View.GONE);
        }
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind time, so it stays
                    // correct after items move or are inserted.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_view, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        View v_new;
        TextView tv_content;
        TextView tv_time;

        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.mail_item_tvtitle);
            v_new = view.findViewById(R.id.mail_item_v);
            tv_content = view.findViewById(R.id.mail_item_tvcontent);
            tv_time = view.findViewById(R.id.mail_item_tvtime);
        }
    }
}
