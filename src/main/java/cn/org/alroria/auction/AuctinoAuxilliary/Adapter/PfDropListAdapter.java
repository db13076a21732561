/*
 * Shows a drop-down list of names in which one row can be marked as selected, shown with red text
 * and a visible check icon. The selected position lives in isCheck, preset through setIscheck or
 * set by tapping a row; -1 leaves all rows unmarked. A tap saves the row's layout position, passes
 * the row and position to the listener, and refreshes every row so that the mark and color appear
 * only on the saved index.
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

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfDropListAdapter  extends RecyclerView.Adapter<PfDropListAdapter.MyViewHolder> {
    private List<TerraceBean> mlist;
    private Context mcontext;
    /**
     * Marked row index; -1 matches no position, so no row shows the check icon.
     */
    private int isCheck = -1;

    public PfDropListAdapter(List<TerraceBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        return 0;
    }

    /**
     * Changes only the stored index; the adapter must be notified for rows to redraw with the new
     * mark.
     */
    public void setIscheck(int ii){
        isCheck =ii;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {

        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    isCheck = position;
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                    // Rebinding all rows moves the check icon off the old row, since only the bind
                    // step below sets its visibility.
                    notifyDataSetChanged();
                }
            });
        }

        // Text color and icon visibility are both set on every bind, so a recycled holder never
        // keeps an earlier row's mark.
        if(isCheck == i){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            // INVISIBLE rather than GONE keeps the icon's space, so unselected names line up with
            // the selected one.
            myViewHolder.iv_yes.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assets_drop_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_yes;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mTv_name = (TextView) itemView.findViewById(R.id.assets_drop_item_tvname);
            iv_yes = (ImageView) itemView.findViewById(R.id.assets_drop_item_ivyes);
        }
    }
}
