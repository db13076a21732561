/*
 * Binds court notices into rows showing a title, the court's name and a year/month date block. The
 * publish time arrives as a string. It is parsed to a long and passed to DateUtil.getYear and
 * DateUtil.getMonth to fill the two date views. When the string is empty or null, the date views
 * are not written. Taps are passed to an optional listener with the row's current position.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class JudicialCourtNoticeAdapter extends RecyclerView.Adapter<JudicialCourtNoticeAdapter.MyViewHolder>{
    private List<CourtNoticeBean> mlist;

    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is held by reference; its size and contents are read again on every bind.
     */
    public JudicialCourtNoticeAdapter(List<CourtNoticeBean> mlist, Context mcontext) {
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
        TextView mTv_name;
        TextView mTv_auction;
        /**
         * tv_month and tv_year together form the date block that is filled from the publish time.
         */
        TextView tv_month;
        TextView tv_year;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.search_notice_tvname);
            mTv_auction = itemView.findViewById(R.id.search_notice_tvauction);

            tv_month = itemView.findViewById(R.id.tv_month);
            tv_year = itemView.findViewById(R.id.tv_year);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_notice_itemlayout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

       // Concatenating with "" turns a null title into the text "null" instead of throwing.
       myViewHolder.mTv_name.setText(""+mlist.get(i).getNoticeTitle());
        myViewHolder.mTv_auction.setText(""+mlist.get(i).getCourt());


        // Because "".equals is null-safe, a null publish time reaches the null check without an
        // exception. Both checks must pass before the string is parsed.
        if (!"".equals(mlist.get(i).getPublishTime())&&mlist.get(i).getPublishTime()!=null){
            // Long.valueOf needs a string of digits with an optional sign. Any other text, such as
            // "abc", throws NumberFormatException. The string is parsed separately for the year
            // and for the month.
            myViewHolder.tv_year.setText(""+ DateUtil.getYear(Long.valueOf(mlist.get(i).getPublishTime())));
            myViewHolder.tv_month.setText(""+ DateUtil.getMonth(Long.valueOf(mlist.get(i).getPublishTime())));
        }

        // The listener is attached only if it was registered before this bind.
        if (mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the holder may have been rebound
                    // to another row since this listener was attached.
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
