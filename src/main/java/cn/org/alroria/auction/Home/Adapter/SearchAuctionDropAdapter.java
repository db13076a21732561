/*
 * Drop-down list of string options in which at most one row is marked as selected. The selection
 * is the index in isCheck, starting at -1 so no row is marked; it changes through setIscheck or a
 * tap. Each bind compares isCheck with the row position to set the text color and the tick icon. A
 * tap stores its position, calls the listener and then refreshes the whole list so the earlier
 * selection is cleared.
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

import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 搜索拍卖会下拉适配器
 */
public class SearchAuctionDropAdapter extends RecyclerView.Adapter<SearchAuctionDropAdapter.MyViewHolder> {
    private List<String> mlist;
    private Context mcontext;
    /**
     * -1 marks no row; any value outside 0 to size-1 likewise marks none.
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;
    public SearchAuctionDropAdapter(List<String> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        //动态返回position的长度
        if(mlist.size() != 0){
            return mlist.size();
        }
        return 0;
    }

    /**
     * Does not refresh the list; the new selection shows only when rows are bound again, for
     * example after the caller calls notifyDataSetChanged.
     */
    public void setIscheck(int ischeck) {
        isCheck = ischeck;
    }
    // 设置回调接口
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        //绑定ViewHolder的时候要去设置各个action动作，或者点击事件 position指当前的Item
        myViewHolder.mTv_name.setText(""+mlist.get(position));

        //为ItemView设置监听器
        if (null != mOnItemClickListener) {
            // Taps select a row only when a listener is set, since the handler that updates
            // isCheck is attached inside this check.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    // Storing the position before the full refresh lets the rebind paint this row
                    // red and reset every other row.
                    isCheck=position;
                    // Colors the tapped row at once; the refresh below paints it the same way.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                    notifyDataSetChanged();

                }
            });
        }

        // With isCheck 2, row 2 gets red text and a visible tick while rows 0, 1 and 3 get font_6
        // and an INVISIBLE tick, which still keeps its space in the row.
        if(isCheck==position){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.iv_yes.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inflates from the constructor context rather than the parent's.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //加载Item布局
        View view = LayoutInflater.from(mcontext).inflate(R.layout.search_auction_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * 用于接收填充Item
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_yes;

        public MyViewHolder(View itemView) {
            super(itemView);
            //强转赋值id控件
            mTv_name=itemView.findViewById(R.id.search_drop_item_tvname);
            iv_yes=itemView.findViewById(R.id.search_drop_item_ivyes);

        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
