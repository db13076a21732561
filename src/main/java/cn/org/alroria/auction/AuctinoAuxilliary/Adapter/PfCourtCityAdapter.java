/*
 * Shows city names as a single-choice list, with the chosen row drawn in one text color and the
 * rest in another. One index, isCheck, holds the choice; it can be preset with setIscheck or
 * changed by tapping a row, and -1 leaves every row unselected. On a tap the adapter records the
 * layout position, calls the listener with the row view and position, and then redraws all rows so
 * the highlight moves to the new index.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CitiesBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfCourtCityAdapter extends RecyclerView.Adapter<PfCourtCityAdapter.MyViewHolder> {
    private List<CitiesBean> mlist;
    private Context mcontext;
    /**
     * Chosen row index shared by all binds; -1 equals no position, so no row starts highlighted.
     */
    private int isCheck = -1;

    public PfCourtCityAdapter(List<CitiesBean> mlist, Context mcontext) {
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
     * Does not trigger a redraw by itself; notify the adapter afterwards so rows rebind against
     * the new index.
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
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    isCheck = position;
                    // Overwritten as soon as notifyDataSetChanged rebinds this row, which then
                    // applies font_c1 because isCheck now equals its position.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                    // Redrawing every row is what clears the old selection, since only the bind
                    // step below sets the colors.
                    notifyDataSetChanged();
                }
            });
        }

        // The color is reset in both branches, so a recycled holder loses any highlight left from
        // the row it showed before.
        if(isCheck == i){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
        }else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_courtcity_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.pf_courtcity_tvname);
        }
    }
}
