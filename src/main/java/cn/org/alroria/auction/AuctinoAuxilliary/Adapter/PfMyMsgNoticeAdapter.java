/*
 * Binds a list of message notices into RecyclerView rows that show a title, a time and content,
 * plus a "new" marker that stays visible until the entry's look flag is true. A caller marks an
 * entry as looked at with setIsLook, which sets the flag and asks the RecyclerView to rebind just
 * that row, so the marker disappears. Row clicks go to an optional listener with the row's current
 * layout position. The listener must be registered before rows are bound, because the click
 * handler is attached during binding.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyMsgNoticeBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfMyMsgNoticeAdapter extends RecyclerView.Adapter<PfMyMsgNoticeAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied: changes the caller makes to this list are only shown after a
     * matching notify call.
     */
    private List<MyMsgNoticeBean.ItemsBean> mlist;
    private Context mcontext;
    private int isCheck = -1;

    public PfMyMsgNoticeAdapter(List<MyMsgNoticeBean.ItemsBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }



    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0 either way.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Sets the look flag on the entry at this position, then notifyItemChanged makes
     * onBindViewHolder run again for that row and hide iv_new. An empty list skips both steps.
     * Otherwise the position must index an existing entry.
     */
    public void setIsLook(int postion){
        if (mlist != null && mlist.size() > 0) {
            mlist.get(postion).setIsLook(true);
            notifyItemChanged(postion);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * This only affects rows bound after the call, since onBindViewHolder attaches a click handler
     * only when a listener is present.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_msgnotice_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        myViewHolder.tv_title.setText(mlist.get(i).getTitle());
        myViewHolder.tv_time.setText(mlist.get(i).getTimes());
        myViewHolder.tv_content.setText(mlist.get(i).getContent());

        // Both branches set the visibility because holders are recycled. A holder reused from a
        // looked-at entry would otherwise keep the marker hidden for an unread one.
        if(mlist.get(i).isIsLook()){
            myViewHolder.iv_new.setVisibility(View.GONE);
        }else{
            myViewHolder.iv_new.setVisibility(View.VISIBLE);
        }

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bound index,
                    // so it tracks the row after inserts or moves that did not rebind it.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }


    /**
     * Looks up the four child views once per holder, so each bind only sets values on them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_new;
        TextView tv_title, tv_content, tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_new = itemView.findViewById(R.id.my_msgnotice_item_ivnew);
            tv_title = itemView.findViewById(R.id.my_msgnotice_item_tvtitle);
            tv_content = itemView.findViewById(R.id.my_msgnotice_item_tvcontent);
            tv_time = itemView.findViewById(R.id.my_msgnotice_item_tvtime);
        }
    }
}
