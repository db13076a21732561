/*
 * Shows the top banner items, each row holding a title and an image loaded with Glide from the
 * item's URL. While the image loads, a default icon is shown as a placeholder. Taps are passed to
 * an optional listener together with the row's position at the time of the click.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 司法拍卖
 * 头部广告Adapter
 */
public class JudicialTopAdapter extends RecyclerView.Adapter<JudicialTopAdapter.MyViewHolder>{
    private List<HomeTopBean> mlist;

    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept by reference; the adapter only reads it, during binding and for the item
     * count.
     */
    public JudicialTopAdapter(List<HomeTopBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }

    class  MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name;
        ImageView iv_tu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.judicial_top_item_tvtitle);
            iv_tu = itemView.findViewById(R.id.judicial_top_item_ivtu);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.judicial_top_item_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

       // Joining with "" shows a null title as the text "null" instead of throwing.
       myViewHolder.mTv_name.setText(""+mlist.get(i).getTitle());

        // Glide is tied to mcontext's lifecycle. Calling into() again on a recycled ImageView
        // replaces any earlier request for that view, so a reused row does not end up showing the
        // previous item's image.
        Glide.with(mcontext).load(mlist.get(i).getUrl()).placeholder(R.drawable.icon_type_default).into(myViewHolder.iv_tu);

        // The listener is attached only when registered before binding; rows bound earlier stay
        // unclickable until they are rebound.
        if (mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current layout position is used because the holder may now show a
                    // different item than when this listener was created.
                    int layoutPosition =myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }

    public  interface OnItemClickListener{
        void  onItemClick(View view,int position);
    }
}
