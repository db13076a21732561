/*
 * Binds a list of news page entries to rows of the search notice layout, one row per entry in list
 * order. Each row shows the entry's name and publisher, and splits its publish time into year and
 * month text through DateUtil. If a click listener is set before rows are bound, it is called with
 * the row view and the row's current layout position.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class AssetsConsultAdapter extends RecyclerView.Adapter<AssetsConsultAdapter.MyViewHolder> {

    /**
     * The list is held by reference, not copied, so callers that change it must notify the adapter
     * themselves.
     */
    private List<AssetsNewsPageBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    //构造器
    public AssetsConsultAdapter(List<AssetsNewsPageBean> data, Context context) {
        this.mlist = data;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list simply yields no rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    //实现点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Concatenating with "" turns any value into a String, so a null name shows as the text
        // "null".
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        myViewHolder.mTv_auction.setText("" + mlist.get(position).getPublish_name());
        // Year and month both come from the same publish_time value, and DateUtil alone decides
        // how it is read.
        myViewHolder.tv_year.setText("" + DateUtil.getYear(mlist.get(position).getPublish_time()));
        myViewHolder.tv_month.setText("" + DateUtil.getMonth(mlist.get(position).getPublish_time()));
        // The listener is attached only while binding, so a listener set after rows are on screen
        // reaches them only when they are rebound.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取当前位置
                    int pos = myViewHolder.getLayoutPosition();
                    // The position is read when clicked rather than captured at bind time, so it
                    // reflects any moves since binding.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_notice_itemlayout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_auction;
        TextView tv_month;
        TextView tv_year;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.search_notice_tvname);
            mTv_auction = (TextView) itemView.findViewById(R.id.search_notice_tvauction);
            tv_month = (TextView) itemView.findViewById(R.id.tv_month);
            tv_year = (TextView) itemView.findViewById(R.id.tv_year);
        }
    }

}
