/*
 * Binds each CompeteFgBean of a list into a row of competefg_item_layout showing name, image, a
 * price labelled 当前价 and an end time. It forwards row clicks to a listener if one was set. The
 * constructor stores the caller's list, and every bind and count reads it. Changes made to that
 * list therefore need a notify call before they appear.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.My.Bean.CompeteFgBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d.e;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.resource.bitmap.f;
import com.bumptech.glide.load.resource.bitmap.q;

import java.util.List;

public class CompetePxFgAdapter extends RecyclerView.Adapter<CompetePxFgAdapter.MyViewHolder> {
    /**
     * Checked while binding, so it must be set before rows are bound for them to respond to
     * clicks.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private List<CompeteFgBean> mlist;
    private Context mcontext;

    /**
     * Stores the given list itself, not a copy.
     */
    public CompetePxFgAdapter(List<CompeteFgBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.competefg_item_layout, parent, false);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.mTv_name.setText(mlist.get(position).getName() + "");
        // The image comes from ApiS.imgUrl joined with the item's pic value and ends up in iv_tu.
        c_2.b(mcontext).a(ApiS.imgUrl + mlist.get(position).getPic())
                .a(new e()
                        .a(new i[]{new f(), new q(10)})
                        .a(R.drawable.icon_banner_lod)
                        .b(R.drawable.icon_banner_lod)
                )
                .a(holder.iv_tu);
        // Shows the start price when the current price is "" or null. Putting "".equals first
        // keeps a null value from throwing. For instance, nowPrice null with startPrice "80" shows
        // 80, while nowPrice "95" shows 95.
        if ("".equals(mlist.get(position).getNowPrice()) || mlist.get(position).getNowPrice() == null) {
            holder.tv_money.setText(mlist.get(position).getStartPrice() + "");
        } else {
            holder.tv_money.setText(mlist.get(position).getNowPrice() + "");
        }
        holder.tv_type.setText("当前价");
        // Converts the end time with Long.valueOf, formats it with DateUtil.getHMillon and appends
        // 结束.
        holder.tv_time.setText(DateUtil.getHMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");


// 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at the moment of the click, so items shifted
                    // after binding still report their current place.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Either branch yields mlist.size(). An empty list gives 0, and a null list throws.
        if (mlist.size() != 0) {
            return mlist.size();
        }

        return 0;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name, tv_status, tv_money, tv_time, tv_type;
        ImageView iv_tu, iv_cj;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTv_name = (TextView) itemView.findViewById(R.id.competefg_item_tvname);
            iv_tu = (ImageView) itemView.findViewById(R.id.competefg_item_iv);
            tv_status = (TextView) itemView.findViewById(R.id.competefg_item_tvmoneystatus);
            tv_money = (TextView) itemView.findViewById(R.id.competefg_item_tvmoney);
            tv_time = (TextView) itemView.findViewById(R.id.competefg_item_tvtime);
            iv_cj = (ImageView) itemView.findViewById(R.id.competefg_item_ivcj);
            tv_type = (TextView) itemView.findViewById(R.id.competefg_item_tvmoneytype);
        }

    }

    /**
     * Called with the clicked row's view and its current layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
