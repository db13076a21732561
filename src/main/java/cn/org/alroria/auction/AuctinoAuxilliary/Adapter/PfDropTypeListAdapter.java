/*
 * Shows type names as tags with a single selection, where the chosen tag gets a highlighted
 * background and red text. The selection is the index isCheck: setSelectData sets it, setDelData
 * clears it to -1, and a tap sets it to that row's layout position. After a tap the listener gets
 * the tapped name view and its position, then all rows rebind so that only the chosen index keeps
 * the highlighted look.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfDropTypeListAdapter extends RecyclerView.Adapter<PfDropTypeListAdapter.MyViewHolder> {
    private List<TerraceBean> mlist;
    private Context mcontext;
    /**
     * Chosen tag index; -1 means no tag is chosen because no bind position is negative.
     */
    private int isCheck = -1;

    public PfDropTypeListAdapter(List<TerraceBean> mlist, Context mcontext) {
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
     * Neither this nor setDelData redraws the list; the caller notifies the adapter for the change
     * to show.
     */
    public void setSelectData(int ii){
        isCheck =ii;
    }

    /**
     * Clears the choice by setting the index back to -1, the same value the adapter starts with.
     */
    public void setDelData(){
        isCheck =-1;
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

                    // The background set here is applied again by the rebind below, since isCheck
                    // now equals this position.
                    myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);

                    // The listener receives the name text view rather than the whole row view,
                    // unlike the other list adapters.
                    mOnItemClickListener.onItemClick(myViewHolder.mTv_name, position);
                    // A full rebind is what returns the tag chosen before to the plain background.
                    notifyDataSetChanged();
                }
            });
        }

        // Background and color are set in both branches, so a recycled holder drops the look of
        // the tag it showed before.
        if(isCheck == i){
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        }else {
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assets_dropmore_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }
}
