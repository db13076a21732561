/*
 * Shows delivery records (DeliveryListBean) in a RecyclerView and routes four kinds of clicks to
 * one OnItemClickListener: the whole row, a remark button, a status button and a manage button.
 * onBindViewHolder fills the case number, the litigants joined into one line, a status label
 * chosen from the status code, and the remark. It also shows the remark and status buttons only
 * when the record's creator matches the user name from SpManager. The list passed to the
 * constructor is the adapter's data, and each callback gets the row's layout position to index
 * into it.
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

import cn.org.alroria.auction.Delivery.Bean.DeliveryListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;

import java.util.List;

public class PfDeliveryListAdapter extends RecyclerView.Adapter<PfDeliveryListAdapter.MyViewHolder> {

    private Context mcontext;
    private List<DeliveryListBean> mlist;
    private OnItemClickListener mOnItemClickListener;


    public PfDeliveryListAdapter(List<DeliveryListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, zero when empty; the list must not be null.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_ah, tv_dsr, tv_type, tv_bz;
        Button btn_bz, btn_type, btn_manager;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_ah = itemView.findViewById(R.id.pf_deliverylist_item_tvnum);
            tv_dsr = itemView.findViewById(R.id.pf_deliverylist_item_tvdsr);
            tv_type = itemView.findViewById(R.id.pf_deliverylist_item_tvtype);
            tv_bz = itemView.findViewById(R.id.pf_deliverylist_item_tvbz);
            btn_bz = itemView.findViewById(R.id.pf_deliverylist_item_btnbz);
            btn_type = itemView.findViewById(R.id.pf_deliverylist_item_btnuptype);
            btn_manager = itemView.findViewById(R.id.pf_deliverylist_item_btnfsmanager);


        }
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // getCreatedBy must be non-null, since equals is called on it; a creator other than the
        // current user hides the two buttons.
        if (mlist.get(i).getCreatedBy().equals(SpManager.getUserName())) {
            myViewHolder.btn_bz.setVisibility(View.VISIBLE);
            myViewHolder.btn_type.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the buttons' space in the row so the layout does not shift between
            // the creator's rows and everyone else's.
            myViewHolder.btn_bz.setVisibility(View.INVISIBLE);
            myViewHolder.btn_type.setVisibility(View.INVISIBLE);
        }

        // Concatenating with an empty string turns the case number into text whatever its type.
        myViewHolder.tv_ah.setText(mlist.get(i).getCaseNo() + "");
        // A null or empty litigant list shows the fallback text instead of a blank field.
        if (mlist.get(i).getLitigantList() != null && mlist.get(i).getLitigantList().size() > 0) {
            String ds = "";
            for (int k = 0; k < mlist.get(i).getLitigantList().size(); k++) {
                // Each entry is followed by a space, so ["A", "B"] becomes "A B " with a trailing
                // space.
                ds = ds + mlist.get(i).getLitigantList().get(k) + " ";
            }
            myViewHolder.tv_dsr.setText(ds + "");
        } else {
            myViewHolder.tv_dsr.setText("暂无");
        }

        // The code is compared as a string constant first, so a null status falls through to the
        // last label; any code other than "10", "20" or "30" gets that label too.
        if ("10".equals(mlist.get(i).getStatus())) {
            myViewHolder.tv_type.setText("终止");
        } else if ("20".equals(mlist.get(i).getStatus())) {
            myViewHolder.tv_type.setText("送达成功");
        } else if ("30".equals(mlist.get(i).getStatus())) {
            myViewHolder.tv_type.setText("送达失败");
        } else {
            myViewHolder.tv_type.setText("处理中");
        }
        // A null or empty remark shows the fallback text.
        if (mlist.get(i).getRemark() != null && !"".equals(mlist.get(i).getRemark())) {
            myViewHolder.tv_bz.setText(mlist.get(i).getRemark() + "");
        } else {
            myViewHolder.tv_bz.setText("暂无");
        }

        // All four click handlers are attached only if a listener was set before this bind; each
        // reads mOnItemClickListener when clicked.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the position from the latest layout pass, read at
                    // click time rather than captured from i.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

            // This handler is attached even for rows where the button is invisible, but an
            // invisible view receives no clicks.
            myViewHolder.btn_bz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemSmarkClick(myViewHolder.btn_bz, pos);
                }
            });

            myViewHolder.btn_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemTypeClick(myViewHolder.btn_type, pos);
                }
            });

            // The manage button's visibility is never changed here, so every user can reach
            // onItemManagerClick.
            myViewHolder.btn_manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemManagerClick(myViewHolder.btn_manager, pos);
                }
            });

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_deliverylist_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int pos);

        void onItemSmarkClick(View v, int pos);

        void onItemTypeClick(View v, int pos);

        void onItemManagerClick(View v, int pos);
    }
}
