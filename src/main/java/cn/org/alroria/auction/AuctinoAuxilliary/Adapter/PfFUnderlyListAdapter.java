/*
 * Shows a scrollable list of auction lots, binding each PfUnderlyListBean in the caller's list to
 * one row built from pfunderlyinglistfg_item_layout. onCreateViewHolder inflates a row and
 * MyViewHolder caches its views once. onBindViewHolder then reads the bean at that index and sets
 * the name, disposing court, platform tag, VR icon, rounded picture, status badge, round label,
 * viewing tag, unread dot and a looping message animation. Most bean fields are strings, and a
 * null or empty value hides the matching view. Row clicks reach the screen only if a listener was
 * registered before the rows were bound, since binding is where the handler is attached.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 拍辅标的列表适配器
 *
 */
public class PfFUnderlyListAdapter extends RecyclerView.Adapter<PfFUnderlyListAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so the caller's changes to it show up
     * only after a notify call on this adapter.
     */
    private List<PfUnderlyListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public PfFUnderlyListAdapter(List<PfUnderlyListBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so the list passed to the constructor must not be null, because
        // size() is called on it directly.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

     /**
      * Only rows bound after this call get a click handler, because onBindViewHolder is where it
      * is attached; register before setting the adapter or refresh the list afterwards.
      */
     public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
     }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        // A null or empty court name still shows the label prefix with nothing after it, so the
        // row keeps the same text layout.
        if (mlist.get(i).getCourtName() != null&&!"".equals(mlist.get(i).getCourtName())) {
            myViewHolder.tv_company.setText("处置机构："+mlist.get(i).getCourtName());
        } else {
            myViewHolder.tv_company.setText("处置机构：");
        }
        // The icon is hidden and its animation stopped only when the count is exactly "0"; null,
        // empty or any other value, such as "3", shows the icon and starts the animation.
        if(mlist.get(i).getMessageCount() != null&&!"".equals(mlist.get(i).getMessageCount())&&"0".equals(mlist.get(i).getMessageCount())){
            myViewHolder.iv_msg.setVisibility(View.GONE);
            AnimationDrawable mdraw= (AnimationDrawable) myViewHolder.iv_msg.getDrawable();
            mdraw.stop();
        }else{
            myViewHolder.iv_msg.setVisibility(View.VISIBLE);
            AnimationDrawable mdraw= (AnimationDrawable) myViewHolder.iv_msg.getDrawable();
            mdraw.start();
        }
        if(mlist.get(i).getPlatform() != null&&!"".equals(mlist.get(i).getPlatform())){
            myViewHolder.tv_wz.setVisibility(View.VISIBLE);
            myViewHolder.tv_wz.setText(""+mlist.get(i).getPlatform());
        }else{
            myViewHolder.tv_wz.setVisibility(View.GONE);
        }
        if(mlist.get(i).getVrUrl() != null&&!"".equals(mlist.get(i).getVrUrl())){
            myViewHolder.iv_vr.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_vr.setVisibility(View.GONE);
        }
        // The URL is ApiS.baseUrl with the picture path appended directly, so the path must be
        // relative to that base; corners are rounded with a 10-pixel radius, and the default lot
        // icon shows both while loading and if loading fails.
        Glide.with(mcontext)
                .load(ApiS.baseUrl+mlist.get(i).getPicPath())
                .apply(new RequestOptions().transform(new Transformation[]{ new RoundedCorners(10)}).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv_tou);
        // The badge is shown for any non-empty status. Codes 10 and 20 use font_49 text on the
        // writebg shape, 30 white text on green, 40 white text on red, and 50 through 90 white
        // text on gray; a null or empty status hides the badge.
        if(mlist.get(i).getLotStatus() != null&&!"".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_type.setVisibility(View.VISIBLE);
            if ("10".equals(mlist.get(i).getLotStatus())) {//调查中
                myViewHolder.tv_type.setText("调查中");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            } else if ("20".equals(mlist.get(i).getLotStatus())) {//调查完成
                myViewHolder.tv_type.setText("调查完成");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            } else if ("30".equals(mlist.get(i).getLotStatus())) {//即将开始
                myViewHolder.tv_type.setText("即将开始");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_greenbg);
            } else if ("40".equals(mlist.get(i).getLotStatus())) {//正在进行
                myViewHolder.tv_type.setText("正在进行");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            } else if ("50".equals(mlist.get(i).getLotStatus())) {//已流拍
                myViewHolder.tv_type.setText("已流拍");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("60".equals(mlist.get(i).getLotStatus())) {//已成交
                myViewHolder.tv_type.setText("已成交");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("70".equals(mlist.get(i).getLotStatus())) {//已中止
                myViewHolder.tv_type.setText("已中止");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("80".equals(mlist.get(i).getLotStatus())) {//已撤回
                myViewHolder.tv_type.setText("已撤回");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("90".equals(mlist.get(i).getLotStatus())) {//已暂缓
                myViewHolder.tv_type.setText("已暂缓");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }
        }else{
            myViewHolder.tv_type.setVisibility(View.GONE);
        }
        //拍卖轮次
        if(mlist.get(i).getTimesNum() != null&&!"".equals(mlist.get(i).getTimesNum())) {
            // Round codes map "1" to first auction, "2" to second auction and "3" to sale by
            // liquidation; a null or empty value hides the label.
            myViewHolder.tv_state.setVisibility(View.VISIBLE);
            if("1".equals(mlist.get(i).getTimesNum())){
                myViewHolder.tv_state.setText("一拍");
            }else if("2".equals(mlist.get(i).getTimesNum())){
                myViewHolder.tv_state.setText("二拍");
            }else if("3".equals(mlist.get(i).getTimesNum())){
                myViewHolder.tv_state.setText("变卖");
            }
        }else{
            myViewHolder.tv_state.setVisibility(View.GONE);
        }
        // "1" shows the can-view label in font_c1 on bg_c11f, "0" hides the tag, and any other
        // non-empty value, such as "2", shows the viewing-being-scheduled label in font_ee on
        // bg_ee.
        if(mlist.get(i).getCanView() != null&&!"".equals(mlist.get(i).getCanView())) {
            if ("1".equals(mlist.get(i).getCanView())) {
                myViewHolder.tv_ky.setText("可看样");
                myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                myViewHolder.tv_ky.setBackgroundResource(R.color.bg_c11f);
                myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            }else if ("0".equals(mlist.get(i).getCanView())) {
                myViewHolder.tv_ky.setVisibility(View.GONE);
            } else {
                myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                myViewHolder.tv_ky.setBackgroundResource(R.color.bg_ee);
                myViewHolder.tv_ky.setText("看样排期中");
                myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_ee));
            }
        }else{
            myViewHolder.tv_ky.setVisibility(View.GONE);
        }
        // The red dot is hidden only when the value is exactly "0"; null or any other value shows
        // it.
        if("0".equals(mlist.get(i).getStatusChangeUnread())){
            myViewHolder.v_red.setVisibility(View.GONE);
        }else{
            myViewHolder.v_red.setVisibility(View.VISIBLE);
        }
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from i, so it
                    // matches the current layout even if rows have moved since binding.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching it applies the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pfunderlyinglistfg_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }




    /**
     * Holds the row's views, looked up once when the holder is created so that each bind can reuse
     * them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,tv_wz,tv_type,tv_state,tv_company,tv_ky;
        ImageView iv_tou,iv_msg,iv_vr;
        View v_red;
        ImageView iv_select;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            v_red = itemView.findViewById(R.id.pfunderlyinglist_item_v);
            iv_select = (ImageView) itemView.findViewById(R.id.pfunderlyinglist_item_ivselect);
            mTv_name = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvname);
            iv_tou = (ImageView)itemView. findViewById(R.id.pfunderlyinglist_item_iv);
            iv_msg = (ImageView)itemView. findViewById(R.id.pfunderlyinglist_item_ivmsg);
            tv_wz = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvwz);
            tv_type = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvtype);
            tv_state = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvstate);
            tv_company = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvcompany);
            iv_vr = (ImageView)itemView. findViewById(R.id.pfunderlyinglist_item_ivvr);
            tv_ky = (TextView)itemView. findViewById(R.id.pfunderlyinglist_item_tvky);
        }
    }

    /**
     * Implemented by the screen to receive the clicked row view and its layout position.
     */
    public interface OnItemClickListener {
        //点击事件
        void onItemClick(View view, int position);
    }
}
