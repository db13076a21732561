/*
 * Shows a single-choice list of names taken from MyIconModel items, marking the chosen row with
 * color_e1363a text and a visible tick icon. The chosen index is kept in isCheck. A caller can set
 * it through setIsCheck, or a row click can set it. A click then calls the registered listener and
 * rebinds every row, so the earlier choice is repainted as unchosen.
 */
package cn.org.alroria.auction.Home.Adapter;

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

public class JudicialUnderlyTypeAdapter extends RecyclerView.Adapter<JudicialUnderlyTypeAdapter.MyViewHolder> {
    private List<MyIconModel> mlist;
    private Context mcontext;
    /**
     * Index of the chosen row; -1 matches no position, so no row starts highlighted.
     */
    private int isCheck=-1;

    public JudicialUnderlyTypeAdapter(List<MyIconModel> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // An empty list returns 0 either way; mlist must not be null, because size() is read
        // before any check.
        if (mlist.size()!= 0) {
            return mlist.size();
        }
        return 0;
    }
    /**
     * Only stores the index; rows change at their next bind, so callers must refresh the adapter
     * themselves.
     */
    public void setIsCheck(int isCheck){
        this.isCheck=isCheck;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView mTv_name;
        ImageView iv_yes;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_drop_item_tvname);
            iv_yes = itemView.findViewById(R.id.assets_drop_item_ivyes);
        }
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        myViewHolder.mTv_name.setText(""+mlist.get(position).getName());

        // The handler is attached only if a listener was registered before this bind, so without
        // one a click never moves the choice.
        if (mOnItemClickListener != null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int layoutPosition = myViewHolder.getLayoutPosition();

                    isCheck=layoutPosition;


                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));

                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);

                    // Rebinding every row lets the block below repaint both the old and new
                    // choice; for example, clicking row 2 while row 0 was chosen turns row 0 back
                    // to color_19233C and hides its tick.
                    notifyDataSetChanged();
                }
            });
        }

        // Both branches set the color and the tick visibility, so a recycled holder never keeps
        // another row's state.
        if (isCheck==position){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.iv_yes.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_drop_item_layout, parent, false);
        return new MyViewHolder(view);
    }
}
