/*
 * Binds a list of KyListBean viewing appointments into RecyclerView rows that show the deadline,
 * address, contact, phone, a formatted viewing time window and an expiry label. Each row also has
 * an edit area and a delete area. Their enabled state, caption color and icon are chosen in
 * onBindViewHolder from the list size and from each bean's getApplyNumber and getLotViewStatus.
 * Taps on those two areas go to an OnItemClickListener. Register it through setOnItemClickListener
 * before rows are bound, because the click handlers are attached only while binding. The list and
 * context are kept by reference and read on every bind.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.KyListBean;
import cn.org.alroria.auction.R;

import java.util.List;

//看样预约
public class PfKyAppointmentAdapter extends RecyclerView.Adapter<PfKyAppointmentAdapter.MyViewHolder>{
    /**
     * The list is read on every count and bind but never changed here. Code that changes it must
     * notify the adapter so the rows are rebound.
     */
    private List<KyListBean> mlist;
    /**
     * Used only to resolve color resources while binding.
     */
    private Context mcontext;
    /**
     * Null until setOnItemClickListener is called. While it is null, no click handlers are
     * attached to the edit and delete areas.
     */
    private OnItemClickListener mOnItemClickListener;
    public PfKyAppointmentAdapter(List<KyListBean> mlist,Context mcontext){
        this.mlist =mlist;
        this.mcontext = mcontext;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * li_del and li_xg are the clickable containers. When setEnabled(false) is applied, their
         * onClick does not fire, so the listener callbacks are gated by the branches in
         * onBindViewHolder.
         */
        LinearLayout li_del;
        LinearLayout li_xg;
        TextView tv_time;//时间
        TextView tv_zjtime;
        TextView tv_address;//地址
        TextView tv_linkman;//联系人
        TextView tv_call;//电话
        /**
         * tv_isgq shows the expiry label. tv_xg and tv_del are the captions whose color follows
         * the enabled state of their containers.
         */
        TextView tv_isgq,tv_xg,tv_del;//是否过期
        ImageView iv_xg,iv_del;//修改删除预约

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.ky_appointment_item_tvtime);
            tv_zjtime = itemView.findViewById(R.id.ky_appointment_item_tvjztime);
            tv_address = itemView.findViewById(R.id.ky_appointment_item_tvaddress);
            tv_linkman = itemView.findViewById(R.id.ky_appointment_item_tvlinkman);
            tv_call = itemView.findViewById(R.id.ky_appointment_item_tvcall);
            li_del = itemView.findViewById(R.id.ky_appointment_item_lidel);
            li_xg = itemView.findViewById(R.id.ky_appointment_item_lixg);
            tv_isgq = itemView.findViewById(R.id.ky_appointment_item_tvisgq);
            iv_xg = itemView.findViewById(R.id.ky_appointment_item_ivxg);
            iv_del = itemView.findViewById(R.id.ky_appointment_item_ivdel);
            tv_del = itemView.findViewById(R.id.ky_appointment_item_tvdel);
            tv_xg = itemView.findViewById(R.id.ky_appointment_item_tvxg);
        }
    }
    /**
     * An empty list gives 0, the same value size() would return.
     */
    @Override
    public int getItemCount() {
        if (mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }
    /**
     * Only rows bound after this call get click handlers, since handlers are attached during
     * binding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_kyappointment_item_layout,parent,false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Appending "" turns each value into text, so a null value shows as the word null.
        myViewHolder.tv_zjtime.setText(mlist.get(position).getApplyEndTime()+"");
        myViewHolder.tv_address.setText(mlist.get(position).getAddress()+"");
        myViewHolder.tv_linkman.setText(mlist.get(position).getLinkman()+"");
        myViewHolder.tv_call.setText(mlist.get(position).getLinkPhoneNumber()+"");

        // A one-item list keeps the delete area disabled in every branch below, so onItemDelClick
        // is never reached from it. Only the edit area and the colors vary.
        if (mlist.size()==1){
            myViewHolder.li_del.setEnabled(false);
            // An apply number of "0" leads to the status-based branch. Any other value, including
            // null, goes to the else branch, which greys out and disables both areas.
            if ("0".equals(mlist.get(position).getApplyNumber())){
                // The expiry label is shown only for a non-null, non-empty status. Otherwise it is
                // hidden and the enabled state and colors are not touched.
                if (mlist.get(position).getLotViewStatus()!=null && !"".equals(mlist.get(position).getLotViewStatus())){
                    myViewHolder.tv_isgq.setVisibility(View.VISIBLE);
                    // Status "0" is expired: edit is disabled, and both captions and icons switch
                    // to gray.
                    if ("0".equals(mlist.get(position).getLotViewStatus())){//过期
                        myViewHolder.tv_isgq.setText("已过期");
                        myViewHolder.li_xg.setEnabled(false);
                        myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                        myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                        myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_gray);
                        myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kydel);
                    }else if ("1".equals(mlist.get(position).getLotViewStatus())){
                        myViewHolder.tv_isgq.setText("未过期");
                        myViewHolder.li_xg.setEnabled(true);
                        myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_red);
                        myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kyreddel);
                    }else {
                        myViewHolder.tv_isgq.setText("未知");
                        myViewHolder.li_xg.setEnabled(true);
                        myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_red);
                        myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kyreddel);
                    }
                }else {
                    myViewHolder.tv_isgq.setVisibility(View.GONE);
                }
            }else {
                myViewHolder.li_del.setEnabled(false);
                myViewHolder.li_xg.setEnabled(false);
                myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_gray);
                myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kydel);
            }
        }else {
            // With two or more items the same status rules apply, but delete follows edit. Status
            // "0" disables both; "1" or any other non-empty value enables both.
            if ("0".equals(mlist.get(position).getApplyNumber())){
                if (mlist.get(position).getLotViewStatus()!=null && !"".equals(mlist.get(position).getLotViewStatus())){
                    myViewHolder.tv_isgq.setVisibility(View.VISIBLE);
                    if ("0".equals(mlist.get(position).getLotViewStatus())){//过期
                        myViewHolder.tv_isgq.setText("已过期");
                        myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                        myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                        myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_gray);
                        myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kydel);
                        myViewHolder.li_xg.setEnabled(false);
                        myViewHolder.li_del.setEnabled(false);
                    }else if ("1".equals(mlist.get(position).getLotViewStatus())){
                        myViewHolder.tv_isgq.setText("未过期");
                        myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_red);
                        myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kyreddel);
                        myViewHolder.li_del.setEnabled(true);
                        myViewHolder.li_xg.setEnabled(true);
                    }else {
                        myViewHolder.tv_isgq.setText("未知");
                        myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                        myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_red);
                        myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kyreddel);
                        myViewHolder.li_del.setEnabled(true);
                        myViewHolder.li_xg.setEnabled(true);
                    }
                }else {
                    myViewHolder.tv_isgq.setVisibility(View.GONE);
                }
            }else {
                myViewHolder.li_del.setEnabled(false);
                myViewHolder.li_xg.setEnabled(false);
                myViewHolder.tv_xg.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                myViewHolder.tv_del.setTextColor(mcontext.getResources().getColor(R.color.font_6));
                myViewHolder.iv_xg.setImageResource(R.drawable.icon_xg_gray);
                myViewHolder.iv_del.setImageResource(R.drawable.icon_addunderly_kydel);
                if (mlist.get(position).getLotViewStatus()!=null && !"".equals(mlist.get(position).getLotViewStatus())){
                    myViewHolder.tv_isgq.setVisibility(View.VISIBLE);
                    if ("0".equals(mlist.get(position).getLotViewStatus())){//过期
                        myViewHolder.tv_isgq.setText("已过期");
                    }else if ("1".equals(mlist.get(position).getLotViewStatus())){
                        myViewHolder.tv_isgq.setText("未过期");
                    }else {
                        myViewHolder.tv_isgq.setText("未知");
                    }
                }else {
                    myViewHolder.tv_isgq.setVisibility(View.GONE);
                }
            }
        }
        // Both times must have at least 19 characters, as in yyyy-MM-dd HH:mm:ss, so the fixed
        // substring offsets stay in range. Otherwise tv_time keeps whatever text it had.
        if (mlist.get(position).getViewStartTime()!=null && mlist.get(position).getViewEndTime()!=null &&
                mlist.get(position).getViewStartTime().length()>=19 && mlist.get(position).getViewEndTime().length()>=19){
            // The start "yyyy-MM-dd HH:mm:ss" gives its date from characters 0–9 and its time from
            // 11–15, and the end gives its characters 11–15. The result is "yyyy-MM-dd
            // HH:mm~HH:mm", so the end date is not shown.
            String jtime = mlist.get(position).getViewStartTime().substring(0,10);
            String jst = mlist.get(position).getViewStartTime().substring(11,16);
            String jet = mlist.get(position).getViewEndTime().substring(11,16);
            myViewHolder.tv_time.setText(jtime+" "+jst+"~"+jet);
        }
        if (mOnItemClickListener!=null){
            myViewHolder.li_xg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so the
                    // reported index follows the row's current layout place.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.li_xg,pos);
                }
            });
            myViewHolder.li_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(myViewHolder.li_del,pos);
                }
            });
        }
    }
    /**
     * onItemClick reports the edit area and onItemDelClick the delete area. Each passes the
     * clicked container and its layout position.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
        void onItemDelClick(View view,int position);
    }
}
