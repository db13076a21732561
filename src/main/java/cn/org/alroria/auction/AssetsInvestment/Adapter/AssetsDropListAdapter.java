/*
 * Renders a list of strings as single-choice rows with a check image. A tap stores the layout
 * position in isCheck, paints the tapped text at once, and calls the listener. It then refreshes
 * every row so only the chosen one keeps the red text and visible check. setIscheck presets or
 * clears the choice from outside but does not refresh.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.List;

public class AssetsDropListAdapter extends RecyclerView.Adapter<AssetsDropListAdapter.MyViewHolder>{
    private List<String> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the chosen row; -1 marks none.
     */
    private int isCheck = -1;

    //构造器
    public AssetsDropListAdapter(List<String> data, Context context) {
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
     * Passing -1 clears the choice, and a value past the end marks no row; call
     * notifyDataSetChanged afterwards.
     */
    public void setIscheck(int i){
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
        // Each string is shown as is, and a null entry shows as "null".
        myViewHolder.mTv_name.setText("" + mlist.get(position));

        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取当前位置
                    int pos = myViewHolder.getLayoutPosition();
                    // Set before notifyDataSetChanged so the rebind draws the new choice; tapping
                    // the already chosen row keeps it chosen.
                    isCheck=pos;
                    // Gives the tapped row immediate feedback; the rebind then applies the
                    // selected color from onBindViewHolder.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    // Rebinds all rows so the previously chosen row is cleared as well.
                    notifyDataSetChanged();
                }
            });
        }
        // Both branches set color and visibility because recycled views otherwise carry over the
        // last row's state.
        if(isCheck==position){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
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
