/*
 * Binds a list of auction entries into cards that show a cover image, optional secondary type
 * names, onlooker and lot counts, a styled title and a status badge with a start or end time. The
 * constructor works out one shared corner transform and the card image width once, and every
 * onBindViewHolder call reuses them. onCreateViewHolder inflates the item layout, and MyViewHolder
 * caches its child views so binding only fills them in. Clicks go to an OnItemClickListener, which
 * must be set before rows are bound, because binding attaches click handlers only while one is
 * present.
 */
package cn.org.alroria.auction.recyclable.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * description: 废旧资产竞价列表适配器
 **/
public class RecyclableAuctionAdapter extends RecyclerView.Adapter<RecyclableAuctionAdapter.MyViewHolder> {


    /**
     * Kept by reference, so the owner can change this same list and then call a notify method to
     * refresh the cards.
     */
    private List<HotToBean> mlist;
    private Context mcontext;
    private RecyclableAuctionAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Created once with an 8dp radius and applied to every image load, so all cards share one
     * rounded-corner setup.
     */
    private CornerTransform transform;
    /**
     * Screen width minus 24dp, computed once; a 1080px screen at 3x density gives 1080 - 72 =
     * 1008px.
     */
    private int width;

    public RecyclableAuctionAdapter(List<HotToBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        transform = new CornerTransform(mcontext, SizeUtils.dp2px(8.0F));
        transform.setExceptCorner(false, false, true, true);
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24.0F);
    }

    @Override
    public int getItemCount() {
        // Both branches come to mlist.size(), so an empty list yields 0 rows.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    /**
     * Set this before rows are bound; a row bound while the listener is null gets no click handler
     * until it is bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Forces the image container to the precomputed width and a height of 34% of it, so a
        // width of 1008px gives a height of (int) 342.72 = 342px.
        ViewGroup.LayoutParams layoutParams = myViewHolder.rl_img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.34);
        myViewHolder.rl_img.setLayoutParams(layoutParams);

        // An image is requested only when the entry is non-null and has a non-empty picture path;
        // a pending or failed load shows the default underlay drawable.
        if (mlist.get(position) != null && !TextUtils.isEmpty(mlist.get(position).getPic())) {
            // Paths without an "http" prefix are treated as relative and prefixed with
            // ApiS.baseUrl; anything starting with "http", "https" included, is loaded as given.
            if (!mlist.get(position).getPic().startsWith("http")) {
                Glide.with(mcontext)
                        .load(ApiS.baseUrl + mlist.get(position).getPic())
                        .apply(new RequestOptions()
                                .transform(transform)
                                .placeholder(R.drawable.icon_underly_default)
                                .error(R.drawable.icon_underly_default))
                        .into(myViewHolder.iv_tu);
            } else {
                Glide.with(mcontext)
                        .load(mlist.get(position).getPic())
                        .apply(new RequestOptions()
                                .transform(transform)
                                .placeholder(R.drawable.icon_underly_default)
                                .error(R.drawable.icon_underly_default))
                        .into(myViewHolder.iv_tu);
            }
        }

        // The secondary type names arrive as an object whose string form is a JSON array of
        // strings; a null value, an empty string or an empty parsed list all hide the label.
        Object lotSecondaryTypeName = mlist.get(position).getLotSecondaryTypeName();
        if (lotSecondaryTypeName != null && !TextUtils.isEmpty(lotSecondaryTypeName.toString())) {
            List<String> stringList = com.blankj.utilcode.util.GsonUtils.fromJson(lotSecondaryTypeName.toString(), new TypeToken<List<String>>() {
            }.getType());
            if (stringList != null && stringList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // Puts " | " between names but not after the last, so ["a", "b", "c"] becomes "a |
                // b | c" and a single name appears alone.
                for (int i = 0; i < stringList.size(); i++) {
                    if (i != stringList.size() - 1) {
                        stringBuilder.append(stringList.get(i));
                        stringBuilder.append(" | ");
                    } else {
                        stringBuilder.append(stringList.get(i));
                    }
                }
                myViewHolder.tv_secondary_type_name.setText(stringBuilder);
                myViewHolder.tv_secondary_type_name.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_secondary_type_name.setVisibility(View.GONE);
            }
        } else {
            myViewHolder.tv_secondary_type_name.setVisibility(View.GONE);
        }


        // Counts of 10000 or more are capped in the text, so 12000 shows as "9999+次围观" while 9999
        // shows as "9999次围观".
        if (mlist.get(position).getOnLookerCount() >= 10000) {
            myViewHolder.mTv_wg.setText("9999+次围观");
        } else {
            myViewHolder.mTv_wg.setText(mlist.get(position).getOnLookerCount() + "次围观");
        }

        myViewHolder.mTv_bd.setText(mlist.get(position).getLotNum() + "个标的");
        TitleSpanSupportUtil.auctionTitleSpan(myViewHolder.mTv_name,
                mlist.get(position).getName(), mlist.get(position).getMode());
        // Status 1 and status 0 both show the start time, with different backgrounds and the
        // labels 正在进行 and 即将开始; status 2 shows the end time with 已结束.
        if (mlist.get(position).getStatus() == 1) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_underway_bg);
            myViewHolder.mTv_model.setText("正在进行");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getStart()) + "开始");
        } else if (mlist.get(position).getStatus() == 0) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_coming_bg);
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getStart()) + "开始");
        } else if (mlist.get(position).getStatus() == 2) {
            myViewHolder.ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_finish_bg);
            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getEndTime()) + "结束");
        }

        if (mOnItemClickListener != null) {

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bound position, so the
                    // index matches the current layout even after rows shift without a rebind.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_recyclable_auction_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_tu;
        TextView mTv_name, mTv_model, mTv_wg, mTv_time, mTv_bd;
        LinearLayout ll_status_bg;
        ImageView iv_type;
        RelativeLayout rl_img;
        TextView tv_secondary_type_name;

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
            rl_img = itemView.findViewById(R.id.rl_img);
            tv_secondary_type_name = itemView.findViewById(R.id.tv_secondary_type_name);
        }
    }

    /**
     * Receives the clicked row view and its layout position, which indexes into the adapter's
     * list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
