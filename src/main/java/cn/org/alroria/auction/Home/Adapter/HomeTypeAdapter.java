/*
 * Binds a list of type beans to RecyclerView rows, each showing the bean's name and a logo that
 * Glide loads from the API base URL plus the bean's logo path, with a default icon if the load
 * fails. Rows are sized to a fifth of the parent's width, and an optional listener receives the
 * tapped row's view and position; it must be set before rows are bound to take effect.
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

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/**
 * 标的类型 Adapter
 */
public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.MyViewHolder>{

    /**
     * Kept by reference, so getItemCount and onBindViewHolder read whatever the caller's list
     * holds at the time they run.
     */
    private List<WtTypeBean> mlist;
    private Context mcontext;
    //添加点击监听
    private OnItemClickListener mOnItemClickListener;

    public HomeTypeAdapter(List<WtTypeBean> mlist,Context mcontext){
        this.mlist=mlist;
        this.mcontext=mcontext;
    }
    @Override
    public int getItemCount() {
        // Both branches give the list size; an empty list yields 0 rows.
        if (mlist.size()!=0){
            return mlist.size();
        }else {
            return 0;
        }
    }

    /**
     * onBindViewHolder attaches a click handler only when this is already set, so rows bound
     * before this call never report clicks.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    //将数据与item关联起来
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
    
        // String concatenation shows a null name as the text "null" instead of throwing.
        myViewHolder.mTv_name.setText(mlist.get(position).getStandardName()+"");
        //设置图片
        ((RequestBuilder) Glide.with(mcontext)
                .load(ApiS.baseUrl+mlist.get(position).getLogoPath())
                .error(R.drawable.icon_type_default))
                .into(myViewHolder.iv_tu);


        if (mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so a row that has since moved reports where it now sits.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        //获取条目布局的控件
        TextView mTv_name;
        ImageView iv_tu;
        public MyViewHolder(@NonNull View view) {
            super(view);
            //获取控件id
            mTv_name=view.findViewById(R.id.tv_item_name);
            iv_tu=view.findViewById(R.id.im_item_icon);
        }
    }


    //通过LayoutInflater来填充布局

    @NonNull
    @Override
    public HomeTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //将xml布局转化为view对象
        View view = LayoutInflater.from(mcontext).inflate(R.layout.page_gv_item_layout, viewGroup, false);
        //传递给viewHolder
        HomeTypeAdapter.MyViewHolder holder=new HomeTypeAdapter.MyViewHolder(view);
        //修改条目布局的大小
        int width = viewGroup.getWidth();
        viewGroup.getWidth();
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Integer division: a 1080-pixel parent gives 216-pixel items, so five fit across.
        layoutParams.width=width/5;
        return holder;
    }

    /**
     * 添加接口
     */
    public interface OnItemClickListener {

        /*
         *参数view是代表构成Item的view
         */

        void onItemClick(View view, int position);
    }
}
