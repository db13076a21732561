/*
 * Lists earlier publications of a media notice in a RecyclerView, one item_sw_ls_notice card per
 * entry. Each card gets a sequential label built from its position and the entry's formatted
 * publish time. The list is held by reference and null means no cards. Taps go to
 * OnItemClickListener with the card's current position, which the caller turns back into an entry.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.SwLsNoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import java.util.List;

/**
 * 媒体公告的历史公告列表适配器: one card per earlier publication, "历史公告N" and its publish date.
 */
public class SwLsNoticeAdapter extends RecyclerView.Adapter<SwLsNoticeAdapter.MyViewHolder> {
    private List<SwLsNoticeBean.DataBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public SwLsNoticeAdapter(List<SwLsNoticeBean.DataBean> mlist, Context mcontext) {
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
        // The numbering matches the "type" the detail screen is opened with on a tap.
        myViewHolder.tv_name.setText("历史公告" + (position + 1));
        // The publish time must parse as a long for Long.valueOf. A null or empty time leaves the
        // date blank and never reaches DateUtil.
        String time = mlist.get(position).getPublishTime();
        myViewHolder.tv_time.setText(TextUtils.isEmpty(time) ? "" : DateUtil.getYMillon(Long.valueOf(time)));
        // Cards are clickable only if a listener was registered before they were bound; cards
        // bound earlier stay inert until they are rebound.
        if (null != mOnItemClickListener) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current layout position is used, so the card labelled 历史公告2 reports
                    // index 1.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sw_ls_notice, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
