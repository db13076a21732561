/*
 * Binds PfKyUnderlyDeBean.ViewApplyListBean entries into rows that show a user name, address,
 * phone and remark, and lets the remark be edited from outside. A tap on the remark text is
 * reported through OnItemClickListener with the row's layout position. The caller can then write a
 * new remark with SetItemData, which updates the bean in the shared list and redraws only that
 * row.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfKyJgDeAdapter extends RecyclerView.Adapter<PfKyJgDeAdapter.MyViewHolder>{
    private List<PfKyUnderlyDeBean.ViewApplyListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public PfKyJgDeAdapter(List<PfKyUnderlyDeBean.ViewApplyListBean> mlist, Context mcontext){
        this.mlist =mlist;
        this.mcontext = mcontext;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name,tv_adderss,tv_call,tv_bz;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.pf_kyjg_deitem_tvname);
            tv_adderss = itemView.findViewById(R.id.pf_kyjg_deitem_tvaddress);
            tv_call = itemView.findViewById(R.id.pf_kyjg_deitem_tvcall);
            tv_bz = itemView.findViewById(R.id.pf_kyjg_deitem_tvbz);
        }
    }
    /**
     * Writes the remark into the bean at pos and calls notifyItemChanged so that only that row is
     * rebound with the new text. pos must be a valid index, or get throws
     * IndexOutOfBoundsException.
     */
    public void SetItemData(int pos,String count){
        mlist.get(pos).setRemark(count);
        notifyItemChanged(pos);//刷新item
    }
    @Override
    public int getItemCount() {
        if (mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_kyjg_deitem_layout,parent,false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // Values go to setText unchecked; a null value shows as empty text.
        myViewHolder.tv_name.setText(mlist.get(position).getUsername());
        myViewHolder.tv_adderss.setText(mlist.get(position).getAddress());
        myViewHolder.tv_call.setText(mlist.get(position).getPhoneNumber());
        myViewHolder.tv_bz.setText(mlist.get(position).getRemark());
        // The remark handler is attached only if a listener was registered before this bind. It
        // reads the layout position at click time, so the index matches the row's current place.
        if (mOnItemClickListener!=null){
            myViewHolder.tv_bz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_bz,pos);
                }
            });
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
}
