/*
 * Shows NoteListBean records in a RecyclerView, one note_listitem_layout row per record. Each row
 * shows the delivery channel, and the label of the contact field changes with the channel.
 * MyViewHolder caches the row's views. onBindViewHolder fills them from one record, picks
 * placeholders for a missing remark or time, and turns the status code into text. Taps go to an
 * OnItemClickListener registered before binding.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.NoteListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.MyViewHolder>{

    /**
     * Rows bound while this is null get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * The caller's list is kept, not copied, so its edits show after the adapter is notified.
     */
    private List<NoteListBean> mlist;
    private Context mcontext;

    public NoteListAdapter(List<NoteListBean> mlist,Context mcontext) {
        this.mlist=mlist;
        this.mcontext=mcontext;
    }

    @Override
    public int getItemCount() {
        // This returns the list size in both branches, so an empty list gives 0.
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
        myViewHolder.tv_dsr.setText(""+mlist.get(i).getLitigantName());
        // The contact value is shown as given, and the type check below decides whether it is
        // labelled a phone number, an email or a WeChat id.
        myViewHolder.tv_call.setText(""+mlist.get(i).getContactWay());
        // Type "1" is SMS with a phone-number label and "2" is email with an email label. Any
        // other value, null included, falls to WeChat.
        if ("1".equals(mlist.get(i).getType())){
            myViewHolder.tv_qd.setText("短信");
            myViewHolder.tv_calltitle.setText("接收手机号");
        }else if("2".equals(mlist.get(i).getType())){
            myViewHolder.tv_calltitle.setText("接收邮箱");
            myViewHolder.tv_qd.setText("邮件");
        }else {
            myViewHolder.tv_calltitle.setText("接受微信号");
            myViewHolder.tv_qd.setText("微信");
        }
        // A null or empty remark shows the "no remark" placeholder, and both branches set text so
        // recycled rows carry nothing over.
        if (mlist.get(i).getRemark()==null||"".equals(mlist.get(i).getRemark())){
            myViewHolder.tv_bz.setText("暂无备注");
        }else {
            myViewHolder.tv_bz.setText(""+mlist.get(i).getRemark());
        }
        if (mlist.get(i).getDeliveryTime()==null||"".equals(mlist.get(i).getDeliveryTime())){
            myViewHolder.tv_time.setText("暂未选择时间");
        }else {
            // Only times longer than 16 characters are shown, trimmed to 16, so a 19-character
            // value keeps characters 0 to 15. Exactly 16 characters or fewer shows the "no time
            // selected" placeholder.
            if (mlist.get(i).getDeliveryTime().length()>16){
                myViewHolder.tv_time.setText(""+mlist.get(i).getDeliveryTime().substring(0,16));
            }else {
                myViewHolder.tv_time.setText("暂未选择时间");
            }

        }
        // Status 10 is terminated, 20 delivered, and 30 delivery failed. Any other value, null
        // included, is shown as processing.
        if ("10".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_status.setText("终止");
        }else if ("20".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_status.setText("送达成功");
        }else if("30".equals(mlist.get(i).getStatus())){
            myViewHolder.tv_status.setText("送达失败");
        }else {
            myViewHolder.tv_status.setText("处理中");
        }
        // With the empty-string prefix, a null creation time shows as the text null.
        myViewHolder.tv_creationtime.setText(""+mlist.get(i).getCreatedTime());
        // The handler is attached only if a listener is already set, so one registered later
        // reaches only rows bound after it.
        if (mOnItemClickListener !=null){
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current layout position is read at tap time, which stays accurate if
                    // items moved after binding.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.note_listitem_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Finds the row's TextViews, including the contact label that changes with the channel, once
     * per inflation for reuse across rebinds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dsr,tv_qd,tv_call,tv_time,tv_status,tv_bz,tv_creationtime,tv_calltitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_dsr=itemView.findViewById(R.id.note_listitem_tvdsr);
            tv_qd=itemView.findViewById(R.id.note_listitem_tvqd);
            tv_call=itemView.findViewById(R.id.note_listitem_tvcall);
            tv_time=itemView.findViewById(R.id.note_listitem_tvtime);
            tv_status=itemView.findViewById(R.id.note_listitem_tvtype);
            tv_bz=itemView.findViewById(R.id.note_listitem_tvbz);
            tv_creationtime=itemView.findViewById(R.id.note_listitem_tvcreationtime);
            tv_calltitle=itemView.findViewById(R.id.note_listitem_tvcalltitle);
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
