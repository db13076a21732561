/*
 * Shows the home page's top entry tiles, each with a title and an icon. The constructor stores the
 * list and context, onCreateViewHolder inflates home_top_item_layout, and MyViewHolder finds the
 * title and image views. onBindViewHolder sets the title, loads the icon through Glide and, if a
 * listener was set beforehand, attaches a click handler that reports the row's current layout
 * position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页顶部入口
 */
public class HomeTopAdapter extends RecyclerView.Adapter<HomeTopAdapter.MyViewHolder> {
    private Context mcontext;
    private List<HomeTopBean> mlist;

    /**
     * Null until setOnItemClickListener is called; tiles bound before that get no click handler.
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


    //重新写构造方法
    public HomeTopAdapter(List<HomeTopBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    //创建
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_top_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    //绑定
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Concatenating with "" shows a null title as "null".
        myViewHolder.mTv_name.setText(mlist.get(position).getTitle() + "");
        // Integer.valueOf turns getImg() into an Integer, and Glide's load treats an Integer as a
        // resource id, not a URL. A value that is not an integer cannot be loaded this way.
        Glide.with(mcontext).load(Integer.valueOf(mlist.get(position).getImg())).into(myViewHolder.iv_tu);
        //判断设置是否为空
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the position when the click happens keeps it correct if the tile
                    // moved without being rebound.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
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
        TextView mTv_name;
        ImageView iv_tu;

        //实现构造方法
        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.home_top_item_tvtitle);
            iv_tu = itemView.findViewById(R.id.home_top_item_ivtu);
        }
    }
}
