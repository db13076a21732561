/*
 * Lists PreferenceBean entries by target name in swipeable rows that expose a delete label. Two
 * optional callbacks report taps: the item-click listener fires from the row's content view, and
 * the delete listener fires from the delete label. After a delete tap, resetStatus is called on
 * the row's EasySwipeMenuLayout. Both callbacks receive a position in the adapter's list.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.PreferenceBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.EasySwipeMenuLayout;

import java.util.List;

public class UnLikeCompanyAdapter extends RecyclerView.Adapter<UnLikeCompanyAdapter.MyViewHolder> {
    private List<PreferenceBean> mlist;
    private Context mcontext;

    public UnLikeCompanyAdapter(List<PreferenceBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, and an empty list shows no rows; the list must be non-null.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Takes effect only for rows bound after this call, since the content click handler is
     * attached during binding only when a listener exists.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Can be set at any time, because the delete handler is always attached and checks for a
     * listener only when tapped.
     */
    public void setOnItemDeleteListener(OnItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    private OnItemClickListener mOnItemClickListener;

    private OnItemDeleteListener mOnItemDeleteListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemDeleteListener {
        public void onItemDelete(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tv_title.setText(mlist.get(position).getTargetName());
        // The delete handler reports the position captured when the row was bound, whereas the
        // content click below reads the layout position at tap time.
        myViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onItemDelete(myViewHolder.itemView, position);
                }
                // Runs whether or not a delete listener is set, so every tap on delete calls
                // resetStatus on the swipe layout.
                myViewHolder.es_view.resetStatus();
            }
        });

//如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // Bound to the content child rather than the whole row, so item clicks and delete taps
            // come from separate views.
            myViewHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unlike_conpany_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_delete;
        EasySwipeMenuLayout es_view;
        View content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            content = itemView.findViewById(R.id.content);
            es_view = (EasySwipeMenuLayout) itemView.findViewById(R.id.es_view);
        }
    }
}
