/*
 * Binds a list of MyIconModel names as a single-choice type list, where the chosen row is marked
 * only by red text. isCheck holds the chosen position, with -1 meaning none. A row click stores
 * the position, tells the listener, and rebinds all rows so the previously chosen row returns to
 * the normal colour. setIsCheck lets the host preselect a row.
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

import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfUnderlyTypeAdapter extends RecyclerView.Adapter<PfUnderlyTypeAdapter.MyViewHolder> {
    private Context mcontext;
    private List<MyIconModel> mlist;
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int isCheck=-1;

    /**
     * Takes effect on the next bind. Nothing is notified here, so the caller must refresh the list
     * if rows are already shown.
     */
    public void setIsCheck(int check) {
        this.isCheck = check;
    }

    @Override
    public int getItemCount() {
        // Both branches return mlist.size(), so mlist must be non-null.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public  PfUnderlyTypeAdapter(List<MyIconModel> data, Context context) {
        this.mlist=data;
        this.mcontext=context;
    }

    public void setOnItemClickListener(PfUnderlyTypeAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private PfUnderlyTypeAdapter.OnItemClickListener mOnItemClickListener;

    @Override
    @NonNull
    public PfUnderlyTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder，返回每个Item的显示内容
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_droptype_item_layout,
                parent, false);
        return new PfUnderlyTypeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PfUnderlyTypeAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());

        // Clicks are wired only when a listener is set; without one, isCheck changes only through
        // setIsCheck.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取当前Item的位置，记为选中项
                    int pos = myViewHolder.getLayoutPosition();
                    isCheck=pos;
                    // The immediate colour change is followed by a full rebind, which applies the
                    // same colour again through the isCheck branch below.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,pos);
                    notifyDataSetChanged();

                }
            });
        }

        // iv_yes is hidden in both branches, so text colour is the only mark of the selected row.
        if(isCheck==i){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.iv_yes.setVisibility(View.GONE);
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.iv_yes.setVisibility(View.GONE);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_yes;

        public MyViewHolder(View view) {
            super(view);
            mTv_name=view.findViewById(R.id.assets_droptype_item_tvname);
            iv_yes=view.findViewById(R.id.assets_droptype_item_ivyes);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
