/*
 * Lists provinces by name, one text row per ProvinceBean. The chosen row gets red text on white,
 * and the others get dark text on a light background. The chosen index is held in isCheck and
 * changed only by setIsCheck. A click therefore only reports the layout position to the listener,
 * and the caller decides whether to select that row and refresh.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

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

public class AssetsDropLeftAdapter extends RecyclerView.Adapter<AssetsDropLeftAdapter.MyViewHolder>{
    private List<ProvinceBean> mlist;
    private Context mcontext;
    private AssetsDropLeftAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * -1 leaves every row in the unselected style.
     */
    private int isCheck = -1;

    //构造器
    public AssetsDropLeftAdapter(List<ProvinceBean> data, Context context) {
        this.mlist = data;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Stores the index without notifying, so pair it with notifyDataSetChanged, or
     * notifyItemChanged for the old and new index, to repaint.
     */
    public void setIsCheck(int i ){
        this.isCheck=i;
    }

    //实现点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AssetsDropLeftAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final AssetsDropLeftAdapter.MyViewHolder myViewHolder, final int position) {
        // A null province name shows as "null" through the string concatenation.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getProName());

        // Without a listener, rows get no click handler at all, so tapping them does nothing.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取当前位置
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
        // Text color and background are both set on each bind so a recycled row that was selected
        // does not keep the white background.
        if(isCheck==position){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.color_f5f5f5));
        }
    }

    @NonNull
    @Override
    public AssetsDropLeftAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_province_text, viewGroup, false);
        return new AssetsDropLeftAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
