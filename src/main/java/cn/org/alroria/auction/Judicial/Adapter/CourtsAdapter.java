/*
 * Shows a list of court entries, each row holding a name and a lot count in parentheses. The
 * adapter keeps no selection state. A tap is forwarded to the optional listener with the row's
 * position at the moment of the click.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.CourtsBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 法院-热门城市、分类Adapter
 */
public class CourtsAdapter extends RecyclerView.Adapter<CourtsAdapter.MyViewHolder>{
    private List<CourtsBean> mlist;

    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is stored by reference, so the caller owns it and must notify the adapter after
     * changing it.
     */
    public CourtsAdapter(List<CourtsBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }

    class  MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        TextView tv_count;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
   // Both views are looked up once per holder and reused on every rebind.
   tv_name = itemView.findViewById(R.id.courts_item_tvname);
   tv_count = itemView.findViewById(R.id.courts_item_tvcount);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.courtcitis_item_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // Joining with "" makes a null name show as the text "null" instead of throwing.
        myViewHolder.tv_name.setText(""+mlist.get(i).getName());
        // Visibility is reset on every bind, so a recycled view always shows its count.
        myViewHolder.tv_count.setVisibility(View.VISIBLE);
        // For example, a lot number of 12 is shown as "(12)".
        myViewHolder.tv_count.setText("("+mlist.get(i).getLotNum()+")");

        // A listener set after rows were bound only affects rows bound later.
        if (mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current layout position is used instead of i because the holder may have
                    // moved or been rebound since this listener was created.
                    int layoutPosition =myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }

    public  interface OnItemClickListener{
        void  onItemClick(View view,int position);
    }
}
