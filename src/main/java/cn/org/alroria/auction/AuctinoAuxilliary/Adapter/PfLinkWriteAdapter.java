/*
 * Shows one editable link field per lot and writes every edit straight back into the matching
 * PfNoticeCheckLinkUrlBean.LotBean. Callers read the edited values from getAListData. Each
 * EditText stores its active TextWatcher in its tag, so the next bind can remove the old watcher
 * before the text is reset.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeCheckLinkUrlBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfLinkWriteAdapter extends RecyclerView.Adapter<PfLinkWriteAdapter.MyViewHolder> {

    private List<PfNoticeCheckLinkUrlBean.LotBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public PfLinkWriteAdapter(List<PfNoticeCheckLinkUrlBean.LotBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    /**
     * Returns the same list the adapter edits, not a copy, so it reflects every change typed so
     * far.
     */
    public List<PfNoticeCheckLinkUrlBean.LotBean> getAListData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Despite its name, this stores the single row-click listener. It takes effect only for rows
     * bound after it is set.
     */
    public void setOnItemDelClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        myViewHolder.tv_name.setText(mlist.get(position).getName());
        // The old watcher must be removed before setText. Otherwise setting the text for this row
        // would fire the previous watcher and overwrite the link of the item it was last bound to.
        if (myViewHolder.et_link.getTag() instanceof TextWatcher) {
            myViewHolder.et_link
                    .removeTextChangedListener((TextWatcher) myViewHolder.et_link.getTag());
        }
        myViewHolder.et_link.setText(mlist.get(position).getLinkUrl());
        // The watcher captures the bind-time position, which is only correct because
        // getItemViewType stops holders from moving to another position.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is stored as "", and any other text is stored as typed.
                if (TextUtils.isEmpty(s.toString())) {
                    mlist.get(position).setLinkUrl("");
                } else {
                    mlist.get(position).setLinkUrl(s.toString());
                }

            }
        };
        myViewHolder.et_link.addTextChangedListener(textWatcher);
        myViewHolder.et_link.setTag(textWatcher);

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read when the click happens, so the callback gets
                    // the item's current position.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getAdapterPosition());
                }
            });

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_linkwrite_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. A recycled holder
        // is therefore only rebound at its own position, which keeps each TextWatcher's captured
        // position valid.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        EditText et_link;
        TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            et_link = itemView.findViewById(R.id.pf_linkwrite_item_etlink);
            tv_name = itemView.findViewById(R.id.pf_linkwrite_item_tvname);
        }
    }
}
