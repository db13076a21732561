/*
 * Shows a list of type-name strings, one per row, and reports a row tap through
 * OnItemClickListener with the row's view and position. The list is held as given, so it must be
 * non-null. The listener may be set or replaced at any time, because each click reads the field
 * when it happens.
 */
package cn.org.alroria.auction.My.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

import java.util.List;

/**
 * Attachment types of the attachment library, one name per row; a tap opens that type's files.
 */
public class UserAttachmentTypeNameAdapter extends RecyclerView.Adapter<UserAttachmentTypeNameAdapter.MyViewHolder> {
    private List<String> mlist;
    private OnItemClickListener mOnItemClickListener;

    public UserAttachmentTypeNameAdapter(List<String> list) {
        this.mlist = list;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        myViewHolder.tv_name.setText(mlist.get(position));
        // A new listener is set on every bind because holders are recycled across positions.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    // getLayoutPosition is read at tap time, so the position is the row's current
                    // one, not the one from this bind.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_attachment_type_name_view, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_type_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
