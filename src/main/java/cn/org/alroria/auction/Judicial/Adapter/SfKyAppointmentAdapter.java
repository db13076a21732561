/*
 * Lists the viewing slots of a lot. Each row shows an apply deadline, viewing time range, address,
 * contact and phone, plus a button whose text marks the booked slot. The booked index is kept in
 * ispo and changed through setTitle, which rebinds every row so only that row reads "已预约"
 * (booked). Taps on the button, not on the whole row, go to the listener with the row's layout
 * position.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

public class SfKyAppointmentAdapter extends RecyclerView.Adapter<SfKyAppointmentAdapter.BaseViewHolder> {
    private Context mContext;
    private List<SfPfUnderlyDeBean.DataBean.SeeTimeBean> mlist;
    /**
     * Index of the booked slot. The starting value -1 matches no position, so every button starts
     * as "预约看样" (book a viewing).
     */
    private int ispo=-1;
    /**
     * Shown unchanged in the apply number field of every row.
     */
    private String phone="";
    public SfKyAppointmentAdapter(Context mContext, List<SfPfUnderlyDeBean.DataBean.SeeTimeBean> mlist,String phone) {
        this.mContext = mContext;
        this.mlist =mlist;
        this.phone=phone;
    }

    @Override
    public int getItemCount() {
        if (mlist.size()!=0) {
            return mlist.size();
        } else {
            return 0;
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
    /**
     * Moves the booked mark to the given position. notifyDataSetChanged redraws all rows, so the
     * previously booked row reverts. Passing -1 clears the mark.
     */
    public void setTitle(int position) {
        ispo=position;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // With an empty deadline the text is cleared, so a recycled row does not show the previous
        // slot's deadline.
        if (mlist.get(position).getApplyEndTime() != null && !"".equals(mlist.get(position).getApplyEndTime())) {
            // The deadline must be a numeric string, because Long.valueOf throws
            // NumberFormatException on other text.
            holder. tv_jztime.setText("" + DateUtil.getLillon(Long.valueOf(mlist.get(position).getApplyEndTime())));
        } else {
            holder.tv_jztime.setText("");
        }
        holder.tv_linkman.setText(mlist.get(position).getLinkman());
        holder.tv_call.setText(mlist.get(position).getLinkPhoneNumber());
        holder.tv_address.setText(mlist.get(position).getAddress());
        holder.tv_applynum.setText(""+phone);

        if (mlist.get(position).getViewStartTime() != null && !"".equals(mlist.get(position).getViewStartTime())
                && mlist.get(position).getViewEndTime() != null && !"".equals(mlist.get(position).getViewEndTime())) {
            // The range joins the first 16 characters of the formatted start and characters 11 to
            // 15 of the formatted end around "~". getLillon must therefore return at least 16
            // characters, or substring throws StringIndexOutOfBoundsException.
            holder.tv_kytime.setText(DateUtil.getLillon(Long.valueOf(mlist.get(position).getViewStartTime())).substring(0, 16) + "~" + DateUtil.getLillon(Long.valueOf(mlist.get(position).getViewEndTime())).substring(11, 16));
        } else {
            holder.tv_kytime.setText("");
        }
        if (mOnItemClickListener != null) {
            // The listener sits on the button only, and it hands back the button view rather than
            // the row.
            holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.tv_btn,layoutPosition);
                }
            });
        }
        if(ispo==position){
            holder.tv_btn.setText("已预约");
        }else{
            holder.tv_btn.setText("预约看样");
        }
        // The last row hides its divider with INVISIBLE, which keeps its height; with 3 slots,
        // only position 2 hides it. Other rows set it back to visible because the view may be
        // recycled from a last row.
        if(position==mlist.size()-1){
            holder.line.setVisibility(View.INVISIBLE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context instead of the parent's.
        View view= LayoutInflater.from(mContext).inflate(R.layout.sfky_item_layout,viewGroup,false);
        BaseViewHolder holder=new BaseViewHolder(view);

        return holder;
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    class BaseViewHolder extends RecyclerView.ViewHolder{
        TextView tv_jztime,tv_kytime,tv_address,tv_linkman,tv_call,tv_btn,
                tv_applynum;
        View line;
        public BaseViewHolder(View itemView) {
            super(itemView);
            tv_jztime=itemView.findViewById(R.id.sfky_tvjztime);
            tv_kytime=itemView.findViewById(R.id.sfky_tvkytime);
            tv_address=itemView.findViewById(R.id.sfky_tvaddress);
            tv_linkman=itemView.findViewById(R.id.sfky_tvlinkman);
            tv_call=itemView.findViewById(R.id.sfky_tvcall);
            tv_btn=itemView.findViewById(R.id.sfky_tvbtn);
            tv_applynum=itemView.findViewById(R.id.sfky_tvapplynum);
            line=itemView.findViewById(R.id.line);
        }
    }
}
