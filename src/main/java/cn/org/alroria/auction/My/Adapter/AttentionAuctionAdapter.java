/*
 * Lists followed auction meetings as cards, each with a cover image, viewer and lot counts, a
 * styled title and a status badge. The constructor builds one rounded-corner transform and one
 * card width from the screen, and onBindViewHolder reuses both for every row. Taps on the card and
 * on the follow button reach the listener with the holder's current layout position, but only if
 * the listener was set before the rows were bound.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.My.Bean.StandardMeetBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;
import cn.org.alroria.auction.widget.CornerTransform;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 关注拍卖会item
 */


public class AttentionAuctionAdapter extends RecyclerView.Adapter<AttentionAuctionAdapter.MyViewHolder> {

    private Context mcontext;
    private List<StandardMeetBean> mlist;
    private OnItemClickListener mOnItemClickListener;
    /**
     * A single transform instance is reused for every image load, so each card gets the same
     * corner treatment.
     */
    private CornerTransform transform;
    private int width;

    public AttentionAuctionAdapter(List<StandardMeetBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // The corner radius is 8dp converted to pixels for the current screen density.
        transform = new CornerTransform(mcontext, SizeUtils.dp2px(8));
        transform.setExceptCorner(false, false, true, true);
        // The width is the screen width less 24dp, computed once. For example, a 1080px screen at
        // density 3 gives 1080 - 72 = 1008px.
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
        void onItemAttentionClick(View itemView, int layoutPosition);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The image container is resized on every bind, with its height set to 0.34 of the width.
        // With a 1008px width the box is 342px tall, because the int cast truncates 342.72.
        ViewGroup.LayoutParams layoutParams = myViewHolder.rl_img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.34);
        myViewHolder.rl_img.setLayoutParams(layoutParams);

        String picUrl = mlist.get(i).getMeetMasterPic();
        // Relative paths get ApiS.baseUrl prepended. Values that already start with "http" are
        // used as they are, and null or empty values are passed to Glide unchanged.
        if (!TextUtils.isEmpty(picUrl) && !picUrl.startsWith("http")) {
            picUrl = ApiS.baseUrl + picUrl;
        }
        // Loading with mcontext ties the Glide request to that context's lifecycle.
        Glide.with(mcontext)
                .load(picUrl)
                .apply(new RequestOptions().transform(transform).placeholder(R.drawable.icon_underly_default).error(R.drawable.icon_underly_default))
                .into(myViewHolder.iv_tu);

        myViewHolder.mTv_wg.setText(mlist.get(i).getMeetLookerCount() + "次围观");
        myViewHolder.mTv_bd.setText(mlist.get(i).getLotCount() + "个标的");
        TitleSpanSupportUtil.auctionTitleSpan(myViewHolder.mTv_name,mlist.get(i).getMeetName(),mlist.get(i).getMeetMode());
        //关注设置
        myViewHolder.iv_auction_attention.setVisibility(View.VISIBLE);
        if ("1".equals(mlist.get(i).getIsAttention())) {
            myViewHolder.iv_auction_attention.setImageResource(R.drawable.icon_auction_list_had_attention);
        } else {
            myViewHolder.iv_auction_attention.setImageResource(R.drawable.icon_auction_list_attention);
        }
        // Status "1", "0" and "2" select the in-progress, upcoming and finished badges. Any other
        // value leaves the badge, label and time from whatever row this holder last showed.
        if ("1".equals(mlist.get(i).getMeetStatus())) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_underway_bg);
            myViewHolder.mTv_model.setText("正在进行");
            myViewHolder.mTv_time.setText(mlist.get(i).getMeetAppStartEndTime());
        } else if ("0".equals(mlist.get(i).getMeetStatus())) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_coming_bg);
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText(mlist.get(i).getMeetAppStartEndTime());
        } else if ("2".equals(mlist.get(i).getMeetStatus())) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_finish_bg);
            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText(mlist.get(i).getMeetAppStartEndTime());
        }

        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it stays correct after rows are
                    // inserted or removed without a rebind.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
            myViewHolder.iv_auction_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemAttentionClick(myViewHolder.itemView, pos);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tab_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Finds every row view once per inflated home_tab_item_layout, so binding does no view
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, mTv_wg, mTv_bd, mTv_time, mTv_model, tv_special;
        ImageView iv_tu, iv_type;
        RelativeLayout rl_img;
        LinearLayout ll_status_bg;
        FrameLayout fl_special;
        ImageButton iv_auction_attention;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.home_tab_tv_name);
            iv_tu = itemView.findViewById(R.id.hotto_item_ivtu);
            mTv_model = itemView.findViewById(R.id.hotto_item_tv_model);
            mTv_time = itemView.findViewById(R.id.hotto_item_tvtime);
            mTv_bd = itemView.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = itemView.findViewById(R.id.hotto_item_tvwg);
            iv_type = itemView.findViewById(R.id.hotto_item_ivtype);
            ll_status_bg = itemView.findViewById(R.id.hotto_item_li);

            fl_special = itemView.findViewById(R.id.fl_special);
            tv_special = itemView.findViewById(R.id.tv_special);
            rl_img = itemView.findViewById(R.id.rl_img);
            iv_auction_attention = itemView.findViewById(R.id.iv_auction_attention);
        }
    }

}
