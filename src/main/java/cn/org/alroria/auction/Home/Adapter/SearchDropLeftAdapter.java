/*
 * Shows a list of province entries in a RecyclerView, one row per entry, each row showing the
 * province name. The row whose index equals isCheck is drawn in the red color and every other row
 * in font_6. A click listener set before rows are bound reports the row's current layout position.
 * setIsCheck only stores the index, so the caller must notify the adapter for the new highlight to
 * appear.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.org.alroria.auction.Home.Bean.SearchLocationBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class SearchDropLeftAdapter extends RecyclerView.Adapter<SearchDropLeftAdapter.MyViewHolder> {
    /**
     * Starts at -1, which matches no position, so no row is highlighted until setIsCheck is
     * called.
     */
    private int isCheck = -1;
    private List<SearchLocationBean.LotCountOfProvinceDTOListBean> mlist;
    private SearchDropLeftAdapter.OnItemClickListener mOnItemClickListener;
    private Context mcontext;

    public SearchDropLeftAdapter(List<SearchLocationBean.LotCountOfProvinceDTOListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    public void setOnItemClickListener(SearchDropLeftAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Rows already on screen keep their old color until they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public SearchDropLeftAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_droptype_item_layout, parent,
                false);
        return new SearchDropLeftAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchDropLeftAdapter.MyViewHolder myViewHolder, int position) {
        // Concatenating with "" makes a null province name show as the text "null" instead of
        // throwing.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getProvinceName());
        // 点击事件
        if (mOnItemClickListener != null) {
            // The listener is attached only while binding, so a listener set later reaches only
            // rows bound after that.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects any moves since the row
                    // was bound.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }

        // Both branches set a color because holders are recycled; without the else a reused row
        // could keep the red of an earlier one.
        if (isCheck == position) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }

    @Override
    public int getItemCount() {
        // mlist must not be null, or size() throws; an empty list gives 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_droptype_item_tvname);

        }
    }

    /**
     * Receives the clicked row view and its layout position at click time.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

    }
}
