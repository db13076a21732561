/*
 * Binds a list of auction lot records to RecyclerView rows and reports row taps to an optional
 * listener. onCreateViewHolder inflates one row layout, and MyViewHolder looks up its views once
 * per row. onBindViewHolder then reads the record at the given position and fills the title,
 * court, platform, VR icon, thumbnail, status badge, time, price and viewing tag. Because rows are
 * reused, each bind sets or clears every view it touches, so text from an earlier record does not
 * remain. setOnItemClickListener has to be called before rows are bound for taps to reach the
 * listener.
 */
package cn.org.alroria.auction.Judicial.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SfPfUnderlyListAdapter extends RecyclerView.Adapter<SfPfUnderlyListAdapter.MyViewHolder> {
    /**
     * The caller's list is held by reference and is not copied, so changes made to it later only
     * show after the adapter is notified.
     */
    private List<SfPfUnderlyBean> mlist;
    private Context mcontext;

    /**
     * The context is kept so that binding can read colors and give Glide a lifecycle source; it is
     * not used for inflation.
     */
    public SfPfUnderlyListAdapter(List<SfPfUnderlyBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;

    }

    /**
     * Both branches return mlist.size(), so an empty list gives 0 rows; the list itself must not
     * be null.
     */
    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * The value stays null until setOnItemClickListener is called, and while it is null no row
     * gets a click handler.
     */
    private SfPfUnderlyListAdapter.OnItemClickListener mOnItemClickListener;//声明自定义的接口

    /**
     * Rows that are already bound pick up the new listener only when they are bound again.
     */
    public void setOnItemClickListener(SfPfUnderlyListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Every field is read again through mlist.get(i) instead of a local variable, so the record at
     * position i must not change while this method runs.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // The round prefix depends on timesNum: "1", "2" and "3" give the three bracketed labels,
        // and any other value, null or empty adds no prefix. For example, timesNum "2" with name
        // "X" shows "[二拍] X".
        String timesName = "";
        if (!TextUtils.isEmpty(mlist.get(i).getTimesNum())) {
            if ("1".equals(mlist.get(i).getTimesNum())) {
                timesName = "[一拍] ";
            } else if ("2".equals(mlist.get(i).getTimesNum())) {
                timesName = "[二拍] ";
            } else if ("3".equals(mlist.get(i).getTimesNum())) {
                timesName = "[变卖] ";
            }
        }
        myViewHolder.mTv_name.setText(timesName + mlist.get(i).getName());
        // The label is always set, so a missing court name still replaces the text left by a
        // reused row.
        if (mlist.get(i).getCourtName() == null || "".equals(mlist.get(i).getCourtName())) {
            myViewHolder.tv_company.setText("处置机构：");
        } else {
            myViewHolder.tv_company.setText("处置机构：" + mlist.get(i).getCourtName());
        }

        // The platform view is hidden when there is no platform value, which keeps it from taking
        // layout space in this row.
        if (mlist.get(i).getPlatform() == null || "".equals(mlist.get(i).getPlatform())) {
            myViewHolder.tv_wz.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_wz.setVisibility(View.VISIBLE);
            myViewHolder.tv_wz.setText("" + mlist.get(i).getPlatform());
        }
        // Only whether a VR URL is present matters here, and the URL itself is not used when
        // binding.
        if (mlist.get(i).getVrUrl() == null || "".equals(mlist.get(i).getVrUrl())) {
            myViewHolder.iv_vr.setVisibility(View.GONE);
        } else {
            myViewHolder.iv_vr.setVisibility(View.VISIBLE);
        }

        // A null picture list and an empty one both show the default drawable directly, without
        // starting a Glide request.
        if (mlist.get(i).getPic() == null) {
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_def);
        } else {
            if (mlist.get(i).getPic().size() > 0) {
                // The first picture's path is appended to ApiS.baseUrl, so it is expected to be
                // relative. Glide rounds the corners with a 10-pixel radius and shows the default
                // drawable while loading and if loading fails.
                Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(i).getPic().get(0).getPath())
                        .apply(new RequestOptions().transform(new Transformation[]{new RoundedCorners(10)})
                                .placeholder(R.drawable.icon_underly_def) // 正在加载中的图片
                                .error(R.drawable.icon_underly_def))  //加载失败的图片
                        .into(myViewHolder.iv_tou);
            } else {
                myViewHolder.iv_tou.setImageResource(R.drawable.icon_underly_def);
            }
        }

        // tv_time is cleared first, so a row with no time to show keeps no text from an earlier
        // item. When the lot status is null or empty, the badge is hidden and the price views are
        // cleared.
        myViewHolder.tv_time.setText("");
        if (mlist.get(i).getLotStatus() == null || "".equals(mlist.get(i).getLotStatus())) {
            myViewHolder.tv_bidtype.setVisibility(View.GONE);
            myViewHolder.tv_money.setText("");
            myViewHolder.tv_type.setText("");
            // With no status only tv_unit's color is reset, and the money and type views are left
            // blank.
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        } else {
            myViewHolder.tv_bidtype.setVisibility(View.VISIBLE);

            // Each status branch sets the colors of all three price views, the badge text and its
            // background. This matters because a reused row may still carry the colors of a
            // different status.
            if ("30".equals(mlist.get(i).getLotStatus())) {
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));

                myViewHolder.tv_bidtype.setText("即将开始");
                myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_2194ad_corner_2_bg);

                if (mlist.get(i).getStartTime() == null || "".equals(mlist.get(i).getStartTime())) {

                } else {
                    // Only a non-empty start time is formatted, so with no start time tv_time
                    // stays empty. The
                    // value is parsed with Long.valueOf, so a non-numeric string throws
                    // NumberFormatException during binding.
                    if (DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))) {
                        myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                    } else {
                        myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime())) + "开始");
                    }
                }
                // The start price goes through Double.valueOf, so it must be a numeric string. A
                // null value throws NullPointerException, and other non-numeric text throws
                // NumberFormatException.
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_type.setText("起拍价");

            } else if ("40".equals(mlist.get(i).getLotStatus())) {
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));

                myViewHolder.tv_bidtype.setText("正在进行");
                myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_2_bg);
                if (mlist.get(i).getEndTime() == null || "".equals(mlist.get(i).getEndTime())) {

                } else {
                    // The same rule applies to the end time here. A missing end time leaves
                    // tv_time empty, and a non-numeric end time throws while the row
                    // is being bound.
                    if (DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))) {
                        myViewHolder.tv_time.setText("预计今日" + DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                    } else {
                        myViewHolder.tv_time.setText("预计" + DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                    }
                }
                // When there is no current price, the start price is shown instead, while the
                // label still reads 当前价.
                if (mlist.get(i).getNowPrice() == null || mlist.get(i).getNowPrice().equals("")) {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                } else {
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                }
                myViewHolder.tv_type.setText("当前价");
            } else if ("50".equals(mlist.get(i).getLotStatus())) {
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));

                myViewHolder.tv_bidtype.setText("已流拍");
                myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
                if (mlist.get(i).getEndTime() == null || "".equals(mlist.get(i).getEndTime())) {

                } else {
                    // An empty end time skips this line, so tv_time keeps the empty text set
                    // before the status checks.
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_type.setText("起拍价");
            } else if ("60".equals(mlist.get(i).getLotStatus())) {
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));

                myViewHolder.tv_bidtype.setText("已成交");
                myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
                if (mlist.get(i).getEndTime() == null || "".equals(mlist.get(i).getEndTime())) {

                } else {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())));
                myViewHolder.tv_type.setText("成交价");
            } else if ("70".equals(mlist.get(i).getLotStatus())) {
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));

                myViewHolder.tv_bidtype.setText("已中止");
                myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
                if (mlist.get(i).getEndTime() == null || "".equals(mlist.get(i).getEndTime())) {
                } else {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_type.setText("起拍价");
            } else if ("80".equals(mlist.get(i).getLotStatus())) {
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));

                myViewHolder.tv_bidtype.setText("已撤回");
                myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);
                if (mlist.get(i).getEndTime() == null || "".equals(mlist.get(i).getEndTime())) {
                } else {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_type.setText("起拍价");
            } else {
                myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
                myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));

                myViewHolder.tv_bidtype.setText("已暂缓");
                myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_2_bg);

                if (mlist.get(i).getEndTime() == null || "".equals(mlist.get(i).getEndTime())) {

                } else {
                    myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime())) + "结束");
                }
                myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())));
                myViewHolder.tv_type.setText("起拍价");
            }

        }


        // The viewing tag appears only when canView is "1" and showView is non-empty. In every
        // other case it is hidden, so a reused row does not keep an old tag.
        if (mlist.get(i).getCanView() == null || "".equals(mlist.get(i).getCanView())) {
            myViewHolder.tv_ky.setVisibility(View.GONE);
        } else {
            if ("1".equals(mlist.get(i).getCanView())) {//是否该标的建实地看样 0 否 1是
                // showView "1" gives the red 可看样 tag, and any other non-empty value gives the
                // orange 看样排期中 tag.
                if (!TextUtils.isEmpty(mlist.get(i).getShowView())) {
                    if ("1".equals(mlist.get(i).getShowView())) {
                        myViewHolder.tv_ky.setText("可看样");
                        myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                        myViewHolder.tv_ky.setBackgroundResource(R.drawable.shape_solid_f9d7d8_srtoke_e1363a_corner_2_bg);
                        myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                    } else {
                        myViewHolder.tv_ky.setVisibility(View.VISIBLE);
                        myViewHolder.tv_ky.setBackgroundResource(R.drawable.shape_solid_1aff9f18_srtoke_ff9f18_corner_2_bg);
                        myViewHolder.tv_ky.setText("看样排期中");
                        myViewHolder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
                    }
                } else {
                    myViewHolder.tv_ky.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.tv_ky.setVisibility(View.GONE);
            }
        }


        //如果设置了回调，则设置每个Item的点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than taken from i, so it
                    // stays correct after items above this row are inserted or removed without
                    // rebinding it.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }

            });
        }
    }

    /**
     * The parent is passed so the layout params of the row's root are applied, and attachToRoot is
     * false because RecyclerView adds the view itself.
     */
    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pf_underlying_iayout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Each holder runs findViewById once, when it is created, and every later bind of that row
     * reuses these references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name, tv_wz, tv_bidtype, tv_company, tv_ky, tv_time, tv_money, tv_type, tv_unit;
        ImageView iv_tou, iv_vr;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.pfunderlyinglist_item_tvname);
            iv_tou = itemView.findViewById(R.id.pfunderlyinglist_item_iv);
            tv_wz = itemView.findViewById(R.id.pfunderlyinglist_item_tvwz);
            tv_bidtype = itemView.findViewById(R.id.pfunderlyinglist_item_tvtype);
            tv_company = itemView.findViewById(R.id.pfunderlyinglist_item_tvcompany);
            iv_vr = itemView.findViewById(R.id.pfunderlyinglist_item_ivvr);
            tv_ky = itemView.findViewById(R.id.pfunderlyinglist_item_tvky);
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_unit = itemView.findViewById(R.id.underlyinglist_item_tvunit);
        }
    }


    /**
     * position is the holder's layout position at the moment of the tap and can be used as an
     * index into the adapter's list.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }
}
