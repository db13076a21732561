/*
 * Binds auction lot entries into RecyclerView rows. Each row shows an image that Glide loads from
 * the API base URL joined to the lot's picture path, the lot name, a disposing-institution line,
 * and a status badge whose text, text colour and background depend on the lot status code. Row
 * clicks go to an optional listener with the current layout position. That listener must be set
 * before binding, because the click handler is attached in onBindViewHolder.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeDeBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PfNoticeDeAdapter extends RecyclerView.Adapter<PfNoticeDeAdapter.MyViewHolder> {

    /**
     * Held by reference: the adapter reads the caller's list directly on every bind and count.
     */
    private List<PfNoticeDeBean.LotBean> mlist;
    private Context mcontext;

    public PfNoticeDeAdapter(List<PfNoticeDeBean.LotBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }



    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Only rows bound after this call get a click handler, because binding checks for the
     * listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_notice_de_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {


            Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(i).getPicPath()).apply(new RequestOptions().placeholder(R.drawable.icon_mo).error(R.drawable.icon_mo)).into(holder.iv_tu);


        holder.tv_name.setText("" + mlist.get(i).getName());

        // The label prefix is always written. When the court name is null or empty, only the
        // prefix appears. Writing text in both branches clears the name a recycled holder showed
        // before.
        if (mlist.get(i).getCourtName() != null && !"".equals(mlist.get(i).getCourtName())) {
            holder.tv_company.setText("处置机构：" + mlist.get(i).getCourtName());
        }else{
            holder.tv_company.setText("处置机构：");
        }


        // The badge is shown only for a non-empty status. Codes "10" and "20" use font_49 text on
        // the white-shaped background. "30" uses white text on green, "40" white on red, and "50"
        // to "90" white on gray.
        if (mlist.get(i).getLotStatus() != null && !"".equals(mlist.get(i).getLotStatus())) {
            holder.tv_type.setVisibility(View.VISIBLE);
            // The codes are compared as strings, so a status of "10" matches but a numeric-looking
            // "10.0" or " 10" does not.
            if ("10".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("调查中");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            } else if ("20".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("调查完成");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            } else if ("30".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("即将开始");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_greenbg);
            } else if ("40".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("正在进行");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            } else if ("50".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("已流拍");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("60".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("已成交");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("70".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("已中止");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("80".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("已撤回");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("90".equals(mlist.get(i).getLotStatus())) {
                holder.tv_type.setText("已暂缓");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }
        }else{
            // A null or empty status hides the badge completely instead of showing an empty label.
            holder.tv_type.setVisibility(View.GONE);
        }
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time from the holder, so it stays correct if
                    // rows moved since this bind.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }


    /**
     * Caches the name, institution, status and image views so binding only assigns values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tu;
        TextView tv_name, tv_company, tv_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.pfnotice_de_item_tvname);
            tv_company = itemView.findViewById(R.id.pfnotice_de_item_tvcompany);
            tv_type = itemView.findViewById(R.id.pfnotice_de_item_tvtype);
            iv_tu = itemView.findViewById(R.id.pfnotice_de_item_iv);
        }
    }
}
