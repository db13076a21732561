/*
 * Shows insurance policy records in a RecyclerView, one row per item of the list passed to the
 * constructor. onCreateViewHolder inflates a row and MyViewHolder looks up its views once.
 * onBindViewHolder then fills each row with the institution name, lot name, apply date, approved
 * amount, a status label and an institution icon. Taps on a row or on its pay button go to the
 * OnItemClickListener, which has to be registered before rows are bound.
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

import cn.org.alroria.auction.My.Bean.MyPolicyListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class BasePolicyAdapter extends RecyclerView.Adapter<BasePolicyAdapter.MyViewHolder> {

    /**
     * Kept by reference and never copied, so it must not be null, and changes the caller makes to
     * it appear only after a notify call on the adapter.
     */
    private List<MyPolicyListBean.DataBean.ItemBean> mlist;

    private Context mcontext;

    public BasePolicyAdapter(List<MyPolicyListBean.DataBean.ItemBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    /**
     * Read only while binding: rows bound before setOnItemClickListener is called get no click
     * handlers until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener; //声明监听

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    /**
     * 为方法赋值（将所用数据与item关联）
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // 取出一条数据
        holder.mTv_name.setText("" + mlist.get(position).getMechanismName()); // 机构名称
        holder.tv_lotname.setText("" + mlist.get(position).getLotName());
        holder.tv_time.setText("" + mlist.get(position).getApplyDate());
        // A null or empty approved quota shows 无 (none) and is never passed to number formatting.
        if (mlist.get(position).getApprovalQuota() == null || "".equals(mlist.get(position).getApprovalQuota())) {
            holder.tv_money.setText("无");
        } else {
            // Otherwise the value is formatted by NumberUtils.numberfMoney and suffixed with 元
            // (yuan).
            holder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(position).getApprovalQuota())+"元");
        }
        // 按保单状态显示状态文字，仅待支付时显示支付按钮
        if ("1".equals(mlist.get(position).getInsPolicyStatus())) {
            // Status codes are compared as strings: 1 under review, 2 rejected, 3 or 4 awaiting
            // payment, 5 awaiting issue, 6 issue failed, 7 to 10 and 14 issued, 11 surrendered, 12
            // cancelled, 13 voided. For example, status 4 reaches the third branch and shows 待支付
            // with the pay button.
            holder.tv_type.setText("审核中");
            holder.tv_zf.setVisibility(View.GONE);
        } else if ("2".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("已拒绝");
            holder.tv_zf.setVisibility(View.GONE);
        } else if ("3".equals(mlist.get(position).getInsPolicyStatus()) || "4".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("待支付");
            // Only codes 3 and 4 make the pay button visible; every other matched branch hides it,
            // because the row view may be recycled from a row that showed it.
            holder.tv_zf.setVisibility(View.VISIBLE);
        } else if ("7".equals(mlist.get(position).getInsPolicyStatus()) || "8".equals(mlist.get(position).getInsPolicyStatus()) ||
                "9".equals(mlist.get(position).getInsPolicyStatus()) || "10".equals(mlist.get(position).getInsPolicyStatus()) ||
                "14".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("已出单");
            holder.tv_zf.setVisibility(View.GONE);
        } else if ("11".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("已退保");
            holder.tv_zf.setVisibility(View.GONE);
        } else if ("12".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("保单已取消");
            holder.tv_zf.setVisibility(View.GONE);
        } else if ("13".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("保单已作废");
            holder.tv_zf.setVisibility(View.GONE);
        }  else if ("5".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("待出单");
            holder.tv_zf.setVisibility(View.GONE);
        }  else if ("6".equals(mlist.get(position).getInsPolicyStatus())) {
            holder.tv_type.setText("出单失败");
            holder.tv_zf.setVisibility(View.GONE);
        }

        // The icon is chosen by exact match of the institution name against one fixed name; any
        // other name, including null, gets the other icon.
        if ("阳光财产保险股份有限公司".equals(mlist.get(position).getMechanismName())) {
            holder.iv_tu.setImageResource(R.drawable.icon_bx_yg);
        } else {
            holder.iv_tu.setImageResource(R.drawable.icon_bx_rb);
        }


        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from the bind
                    // argument, because the holder can move after binding and the captured index
                    // would then point at the wrong item.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.tv_zf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // The pay button reports the same position through a separate callback, so the
                    // listener can tell a pay tap from a row tap.
                    mOnItemClickListener.onItemZfClick(holder.itemView, position);
                }
            });
        }

    }


    /**
     * 创建view，引用布局
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.basepolicy_item_layout, parent, false);

        return new MyViewHolder(view);
    }


    /**
     * 获得控件，相当于findviewbyID
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name, tv_type, tv_time, tv_lotname, tv_money, tv_xq,tv_zf;
        ImageView iv_tu;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 获取控件(findviewbyID)
            mTv_name = (TextView) itemView.findViewById(R.id.basepolicy_item_tvname); // 机构名字
            tv_type = (TextView) itemView.findViewById(R.id.basepolicy_item_tvtype);
            tv_time = (TextView) itemView.findViewById(R.id.basepolicy_item_tvtime);
            tv_lotname = (TextView) itemView.findViewById(R.id.basepolicy_item_tvlotname);
            tv_money = (TextView) itemView.findViewById(R.id.basepolicy_item_tvbx);
            tv_xq = (TextView) itemView.findViewById(R.id.basepolicy_item_tvxq);
            iv_tu = (ImageView) itemView.findViewById(R.id.basepolicy_item_iv);
            tv_zf = (TextView) itemView.findViewById(R.id.basepolicy_item_tvzf);
        }
    }


    // define interface 定义回调方法
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemZfClick(View view, int position);

    }


}
