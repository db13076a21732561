/*
 * Binds deposit records (MyBidLotBean) into RecyclerView rows. Each row shows the lot image, the
 * lot name with a module badge, the registration time, the deposit amount, the payment status, a
 * lot status tag and up to three action buttons. Button codes come from the bean's
 * appVisibleContent list, and the codes for the "more" popup come from appMoreShowContent. Taps on
 * both route through btnClick, which either hands the bean and code to the host's listeners or
 * acts locally: it dials the company, opens the auction hall or opens a lot screen.
 * contentEnumToText supplies each code's label, so the codes it knows and the codes btnClick
 * handles must stay in step.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.My.Bean.MyBidLotBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertNormalDialog;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/*
 * 保证金列表adapter
 */
public class TrustMoneyAdapter extends RecyclerView.Adapter<TrustMoneyAdapter.MyViewHolder> {
    /**
     * Held by reference as passed in and read on every bind and click; getItemCount dereferences
     * it, so it must not be null.
     */
    private List<MyBidLotBean> mlist;
    /**
     * Used for resources, image loading, inflating the popup and starting activities;
     * startActivity is called without FLAG_ACTIVITY_NEW_TASK, so this is expected to be an
     * Activity context.
     */
    private Context mcontext;
    /**
     * Most recent popup built by initMorePopWindow; it is replaced on every "more" tap, and popup
     * item clicks dismiss whichever instance is current.
     */
    private PopupWindow morePopWindow;

