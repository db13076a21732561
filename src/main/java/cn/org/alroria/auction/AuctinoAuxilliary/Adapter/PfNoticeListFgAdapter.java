/*
 * Shows notice rows that can switch into a selection mode. The list isblist holds one Boolean per
 * notice in mlist at the same index. The constructor builds it all false through setMaplist,
 * tapping a row's select icon toggles an entry, and getIdsData, getIdsNumberData and setIsGl read
 * it. setisiv turns selection mode on or off and rebinds every row. In that mode each row shows
 * either a select icon or a mask overlay, depending on its status and view-apply count. After the
 * notice list changes, setMaplist must be called again so both lists keep the same length. The
 * readers return empty, zero or false results when the lengths differ.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeListBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.HtmlUtil;

import java.util.ArrayList;
import java.util.List;

public class PfNoticeListFgAdapter extends RecyclerView.Adapter<PfNoticeListFgAdapter.MyViewHolder> {

    private List<PfNoticeListBean> mlist;
    private Context mcontext;
    /**
     * Entry i is the selection flag for mlist entry i. It is only read when both lists have the
     * same size.
     */
    private List<Boolean> isblist = new ArrayList<>();
    /**
     * Selection mode flag. It starts off, so icons and masks are hidden until setisiv(true).
     */
    private boolean isIv = false;

    /**
     * Joins the ids of the selected notices, each followed by a comma. For example, rows 0 and 2
     * selected with ids 7 and 9 give "7,9,". The result is "" when nothing is selected, when
     * either list is empty, or when their sizes differ.
     */
    public String getIdsData(){
        String sdata = "";
        if(isblist != null && mlist != null && isblist.size() >0 && mlist.size() >0 && mlist.size() == isblist.size()){
            for(int i=0;i<mlist.size();i++){
                if(isblist.get(i)){
                    sdata = sdata+""+mlist.get(i).getId()+",";
                }
            }
        }
        return sdata;
    }

    /**
     * Counts the selected flags under the same size guard as getIdsData. For example, flags [true,
     * false, true] give 2, and mismatched sizes give 0.
     */
    public int getIdsNumberData(){
        int i1 = 0;
        if(isblist != null && mlist != null && isblist.size() >0 && mlist.size() >0 && mlist.size() == isblist.size()){
            for(int i=0;i<mlist.size();i++){
                if(isblist.get(i)){
                    i1 +=1;
                }
            }
        }
        return i1;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * The same null check in binding also guards the select-icon toggle. Without a listener, rows
     * neither report clicks nor toggle their selection.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Every row's icon and mask visibility depend on isIv, so all rows are rebound. Selection
     * flags are kept as they are when the mode changes.
     */
    public void setisiv(boolean b) {
        isIv = b;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_notice_fg_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tv_name.setText("" + mlist.get(i).getName());

        // Non-empty content is passed through HtmlUtil.htmlDecode before display. Null or empty
        // content clears the text left by a recycled holder.
        if (!"".equals(mlist.get(i).getContent()) && mlist.get(i).getContent() != null) {
            myViewHolder.tv_content.setText("" + HtmlUtil.htmlDecode(mlist.get(i).getContent()));
        } else {
            myViewHolder.tv_content.setText("");
        }

        if (mlist.get(i).getCaseNum() != null && !"".equals(mlist.get(i).getCaseNum())) {
            myViewHolder.tv_casenum.setText("" + mlist.get(i).getCaseNum());
        } else {
            myViewHolder.tv_casenum.setText("");
        }
        if (mlist.get(i).getCreatedTime() != null && !"".equals(mlist.get(i).getCreatedTime())) {
            myViewHolder.tv_time.setText("" + mlist.get(i).getCreatedTime());
        } else {
            myViewHolder.tv_time.setText("");
        }
        // Statuses "10" and "40" (one label) and "20" (another label) share the same rule. In
        // selection mode, a count above 0 shows iv_mo and the mask and hides the select icon, so
        // the row cannot be selected. Otherwise the icon shows. Status "30" is always masked in
        // selection mode. Outside selection mode, all three views are hidden.
        if (mlist.get(i).getStatus() != null && !"".equals(mlist.get(i).getStatus())) {
            myViewHolder.tv_status.setVisibility(View.VISIBLE);
            if ("10".equals(mlist.get(i).getStatus()) || "40".equals(mlist.get(i).getStatus())) {
                myViewHolder.tv_status.setText("未发布");

                    if (isIv) {
                        // The count is a string parsed with Integer.valueOf, so a non-numeric
                        // value throws NumberFormatException while binding. For example, "3" masks
                        // the row and "0" leaves it selectable.
                        if (mlist.get(i).getViewApplyCount() != null && !"".equals(mlist.get(i).getViewApplyCount()) && Integer.valueOf(mlist.get(i).getViewApplyCount()) > 0) {
                            myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                            myViewHolder.tv_mask.setVisibility(View.VISIBLE);
                            myViewHolder.iv_select.setVisibility(View.GONE);
                        } else {
                            myViewHolder.iv_mo.setVisibility(View.GONE);
                            myViewHolder.tv_mask.setVisibility(View.GONE);
                            myViewHolder.iv_select.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myViewHolder.iv_mo.setVisibility(View.GONE);
                        myViewHolder.tv_mask.setVisibility(View.GONE);
                        myViewHolder.iv_select.setVisibility(View.GONE);
                    }


            }else if ("20".equals(mlist.get(i).getStatus())) {
                myViewHolder.tv_status.setText("已驳回");
                if (isIv) {
                    if (mlist.get(i).getViewApplyCount() != null && !"".equals(mlist.get(i).getViewApplyCount()) && Integer.valueOf(mlist.get(i).getViewApplyCount()) > 0) {
                        myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                        myViewHolder.tv_mask.setVisibility(View.VISIBLE);
                        myViewHolder.iv_select.setVisibility(View.GONE);
                    } else {
                        myViewHolder.iv_mo.setVisibility(View.GONE);
                        myViewHolder.tv_mask.setVisibility(View.GONE);
                        myViewHolder.iv_select.setVisibility(View.VISIBLE);
                    }
                } else {
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.tv_mask.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }

            } else if ("30".equals(mlist.get(i).getStatus())) {

                // Published notices are masked in selection mode whatever their count, so they can
                // never show the select icon.
                if (isIv) {
                    myViewHolder.iv_mo.setVisibility(View.VISIBLE);
                    myViewHolder.tv_mask.setVisibility(View.VISIBLE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                } else {
                    myViewHolder.iv_mo.setVisibility(View.GONE);
                    myViewHolder.tv_mask.setVisibility(View.GONE);
                    myViewHolder.iv_select.setVisibility(View.GONE);
                }
                myViewHolder.tv_status.setText("已发布");
            }
        }else{
            myViewHolder.tv_status.setVisibility(View.GONE);
        }

        // The icon image follows the row's flag: delyes when selected, delno when not. It is only
        // updated in selection mode and only when flags exist. The flag list must then reach this
        // position.
        if (isIv) {
            if (isblist != null && isblist.size() > 0) {
                if (isblist.get(i)) {
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delyes);
                } else {
                    myViewHolder.iv_select.setImageResource(R.drawable.icon_pfunderly_delno);
                }
            }
        }

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    // The listener receives the inner LinearLayout li, not itemView, although the
                    // click handler sits on itemView.
                    mOnItemClickListener.onItemClick(myViewHolder.li, position);
                }
            });

            // Flips the flag at the row's current layout position, so the index matches mlist,
            // then rebinds that row to swap the icon. A second tap restores the earlier state.
            myViewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = myViewHolder.getLayoutPosition();
                    if (isblist.get(position)) {
                        isblist.set(position, false);
                    } else {
                        isblist.set(position, true);
                    }
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Returns true as soon as a selected notice has linked-lot value "1". For example, selected
     * rows with "0" and "1" return true at the second row. It returns false when none match,
     * nothing is selected, or the list sizes differ.
     */
    public Boolean setIsGl() {
        if (isblist != null && mlist != null && isblist.size() > 0 && mlist.size() > 0 && mlist.size() == isblist.size()) {
            for (int i = 0; i < mlist.size(); i++) {
                if (isblist.get(i)) {
                    if (mlist.get(i).getLinkedLot() != null && !"".equals(mlist.get(i).getLinkedLot())) {
                        if ("1".equals(mlist.get(i).getLinkedLot())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Holds the row's container, icons, mask and text views, looked up once when the holder is
     * created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout li;
        ImageView iv_select, iv_mo;
        TextView tv_name, tv_content, tv_status, tv_casenum, tv_time, tv_mask;

        public MyViewHolder(View itemView) {
            super(itemView);
            li = (LinearLayout) itemView.findViewById(R.id.pf_notice_fg_item_li);
            tv_mask = (TextView) itemView.findViewById(R.id.pf_notice_fg_item_tvmask);
            iv_select = itemView.findViewById(R.id.pf_notice_fg_item_ivselect);
            iv_mo = itemView.findViewById(R.id.pf_notice_fg_item_ivmo);
            tv_name = itemView.findViewById(R.id.pf_notice_fg_item_tvname);
            tv_status = itemView.findViewById(R.id.pf_notice_fg_item_tvstatus);
            tv_time = itemView.findViewById(R.id.pf_notice_fg_item_tvtime);
            tv_casenum = itemView.findViewById(R.id.pf_notice_fg_item_tvcasenum);
            tv_content = itemView.findViewById(R.id.pf_notice_fg_item_tvcontent);
        }
    }

    /**
     * Builds the selection flags from the initial list, so the flag count equals the notice count
     * from the start.
     */
    public PfNoticeListFgAdapter(List<PfNoticeListBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        setMaplist(mlist);
    }

    /**
     * Clears the flags, then adds one false per element of the given list, so a null or empty list
     * leaves no flags. It does not replace the adapter's own list, so callers pass the same list
     * the adapter displays.
     */
    public void setMaplist(List<PfNoticeListBean> mlist) {
        this.isblist.clear();
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                isblist.add(false);
            }
        }
    }
}
