/*
 * Manages an editable list of text inputs, one EditText row per string in the caller's list, each
 * row with add and delete icons. Every row's EditText carries its index as a tag, and a
 * TextWatcher writes each edit back into the same list, so getData returns what the user typed.
 * Add and delete clicks go to one listener, which is expected to call addData or removeData. Both
 * of those redraw every row so the icons are recomputed. Because each position has its own view
 * type, a holder is never rebound to another index, which keeps the tag-based write-back aligned.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 输入框列表添加适配器
 *
 */
public class PfFgCallAddAdapter extends RecyclerView.Adapter<PfFgCallAddAdapter.MyViewHolder> {
    private List<String> mlist;
    private Context mcontext;
    private OnItemDelClickListener mOnItemDelClickListener;
    public PfFgCallAddAdapter(List<String> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    /**
     * True as soon as any entry differs from the empty string, and null entries count as filled.
     * For ["", "abc"] it returns true, for ["", ""] false, and for a null list false.
     */
    public Boolean IsData(){
        if(mlist != null) {
            for (int i = 0; i < mlist.size(); i++) {
                if (!"".equals(mlist.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inserts at position, which must be 0 to size inclusive. Then it redraws all rows, because
     * adding changes which row is last and so which icons show.
     */
    public void addData(int position,String str){
        mlist.add(position,str);
        notifyDataSetChanged();
    }

    /**
     * Removing an index outside 0 to size-1 throws IndexOutOfBoundsException; all rows are
     * redrawn, since the last row's icons may change.
     */
    public void removeData(int position){
        mlist.remove(position);
        notifyDataSetChanged();
    }

    public List<String> getData(){
        return mlist;
    }

    /**
     * False only for a list holding exactly one empty string. A null list or ["", ""] gives true,
     * unlike IsData.
     */
    public Boolean getIsData(){
        if(mlist != null && mlist.size() == 1 &&"".equals(mlist.get(0))) {
            return false;
        }else{
            return true;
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

     public void setOnItemDelClickListener(OnItemDelClickListener onItemDelClickListener) {
        this.mOnItemDelClickListener = onItemDelClickListener;
     }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // A single row shows only add. With more rows, every row but the last shows delete, and
        // the last shows add unless it is index 4. For example, size 5 and i = 4 gives delete
        // only, so no sixth row is offered.
        if(mlist.size() > 1){
            if(i == mlist.size()-1){
                if(i == 4){
                    myViewHolder.iv_add.setVisibility(View.GONE);
                    myViewHolder.iv_del.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.iv_add.setVisibility(View.VISIBLE);
                    myViewHolder.iv_del.setVisibility(View.GONE);
                }
            }else{
                myViewHolder.iv_add.setVisibility(View.GONE);
                myViewHolder.iv_del.setVisibility(View.VISIBLE);
            }
        }else{
            myViewHolder.iv_add.setVisibility(View.VISIBLE);
            myViewHolder.iv_del.setVisibility(View.GONE);
        }
        if(!"".equals(mlist.get(i))) {
            myViewHolder.et_name.setText("" + mlist.get(i));
        }else{
            myViewHolder.et_name.setText("");
        }
        // The watcher reads this tag. A holder binds only at its own position, so the tag already
        // equals i when setText above fires the watcher, and the watcher rewrites the same entry
        // with its own value.
        myViewHolder.et_name.setTag(i);
        // Both icons report to the same listener, each passing the position at click time rather
        // than i.
        if (mOnItemDelClickListener != null) {
            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.iv_del, position);
                }
            });
            myViewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemAddClick(myViewHolder.iv_add, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_addfgcall_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Unique types also keep the tag used by afterTextChanged pointing at the right entry, at the
     * cost of one holder per row with no reuse between rows.
     */
    @Override
    public int getItemViewType(int position) {
        //每个位置使用独立的视图类型，避免复用时输入内容错乱
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        EditText et_name;
        ImageView iv_add,iv_del;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            et_name = (EditText) itemView.findViewById(R.id.pf_fgcall_item_etcall);
            iv_add = (ImageView)itemView. findViewById(R.id.pf_fgcall_item_ivadd);
            iv_del = (ImageView)itemView. findViewById(R.id.pf_fgcall_item_ivdel);
            et_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Replaces the entry at the tagged index in place by removing it and inserting
                    // at the same index, so list size and order stay unchanged; a holder whose tag
                    // is not yet set is skipped.
                    Object tag = et_name.getTag();
                    if (tag != null && tag instanceof Integer) {
                        int position = (int) tag;
                        mlist.remove(position);
                        mlist.add(position, s.toString());
                    }
                }
            });
        }
    }

    public interface OnItemDelClickListener {
        //点击事件
        void onItemDelClick(View view, int position);
        void onItemAddClick(View view, int position);
    }
}
