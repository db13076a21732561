/*
 * Feeds a RecyclerView with one row per NoticeBean, showing its name, source, a day string and a
 * picture fetched from the server. The list and Context come in through the constructor and are
 * read by getItemCount, onCreateViewHolder and onBindViewHolder. The adapter keeps the caller's
 * list reference, so later changes to that list show only after a notify call. The click listener
 * must be set before rows are bound, because binding attaches a click handler only when the
 * listener is non-null.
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

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WtNoticeAdapter extends RecyclerView.Adapter<WtNoticeAdapter.MyViewHolder> {

    /**
     * Read at bind time and again inside the click handler; while it is null, newly bound rows get
     * no click handler.
     */
    private OnItemClickListener mOnItemClickListener;


    private Context mcontext;
    /**
     * Held by reference, so it must be non-null, since getItemCount calls size on it.
     */
    private List<NoticeBean> mlist;

    public WtNoticeAdapter(List<NoticeBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0 either way.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    //RecyclerView的Item点击监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //Item点击回调的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // Concatenating with an empty string turns a null name or source into the text "null"
        // instead of failing.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        myViewHolder.mTv_auction.setText("" + mlist.get(position).getSource());
        // Prefers mediaPublishTime and falls back to publishDate when it is empty or null. The
        // chosen string goes through Long.valueOf, so a null or non-numeric value throws
        // NumberFormatException.
        if ("".equals(mlist.get(position).getMediaPublishTime()) || mlist.get(position).getMediaPublishTime() == null) {
            myViewHolder.mTv_time.setText("" + DateUtil.getDay(Long.valueOf(mlist.get(position).getPublishDate())));
        } else {
            myViewHolder.mTv_time.setText("" + DateUtil.getDay(Long.valueOf(mlist.get(position).getMediaPublishTime())));
        }
        // The picture path is appended to ApiS.baseUrl, and the same drawable shows while loading
        // and when the load fails.
        Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(position).getPic()).apply(new RequestOptions().placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tu);

        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bound
                    // position, so it follows rows that moved after binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    // Rebinds every row after the callback, which also reattaches each row's click
                    // handler.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.wtnotice_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the four views of one row so that binding does not repeat the findViewById lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, mTv_auction, mTv_time;
        ImageView iv_tu;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.wtnotice_item_tvname);
            mTv_auction = itemView.findViewById(R.id.wtnotice_item_tvauction);
            mTv_time = itemView.findViewById(R.id.wtnotice_item_tvtime);
            iv_tu = itemView.findViewById(R.id.wtnotice_item_iv);
        }

    }
}