    public TrustMoneyAdapter(List<MyBidLotBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    /**
     * Caches the row's views; the three action slots fill from the right, so tv_right holds the
     * first code, tv_middle the second and tv_left the third.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou;
        TextView mTv_name; //标的名称
        TextView tv_time;  //报名时间
        TextView tv_money;
        TextView tv_type;
        TextView tv_bidtype; //标的状态
        TextView tv_deposit;  //保证金金额
        TextView tv_deposit_status; //支付状态
        TextView tv_more;   //更多操作
        TextView tv_company; //公司名称
        TextView tv_standard_name; //保证金标准
        TextView tv_status_content; //文字提示
        TextView tv_right; //右边第一个
        TextView tv_middle; //右边第二个
        TextView tv_left; //右边第三个
        TextView tv_offline; //线下

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_bidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_deposit = itemView.findViewById(R.id.tv_deposit);
            tv_deposit_status = itemView.findViewById(R.id.tv_deposit_status);
            tv_more = itemView.findViewById(R.id.tv_more);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_standard_name = itemView.findViewById(R.id.tv_standard_name);
            tv_status_content = itemView.findViewById(R.id.tv_status_content);
            tv_right = itemView.findViewById(R.id.tv_right);
            tv_middle = itemView.findViewById(R.id.tv_middle);
            tv_left = itemView.findViewById(R.id.tv_left);
            tv_offline = itemView.findViewById(R.id.tv_offline);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield mlist.size(), so the count is simply the list size.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    /**
     * item点击事件定义
     */
    private TrustMoneyAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * onBindViewHolder checks this listener at bind time, so it must be set before rows are bound;
     * rows bound while it is null get no item click handler.
     */
    public void setOnItemClickListener(TrustMoneyAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //更多操作监听
    private OnItemMoreClickListener mOnItemMoreClickListener;

    /**
     * Receives codes 25, 30, 50, 60, 70, 80, 90 and 130 from btnClick, together with the row's
     * bean.
     */
    public void setOnItemMoreClickListener(OnItemMoreClickListener mOnItemClickListener) {
        this.mOnItemMoreClickListener = mOnItemClickListener;
    }

    public interface OnItemMoreClickListener {
        /**
         * action is the raw code from appVisibleContent or appMoreShowContent, unchanged.
         */
        void onItemMoreClick(MyBidLotBean lotBean, int action);
    }


    /**
     * 去支付的点击
     */
    private OnPayListener mOnPayListener;
    /**
     * Only code 20 (去支付) reaches this listener.
     */
    public void setOnPayListener(OnPayListener mOnPayListener){
        this.mOnPayListener=mOnPayListener;
    }

    public interface OnPayListener{
        void onPay(MyBidLotBean myBidLotBean);
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // Read once here; it drives the lot status tag switch further down.
        final String status = mlist.get(position).getLotStatus();  //标的状态

        // The amount is formatted by NumberUtils.numberfMoney and prefixed with ¥, only when it is
        // non-null and non-empty.
        if (mlist.get(position).getDepositAmount() != null && !"".equals(mlist.get(position).getDepositAmount())) {
            myViewHolder.tv_deposit.setText("¥" + NumberUtils.numberfMoney(mlist.get(position).getDepositAmount()));
        }

        // Corner radius of 4 dp, converted to pixels for the loader.
        GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, mlist.get(position).getPic(), SizeUtils.dp2px(4));

        if (!TextUtils.isEmpty(mlist.get(position).getDepositCreateTime())) {
            // depositCreateTime must be a decimal number string, because Long.valueOf throws
            // NumberFormatException otherwise; DateUtil.getCMillon formats the parsed value.
            myViewHolder.tv_time.setText("报名时间：" + DateUtil.getCMillon(Long.valueOf(mlist.get(position).getDepositCreateTime())));
        }

        //保证金标准名称
        if (!TextUtils.isEmpty(mlist.get(position).getStandardName())) {
            // Visibility is set in both branches, so a recycled row never keeps a stale standard
            // name.
            myViewHolder.tv_standard_name.setText(mlist.get(position).getStandardName());
            myViewHolder.tv_standard_name.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_standard_name.setVisibility(View.GONE);
        }


        //资产类型文字
        if ("1".equals(mlist.get(position).getModule())) {

            // The text "全场拍  " is three characters plus two spaces; the ImageSpan covers indices
            // 0–4, which replaces the label and one space with the badge drawable and leaves one
            // space before the lot name.
            if (!TextUtils.isEmpty(mlist.get(position).getPaySingleFull()) && "2".equals(mlist.get(position).getPaySingleFull())) {
                SpannableString spanText = new SpannableString("全场拍  " + mlist.get(position).getLotName());
                spanText.setSpan(new ImageSpan(myViewHolder.mTv_name.getContext(), R.drawable.icon_deposit_payfull_logo, ImageSpan.ALIGN_CENTER), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                myViewHolder.mTv_name.setText(spanText);
            } else {
                myViewHolder.mTv_name.setText(mlist.get(position).getLotName());
            }

        } else if ("2".equals(mlist.get(position).getModule())) {
            // "司法  " is two characters plus two spaces; the span over 0–3 swaps the label and one
            // space for the badge and keeps one space as a separator.
            SpannableString spanText = new SpannableString("司法  " + mlist.get(position).getLotName());
            spanText.setSpan(new ImageSpan(myViewHolder.mTv_name.getContext(), R.drawable.icon_sf_logo, ImageSpan.ALIGN_CENTER), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            myViewHolder.mTv_name.setText(spanText);

        } else {
            // Modules other than "1" and "2" show the bare lot name with no badge.
            myViewHolder.mTv_name.setText(mlist.get(position).getLotName());
        }


        // The company name is written only when non-empty.
        if (!TextUtils.isEmpty(mlist.get(position).getCompanyName())) {
            myViewHolder.tv_company.setText(mlist.get(position).getCompanyName());
        }

        //显示可展示按钮tv_middle,tv_left,tv_right
        final List appVisibleContent = mlist.get(position).getAppVisibleContent();

        // Slots are revealed from the right: 1 code shows tv_right only, 2 codes add tv_middle, 3
        // codes show all three; only the first three entries are ever labelled or clicked.
        if (appVisibleContent != null && appVisibleContent.size() > 0) {

            if (appVisibleContent.size() == 1) {
                myViewHolder.tv_right.setVisibility(View.VISIBLE);
                myViewHolder.tv_middle.setVisibility(View.GONE);
                myViewHolder.tv_left.setVisibility(View.GONE);
            } else if (appVisibleContent.size() == 2) {
                myViewHolder.tv_right.setVisibility(View.VISIBLE);
                myViewHolder.tv_middle.setVisibility(View.VISIBLE);
                myViewHolder.tv_left.setVisibility(View.GONE);
            } else if (appVisibleContent.size() == 3) {
                myViewHolder.tv_right.setVisibility(View.VISIBLE);
                myViewHolder.tv_middle.setVisibility(View.VISIBLE);
                myViewHolder.tv_left.setVisibility(View.VISIBLE);
            }


            // The list is raw, so each entry is cast to Integer; a non-Integer entry throws
            // ClassCastException. Passing true gives the slot button styling.
            for (int i = 0; i < appVisibleContent.size(); i++) {
                if (i == 0) {
                    contentEnumToText(myViewHolder.tv_right, (Integer) appVisibleContent.get(i), true);
                } else if (i == 1) {
                    contentEnumToText(myViewHolder.tv_middle, (Integer) appVisibleContent.get(i), true);
                } else if (i == 2) {
                    contentEnumToText(myViewHolder.tv_left, (Integer) appVisibleContent.get(i), true);
                }
            }

        } else {
            // With no codes, all three slots are hidden.
            myViewHolder.tv_right.setVisibility(View.GONE);
            myViewHolder.tv_middle.setVisibility(View.GONE);
            myViewHolder.tv_left.setVisibility(View.GONE);
        }


        final List<Integer> moreShowContentList = mlist.get(position).getAppMoreShowContent();

        // The button only signals that a menu exists; initMorePopWindow re-reads
        // appMoreShowContent when tapped.
        if (moreShowContentList != null && moreShowContentList.size() > 0) {
            myViewHolder.tv_more.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_more.setVisibility(View.GONE);
        }


        // The offline tag appears only when depositOffLine is exactly "1".
        if ("1".equals(mlist.get(position).getDepositOffLine())) {
            myViewHolder.tv_offline.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_offline.setVisibility(View.GONE);
        }


        // Mapping: "10" is 待支付 unless cancelApply is "1" (then 已取消), "20" 已支付, "30" and "40" both
        // 退款中, "50" 已退款, "60" 企业退款; any other value leaves the text unchanged.
        if ("10".equals(mlist.get(position).getDepositStatus())) {
            if ("1".equals(mlist.get(position).getCancelApply())) {
                myViewHolder.tv_deposit_status.setText("已取消");
            } else {
                myViewHolder.tv_deposit_status.setText("待支付");
            }
        } else if ("20".equals(mlist.get(position).getDepositStatus())) {
            myViewHolder.tv_deposit_status.setText("已支付");
        } else if ("30".equals(mlist.get(position).getDepositStatus()) || "40".equals(mlist.get(position).getDepositStatus())) {
            myViewHolder.tv_deposit_status.setText("退款中");
        } else if ("50".equals(mlist.get(position).getDepositStatus())) {
            myViewHolder.tv_deposit_status.setText("已退款");
        } else if ("60".equals(mlist.get(position).getDepositStatus())) {
            myViewHolder.tv_deposit_status.setText("企业退款");
        }

        //动态说明
        if (!TextUtils.isEmpty(mlist.get(position).getServerTipStr())) {
            // Shows the server-supplied hint verbatim and hides the view when the hint is empty.
            myViewHolder.tv_status_content.setVisibility(View.VISIBLE);
            myViewHolder.tv_status_content.setText(mlist.get(position).getServerTipStr());
        } else {
            myViewHolder.tv_status_content.setVisibility(View.GONE);
        }



        // Each case sets its own text, color and background; a non-empty status outside "0"–"7"
        // keeps the view visible without updating it.
        if (!TextUtils.isEmpty(status)) {
            myViewHolder.tv_bidtype.setVisibility(View.VISIBLE);
            switch (status) {
                case "0":
                    myViewHolder.tv_bidtype.setText("即将开始");
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_332194ad_corner_2_bg);
                    break;
                case "3":
                    myViewHolder.tv_bidtype.setText("已成交");
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_338c919d_corner_2_bg);

                    break;
                case "1":
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_33e1363a_corner_2_bg);
                    // Lot status "1" splits on subStatus: "0" shows 待拍卖师操作, and anything else
                    // shows 正在进行.
                    if ("0".equals(mlist.get(position).getSubStatus())) {
                        myViewHolder.tv_bidtype.setText("待拍卖师操作");
                    } else {
                        myViewHolder.tv_bidtype.setText("正在进行");
                    }

                    break;
                case "2":
                    myViewHolder.tv_bidtype.setText("已流拍");
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_338c919d_corner_2_bg);
                    break;
                case "5":
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_338c919d_corner_2_bg);

                    // Lot status "5" reads 已撤拍 for module "1" and 已撤回 for every other module.
                    if ("1".equals(mlist.get(position).getModule())) {
                        myViewHolder.tv_bidtype.setText("已撤拍");
                    } else {
                        myViewHolder.tv_bidtype.setText("已撤回");
                    }

                    break;
                case "4":
                    myViewHolder.tv_bidtype.setText("已中止");
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_338c919d_corner_2_bg);
                    break;
                case "6":
                    myViewHolder.tv_bidtype.setText("已暂缓");
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_338c919d_corner_2_bg);
                    break;

                case "7":
                    myViewHolder.tv_bidtype.setText("已暂停");
                    myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
                    myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_solid_33ff9f18_corner_2_bg);
                    break;
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag's space in the layout when no status is
            // present.
            myViewHolder.tv_bidtype.setVisibility(View.INVISIBLE);
        }


        //item监听
        if (mOnItemClickListener != null) {
            // The position is read from the holder at click time via getLayoutPosition, not from
            // the bind-time position argument.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }


        // The popup is built from the bind-time position captured here; the list emptiness check
        // prevents indexing an empty list.
        myViewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlist != null && mlist.size() > 0) {
                    initMorePopWindow(v, position);
                }
            }
        });




        // tv_right maps to index 0, matching the labelling loop; the size guard ensures the index
        // exists before casting.
        myViewHolder.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appVisibleContent!=null && appVisibleContent.size()>0){
                    btnClick((Integer) appVisibleContent.get(0),position);
                }

            }
        });


        // tv_middle maps to index 1 and is only acted on when at least two codes exist.
        myViewHolder.tv_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appVisibleContent!=null && appVisibleContent.size()>1){
                    btnClick((Integer) appVisibleContent.get(1),position);
                }

            }
        });


        // tv_left maps to index 2 and requires three codes.
        myViewHolder.tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appVisibleContent!=null && appVisibleContent.size()>2){
                    btnClick((Integer) appVisibleContent.get(2),position);
                }

            }
        });


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trustmoney_layout, viewGroup, false);


        return new MyViewHolder(view);
    }



    /**
     * Dispatches one action code for a row. Codes 25, 30, 50, 60, 70, 80, 90 and 130 go to
     * mOnItemMoreClickListener, 20 goes to mOnPayListener, and 120, 110 and 40 are handled
     * locally. Unknown codes, a null listener or an empty list do nothing.
     */
    private void btnClick(int code, int position){

        if(mlist==null || mlist.size()==0){
            return;
        }

        switch (code){
            case 25:  //企业汇款账户
                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),25);
                }
                break;
            case 30:  //查看汇款账户
                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),30);
                }
                break;
            case 120: //联系企业，拨打企业电话
                // Opens a dialog showing the company phone number, with a button to dial it.
                showContactCompanyDialog(mlist.get(position));
                break;
            case 110:  //前往拍卖会大厅

                // Opens the auction hall after startAuction's checks.
                startAuction(mlist.get(position));
                break;
            case 90: //修改报名资料

                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),90);
                }

                break;
            case 50: //转为在线支付
                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),50);
                }

                break;
            case 60://转为线下支付

                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),60);
                }

                break;
            case 70: //转为全场拍

                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),70);
                }

                break;
            case 80: //转为单标的

                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),80);
                }

                break;
            case 130: //取消报名

                if(mOnItemMoreClickListener!=null){
                    mOnItemMoreClickListener.onItemMoreClick(mlist.get(position),130);
                }

                break;
            case 20:  //去支付

                if(mOnPayListener!=null){
                    mOnPayListener.onPay(mlist.get(position));
                }

                break;
            case 40: //查看标的

                // Opens the lot detail screen after startLot's visibility checks.
                startLot(mlist.get(position));

                break;
        }
    }

    /**
     * 初始化更多菜单
     * @param view
     * @param p
     */
    private void initMorePopWindow(View view, final int p) {

        // Inflated with a null parent, so the popup's size comes from the PopupWindow constructor
        // below, not from the layout root.
        final View moreview = LayoutInflater.from(mcontext).inflate(R.layout.popwindow_deposit_more_view, null);
        View ll_root= moreview.findViewById(R.id.ll_root);
        final LinearLayout ll_item_view=moreview.findViewById(R.id.ll_item_view);

        // Re-read from the bean at tap time, so the menu reflects the current list contents for
        // position p.
        final List moreShowContentList=mlist.get(p).getAppMoreShowContent();

        ll_item_view.removeAllViews();

        // A default of 61 dp applies when the list is empty or larger than five; sizes 1–5 each
        // pick a fixed height and a matching background image.
        int popHeight=41+20;

        if(moreShowContentList!=null && moreShowContentList.size()>0){

            switch (moreShowContentList.size()){
                case 1:
                    popHeight=61;
                    ll_root.setBackgroundResource(R.drawable.icon_deposit_single_bg);
                    break;
                case 2:
                    popHeight=98;
                    ll_root.setBackgroundResource(R.drawable.icon_deposit_two_bg);
                    break;
                case 3:
                    popHeight=133;
                    ll_root.setBackgroundResource(R.drawable.icon_deposit_three_bg);
                    break;
                case 4:
                    popHeight=168;
                    ll_root.setBackgroundResource(R.drawable.icon_deposit_four_bg);
                    break;
                case 5:
                    popHeight=209;
                    ll_root.setBackgroundResource(R.drawable.icon_deposit_five_bg);
                    break;
                default:
                    break;
            }


            for (int i = 0; i < moreShowContentList.size(); i++) {

                View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_popwindow_deposit_more_view, null);


                // Weight 1 with MATCH_PARENT lets every item split the popup's fixed height
                // evenly.
                final LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1);

                itemView.setLayoutParams(layoutParams);

                TextView tv_item=itemView.findViewById(R.id.tv_item);
                View view_line=itemView.findViewById(R.id.view_line);

                // Passing false keeps the popup item's own layout styling instead of the button
                // look.
                contentEnumToText(tv_item, (Integer) moreShowContentList.get(i),false);

                // The divider is hidden under the last item only.
                if(i==moreShowContentList.size()-1){
                    view_line.setVisibility(View.GONE);
                }else {
                    view_line.setVisibility(View.VISIBLE);
                }

                // The anonymous listener needs an effectively final copy of the loop index.
                final int finalI = i;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action runs first, then the popup closes.
                        btnClick((Integer) moreShowContentList.get(finalI),p);
                        if (morePopWindow != null) {
                            morePopWindow.dismiss();
                        }
                    }
                });
                ll_item_view.addView(itemView);

            }

        }



        // The width is fixed at 112 dp and the height comes from popHeight, both converted to
        // pixels.
        morePopWindow = new PopupWindow(moreview, SizeUtils.dp2px(112), SizeUtils.dp2px(popHeight));
        morePopWindow.setBackgroundDrawable(mcontext.getResources().getDrawable(R.drawable.shape_popupwindow_bg));
        // Outside-touchable and focusable together let a tap outside or the back key dismiss the
        // popup; the background drawable set just above is what older Android versions need for
        // outside-touch dismissal.
        morePopWindow.setOutsideTouchable(true);
        morePopWindow.setTouchable(true);
        morePopWindow.setFocusable(true);

        // Shown immediately, anchored to the tapped "more" view.
        showMorePopWindow(view);


    }


    //显示更多菜单
    private void showMorePopWindow(View view) {

        if (morePopWindow != null) {
            int[] location = new int[2];
            // The filled screen location is not used in the offset calculation below.
            view.getLocationOnScreen(location);
            // Shifting left by a quarter of the anchor width moves the popup toward the start side
            // of the button.
            int x1 = view.getWidth() / 4;//弹窗的x偏移
            // showAsDropDown places the popup below the anchor; lifting it by its own height plus
            // half the anchor height plus 5 dp puts its bottom edge that far above the anchor's
            // bottom. Example: popup 294 px, anchor 30 px, 5 dp = 15 px gives y1 = 324, so the
            // bottom sits 30 px above the anchor's bottom, at its top.
            int y1 = morePopWindow.getHeight() + view.getHeight() / 2 + SizeUtils.dp2px(5);//弹窗的y偏移
            morePopWindow.showAsDropDown(view, -x1, -y1, Gravity.START);
        }


    }


    /**
     * 文字类型 转text
     * @param action
     */
    private void contentEnumToText(TextView tv_text,int action,boolean ischeck){

        // Button slots get the neutral bordered style here; popup items (false) keep their layout
        // style.
        if(ischeck){
            tv_text.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
            tv_text.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
        }

        // Codes not listed leave the label unchanged.
        switch (action){
            case 90:  //修改报名资料
                tv_text.setText("修改报名资料");
                break;
            case 120: //联系企业
                tv_text.setText("联系企业");
                break;
            case 25: //企业汇款账户
                tv_text.setText("企业汇款账户");
                break;
            case 30: //查看汇款账户
                tv_text.setText("查看汇款账户");
                break;
            case 50://转为在线支付
                tv_text.setText("转为在线支付");
                break;
            case 60: //转为线下支付
                tv_text.setText("转为线下支付");
                break;
            case 70: //转为全场拍
                tv_text.setText("转为全场拍");
                break;
            case 80: //转为单标的
                tv_text.setText("转为单标的");
                break;
            case 130: //取消报名
                tv_text.setText("取消报名");
                break;
            case 20: //去支付
                tv_text.setText("去支付");
                // Code 20 overrides the neutral style with red text and a red border, but only in
                // button slots.
                if(ischeck){
                    tv_text.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                    tv_text.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);
                }
                break;
            case 40: //查看标的
                tv_text.setText("查看标的");
                break;
            case 110: //前往拍卖会大厅
                tv_text.setText("前往拍卖会大厅");
                break;
        }
    }


    /**
     * 拨打电话
     * @param data 标的数据
     */
    private void showContactCompanyDialog(final MyBidLotBean data) {

        // The message shows the bean's company phone, and the confirm button dials that same
        // number.
        new AlertNormalDialog(mcontext)
                .builder()
                .setTitle("拨打企业电话")
                .setMsg(data.getCompanyTelePhone())
                .setConfirmText("立即拨打")
                .setCancelText("取消")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number prefilled and needs no call
                        // permission, so the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data1 = Uri.parse("tel:" + data.getCompanyTelePhone());
                        intent.setData(data1);
                        mcontext.startActivity(intent);
                    }
                }).show();
    }

    /**
     * 去拍卖会
     */
    private void startAuction(MyBidLotBean itemData) {

        // A missing meet id returns silently with no toast.
        if (itemData == null || TextUtils.isEmpty(itemData.getAuctionMeetId())) {
            return;
        }

        // When the bean says the hall cannot be visited, a toast is shown instead of navigating.
        if (!itemData.isCanVisitMeetHome()) {
            ToastUtil.showLongToast("已下架，如有问题请联系拍卖企业");
            return;
        }

        // The id is parsed to int and sent as an int "id" extra; a non-numeric id throws
        // NumberFormatException.
        int auctionId = Integer.parseInt(itemData.getAuctionMeetId());
        mcontext.startActivity(new Intent(mcontext, AuctionHallActivity.class)
                .putExtra("id", auctionId));
    }

    /**
     * 去标的
     */
    private void startLot(MyBidLotBean itemData) {

        // A missing lot id returns silently.
        if (itemData == null || TextUtils.isEmpty(itemData.getLotId())) {
            return;
        }

        String auction_status = itemData.getAuctionStatus(); //拍卖会状态
        String notice_status = itemData.getNoticeStatus();  //标的状态

        // Module "1" opens only when the auction status is "0", "1" or "2" and the notice status
        // is "2" or "7". For example, auction "1" with notice "7" opens, while auction "3" always
        // shows the toast. Other modules check the notice status alone and use the 发布机构 wording.
        if ("1".equals(itemData.getModule())) {
            if ("0".equals(auction_status) || "1".equals(auction_status) || "2".equals(auction_status)) {
                if (!"2".equals(notice_status) && !"7".equals(notice_status)) {
                    ToastUtil.showLongToast("已下架，如有问题请联系拍卖企业");
                    return;
                }
            } else {

                ToastUtil.showLongToast("已下架，如有问题请联系拍卖企业");
                return;

            }

        } else {

            if (!"2".equals(notice_status) && !"7".equals(notice_status)) {
                ToastUtil.showLongToast("已下架，如有问题请联系发布机构");
                return;
            }

        }

        // Parsed to int for the "id" extra; a non-numeric lot id throws NumberFormatException.
        int lotId = Integer.parseInt(itemData.getLotId());

        if ("1".equals(itemData.getModule())) {
            // Module "1" also passes the meet id as a String extra "meetid".
            mcontext.startActivity(new Intent(mcontext, UnderlyingDetailsActivity.class).putExtra("id", lotId).putExtra("meetid", String.valueOf(itemData.getAuctionMeetId())));

        } else if ("2".equals(itemData.getModule())) {
            mcontext.startActivity(new Intent(mcontext, JudicialUnderlyDeActivity.class).putExtra("id", lotId));

        } else if ("3".equals(itemData.getModule())) {
            // Module "3" opens the assets detail screen; any other module that passes the checks
            // opens nothing.
            mcontext.startActivity(new Intent(mcontext, AssetsZzUnderlyDeActivity.class).putExtra("id", lotId));
        }

    }



}
