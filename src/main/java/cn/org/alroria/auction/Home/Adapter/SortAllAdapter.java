/*
 * Shows SortAllBean items as cards from sortall_layout, each with a title, a row order number, a
 * rounded picture and a coloured status label. At most one row is highlighted: setId stores an
 * adapter position and rebinds all rows, and onBindViewHolder gives the image frame of the
 * matching row a stroked background and every other row a white one. A click on the whole row or
 * on its inner ShadowLayout sends the same row view and current position to the listener set
 * through setOnItemClickListener. The list is read on every bind, so changes to it need a notify
 * call before they show.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.lihang.ShadowLayout;

import java.util.List;

public class SortAllAdapter extends RecyclerView.Adapter<SortAllAdapter.MyViewHolder> {
    private List<SortAllBean> mlist;
    private Context mcontext;
    /**
     * Selected adapter position; -1 matches no position, so no row starts highlighted.
     */
    private int isselect = -1;

    public SortAllAdapter(List<SortAllBean> mlist, Context Mcontext) {
        this.mlist = mlist;
        this.mcontext = Mcontext;
    }

    /**
     * id is compared with adapter positions in onBindViewHolder, not with any bean field.
     * Rebinding every row clears the old highlight and draws the new one in a single pass.
     */
    public void setId(int id) {
        isselect = id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Yields the list size, so an empty list gives 0 rows.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title,tv_type,tv_num;
        ImageView iv_tu;
        ShadowLayout rl;
        FrameLayout fl_img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.sortall_item_tvtitle);
            iv_tu = itemView.findViewById(R.id.sortall_item_ivpic);
            tv_type = itemView.findViewById(R.id.sortall_item_tvtype);
            rl = itemView.findViewById(R.id.sortall_item_rl);
            tv_num=itemView.findViewById(R.id.sortall_item_tvnum);
            fl_img=itemView.findViewById(R.id.fl_img);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored mcontext.
        View rootview = LayoutInflater.from(parent.getContext()).inflate(R.layout.sortall_layout, parent, false);
        return new MyViewHolder(rootview);
    }
    /**
     * item的点击事件
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Both branches set a background so a recycled holder never keeps the highlight from the
        // row it showed before.
        if (isselect==position){
            holder.fl_img.setBackgroundResource(R.drawable.shape_stroke_e1363a_solid_trans_corner_4_bg);
        }else {
            holder.fl_img.setBackgroundResource(R.color.white);
        }
        if (mlist.get(position).getRowOrder()!=null&&!"".equals(mlist.get(position).getRowOrder())){
            holder.tv_num.setText(mlist.get(position).getRowOrder());
        }
        holder.tv_title.setText(mlist.get(position).getName()+"");
        // mlist has already been dereferenced above, so the null check here cannot guard anything;
        // only the aPic check decides. With no picture the image is cleared.
        if (mlist!=null&&mlist.get(position).getaPic()!=null) {
            // SizeUtils.dp2px(4) gives the corner radius passed to the rounded-image loader.
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, holder.iv_tu, mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4));
        } else {
            // Clearing the Glide request for this view cancels any load still pending for a
            // previous item, so a late image cannot appear in a row with no picture.
            Glide.with(mcontext).clear(holder.iv_tu);
            holder.iv_tu.setImageDrawable(null);
        }
        // Each status code from 0 to 7 sets both the label text and its background colour. The
        // chain tests 0, 3, 1, 2, 4, 5, 7 and 6 in that order, but because each test is an exact
        // match the order does not change which branch runs.
        if (mlist.get(position).getStatus()==0){
            holder.tv_type.setText("即将开始");
            holder.tv_type.setBackgroundResource(R.color.color_2194AD);
        }else if (mlist.get(position).getStatus()==3){
            holder.tv_type.setText("已成交");
            holder.tv_type.setBackgroundResource(R.color.color_8c919d);
        }else if (mlist.get(position).getStatus()==1){
            holder.tv_type.setText("正在进行");
            holder.tv_type.setBackgroundResource(R.color.color_e1363a);
        }else if (mlist.get(position).getStatus()==2){
            holder.tv_type.setText("已流拍");
            holder.tv_type.setBackgroundResource(R.color.font_9);
        }else if (mlist.get(position).getStatus()==4){
            holder.tv_type.setText("已中止");
            holder.tv_type.setBackgroundResource(R.color.color_8c919d);
        }else if (mlist.get(position).getStatus()==5){
            holder.tv_type.setText("已撤拍");
            holder.tv_type.setBackgroundResource(R.color.color_8c919d);
        }else if (mlist.get(position).getStatus()==7){
            holder.tv_type.setText("已暂停");
            holder.tv_type.setBackgroundResource(R.color.color_ff9f18);
        }else if (mlist.get(position).getStatus()==6){
            holder.tv_type.setText("已暂缓");
            holder.tv_type.setBackgroundResource(R.color.color_8c919d);
        }
        //判断是否设置了监听器
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器****************
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it follows the row if items
                    // moved after binding.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
            // The inner ShadowLayout gets the same handler and also passes itemView rather than
            // rl, so the listener receives the same view whichever part is tapped.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });


        }
    }
}
