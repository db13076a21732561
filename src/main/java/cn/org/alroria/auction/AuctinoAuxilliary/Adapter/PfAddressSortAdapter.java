/*
 * Shows a sorted list of names with letter group headers. A header is shown only on the first row
 * whose letters field starts with that group's letter. getSectionForPosition gives a row's first
 * character, and getPositionForSection scans for the first row with that character. Each letters
 * string must be non-empty, because both methods read its first character. updateList swaps in a
 * new list and redraws every row.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.SideBarWidget.SortModel;

import java.util.List;

public class PfAddressSortAdapter extends RecyclerView.Adapter<PfAddressSortAdapter.ViewHolder> {
    private Context mContext;
    private List<SortModel> mData;
    private LayoutInflater mInflater;

    //定义构造函数
    public PfAddressSortAdapter(Context context, List<SortModel>mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        mContext = context;
    }

   //指定位置获取Item
    public SortModel getItem(int position) {
        return mData.get(position);
    }

    //获取item个数
    @Override
    public int getItemCount() {
        return mData.size();
    }

    //获取目标字符第一次出现的位置
    public int getPositionForSection(int section) {
        // This is a linear scan from the top that compares the uppercased first character with
        // section. It returns -1 when no row matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
//获取指定位置的首字母
    public int getSectionForPosition(int position) {
        // Returns the first character as an int code, without changing its case. For example, 'B'
        // gives 66.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     *添加setOnItemClickListener方法
     *
     */
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;

    }
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    //更新List
    public void updateList(List<SortModel> list){
        // The list is replaced by reference, then every visible row is bound again.
        mData = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        int section = getSectionForPosition(position);

        // The header shows only when this row is the first match for its own letter. Letters A, A,
        // B show headers at positions 0 and 2. A match is possible only when the stored first
        // letter is already uppercase.
        if (position == getPositionForSection(section)) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(mData.get(position).getLetters());//设置组头布局
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other lists, this one uses the position captured at bind time. It
                    // stays accurate because updateList rebinds all rows.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        holder.tvName.setText(mData.get(position).getName());//设置Item布局
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.pfaddresssort_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The views are looked up here rather than in the holder constructor, so a ViewHolder
        // built elsewhere would have null fields.
        holder.tvTag = view.findViewById(R.id.pf_address_item_tvtag);
        holder.tvName = view.findViewById(R.id.pf_address_item_tvname);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
