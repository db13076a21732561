/*
 * Shows MailListBean records in a RecyclerView, one mail_listitem_layout row per record, with
 * MyViewHolder caching each row's TextViews. Binding copies the litigant, addressee, sender,
 * remark, mail time, status and creation time into the row. Missing remarks and times get
 * placeholders, and status codes become labels. Taps are forwarded to an OnItemClickListener that
 * must be set before rows bind.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.MailListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class MailListAdapter extends RecyclerView.Adapter<MailListAdapter.MyViewHolder>{

    /**
     * This stays null unless it is set, and rows bound while it is null receive no click handler.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * The caller's list object is kept as is, so its later changes show after a notify call.
     */
    private List<MailListBean> mlist;
    private Context mcontext;

    public MailListAdapter(List<MailListBean> mlist,Context mcontext) {
        this.mlist=mlist;
        this.mcontext=mcontext;
    }

    @Override
    public int getItemCount() {
        // This returns the list size either way, which is 0 for an empty list.
        if (mlist.size()!=0){
            return mlist.size();
        }else {
            return 0;
        }

    }

    public void setOnItemClickListener (OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The string prefix makes a null value show as the text null rather than leaving the field
        // blank.
        myViewHolder.tv_dsr.setText(""+mlist.get(i).getLitigantName());
        myViewHolder.tv_sjaddress.setText(""+mlist.get(i).getAddresseeAddress());
        myViewHolder.tv_sjname.setText(""+mlist.get(i).getAddresseeName());
        myViewHolder.tv_sjcall.setText(""+mlist.get(i).getAddresseePhoneNumber());
        myViewHolder.tv_sjdw.setText(""+mlist.get(i).getAddresseeEnterpriseName());
        myViewHolder.tv_goname.setText(""+mlist.get(i).getSenderName());
        myViewHolder.tv_gocall.setText(""+mlist.get(i).getSenderPhoneNumber());
        // A null or empty remark shows the "no remark" placeholder. Setting text in both branches
        // stops recycled rows from showing stale remarks.
        if (mlist.get(i).getRemark()==null||"".equals(mlist.get(i).getRemark())){
            myViewHolder.tv_bz.setText("暂无备注");
        }else {
            myViewHolder.tv_bz.setText(""+mlist.get(i).getRemark());
        }
        if (mlist.get(i).getMailTime()==null||"".equals(mlist.get(i).getMailTime())){
            myViewHolder.tv_time.setText("暂未选择时间");
        }else {
            // Only times longer than 16 characters are shown, cut to their first 16. For example,
            // a 19-character value keeps characters 0 to 15. A value of 16 characters or fewer
            // shows the "no time selected" placeholder, the same as null or empty.
            if (mlist.get(i).getMailTime().length()>16){
                myViewHolder.tv_time.setText(""+mlist.get(i).getMailTime().substring(0,16));
            }else {
                myViewHolder.tv_time.setText("暂未选择时间");
            }

        }
        // Status 10 shows terminated, 20 delivered, and 30 delivery failed. Anything else, null
        // included, shows processing.
        if ("10".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_status.setText("终止");
        }else if ("20".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_status.setText("送达成功");
        }else if("30".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_status.setText("送达失败");
        }else {
            myViewHolder.tv_status.setText("处理中");
        }
        myViewHolder.tv_creationtime.setText(mlist.get(i).getCreatedTime());
        // The handler is attached only while a listener exists at bind time, so registering one
        // later leaves already bound rows unclickable.
        if (mOnItemClickListener !=null){
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is taken when tapped, not from the bind-time index, so
                    // it stays correct after items move.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_listitem_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the row's TextViews, found once at inflation, so recycled rows are rebound without new
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dsr,tv_sjaddress,tv_sjname,tv_sjcall,tv_sjdw,tv_goname,tv_gocall,tv_time,tv_num,tv_status,tv_bz,tv_creationtime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_dsr=itemView.findViewById(R.id.mail_item_tvdsr);
            tv_sjaddress=itemView.findViewById(R.id.mail_item_tvaddress);
            tv_sjname=itemView.findViewById(R.id.mail_item_tvname);
            tv_sjcall=itemView.findViewById(R.id.mail_item_tvcall);
            tv_sjdw=itemView.findViewById(R.id.mail_item_tvdw);
            tv_goname=itemView.findViewById(R.id.mail_item_tvgoname);
            tv_gocall=itemView.findViewById(R.id.mail_item_tvgocall);
            tv_time=itemView.findViewById(R.id.mail_item_tvtiem);
            tv_num=itemView.findViewById(R.id.mail_item_tvnum);
            tv_status=itemView.findViewById(R.id.mail_item_tvtype);
            tv_bz=itemView.findViewById(R.id.mail_item_tvbz);
            tv_creationtime=itemView.findViewById(R.id.mail_item_tvcreationtime);
        }
    }

    /**
     * 点击跳转监听事件
     *
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }
}
