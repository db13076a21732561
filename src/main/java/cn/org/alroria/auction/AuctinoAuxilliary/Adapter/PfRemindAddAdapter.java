/*
 * Drives an editable list of text entries, with a plus or minus icon on each row, backed directly
 * by the supplied List<String>. Each EditText writes its text back into the list through a
 * TextWatcher that finds its index from the view's tag, so getData returns whatever the user has
 * typed. addData and removeData edit the list and redraw all rows; the add and delete icons only
 * report clicks to OnItemDelClickListener, which decides what to insert or remove. getItemViewType
 * gives each position its own view type, so a holder is only ever reused for the same index.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.List;

public class PfRemindAddAdapter extends RecyclerView.Adapter<PfRemindAddAdapter.MyViewHolder> {
    private Context mcontext;
    private List<String> mlist;

    private OnItemDelClickListener mOnItemDelClickListener;

    public PfRemindAddAdapter(List<String> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }
    /**
     * Inserts s at index j and redraws all rows, which also moves the add icon to the new last
     * row; j must be within 0 to size, or List.add throws.
     */
    public void addData(int j,String s){
        mlist.add(j,s);
        notifyDataSetChanged();
    }
    /**
     * Returns the live backing list, not a copy, including edits made through the text fields.
     */
    public List<String> getData(){

        return mlist;

    }
    /**
     * Removes by index, so j must be a valid position, or List.remove throws.
     */
    public void removeData(int j){
        mlist.remove(j);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }
    public void setOnItemDelClickListener(OnItemDelClickListener onItemDelClickListener) {
        mOnItemDelClickListener = onItemDelClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Icon rules: a single row shows only add; with several rows, every row but the last shows
        // delete, and the last shows add unless it sits at index 4. Example: three rows give
        // delete, delete, add; five rows give delete on all five, so no add icon remains.
        if(mlist.size()>1){
            if(i==mlist.size()-1){
                if(i==4){
                    myViewHolder.iv_add.setVisibility(View.GONE);
                    myViewHolder.iv_del.setVisibility(View.VISIBLE);
                }else {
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
        // setText here fires the watcher; because the tag is set only afterwards, a first bind
        // sees a null tag and skips the write-back, while a rebind writes the same text back to
        // the index this holder already had.
        if(!"".equals(mlist.get(i))){
            myViewHolder.et_name.setText(mlist.get(i)+"");
        }else{
            myViewHolder.et_name.setText("");
        }


        // The tag links this EditText to its list index so the watcher, created once per holder,
        // knows which entry to overwrite.
        myViewHolder.et_name.setTag(i);
        if (mOnItemDelClickListener != null) {
            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both icons report the click-time layout position, and both are wired only
                    // when a listener was set before binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.iv_del, pos);
                }
            });
            myViewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemAddClick(myViewHolder.iv_add, pos);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_addremind_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tv;
        EditText et_name;
        ImageView iv_add,iv_del;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv=itemView.findViewById(R.id.pf_addremind_item_tv);
            et_name=itemView.findViewById(R.id.pf_addremind_item_etcall);
            iv_add=itemView.findViewById(R.id.pf_addremind_item_ivadd);
            iv_del=itemView.findViewById(R.id.pf_addremind_item_ivdel);

            // Registered once per holder, so it does not pile up across rebinds.
            et_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Object tag =  et_name.getTag();

                    // Replaces the entry at the tagged index in place, keeping the list size
                    // unchanged; a view with no integer tag yet is ignored.
                    if (null != tag  && tag instanceof Integer) {
                        int index = (int) tag;
                        mlist.remove(index);
                        mlist.add(index,s.toString());
                    }
                }
            });

        }
    }

    /**
     * Using the position as the view type puts every row in its own recycling pool, which keeps
     * each EditText and its tag bound to a single index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Carries both the delete and the add clicks, each with the row view's icon and its position.
     */
    public interface OnItemDelClickListener {
        void onItemDelClick(View view, int position);
        void onItemAddClick(View view, int position);
    }

}
