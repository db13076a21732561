/*
 * Binds ProvinceBean entries as province-name rows. The row at isCheck is highlighted in
 * actionsheet_red, and all others are shown in font_6. The highlighted index comes only from
 * setIsCheck. Rows forward clicks, with their layout position, to a listener set before binding,
 * so the caller handles both the selection and the redrawing.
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

public class JudicialLocationLeftAdapter extends RecyclerView.Adapter<JudicialLocationLeftAdapter.MyViewHolder> {

    private List<ProvinceBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no province is highlighted at first.
     */
    private int isCheck = -1;

    public JudicialLocationLeftAdapter(List<ProvinceBean> mlist, Context mcontext) {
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
     * Stores the index only; the caller must notify the adapter for the colours to change.
     */
    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        myViewHolder.mTv_name.setText("" + mlist.get(position).getProName());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int layoutPosition = myViewHolder.getLayoutPosition();
                    // The layout position is taken at click time, so it matches the current order
                    // of the list.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
        // Both branches recolour the name, so a recycled row does not keep the highlight. For
        // example, isCheck 0 makes only the first province red.
        if (isCheck == position) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }

    @NonNull
    @Override
    public JudicialLocationLeftAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assets_droptype_item_layout, viewGroup, false);
        return new JudicialLocationLeftAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_droptype_item_tvname);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
