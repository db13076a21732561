/*
 * Shows cities with their counts in a search drop-down and highlights one chosen row in red. The
 * constructor stores the list and starts with no row highlighted. setIsCheck records which
 * position to highlight, and onBindViewHolder applies red or the normal colour on each bind. The
 * click listener is attached at bind time when set, and reports the holder's current layout
 * position; calling setIsCheck with that position is left to the caller.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.org.alroria.auction.Home.Bean.SearchLocationBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 搜索
 */
public class SearchDropCityAdapter extends RecyclerView.Adapter<SearchDropCityAdapter.MyViewHolder> {
    private Context mcontext;
    private List<SearchLocationBean.LotCountOfProvinceDTOListBean.LotCountOfCityListBean> mlist;
    /**
     * Index of the highlighted city; -1 matches no position, so no row is red until setIsCheck is
     * called.
     */
    private int isCheck;

    //重新写构造方法
    public SearchDropCityAdapter(List<SearchLocationBean.LotCountOfProvinceDTOListBean.LotCountOfCityListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        isCheck = -1;
    }

    /**
     * Null until setOnItemClickListener is called; rows bound before then get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;
    //点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int positon);
    }

    //为点击事件定义暴露的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * This only stores the index and triggers no redraw. Rows already on screen, including the one
     * that was red before, change colour only when they are bound again.
     */
    public void setIsCheck(int position) {
        isCheck = position;
    }

    //创建
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_dropcity_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    //绑定
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.mTv_name.setText(mlist.get(position).getCityName() + "");
        // The count is shown as plain text, so 8 shows as "8".
        myViewHolder.mTv_num.setText(mlist.get(position).getCount() + "");
        //判断设置是否为空
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }

        // The bind position is compared with isCheck. Both branches set both colours, so a
        // recycled row never keeps red from another position.
        if (isCheck == position) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }


    //返回个数
    @Override
    public int getItemCount() {
        //判断数据集是否为空
        if (mlist.size() != 0) {
            //不为空时返回数据集大小
            return mlist.size();
        }
        //为空时，也返回0
        return 0;
    }

    //自定义ViewHolder类
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,mTv_num;

        //实现构造方法
        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.search_dropcity_item_tvname);
            mTv_num = itemView.findViewById(R.id.search_dropcity_item_tvnum);
        }
    }
}
