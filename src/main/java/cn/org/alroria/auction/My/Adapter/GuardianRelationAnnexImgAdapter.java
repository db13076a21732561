/*
 * Shows up to five attachment images, given as image address strings, plus a trailing add slot
 * while there are fewer than five. Image rows load through GlideImageLoader and show a delete
 * icon. The add slot shows a fixed drawable and no delete icon. One listener receives both
 * delete-icon taps and whole-row taps. The add slot sits at index equal to the list size, so the
 * caller can compare the tapped position with getData().size() to tell the two cases apart.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import java.util.List;

public class GuardianRelationAnnexImgAdapter extends RecyclerView.Adapter<GuardianRelationAnnexImgAdapter.MyViewHolder> {
    private List<String> mlist;
    private Context mcontext;


    public GuardianRelationAnnexImgAdapter(List<String> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    /**
     * Returns the live list the adapter renders, so callers can add or remove images through it
     * and then notify the adapter.
     */
    public List<String> getData() {
        return mlist;
    }

    // 不足5张时在末尾多出一个添加图片的位置
    @Override
    public int getItemCount() {
        // Worked counts: 0 images give 1 item (only the add slot), 3 images give 4 items (indices
        // 0 to 2 are images, 3 is the add slot), and 5 or more give exactly the list size with no
        // add slot.
        if (mlist.size() != 0) {
            if (mlist.size() < 5 ){
                return mlist.size() + 1 ;
            }else{
                return mlist.size();
            }
        }
        return 1;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * 创建ViewHolder
     */

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guardian_relation_annex_view, parent, false);
        return new MyViewHolder(view);
    }

    
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // This index exists only when the count is size plus one, that is, when there are fewer
        // than five images.
        if (position == mlist.size()) {
            // The delete icon must be hidden again here, because a recycled holder may still show
            // it from an earlier image row.
            myViewHolder.iv_del.setVisibility(View.GONE);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_real_zm);
        } else {
            myViewHolder.iv_del.setVisibility(View.VISIBLE);
            // Restores the delete icon that an earlier add-slot bind may have hidden, then loads
            // the image for this position.
            GlideImageLoader.loadeNormalImage(mcontext,myViewHolder.iv_tou, mlist.get(position));
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // This is also attached on the add slot, but there the icon is GONE, so it cannot be
            // tapped.
            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(myViewHolder.iv_del,position);
                }
            });
            // Whole-row taps fire for image rows and the add slot alike; the listener decides
            // which case applies from the position.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou;
        ImageView iv_del;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_tou = itemView.findViewById(R.id.iv_guardian_evidence);
            iv_del = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * onItemDelClick gets the delete icon and onItemClick gets the row view, each with the layout
     * position at tap time.
     */
    public interface OnItemClickListener {
         void onItemDelClick(View view, int position);
         void onItemClick(View view, int position);
    }
}
