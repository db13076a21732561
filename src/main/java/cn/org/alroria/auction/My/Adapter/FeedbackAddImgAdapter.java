/*
 * Shows the caller's picked LocalMedia images as thumbnails followed by one trailing add tile.
 * Rows below the list size load PictureUtils.getFilePath with 6dp rounded corners and show a
 * delete icon. The position equal to the size shows the add drawable instead. Taps on a row and on
 * its delete icon go, with the holder's layout position, to the registered OnItemClickListener.
 * The adapter has no methods to change the list, so additions and removals happen through the list
 * the caller holds or getData returns.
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
import cn.org.alroria.auction.Utils.PictureUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class FeedbackAddImgAdapter extends RecyclerView.Adapter <FeedbackAddImgAdapter.MyViewHolder>{

    private Context mcontext;
    private List<LocalMedia> mlist;
    public FeedbackAddImgAdapter(List<LocalMedia> mlist, Context mcontext){
        this.mlist =mlist;
        this.mcontext =mcontext;
    }

    /**
     * Returns the same list instance the adapter draws from, so changes to it alter what later
     * binds and item counts see.
     */
    public List<LocalMedia> getData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        // There is always one more item than there are images, to count the add tile, and an empty
        // list yields 1 so only the add tile shows. For example, 3 images give 4 items: positions
        // 0 to 2 are thumbnails and position 3 is the add tile.
        if(mlist.size()!=0){
            return mlist.size()+1;
        }
        return 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemDelClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // This is the add tile. Its delete icon is hidden and its image reset because a recycled
        // holder may have shown a thumbnail.
        if(position == mlist.size()){
            myViewHolder.iv_del.setVisibility(View.GONE);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_addimg);
        }else{
            myViewHolder.iv_del.setVisibility(View.VISIBLE);
            String filePath = PictureUtils.getFilePath(mlist.get(position));
            GlideImageLoader.loadLocalRoundImageWithCorner(mcontext,myViewHolder.iv_tou,filePath,SizeUtils.dp2px(6));
        }
        // Handlers are attached only if a listener was registered before this bind. Rows bound
        // earlier get none until they are bound again.
        if (mOnItemClickListener != null) {
            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped rather than captured at bind time, so the
                    // index reported matches the row's current place in the layout.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(myViewHolder.iv_del, pos);
                }
            });
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.addimg_item_layout,viewGroup,false) ;
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_tou,iv_del;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_tou =itemView.findViewById(R.id.feedback_addimg_iv);
            iv_del =itemView.findViewById(R.id.feedback_addimg_ivdel);

        }
    }
}
