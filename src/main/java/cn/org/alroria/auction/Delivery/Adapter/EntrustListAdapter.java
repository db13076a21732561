/*
 * Shows EntrustListBean records in a RecyclerView, one entrust_listitem_layout row per record.
 * onCreateViewHolder inflates a row and MyViewHolder caches its TextViews. onBindViewHolder then
 * fills those views from one record, using placeholder text when the attachment or remark is
 * missing and turning the status code into a label. Row taps reach the caller through
 * OnItemClickListener, which has to be registered before rows are bound.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.EntrustListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class EntrustListAdapter extends RecyclerView.Adapter<EntrustListAdapter.MyViewHolder>{

    /**
     * This is read during binding, and while it is null the rows get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * The caller's own list is kept, so the caller's later edits appear once the adapter is
     * notified.
     */
    private List<EntrustListBean> mlist;
    private Context mcontext;

    public EntrustListAdapter(List<EntrustListBean> mlist,Context mcontext) {
        this.mlist=mlist;
        this.mcontext=mcontext;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list yields 0.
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
        // Prefixing an empty string turns a null getter result into the literal text null.
        myViewHolder.tv_dsr.setText(""+mlist.get(i).getLitigantName());
        myViewHolder.tv_wtname.setText(""+mlist.get(i).getAssignorName());
        myViewHolder.tv_wtcall.setText(""+mlist.get(i).getAssignorPhoneNumber());
        myViewHolder.tv_wtaddress.setText(""+mlist.get(i).getAssignorAddress());
        myViewHolder.tv_goname.setText(""+mlist.get(i).getSenderName());
        myViewHolder.tv_gocall.setText(""+mlist.get(i).getSenderPhoneNumber());
        myViewHolder.tv_num.setText(""+mlist.get(i).getTrackingNumber());
        // Only the first attachment's name is shown. A null or empty attachment list shows the "no
        // entrust attachment" placeholder instead.
        if (mlist.get(i).getProceduresFile()==null||mlist.get(i).getProceduresFile().size()<=0){
            myViewHolder.tv_wj.setText("暂无委托附件");
        }else {
            myViewHolder.tv_wj.setText(""+mlist.get(i).getProceduresFile().get(0).getName());
        }
        // A null or empty remark shows the "no remark" placeholder. Every branch sets text, so a
        // recycled row never keeps the previous record's remark.
        if (mlist.get(i).getRemark()==null||"".equals(mlist.get(i).getRemark())){
            myViewHolder.tv_bz.setText("暂无备注");
        }else {
            myViewHolder.tv_bz.setText(""+mlist.get(i).getRemark());
        }
        // Status 10 reads terminated, 20 delivered, and 30 delivery failed. Any other value, null
        // included, reads as processing.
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
        // A row bound while no listener is set gets no handler, so a listener set later only
        // reaches rows bound after that.
        if (mOnItemClickListener !=null){
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than taken from i, so it follows the
                    // row if items have shifted since binding.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.entrust_listitem_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Each TextView is looked up once per inflated row, so rebinding a recycled row skips the
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dsr,tv_wtname,tv_wtcall,tv_wtaddress,tv_goname,tv_gocall,tv_num,tv_status,tv_bz,tv_creationtime,tv_wj;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_dsr=itemView.findViewById(R.id.entrust_item_tvdsr);
            tv_wtname=itemView.findViewById(R.id.entrust_item_tvwtname);
            tv_wtcall=itemView.findViewById(R.id.entrust_item_tvstcall);
            tv_wtaddress=itemView.findViewById(R.id.entrust_item_tvmailadress);
            tv_goname=itemView.findViewById(R.id.entrust_item_tvgoname);
            tv_gocall=itemView.findViewById(R.id.entrust_item_tvgocall);
            tv_num=itemView.findViewById(R.id.entrust_item_tvnum);
            tv_status=itemView.findViewById(R.id.entrust_item_tvtype);
            tv_bz=itemView.findViewById(R.id.entrust_item_tvbz);
            tv_wj=itemView.findViewById(R.id.entrust_item_tvwj);
            tv_creationtime=itemView.findViewById(R.id.entrust_item_tvcreationtime);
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
