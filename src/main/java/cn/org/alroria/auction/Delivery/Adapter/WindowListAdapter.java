/*
 * Shows a list of window-delivery records as RecyclerView rows: litigant, court, phone, remark, a
 * shortened delivery time, a status label and the creation time, with fallback labels for a
 * missing remark or time. It keeps no selection state; when a host sets a listener before binding,
 * the whole row becomes clickable and reports the row view and its current position.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.WindowListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class WindowListAdapter extends RecyclerView.Adapter<WindowListAdapter.MyViewHolder> {

    /**
     * Held by reference and read on every bind, so changes to the list appear once rows are
     * rebound.
     */
    private List<WindowListBean> mlist;
    private Context mcontext;

    public WindowListAdapter(List<WindowListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves adding it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.window_listitem_layout, parent, false);
        return new MyViewHolder(view);
    }

    //声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    //定义一个方法，利用接口回调，回调item的点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Concatenating with an empty string turns a null name, court or phone into the word null.
        myViewHolder.tv_dsr.setText(""+mlist.get(position).getLitigantName());
        myViewHolder.tv_name.setText(""+mlist.get(position).getCourtName());
        myViewHolder.tv_call.setText(""+mlist.get(position).getPhoneNumber());

        if (mlist.get(position).getRemark() != null&&!"".equals(mlist.get(position).getRemark())){
            myViewHolder.tv_bz.setText(""+mlist.get(position).getRemark());
        }else {
            myViewHolder.tv_bz.setText("暂无备注");
        }
        // Only values longer than 16 characters are shown, cut to their first 16; shorter ones get
        // the placeholder.
        if (mlist.get(position).getDeliveryTime() != null&&!"".equals(mlist.get(position).getDeliveryTime())&&mlist.get(position).getDeliveryTime().length()>16){
            myViewHolder.tv_time.setText(""+mlist.get(position).getDeliveryTime().substring(0,16));
        }else {
            myViewHolder.tv_time.setText("暂未选择时间");
        }
        // A null or unknown status falls to the last branch because each comparison starts from
        // the literal.
        if ("10".equals(mlist.get(position).getStatus())){//10 20 30
            myViewHolder.tv_status.setText("终止");
        }else if ("20".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_status.setText("送达成功");
        }else if ("30".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_status.setText("送达失败");
        }else {
            myViewHolder.tv_status.setText("处理中");
        }

        // Set directly, with no prefix and no fallback label, unlike the fields above.
        myViewHolder.tv_creationtime.setText(mlist.get(position).getCreatedTime());

        // The listener is attached only if it was set before this bind; rows bound earlier stay
        // without it until rebound.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the reported position follows the row after items are
                    // inserted, removed or moved.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }

    }

    /**
     * Caches each child view once per inflated row, so later binds reuse the same references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dsr,tv_name,tv_call,tv_time,tv_status,tv_bz,tv_creationtime;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_dsr = itemView.findViewById(R.id.window_item_tvdsr);
            tv_name = itemView.findViewById(R.id.window_item_tvcourt);
            tv_call = itemView.findViewById(R.id.window_item_tvcall);
            tv_time = itemView.findViewById(R.id.window_item_tvtime);
            tv_status = itemView.findViewById(R.id.window_item_tvtype);
            tv_bz = itemView.findViewById(R.id.window_item_tvbz);
            tv_creationtime = itemView.findViewById(R.id.window_item_tvcreationtime);
        }
    }
}
