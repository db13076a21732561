/*
 * Lists past fee records of type LsFwfBean. Each row shows the first lot's name, the apply time,
 * the amount formatted with 元, a status text coloured by status code, an optional note block and
 * an optional express-number button. Any lots after the first go into a nested RecyclerView backed
 * by HistoricalSyfUnderAdapter, shown only while that row is expanded. Expansion state lives in
 * ismap, keyed by position. Every bound position needs an entry there: the constructor seeds the
 * initial list, and setMap must be called when the list grows, otherwise unboxing a missing value
 * throws. A toggle tap flips the entry, rebinds all rows, then tells the listener.
 */
package cn.org.alroria.auction.My.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.LsFwfBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.widget.AlertCopyNumDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoricalSyfAdapter extends RecyclerView.Adapter<HistoricalSyfAdapter.MyViewHolder> {
    private List<LsFwfBean> mlist;
    private Context mcontext;

    public HistoricalSyfAdapter(List<LsFwfBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // Seeds every initial index as collapsed, because onBindViewHolder unboxes
        // ismap.get(position) and a missing key would throw a NullPointerException.
        for (int i = 0; i < mlist.size(); i++) {
            ismap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemAllClickListener mOnItemAllClickListener;
    // 每个位置是否展开全部拍品
    private Map<Integer, Boolean> ismap = new HashMap<>();

    /**
     * Writes false for indices 0 to size minus 1, which collapses any expanded rows in that range
     * and leaves keys beyond it untouched. For example, after a list grows from 10 to 20 records,
     * passing the full list covers indices 10 to 19 and also collapses 0 to 9.
     */
    public void setMap(List<LsFwfBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }
    }

    public void setOnItemAllClickListener(OnItemAllClickListener mOnItemAllClickListener){
        this.mOnItemAllClickListener = mOnItemAllClickListener;
    }
    
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(@NonNull HistoricalSyfAdapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int position) {
        myViewHolder.tv_time.setText(""+mlist.get(position).getApplyInvoiceTime());
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(position).getAmount()) + "元");
        myViewHolder.tv_status.setText(mlist.get(position).getStatusDesc());
        // Status 2 or 4 gets color_2194AD, and every other value, including null, gets
        // color_e1363a, since equals on a string literal never throws.
        if ("2".equals(mlist.get(position).getStatus()) || "4".equals(mlist.get(position).getStatus())){
            myViewHolder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
        }else{
            myViewHolder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        }

        // The note block is shown only for status 16 and is hidden otherwise, so that a recycled
        // row does not keep showing it.
        if ("16".equals(mlist.get(position).getStatus())){
            myViewHolder.ll_note.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.ll_note.setVisibility(View.GONE);
        }

        if (mlist.get(position).getLots() != null&&mlist.get(position).getLots().size()>0){
            myViewHolder.tv_name.setText(""+mlist.get(position).getLots().get(0).getLotName());
            // With exactly one lot there is nothing to expand, so both the toggle and the nested
            // list are hidden.
            if (mlist.get(position).getLots().size() == 1){
                myViewHolder.li_rcv.setVisibility(View.GONE);
                myViewHolder.li_all.setVisibility(View.GONE);
            }else{
                // nlist is given a new list on every bind, so each nested adapter holds its own
                // record's extra lots.
                nlist = new ArrayList<>(mlist.get(position).getLots());
                // Because the lots are copied first, dropping the first one leaves the record's
                // own list intact; lots A, B, C give the name A and a nested list of B and C.
                nlist.remove(0);
                myViewHolder.li_rcv.setVisibility(View.GONE);
                myViewHolder.li_all.setVisibility(View.VISIBLE);
                // A fresh nested adapter and layout manager are set on each bind, so a recycled
                // row never shows another record's lots.
                HistoricalSyfUnderAdapter homeAdapter = new HistoricalSyfUnderAdapter(nlist, mcontext);
                myViewHolder.rcv.setLayoutManager(new LinearLayoutManager(mcontext));
                myViewHolder.rcv.setAdapter(homeAdapter);
            }
        }else{
            myViewHolder.li_all.setVisibility(View.GONE);
            myViewHolder.tv_name.setText("");
        }

        if (mOnItemClickListener != null) {
            myViewHolder.tv_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_xq, position);
                }
            });
        }
        if (mOnItemAllClickListener != null) {
            myViewHolder.tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    // The layout position is read at tap time. Unboxing requires ismap to hold
                    // this position, so setMap must have covered it.
                    if (ismap.get(position)) {
                        ismap.put(position, false);
                    } else {
                        ismap.put(position, true);
                    }
                    // Rebinding every row re-runs the expansion block below, which is what
                    // actually shows or hides the nested list and swaps the label; the listener is
                    // told afterwards.
                    notifyDataSetChanged();
                    mOnItemAllClickListener.onItemAllClick(myViewHolder.tv_all,position);
                }
            });
        }

        // The bind-time state decides the label, the visibility of the nested list and the arrow
        // icon. setBounds is required because setCompoundDrawables draws with the drawable's
        // existing bounds and does not size it.
        if (ismap.get(position)) {
            myViewHolder.tv_all.setText("收起");
            myViewHolder.li_rcv.setVisibility(View.VISIBLE);
            Drawable drawable = mcontext.getResources().getDrawable(R.drawable.icon_kpsq);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            myViewHolder.tv_all.setCompoundDrawables(null, null, drawable, null);
        } else {
            myViewHolder.tv_all.setText("查看全部");
            myViewHolder.li_rcv.setVisibility(View.GONE);
            Drawable drawable = mcontext.getResources().getDrawable(R.drawable.icon_kpall);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            myViewHolder.tv_all.setCompoundDrawables(null, null, drawable, null);
        }

        // TextUtils.isEmpty treats null and an empty string alike, so the button appears only when
        // there is a number to show.
        if (!TextUtils.isEmpty(mlist.get(position).getExpressNumber())) {
            myViewHolder.tv_see_num.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_see_num.setVisibility(View.GONE);
        }

        // Unlike the other handlers, this one uses the position captured at bind time, and the
        // dialog shows that record's express number.
        myViewHolder.tv_see_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertCopyNumDialog(mcontext).builder().setMsg(mlist.get(position).getExpressNumber()).show();
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public HistoricalSyfAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.historicalsys_item_layout, parent, false);
        return new HistoricalSyfAdapter.MyViewHolder(view);
    }

    /**
     * List of extra lots for the most recently bound row; a new list is created on every bind.
     */
    private List<LsFwfBean.LotBean> nlist = new ArrayList<>();

    /**
     * Holds every view a row uses, including the nested list and its container, so binding does no
     * view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_all;
        TextView tv_time;
        TextView tv_money;
        TextView tv_status;
        TextView tv_xq;
         RecyclerView rcv;
        LinearLayout li_rcv;
        LinearLayout li_all;

        TextView tv_see_num;

        LinearLayout ll_note;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            li_rcv = itemView.findViewById(R.id.historicalsyf_item_lircv);
            tv_name = itemView.findViewById(R.id.historicalsyf_item_tvname);
            tv_time = itemView.findViewById(R.id.historicalsyf_item_tvtime);
            tv_status = itemView.findViewById(R.id.historicalsyf_item_tvstatus);
            tv_all = itemView.findViewById(R.id.historicalsyf_item_tvall);
            rcv = itemView.findViewById(R.id.historicalsyf_item_rcv);
            li_all = itemView.findViewById(R.id.historicalsyf_item_liall);
            tv_money = itemView.findViewById(R.id.historicalsyf_item_tvmoney);
            tv_xq = itemView.findViewById(R.id.historicalsyf_item_tvxq);
            tv_see_num = itemView.findViewById(R.id.tv_see_num);
            ll_note = itemView.findViewById(R.id.ll_note);
        }
    }

    public interface OnItemClickListener {
         void onItemClick(View view, int position);
    }
    public interface OnItemAllClickListener {
         void onItemAllClick(View view, int position);
    }
}
