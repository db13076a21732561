/*
 * Adapter for the message log in the hall dialog, one halldialog_layout row per SpeakLogBean.
 * onBindViewHolder picks the sender label, its colour and its icon from the entry's log type. It
 * then fills in a time and the message text. Row clicks go to an optional OnItemClickListener that
 * receives the row view and its position. The list passed in is kept by reference, so callers
 * change it in place and then notify the adapter.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class HalldialogAdapter extends RecyclerView.Adapter<HalldialogAdapter.MyViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<SpeakLogBean> mlist;
    private Context mcontext;


    private OnItemClickListener mOnItemClickListener;

    public HalldialogAdapter(List<SpeakLogBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {

        // A null log type throws NullPointerException in the switch on a String. A value other
        // than "1" to "4" skips every case, so a recycled holder keeps the label, colour and icon
        // of the row it showed before.
        String str = mlist.get(i).getLogType();

        switch (str) {
            case "1":
                //系统消息
                myViewHolder.mTv_name.setText("系统消息");
                myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.iv_tu.setImageResource(R.drawable.icon_systemmsg);
                break;
            // Types "2" and "3" fall through to the same auctioneer label, dark text colour and
            // hall icon.
            case "2":
            case "3":
                myViewHolder.mTv_name.setText("拍卖师");
                myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.iv_tu.setImageResource(R.drawable.icon_hall_log);

                break;
            case "4":
                //降价消息
                myViewHolder.mTv_name.setText("降价通知");
                myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.iv_tu.setImageResource(R.drawable.icon_low_price_msg);

                break;
        }
        // A non-zero date is formatted through DateUtil.getLillon. Zero means no date, so the raw
        // time field is shown instead. Appending "" turns a null into the text "null" rather than
        // failing.
        if (mlist.get(i).getDate() != 0) {
            myViewHolder.mTv_time.setText(DateUtil.getLillon(mlist.get(i).getDate()) + "");
        } else {
            myViewHolder.mTv_time.setText(mlist.get(i).getTime() + "");
        }

        myViewHolder.mTv_msg.setText(mlist.get(i).getContent() + "");

        // The click handler is attached only if a listener exists when the row is bound. Rows
        // bound before setOnItemClickListener stay unclickable until they are bound again.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from i, so it matches
                    // the row's current place after inserts or removals.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });


        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.halldialog_layout, viewGroup, false);

        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name, mTv_time, mTv_msg;
        ImageView iv_tu;


        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.hall_dialog_itemleft_tvname);
            iv_tu = view.findViewById(R.id.hall_dialog_itemleft_ivtu);
            mTv_time = view.findViewById(R.id.hall_dialog_itemleft_tvtime);
            mTv_msg = view.findViewById(R.id.hall_dialog_itemleft_tvmsg);


        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }
}
