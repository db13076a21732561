/*
 * Shows a list of phone-delivery records as RecyclerView rows, writing each record's fields as
 * text with a fallback label where a value is missing. A stored row position and a playing flag
 * decide which one row's play button reads pause; isSelect updates both and rebinds all rows. A
 * host-set listener is attached to each play button while binding and receives the button and the
 * row's current position.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.PhoneListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;

import java.util.List;

public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.MyViewHolder> {

    private List<PhoneListBean> mlist;
    private Context mcontext;

    public PhoneListAdapter(List<PhoneListBean> mlist, Context mcontext) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_listitem_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Position of the row whose play label follows isplaying; -1 matches no row.
     */
    private int ischeck = -1;//默认都没选中

    /**
     * True when the row at ischeck reads pause; because it starts false, every row first reads
     * play.
     */
    private boolean isplaying = false;

    public void isSelect(int p){
        // A different row always starts playing, while the same row flips the flag: from -1 and
        // false, isSelect(2) gives true and a second isSelect(2) gives false.
        isplaying = p != ischeck || !isplaying;
        ischeck = p;
        // Rebinding all rows is what puts the previously chosen row's label back to play.
        notifyDataSetChanged();
    }

    //声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    //定义一个方法，利用接口回调，回调item里button的点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tv_dsr.setText(""+mlist.get(position).getLitigantName());
        myViewHolder.tv_call.setText(""+mlist.get(position).getPhoneNumber());

        // Only a non-empty status that parses to a number above zero is looked up; Integer.valueOf
        // throws on non-numeric text.
        if (mlist.get(position).getDialedStatus() != null &&!"".equals(mlist.get(position).getDialedStatus())&&Integer.valueOf(mlist.get(position).getDialedStatus())>0){
            // Codes start at 1 and the list starts at 0, so status 3 reads entry 2.
            myViewHolder.tv_result.setText(""+DataUtils.getIphoneStatusList().get(Integer.valueOf(mlist.get(position).getDialedStatus())-1));
        }else {
            myViewHolder.tv_result.setText("暂无");
        }


        // Only the first recording's name is shown; INVISIBLE keeps the button's space so the row
        // layout does not shift.
        if (mlist.get(position).getRecordingFiles() != null && mlist.get(position).getRecordingFiles().size()>0){
            myViewHolder.tv_bf.setVisibility(View.VISIBLE);
            myViewHolder.tv_wj.setText(""+mlist.get(position).getRecordingFiles().get(0).getName());
        }else {
            myViewHolder.tv_bf.setVisibility(View.INVISIBLE);
            myViewHolder.tv_wj.setText("暂无录音文件");
        }


        if (mlist.get(position).getRemark() != null&&!"".equals(mlist.get(position).getRemark())){
            myViewHolder.tv_bz.setText(""+mlist.get(position).getRemark());
        }else {
            myViewHolder.tv_bz.setText("暂无备注");
        }

        // A 19-character value keeps its first 16 characters, while a value of 16 or fewer
        // characters gets the placeholder.
        if (mlist.get(position).getDeliveryTime() != null&&!"".equals(mlist.get(position).getDeliveryTime())&&mlist.get(position).getDeliveryTime().length()>16){
            myViewHolder.tv_time.setText(""+mlist.get(position).getDeliveryTime().substring(0,16));
        }else {
            myViewHolder.tv_time.setText("暂未选择时间");
        }

        // Comparing from the literal side sends a null status, like any other unmatched code, to
        // the last branch.
        if ("10".equals(mlist.get(position).getStatus())){//10 20 30
            myViewHolder.tv_status.setText("终止");
        }else if ("20".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_status.setText("送达成功");
        }else if ("30".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_status.setText("送达失败");
        }else {
            myViewHolder.tv_status.setText("处理中");
        }

        myViewHolder.tv_creationtime.setText(mlist.get(position).getCreatedTime());



        // Rows bound before a listener is set get none until they are bound again.
        if (mOnItemClickListener != null) {
            //为播放按钮设置监听器
            myViewHolder.tv_bf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so the
                    // callback gets the row's current place after items move.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_bf, position);
                }
            });
        }

        // The label is set from the stored selection, so rebinding or recycling does not change it.
        if (ischeck == position && isplaying){
            myViewHolder.tv_bf.setText("暂停");
        }else {
            myViewHolder.tv_bf.setText("播放");
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dsr,tv_call,tv_result,tv_time,tv_wj,tv_bf,tv_status,tv_bz,tv_creationtime;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_dsr = itemView.findViewById(R.id.phone_item_tvdsr);
            tv_call = itemView.findViewById(R.id.phone_item_tvcall);
            tv_result = itemView.findViewById(R.id.phone_item_tvresult);
            tv_time = itemView.findViewById(R.id.phone_item_tvtime);
            tv_wj = itemView.findViewById(R.id.phone_item_tvwj);
            tv_bf = itemView.findViewById(R.id.phone_item_tvbf);
            tv_status = itemView.findViewById(R.id.phone_item_tvtype);
            tv_bz = itemView.findViewById(R.id.phone_item_tvbz);
            tv_creationtime = itemView.findViewById(R.id.phone_item_tvcreationtime);
        }
    }
}
