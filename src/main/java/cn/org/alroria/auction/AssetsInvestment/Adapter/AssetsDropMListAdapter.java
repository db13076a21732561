/*
 * Shows a list of strings as multi-select items, where each row toggles on tap and its on/off
 * state is stored per position in the public isMap. Binding reads isMap to pick the selected or
 * unselected background and text color. A tap flips the entry, tells the listener with the text
 * view, then rebinds all rows. isMap must hold an entry for every position shown; the constructor
 * seeds each one as false, and setDelData resets them.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsDropMListAdapter extends RecyclerView.Adapter<AssetsDropMListAdapter.MyViewHolder>{
    // Map 用于记录条目是否选中
    public Map<Integer,Boolean> isMap = new HashMap<>();
    /**
     * Positions in this list are the keys of isMap. If items are added without matching map
     * entries, binding a new position throws NullPointerException when the missing value is
     * unboxed.
     */
    private List<String> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private int isCheck = -1;

    //构造器
    public AssetsDropMListAdapter(List<String> data, Context context) {
        this.mlist = data;
        this.mcontext = context;
        // Seeds one false per index so every row starts unselected and no starting position lacks
        // a key; for example, 4 items give keys 0 to 3 all false.
        for (int i = 0; i < data.size(); i++) {
            isMap.put(i,false);
        }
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
     * Resets keys 0 to data.size()-1 to false, adding any that are missing. Higher keys are left
     * untouched and nothing is notified, so callers refresh to show the cleared state.
     */
    public void setDelData(List<String> data){
        for (int i = 0; i < data.size(); i++) {
            isMap.put(i,false);
        }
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
        myViewHolder.mTv_name.setText("" + mlist.get(position));

        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取当前位置
                    int pos = myViewHolder.getLayoutPosition();
                    // Toggles the state: an unselected row becomes selected, and a selected one
                    // becomes unselected.
                    if (isMap.get(pos)==true){
                        isMap.put(pos,false);
                    }else{
                        isMap.put(pos,true);
                    }
                    // Sets the selected background at once; the rebind below repaints the row from
                    // isMap, so a row just turned off ends up unselected.
                    myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
                    // The listener receives the text view, not the whole row, and reads the state
                    // already flipped in isMap.
                    mOnItemClickListener.onItemClick(myViewHolder.mTv_name, pos);
                    // A full refresh redraws every row from isMap, the single record of selection.
                    notifyDataSetChanged();
                }
            });
        }
        //刷新时，会从 isMap 中取出原始的选中状态
        if (isMap.get(position)){
            //isMap中记录的状态为true就设置为选中样式
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            // Red text goes with the selected background; both branches set text and background so
            // recycled rows do not keep the previous row's look.
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        }else {
            //isMap中记录的状态为false就设置为未选中样式
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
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
