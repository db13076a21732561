/*
 * Shows auction sessions as list rows. Each row has a name, a picture with rounded corners,
 * onlooker and lot counts, a mode badge and a status badge with a time line. The constructor
 * stores the caller's list and builds one CornerTransform. onCreateViewHolder inflates a row and
 * MyViewHolder finds its views once; onBindViewHolder then fills those views for each position. A
 * click listener set before binding is attached to every bound row, and it reports the row's
 * current layout position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.SearchAuctionBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;

import java.util.List;

/**
 * 拍卖专场界面
 */
public class AuctionWtMenuAdapter extends RecyclerView.Adapter<AuctionWtMenuAdapter.MyViewHolder> {
    private Context mcontext;
    private List<SearchAuctionBean> mlist;
    /**
     * Built once in the constructor and reused by every Glide request in onBindViewHolder, so a
     * bind never creates a new transform.
     */
    private CornerTransform transform;


    /**
     * Stays null until setOnItemClickListener is called; onBindViewHolder only attaches a row
     * click handler while this is non-null, so rows bound before the listener is set stay
     * unclickable until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;
    //点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int positon);
    }

    //为点击事件定义暴露的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    //重新写构造方法
    public AuctionWtMenuAdapter(List<SearchAuctionBean> mlist, Context mcontext) {
        // The caller's list is kept as the same reference, not copied, so changes to it show up
        // here once the adapter is refreshed.
        this.mlist = mlist;
        this.mcontext = mcontext;
        transform = new CornerTransform(mcontext, 10);
        transform.setExceptCorner(false, false, true, true);
    }

    //创建
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tab_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    //绑定
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        myViewHolder.mTv_name.setText(mlist.get(position).getName() + "");

        // The placeholder and error drawables are both the banner loading icon.
        Glide.with(mcontext)
                .load(ApiS.imgUrl + mlist.get(position).getPic())
                .apply(new RequestOptions()
                        .transform(new Transformation[]{transform})
                        .placeholder(R.drawable.icon_banner_lod)
                        .error(R.drawable.icon_banner_lod))
                .into(myViewHolder.iv_tu);

        // Counts are joined straight onto the label, so an onlooker count of 12 shows as "12人围观"
        // and a lot count of 3 as "3个标的".
        myViewHolder.mTv_wg.setText(mlist.get(position).getOnLookerCount() + "人围观");//围观人
        myViewHolder.mTv_bd.setText(mlist.get(position).getLotNum() + "个标的");//标的数
        //0为同步拍，1为网络拍
        if (mlist.get(position).getMode() == 0) {
            // A mode other than 0 or 1 matches neither branch, so the badge keeps the text and
            // background that the recycled row had before.
            myViewHolder.mTv_type.setText("同步拍");
            myViewHolder.mTv_type.setBackgroundResource(R.drawable.icon_synchronous);
        } else if (mlist.get(position).getMode() == 1) {
            myViewHolder.mTv_type.setText("网络拍");
            myViewHolder.mTv_type.setBackgroundResource(R.drawable.icon_theinternet);
        }

        //0为未开始 1为正在进行,2为已结束
        if (mlist.get(position).getStatus() == 1) {
            // Status 1 and status 2 both show the formatted end time followed by 结束; status 0
            // shows the start time wrapped in 预计…开始. Any other status leaves both views as the
            // recycled row last had them.
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_b4);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_b4f);
            myViewHolder.mTv_model.setText("正在进行");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getEndTime()) + "结束");

        } else if (mlist.get(position).getStatus() == 0) {
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_09);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_098);
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText("预计" + DateUtil.getCMillon(mlist.get(position).getStart()) + "开始");
        } else if (mlist.get(position).getStatus() == 2) {
            myViewHolder.mTv_model.setBackgroundResource(R.color.font_9);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_ca);
            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(mlist.get(position).getEndTime()) + "结束");
        }


        //判断设置是否为空
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder when the click happens, not from the
                    // bind parameter, so a row that moved without being rebound still reports
                    // where it is now.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }


    //返回个数
    @Override
    public int getItemCount() {
        //判断数据集是否为空
        if (mlist.size() != 0) {
            //不为空时返回数据集大小
            return mlist.size();
        }
        //为空时，也返回0
        return 0;
    }

    //自定义ViewHolder类
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_type, mTv_model, mTv_time, mTv_bd, mTv_wg;
        ImageView iv_tu;

        //实现构造方法
        public MyViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per holder, and every later bind reuses the found views.
            mTv_name = itemView.findViewById(R.id.home_tab_tv_name);
            iv_tu = itemView.findViewById(R.id.hotto_item_ivtu);
            mTv_type = itemView.findViewById(R.id.hotto_item_tv_type);
            mTv_model = itemView.findViewById(R.id.hotto_item_tv_model);
            mTv_time = itemView.findViewById(R.id.hotto_item_tvtime);
            mTv_bd = itemView.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = itemView.findViewById(R.id.hotto_item_tvwg);
        }
    }
}
