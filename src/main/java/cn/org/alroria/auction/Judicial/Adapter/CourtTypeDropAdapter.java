/*
 * Fills a dropdown list with court-type rows, each showing a standard type and a count, and
 * highlights at most one row as selected. The selected index isCheck can be set from outside
 * through setIscheck or changed by tapping a row. onBindViewHolder paints the row at that index
 * red and shows its tick icon; every other row gets the default colour and a hidden tick. Tapping
 * a row stores its position, notifies the registered listener and rebinds the whole list so the
 * highlight moves.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.CourtTypesBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 法院类型下拉Adapter
 */
public class CourtTypeDropAdapter extends RecyclerView.Adapter<CourtTypeDropAdapter.MyViewHolder>{
    private List<CourtTypesBean> mlist;

    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * -1 matches no adapter position, so no row is highlighted until setIscheck or a tap sets a
     * real index.
     */
    private int isCheck = -1;

    public CourtTypeDropAdapter(List<CourtTypesBean> mlist, Context mcontext) {
        // The caller's list is kept by reference, so the caller's later edits show up once a
        // notify method is called.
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

    /**
     * 设置选中项
     * @param num
     */
    public void setIscheck(int num){
        // Only stores the index and does not refresh; the caller must call notifyDataSetChanged
        // (or similar) before the highlight is redrawn.
        isCheck = num;
    }
    class  MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name;
        TextView mTv_num;
        ImageView iv_yes;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.court_type_tvname);
            mTv_num = itemView.findViewById(R.id.court_type_tvnum);

            // Tick image; it is made visible only on the row whose position equals isCheck.
            iv_yes = itemView.findViewById(R.id.assets_drop_item_ivyes);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.court_type_drop_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        myViewHolder.mTv_name.setText(""+mlist.get(i).getStandardType());
        myViewHolder.mTv_num.setText(""+mlist.get(i).getNum());

        // The click listener is attached only when a listener was registered before this row was
        // bound; rows bound earlier get no click handling.
        if (mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens instead of using i, because this
                    // holder may have been rebound to another position since it was set up.
                    int layoutPosition =myViewHolder.getLayoutPosition();
                    isCheck=layoutPosition;
                    // This colour lasts only until the rebind below, which repaints the row from
                    // isCheck.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                    // A full rebind is needed so the previously selected row loses its highlight
                    // and tick while the new row gains them.
                    notifyDataSetChanged();
                }
            });
        }

        // Both branches set the colours and the tick, so a recycled holder never keeps the
        // highlight from the row it showed before.
        if (isCheck==i){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.iv_yes.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            myViewHolder.iv_yes.setVisibility(View.INVISIBLE);
        }


    }

    public  interface OnItemClickListener{
        void  onItemClick(View view,int position);
    }
}
