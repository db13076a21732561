/*
 * Lists SfPfUnderlyDeBean annexes in a RecyclerView on the shared document row layout, labelling
 * each row with its remark rather than a file name. The list is kept by reference and a null list
 * counts as empty. Taps reach the caller's OnItemClickListener as a position, which the caller
 * resolves against the same list.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 辅助拍卖标的附件列表适配器: an attachment is named by its remark.
 */
public class BaseSfpfNoticeClAdapter extends RecyclerView.Adapter<BaseSfpfNoticeClAdapter.MyViewHolder> {
    private List<SfPfUnderlyDeBean.DataBean.AnnxBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public BaseSfpfNoticeClAdapter(List<SfPfUnderlyDeBean.DataBean.AnnxBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // The remark is the row's label; concatenation turns a null remark into the text null.
        myViewHolder.tv_document_name.setText(mlist.get(position).getRemark() + "");
        // Rows get a click handler only if a listener is registered when they are bound, so
        // register it before the list first draws; otherwise earlier rows ignore taps until they
        // are rebound.
        if (null != mOnItemClickListener) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, not captured at bind time, so the
                    // index still matches the row after rows move.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publicy_document_view, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_document_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_document_name = itemView.findViewById(R.id.tv_document_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
