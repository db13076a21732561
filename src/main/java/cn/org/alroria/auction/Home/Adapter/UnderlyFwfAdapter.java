/*
 * Lists the tiers of a tiered fee schedule. Each row shows a price band built from the tier's gte
 * and lt bounds, plus the tier's rate as a percentage. The first row, the last row and the rows
 * between use different wording. Clicks pass the row's current position to an optional listener.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.List;

public class UnderlyFwfAdapter extends RecyclerView.Adapter<UnderlyFwfAdapter.MyViewHolder> {
    private List<UnderlyDeBean.LadderArrayBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public UnderlyFwfAdapter(List<UnderlyDeBean.LadderArrayBean> mlist, Context mcontext) {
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

    /**
     * 自定义点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull UnderlyFwfAdapter.MyViewHolder holder, int position) {
        // Position 0 is checked first, so a one-tier list shows only "not more than lt yuan". The
        // last row uses only gte as an open band ("the part over gte yuan"), and middle rows show
        // "the part over gte up to lt yuan".
        if(position==0){
            holder.tv_name.setText("不超过"+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getLt()))+"元的");
        }else if(position==mlist.size()-1){
            holder.tv_name.setText("超过"+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getGte()))+"元的部分");
        }else{
            holder.tv_name.setText("超过"+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getGte()))+"元至"+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getLt()))+"元的部分");
        }
        // A null or empty rate blanks the text, so a recycled holder does not keep the previous
        // tier's percentage.
        if(mlist.get(position).getRate()!=null&&!"".equals(mlist.get(position).getRate())){
            // The stored rate is a fraction: "0.05" gives 100 × 0.05 = 5.0, which is passed to
            // NumberUtils.formatNumber with 2 and true before the % sign is appended.
            double rate = NumberUtils.formatNumber((100 * Double.parseDouble(mlist.get(position).getRate())), 2, true);
            holder.tv_fl.setText(rate+"%");
        }else{
            holder.tv_fl.setText("");
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the reported position matches the current layout; no
                    // redraw follows, since nothing here depends on clicks.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public UnderlyFwfAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underlyfwf_itemlayout, parent, false);
        return new UnderlyFwfAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_fl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.underly_fwf_tvname);
            tv_fl = (TextView) itemView.findViewById(R.id.underly_fwf_tvfl);
        }
    }
}
