/*
 * Lists the lots of an application order, each with a cover, row order, name and a check icon the
 * user can toggle. Selection is kept in ismap, keyed by adapter position. The constructor seeds it
 * from a list of preselected lot ids, setAllMap and setNoMap rewrite it for select-all and
 * clear-all, row clicks flip single entries, and callers read it back through getYMap. Binding
 * greys out lots already applied for and lots that are closed or whose applicant type does not
 * match. Only the remaining lots show a yes/no check icon.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认拍卖标的适配器
 */
public class ApplyUnderlyAdapter extends RecyclerView.Adapter<ApplyUnderlyAdapter.MyViewHolder> {
    private List<ApplyOrderInfoBean.ApplyLotsBean> mlist;
    private Context mcontext;
    /**
     * Keyed by list position, not lot id, so the entries only line up with mlist while its order
     * and length stay the same.
     */
    private Map<Integer, Boolean> ismap = new HashMap<>();
    /**
     * When this is "2", a lot's apply status no longer blocks selection, in binding, in clicks, in
     * setAllMap and in the constructor.
     */
    private String paySingleFull;
    public ApplyUnderlyAdapter(List<ApplyOrderInfoBean.ApplyLotsBean> list,
                               Context context, List<String> lotStr, String pay) {
        mlist = list;
        mcontext = context;
        paySingleFull = pay;

        // For each lot, every preselected id is checked in turn. A mismatch writes false. A match
        // on a selectable lot writes true and stops the scan, so that true is the last write.
        // Example: ids ["A","B"] and a lot "B" with apply status "0" and lot status "1": j=0
        // writes false, then j=1 writes true and breaks. A lot "C" ends at false.
        if(lotStr != null && lotStr.size() > 0 ){
            for (int i = 0; i < mlist.size(); i++) {
                for (int j = 0; j<lotStr.size(); j++){
                    if(lotStr.get(j).equals(mlist.get(i).getLotId())){
                        if("0".equals(mlist.get(i).getApplyStatus())
                                || "2".equals(pay)){

                            if("0".equals(mlist.get(i).getLotStatus())
                                    || "1".equals(mlist.get(i).getLotStatus())
                                    || "7".equals(mlist.get(i).getLotStatus())){
                                ismap.put(i, true);
                                break;
                            }else{
                                ismap.put(i,false);
                            }
                        } else {
                            ismap.put(i,false);
                        }

                    }else{
                        ismap.put(i,false);
                    }
                }
            }
        }else{
            // Both branches write an entry for every position. Binding and clicking rely on this
            // when they unbox ismap.get(position) into a boolean.
            for (int i = 0; i < mlist.size(); i++) {
                ismap.put(i, false);
            }
        }

    }

