/*
 * Shows editable attachment rows, each with a type label, a file name, and upload, delete, add and
 * type controls. The rows are backed by a PfAddDeliveryAnnexeDeBean list shared with the caller.
 * Binding turns the stored type number into a label from DataUtils. Every control click goes, with
 * the row's current adapter position, to a single OnItemDelClickListener. setupData removes rows
 * whose type and file name are both empty from the shared list, and setData calls it before
 * converting the remaining rows into PfAddDeliveryAnnexeBean objects.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryAnnexeBean;
import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryAnnexeDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class PfAddDeliveryAnnexeAdapter extends RecyclerView.Adapter<PfAddDeliveryAnnexeAdapter.MyViewHolder> {

    private OnItemDelClickListener mOnItemDelClickListener;
    private Context mcontext;

    /**
     * Held by reference, so removals done in setupData also change the caller's list. setupData
     * itself sends no notify call to the adapter.
     */
    private List<PfAddDeliveryAnnexeDeBean> mlist;

    public PfAddDeliveryAnnexeAdapter(List<PfAddDeliveryAnnexeDeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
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
     * First prunes the list through setupData, then copies the type, file name and url of each
     * remaining row into a new bean. Returns an empty list when no rows remain.
     */
    public List<PfAddDeliveryAnnexeBean> setData(){
        List<PfAddDeliveryAnnexeBean> list = new ArrayList<>();

        if(mlist != null && setupData().size()>0){
            for(int i=0;i<mlist.size();i++){
                if(mlist.get(i).getType()==null&&"".equals(mlist.get(i).getType())||mlist.get(i).getFileName()==null&&"".equals(mlist.get(i).getFileName())){
                }else {
                    PfAddDeliveryAnnexeBean bean = new PfAddDeliveryAnnexeBean();
                    bean.setType(mlist.get(i).getType());
                    bean.setName(mlist.get(i).getFileName());
                    bean.setUrl(mlist.get(i).getUrl());
                    list.add(bean);
                }
            }
        }


        return list;
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView then reuses a holder
     * only for the same position, and each position gets its own holder from onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * onItemScClick comes from btn_sc, onItemDelClick from tv_del, onItemAddClick from tv_add and
     * onItemTypeClick from tv_type.
     */
    public interface OnItemDelClickListener {
        void onItemDelClick(View v, int position);
        void onItemAddClick(View v, int position);
        void onItemScClick(View v, int position);
        void onItemTypeClick(View v, int position);
    }

    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemClickListener) {
        this.mOnItemDelClickListener = mOnItemClickListener;
    }

    //移除类型和文件名都为空的行
    public List<PfAddDeliveryAnnexeDeBean> setupData(){
        // After a removal the next row shifts into index i, so i-- makes the loop check that index
        // again. For rows [empty, empty, filled], both empty rows are removed and the filled row
        // ends at index 0.
        for(int i=0;i<mlist.size();i++){
            if((mlist.get(i).getType()==null||"".equals(mlist.get(i).getType()))&&(mlist.get(i).getFileName()==null||"".equals(mlist.get(i).getFileName()))){
                mlist.remove(i);
                i--;
            }
        }
        return mlist;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        myViewHolder.tv_wj.setText(mlist.get(position).getFileName());
        // The type is parsed as a 1-based index into the DataUtils type list, so type "2" shows
        // the entry at index 1. A null or empty type clears the label.
        if(mlist.get(position).getType() != null && !"".equals(mlist.get(position).getType())){
            myViewHolder.tv_type.setText((CharSequence) DataUtils.getTypeDeliveryAnnexeList().get(Integer.valueOf(mlist.get(position).getType())-1));
        }else {
            myViewHolder.tv_type.setText("");
        }


        // All four handlers are attached only when a listener is already registered at bind time.
        if (mOnItemDelClickListener != null) {

            myViewHolder.btn_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when clicked, so it matches the adapter's current data
                    // even if rows were removed after binding.
                    final int layoutPosition = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemScClick(myViewHolder.btn_sc, layoutPosition);
                }
            });

            myViewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final int layoutPosition = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.tv_del, layoutPosition);

                }
            });

            myViewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final int layoutPosition = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemAddClick(myViewHolder.tv_add, layoutPosition);

                }
            });

            myViewHolder.tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final int layoutPosition = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemTypeClick(myViewHolder.tv_type, layoutPosition);

                }
            });


        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_adddeliver_annexe_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }


    /**
     * Holds one attachment row's views; btn_sc is the only Button, the other controls are
     * TextViews.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type;
        TextView tv_wj;
        Button btn_sc;
        TextView tv_del;
        TextView tv_add;

        public MyViewHolder(View view) {
            super(view);
            tv_type = (TextView) view.findViewById(R.id.pf_adddelivery_annexe_tvtype);
            tv_wj = (TextView) view.findViewById(R.id.pf_adddelivery_annexe_tvwj);
            btn_sc = (Button) view.findViewById(R.id.pf_adddelivery_annexe_btnsc);
            tv_del = (TextView) view.findViewById(R.id.pf_adddelivery_annexe_tvdel);
            tv_add = (TextView) view.findViewById(R.id.pf_adddelivery_annexe_tvadd);
        }
    }

}
