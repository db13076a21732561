/*
 * Binds a list of MoreBean entries to RecyclerView rows, each row showing the entry's name and
 * content in two text views of sfunderly_item_layout. onCreateViewHolder inflates a row and keeps
 * its views in MyViewHolder, and onBindViewHolder fills them by position. When a listener is set,
 * clicks are reported with the row's current layout position. The listener is read at bind time,
 * so rows bound before setOnItemClickListener get no click handler until they are bound again.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class SfUnderlyMoreAdapter extends RecyclerView.Adapter<SfUnderlyMoreAdapter.MyViewHolder> {
    private List<MoreBean> mlist;
    private Context mcontext;

    public SfUnderlyMoreAdapter(List<MoreBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.sfunderly_item_tvname);
            tv_content = itemView.findViewById(R.id.sfunderly_item_tvcontent);
        }
    }

    @Override
    public int getItemCount() {
        // mlist must be non-null; an empty list yields 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_name.setText(mlist.get(i).getName());
        myViewHolder.tv_content.setText(mlist.get(i).getContent());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from i, so it
                    // reflects moves made since binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sfunderly_item_layout, viewGroup, false);
        return new MyViewHolder(v);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //暴露接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;
}
