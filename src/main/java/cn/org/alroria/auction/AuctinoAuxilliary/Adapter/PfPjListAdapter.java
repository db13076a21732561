/*
 * Binds a list of PjListBean entries into rows showing phone number, parenthesised court name, add
 * time, content and star rating. Each row also hosts a nested RecyclerView that lists that entry's
 * secondary items through a fresh PfPjTwoListAdapter. The list and context come from the
 * constructor and are only read, never modified, here. An optional OnItemClickListener receives
 * the clicked row view and its current layout position.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PjListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class PfPjListAdapter extends RecyclerView.Adapter<PfPjListAdapter.MyViewHolder> {
    private Context mcontext;
    private List<PjListBean> mlist;

    private OnItemClickListener mOnItemClickListener;

    public PfPjListAdapter(List<PjListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Yields mlist.size() in every case, zero included; mlist must be non-null or this throws.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }
    /**
     * Must be called before rows are bound, because onBindViewHolder attaches the click handler
     * only when a listener is already present.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        myViewHolder.tv_call.setText(mlist.get(i).getPhoneNumber());
        myViewHolder.tv_name.setText("(" + mlist.get(i).getCourtName() + ")");
        // An absent or empty add time clears the field explicitly so a recycled holder does not
        // keep the previous row's date; otherwise the string must parse as a long, or Long.valueOf
        // throws NumberFormatException.
        if(mlist.get(i).getAddTime()!=null&&!"".equals(mlist.get(i).getAddTime())){
            myViewHolder.tv_time.setText(DateUtil.getMDMillon(Long.valueOf(mlist.get(i).getAddTime())));
        }else{
            myViewHolder.tv_time.setText("");
        }

        myViewHolder.tv_content.setText(mlist.get(i).getContent());
        myViewHolder.bar.setRating(Float.valueOf(mlist.get(i).getStarGrade()));
        myViewHolder.rcv.setLayoutManager(new WrapContentLinearLayoutManager(mcontext));
        // The nested RecyclerView survives holder recycling, so without this count check every
        // rebind would stack another divider.
        if (myViewHolder.rcv.getItemDecorationCount() == 0) {
            myViewHolder.rcv.addItemDecoration(new DividerItemDecoration(mcontext,DividerItemDecoration.VERTICAL));
        }
        // A new adapter per bind makes the nested list always reflect the current entry's
        // secondary items, whatever the holder showed before.
        PfPjTwoListAdapter pfPjTwoListAdapter=new PfPjTwoListAdapter(mlist.get(i).getSecondary(),mcontext);
        myViewHolder.rcv.setAdapter(pfPjTwoListAdapter);
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured from i, since the
                    // holder may have been moved or rebound since this bind.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_pj_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        BaseRatingBar bar;
        RecyclerView rcv;
        TextView tv_call,tv_name,tv_time,tv_content;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bar=itemView.findViewById(R.id.pf_pj_item_bar);
            rcv=itemView.findViewById(R.id.pf_pj_item_rcv);
            tv_call=itemView.findViewById(R.id.pf_pj_item_tvcall);
            tv_name=itemView.findViewById(R.id.pf_pj_item_tvname);
            tv_time=itemView.findViewById(R.id.pf_pj_item_tvtime);
            tv_content=itemView.findViewById(R.id.pf_pj_item_tvcontent);



        }
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
