/*
 * Shows a single-selection list of second-level type names, one pf_courtcity_item_layout row per
 * UnderlyTypeTwoBean. A row click records its position in isCheck, tells the caller, then redraws
 * all rows so the chosen row's text turns font_c1 and the rest font_6. setIscheck sets the
 * selection from outside without redrawing.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeTwoBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfTypeRightAdapter extends RecyclerView.Adapter<PfTypeRightAdapter.MyViewHolder> {
    private List<UnderlyTypeTwoBean> mlist;
    private Context mcontext;
    /**
     * Index of the highlighted row; -1 matches no row, so nothing is highlighted at first.
     */
    private int isCheck = -1;

    /*
     * 构造函数
     */
    public PfTypeRightAdapter(List<UnderlyTypeTwoBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    /*
     * 返回记录总数
     */
    @Override
    public int getItemCount() {
        // Both branches yield mlist.size(); the list must not be null.
        return (mlist.size() != 0) ? mlist.size() : 0;
    }

    public void setIscheck(int isCheck) {
        // Only stores the index; the caller must refresh the adapter for it to show.
        this.isCheck = isCheck;
    }

    //条目点击回调接口
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The "" prefix turns a null name into the text "null".
        myViewHolder.mTv_name.setText("" + mlist.get(i).getSecondaryName());
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    // Example: tapping the first row stores 0, and the redraw highlights only the
                    // row bound with i == 0.
                    isCheck = position;
                    // Overwritten to font_c1 as soon as notifyDataSetChanged below rebinds this
                    // row.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                    // Redraws every row so the earlier selection is cleared.
                    notifyDataSetChanged();
                }
            });
        }
        // Only the text color marks the selection; the background is left as the layout sets it.
        if (isCheck == i) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }

    /*
     * 创建ViewHolder
     */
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
            this.mTv_name = (TextView) itemView.findViewById(R.id.pf_courtcity_tvname);
        }
    }

    //定义条目点击监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, int scostPosition);
    }
}
