/*
 * Shows a list of attached files as rows, each with a name label and two icons. The last row is
 * set apart from the others: it shows the `iv_sc` icon, while every earlier row shows a delete
 * icon and a trailing drawable beside the name. Taps on the name, the `iv_sc` icon and the delete
 * icon go to one `OnItemClickListener`, along with the row's current layout position. `isnullData`
 * lets a caller check whether any entry still has no name. The listener must be set before rows
 * are bound, because binding only attaches click handlers when a listener is present.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfAddCaseWjAdapter extends RecyclerView.Adapter<PfAddCaseWjAdapter.MyViewHolder> {

    /**
     * The caller's list is held by reference, so counts and bound text always reflect the caller's
     * current contents. The list must not be null.
     */
    private List<FilesBean> mlist;
    private int isCheck=-1;
    private Context mcontext;

    public PfAddCaseWjAdapter(List<FilesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext=mcontext;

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
     * Returns true as soon as one entry has a null or empty name, and stops scanning there. For
     * names "a", "" the result is true at i=1. An empty list gives false.
     */
    public boolean isnullData(){
        boolean isNull=false;
        for (int i=0;i<mlist.size();i++){
            if (mlist.get(i).getName()==null|| "".equals(mlist.get(i).getName())){
                isNull=true;
                break;
            }
        }
        return isNull;
    }




    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
         ImageView iv_sc;
        ImageView iv_del;
        public MyViewHolder(View view) {
            super(view);
            tv_name=view.findViewById(R.id.pf_addcase_annexe_tvname);
            iv_sc=view.findViewById(R.id.pf_addcase_annexe_ivsc);
            iv_del=view.findViewById(R.id.pf_addcase_annexe_ivdel);
        }
    }

    //添加setOnItemClickListener方法,
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;

    }


    /**
     * Stays null until setOnItemClickListener is called. Rows bound before then get no click
     * handlers until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemDelClick(View view,int position);
        void onItemScClick(View view,int position);

    }


    @Override
    public PfAddCaseWjAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pf_addcase_annexe_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PfAddCaseWjAdapter.MyViewHolder myViewHolder, final int position) {
         // Only the final position takes this branch. With 3 entries, position 2 shows the `iv_sc`
         // icon and no delete icon, while positions 0 and 1 show the delete icon and the drawable.
         if (mlist!=null&&mlist.size()>0&&position==mlist.size()-1){
             myViewHolder.iv_del.setVisibility(View.GONE);
             myViewHolder.iv_sc.setVisibility(View.VISIBLE);
             // Holders are recycled, so the drawable must be cleared here. Without this, a row
             // that earlier held a non-last entry would keep its trailing icon.
             myViewHolder.tv_name.setCompoundDrawables(null,null,null,null);
        }else {
             myViewHolder.iv_del.setVisibility(View.VISIBLE);
             myViewHolder.iv_sc.setVisibility(View.GONE);
             Drawable drawable= mcontext.getResources().getDrawable(R.drawable.icon_casede_play);
             // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
             // set to the drawable's minimum size first.
             drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
             myViewHolder.tv_name.setCompoundDrawables(null,null,drawable,null);
        }
        myViewHolder.tv_name.setText(mlist.get(position).getName());
        if (mOnItemClickListener != null) {
            myViewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time. This way the
                    // index stays correct after items above this row are inserted or removed.
                    int pos = myViewHolder.getLayoutPosition();

                    mOnItemClickListener.onItemClick(myViewHolder.tv_name, pos);
                }
            });

            myViewHolder.iv_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();

                    mOnItemClickListener.onItemScClick(myViewHolder.iv_sc, pos);
                }
            });

            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();

                  mOnItemClickListener.onItemDelClick(myViewHolder.iv_del, pos);
                }
            });
        }
    }
}
