/*
 * Shows case detail rows with the completing person, the completion time, a title, and an unread
 * marker icon. The marker appears only when the unread field is non-null, non-empty and not "0". A
 * tap anywhere on a row goes to the listener with that row's current layout position. setIscheck
 * only stores a position in isCheck.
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

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfCaseDetailsAdapter extends RecyclerView.Adapter<PfCaseDetailsAdapter.MyViewHolder> {

    private List<PfCaseDeBean> mlist ;
    private Context mcontext;
    private int isCheck=-1;

    public PfCaseDetailsAdapter(List<PfCaseDeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext=mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public void setIscheck(int postion){
        isCheck=postion;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_msg;
        TextView tv_name,tv_time,tv_title;
        public MyViewHolder(View view) {
            super(view);
            iv_msg=view.findViewById(R.id.pf_casedetails_item_iv);
            tv_time=view.findViewById(R.id.pf_casedetails_item_tvtime);
            tv_title=view.findViewById(R.id.pf_casedetails_item_tvtitle);
            tv_name=view.findViewById(R.id.pf_casedetails_item_tvname);
        }
    }

    //添加setOnItemClickListener方法,
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;

    }


    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }


    @Override
    public PfCaseDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pf_casedetails_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PfCaseDetailsAdapter.MyViewHolder myViewHolder, final int position) {
         // Prefixing an empty string makes a null field show as the text "null".
         myViewHolder.tv_name.setText(""+mlist.get(position).getCompletePerson());
        myViewHolder.tv_time.setText(""+mlist.get(position).getCompleteTime());
        myViewHolder.tv_title.setText(""+mlist.get(position).getName());
        // For example, unread "3" shows the marker, while "0", "" or null hide it. Both outcomes
        // are set explicitly, because recycled rows keep their previous visibility.
        if (mlist.get(position).getUnread() != null && !"".equals(mlist.get(position).getUnread())) {
            if ("0".equals(mlist.get(position).getUnread())) {
                myViewHolder.iv_msg.setVisibility(View.GONE);
            } else {
                myViewHolder.iv_msg.setVisibility(View.VISIBLE);
            }
        } else {
            myViewHolder.iv_msg.setVisibility(View.GONE);
        }
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows any insertions or removals
                    // made after binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }
}
