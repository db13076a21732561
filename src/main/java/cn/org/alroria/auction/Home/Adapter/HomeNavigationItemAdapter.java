/*
 * Adapter for one page of the home navigation grid, where each cell shows a HomeNavigationBean's
 * name and icon. HomeNavigationPageAdapter creates one of these per page and sets its listener. A
 * click on a cell passes the cell view, its bean and its position within this page's list to that
 * listener.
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

public class HomeNavigationItemAdapter extends RecyclerView.Adapter<HomeNavigationItemAdapter.MyViewHolder> {

    /**
     * The list comes from the page's VpNavigationItem and is kept by reference. It must be
     * non-null for getItemCount.
     */
    private List<HomeNavigationBean> mlist;
    private Context mcontext;


    private OnItemClickListener mOnItemClickListener;

    public HomeNavigationItemAdapter(List<HomeNavigationBean> list, Context context) {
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

        // getName() + "" shows the text "null" when the name is missing, instead of throwing.
        myViewHolder.mTv_name.setText(mlist.get(i).getName() + "");
        GlideImageLoader.loadeNormalImage(mcontext, myViewHolder.iv_tu, mlist.get(i).getIcon());

        // Clicks are wired only if a listener is set before the row binds. The outer page adapter
        // sets it right after setAdapter.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is looked up again in mlist when the click happens, so the bean handed
                    // out is the one at the row's current layout position.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, mlist.get(pos), pos);
                }
            });


        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_home_type_view, viewGroup, false);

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
        void onItemClick(View view, HomeNavigationBean sourcetype, int i);
    }
}
