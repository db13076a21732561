/*
 * Lists PfUnderlyListBean items by name, inflating pfinvestigation_item_layout for each row. Row
 * clicks are forwarded, with the current layout position, to a listener that is optional and must
 * be set before binding.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 拍辅尽调公告适配器
 *
 */
public class PfInvestigationAdapter extends RecyclerView.Adapter<PfInvestigationAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, so the caller's changes show only after a notify
     * call on this adapter.
     */
    private List<PfUnderlyListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public PfInvestigationAdapter(List<PfUnderlyListBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so the list must not be null.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

     /**
      * Only rows bound after this call get the click handler, because binding is where it is
      * attached.
      */
     public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
     }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // Concatenating with "" converts the name to a String before it is passed to setText.
        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it stays correct if rows
                    // have shifted since binding.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching it applies the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pfinvestigation_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }




    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,tv_type,tv_state,tv_company;
        ImageView iv_tou,iv_wz;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvname);
            iv_tou = (ImageView)itemView. findViewById(R.id.pfunderlyinglist_item_iv);
            iv_wz = (ImageView)itemView. findViewById(R.id.pfunderlyinglist_item_ivwz);
            tv_type = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvtype);
            tv_state = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvstate);
            tv_company = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvcompany);
        }
    }

    /**
     * Implemented by the screen to receive the clicked row view and its layout position.
     */
    public interface OnItemClickListener {
        //点击事件
        void onItemClick(View view, int position);
    }
}
