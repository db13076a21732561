/*
 * Shows case history records as a RecyclerView list, one row per record, copying each record's
 * fields into text views and mapping its point and status codes to fixed labels. Rows that carry
 * attachments also get a nested list. Tapping an attachment opens VideoAndAudioActivity with the
 * server base address placed before that attachment's relative URL. The list and context from the
 * constructor are read again on every bind. A row click listener, if set before binding, gets the
 * row view and its current layout position.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.VideoAndAudioActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseHistoryBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import java.util.List;

public class PfCaseHistoryAdapter  extends RecyclerView.Adapter<PfCaseHistoryAdapter.MyViewHolder> {
    /**
     * Held by reference, so the caller's later edits to this list show up once the adapter is
     * notified and rows rebind.
     */
    private List<PfCaseHistoryBean> mlist;
    private Context mcontext;
    private int isCheck = -1;

    public PfCaseHistoryAdapter(List<PfCaseHistoryBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list yields 0 rows; a null list throws here, so the
        // constructor needs a non-null list.
        if (mlist.size() != 0)
            return mlist.size();
        return 0;
    }

    /**
     * Read only inside onBindViewHolder, so it must be set before rows are bound, or the data
     * refreshed afterwards, for clicks to reach it.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        // String concatenation turns a null time into the text "null" and any other value into its
        // string form; the other fields below work the same way.
        myViewHolder.tv_uptime.setText(""+mlist.get(i).getUpdatedTime());

        // Point "10" picks the first label and "20" the second; any other value, null included,
        // falls to the third. Calling equals on the literal keeps a null point from throwing.
        if("10".equals(mlist.get(i).getPoint())){
            myViewHolder.tv_type.setText("前期调查");
        }else if("20".equals(mlist.get(i).getPoint())){
            myViewHolder.tv_type.setText("拍中工作");
        }else {
            myViewHolder.tv_type.setText("成交后工作");
        }

        myViewHolder.tv_name.setText(""+mlist.get(i).getName());

        myViewHolder.tv_time.setText(""+mlist.get(i).getCompleteTime());

        // Null or empty content shows the placeholder 暂无 instead of blank text.
        if(mlist.get(i).getContent()!=null&&!"".equals(mlist.get(i).getContent()))
            myViewHolder.tv_jl.setText(""+mlist.get(i).getContent());
        else
            myViewHolder.tv_jl.setText("暂无");

        myViewHolder.tv_czr.setText(""+mlist.get(i).getCompletePerson());

        // Only status "2" gives the 删除 label; every other value, null included, shows 修改.
        if("2".equals(mlist.get(i).getStatus()))
            myViewHolder.tv_status.setText("删除");
        else
            myViewHolder.tv_status.setText("修改");


        //附件
        if(mlist.get(i).getAnnexe()!=null&&mlist.get(i).getAnnexe().size()>0) {
            // The nested list is set up only for rows with attachments; a row without attachments
            // clears the adapter that a recycled holder may still carry from an earlier row.
            myViewHolder.rcv.setLayoutManager(new WrapContentLinearLayoutManager(mcontext));
            // A fresh nested adapter is built on each bind, so a recycled holder never lists the
            // attachments of the row it showed before.
            PfCaseDeWjAdapter adapter = new PfCaseDeWjAdapter(mlist.get(i).getAnnexe(),mcontext);
            myViewHolder.rcv.setAdapter(adapter);
            adapter.setOnItemClickListener(new PfCaseDeWjAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The attachment is found from the row index i captured at bind time plus the
                    // nested position; for example, the second attachment of row 3 resolves to
                    // mlist.get(3).getAnnexe().get(1).
                    PfCaseDeBean.AnnexeBean bean = mlist.get(i).getAnnexe().get(position);
                    // The player receives the full address under the "path" extra, built by
                    // prepending ApiS.baseUrl to the attachment's relative URL.
                    mcontext.startActivity(new Intent(mcontext, VideoAndAudioActivity.class).putExtra("path",ApiS.baseUrl+bean.getUrl()));
                }
            });
        } else {
            myViewHolder.rcv.setAdapter(null);
        }


        // With no listener set, no click handler is attached on this bind, so a recycled row keeps
        // any handler an earlier bind gave it.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using i, so the reported index
                    // follows the row's current layout position.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_casehistory_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    /**
     * Looks up the row's views once per holder, so binds only set values and never search the view
     * tree.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time,tv_name,tv_jl,tv_czr,tv_status,tv_uptime,tv_type;
       RecyclerView rcv;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_uptime = (TextView) itemView.findViewById(R.id.pf_casehistory_tvuptime);
            tv_type  = (TextView) itemView.findViewById(R.id.pf_casehistory_tvtype);

            tv_name = (TextView) itemView.findViewById(R.id.pf_casehistory_tvname);

            tv_time   = (TextView) itemView.findViewById(R.id.pf_casehistory_tvtime);

            tv_jl = (TextView) itemView.findViewById(R.id.pf_casehistory_tvcontent);

            tv_czr = (TextView) itemView.findViewById(R.id.pf_casehistory_tvczr);

            tv_status = (TextView) itemView.findViewById(R.id.pf_casehistory_tvstatus);

            rcv = (RecyclerView) itemView.findViewById(R.id.pf_casehistory_rcv);
        }
    }
}
