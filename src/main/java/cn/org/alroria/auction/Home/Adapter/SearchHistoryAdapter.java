/*
 * Shows past search terms as rows, each with its text and a delete icon, and exposes two separate
 * callbacks: one for tapping the row and one for tapping the icon. Each handler is attached at
 * bind time only when its listener is already set, and both report the position read when the tap
 * happens. The adapter itself removes nothing; the delete callback gets the position and the
 * caller decides how to change the list and refresh.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 搜索历史记录适配器
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.MyViewHolder> {
    /**
     * Kept by reference, so the caller can remove an entry from this same list after a delete tap
     * and then notify the adapter.
     */
    private List<String> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemDelClickListener mOnItemDelClickListener;
    public SearchHistoryAdapter(List<String> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    /**
     * Returns the list size; an empty list gives 0 through either branch.
     */
    @Override
    public int getItemCount() {
        //动态返回position的长度
        if(mlist.size() != 0){
            return mlist.size();
        }
        return 0;
    }

    // 设置回调接口
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.mOnItemDelClickListener = listener;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {
        //绑定ViewHolder的时候要去设置各个action动作，或者点击事件 position指当前的Item
            myViewHolder.mTv_name.setText(""+mlist.get(position));

        //为ItemView设置监听器
        if (null != mOnItemClickListener) {
            // Row taps go to onItemClick with the whole row view.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }
        // The icon gets its own click handler, which takes the tap, so a tap on it goes to
        // onItemDelClick and not to onItemClick.
        if (null !=mOnItemDelClickListener){
            myViewHolder.mIv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the tap happens, so a row shifted by earlier removals reports the
                    // index it now holds in the list.
                    int position = myViewHolder.getLayoutPosition();
                    // Passes the icon view, not the row view, as the clicked view.
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.mIv_del,position);
                }
            });
        }
    }

    /**
     * Inflates from the constructor context rather than the parent's.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //加载Item布局
            View view = LayoutInflater.from(mcontext).inflate(R.layout.search_history_itemlayout, viewGroup, false);
            return new MyViewHolder(view);
    }

    /**
     * 用于接收填充Item
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView mIv_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            //强转赋值id控件
               mTv_name=itemView.findViewById(R.id.search_history_tvname);
               mIv_del=itemView.findViewById(R.id.search_history_ivdel);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Receives the delete icon view and the row's layout position, which the caller uses to index
     * the list it passed in.
     */
    public interface OnItemDelClickListener{
        void onItemDelClick(View view, int position);
    }
}
