/*
 * Shows a list of name and content pairs from MoreBean, with an extra icon only on the row whose
 * name is the auction-form label. Row clicks are forwarded, with the row's current position, to an
 * optional listener.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class UnderlyMoreAdapter extends RecyclerView.Adapter<UnderlyMoreAdapter.MyViewHolder>{
    private List<MoreBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public UnderlyMoreAdapter(List<MoreBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * 自定义点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull UnderlyMoreAdapter.MyViewHolder holder, final int position) {
        holder.tv_name.setText(mlist.get(position).getName());
        holder.tv_content.setText(mlist.get(position).getContent());
        // Matched by exact text against the Chinese label for auction form; any other name,
        // including one with extra spaces, hides the icon.
        if(mlist.get(position).getName().equals("拍卖形式")){
            holder.iv_xs.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the icon takes no space; setting it in both branches
            // also clears whatever state a recycled holder had before.
            holder.iv_xs.setVisibility(View.GONE);
        }
        // The listener must be set before rows are bound; holders bound earlier get no click
        // handler.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position at click time rather than the bound one, and triggers no
                    // redraw because the row's look does not depend on clicks.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underlymore_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_content;
        ImageView iv_xs;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.underlymore_item_tvname);
            tv_content = (TextView) itemView.findViewById(R.id.underlymore_item_tvcontent);
            iv_xs = (ImageView) itemView.findViewById(R.id.underlymore_item_iv);
        }
    }
}
