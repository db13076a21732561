/*
 * Shows orders as a selectable list, one row per KpSoftWareBean, with order number, pay time,
 * amount, first lot name and a check icon. Selection is kept in ismap, keyed by row position, and
 * each bind draws the icon from it. Tapping a row flips its entry, redraws every row and then
 * calls the listener. The caller reads the selection through getYMap and resets or fills it in
 * bulk with setMap, setNoMap and setAllMap.
 */
package cn.org.alroria.auction.My.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.LsFwfBean;
import cn.org.alroria.auction.My.Bean.KpSoftWareBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KpSoftWareAdapter extends RecyclerView.Adapter<KpSoftWareAdapter.MyViewHolder> {
    private List<KpSoftWareBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keys are positions 0 to size-1. Binding and clicking unbox ismap.get(position), so every
     * position that can be shown needs an entry; a missing key unboxes null and throws.
     */
    private Map<Integer, Boolean> ismap =  new HashMap<>();//定义一个集合用来存放checkbox选中的值
    private Map<Integer, Boolean> isall = new HashMap<>();

    public KpSoftWareAdapter(List<KpSoftWareBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // Seeds both maps with false for every position in the starting list; if the list grows
        // later, setMap or setNoMap must add the new keys before those rows are bound.
        for (int i = 0; i < mlist.size(); i++) {
            ismap.put(i, false);
        }

        for (int j = 0; j < mlist.size(); j++) {
            isall.put(j, false);
        }
    }


    @Override
    public int getItemCount() {
        // The count is just mlist.size() on both branches.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the map itself, so the caller sees later taps, and anything the caller writes into
     * it changes what the next bind draws.
     */
    public Map<Integer, Boolean> getYMap() {
        return ismap;//返回checkbox选中的值
    }

    /**
     * Marks positions 0 to list.size()-1 as selected and redraws; for a 3-item list keys 0, 1 and
     * 2 become true, and any higher keys keep their old value.
     */
    public void setAllMap(List<KpSoftWareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, true);
        }

        notifyDataSetChanged();
    }

    /**
     * Resets both maps to false for each position in list but does not notify, so rows already
     * drawn keep their icon until the next refresh.
     */
    public void setMap(List<KpSoftWareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }

        for (int j = 0; j < list.size(); j++) {
            isall.put(j, false);
        }
    }

    /**
     * Clears the selection for each position in list and redraws so every visible icon switches to
     * the unchecked image.
     */
    public void setNoMap(List<KpSoftWareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }

        notifyDataSetChanged();
    }


    //define an interface
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener itemOnItemClickListener) {
        this.mOnItemClickListener = itemOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int i) {
        myViewHolder.tv_num.setText(mlist.get(i).getBusinessOrderNo() + "");
        myViewHolder.tv_time.setText(mlist.get(i).getPayTime() + "");
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(i).getAmount()) + "元");
        // Shows the first lot's name, or an empty text when the order has no lots; getLots() must
        // not return null.
        if (mlist.get(i).getLots().size() > 0) {
            myViewHolder.tv_name.setText(mlist.get(i).getLots().get(0).getLotName() + "");
        } else {
            myViewHolder.tv_name.setText("");
        }

        if (mOnItemClickListener != null) {
            // The handler is attached only if a listener was set before this bind; rows bound
            // earlier without one never toggle.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    // Flips the stored state at the current layout position, for example false to
                    // true for position 2, then redraws every row before telling the listener.
                    if (ismap.get(position)) {
                        ismap.put(position, false);
                    } else {
                        ismap.put(position, true);
                    }
                    notifyDataSetChanged();
                    // The listener receives the check icon view, not the row, together with the
                    // position that was just toggled.
                    mOnItemClickListener.onItemClick(myViewHolder.iv, position);
                }
            });
        }

        // The icon is set on every bind, including recycled holders, so it always reflects ismap
        // for index i.
        if (ismap.get(i)) {
            myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbyes);
        } else {
            myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbno);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kpsoftware_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_num;
        ImageView iv;
        TextView tv_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.kpsoftware_item_order_tvname);
            tv_time = (TextView) itemView.findViewById(R.id.kpsoftware_item_order_tvtime);
            tv_num = (TextView) itemView.findViewById(R.id.kpsoftware_item_order_tvnum);
            iv = (ImageView) itemView.findViewById(R.id.kpsoftware_item_iv);
            tv_money= (TextView) itemView.findViewById(R.id.kpsoftware_item_order_tvmoney);
        }
    }
}
