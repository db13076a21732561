/*
 * Shows one row per MyKyBean: name, first picture, a viewing time window, address, contact, phone
 * and a status label. Every row uses the same label style, chosen once by the type string passed
 * to the constructor. The adapter has two optional listeners, set before binding. One fires when
 * the whole row is tapped and the other when the status label is tapped. Each receives the tapped
 * view and the current layout position.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.MyKyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class MyKyAdapter extends RecyclerView.Adapter<MyKyAdapter.MyViewHolder> {
    private List<MyKyBean> mlist;
    private Context mcontext;
    /**
     * Fixed for the adapter's lifetime. "0" selects the cancellable label style, and any other
     * value, null included, selects the cancelled style.
     */
    private String type = "";

    public MyKyAdapter(List<MyKyBean> mlist, Context mcontext, String type) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    private OnItemDelClickListener mOnItemDelClickListener;
    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemDelClickListener) {
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }
    public interface OnItemDelClickListener {
        void onItemDelClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Concatenating "" makes a null name show as the text "null" instead of throwing.
        myViewHolder.tv_name.setText(mlist.get(position).getName() + "");
        // Only the first picture is shown. With no pictures any pending load is cancelled and the
        // ImageView shows the loader's default lot picture.
        if (mlist.get(position).getPic() != null && mlist.get(position).getPic().size() > 0) {
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv, mlist.get(position).getPic().get(0).getPath(), SizeUtils.dp2px(4.0F));
        } else {
            GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv);
        }
        // Both times must be non-empty. The start keeps its first 16 characters and the end keeps
        // characters 11 to 15. For values laid out as yyyy-MM-dd HH:mm:ss, that gives the date and
        // start hour:minute, a tilde, then the end hour:minute. A non-empty value shorter than 16
        // characters throws StringIndexOutOfBoundsException.
        if (mlist.get(position).getViewStartTime() != null && !"".equals(mlist.get(position).getViewStartTime())
         && mlist.get(position).getViewEndTime() != null && !"".equals(mlist.get(position).getViewEndTime())) {
            myViewHolder.tv_time.setText(mlist.get(position).getViewStartTime().substring(0, 16) + "~" + mlist.get(position).getViewEndTime().substring(11, 16));
        } else {
            // Cleared explicitly so a recycled row never shows a previous entry's time window.
            myViewHolder.tv_time.setText("");
        }
        // Each field is joined to a fixed prefix by string concatenation, so a null field appears
        // as "null" after its label.
        myViewHolder.tv_address.setText("看样地点：" + mlist.get(position).getAddress());
        myViewHolder.tv_linkman.setText("联系人：" + mlist.get(position).getLinkman());
        myViewHolder.tv_call.setText("联系电话：" + mlist.get(position).getLinkPhoneNumber());
        // Both branches set the row background, the label background, the text colour and the
        // text. That fully restyles a recycled row whichever style it had before. "0" shows an
        // outlined red "cancel reservation" label, and the other branch shows a plain "cancelled"
        // label.
        if ("0".equals(type)) {
            myViewHolder.ll_bg.setBackgroundResource(R.drawable.img_reservation_now_bg);
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_8_bg);
            myViewHolder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_status.setText("取消预约");
        } else {
            myViewHolder.ll_bg.setBackgroundResource(R.drawable.img_reservation_history_bg);
            myViewHolder.tv_status.setBackgroundResource(R.color.trans);
            myViewHolder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.tv_status.setText("已取消");
        }
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
        // This listener goes on the status label, not the whole row, and passes that label as the
        // view. It is attached in both styles, so taps on the "cancelled" label also reach it.
        if (mOnItemDelClickListener != null) {
            myViewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.tv_status, layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myky_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_status;
        TextView tv_name;
        TextView tv_address;
        TextView tv_linkman;
        TextView tv_call;
        ImageView iv;
        View ll_bg;

        public MyViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.myky_item_tvtime);
            tv_status = view.findViewById(R.id.myky_item_tvstatus);
            tv_name = view.findViewById(R.id.myky_item_tvname);
            tv_address = view.findViewById(R.id.myky_item_tvaddress);
            tv_linkman = view.findViewById(R.id.myky_item_tvlinkman);
            tv_call = view.findViewById(R.id.myky_item_tvcall);
            iv = view.findViewById(R.id.myky_item_iv);
            ll_bg = view.findViewById(R.id.ll_bg);
        }
    }
}
