/*
 * Binds ProvinceBean.CitiesBean entries as city-name rows. The row whose index equals isCheck is
 * coloured actionsheet_red, and every other row font_6. The selected index changes only through
 * setIsCheck, so the caller decides the selection and has to notify the adapter to redraw. When a
 * listener was set before binding, a row click is forwarded with the row view and its layout
 * position.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class JudicialCityAdapter extends RecyclerView.Adapter<JudicialCityAdapter.MyViewHolder> {

    private List<ProvinceBean.CitiesBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int isCheck = -1;

    public JudicialCityAdapter(List<ProvinceBean.CitiesBean> mlist, Context mcontext) {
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
     * Only stores the index; rows keep their colours until the adapter is notified and they
     * rebind.
     */
    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        myViewHolder.mTv_name.setText("" + mlist.get(position).getCityName());
        // The count view is hidden on every bind, although its colour is still kept in step below.
        myViewHolder.mTv_num.setVisibility(View.GONE);
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
        // Both branches set a colour because holders are recycled, and a reused row would
        // otherwise keep the red. For example, isCheck 2 turns row 2 red and rows 0, 1 and 3
        // font_6.
        if (isCheck == position) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }

    @NonNull
    @Override
    public JudicialCityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_dropcity_item_layout, viewGroup, false);
        return new JudicialCityAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_num;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.search_dropcity_item_tvname);
            mTv_num = itemView.findViewById(R.id.search_dropcity_item_tvnum);
        }
    }

    /**
     * Callback that receives the tapped row view and its layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
