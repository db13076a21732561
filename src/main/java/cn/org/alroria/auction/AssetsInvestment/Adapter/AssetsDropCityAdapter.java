/*
 * Lists the cities of one province as text rows and marks one chosen row with red text. The chosen
 * index lives in isCheck, and only setIsCheck changes it; the adapter never updates it on click.
 * The caller must therefore set the index and refresh the list itself. Clicks are forwarded to an
 * optional listener together with the row's layout position.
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

public class AssetsDropCityAdapter extends RecyclerView.Adapter<AssetsDropCityAdapter.MyViewHolder>{
    private List<ProvinceBean.CitiesBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no row is marked, since no adapter position is negative.
     */
    private int isCheck = -1;

    //构造器
    public AssetsDropCityAdapter(List<ProvinceBean.CitiesBean> data, Context context) {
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
     * This only stores the index, and rows repaint on their next bind, so call
     * notifyDataSetChanged afterwards for the mark to move.
     */
    public void setIsCheck(int i ){
        this.isCheck=i;
    }

    //实现点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        myViewHolder.mTv_name.setText("" + mlist.get(position).getCityName());

        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取当前位置
                    int pos = myViewHolder.getLayoutPosition();
                    // The listener only reports the tap; selecting the row is left to the caller
                    // through setIsCheck.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
        // Both colors are set on every bind because a recycled view otherwise keeps the color of
        // the row it showed before.
        if(isCheck==position){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same item_province_text row layout as AssetsDropLeftAdapter.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_province_text, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
