/*
 * Lists the delivery methods (DeliverWayBean) of one delivery in a RecyclerView, showing litigant
 * name, status label, remark and a method name looked up in DataUtils.DeliveryWayList. The creator
 * name given to the constructor is compared with the user name from SpManager. When they match,
 * the edit button shows on every row, and the send button shows only on rows whose way is "3".
 * Button clicks for edit, send and record go to one OnItemClickListener with the row's layout
 * position; the list passed in is used directly as the data.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.Delivery.Bean.DeliverWayBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.SpManager;

import java.util.List;

public class PfDeliveryWayListAdapter extends RecyclerView.Adapter<PfDeliveryWayListAdapter.MyViewHolder> {

    private Context mcontext;
    private List<DeliverWayBean> mlist;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the creator passed to the constructor; one value covers every row, and it must be
     * non-null because equals is called on it.
     */
    private String createdby="";


    public PfDeliveryWayListAdapter(List<DeliverWayBean> mlist, Context mcontext,String createdby) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.createdby=createdby;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, zero when empty; a null list throws here.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_fs, tv_dsr, tv_type, tv_bz;
        Button btn_bj,btn_jl,btn_fs;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_fs = itemView.findViewById(R.id.pf_deliveryway_item_tvfs);
            tv_dsr = itemView.findViewById(R.id.pf_deliveryway_item_tvdsr);
            tv_type = itemView.findViewById(R.id.pf_deliveryway_item_tvtype);
            tv_bz = itemView.findViewById(R.id.pf_deliveryway_item_tvbz);
            btn_bj = itemView.findViewById(R.id.pf_deliverylist_item_btnbj);
            btn_jl = itemView.findViewById(R.id.pf_deliverylist_item_btnjl);
            btn_fs = itemView.findViewById(R.id.pf_deliverylist_item_btnfs);


        }
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        // A null or empty litigant name shows the fallback text.
        if (mlist.get(i).getLitigantName() != null && !"".equals(mlist.get(i).getLitigantName())) {
            myViewHolder.tv_dsr.setText(mlist.get(i).getLitigantName() + "");
        } else {
            myViewHolder.tv_dsr.setText("暂无");
        }

        // A status other than "10", "20" or "30", including null, gets the final label.
        if ("10".equals(mlist.get(i).getStatus())) {
            myViewHolder.tv_type.setText("终止");
        } else if ("20".equals(mlist.get(i).getStatus())) {
            myViewHolder.tv_type.setText("送达成功");
        } else if ("30".equals(mlist.get(i).getStatus())) {
            myViewHolder.tv_type.setText("送达失败");
        } else {
            myViewHolder.tv_type.setText("处理中");
        }
        if (mlist.get(i).getRemark() != null && !"".equals(mlist.get(i).getRemark())) {
            myViewHolder.tv_bz.setText(mlist.get(i).getRemark() + "");
        } else {
            myViewHolder.tv_bz.setText("暂无");
        }
        // The way code is matched against each entry's getMsg, and a match sets the text to that
        // entry's getName. For example, if an entry has msg "3", a way of "3" shows that entry's
        // name. When no entry matches, this bind leaves tv_fs unchanged; when several match, the
        // last one wins.
        if (mlist.get(i).getWay() != null && !"".equals(mlist.get(i).getWay())) {
            for (int k=0;k<DataUtils.DeliveryWayList().size();k++){
                if(mlist.get(i).getWay().equals(DataUtils.DeliveryWayList().get(k).getMsg())){
                    myViewHolder.tv_fs.setText(DataUtils.DeliveryWayList().get(k).getName());
                }
            }
        } else {
            myViewHolder.tv_fs.setText("暂无");
        }

        // Only the creator sees the edit button, and then the send button only for way "3"; GONE
        // removes the send button's space, while INVISIBLE keeps the edit button's space.
        if (createdby.equals(SpManager.getUserName())) {
            if(mlist.get(i).getWay()!=null&&!"".equals(mlist.get(i).getWay())&&"3".equals(mlist.get(i).getWay())){
                myViewHolder.btn_fs.setVisibility(View.VISIBLE);
            }else{
                myViewHolder.btn_fs.setVisibility(View.GONE);
            }
            myViewHolder.btn_bj.setVisibility(View.VISIBLE);
        }else{
            // For other users the edit button keeps its place and the send button is removed from
            // the layout.
            myViewHolder.btn_bj.setVisibility(View.INVISIBLE);
            myViewHolder.btn_fs.setVisibility(View.GONE);
        }

        // Handlers are attached only if the listener was set before this bind; the record button
        // is never hidden, so onItemRecordClick is reachable by every user.
        if (mOnItemClickListener != null) {
            myViewHolder.btn_fs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at click time, so it reflects where the row sits
                    // now rather than the bind index.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemFsClick(myViewHolder.btn_fs, pos);
                }
            });

            myViewHolder.btn_bj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemEditClick(myViewHolder.btn_bj, pos);
                }
            });

            myViewHolder.btn_jl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemRecordClick(myViewHolder.btn_jl, pos);
                }
            });
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row views are inflated with the parent's context, not the mcontext field.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.delivery_way_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    public interface OnItemClickListener {
        void onItemEditClick(View v, int pos);

        void onItemFsClick(View v, int pos);

        void onItemRecordClick(View v, int pos);

    }
}