    /**
     * Returns the field itself, so the caller sees later toggles without calling again.
     */
    public Map<Integer, Boolean> getYMap(){
        return ismap;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }
    /**
     * Indexes ismap by positions in the list passed in, so that list should be in the same order
     * as mlist. Example: a lot with status "7" and applicant type match "1" becomes true, while
     * status "7" with match "0" becomes false.
     */
    public void setAllMap( List<ApplyOrderInfoBean.ApplyLotsBean> list){
        for (int i = 0; i < list.size(); i++) {
            // This keeps the same "already registered" rule as onBindViewHolder, and it skips lots
            // whose applicant type does not match or whose status is not "0", "1" or "7".
            if("1".equals(list.get(i).getApplyStatus()) && !"2".equals(paySingleFull)) {
                ismap.put(i, false);
            }else{
                if(("0".equals(list.get(i).getLotStatus())
                        || "1".equals(list.get(i).getLotStatus())
                        || "7".equals(list.get(i).getLotStatus()))
                        && !"0".equals(list.get(i).getApplicantsTypeMatch())){
                    ismap.put(i, true);
                } else {
                    ismap.put(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Writes false for every index of the given list and then redraws, which clears all check
     * icons.
     */
    public void setNoMap( List<ApplyOrderInfoBean.ApplyLotsBean> list){
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 使用接口回调形式，事件监听的方式传入外部的参数
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private ApplyUnderlyAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ApplyUnderlyAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {

        GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_cover,mlist.get(position).getPic(), SizeUtils.dp2px(4f));

        // Already applied: the name is greyed, the row shows the applied badge and an overlay, and
        // the check icon is swapped for a disabled one.
        if("1".equals(mlist.get(position).getApplyStatus())
                && !"2".equals(paySingleFull)){
            //已报名
            myViewHolder.tv_name.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbdef);
            myViewHolder.iv_apply.setVisibility(View.VISIBLE);
            myViewHolder.view_layer.setVisibility(View.VISIBLE);
        }else{

            myViewHolder.iv_apply.setVisibility(View.GONE);

            // A lot with status "2", "3" or "5", or with applicant type match "0", is shown as
            // ended with an overlay and no check toggle.
            if("2".equals(mlist.get(position).getLotStatus())
                    || "3".equals(mlist.get(position).getLotStatus())
                    || "5".equals(mlist.get(position).getLotStatus())
                    || "0".equals(mlist.get(position).getApplicantsTypeMatch())){
                //已成交 已流拍 已撤拍 竞买人不符合
                myViewHolder.tv_name.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
                myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbend);
                myViewHolder.view_layer.setVisibility(View.VISIBLE);

            }else{
                myViewHolder.tv_name.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.view_layer.setVisibility(View.GONE);

                // Only here does the check icon follow ismap: the yes icon when the entry is true,
                // the no icon otherwise.
                if(ismap != null && ismap.size() >0) {
                    if (ismap.get(position)) {
                        myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbyes);
                    } else {
                        myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbno);
                    }
                }
            }

        }

        myViewHolder.tv_row_order.setText(mlist.get(position).getRowOrder());

        if("1".equals(mlist.get(position).getInsuranceSupport())){
            // Four leading spaces are added, and the image span covers the first three of them, so
            // the insurance logo sits just before the lot name. 2 is ImageSpan.ALIGN_CENTER.
            SpannableString spannable = new SpannableString("    "+ mlist.get(position).getLotName());
            //设置要替换的图片
            ImageSpan drawableSpan = new ImageSpan(myViewHolder.tv_name.getContext(), R.drawable.icon_apply_bx_logo,2);
            spannable.setSpan(drawableSpan, 0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            myViewHolder.tv_name.setText(spannable);
        }else{
            myViewHolder.tv_name.setText(mlist.get(position).getLotName());
        }


        // The click handler is only attached if the listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selectable check uses the bind-time position, while the toggle and the
                    // callback use the holder's current layout position.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    if(("0".equals(mlist.get(position).getApplyStatus())
                            || "2".equals(paySingleFull))
                    &&
                            ("0".equals(mlist.get(position).getLotStatus())
                            || "1".equals(mlist.get(position).getLotStatus())
                            || "7".equals(mlist.get(position).getLotStatus()))){
                        //切换选中状态
                        if(ismap.get(layoutPosition)){
                            ismap.put(layoutPosition,false);
                        }else {
                            ismap.put(layoutPosition, true);
                        }

                        // Redraws every row so the icon for the flipped entry matches ismap before
                        // the listener is told.
                        notifyDataSetChanged();
                        mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //获取子布局视图
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.applyunderly_item_layout, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    //创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ImageView iv;

        TextView tv_row_order;
        ImageView iv_apply;
        View view_layer;
        ImageView iv_cover;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.apply_underly_tvname);
            iv = itemView.findViewById(R.id.apply_underly_iv);

            tv_row_order = itemView.findViewById(R.id.tv_row_order);
            iv_apply = itemView.findViewById(R.id.iv_apply);
            view_layer = itemView.findViewById(R.id.view_layer);
            iv_cover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
