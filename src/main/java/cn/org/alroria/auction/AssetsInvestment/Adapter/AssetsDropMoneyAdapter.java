/*
 * Shows a single-choice list of titled items, marking the chosen row with a red title and a
 * visible check image. The chosen position lives in isCheck. A click updates it, reports the
 * position to the listener, then refreshes the whole list so onBindViewHolder recolors every row
 * from isCheck. setIscheck lets the caller preselect a row, or clear the choice with -1.
 * setOnItemClickListener must be called before rows are bound, because the click handler is
 * attached only when a listener is present at bind time.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class AssetsDropMoneyAdapter extends RecyclerView.Adapter<AssetsDropMoneyAdapter.MyViewHolder> {
    private List<AssetsMoneyBean> mlist;
    private Context mcontext;
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    private int isCheck = -1;//设置默认选
    private OnItemClickListener mOnItemClickListener;// 声明接口

    public AssetsDropMoneyAdapter(List<AssetsMoneyBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist.size()==0?0:mlist.size();
    }

    public void setIscheck(int ischeck) {
        this.isCheck = ischeck;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Concatenating with "" makes a null title show as the text "null" instead of throwing.
        myViewHolder.mTv_name.setText(""+mlist.get(position).getTitle());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's layout position when the click happens, not the position
                    // captured at bind time, because a recycled holder may now show another row.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    isCheck = layoutPosition;
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                    // The full refresh clears the highlight from the previously chosen row; the
                    // setTextColor above recolors only the clicked row.
                    notifyDataSetChanged();
                }
            });
        }
        // Runs on every bind, so a recycled holder loses any highlight left from the row it showed
        // before.
        if (isCheck==position) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.iv_yes.setVisibility(View.INVISIBLE);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_drop_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_yes;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_drop_item_tvname);
            iv_yes = itemView.findViewById(R.id.assets_drop_item_ivyes);
        }
    }
}
