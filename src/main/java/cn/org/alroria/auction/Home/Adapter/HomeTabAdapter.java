/*
 * Adapter for the home auction cards, one home_tab_item_layout row per HotToBean. Each row gets a
 * banner sized from the screen width, with its top corners rounded. It also shows the onlooker and
 * lot counts and a title styled by TitleSpanSupportUtil from the name and mode. A status block
 * then sets the background, the label and a start or end time. The CornerTransform and the width
 * are made once in the constructor and shared by every row. Row clicks go to an optional listener
 * that receives the view and its current position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.MyViewHolder> {

    private List<HotToBean> mlist;
    private Context mcontext;
    /**
     * One CornerTransform object is passed to every Glide request this adapter makes.
     */
    private CornerTransform transform;// 圆角图标
    /**
     * The banner width in pixels, set once in the constructor.
     */
    private int width;

    private OnItemClickListener mOnItemClickListener;

    public HomeTabAdapter(List<HotToBean> list, Context context) {
        mlist = list;
        mcontext = context;
        // A corner radius of SizeUtils.dp2px(8) for the banner image.
        transform = new CornerTransform(context, SizeUtils.dp2px(8));
        //只是绘制左上角和右上角圆角
        transform.setExceptCorner(false, false, true, true);
        // The card width is ScreenUtils.getScreenWidth() less SizeUtils.dp2px(24), taken once here and reused for every row.
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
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

        // The banner height is 0.34 of its width, cast down to an int. For example, if the screen
        // is 1080 px and dp2px(24) gives 72, the width is 1008 and the height is (int) 342.72 =
        // 342.
        ViewGroup.LayoutParams lp = myViewHolder.rl_img.getLayoutParams();
        lp.width = width;
        lp.height = (int) (lp.width * 0.34);
        myViewHolder.rl_img.setLayoutParams(lp);

        // Pictures whose path does not start with "http" are treated as relative and get
        // ApiS.baseUrl put in front. Full URLs load as they are. Both paths use the shared
        // transform and show icon_underly_default while loading or on error. A missing or empty
        // path starts no load, so a recycled holder keeps its previous banner.
        if (mlist.get(i) != null && !TextUtils.isEmpty(mlist.get(i).getPic())) {
            if (!mlist.get(i).getPic().startsWith("http")) {
                Glide.with(mcontext)
                        .load(ApiS.baseUrl + mlist.get(i).getPic())
                        .apply(new RequestOptions()
                                .transform(new Transformation[]{transform})
                                .placeholder(R.drawable.icon_underly_default)
                                .error(R.drawable.icon_underly_default))
                        .into(myViewHolder.iv_tu);
            } else {
                Glide.with(mcontext)
                        .load(mlist.get(i).getPic())
                        .apply(new RequestOptions()
                                .transform(new Transformation[]{transform})
                                .placeholder(R.drawable.icon_underly_default)
                                .error(R.drawable.icon_underly_default))
                        .into(myViewHolder.iv_tu);
            }
        }
        // The counts are joined to the Chinese suffixes "times viewed" and "lots".
        myViewHolder.mTv_wg.setText(mlist.get(i).getOnLookerCount() + "次围观");
        myViewHolder.mTv_bd.setText(mlist.get(i).getLotNum() + "个标的");
        TitleSpanSupportUtil.auctionTitleSpan(myViewHolder.mTv_name, mlist.get(i).getName(), mlist.get(i).getMode());

        // Status 1 (underway) and status 0 (coming) both show the start time with a "starts"
        // suffix. Status 2 (finished) shows getEndTime with an "ends" suffix. Any other status
        // changes none of these three views, so a recycled row keeps the previous values.
        if (mlist.get(i).getStatus() == 1) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_underway_bg);
            myViewHolder.mTv_model.setText("正在进行");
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

        // As in the other adapters, the click handler exists only if a listener was set before the
        // bind. The position is read when the click happens.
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

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tab_item_layout, viewGroup, false);

        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name, mTv_model, mTv_time, mTv_bd, mTv_wg;
        /**
         * iv_type is looked up but not set in onBindViewHolder.
         */
        ImageView iv_tu, iv_type;
        LinearLayout ll_status_bg;
        RelativeLayout rl_img;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.home_tab_tv_name);
            iv_tu = view.findViewById(R.id.hotto_item_ivtu);
            mTv_model = view.findViewById(R.id.hotto_item_tv_model);
            mTv_time = view.findViewById(R.id.hotto_item_tvtime);
            mTv_bd = view.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = view.findViewById(R.id.hotto_item_tvwg);
            iv_type = view.findViewById(R.id.hotto_item_ivtype);
            ll_status_bg = view.findViewById(R.id.hotto_item_li);
            rl_img = view.findViewById(R.id.rl_img);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }
}
