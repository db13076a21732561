/*
 * Shows one row per insurer limit entry: name, a remote picture and an action button whose text
 * and look follow the entry's status. Depending on status, the row also shows either an advantages
 * image or a block of remaining, total and occupied amounts. Pictures are fetched with Glide from
 * ApiS.baseUrl joined to the entry's relative picture path. Only the action button is clickable,
 * and it reports the tapped button and the row's current position.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.My.Bean.MylimitBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyLimitAdapter extends RecyclerView.Adapter<MyLimitAdapter.MyViewHolder> {
    /**
     * Held by reference and read on every bind, so it must be non-null and any change needs an
     * adapter notification.
     */
    private List<MylimitBean.DataBean> mlist;
    private Context mcontext;

    public MyLimitAdapter(List<MylimitBean.DataBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Concatenating "" shows a null name as the text "null".
        myViewHolder.mTv_name.setText(mlist.get(position).getName() + "");
        // RoundedCorners takes a radius in pixels, here 10. The same default drawable is used
        // while loading and when the load fails, so the row is never left blank.
        Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(position).getPictureUrl())
                .apply(new RequestOptions().transform(new Transformation[]{new RoundedCorners(10)})
                        .placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv_tu);
        // Only an exact match on this full insurer name selects icon_limit_yg. Every other name,
        // null included, gets icon_limit_rb.
        if ("阳光财产保险股份有限公司".equals(mlist.get(position).getName())) {
            myViewHolder.iv_ys.setImageResource(R.drawable.icon_limit_yg);
        } else {
            myViewHolder.iv_ys.setImageResource(R.drawable.icon_limit_rb);
        }
        // "0" (apply to open) and "2" (under review) share a layout: advantages image visible,
        // amount block hidden, white text on red. "1" swaps them, showing the amounts with an
        // outlined "increase limit" button.
        if ("0".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_msg.setText("保险服务优势");
            myViewHolder.iv_ys.setVisibility(View.VISIBLE);
            myViewHolder.li_ed.setVisibility(View.GONE);
            myViewHolder.tv_type.setText("申请开通");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.white));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_hometab_red);
        } else if ("2".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_msg.setText("保险服务优势");
            myViewHolder.iv_ys.setVisibility(View.VISIBLE);
            myViewHolder.li_ed.setVisibility(View.GONE);
            myViewHolder.tv_type.setText("审核中");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.white));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_hometab_red);
        } else if ("1".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_msg.setText("额度信息");
            myViewHolder.iv_ys.setVisibility(View.GONE);
            myViewHolder.li_ed.setVisibility(View.VISIBLE);
            myViewHolder.tv_type.setText("增加额度");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_limitadd_red);
        }
        // Each amount goes through NumberUtils.numberfMoney and gets the currency suffix 元.
        if (mlist.get(position).getRemainAmount() != null && !"".equals(mlist.get(position).getRemainAmount())) {
            myViewHolder.tv_syed.setText(NumberUtils.numberfMoney(mlist.get(position).getRemainAmount()) + "元");
        }
        if (mlist.get(position).getTotalAmount() != null && !"".equals(mlist.get(position).getTotalAmount())) {
            myViewHolder.tv_alled.setText(NumberUtils.numberfMoney(mlist.get(position).getTotalAmount()) + "元");
        }
        if (mlist.get(position).getOccuAmount() != null && !"".equals(mlist.get(position).getOccuAmount())) {
            myViewHolder.tv_yyed.setText(NumberUtils.numberfMoney(mlist.get(position).getOccuAmount()) + "元");
        }
        // The listener is not given the status, so it must read the entry at the position it
        // receives to tell apart opening, review and increase.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_type, pos);
                }

            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.limit_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_type;
        TextView tv_msg;
        TextView tv_syed;
        TextView tv_alled;
        TextView tv_yyed;
        ImageView iv_tu;
        ImageView iv_ys;
        LinearLayout li_ed;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.limit_item_tvname);
            tv_type = view.findViewById(R.id.limit_item_tvtype);
            tv_msg = view.findViewById(R.id.limit_item_tvmsg);
            tv_syed = view.findViewById(R.id.limit_item_tvsyed);
            tv_alled = view.findViewById(R.id.limit_item_tvalled);
            tv_yyed = view.findViewById(R.id.limit_item_tvyyed);
            iv_tu = view.findViewById(R.id.limit_item_iv);
            iv_ys = view.findViewById(R.id.limit_item_ivys);
            li_ed = view.findViewById(R.id.limit_item_lied);
        }
    }
}
