/*
 * Binds MyIconModel names as single-choice chips. The chip at isCheck gets font_c1 text on
 * shape_drop_ybg, and the others get font_3 on shape_drop_nbg. The selection can be set from
 * outside with setIsCheck. A click also stores the clicked layout position in isCheck itself,
 * forwards it to the listener, and then calls notifyDataSetChanged, so both the old and the new
 * chip bind again with their styles.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;

import java.util.List;

public class JudicialTypeAdapter extends RecyclerView.Adapter<JudicialTypeAdapter.MyViewHolder> {

    private List<MyIconModel> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 leaves every chip unselected until a click or setIsCheck sets an index.
     */
    private int isCheck = -1;

    public JudicialTypeAdapter(List<MyIconModel> mlist, Context mcontext) {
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

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int layoutPosition = myViewHolder.getLayoutPosition();
                    // For example, with chip 1 selected, tapping chip 3 sets isCheck to 3. The
                    // rebind then styles chip 3 as selected and restores chip 1.
                    isCheck = layoutPosition;
                    // This red lasts only until the rebind triggered below, which gives the
                    // selected chip font_c1.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                    notifyDataSetChanged();
                }
            });
        }
        // Text colour and background are set in both branches, so recycled chips never keep the
        // selected look.
        if (isCheck == position) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_drop_ybg);
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_drop_nbg);
        }
    }

    @NonNull
    @Override
    public JudicialTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_item_layout, viewGroup, false);
        return new JudicialTypeAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id._drop_item_tvname);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
