/*
 * Shows a list of auction lots as cards, using a list that the caller owns and passes in. Each
 * bind reads one PfUnderlyListBean and fills the name, court, platform, a picture loaded with
 * Glide, and several badges. Each badge is hidden when its field is null or empty. A RecyclerView
 * creates each holder once, which looks up its child views, and then rebinds it whenever it is
 * reused. A click listener is wired only on rows bound after setOnItemClickListener has been
 * called.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PfKyUnderlyListAdapter extends RecyclerView.Adapter<PfKyUnderlyListAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, and is read on every bind. Changes the
     * caller makes show up after the adapter is notified, and the list must not be null because
     * size() is called on it directly.
     */
    private List<PfUnderlyListBean> mlist;
    private Context mcontext;
    /**
     * Checked only inside onBindViewHolder, so rows that were bound before a listener was set keep
     * no click handler until they are bound again.
     */
    private PfKyUnderlyListAdapter.OnItemClickListener mOnItemClickListener;

    public PfKyUnderlyListAdapter(List<PfUnderlyListBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0 rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(PfKyUnderlyListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Concatenating with "" turns the value into text, so a null name is shown as the word
        // null.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        myViewHolder.tv_company.setText("处置机构：" + mlist.get(position).getCourtName());
        // The platform label is shown only when there is a value. Because holders are reused, each
        // branch sets the visibility explicitly instead of relying on the previous state.
        if (mlist.get(position).getPlatform() == null || "".equals(mlist.get(position).getPlatform())) {
            myViewHolder.tv_link.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_link.setVisibility(View.VISIBLE);
            myViewHolder.tv_link.setText(mlist.get(position).getPlatform() + "");
        }

        // The image URL is ApiS.baseUrl with the item's picPath appended. RoundedCorners(10)
        // rounds the corners with a 10-pixel radius. The same default drawable is shown while the
        // image loads and when it fails.
        Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(position).getPicPath())
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(10))
                        .placeholder(R.drawable.icon_underly_def)
                        .error(R.drawable.icon_underly_def)
                )
                .into(myViewHolder.iv_tou);
        // lotStatus codes "10" to "90" each set the label text, the text color and the background
        // shape. For example, "40" shows 正在进行 in the write color on the red shape, and "50" to
        // "90" all use the gray shape. A non-empty value outside this set leaves tv_type visible
        // with the text and style it had from its last binding.
        if (mlist.get(position).getLotStatus() == null || "".equals(mlist.get(position).getLotStatus())) {
            myViewHolder.tv_type.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_type.setVisibility(View.VISIBLE);
            if ("10".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("调查中");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            } else if ("20".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("调查完成");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            } else if ("30".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("即将开始");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_greenbg);
            } else if ("40".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("正在进行");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            } else if ("50".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("已流拍");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("60".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("已成交");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("70".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("已中止");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("80".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("已撤回");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("90".equals(mlist.get(position).getLotStatus())) {
                myViewHolder.tv_type.setText("已暂缓");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }
        }
        // timesNum "1", "2" and "3" map to 一拍, 二拍 and 变卖. Any other non-empty value keeps the
        // badge visible with its previous text.
        if (mlist.get(position).getTimesNum() == null || "".equals(mlist.get(position).getTimesNum())) {
            myViewHolder.tv_state.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_state.setVisibility(View.VISIBLE);
            if ("1".equals(mlist.get(position).getTimesNum())) {
                myViewHolder.tv_state.setText("一拍");
            } else if ("2".equals(mlist.get(position).getTimesNum())) {
                myViewHolder.tv_state.setText("二拍");
            } else if ("3".equals(mlist.get(position).getTimesNum())) {
                myViewHolder.tv_state.setText("变卖");
            }
        }
        // canView has three visible outcomes. "1" shows 可看样 with the bg_c11f/font_c1 colors, "0"
        // hides the badge, and any other non-empty value shows 看样排期中 with the bg_ee/font_ee
        // colors.
        if (mlist.get(position).getCanView() == null || "".equals(mlist.get(position).getCanView())) {
            myViewHolder.tv_ky.setVisibility(View.GONE);
        } else {
            if ("1".equals(mlist.get(position).getCanView())) {
                myViewHolder.tv_ky.setText("可看样");
                myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                myViewHolder.tv_ky.setBackgroundResource(R.color.bg_c11f);
                myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            } else if ("0".equals(mlist.get(position).getCanView())) {
                myViewHolder.tv_ky.setVisibility(View.GONE);
            } else {
                myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                myViewHolder.tv_ky.setBackgroundResource(R.color.bg_ee);
                myViewHolder.tv_ky.setText("看样排期中");
                myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_ee));
            }
        }
        // Only whether vrUrl is present matters here. It toggles the VR icon, and the URL itself
        // is not used in this adapter.
        if (mlist.get(position).getVrUrl() == null || "".equals(mlist.get(position).getVrUrl())) {
            myViewHolder.iv_vr.setVisibility(View.GONE);
        } else {
            myViewHolder.iv_vr.setVisibility(View.VISIBLE);
        }
        // The badge is hidden for null, empty or "0". Otherwise the raw text is followed by a
        // suffix, so "3" becomes 3条新预约. The value is never parsed, so "00" would still be shown.
        if (mlist.get(position).getUnreadApplyCount() == null || "".equals(mlist.get(position).getUnreadApplyCount())) {
            myViewHolder.tv_kynum.setVisibility(View.GONE);
        } else {
            if ("0".equals(mlist.get(position).getUnreadApplyCount())) {
                myViewHolder.tv_kynum.setVisibility(View.GONE);
            } else {
                myViewHolder.tv_kynum.setVisibility(View.VISIBLE);
                myViewHolder.tv_kynum.setText(mlist.get(position).getUnreadApplyCount() + "条新预约");
            }
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from the bind
                    // argument, so the callback gets the row's current layout position even after
                    // items move without a rebind.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the item layout's
        // LayoutParams and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfkyunderlylist_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the child views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView tv_link;
        ImageView iv_tou;
        TextView tv_type;
        TextView tv_state;
        TextView tv_company;
        ImageView iv_vr;
        TextView tv_kynum;
        TextView tv_ky;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.pfkyunderlylist_item_tvname);
            tv_link = itemView.findViewById(R.id.pf_kyunderlylist_item_tvlink);
            iv_tou = itemView.findViewById(R.id.pfkyunderlylist_item_iv);
            tv_type = itemView.findViewById(R.id.pfkyunderlylist_item_tvtype);
            tv_state = itemView.findViewById(R.id.pfkyunderlylist_item_tvstate);
            tv_company = itemView.findViewById(R.id.pfkyunderlylist_item_tvcompany);
            iv_vr = itemView.findViewById(R.id.pfkyunderlylist_item_ivvr);
            tv_kynum = itemView.findViewById(R.id.pf_kyunderlylist_item_tvnew);
            tv_ky = itemView.findViewById(R.id.pfkyunderlyinglist_item_tvky);
        }
    }
}
