/*
 * Shows the secondary items of one PjListBean as text rows holding phone number, parenthesised
 * court name, add time and content; PfPjListAdapter creates one per outer row and feeds it that
 * row's secondary list. The list is only read. Rows are wired to the optional OnItemClickListener
 * only if it is set before binding.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PjListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class PfPjTwoListAdapter extends RecyclerView.Adapter<PfPjTwoListAdapter.MyViewHolder> {
    private Context mcontext;
    private List<PjListBean.SecondaryBean> mlist;

    private OnItemClickListener mOnItemClickListener;

    public PfPjTwoListAdapter(List<PjListBean.SecondaryBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Equals mlist.size() for every list, empty included; a null list would throw here.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        myViewHolder.tv_call.setText(mlist.get(i).getPhoneNumber());
        myViewHolder.tv_name.setText("(" + mlist.get(i).getCourtName() + ")");
        // Empty or null add time blanks the view so recycled rows show no stale date; any other
        // value must be a decimal long string or parsing throws.
        if(mlist.get(i).getAddTime()!=null&&!"".equals(mlist.get(i).getAddTime())){
            myViewHolder.tv_time.setText(DateUtil.getMDMillon(Long.valueOf(mlist.get(i).getAddTime())));
        }else{
            myViewHolder.tv_time.setText("");
        }

        myViewHolder.tv_content.setText(mlist.get(i).getContent()+"");
        // Holders bound while no listener is set get no click handler, so a listener registered
        // later reaches only rows bound afterwards.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is taken when the click happens, so it stays correct
                    // after items move, unlike the i captured at bind.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_pj_twoitem_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_call,tv_name,tv_time,tv_content;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_call=itemView.findViewById(R.id.pf_pj_twoitem_tvcall);
            tv_name=itemView.findViewById(R.id.pf_pj_twoitem_tvname);
            tv_time=itemView.findViewById(R.id.pf_pj_twoitem_tvtime);
            tv_content=itemView.findViewById(R.id.pf_pj_twoitem_tvcontent);



        }
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
