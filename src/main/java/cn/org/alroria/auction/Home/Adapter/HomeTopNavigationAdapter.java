/*
 * Adapter for the row of top navigation entries on the home screen, each a HomeNavigationBean
 * shown as a name and an icon in item_home_top_type_view. Unlike HomeNavigationItemAdapter, its
 * click callback passes only the view and the position. The caller must look up the bean in its
 * own list, which is the same list object given to this adapter.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.HomeNavigationBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import java.util.List;

public class HomeTopNavigationAdapter extends RecyclerView.Adapter<HomeTopNavigationAdapter.MyViewHolder> {

    /**
     * Kept by reference and must be non-null. Changes made by the caller show up after it notifies
     * the adapter.
     */
    private List<HomeNavigationBean> mlist;
    private Context mcontext;


    private OnItemClickListener mOnItemClickListener;

    public HomeTopNavigationAdapter(List<HomeNavigationBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {

        // A missing name shows as the text "null", because of the concatenation with "".
        myViewHolder.mTv_name.setText(mlist.get(i).getName() + "");
        GlideImageLoader.loadeNormalImage(mcontext, myViewHolder.iv_tu, mlist.get(i).getIcon());

        // Rows bound before a listener is set get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the click happens, so it stays correct
                    // after the list shifts without a full rebind.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });


        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_home_top_type_view, viewGroup, false);

        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;
        ImageView iv_tu;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.tv_item_name);
            iv_tu = view.findViewById(R.id.im_item_icon);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }
}
