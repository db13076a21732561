/*
 * Shows one row per attachment type: the type's name above a two-column grid of that type's files.
 * Each bind builds a new UserAttachmentAddImgAdapter for the grid. Taps and delete taps inside a
 * grid go to one outer listener, along with the row position, the image position and that row's
 * grid adapter. The caller can then edit the files and refresh just that grid. The outer listener
 * is read when a tap happens, so it still takes effect if it is set after rows are bound.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.ApplyLotAttachmentData;
import cn.org.alroria.auction.My.Adapter.UserAttachmentAddImgAdapter;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyAttachmentListAdapter extends RecyclerView.Adapter<ApplyAttachmentListAdapter.MyViewHolder> {
    private List<ApplyLotAttachmentData.AttachmentTypeBean> mlist;
    private Context mcontext;

    public ApplyAttachmentListAdapter(Context context, List<ApplyLotAttachmentData.AttachmentTypeBean> list) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Stays null until setOnItemClickListener is called; while it is null, taps inside the grids
     * are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, UserAttachmentAddImgAdapter addImgAdapter, int position, int imgposition);
        void onItemDeleteClick(View view, UserAttachmentAddImgAdapter addImgAdapter, int position, int imgposition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_type_name.setText(mlist.get(position).getTypeName());
        List<FeedBackFileBean> feedpic = mlist.get(position).getFileList();
        // A type with no file list gets a new empty list so the grid adapter always has a list.
        // The new list is only local and is not stored back on the bean.
        if (feedpic == null) {
            feedpic = new ArrayList<>();
        }
        // A new two-column layout manager is set on every bind. The spacing decoration below is
        // made for the same column count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mcontext, 2);
        myViewHolder.rcv_attachment_list.setLayoutManager(layoutManager);
        // The spacing decoration is added only on the first bind of a row view and kept when the row
        // is rebound.
        if (myViewHolder.rcv_attachment_list.getItemDecorationCount() == 0) {
            myViewHolder.rcv_attachment_list.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(12f), false));
        }
        final UserAttachmentAddImgAdapter addImgAdapter = new UserAttachmentAddImgAdapter(mcontext, feedpic,10);
        myViewHolder.rcv_attachment_list.setAdapter(addImgAdapter);
        addImgAdapter.setOnItemClickListener(new UserAttachmentAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int imgposition) {
                if (mOnItemClickListener != null) {
                    // position is the value captured at bind time, so the callback reports the row
                    // as it was bound. The view passed on is the outer row, not the tapped grid
                    // cell.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,addImgAdapter, position,imgposition);
                }
            }
            @Override
            public void onItemDelClick(View view, int imgposition) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemDeleteClick(myViewHolder.itemView,addImgAdapter, position,imgposition);
                }
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //获取子布局视图
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_apply_attachment_list_view, viewGroup, false);
        return new MyViewHolder(inflate);
    }


    /**
     * Looks up the type-name label and the nested grid once per row view, so binds do not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type_name;
        RecyclerView rcv_attachment_list;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            rcv_attachment_list = itemView.findViewById(R.id.rcv_attachment_list);
        }
    }
}
