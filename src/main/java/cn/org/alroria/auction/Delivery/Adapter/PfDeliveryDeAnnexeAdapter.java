/*
 * Shows a list of PfAddDeliveryAnnexeDeBean rows in a RecyclerView, each row with a file name and
 * a type label looked up in DataUtils by the bean's numeric type. The list given to the
 * constructor is kept as the adapter's data. onCreateViewHolder inflates a row and MyViewHolder
 * finds its two TextViews once. onBindViewHolder then fills them and, when a listener is set,
 * reports whole-row clicks along with the row's position.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryAnnexeDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;

import java.util.List;

public class PfDeliveryDeAnnexeAdapter extends RecyclerView.Adapter<PfDeliveryDeAnnexeAdapter.MyViewHolder> {

    private Context mcontext;
    private List<PfAddDeliveryAnnexeDeBean> mlist;
    private OnItemDelClickListener mOnItemDelClickListener;

    public PfDeliveryDeAnnexeAdapter(List<PfAddDeliveryAnnexeDeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_wj,tv_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type=itemView.findViewById(R.id.pf_deliveryde_annexe_tvtype);
            tv_wj=itemView.findViewById(R.id.pf_deliveryde_annexe_tvwj);

        }
    }


    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemDelClickListener) {
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        myViewHolder.tv_wj.setText(mlist.get(i).getFileName());
        // A null or empty type blanks the label instead of indexing the type list, which also
        // clears any text left from an earlier bind.
        if(mlist.get(i).getType()!=null&&!"".equals(mlist.get(i).getType())){
            // The type is one-based, so "1" picks entry 0 of the type list; a value that is not an
            // integer makes Integer.valueOf throw NumberFormatException.
            myViewHolder.tv_type.setText(DataUtils.getTypeDeliveryAnnexeList().get(Integer.valueOf(mlist.get(i).getType())-1));
        }else{
            myViewHolder.tv_type.setText("");
        }

        // The listener is checked at bind time, so rows bound before it was set stay unclickable
        // until they are bound again.
        if (mOnItemDelClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from i, so it
                    // follows rows that have moved; it can be NO_POSITION while an update is
                    // pending.
                    int pos = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemClick(myViewHolder.itemView,pos);
                }
            });

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_deliverde_annexe_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position.
        return position;
    }

    public interface OnItemDelClickListener {
        void onItemClick(View v, int pos);
    }
}
