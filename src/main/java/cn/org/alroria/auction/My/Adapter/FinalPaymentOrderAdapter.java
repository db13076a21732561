/*
 * Displays ViechleMsgInfo items as two-column rows, with getTitle on the left and getContent on
 * the right. The list comes from the caller and is held by reference, so its later edits appear on
 * later binds.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.ViechleMsgInfo;
import cn.org.alroria.auction.R;

import java.util.List;

public class FinalPaymentOrderAdapter extends RecyclerView.Adapter<FinalPaymentOrderAdapter.MyViewHolder> {
    private Context mcontext;
    private List<ViechleMsgInfo> mlist;


    public FinalPaymentOrderAdapter(List<ViechleMsgInfo> mlist, Context mcontext){
        this.mlist =mlist;
        this.mcontext =mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns mlist.size() in every case. The list must not be null.
        if(mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Binding sets only the two texts and changes no visibility, so every row always shows
        // both columns.
        myViewHolder.tv_left_text.setText(mlist.get(position).getTitle());
        myViewHolder.tv_right_text.setText(mlist.get(position).getContent());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_final_payment_order_view, viewGroup,false) ;
        return new MyViewHolder(view);
    }

    /**
     * Looks up both text views once per inflation so that binds avoid findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_left_text, tv_right_text;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_left_text =itemView.findViewById(R.id.tv_left_text);
            tv_right_text =itemView.findViewById(R.id.tv_right_text);
        }
    }
}
