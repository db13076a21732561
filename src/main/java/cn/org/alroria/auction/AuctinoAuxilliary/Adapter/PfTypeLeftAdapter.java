/*
 * Shows a single-selection list of first-level type names, one pf_courtcity_item_layout row per
 * UnderlyTypeOneBean. The selected index lives in isCheck: a row click stores its position there,
 * tells the caller, then redraws all rows so the chosen row gets font_c1 text on the write
 * background and the rest font_6 on bg_ef. setIscheck lets the caller pick the selection from
 * outside without a redraw.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeOneBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfTypeLeftAdapter extends RecyclerView.Adapter<PfTypeLeftAdapter.MyViewHolder> {
    private List<UnderlyTypeOneBean> mlist;
    private Context mcontext;
    /**
     * Index of the highlighted row; the starting -1 matches no row, so nothing is highlighted
     * until a click or setIscheck.
     */
    private int isCheck = -1;

    /*
     * 构造函数
     */
    public PfTypeLeftAdapter(List<UnderlyTypeOneBean> list, Context context) {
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
        // Only stores the index; the caller must refresh the adapter before the new highlight
        // appears.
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
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        myViewHolder.mTv_name.setText("" + mlist.get(i).getStandardName());
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    // Example: tapping the third row stores 2, so after the redraw only the row
                    // bound with i == 2 is highlighted.
                    isCheck = position;
                    // This red is short-lived: notifyDataSetChanged below rebinds the row and
                    // replaces it with font_c1.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                    // Rebinds every row so the previously selected one loses its highlight.
                    notifyDataSetChanged();
                }
            });
        }
        // Text and background are set on every bind, so a recycled holder never keeps another
        // row's highlight.
        if (isCheck == i) {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.write));
        } else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.bg_ef));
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
