/*
 * Lists county names and colours at most one of them red: the position held in isCheck. The
 * adapter never changes isCheck on a click. It passes the clicked layout position to the listener,
 * and the caller decides whether to call setIsCheck and refresh.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.CountyInfo;
import cn.org.alroria.auction.R;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.MyViewHolder> {
    private List<CountyInfo> mlist;
    private Context mcontext;
    /**
     * -1 matches no row, because positions start at 0, so no row is highlighted until setIsCheck
     * is called.
     */
    private int isCheck = -1;

    public AreaAdapter(List<CountyInfo> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }

    }

    /**
     * Replaces the list reference and redraws every row. isCheck is left as it was, so the
     * highlight stays at the same index in the new list.
     */
    public void setData(List<CountyInfo> list) {
        this.mlist = list;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the new highlight only appears after the caller refreshes
     * the rows.
     */
    public void setIsCheck(int ischeck) {
        isCheck = ischeck;
    }

    /**
     * 使用接口回调形式，事件监听的方式传入外部的参数
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {

        // Concatenating with "" makes a null county name show as the text "null" instead of
        // throwing.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getCountyName());

        // The click handler is only attached if the listener was already set when the row was
        // bound.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    //回调，交由外部自己处理
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }

        if (isCheck == position) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //获取子布局视图
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_province_text, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.tv_text);
        }
    }
}
