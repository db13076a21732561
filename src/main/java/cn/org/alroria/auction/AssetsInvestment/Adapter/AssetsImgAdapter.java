/*
 * Shows the pictures from AssetsDetailsBean in a RecyclerView, one image per row. Each bind builds
 * the image address by prefixing ApiS.baseUrl to the entry's picture path, then loads it with
 * Glide. A bundled default drawable is shown while the image loads and if loading fails. A
 * listener set through setOnItemClickListener before binding gets the row view and its position.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AssetsImgAdapter extends RecyclerView.Adapter<AssetsImgAdapter.MyViewHolder> {
    /**
     * The caller's list, kept without copying; the caller must notify the adapter after changing
     * it.
     */
    private List<AssetsDetailsBean.InvestPictureListBean> mlist;;
    private Context mcontext;

    public AssetsImgAdapter(List<AssetsDetailsBean.InvestPictureListBean> list , Context context){
        this.mlist = list;
        this.mcontext = context;
    }
    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        return 0;
    }

    public interface OnItemClickListener{
        void onItemClick(View v , int position);
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The path is joined to the base address by plain string concatenation, so the path must
        // already carry any separator the base needs. A null path becomes the text "null".
        Glide.with(mcontext).load(ApiS.baseUrl+mlist.get(position).getPicturePath()).apply(new RequestOptions().placeholder(R.drawable.icon_auction_default).error(R.drawable.icon_auction_default)).into(holder.iv_tu);
        // A handler is only installed while a listener is set, so rows bound earlier stay
        // unclickable until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not at bind time, so it follows the row
                    // after items move.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent, with attachToRoot false, so the parent supplies the layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underimg_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_tu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.underimg_iv);
        }
    }
}
