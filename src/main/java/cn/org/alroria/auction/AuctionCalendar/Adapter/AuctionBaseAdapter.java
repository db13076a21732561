/*
 * Binds a list of HotToBean auction entries into RecyclerView rows built from
 * home_tab_item_layout. The constructor stores the list and context and prepares one
 * rounded-corner transform that every row's image load reuses. onCreateViewHolder inflates a row,
 * MyViewHolder looks up its views once, and onBindViewHolder then fills them from the entry at the
 * given position. Row clicks go to an optional OnItemClickListener, which has to be set before
 * rows are bound to reach them.
 */
package cn.org.alroria.auction.AuctionCalendar.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.widget.CornerTransform;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d.e;
import com.bumptech.glide.load.i;

import java.util.List;

public class AuctionBaseAdapter extends RecyclerView.Adapter<AuctionBaseAdapter.MyViewHolder> {
    private Context mcontext;
    private List<HotToBean> mlist;

    /**
     * Built once in the constructor with a 10.0F radius and shared by every row's image load, so
     * binding never creates a new transform.
     */
    private CornerTransform transform;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AuctionBaseAdapter(List<HotToBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        transform = new CornerTransform(mcontext, 10.0F);
        transform.setExceptCorner(false, false, true, true);
    }

    @Override
    public AuctionBaseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_tab_item_layout, parent, false);
        return new AuctionBaseAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AuctionBaseAdapter.MyViewHolder myViewHolder, int position) {
        myViewHolder.mTv_name.setText(mlist.get(position).getName() + "");
        //加载网络图片
        c_2.b(mcontext)
                .a(ApiS.imgUrl + mlist.get(position).getPic())
                .a(new e()
                        .a(new i[]{transform})
                        .a(R.drawable.icon_auction_default)
                        .b(R.drawable.icon_auction_default))
                .a(myViewHolder.iv_tu);

        // The counts get a fixed suffix: an onlooker count of 12 shows as "12人围观", and a lot count
        // of 3 shows as "3个标的".
        myViewHolder.mTv_wg.setText(mlist.get(position).getOnLookerCount() + "人围观");
        myViewHolder.mTv_bd.setText(mlist.get(position).getLotNum() + "个标的");

        // Only modes 0 and 1 are handled. For any other mode, the type label keeps the text and
        // background left by the item this recycled holder showed before.
        if (mlist.get(position).getMode() == 0) {
            myViewHolder.mTv_type.setText("同步拍");
            myViewHolder.mTv_type.setBackgroundResource(R.drawable.icon_synchronous);
        } else if (mlist.get(position).getMode() == 1) {
            myViewHolder.mTv_type.setText("网络拍");
            myViewHolder.mTv_type.setBackgroundResource(R.drawable.icon_theinternet);
        }

        // Status sets the label, both colours, the badge and the time line together. Statuses 0
        // and 1 show the start time and status 2 shows the end time, each formatted by
        // DateUtil.getCMillon. Any other status leaves these views as a previous binding set them.
        if (mlist.get(position).getStatus() == 1) {//正在进行

            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_b4);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_b4f);
            myViewHolder.li.setBackgroundResource(R.drawable.icon_ongoing);
            myViewHolder.mTv_model.setText("正在进行");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getStart()) + "开始");

        } else if (mlist.get(position).getStatus() == 0) {//即将开始
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_09);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_098);
            myViewHolder.li.setBackgroundResource(R.drawable.icon_thestart);
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getStart()) + "开始");
        } else if (mlist.get(position).getStatus() == 2) {//已经结束
            myViewHolder.mTv_model.setBackgroundResource(R.color.font_9);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_ca);
            myViewHolder.li.setBackgroundResource(R.drawable.icon_thestart);
            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getEndTime()) + "结束");
        }


        // The listener is read at bind time, so rows bound while it is null get no click handler
        // until they are bound again.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens rather than captured in
                    // onBindViewHolder, so it stays correct if items move without a rebind.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return mlist.size(), so an empty list gives 0 and a null list throws.
        if (mlist.size() != 0)
            return mlist.size();
        return 0;
    }

    /**
     * Callers implement this to receive the clicked row's view and its layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Holds a row's views, looked up once per inflated row so that each binding doesn't search the
     * view hierarchy again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tu;
        TextView mTv_type;
        TextView mTv_model;
        TextView mTv_time;
        LinearLayout li;
        TextView mTv_bd;
        TextView mTv_wg;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.home_tab_tv_name);
            iv_tu = view.findViewById(R.id.hotto_item_ivtu);
            mTv_type = view.findViewById(R.id.hotto_item_tv_type);
            mTv_model = view.findViewById(R.id.hotto_item_tv_model);
            mTv_time = view.findViewById(R.id.hotto_item_tvtime);
            li = view.findViewById(R.id.hotto_item_li);
            mTv_bd = view.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = view.findViewById(R.id.hotto_item_tvwg);

        }

    }
}
