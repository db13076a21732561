/*
 * Binds PfKyUnderlyDeBean entries into rows that show a viewing time window, address, contact,
 * phone and an unread-count badge. On each bind, every field is either set from the bean or
 * cleared or hidden, so a recycled row does not keep data from the item it showed before. A tap
 * anywhere on a row goes, with its layout position, to a listener of PfCourtAdapter's
 * OnItemClickListener type. That listener is registered through setOnItemClickListener before rows
 * are bound.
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

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

//看样标的更多
public class PfKyUnderlyDeAdapter extends RecyclerView.Adapter<PfKyUnderlyDeAdapter.MyViewHolder>{
    private List<PfKyUnderlyDeBean> mlist;
    private Context mcontext;
    /**
     * Typed with PfCourtAdapter's listener interface, so callers register an implementation of
     * that interface here.
     */
    private PfCourtAdapter.OnItemClickListener mOnItemClickListener;
    public PfKyUnderlyDeAdapter(List<PfKyUnderlyDeBean> mlist, Context mcontext){
        this.mlist =mlist;
        this.mcontext = mcontext;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_go;
        TextView tv_time;//时间
        TextView tv_address,tv_linkman,tv_call,tv_kynum;
        public MyViewHolder(View itemView) {

            super(itemView);
            iv_go = itemView.findViewById(R.id.pf_kyunderlyde_item_ivgo);
            tv_time = itemView.findViewById(R.id.pf_kyunderlyde_item_tvtime);
            tv_address = itemView.findViewById(R.id.pf_kyunderlyde_item_tvaddress);
            tv_linkman = itemView.findViewById(R.id.pf_kyunderlyde_item_tvlinkman);
            tv_call = itemView.findViewById(R.id.pf_kyunderlyde_item_tvcall);
            tv_kynum = itemView.findViewById(R.id.pf_kyunderlyde_item_tvnum);
        }
    }
    @Override
    public int getItemCount() {
        if (mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }
    public void setOnItemClickListener(PfCourtAdapter.OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_kyunderly_de_itemlayout,parent,false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // Only null and empty are checked, not length. Both times need at least 16 characters, or
        // substring throws StringIndexOutOfBoundsException. With both in yyyy-MM-dd HH:mm:ss form,
        // the text is "yyyy-MM-dd HH:mm~HH:mm".
        if (mlist.get(position).getViewStartTime()!=null && !"".equals(mlist.get(position).getViewStartTime()) &&
                mlist.get(position).getViewEndTime()!=null && !"".equals(mlist.get(position).getViewEndTime())){
            String mtiem = mlist.get(position).getViewStartTime().substring(0,16)+"~"+
                    mlist.get(position).getViewEndTime().substring(11,16);
            myViewHolder.tv_time.setText(mtiem);
        }else {
            myViewHolder.tv_time.setText("");
        }
        // Address, contact and phone follow one rule: a non-empty value is shown, and null or
        // empty clears the text.
        if (mlist.get(position).getAddress()!=null && !"".equals(mlist.get(position).getAddress())){
            myViewHolder.tv_address.setText(mlist.get(position).getAddress()+"");
        }else {
            myViewHolder.tv_address.setText("");
        }
        if (mlist.get(position).getLinkman()!=null && !"".equals(mlist.get(position).getLinkman())){
            myViewHolder.tv_linkman.setText(mlist.get(position).getLinkman()+"");
        }else {
            myViewHolder.tv_linkman.setText("");
        }
        if (mlist.get(position).getLinkPhoneNumber()!=null && !"".equals(mlist.get(position).getLinkPhoneNumber())){
            myViewHolder.tv_call.setText(mlist.get(position).getLinkPhoneNumber()+"");
        }else {
            myViewHolder.tv_call.setText("");
        }
        // Null, empty or "0" hides the badge. Otherwise the count is parsed, so "150" shows "99+"
        // and "7" shows "7". A non-numeric count makes Integer.valueOf throw
        // NumberFormatException.
        if (mlist.get(position).getUnreadApplyCount()!=null && !"".equals(mlist.get(position).getUnreadApplyCount())){
            if ("0".equals(mlist.get(position).getUnreadApplyCount())){
                myViewHolder.tv_kynum.setVisibility(View.GONE);
            }else {
                if (Integer.valueOf(mlist.get(position).getUnreadApplyCount())>99){
                    myViewHolder.tv_kynum.setText("99+");
                }else {
                    myViewHolder.tv_kynum.setText(mlist.get(position).getUnreadApplyCount()+"");
                }
                myViewHolder.tv_kynum.setVisibility(View.VISIBLE);
            }
        }else {
            myViewHolder.tv_kynum.setVisibility(View.GONE);
        }
        if (mOnItemClickListener!=null){
            // The whole row is the click target. Its position is read at click time, so the index
            // follows the row's current layout place.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,pos);
                }
            });
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
}
