/*
 * Shows NotaryListBean records in a RecyclerView, one notary_listitem_layout row per record.
 * MyViewHolder caches the row's TextViews. onBindViewHolder fills in the litigant, notary
 * organization, name, phone, remark, delivery time, status and creation time, and substitutes
 * placeholders for an empty remark or time. A registered OnItemClickListener receives row taps,
 * provided it was set before the rows were bound.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.NotaryListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class NotaryListAdapter extends RecyclerView.Adapter<NotaryListAdapter.MyViewHolder>{

    /**
     * If this is null when a row binds, that row gets no click handler.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * The caller's list is used directly, so its changes appear after the adapter is notified.
     */
    private List<NotaryListBean> mlist;
    private Context mcontext;

    public NotaryListAdapter(List<NotaryListBean> mlist,Context mcontext) {
        this.mlist=mlist;
        this.mcontext=mcontext;
    }

    @Override
    public int getItemCount() {
        // The list size is returned in either case, which gives 0 for an empty list.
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
        // Concatenation with an empty string shows a null field as the text null.
        myViewHolder.tv_dsr.setText(""+mlist.get(i).getLitigantName());
        myViewHolder.tv_jg.setText(""+mlist.get(i).getNotaryOrganization());
        myViewHolder.tv_name.setText(""+mlist.get(i).getNotaryName());
        myViewHolder.tv_call.setText(""+mlist.get(i).getNotaryPhoneNumber());
        // An empty or null remark falls back to the "no remark" placeholder, and both branches
        // overwrite whatever a recycled row showed before.
        if (mlist.get(i).getRemark()==null||"".equals(mlist.get(i).getRemark())){
            myViewHolder.tv_bz.setText("暂无备注");
        }else {
            myViewHolder.tv_bz.setText(""+mlist.get(i).getRemark());
        }
        if (mlist.get(i).getDeliveryTime()==null||"".equals(mlist.get(i).getDeliveryTime())){
            myViewHolder.tv_time.setText("暂未选择时间");
        }else {
            // A delivery time longer than 16 characters is trimmed to its first 16, so a
            // 19-character value keeps characters 0 to 15. A value of 16 characters or fewer shows
            // the "no time selected" placeholder.
            if (mlist.get(i).getDeliveryTime().length()>16){
                myViewHolder.tv_time.setText(""+mlist.get(i).getDeliveryTime().substring(0,16));
            }else {
                myViewHolder.tv_time.setText("暂未选择时间");
            }

        }
        // Code 10 means terminated, 20 delivered, and 30 delivery failed. Every other value, null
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
        // Rows bound before a listener is registered stay without a handler until they are bound
        // again.
        if (mOnItemClickListener!= null){
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it reflects where the row sits
                    // now rather than the index it was bound at.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notary_listitem_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * The TextViews are resolved once per inflated row and reused each time the row is rebound.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dsr,tv_jg,tv_name,tv_call,tv_time,tv_status,tv_bz,tv_creationtime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_dsr=itemView.findViewById(R.id.notary_item_tvdsr);
            tv_jg=itemView.findViewById(R.id.notary_item_tvjg);
            tv_name=itemView.findViewById(R.id.notary_item_tvname);
            tv_call=itemView.findViewById(R.id.notary_item_tvcall);
            tv_time=itemView.findViewById(R.id.notary_item_tvtime);
            tv_status=itemView.findViewById(R.id.notary_item_tvtype);
            tv_bz=itemView.findViewById(R.id.notary_item_tvbz);
            tv_creationtime=itemView.findViewById(R.id.notary_item_tvcreationtime);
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
