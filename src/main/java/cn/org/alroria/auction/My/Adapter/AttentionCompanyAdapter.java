/*
 * Lists followed companies, each with a name, a meeting count, a circular logo and a follow toggle
 * icon. Each bind reads one StandardCompanyBean by position. Taps on the row or the follow icon
 * reach the listener with the holder's current layout position, provided the listener was set
 * before binding.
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

import cn.org.alroria.auction.My.Bean.StandardCompanyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import java.util.List;

/**
 * 公司item
 */


public class AttentionCompanyAdapter extends RecyclerView.Adapter<AttentionCompanyAdapter.MyViewHolder> {

    private Context mcontext;
    private List<StandardCompanyBean> mlist;
    private OnItemClickListener mOnItemClickListener;

    public AttentionCompanyAdapter(List<StandardCompanyBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
        void onItemAttentionClick(View itemView, int layoutPosition);
    }



    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Prefixing "" turns a null company name into the text "null" instead of passing null to
        // setText.
        myViewHolder.mTv_name.setText(""+mlist.get(i).getCompanyName());
        myViewHolder.mTv_num.setText(mlist.get(i).getMeetCount()+"场拍卖会");

        // The logo is loaded through GlideImageLoader with icon_company passed as the placeholder.
        GlideImageLoader.loadeCircleImageWithPlaceholder(mcontext,myViewHolder.iv_tu,mlist.get(i).getCompanyLogo(),R.drawable.icon_company);
        //关注设置
        if ("1".equals(mlist.get(i).getIsAttention())) {
            // Only the exact string "1" shows the followed icon; null, empty or any other value
            // shows the unfollowed one.
            myViewHolder.iv_company_attention.setImageResource(R.drawable.icon_company_list_had_attention);
        } else {
            myViewHolder.iv_company_attention.setImageResource(R.drawable.icon_company_list_attention);
        }
        // Listeners are attached only when one is set at bind time, so setting it later affects
        // only rows bound afterwards.
        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped, not taken from i, so it follows
                    // rows that have moved since binding.
                    int pos=myViewHolder.getLayoutPosition();
                     mOnItemClickListener.onItemClick(myViewHolder.itemView,pos);
                }
            });
            myViewHolder.iv_company_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemAttentionClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates from the constructor's context rather than the parent's, with attachToRoot
        // false so RecyclerView adds the row itself.
        View view= LayoutInflater.from(mcontext).inflate(R.layout.item_attention_company_layout,viewGroup,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Holds views found by id in item_attention_company_layout; here the follow icon is a plain
     * ImageView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,mTv_num;
        ImageView iv_tu, iv_company_attention;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.search_company_tvname);
            mTv_num=itemView.findViewById(R.id.search_company_tvnum);
            iv_tu=itemView.findViewById(R.id.search_company_iv);
            iv_company_attention = itemView.findViewById(R.id.iv_company_attention);
        }
    }
}
