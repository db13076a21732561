/*
 * Binds JudicialNoticeBean entries into notice rows. Each row shows the title with HTML tags
 * removed by HtmlUtil.delHTMLTag, the court, and the year and month that DateUtil derives from
 * publishTime. Clicking a row turns that row's title actionsheet_red, then passes the row and its
 * layout position to the listener. After the listener returns, notifyDataSetChanged makes every
 * row bind again.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.HtmlUtil;

import java.util.List;

public class JudicialNoticeAdapter extends RecyclerView.Adapter<JudicialNoticeAdapter.MyViewHolder> {

    private List<JudicialNoticeBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public JudicialNoticeAdapter(List<JudicialNoticeBean> mlist, Context mcontext) {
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

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // Tags are stripped so that markup in the title does not show up as literal text in the
        // TextView.
        myViewHolder.mTv_name.setText("" + HtmlUtil.delHTMLTag(mlist.get(i).getNoticeTitle()));
        myViewHolder.mTv_auction.setText("" + mlist.get(i).getCourt());
        // publishTime is parsed with Long.valueOf, so it must be a decimal number string; a null
        // or non-numeric value throws NumberFormatException during binding.
        myViewHolder.tv_year.setText("" + DateUtil.getYear(Long.valueOf(mlist.get(i).getPublishTime())));
        // The same timestamp is parsed a second time to get the month.
        myViewHolder.tv_month.setText("" + DateUtil.getMonth(Long.valueOf(mlist.get(i).getPublishTime())));
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int layoutPosition = myViewHolder.getLayoutPosition();
                    // The clicked title is turned red before the listener runs. This bind method
                    // never sets the title colour itself.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                    // Called after the callback, so any list changes the listener makes show up in
                    // the rebind.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public JudicialNoticeAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates using the constructor's context rather than the parent's; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.search_notice_itemlayout, viewGroup, false);
        return new JudicialNoticeAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, mTv_auction, tv_month, tv_year;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.search_notice_tvname);
            mTv_auction = itemView.findViewById(R.id.search_notice_tvauction);
            tv_month = itemView.findViewById(R.id.tv_month);
            tv_year = itemView.findViewById(R.id.tv_year);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }
}
