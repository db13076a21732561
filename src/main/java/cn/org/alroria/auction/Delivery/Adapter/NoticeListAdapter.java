/*
 * Shows notice records in a RecyclerView, one card per NoticeListBean. Missing or short times and
 * missing remarks are replaced with placeholder texts. onCreateViewHolder inflates a card, and
 * MyViewHolder looks up its TextViews once. onBindViewHolder then fills them from the bean at the
 * bound position. A click on tv_go goes to the listener registered through setOnItemClickListener,
 * along with the row's layout position at the time of the click.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.NoticeListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.MyViewHolder> {

    /**
     * Optional callback. onBindViewHolder wires tv_go only when this is non-null, so it must be
     * set before rows are bound (or the adapter refreshed) to reach them.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mcontext;

    /**
     * Held by reference from the constructor and only read here, so changes the caller makes need
     * a notify call before they show.
     */
    private List<NoticeListBean> mlist;

    public NoticeListAdapter(List<NoticeListBean> mlist, Context mcontext) {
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

    //点击item监听
    public interface OnItemClickListener {
        /**
         * position is the layout position read when the click happens, not the position captured
         * at bind time.
         */
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        myViewHolder.tv_dsr.setText("" + mlist.get(position).getLitigantName());
        myViewHolder.tv_name.setText("" + mlist.get(position).getPublishMediaName());
        // A print time shows only when it is longer than 16 characters, and only its first 16 are
        // kept. A 19-character value loses its last 3. Null, empty, or 16-or-fewer-character
        // values show the "no time selected yet" placeholder.
        if (mlist.get(position).getPrintMediaPublishTime() != null && !"".equals(mlist.get(position).getPrintMediaPublishTime()) && mlist.get(position).getPrintMediaPublishTime().length() > 16) {
            myViewHolder.tv_kdtime.setText("" + mlist.get(position).getPrintMediaPublishTime().substring(0, 16));
        } else {
            myViewHolder.tv_kdtime.setText("暂未选择时间");
        }
        // Same 16-character rule, applied to the website publish time.
        if (mlist.get(position).getWebsitePublishTime() != null && !"".equals(mlist.get(position).getWebsitePublishTime()) && mlist.get(position).getWebsitePublishTime().length() > 16) {
            myViewHolder.tv_fbtime.setText("" + mlist.get(position).getWebsitePublishTime().substring(0, 16));
        } else {
            myViewHolder.tv_fbtime.setText("暂未选择时间");
        }
        myViewHolder.tv_link.setText("" + mlist.get(position).getWebsite());
        // A null or empty remark shows the "no remark yet" placeholder instead.
        if (mlist.get(position).getRemark() != null && !"".equals(mlist.get(position).getRemark())) {
            myViewHolder.tv_bz.setText("" + mlist.get(position).getRemark());
        } else {
            myViewHolder.tv_bz.setText("暂无备注");
        }

        // Status codes are compared as strings: "10" shows terminated, "20" delivered, "30"
        // delivery failed. Any other value, null included, shows as processing.
        if ("10".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_status.setText("终止");
        } else if ("20".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_status.setText("送达成功");
        } else if ("30".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_status.setText("送达失败");
        } else {
            myViewHolder.tv_status.setText("处理中");
        }

        myViewHolder.tv_creationtime.setText(mlist.get(position).getCreatedTime());


        // Without a registered listener no click handler is attached to tv_go.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, so the index stays current after items
                    // move without a rebind.
                    final int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_go, layoutPosition);

                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_listitem_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }


    /**
     * Holds one card's TextViews. tv_status is the view with id notice_item_tvtype.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_dsr;
        TextView tv_name;
        TextView tv_kdtime;
        TextView tv_link;
        TextView tv_fbtime;
        TextView tv_status;
        TextView tv_bz;
        TextView tv_creationtime;
        TextView tv_go;

        public MyViewHolder(View view) {
            super(view);
            tv_dsr = (TextView) view.findViewById(R.id.notice_item_tvdsr);
            tv_name = (TextView) view.findViewById(R.id.notice_item_tvname);
            tv_kdtime = (TextView) view.findViewById(R.id.notice_item_tvkdtime);
            tv_link = (TextView) view.findViewById(R.id.notice_item_tvlink);
            tv_fbtime = (TextView) view.findViewById(R.id.notice_item_tvfbtime);
            tv_status = (TextView) view.findViewById(R.id.notice_item_tvtype);
            tv_bz = (TextView) view.findViewById(R.id.notice_item_tvbz);
            tv_creationtime = (TextView) view.findViewById(R.id.notice_item_tvcreationtime);
            tv_go = (TextView) view.findViewById(R.id.notice_item_tvgo);
        }
    }

}
