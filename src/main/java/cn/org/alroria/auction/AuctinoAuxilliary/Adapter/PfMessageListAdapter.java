/*
 * Lists conversations, one MessageListBean per row. Each row shows the last message time, the
 * sender, and an unread badge shown only for a non-zero count. A RecyclerView reuses the holders,
 * and clicks are passed to a listener registered before binding.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfMessageListAdapter extends RecyclerView.Adapter<PfMessageListAdapter.MyViewHolder> {

    private List<MessageListBean> mlist;
    private Context mcontext;
    private PfMessageListAdapter.OnItemClickListener mOnItemClickListener;
    private int isCheck = -1;

    public PfMessageListAdapter(List<MessageListBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(PfMessageListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tv_time.setText(mlist.get(position).getLastMessageTime());
        myViewHolder.tv_name.setText("咨询人：" + mlist.get(position).getSender());
        // The count is hidden when it is null, empty, or parses to 0. For example, "0" hides the
        // badge and "5" shows 5. The earlier null and empty checks short-circuit before
        // Integer.valueOf, which needs numeric text and otherwise throws NumberFormatException.
        if (mlist.get(position).getUnreadCount() == null || "".equals(mlist.get(position).getUnreadCount()) || Integer.valueOf(mlist.get(position).getUnreadCount()) == 0) {
            myViewHolder.tv_num.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_num.setVisibility(View.VISIBLE);
            myViewHolder.tv_num.setText("" + mlist.get(position).getUnreadCount());
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's current layout
                    // position even if the list shifted after binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the item layout's LayoutParams
        // without attaching the view yet.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_num;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.message_item_tvname);
            tv_time = itemView.findViewById(R.id.message_item_tvtime);
            tv_num = itemView.findViewById(R.id.message_item_tvnum);
        }
    }
}
