/*
 * Fills notice rows with a company name, a formatted publish time followed by a separator, and a
 * title. For publish status "2" or "4", an icon is drawn in front of the title by an image span
 * that covers leading padding spaces. Any other status, or a null status, shows the plain title.
 * Taps are forwarded to the listener with the holder's layout position at click time. Rows are
 * inflated through the adapter's own context.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.CjNoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class CjNoticeAdapter extends RecyclerView.Adapter<CjNoticeAdapter.MyViewHolder> {
    private Context mcontext;
    private List<CjNoticeBean> mlist;
    private OnItemClickListener mOnItemClickListener;
    public CjNoticeAdapter(List<CjNoticeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;

    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(CjNoticeAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.mTv_auction.setText(mlist.get(i).getCompanyName()+"");

        // "".equals(null) is false, so a null time passes the first test and is stopped by the
        // null check. Only a non-empty time is formatted by DateUtil.getFormatTime and shown with
        // a trailing " | ".
        if (!"".equals(mlist.get(i).getPublishTime()) && mlist.get(i).getPublishTime() != null) {
            myViewHolder.tv_time.setText(DateUtil.getFormatTime(mlist.get(i).getPublishTime()) + " | ");
        }
        // 状态 2 和 4 在标题前加图标
        if (mlist.get(i).getPublishStatus() != null) {
            if ("2".equals(mlist.get(i).getPublishStatus())) {
                // The four leading spaces make room for the icon. The span covers indexes 0 to 2
                // (end 3 is exclusive), so three spaces become the image and the fourth stays as a
                // gap. For a title "A", the text is "    A", with the icon over the first three
                // spaces.
                String str="    "+mlist.get(i).getTitle();
                SpannableString spannableString=new SpannableString(str);
                // ALIGN_CENTER centres the drawable vertically against the text.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // its edges.
                spannableString.setSpan(new ImageSpan(myViewHolder.mTv_name.getContext(),R.drawable.icon_publish_ing,ImageSpan.ALIGN_CENTER),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.mTv_name.setText(spannableString);
            } else if ("4".equals(mlist.get(i).getPublishStatus())) {
                String str="    "+mlist.get(i).getTitle();
                SpannableString spannableString=new SpannableString(str);
                // Same layout as status "2", with a different drawable.
                spannableString.setSpan(new ImageSpan(myViewHolder.mTv_name.getContext(),R.drawable.icon_publish_end,ImageSpan.ALIGN_CENTER),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.mTv_name.setText(spannableString);
            } else {
                // Appending "" turns the title into a String for setText, so a null title shows as
                // the text "null" rather than throwing.
                myViewHolder.mTv_name.setText(mlist.get(i).getTitle()+"");
            }
        } else {
            myViewHolder.mTv_name.setText(mlist.get(i).getTitle()+"");
        }
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);

                }
            });

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_notice_view
                , parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_auction;
        TextView tv_time;
        public MyViewHolder(View view) {
            super(view);
            mTv_name = (TextView)view.findViewById(R.id.search_notice_tvname);
            mTv_auction = (TextView)view.findViewById(R.id.search_notice_tvauction);
            tv_time = (TextView)view.findViewById(R.id.tv_time);
        }
    }
}
