/*
 * Adapts a list of LsFwfBean.LotBean to rows that each show one lot name, inflating
 * historicalsyfunder_item_layout for each row. The list is held as given and read on every count
 * and bind, so it must be non-null, and changes to it appear only after the owner notifies the
 * adapter.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.LsFwfBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * Nested list of a historical fee record: the names of its lots after the first one.
 */
public class HistoricalSyfUnderAdapter extends RecyclerView.Adapter<HistoricalSyfUnderAdapter.MyViewHolder> {
    private List<LsFwfBean.LotBean> mlist;
    private Context mcontext;

    public HistoricalSyfUnderAdapter(List<LsFwfBean.LotBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_name.setText("" + mlist.get(i).getLotName());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.historicalsyfunder_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every bind.
            tv_name = itemView.findViewById(R.id.historicalsyfunder_item_tvname);
        }
    }
}
