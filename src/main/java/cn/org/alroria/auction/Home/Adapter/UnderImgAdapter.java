/*
 * Shows a list of image paths as RecyclerView rows, each loaded by Glide from ApiS.baseUrl joined
 * to the path. Like the trading record adapter, it reports row clicks through its own
 * OnItemClickListener, with the position read when the click happens.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * An artwork picture
 */

public class UnderImgAdapter extends RecyclerView.Adapter<UnderImgAdapter.MyViewHolder> {
    private List<String> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept by reference; onBindViewHolder appends each entry to ApiS.baseUrl by plain
     * string concatenation, so each entry must be the part of the address after that base.
     */
    public UnderImgAdapter(List<String> list, Context context) {
        mlist = list;
        mcontext = context;
    }


    @Override
    public int getItemCount() {
        // Both branches yield mlist.size(), so an empty list gives zero rows.
        if (mlist.size() != 0) {

            return mlist.size();
        } else {
            return 0;
        }

    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        //Works drawing
        protected ImageView iv_tu;

        public MyViewHolder(View view) {
            super(view);
            iv_tu = view.findViewById(R.id.underimg_iv);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // Glide is bound to the constructor's context, and one default icon serves as both
        // placeholder and error image, so a failed load looks the same as one still loading.
        Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.icon_auction_default).error(R.drawable.icon_auction_default))
                .into(myViewHolder.iv_tu);
        // The handler is attached only when a listener exists at bind time, so the listener must
        // be set before rows are bound.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reading the position at click time gives the row's current index even if
                    // items moved after binding.
                    int pos = myViewHolder.getLayoutPosition();//Get position
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underimg_layout, parent, false);
        return new MyViewHolder(view);
    }
}
