/*
 * Shows notice cards in a RecyclerView. onCreateViewHolder inflates the card layout and caches its
 * views in MyViewHolder, and onBindViewHolder fills them from the NoticeBean at that position.
 * Every card is resized to the width computed once in the constructor. Its picture is loaded with
 * Glide from ApiS.baseUrl joined to the notice's picture path. Tapping a card opens
 * NoticeDetailsActivity for that notice. The adapter keeps the list reference it was given rather
 * than a copy, so the caller's later changes to that list are what it reads.
 */
package cn.org.alroria.auction.Vehicles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * @Description 车辆
 **/
public class ViechleNoticeItemAdapter extends RecyclerView.Adapter<ViechleNoticeItemAdapter.MyViewHolder> {
    /**
     * Read by both getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<NoticeBean> mlist;
    /**
     * Used to inflate rows, as the Glide request scope, and to start the details activity.
     */
    private Context mcontext;
    private final int width;
    private OnItemClickListener mOnItemClickListener;

    public ViechleNoticeItemAdapter(List<NoticeBean> list, Context context) {
        mlist = list;
        mcontext = context;
        // Every card gets a fixed width of the value from ScreenUtils.getScreenWidth() minus 74 dp; for example 1080
        // minus 222 gives 858 when 74 dp is 222 px.
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74.0F);
    }

    /**
     * Returns the list size; an empty list gives 0 on either branch.
     */
    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Forces the card root to the precomputed width before filling it, so every card has the same
     * width whatever the layout file sets. Appending "" turns a null name or source into the text
     * "null".
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewGroup.LayoutParams params = holder.rl_root.getLayoutParams();
        params.width = width;
        holder.rl_root.setLayoutParams(params);
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        holder.mTv_auction.setText(mlist.get(position).getSource() + "");
        // Prefers the media publish time and falls back to the publish date when the media time is
        // null or empty. Whichever value is used goes through Long.valueOf, so it must be a
        // decimal number string or a NumberFormatException is thrown; DateUtil.getDay then formats
        // the long.
        if (!"".equals(mlist.get(position).getMediaPublishTime()) && mlist.get(position).getMediaPublishTime() != null) {
            holder.mTv_time.setText(DateUtil.getDay(Long.valueOf(mlist.get(position).getMediaPublishTime()).longValue()) + "");
        } else {
            holder.mTv_time.setText(DateUtil.getDay(Long.valueOf(mlist.get(position).getPublishDate()).longValue()) + "");
        }
        // The same default drawable serves as placeholder and error image, so a slow or failed
        // load shows that icon.
        Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(position).getPic()).apply(new RequestOptions().placeholder(R.drawable.icon_underly_def).error(R
                .drawable.icon_underly_def)).into(holder.iv_tu);
        // Opens details for the notice at the position captured at bind time, passing its id
        // converted to a String as the "id" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入详情页面
                mcontext.startActivity(new Intent(mcontext, NoticeDetailsActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });
    }

    /**
     * Inflates with the parent but without attaching, so RecyclerView attaches the view itself and
     * the root keeps the layout params that onBindViewHolder then resizes.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout
                .layout_viechle_notice_item_view_layout, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Looks up the card's views once per inflated view, so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_auction;
        TextView mTv_time;
        ImageView iv_tu;
        RelativeLayout rl_root;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.wtnotice_item_tvname);
            mTv_auction = (TextView) itemView.findViewById(R.id.wtnotice_item_tvauction);
            mTv_time = (TextView) itemView.findViewById(R.id.wtnotice_item_tvtime);
            iv_tu = (ImageView) itemView.findViewById(R.id.wtnotice_item_iv);
            rl_root = (RelativeLayout) itemView.findViewById(R.id.rl_root);
        }
    }

    /**
     * 声明一个点击事件回调的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
