/*
 * Shows auction session cards: a banner image with rounded corners, onlooker and lot counts, a
 * spanned title, a special tag and a status badge with a start or end time. The corner transform
 * and the banner width are computed once in the constructor and reused for every row. A session
 * flagged as special is shown with its tag and has its row disabled. Enabled rows forward taps to
 * the listener with the layout position read at click time.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;
import cn.org.alroria.auction.widget.CornerTransform;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 公司拍卖会列表适配器
 */
public class CompayAuctionFgAdapter extends RecyclerView.Adapter<CompayAuctionFgAdapter.MyViewHolder> {
    private Context mcontext;
    private List<HotToBean> mlist;
    private OnItemClickListener mOnItemClickListener;
    /**
     * One transform instance is shared by every Glide load from this adapter.
     */
    private CornerTransform transform;
    /**
     * Banner width in pixels, fixed at construction time.
     */
    private int width;


    public CompayAuctionFgAdapter(List<HotToBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // Corner radius of 8 dp, converted to pixels for the current screen density.
        transform = new CornerTransform(mcontext, SizeUtils.dp2px(8));
        //设置哪个角不为圆角，false就是圆角，true则不是圆角
        transform.setExceptCorner(false, false, true, true);
        // Screen width minus 24 dp. On a 1080 px wide screen at 3x density this gives 1080 - 72 =
        // 1008 px.
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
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

    public void setOnItemClickListener(CompayAuctionFgAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        //设置布局宽高
        ViewGroup.LayoutParams midParam = myViewHolder.rl_img.getLayoutParams();
        midParam.width = width;
        // The height is 34% of the width, cast down to int. For width 1008 that is (int) 342.72 =
        // 342 px.
        midParam.height = (int) (width * 0.34);
        myViewHolder.rl_img.setLayoutParams(midParam);
        String url=mlist.get(i).getPic();
        // Any path starting with "http", https included, is used as is. Anything else is treated
        // as relative and prefixed with ApiS.baseUrl.
        if(!url.startsWith("http")){
             url= ApiS.baseUrl+url;
        }
        // The same drawable is shown while loading and when the load fails, so a failed image
        // still fills the banner area.
        Glide.with(mcontext).load(url).apply(new RequestOptions().transform(transform).placeholder(R.drawable.icon_underly_default)
                .error(R.drawable.icon_underly_default)).into(myViewHolder.iv_tu);

        myViewHolder.mTv_wg.setText(mlist.get(i).getOnLookerCount() + "次围观");
        myViewHolder.mTv_bd.setText(mlist.get(i).getLotNum() + "个标的");
        TitleSpanSupportUtil.auctionTitleSpan(myViewHolder.mTv_name, mlist.get(i).getName(), mlist.get(i).getMode());

        //是否是专场，专场禁用点击 setEnabled
        if (mlist.get(i).getIsSpecial()) {
            myViewHolder.fl_special.setVisibility(View.VISIBLE);
            // A disabled view does not deliver clicks to its OnClickListener, so special sessions
            // ignore taps even when a listener is set.
            myViewHolder.itemView.setEnabled(false);
        } else {
            myViewHolder.fl_special.setVisibility(View.GONE);
            // Re-enabled here because a holder recycled from a special row would otherwise stay
            // disabled.
            myViewHolder.itemView.setEnabled(true);
        }

        //// 1进行中2结束0未开始
        if (mlist.get(i).getStatus() == 1) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_underway_bg);
            myViewHolder.mTv_model.setText("正在进行");
            // Statuses 1 and 0 both show the start time formatted by DateUtil.getCMillon, and
            // status 2 shows the end time. Any other value leaves the badge and time untouched.
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(i).getStart()) + "开始");
        } else if (mlist.get(i).getStatus() == 0) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_coming_bg);
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(i).getStart()) + "开始");
        } else if (mlist.get(i).getStatus() == 2) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_finish_bg);
            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(i).getEndTime()) + "结束");
        }
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time, so it reflects the card's current place
                    // in the list.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and layout params but does not attach, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab_item_layout, parent, false);
        return new MyViewHolder(view);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tu;
        TextView mTv_model;
        TextView mTv_time;
        TextView mTv_bd;
        TextView mTv_wg;
        ImageView iv_type;
        LinearLayout ll_status_bg;
        FrameLayout fl_special;
        TextView tv_special;
        RelativeLayout rl_img;
        public MyViewHolder(View view) {
            super(view);
            mTv_name = (TextView)view.findViewById(R.id.home_tab_tv_name);
            iv_tu = (ImageView)view.findViewById(R.id.hotto_item_ivtu);
            mTv_model = (TextView)view.findViewById(R.id.hotto_item_tv_model);
            mTv_time = (TextView)view.findViewById(R.id.hotto_item_tvtime);
            mTv_bd = (TextView)view.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = (TextView)view.findViewById(R.id.hotto_item_tvwg);
            iv_type = (ImageView)view.findViewById(R.id.hotto_item_ivtype);
            ll_status_bg = (LinearLayout)view.findViewById(R.id.hotto_item_li);
            fl_special = (FrameLayout)view.findViewById(R.id.fl_special);
            tv_special = (TextView)view.findViewById(R.id.tv_special);
            rl_img = (RelativeLayout)view.findViewById(R.id.rl_img);
        }
    }
}
