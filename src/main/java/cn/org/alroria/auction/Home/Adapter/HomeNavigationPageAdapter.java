/*
 * Pager adapter for the home navigation area, where each VpNavigationItem is one page. Each page
 * holds a nested RecyclerView that lays out the page's HomeNavigationBean list in a five-column
 * grid through HomeNavigationItemAdapter. A tap on a cell goes up through that inner adapter to
 * this adapter's listener. The view passed on is the whole page view, along with the bean and its
 * index within that page.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.HomeNavigationBean;
import cn.org.alroria.auction.Home.Bean.VpNavigationItem;
import cn.org.alroria.auction.R;

import java.util.List;

public class HomeNavigationPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VpNavigationItem> mlist;
    private Context mcontext;


    private OnItemClickListener mOnItemClickListener;

    public HomeNavigationPageAdapter(List<VpNavigationItem> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // A new GridLayoutManager and a new inner adapter are built on every bind. A recycled page
        // therefore shows only the list of the page now bound, with no state left from an earlier
        // page.
        final List<HomeNavigationBean> stringList = mlist.get(i).getTypeList();
        final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(myViewHolder.rcv_type.getContext(), 5);
        myViewHolder.rcv_type.setLayoutManager(gridLayoutManager);
        HomeNavigationItemAdapter navigationItemAdapter = new HomeNavigationItemAdapter(stringList, myViewHolder.rcv_type.getContext());
        myViewHolder.rcv_type.setAdapter(navigationItemAdapter);
        // The forwarder calls mOnItemClickListener without a null check. setOnItemClickListener
        // must be given a listener before any cell is tapped, or the tap throws
        // NullPointerException.
        navigationItemAdapter.setOnItemClickListener(new HomeNavigationItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, HomeNavigationBean bean, int i) {
                // i is the index inside this page's list, not across all pages. For example, the
                // second cell of any page arrives as 1.
                mOnItemClickListener.onItemClick(myViewHolder.itemView, bean, i);
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_type_page_view, viewGroup, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rcv_type;

        public MyViewHolder(View view) {
            super(view);
            rcv_type = view.findViewById(R.id.rcv_type);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HomeNavigationBean sourcetype, int i);
    }
}
