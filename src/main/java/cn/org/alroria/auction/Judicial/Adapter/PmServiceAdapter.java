/*
 * Shows a list of auction service entries. Each row has a title, a region line and a picture that
 * Glide fetches from the server base URL joined to the entry's picture path. Clicks on a row go to
 * the listener set through setOnItemClickListener, with the row's layout position.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PmServiceAdapter extends RecyclerView.Adapter<PmServiceAdapter.MyViewHolder> {
    private List<PmServiceBean.ItemBean> mlist;
    private Context mcontext;
    public PmServiceAdapter(List<PmServiceBean.ItemBean> mlist, Context mcontext) {
        this.mlist=mlist;
        this.mcontext=mcontext;
    }
    @Override
    public int getItemCount() {
        if (mlist.size()!=0) {
            return mlist.size();
        } else {
            return 0;
        }
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * Rows bound before this call get no click handler until they are bound again, because the
     * handler is attached during binding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        myViewHolder.tv_title.setText(""+mlist.get(position).getTitle());
        myViewHolder.tv_address.setText("地区："+mlist.get(position).getProvinceName());
        // The picture path is appended straight to ApiS.sfbaseUrl. The default lot icon fills the
        // view while the image loads and stays there if the request fails.
        Glide.with(mcontext).load(ApiS.sfbaseUrl+mlist.get(position).getPicturePath())
                .apply(new RequestOptions().placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv);
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is taken when the click happens, so it matches the row's
                    // current place.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pmservice_item_layout,viewGroup,false);
      MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
       TextView tv_title,tv_address,tv_gs;
        ImageView iv;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.pmservice_item_iv);
            tv_title=itemView.findViewById(R.id.pmservice_item_tvtitle);
            tv_address=itemView.findViewById(R.id.pmservice_item_tvaddress);
            tv_gs=itemView.findViewById(R.id.pmservice_item_tvgs);
        }
    }

}
