/*
 * Lists an account's limit application records, one limithistory_item_layout row per entry. Each
 * row shows the insurer name and icon, review status, creation time, application code, three
 * formatted amounts and the kind of application. The status and kind fields are string codes
 * mapped to fixed labels. An optional listener fires only on the review-status text and receives
 * that view with the row's current position.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.MylimitHistoryBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class MyLimitHistoryAdapter extends RecyclerView.Adapter<MyLimitHistoryAdapter.MyViewHolder> {
    /**
     * Must be non-null, since getItemCount and onBindViewHolder index into it directly.
     */
    private List<MylimitHistoryBean.DataBean> mlist;
    private Context mcontext;

    public MyLimitHistoryAdapter(List<MylimitHistoryBean.DataBean> mlist, Context mcontext) {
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
        // The insurer name comes from getInsuranceMechanism, and a null value is shown as "null".
        myViewHolder.mTv_name.setText(mlist.get(position).getInsuranceMechanism() + "");
        // Status codes map to review labels and colours: "0" not passed in font_c1, "2" under
        // review in font_e4, "1" passed in font_3.
        if ("0".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_type.setText("未通过");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
        } else if ("2".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_type.setText("审核中");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_e4));
        } else if ("1".equals(mlist.get(position).getStatus())) {
            myViewHolder.tv_type.setText("已通过");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
        }
        // Creation time and application code are shown as received, with no formatting. A null
        // shows as "null".
        myViewHolder.tv_time.setText(mlist.get(position).getCreatedTime() + "");
        myViewHolder.tv_bh.setText(mlist.get(position).getAppQuotaCode() + "");
        // Each amount is formatted by NumberUtils.numberfMoney with the suffix 元. A missing value
        // clears the view so a recycled row never keeps another record's amount.
        if (mlist.get(position).getAppQuota() != null && !"".equals(mlist.get(position).getAppQuota())) {
            myViewHolder.tv_sqje.setText(NumberUtils.numberfMoney(mlist.get(position).getAppQuota()) + "元");
        } else {
            myViewHolder.tv_sqje.setText("");
        }
        if (mlist.get(position).getTotalAmount() != null && !"".equals(mlist.get(position).getTotalAmount())) {
            myViewHolder.tv_all.setText(NumberUtils.numberfMoney(mlist.get(position).getTotalAmount()) + "元");
        } else {
            myViewHolder.tv_all.setText("");
        }
        if (mlist.get(position).getVariAmount() != null && !"".equals(mlist.get(position).getVariAmount())) {
            myViewHolder.tv_fpje.setText(NumberUtils.numberfMoney(mlist.get(position).getVariAmount()) + "元");
        } else {
            myViewHolder.tv_fpje.setText("");
        }
        // applyType codes label the application: "1" opening, "2" limit increase, "3" policy
        // occupation.
        if ("1".equals(mlist.get(position).getApplyType())) {
            myViewHolder.tv_status.setText("开通");
        } else if ("2".equals(mlist.get(position).getApplyType())) {
            myViewHolder.tv_status.setText("增加额度");
        } else if ("3".equals(mlist.get(position).getApplyType())) {
            myViewHolder.tv_status.setText("保单占用");
        }
        // The icon is chosen by an exact match on the full insurer name. Every other name, null
        // included, gets icon_bx_rb.
        if ("阳光财产保险股份有限公司".equals(mlist.get(position).getInsuranceMechanism())) {
            myViewHolder.iv_tu.setImageResource(R.drawable.icon_bx_yg);
        } else {
            myViewHolder.iv_tu.setImageResource(R.drawable.icon_bx_rb);
        }
        if (mOnItemClickListener != null) {
            // The click target is the review-status text, not the whole row, and that view is what
            // the listener receives.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.limithistory_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_type;
        ImageView iv_tu;
        TextView tv_time;
        TextView tv_bh;
        TextView tv_sqje;
        TextView tv_fpje;
        TextView tv_all;
        TextView tv_status;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.limithistory_item_tvname);
            tv_type = view.findViewById(R.id.limithistory_item_tvtype);
            iv_tu = view.findViewById(R.id.limithistory_item_iv);
            // These ids share the limit_item_ prefix, but they are looked up inside the inflated
            // limithistory_item_layout row.
            tv_time = view.findViewById(R.id.limit_item_tvsj);
            tv_bh = view.findViewById(R.id.limit_item_tvbm);
            tv_sqje = view.findViewById(R.id.limit_item_tvje);
            tv_fpje = view.findViewById(R.id.limit_item_tvfp);
            tv_all = view.findViewById(R.id.limit_item_tvall);
            tv_status = view.findViewById(R.id.limit_item_tvyw);
        }
    }
}
