/*
 * Lists the reasons from a list of CancelBean.RejectBean entries, one text row each, with a
 * divider under every row except the last. The list is held by reference and must not be null,
 * since getItemCount reads its size. Row taps go to an OnItemClickListener that is attached only
 * to rows bound after it is set.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.CancelBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class CancelAccountEndAdapter extends RecyclerView.Adapter<CancelAccountEndAdapter.MyViewHolder> {

    private List<CancelBean.RejectBean> mlist;

    private Context mcontext;

    public CancelAccountEndAdapter(List<CancelBean.RejectBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    private OnItemClickListener mOnItemClickListener; //声明监听

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    /**
     * 为方法赋值（将所用数据与item关联）
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // 取出一条数据
        holder.mTv_name.setText("" + mlist.get(position).getReason());

        // 最后一项不显示分割线
        if (position == mlist.size() - 1) {
            // With three reasons, position 2 equals size - 1 and hides its divider while positions
            // 0 and 1 keep it; the else branch restores visibility when a recycled last-row view
            // is reused higher up.
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time so the index matches the row even
                    // after items have moved.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

    }


    /**
     * 创建view，引用布局
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.cancelaccount_item_layout, parent, false);

        return new MyViewHolder(view);
    }


    /**
     * 获得控件，相当于findviewbyID
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 获取控件(findviewbyID)
            mTv_name = (TextView) itemView.findViewById(R.id.cancelaccountend_item_tv);
            // line is fetched as a plain View since only its visibility is changed.
            line = itemView.findViewById(R.id.line);
        }
    }


    // define interface 定义回调方法
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }


}
