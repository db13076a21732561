/*
 * Renders a timeline of deposit-processing steps, one row per DepositProcessInfo in the caller's
 * list. Each row shows the step type as its title and, when present, a time beneath it. The
 * connector views above and below a row are hidden on the first and last rows. Steps flagged "1"
 * for contacting the company or for a toast get a tappable icon. Tapping it passes the phone
 * number from setCompanyPhone to IntentUtils.jumpToCallPhone, shows the step's toast message, or
 * does both.
 */
package cn.org.alroria.auction.My.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.WtDepositDetailBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;

public class DepositProcessAdapter extends RecyclerView.Adapter<DepositProcessAdapter.MyViewHolder> {
    /**
     * The constructor keeps the caller's list by reference, so the caller's later edits to it show
     * up in later size queries and binds.
     */
    private List<WtDepositDetailBean.DepositProcessInfo>  mlist;
    /**
     * Null until setCompanyPhone is called. The icon's click reads it at tap time, so a value set
     * after binding still reaches rows already on screen.
     */
    private String companyPhone;
    public DepositProcessAdapter(List<WtDepositDetailBean.DepositProcessInfo> mlist ){
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        // Returns mlist.size() in every case, because the zero branch returns the same value. The
        // list must not be null.
        if(mlist.size()!=0) {
            return mlist.size();
        }
        return 0;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
       myViewHolder.tv_item_title.setText(mlist.get(position).getDetailType());
        // Hiding with GONE collapses the time line, and the other branch must restore VISIBLE
        // because a recycled holder may come from a row that hid it.
        if (!TextUtils.isEmpty(mlist.get(position).getTxTime())) {
            myViewHolder.tv_item_content.setVisibility(View.VISIBLE);
            myViewHolder.tv_item_content.setText(mlist.get(position).getTxTime());
        } else {
            myViewHolder.tv_item_content.setVisibility(View.GONE);
        }

        // The first row has nothing above it, so its upper connector is hidden.
        if (position == 0){
            myViewHolder.line_top.setVisibility(View.GONE);
        } else {
            myViewHolder.line_top.setVisibility(View.VISIBLE);
        }

        // The last row also loses its lower connector and spacer. For example, with three steps,
        // only position 0 hides line_top, and only position 2 hides line_bottom and view_empty.
        if (position == mlist.size() -1){
            myViewHolder.line_bottom.setVisibility(View.GONE);
            myViewHolder.view_empty.setVisibility(View.GONE);
        } else {
            myViewHolder.line_bottom.setVisibility(View.VISIBLE);
            myViewHolder.view_empty.setVisibility(View.VISIBLE);
        }
        // The icon shows if either flag is "1", and both visibility branches are set so recycled
        // holders don't keep an old state.
        if ("1".equals(mlist.get(position).getNeedContactCompany()) || "1".equals(mlist.get(position).getNeedToast())) {
            myViewHolder.iv_type_logo.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_type_logo.setVisibility(View.GONE);
        }
        if ("1".equals(mlist.get(position).getNeedToast())) {
            myViewHolder.iv_type_logo.setImageResource(R.drawable.icon_deposit_ask_logo);
        }
        // This check runs after the toast check, so when both flags are "1" the phone drawable
        // replaces the ask drawable. A tap then both calls and toasts.
        if ("1".equals(mlist.get(position).getNeedContactCompany())) {
            myViewHolder.iv_type_logo.setImageResource(R.drawable.icon_deposit_phone_logo);
        }

        // The listener is set again on every bind so a recycled holder never keeps the previous
        // row's action. It reads mlist at the bound position when tapped.
        myViewHolder.iv_type_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(mlist.get(position).getNeedContactCompany())) {
                    IntentUtils.jumpToCallPhone(myViewHolder.iv_type_logo.getContext(),companyPhone);
                }

                if ("1".equals(mlist.get(position).getNeedToast())) {
                    ToastUtil.showLongToast(mlist.get(position).getToastMsg());
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent's layout
        // params still size it.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_deposit_process_view,viewGroup,false) ;
        return new MyViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflation so that binds avoid findViewById. The two lines
     * and the spacer are toggled per position in onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_item_title;
        TextView tv_item_content;
        ImageView iv_type_logo;
        View line_bottom;
        View line_top;
        View view_empty;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_title = itemView.findViewById(R.id.tv_item_title);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            iv_type_logo = itemView.findViewById(R.id.iv_type_logo);
            line_bottom = itemView.findViewById(R.id.line_bottom);
            line_top = itemView.findViewById(R.id.line_top);
            view_empty = itemView.findViewById(R.id.view_empty);

        }
    }

}
