/*
 * Shows a list of FilesBean entries in a RecyclerView, one row per entry with the entry's name and
 * a delete icon. The adapter keeps the caller's list by reference and reads it on every bind, so a
 * caller that changes the list must also notify the adapter. Delete taps go to an optional
 * listener. The click handler is attached only while a row is bound with a listener present, so
 * set the listener before the rows are bound.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class FjAdapter extends RecyclerView.Adapter<FjAdapter.MyViewHolder> {
    private List<FilesBean> mlist;
    private Context mcontext;
    private int selectedPosition = -1;

    public FjAdapter(List<FilesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    /**
     * Returns the same list object the adapter renders, so changes made through it appear at the
     * next bind.
     */
    public List<FilesBean> getData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields zero rows; a null list would
        // throw here.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    private OnItemDelClickListener mOnItemDelClickListener;

    /**
     * 创建ViewHolder
     */

    @NonNull
    @Override
    public FjAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fj_item_layout, parent, false);
        return new FjAdapter.MyViewHolder(view);
    }
    
    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemDelClickListener){
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(@NonNull FjAdapter.MyViewHolder myViewHolder, int position) {
        // An empty name is shown as empty text; any other value goes through string concatenation,
        // so a null name would display as the word null.
        if (!"".equals(mlist.get(position).getName())){
            myViewHolder.tv_name.setText(""+mlist.get(position).getName());
        }else{
            myViewHolder.tv_name.setText("");
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemDelClickListener != null) {
            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // still matches the row after items are inserted or removed above it.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.iv_del,position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a view holder is only reused for the same
        // position index.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_del;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.fj_item_tvname);
            iv_del = itemView.findViewById(R.id.fj_item_ivdel);
        }
    }
    /**
     * Receives the delete icon that was tapped and the row's layout position at the moment of the
     * tap.
     */
    public interface OnItemDelClickListener {
         void onItemDelClick(View view, int position);
    }
}
