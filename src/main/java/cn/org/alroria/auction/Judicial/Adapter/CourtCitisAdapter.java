/*
 * Lists city names as a single-choice column: the row at isCheck takes the selected text and
 * background colours, and all other rows take the unselected pair. A tap does not change isCheck,
 * so the listener only learns the tapped layout position and must call setIscheck for the
 * highlight to move. Listeners take effect only for rows bound after they are set.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.CourtCitiesBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 法院-城市列表Adapter：单选，选中的城市红色显示。
 */
public class CourtCitisAdapter extends RecyclerView.Adapter<CourtCitisAdapter.MyViewHolder> {
    private List<CourtCitiesBean> mlist;
    private Context mcontext;
    /**
     * Stays -1 until setIscheck is called, so no city starts highlighted; an index past the end of
     * the list also highlights nothing.
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;

    public CourtCitisAdapter(List<CourtCitiesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setIscheck(int ii) {
        isCheck = ii;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // Prefixing "" shows a null name as the text "null".
        myViewHolder.mTv_name.setText("" + mlist.get(i).getName());
        if (isCheck == i) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            // Both branches set the text colour and the row background, because a recycled row
            // keeps the colours of its last binding.
            myViewHolder.itemView.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.itemView.setBackgroundColor(mcontext.getResources().getColor(R.color.color_f5f5f5));
        }
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, a tap on the third city sends position 2, and calling
                    // setIscheck(2) then redraws every row with that city selected.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.courtcitis_left_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.courtcitis_left_item_tvname);
        }
    }
}
