/*
 * Shows a multi-select list of titles in which each row toggles on its own between a highlighted
 * look and a plain background and text color. A per-row flag lives in isMap, keyed by position and
 * seeded to false for every position in the constructor. A click flips that flag, tells the
 * listener and refreshes the list, so onBindViewHolder redraws each row from the map. setDelData
 * puts flags back to false but does not refresh the list itself.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:资产投资适配器<br>
 */
public class AssetsDropTypeAdapter extends RecyclerView.Adapter<AssetsDropTypeAdapter.MyViewHolder> {
    private List<HomeTopBean> mlist;
    private Context mcontext;
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Boolean> isMap = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;// 声明接口

    public AssetsDropTypeAdapter(List<HomeTopBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
        // Every position needs an entry, because the click and bind code unbox isMap.get(...)
        // directly and a missing key yields null.
        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size()==0?0:mlist.size();
    }

    /**
     * Resets positions 0 to butt.size()-1 to false. Only the list's size is used, not its
     * contents, and no notify is issued here.
     */
    public void setDelData(List<HomeTopBean> butt) {
        for (int i = 0; i < butt.size(); i++) {
            isMap.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        myViewHolder.mTv_name.setText(""+mlist.get(position).getTitle());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    // Toggle: a second click on a selected row deselects it.
                    if (isMap.get(layoutPosition)) {
                        isMap.put(layoutPosition, false);
                    } else {
                        isMap.put(layoutPosition, true);
                    }
                    myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
                    mOnItemClickListener.onItemClick(myViewHolder.mTv_name, layoutPosition);
                    // The full refresh redraws rows from isMap, which decides the final background
                    // rather than the setBackgroundResource call just above.
                    notifyDataSetChanged();
                }
            });
        }
        // Selected rows get the shape_model_bg_ys background and color_e1363a text. Other rows
        // revert, which also clears leftovers on recycled holders.
        if (isMap.get(position)) {
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        } else {
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_dropmore_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_dropmore_item_tvname);
        }
    }



}
