/*
 * Shows a list of PfUnderlyListBean items and supports a multi-select delete mode. Each row shows
 * a name, the disposal-organisation label, a rounded picture, a status badge, the auction round, a
 * viewing badge, and message and VR indicators. islist holds one Boolean per item in mlist;
 * setMaplist creates the entries, all false. Clicking a row's checkbox toggles its entry and
 * rebinds that row, and setisiv switches the mode and rebinds every row. The host reads the
 * selection through getIdsData, getIdsNumberData and setIsGlData, which only look at it while
 * islist and mlist are the same non-empty size.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PfUnderlyListAdapter  extends RecyclerView.Adapter<PfUnderlyListAdapter.MyViewHolder> {
    /**
     * mcontext is used for Glide image loading and for colour lookups during binding.
     */
    private Context mcontext;
    private List<PfUnderlyListBean> mlist;
    /**
     * When isIv is true the list is in selection mode: each row then shows either its checkbox
     * (iv_select) or the mask overlay, depending on its status.
     */
    private boolean isIv=false;
    /**
     * Holds one selection flag per position, parallel to mlist, so index i refers to mlist.get(i).
     */
    private List<Boolean> islist= new ArrayList<>();

    //删除成员列表id集合
    public String getIdsData() {
        // Appends each selected id followed by a comma. For example, items with ids 5 and 9
        // selected give "5,9,". With nothing selected, or when the two lists differ in size, the
        // result is "".
        String ids="";
        if(islist!=null&&mlist!=null&&islist.size()>0&&mlist.size()>0&&mlist.size()==islist.size()){
            for (int i = 0; i <mlist.size() ; i++) {
                if(islist.get(i)){
                    ids=ids+mlist.get(i).getId()+",";
                }
            }
        }
        return ids;
    }

    //选中的成员数量
    public int getIdsNumberData() {
        // Counts the true flags under the same size check, so a size mismatch yields 0 rather than
        // a partial count.
        int number=0;
        if(islist!=null&&mlist!=null&&islist.size()>0&&mlist.size()>0&&mlist.size()==islist.size()){
            for (int i = 0; i <mlist.size() ; i++) {
                if(islist.get(i)){
                    number++;
                }
            }
        }
        return number;
    }
    //批量删除的若与v网联动，则提示，是否也删除与v网的联动呢？
    public Boolean setIsGlData() {
        if(islist!=null&&mlist!=null&&islist.size()>0&&mlist.size()>0&&mlist.size()==islist.size()){
            for (int i = 0; i <mlist.size() ; i++) {
                if(islist.get(i)){
                    if(mlist.get(i).getLinkedNotice()!=null&&!"".equals(mlist.get(i).getLinkedNotice())
                            &&"1".equals(mlist.get(i).getLinkedNotice())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Both branches give mlist.size(), so mlist must be non-null here.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * The list is held by reference, and islist is sized to it straight away.
     */
    public  PfUnderlyListAdapter(List<PfUnderlyListBean> data, Context context) {
        this.mlist=data;
        this.mcontext=context;
        setMaplist(data);
    }

    /**
     * Rebuilds islist with one false per element of data, which clears any previous selection;
     * null or empty data leaves it empty. If it is given a list whose size differs from mlist, the
     * selection helpers return their empty results.
     */
    public void  setMaplist(List<PfUnderlyListBean> data){
        islist.clear();
        if(data!=null&&data.size()>0){
            for (int i = 0; i <data.size() ; i++) {
                islist.add(false);
            }
        }
    }


    public void setOnItemClickListener(PfUnderlyListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private PfUnderlyListAdapter.OnItemClickListener mOnItemClickListener;



    @Override
    @NonNull
    public PfUnderlyListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder，返回每个Item的显示内容
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfunderlyinglistfg_item_layout,
                parent, false);
        return new PfUnderlyListAdapter.MyViewHolder(itemView);
    }

    /**
     * Changing the mode rebinds every row so that checkbox and mask visibility follow the new
     * value. Existing selection flags are kept.
     */
    public  void setisiv(boolean iv){
        isIv=iv;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PfUnderlyListAdapter.MyViewHolder myViewHolder, int i) {
        // Prefixing "" turns a null name into the text "null" instead of passing null to setText.
        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        //处置机构
        if(mlist.get(i).getCourtName()==null||"".equals(mlist.get(i).getCourtName())){
            myViewHolder.tv_company.setText("处置机构：");
        }else{
            myViewHolder.tv_company.setText("处置机构："+mlist.get(i).getCourtName());
        }

        // Only a messageCount of exactly "0" hides the icon and stops its animation. Null, empty
        // or any other value shows the icon and starts the animation.
        if(mlist.get(i).getMessageCount()!=null&&!"".equals(mlist.get(i).getMessageCount())
                &&"0".equals(mlist.get(i).getMessageCount())){
            myViewHolder.iv_msg.setVisibility(View.GONE);
            // The cast requires the layout to give iv_msg an AnimationDrawable; any other drawable
            // throws ClassCastException here.
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) myViewHolder.iv_msg.getDrawable();
            mAnimationDrawable.stop();
        }else{
            myViewHolder.iv_msg.setVisibility(View.VISIBLE);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) myViewHolder.iv_msg.getDrawable();
            mAnimationDrawable.start();
        }

        // The platform label is shown only when a platform value is present.
        if(mlist.get(i).getPlatform()==null||"".equals(mlist.get(i).getPlatform())){
            myViewHolder.tv_wz.setVisibility(View.GONE);
        }else{
            myViewHolder.tv_wz.setVisibility(View.VISIBLE);
            myViewHolder.tv_wz.setText(""+mlist.get(i).getPlatform());
        }

        // The VR icon only signals that a vrUrl exists; the URL itself is not used in this row.
        if(mlist.get(i).getVrUrl()==null||"".equals(mlist.get(i).getVrUrl())){
            myViewHolder.iv_vr.setVisibility(View.GONE);
        }else{
            myViewHolder.iv_vr.setVisibility(View.VISIBLE);
        }
        // The picture URL is the base URL followed by the relative picPath. icon_underly_def is
        // shown while the image loads and if loading fails, and corners are rounded by 10 pixels.
        Glide.with(mcontext).load(ApiS.baseUrl+mlist.get(i).getPicPath())
                .apply(new RequestOptions().transform(new RoundedCorners(10))
                        .placeholder(R.drawable.icon_underly_def)
                        .error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv_tou);
        //状态 lotStatus    viewApplyCount  可以请求数量
        if(mlist.get(i).getLotStatus()==null||"".equals(mlist.get(i).getLotStatus())){
            myViewHolder.tv_type.setVisibility(View.GONE);
        }else{
            myViewHolder.tv_type.setVisibility(View.VISIBLE);
            // Rows with status "10" are always selectable in selection mode.
            if ("10".equals(mlist.get(i).getLotStatus())){
                if(isIv){
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("调查中");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            }else if("20".equals(mlist.get(i).getLotStatus())){

                if(isIv){

                    // A status "20" row stays selectable when viewApplyCount is missing, empty or
                    // not above zero. For example, "3" locks the row behind the mask, while "0"
                    // leaves the checkbox visible.
                    if(mlist.get(i).getViewApplyCount()==null||"".equals(mlist.get(i).getViewApplyCount())){
                        myViewHolder.mask.setVisibility(View.GONE);
                        myViewHolder.iv_mo.setVisibility(View.GONE);
                        myViewHolder.iv_select.setVisibility(View.VISIBLE);
                    }else{
                        // Integer.valueOf throws NumberFormatException if viewApplyCount is not
                        // numeric.
                        if(Integer.valueOf(mlist.get(i).getViewApplyCount())>0){
                            myViewHolder.mask.setVisibility(View.VISIBLE);
                            myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                            myViewHolder.iv_select.setVisibility(View.GONE);
                        }else{
                            myViewHolder.mask.setVisibility(View.GONE);
                            myViewHolder.iv_mo.setVisibility(View.GONE);
                            myViewHolder.iv_select.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("调查完成");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            }else if("30".equals(mlist.get(i).getLotStatus())){
                // Statuses "30" through "90" always lock the row in selection mode.
                if(isIv){
                    myViewHolder.mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                    // The view is hidden here, and the selection block below replaces this image
                    // whenever islist is non-empty.
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delmo);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("即将开始");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_greenbg);
            }else if("40".equals(mlist.get(i).getLotStatus())){

                if(isIv){
                    myViewHolder.mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delmo);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("正在进行");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            }else if("50".equals(mlist.get(i).getLotStatus())){

                if(isIv){
                    myViewHolder.mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delmo);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("已流拍");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("60".equals(mlist.get(i).getLotStatus())){

                if(isIv){
                    myViewHolder.mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delmo);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("已成交");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("70".equals(mlist.get(i).getLotStatus())){

                if(isIv){
                    myViewHolder.mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delmo);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("已中止");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("80".equals(mlist.get(i).getLotStatus())){

                if(isIv){
                    myViewHolder.mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delmo);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("已撤回");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("90".equals(mlist.get(i).getLotStatus())){

                if(isIv){
                    myViewHolder.mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delmo);
                }else{
                    myViewHolder.mask.setVisibility(View.GONE);
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_type.setText("已暂缓");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }
        }

        // In selection mode the checkbox image reflects the flag at this position. islist.get(i)
        // needs islist to hold at least i+1 entries.
        if(isIv){
            if(islist!=null&&islist.size()>0){
                if(islist.get(i)){
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delyes);
                }else{
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delno);
                }
            }
        }

        //第几次拍卖    拍卖次数 1：1拍  2：2拍 3：变卖
        if(mlist.get(i).getTimesNum()==null||"".equals(mlist.get(i).getTimesNum())||"0".equals(mlist.get(i).getTimesNum())){
            myViewHolder.tv_state.setVisibility(View.GONE);
        }else{
            myViewHolder.tv_state.setVisibility(View.VISIBLE);
            if("1".equals(mlist.get(i).getTimesNum())){
                myViewHolder.tv_state.setText("一拍");
            }else if("2".equals(mlist.get(i).getTimesNum())){
                myViewHolder.tv_state.setText("二拍");
            }else if("3".equals(mlist.get(i).getTimesNum())){
                myViewHolder.tv_state.setText("变卖");
            }
        }

        //能否看样  0.不能查看1.可查看2.正在排期
        if(mlist.get(i).getCanView()==null||"".equals(mlist.get(i).getCanView())){
            myViewHolder.tv_ky.setVisibility(View.GONE);
        }else{
            if("1".equals(mlist.get(i).getCanView())){
                myViewHolder.tv_ky.setText("可看样");
                myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                myViewHolder.tv_ky.setBackgroundResource(R.color.bg_c11f);
                myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            }else if("0".equals(mlist.get(i).getCanView())){
                myViewHolder.tv_ky.setVisibility(View.GONE);
            }else{
                myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                myViewHolder.tv_ky.setBackgroundResource(R.color.bg_ee);
                myViewHolder.tv_ky.setText("看样排期中");
                myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_ee));
            }
        }

        // Both click handlers are attached only when an item click listener has been set, so
        // without one the checkbox cannot toggle either.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取当前Item的位置
                    int pos = myViewHolder.getLayoutPosition();

                    // The listener receives the rl layout, not itemView.
                    mOnItemClickListener.onItemClick(myViewHolder.rl,pos);


                }
            });

            myViewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips this position's flag and rebinds only this row, which redraws its
                    // checkbox image. The selection helpers see the new value on their next call.
                    int pos = myViewHolder.getLayoutPosition();
                    if(islist.get(pos)){
                        islist.set(pos,false);
                    }else{
                        islist.set(pos,true);
                    }

                    notifyItemChanged(pos);
                }
            });

        }
    }


    /**
     * Looks up the row's views once from the inflated layout, so binding does not search the view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * mask and iv_mo together form the overlay on rows that cannot be selected.
         */
        TextView mask;
        ImageView iv_mo;
        RelativeLayout rl;
        TextView mTv_name,tv_state,tv_type,tv_company,tv_wz,tv_ky;
        ImageView iv_tou,iv_select,iv_vr,iv_msg;

        public MyViewHolder(View view) {
            super(view);
            iv_mo=view.findViewById(R.id.pfunderlyinglist_item_ivmo);
            mask=view.findViewById(R.id.pf_underlyinglist_item_view);
            iv_msg=view.findViewById(R.id.pfunderlyinglist_item_ivmsg);
            rl=view.findViewById(R.id.pfunderlyinglist_item_rll);
            iv_select=view.findViewById(R.id.pfunderlyinglist_item_ivselect);
            mTv_name=view.findViewById(R.id.pfunderlyinglist_item_tvname);
            iv_tou=view.findViewById(R.id.pfunderlyinglist_item_iv);
            tv_wz=view.findViewById(R.id.pfunderlyinglist_item_tvwz);
            tv_type=view.findViewById(R.id.pfunderlyinglist_item_tvtype);
            tv_state=view.findViewById(R.id.pfunderlyinglist_item_tvstate);
            tv_company=view.findViewById(R.id.pfunderlyinglist_item_tvcompany);
            iv_vr=view.findViewById(R.id.pfunderlyinglist_item_ivvr);
            tv_ky=view.findViewById(R.id.pfunderlyinglist_item_tvky);

        }
    }

    /**
     * Called with the clicked row's layout and its current adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
