/*
 * Shows the attachment list for an upload form, one row per FilesBean in the caller's list, with
 * the file name and add or delete labels. onBindViewHolder decides for each row which label shows,
 * based on the list size and the row index. Both clicks, with the current position, go to a single
 * listener that is expected to change the list returned by getData. Each position has its own view
 * type, so holders are not reused across positions.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 拍辅附件添加适配器
 *
 */
public class PfFjAddAdapter extends RecyclerView.Adapter<PfFjAddAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, so getData returns the same list the caller and
     * listener modify.
     */
    private List<FilesBean> mlist;
    private Context mcontext;
    private OnItemDelClickListener mOnItemDelClickListener;
    private int maxItemIndex = -1;
    public PfFjAddAdapter(List<FilesBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    public List<FilesBean> getData(){
        return mlist;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so the list must not be null.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

     public void setOnItemDelClickListener(OnItemDelClickListener onItemDelClickListener) {
        this.mOnItemDelClickListener = onItemDelClickListener;
     }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // With more than one row, the add label reads continue-adding. Every row but the last
        // shows delete, and the last shows add unless the list holds 10 entries and entry 9 has a
        // non-empty name. For example, size 10 with entry 9 named gives delete only, so no
        // eleventh entry is offered; if entry 9 is still empty, add stays.
        if(mlist.size() > 1){
            myViewHolder.tv_add.setText("继续添加");
            if(i == mlist.size()-1){
                if(mlist.size() == 10  && i==9 && !"".equals(mlist.get(i).getName())){
                    myViewHolder.tv_add.setVisibility(View.GONE);
                    myViewHolder.tv_del.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.tv_add.setVisibility(View.VISIBLE);
                    myViewHolder.tv_del.setVisibility(View.GONE);
                }
            }else{
                myViewHolder.tv_add.setVisibility(View.GONE);
                myViewHolder.tv_del.setVisibility(View.VISIBLE);
            }
        }else{
            // A single row is the starting state, labelled click-to-upload and with no delete.
            myViewHolder.tv_add.setVisibility(View.VISIBLE);
            myViewHolder.tv_add.setText("点击上传");
            myViewHolder.tv_del.setVisibility(View.GONE);
        }
        if(!"".equals(mlist.get(i).getName())) {
            myViewHolder.tv_name.setText("" + mlist.get(i).getName());
        }else{
            myViewHolder.tv_name.setText("");
        }
        myViewHolder.tv_name.setTag(i);
        if(maxItemIndex == 9){
            myViewHolder.tv_add.setVisibility(View.GONE);
            myViewHolder.tv_del.setVisibility(View.VISIBLE);
        }
        if (mOnItemDelClickListener != null) {
            myViewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from i, so it matches the
                    // current layout.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.tv_del, position);
                }
            });
            myViewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemAddClick(myViewHolder.tv_add, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_addfj_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Unique types stop a holder from being rebound at another index, at the cost of one holder
     * per row.
     */
    @Override
    public int getItemViewType(int position) {
        //每个位置使用独立的视图类型，避免复用时内容错乱
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_add,tv_del;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.pf_fj_item_tvname);
            tv_add = (TextView)itemView. findViewById(R.id.pf_fj_item_tvadd);
            tv_del = (TextView)itemView. findViewById(R.id.pf_fj_item_tvdel);
        }
    }

    public interface OnItemDelClickListener {
        //点击事件
        void onItemDelClick(View view, int position);
        void onItemAddClick(View view, int position);
    }
}
