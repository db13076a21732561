/*
 * Shows material files as rows of their names and passes taps to the caller, which decides what to
 * open. The adapter works on the same list the caller passed in. To change rows, the caller edits
 * that list and then notifies the adapter. A tap reports the row view and its position at tap
 * time, and the caller uses that position to index its own list.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 招商项目材料列表Adapter：显示材料文件名，点击回调由调用方打开预览。
 */
public class AssetsClAdapter extends RecyclerView.Adapter<AssetsClAdapter.MyViewHolder> {
    /**
     * This is the caller's own list, not a copy, and getItemCount reads its size on every layout,
     * so it must not be null.
     */
    private List<AssetsDetailsBean.FlexBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public AssetsClAdapter(List<AssetsDetailsBean.FlexBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Set this before rows are bound. onBindViewHolder attaches a click handler only when a
     * listener already exists, so rows bound earlier stay unclickable until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Concatenating with an empty string turns a null file name into the text "null".
        holder.tv_name.setText("" + mlist.get(position).getFileName());
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so a row that
                    // has moved still reports its current index.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_material_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.notice_material_item_tvname);
        }
    }
}
