/*
 * Binds a list of auction lot items to the rows of a RecyclerView, one row for each entry in the
 * list given to the constructor. onCreateViewHolder inflates the row layout, and MyViewHolder
 * looks up its child views once. onBindViewHolder then reads the item at the given position and
 * fills in the title, image, badges, onlooker count, status tag, time text and price. The lot
 * status string picks the colors, the tag, which time field is shown and whether the start price
 * or the current price is shown; lotMode and platform pick the unit text. Clicks go to an optional
 * OnItemClickListener together with the row's layout position at click time.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Generic over MyViewHolder, so onCreateViewHolder and onBindViewHolder pass the holder with its
 * cached views to each other without casts.
 */
public class AssetsAllUnderlyFgAdapter extends RecyclerView.Adapter<AssetsAllUnderlyFgAdapter.MyViewHolder> {
    /**
     * Backing items, indexed by position on every bind. Any price string a branch parses must be
     * numeric, because Double.valueOf throws on anything else. Any time string that passes the
     * empty check must likewise be a number for Long.parseLong.
     */
    private List<AssetsAllBean.ItemsBean> mlist;
    /**
     * Optional click callback. While it is null, onBindViewHolder attaches no click handler to the
     * row.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Used for image loading through GlideImageLoader and to resolve color resources on every
     * bind.
     */
    private Context mcontext;
    /**
     * Stores both arguments as given. The list reference is kept rather than copied, so the
     * adapter reads whatever the caller later puts in it, once the owner notifies it.
     */
    public AssetsAllUnderlyFgAdapter(List<AssetsAllBean.ItemsBean> mlist,Context mcontext){
        this.mlist=mlist;
        this.mcontext=mcontext;
    }
    @Override
    public int getItemCount() {
        // Reports the list's size directly, so an empty list gives zero rows and no binds. The
        // list must not be null when this is called.
        if (mlist.size()!=0){
            return mlist.size();
        }else {
            return 0;
        }

    }
    /**
     * The listener is read inside onBindViewHolder, so set it before rows are bound. A row bound
     * earlier gets the handler only when it is bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    /**
     * Fills one row from the item at position. Badges and the bid count are set first, then a
     * chain on lotStatus picks colors, tag, time text and price. A status code outside 0 to 7
     * matches no branch and leaves those views unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Passes the name, bid mode and self-support flag to the title span helper together, so it
        // can style the title from all three. It runs only while the list has items.
        if(mlist!=null&&mlist.size()>0){
            TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name,mlist.get(position).getName(),mlist.get(position).getBidMode(),mlist.get(position).getSelfSupport());
        }

        // When there is no head image, the loader's default lot picture is shown, so a recycled row
        // does not keep the image of the item it showed before.
        if (mlist!=null && mlist.get(position).getaPic()!=null){
        //头图
         GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_tou,mlist.get(position).getaPic().getFixed(), SizeUtils.dp2px(4));
        } else {
            GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
        }
       //可以贷款
        if ("1".equals(mlist.get(position).getCanLoan())){
            // The loan badge shows only when canLoan is exactly "1". Because the constant is on
            // the left of equals, a null value simply hides it.
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        //受限标识
        if ("2".equals(mlist.get(position).getIsRestricted())){
            // The restricted badge uses "2", not "1", as its shown value; every other value, null
            // included, hides it.
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        //围观人数
        myViewHolder.tv_onlook.setText(mlist.get(position).getOnlooker()+"次围观");
        //竞拍次数
        if ("0".equals(mlist.get(position).getLotStatus())){
            // Status "0" hides the bid count entirely; every other status shows it.
            myViewHolder.mTv_bindcound.setVisibility(View.GONE);
        }else {
            myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
            // A null or empty count falls back to the literal zero text, so the row never shows
            // "null次出价", which plain string concatenation would produce.
            if (mlist.get(position).getBidCount()!=null && !mlist.get(position).getBidCount().equals("")){
                myViewHolder.mTv_bindcound.setText(mlist.get(position).getBidCount()+"次出价");
            }else {
                myViewHolder.mTv_bindcound.setText("0次出价");
            }

        }
        //直播
        if ("1".equals(mlist.get(position).getLiveStatus())){
            // The live badge shows only for liveStatus "1".
            myViewHolder.iv_live_logo.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_live_logo.setVisibility(View.GONE);

        }

        //状态和日期
        //即将开拍
        if ("0".equals(mlist.get(position).getLotStatus())){
            // Status "0": money, label and unit share one color resource, and the status tag gets
            // that same color plus its own stroke background.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));

            myViewHolder.tv_bidtype.setText("即将开始");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_21941d_corner_4_bg);

            // The start time is a numeric string for Long.parseLong. A null or empty value skips
            // the time text, and tv_time keeps whatever it held before.
            if (!TextUtils.isEmpty(mlist.get(position).getStartTime())){
                //是今天吗
                boolean today= DateUtil.isToday(Long.parseLong(mlist.get(position).getStartTime()));
                // isToday picks the wording. A start today gets the 今日 prefix with the time from
                // DateUtil.getMsillon; any other day uses DateUtil.getMMillon instead.
                if (today){
                    myViewHolder.tv_time.setText("预计今日"+ DateUtil.getMsillon(Long.parseLong(mlist.get(position).getStartTime()))+"开始");
                }else {
                    myViewHolder.tv_time.setText("预计"+ DateUtil.getMMillon(Long.parseLong(mlist.get(position).getStartTime()))+"开始");
                }

            }
            //拍品金钱起始价
            if ("0".equals(mlist.get(position).getLotMode())){
                // Upcoming lots always show the start price; only the unit text depends on
                // lotMode.
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else {
                //返回的是元/单位
                myViewHolder.tv_money.setText(""+ NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                // This unit rule is repeated in every branch. lotMode "0" gives plain 元. Otherwise
                // platform "1" appends the item's unit, so unit 吨 gives 元/吨, and any other
                // platform falls back to 元.
                if ("1".equals(mlist.get(position).getPlatform())){
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }else {
                    myViewHolder.tv_unit.setText("元");
                }

            }


            myViewHolder.tv_type.setText("起拍价");

        }else if ("3".equals(mlist.get(position).getLotStatus())){
            //成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            // Status "3": the price block keeps one color, while the tag uses the grey stroke
            // background shared with the other closed states.
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));

            myViewHolder.tv_bidtype.setText("已成交");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // The sale time comes from endTime through getCMillon, with 成交 appended directly and
            // no space.
            if (!TextUtils.isEmpty(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(position).getEndTime()))+"成交");
            }
            // A sold lot shows nowPrice with no fallback to the start price, so nowPrice must be
            // numeric for this status.
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                myViewHolder.tv_unit.setText("元");
            }else {
                //返回的是元/单位
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                if ("1".equals(mlist.get(position).getPlatform())){
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }else {
                    myViewHolder.tv_unit.setText("元");
                }

            }


            myViewHolder.tv_type.setText("成交价");
        }else if ("1".equals(mlist.get(position).getLotStatus())){

            //进行中
            if (!TextUtils.isEmpty(mlist.get(position).getEndTime())){
                // Status "1" uses the same today/other-day wording as status "0", but it is based
                // on endTime and ends with 结束.
                boolean today= DateUtil.isToday(Long.parseLong(mlist.get(position).getEndTime()));
                if (today){
                    myViewHolder.tv_time.setText("预计今日"+ DateUtil.getMsillon(Long.parseLong(mlist.get(position).getEndTime()))+"结束");
                }else {
                    myViewHolder.tv_time.setText("预计"+ DateUtil.getMMillon(Long.parseLong(mlist.get(position).getEndTime()))+"结束");
                }

            }

            // Unlike status "0", the tag text is not fixed here; it is chosen below from
            // subStatus.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);

            //进行中区分待拍卖操作与正在进行
            if ("0".equals(mlist.get(position).getSubStatus())){
                // subStatus "0" labels the lot as waiting for the auctioneer. Any other value,
                // null included, labels it as running.
                myViewHolder.tv_bidtype.setText("待拍卖师操作");
            }else {
                myViewHolder.tv_bidtype.setText("正在进行");
            }


            //当前价
            if (mlist.get(position).getNowPrice()!=null && !mlist.get(position).getNowPrice().equals("")){
                // The current price is used when present: nowPrice "1500" is parsed to 1500.0 and
                // passed to amountConversion. An empty or null nowPrice drops to the start-price
                // branch below.
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else {
                    //返回的是元/单位
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())){
                        myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }

                }
            }else {
                // With no current price, the start price takes its place but is still labelled
                // 当前价.
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else {
                    //返回的是元/单位
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())){
                        myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
                }
            }


            myViewHolder.tv_type.setText("当前价");
        }else if ("2".equals(mlist.get(position).getLotStatus())){
            //流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            // Status "2" shares this grey scheme and start-price display with statuses "4", "5"
            // and "6", labelled 起拍价.
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));

            myViewHolder.tv_bidtype.setText("已流拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // Unlike the 成交 text, this suffix starts with a space; statuses "4", "5" and "6" do
            // the same.
            if (!TextUtils.isEmpty(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(position).getEndTime()))+" 流拍");
            }
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else {
                //返回的是元/单位
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())){
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }else {
                    myViewHolder.tv_unit.setText("元");
                }

            }


            myViewHolder.tv_type.setText("起拍价");
        }else if ("5".equals(mlist.get(position).getLotStatus())){
            //撤拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));

            myViewHolder.tv_bidtype.setText("已撤拍");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // Withdrawn lots prefer cancelTime and fall back to endTime. With neither present, the
            // time text is not set.
            if (mlist.get(position).getCancelTime() != null && !"".equals(mlist.get(position).getCancelTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(position).getCancelTime()))+" 撤拍");
            }else if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())){
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(position).getEndTime()))+" 撤拍");
            }
            // The price shown is always the start price for withdrawn lots, whatever nowPrice
            // holds.
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else {
                //返回的是元/单位
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())){
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }else {
                    myViewHolder.tv_unit.setText("元");
                }

            }


            myViewHolder.tv_type.setText("起拍价");
        }else if ("4".equals(mlist.get(position).getLotStatus())){
            //中止
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));

            myViewHolder.tv_bidtype.setText("已中止");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // Status "4" uses only endTime for its time text.
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(position).getEndTime()))+" 中止");
            }
            // Same start-price and unit rule as the other grey statuses.
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else {
                //返回的是元/单位
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())){
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }else {
                    myViewHolder.tv_unit.setText("元");
                }

            }

            myViewHolder.tv_type.setText("起拍价");
        }else if ("6".equals(mlist.get(position).getLotStatus())){
            //暂缓
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));

            myViewHolder.tv_bidtype.setText("已暂缓");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // Status "6" follows the same endTime-only rule as status "4".
            if (mlist.get(position).getEndTime() != null && !"".equals(mlist.get(position).getEndTime())) {
                myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.parseLong(mlist.get(position).getEndTime()))+" 暂缓");
            }
            if ("0".equals(mlist.get(position).getLotMode())){
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                myViewHolder.tv_unit.setText("元");
            }else {
                //返回的是元/单位
                myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                if ("1".equals(mlist.get(position).getPlatform())){
                    myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                }else {
                    myViewHolder.tv_unit.setText("元");
                }

            }
            myViewHolder.tv_type.setText("起拍价");
        }else if("7".equals(mlist.get(position).getLotStatus())){
            //已暂停
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            // Status "7" keeps the red price block of a running lot but gives the tag its own
            // color and stroke resource.
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));

            myViewHolder.tv_bidtype.setText("已暂停");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_ff9f18_corner_4_bg);

            // The pause time comes from suspendTime through getMMSillon, a different formatter
            // from the ones the other statuses use.
            if (!TextUtils.isEmpty(mlist.get(position).getSuspendTime())){
              myViewHolder.tv_time.setText(DateUtil.getMMSillon(Long.parseLong(mlist.get(position).getSuspendTime()))+"暂停");
            }

            //当前价
            if (mlist.get(position).getNowPrice()!=null && !mlist.get(position).getNowPrice().equals("")){
                // Same current-price rule as status "1": nowPrice when present, otherwise the
                // start price, labelled 当前价 in both cases.
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else {
                    //返回的是元/单位
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())){
                        myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }

                }
            }else {
                if ("0".equals(mlist.get(position).getLotMode())){
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    myViewHolder.tv_unit.setText("元");
                }else {
                    //返回的是元/单位
                    myViewHolder.tv_money.setText(""+NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())));
                    if ("1".equals(mlist.get(position).getPlatform())){
                        myViewHolder.tv_unit.setText("元/"+mlist.get(position).getUnit());
                    }else {
                        myViewHolder.tv_unit.setText("元");
                    }
                }
            }
            myViewHolder.tv_type.setText("当前价");
        }
        //拍品状态 0 即将开始 1 进行中 2 流拍 3 成交 4 中止 5 撤拍 6 暂缓 7 暂停

        if (mOnItemClickListener!=null){
            // A new listener object is attached on every bind, replacing the one left from the
            // row's previous item.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of capturing the bound position.
                    // The reported index therefore follows the current layout even if rows were
                    // inserted or moved after binding.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);

                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still lets the item layout's params apply.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused across binds. iv_xg and iv_dk are typed
         * as TextView, so those layout views must be TextViews or subclasses for the lookups to
         * succeed.
         */
        TextView mTv_name,mTv_bindcound,tv_time,tv_money,tv_type,tv_onlook,iv_xg,iv_dk,tv_bidtype,tv_unit;
        ImageView iv_tou,iv_live_logo;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou=itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg=itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk=itemView.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound=itemView.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time=itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money=itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type=itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook=itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype=itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit=itemView.findViewById(R.id.underlyinglist_item_tvunit);
            iv_live_logo=itemView.findViewById(R.id.iv_live_logo);
        }
    }

    /**
     * The callback receives the row's root view and the layout position read at the moment of the
     * click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
