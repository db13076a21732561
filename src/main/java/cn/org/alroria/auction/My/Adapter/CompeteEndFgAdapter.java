/*
 * Turns a list of CompeteFgBean into rows of competefg_item_layout, each showing a name, an image,
 * a price labelled 当前价 and an end time. Row clicks go to an optional listener. The list passed to
 * the constructor is stored by reference and read on every bind and count. A caller that changes
 * it must therefore notify the adapter for the rows to follow.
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

public class CompeteEndFgAdapter extends RecyclerView.Adapter<CompeteEndFgAdapter.MyViewHolder> {
    /**
     * Read during binding. Rows bound while it is null get no click handler until they are bound
     * again.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private List<CompeteFgBean> mlist;
    private Context mcontext;

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public CompeteEndFgAdapter(List<CompeteFgBean> mlist, Context context) {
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
        // The image address is ApiS.imgUrl followed by the item's pic value, and the loaded result
        // goes into iv_tu.
        c_2.b(mcontext).a(ApiS.imgUrl + mlist.get(position).getPic())
                .a(new e()
                        .a(new i[]{new f(), new q(10)})
                        .a(R.drawable.icon_banner_lod)
                        .b(R.drawable.icon_banner_lod)
                )
                .a(holder.iv_tu);

        // Falls back to the start price when the current price is empty or null. "".equals runs
        // first and is false for null, so that check cannot throw. Example: nowPrice "" with
        // startPrice "100" shows 100, and nowPrice "150" shows 150.
        if ("".equals(mlist.get(position).getNowPrice()) || mlist.get(position).getNowPrice() == null) {
            holder.tv_money.setText(mlist.get(position).getStartPrice() + "");
        } else {
            holder.tv_money.setText(mlist.get(position).getNowPrice() + "");
        }
        holder.tv_type.setText("当前价");
        // The end time goes through Long.valueOf and DateUtil.getHMillon, and the suffix 结束 is
        // added.
        holder.tv_time.setText(DateUtil.getHMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");


// 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bound position, so a
                    // row that moved since binding reports where it is now.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Both paths return mlist.size(), so an empty list gives 0 and a null list throws.
        if (mlist.size() != 0) {
            return mlist.size();
        }

        return 0;
    }

    /**
     * Finds each view once per inflated row, so binding does not repeat the findViewById lookups.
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
     * Receives the clicked row's view and its layout position at the moment of the click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
