/*
 * Binds PfRelevanceBean items into rows showing an image loaded from ApiS.baseUrl plus the item's
 * picture path, name, court name, an optional platform label and a status badge chosen from the
 * lot status code. Alongside the list it keeps isMap, a per-position boolean that decides whether
 * each row's rl_xz panel is visible. The constructor and setMap seed these flags to false, setData
 * flips one and redraws everything, and onBindViewHolder reads the flag for each bound position.
 * Clicks are forwarded with the row's current layout position to an optional listener.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRelevanceBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PfRelevanceAdapter extends RecyclerView.Adapter<PfRelevanceAdapter.MyViewHolder> {
    private Context mcontext;
    private List<PfRelevanceBean> mlist;
    /**
     * Keyed by adapter position, not by item identity, so the flags follow positions if the list
     * is reordered; every position that gets bound must have a key here, because onBindViewHolder
     * unboxes the lookup.
     */
    public Map<Integer, Boolean> isMap = new LinkedHashMap();

    private OnItemClickListener mOnItemClickListener;

    public PfRelevanceAdapter(List<PfRelevanceBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // Seeds one false flag per initial item, e.g. three items give {0:false, 1:false,
        // 2:false}.
        for (int i = 0; i < mlist.size(); i++) {
            isMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        // Always returns mlist.size(); mlist must be non-null.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Toggles the flag for position v and redraws all rows. Example: with {0:false, 1:false},
     * setData(1) yields {0:false, 1:true}, so row 1 shows rl_xz. v must already be a key in isMap,
     * or unboxing the null lookup throws.
     */
    public void setData(int v){
        if(isMap.get(v)){
            isMap.put(v, false);
        }else{
            isMap.put(v, true);
        }


        // A full refresh is used, so every visible row re-reads its flag, not only row v.
        notifyDataSetChanged();

    }
    /**
     * Only writes false for keys 0 to list.size()-1: larger keys already in isMap keep their
     * values, mlist itself is not replaced and no redraw is triggered, so callers must update the
     * data and notify separately.
     */
    public void setMap(List<PfRelevanceBean> list){
        for (int i = 0; i < list.size(); i++) {
            isMap.put(i, false);
        }

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        // The picture path is appended directly to the base URL; icon_mo is shown while loading
        // and if the load fails.
        Glide.with(mcontext).load(ApiS.baseUrl+mlist.get(i).getPicPath())
                .apply(new RequestOptions().placeholder(R.drawable.icon_mo).error(R.drawable.icon_mo))
                .into(myViewHolder.iv_tu);

        myViewHolder.tv_name.setText(mlist.get(i).getName()+"");
        // The label prefix is always written, with the court name appended only when it is present
        // and non-empty.
        if(mlist.get(i).getCourtName()!=null&&!"".equals(mlist.get(i).getCourtName())){
            myViewHolder.tv_company.setText("处置机构："+mlist.get(i).getCourtName());
        }else{
            myViewHolder.tv_company.setText("处置机构：");
        }
        // The platform view is collapsed entirely when no platform is given, so the row does not
        // keep an empty label.
        if(mlist.get(i).getPlatform()!=null&&!"".equals(mlist.get(i).getPlatform())){
            myViewHolder.tv_jg.setVisibility(View.VISIBLE);

            myViewHolder.tv_jg.setText(mlist.get(i).getPlatform()+"");
        }else{
            myViewHolder.tv_jg.setVisibility(View.GONE);
        }
        // Each status code from 10 to 90 selects its own label; codes 10 and 20 use the dark text
        // on the white background, 30 uses white on green, 40 white on red, and 50 to 90 white on
        // gray. A null, empty or unlisted code leaves tv_type unchanged, so it keeps whatever a
        // previous bind of this recycled holder set.
        if(mlist.get(i).getLotStatus()!=null&&!"".equals(mlist.get(i).getLotStatus())){
            if("10".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("调查中");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            }else if("20".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("调查完成");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            }else if("30".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("即将开始");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_greenbg);
            }else if("40".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("正在进行");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            }else if("50".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("已流拍");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("60".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("已成交");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("70".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("已中止");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("80".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("已撤回");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if("90".equals(mlist.get(i).getLotStatus())){
                myViewHolder.tv_type.setText("已暂缓");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }
        }


        // The handler is attached only if a listener was set before this bind.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time so it is still right after the holder has
                    // been moved or rebound.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }



        // Must come after the other bindings only in the sense that it resets visibility on every
        // bind; without the else branch a recycled holder would keep a panel left visible by
        // another position.
        if(isMap.get(i)) {
            myViewHolder.rl_xz.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.rl_xz.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_relevance_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_jg,tv_type,tv_company;
        RelativeLayout rl_xz;
        ImageView iv_tu;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.pfrelevance_item_tvname);
            rl_xz=itemView.findViewById(R.id.pfrelevance_item_rlxz);
            tv_jg=itemView.findViewById(R.id.pfrelevance_item_tvjg);
            tv_type=itemView.findViewById(R.id.pfrelevance_item_tvtype);
            tv_company=itemView.findViewById(R.id.pfrelevance_item_tvcompany);
            iv_tu=itemView.findViewById(R.id.pfrelevance_item_iv);

        }
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
