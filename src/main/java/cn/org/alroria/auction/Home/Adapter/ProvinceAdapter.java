/*
 * Shows names from getProvinceName as single-choice rows. The chosen row gets color_e1363a text on
 * a color_f5f5f5 background, and the others get color_19233C on color_eeeeee. A row click only
 * reports its position to the listener; the highlighted index changes only through setIsCheck. The
 * caller therefore sets the choice and refreshes.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.ProvinceInfo;
import cn.org.alroria.auction.R;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.MyViewHolder> {

    private List<ProvinceInfo> mlist;
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int isCheck = -1;
    private Context mcontext;

    //创建构造方法


    public ProvinceAdapter(List<ProvinceInfo> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // An empty list returns 0 either way; mlist must not be null, because size() is read
        // first.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Replaces the list and refreshes every row; isCheck is kept, so it now indexes into the new
     * list.
     */
    public void setData(List<ProvinceInfo> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh anything; call setData or notifyDataSetChanged after it, or only rows bound
     * later will show the new choice.
     */
    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.tv_text);
        }
    }


    private ProvinceAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ProvinceAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.mTv_name.setText("" + mlist.get(position).getProvinceName());

        // The handler is attached only if a listener was registered before this bind; without one,
        // clicks do nothing.
        if (mOnItemClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int layoutPosition = holder.getLayoutPosition();

                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }

        // Both branches set the text and background colors, so a recycled holder never keeps
        // another row's highlight.
        if (isCheck == position) {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            holder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.color_f5f5f5));

        } else {
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            holder.mTv_name.setBackgroundColor(mcontext.getResources().getColor(R.color.color_eeeeee));
        }

    }

    @NonNull
    @Override
    public ProvinceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province_text, parent, false);
        return new ProvinceAdapter.MyViewHolder(view);
    }
}
