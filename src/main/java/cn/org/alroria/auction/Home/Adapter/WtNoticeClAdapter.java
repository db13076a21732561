/*
 * Lists AuctionSignBean.AnnexeListBean attachments of a meeting notice in a RecyclerView, each row
 * on the shared document layout with the file's name. The list reference is kept, not copied; a
 * null list shows nothing, and changes need a notify call. Row taps are forwarded to
 * OnItemClickListener as positions for the caller to resolve.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.AuctionSignBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 拍卖会公告附件列表适配器: the meeting notice's attachments, by file name.
 */
public class WtNoticeClAdapter extends RecyclerView.Adapter<WtNoticeClAdapter.MyViewHolder> {
    private List<AuctionSignBean.AnnexeListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public WtNoticeClAdapter(List<AuctionSignBean.AnnexeListBean> mlist, Context mcontext) {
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
        // Concatenation makes the label a String, so a missing file name prints as the text null.
        myViewHolder.tv_document_name.setText(mlist.get(position).getFileName() + "");
        // Rows bound while no listener is set receive no handler, so setOnItemClickListener
        // belongs before the list first binds its rows.
        if (null != mOnItemClickListener) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is evaluated on each tap, not fixed at bind time, so the
                    // reported index matches the row's current place.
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
