/*
 * Shows a single-choice list of icon models by name, where tapping a row makes it the chosen one.
 * The adapter tracks the choice itself. A click stores the layout position in isCheck, tells the
 * listener, and calls notifyDataSetChanged so every row rebinds. After the rebind, only the chosen
 * row shows red text and the check image. setIsCheck lets callers preset the choice without a
 * click.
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

import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;

import java.util.List;

public class AssetsDropGListAdapter extends RecyclerView.Adapter<AssetsDropGListAdapter.MyViewHolder>{

    private List<MyIconModel> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means nothing is chosen; valid choices run from 0 to size-1.
     */
    private int isCheck = -1;

    //构造器
    public AssetsDropGListAdapter(List<MyIconModel> data, Context context) {
        this.mlist = data;
        this.mcontext = context;
    }

    /**
     * Does not notify, so callers must refresh afterwards for the new mark to show.
     */
    public void setIsCheck(int i ){
        this.isCheck=i;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    //实现点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AssetsDropGListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());

        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取当前位置
                    int pos = myViewHolder.getLayoutPosition();
                    // The choice is recorded before the rebind below so onBindViewHolder sees the
                    // new index. For example, tapping row 2 after row 0 moves the red text and
                    // check from 0 to 2.
                    isCheck=pos;
                    // Colors the tapped row at once; the full rebind then repaints it with the
                    // same color.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    // The listener runs before the refresh, so isCheck is already updated but the
                    // rows are not yet redrawn.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    // A whole-list refresh clears the old choice as well as drawing the new one,
                    // since the previous index is not kept.
                    notifyDataSetChanged();
                }
            });
        }
        // INVISIBLE rather than GONE keeps the check image's space, so the row layout does not
        // shift between states.
        if(isCheck==position){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.iv_yes.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assets_droptype_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_yes;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.assets_droptype_item_tvname);
            iv_yes = (ImageView) itemView.findViewById(R.id.assets_droptype_item_ivyes);
        }
    }
}
