package cn.org.alroria.auction.Home.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.PriceLotAdapter;
import cn.org.alroria.auction.Home.Adapter.SortAllAdapter;
import cn.org.alroria.auction.Home.Bean.SocketBean;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.widget.AlertDialog;
import cn.org.alroria.auction.widget.AlertUnderlyDropDialog;
import cn.org.alroria.auction.widget.BidAlertDialog;
import cn.org.alroria.auction.widget.PopupWindowCompat;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {
    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    @BindView(R.id.underdetaild_mask)
    View mask;
    @BindView(R.id.iv_bid_entrance)
    ImageView iv_bid_entrance;//出价窗口弹出动画引导
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.ll_cash_deposit)
    View ll_cash_deposit;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.no_network)
    TextView tv_nonetwork;

    @BindView(R.id.iv_countdown_tip)
    ImageView iv_countdown_tip;//出价窗口倒计时动画引导
    private int id = -1;//标的id
    private int bidcount = 0;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();//价格记录列表
    private String bidNum = "";
    private String Istopprice = "";//是否是领先价
    private String nowbidnum = "";//领先价竞买号
    private List<SortAllBean> Slist = new ArrayList<>();//标的列表
    private List<SortAllBean> Sxlist = new ArrayList<>();//标的列表，筛选状态

    private String status = "";//标的状态
    private String nowPrice = "";//当前速报价

    private Animation animation;
    private boolean isSetPriceAnimation = false;//判断是否需要设置打槌动画
    private void setBottomViewXs(UnderlyDeBean bean) {
          // Shows the countdown guide only for lot status "1" with a sub-status other than "0"
          // while the end time is still ahead of the server's now time. Both times must parse as
          // long, or this throws NumberFormatException.
          if ("1".equals(bean.getLotStatus())&&!"0".equals(bean.getSubStatus())&&(Long.parseLong(bean.getEndTime()) > Long.parseLong(bean.getNowTime()))){//显示出价倒计时引导
              iv_countdown_tip.setVisibility(View.VISIBLE);
        }
        if ("7".equals(bean.getLotStatus())||"1".equals(bean.getLotStatus())){
            iv_bid_entrance.setVisibility(View.VISIBLE);
            checkShowBidGuide();
        }else {
            iv_bid_entrance.setVisibility(View.GONE);
        }
        ll_cash_deposit.setVisibility(View.GONE);
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.VISIBLE);

        bidNum = bean.getBidNum();//竞买号

        // Rewrites every price record placed under the user's own bid number to read "我", so the
        // list shows the user's own bids. This edits the shared plist items in place, so later
        // matches against the real bid number no longer find those entries.
        if (plist.size() > 0) {
            for (int i = 0; i < plist.size(); i++) {
                if (plist.get(i).getBidNum().equals(bidNum)) {
                    plist.get(i).setBidNum("我");
                }
            }
            priceLotAdapter.setISLX(false);
            priceLotAdapter.notifyDataSetChanged();
        }
        // Integer.valueOf throws if the bid count is null or not numeric, and the screen is left
        // half updated.
        bidcount = Integer.valueOf(bean.getBidCount());//出价次数
        if (bean.isPrior()) {
            tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + " 优");
        } else {
            tv_bidnum.setText("我的竞买号：" + bean.getBidNum());
        }
        tv_bidcount.setText("我的出价次数：" + bidcount + "次");

        // Istopprice becomes "1" only when the leading bid number equals the user's own. Both
        // strings start empty, so before either is set they compare equal and the user counts as
        // leading.
        if (nowbidnum.equals(bidNum)) {//是否是领先价
            Istopprice = "1";
        } else {
            Istopprice = "";
        }
    }
    /**
     * 取消关注
     */
    private void setCancleAttentionData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("businessId", id);
        maps.put("businessType", "11");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(maps));
        getPresenter().GetCancleAttentionData(body, true, true);
    }
    private void setCancelDh() {
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
    }
    private void setCjData(SocketBean socketBean) {
        // Only socket updates for this lot can start the hammer broadcast. The detail reload on
        // the last line runs for every socket message, whatever lot it names.
        if (String.valueOf(id).equals(socketBean.getLotId())) {
            // A pushed price at or below the current quoted price is broadcast only while the
            // status is "1". A higher price, or no known price yet, is always broadcast. Both
            // strings are parsed as double, so a non-numeric price throws.
            if (!TextUtils.isEmpty(nowPrice) && Double.parseDouble(nowPrice) >= Double.parseDouble(socketBean.getPrice())){
                if ("1".equals(status)){
                    setPriceGo(socketBean);//开始播报
                }
            }else {
                setPriceGo(socketBean);//开始播报
            }

        }
        setReData(false, String.valueOf(id));
    }
    /**
     * 请求标的详情
     */
    private void setData(Boolean isdh, String lotId) {
        // This only hides the no-network notice. The request below is sent even when offline.
        if (NetWorkUtil.isNetConnected(this)) {
            tv_nonetwork.setVisibility(View.GONE);
        }
        // The flag skips the reset animation for exactly one reload, then clears itself. Any other
        // reload resets the animation with "0".
        if (isSetPriceAnimation){
            isSetPriceAnimation = false;
        }else {
            setAnimation("0");
        }

        getPresenter().GetUnderDeData(lotId, isdh, true);
    }

    private AlertDialog dialog;
    private BidAlertDialog bidAlertDialog;
    private void setDialog(String nowbidnum, String errinfo) {
        dialog = new AlertDialog(this)
                .builder()
                .setImg(errinfo)
                .setMsg(nowbidnum)
                .setNegativeButton("确认切换", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the bid dialog and the lot popup before switching, so neither
                        // stays attached to the lot being left.
                        if (bidAlertDialog != null && bidAlertDialog.isshow()) {
                            bidAlertDialog.dimss();
                        }
                        if (popupWindow1 != null && popupWindow1.isShowing()) {
                            popupWindow1.dismiss();
                        }
                        // Moves to the next lot first and then calls setTop, so setTop sees the
                        // new lot.
                        nextLot();//切换下一个标的
                        setTop();
                    }
                })
                .setCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        dialog.show();
    }

    private PriceLotAdapter priceLotAdapter;
    private AlertUnderlyDropDialog underlyDropDialog;
    private PopupWindowCompat popupWindow1;
    private SortAllAdapter sortAllAdapter;
    private ImageView iv_dialog_arrow;
    //弹窗操作
    private void setDrop(int layoutId) {
        darkenBackground(0.5f);//弹窗显示 背景变暗
        mask.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        RecyclerView rcv = view.findViewById(R.id.alerttop_dialog_rcv);

        TextView tv_no = view.findViewById(R.id.alerttop_dialog_tvno);
        ImageButton imageButton = view.findViewById(R.id.alerttop_dialog_del);
        TextView tv_name = view.findViewById(R.id.alerttop_dialog_tvname);
        EditText et_log_name = view.findViewById(R.id.alerttop_dialog_etname);
        EditText et_log_num = view.findViewById(R.id.alerttop_dialog_etnum);
        TextView tv_cancel = view.findViewById(R.id.alerttop_dialog_tvcancel);
        RelativeLayout rl_log = view.findViewById(R.id.alerttop_dialog_rllog);

        iv_dialog_arrow = view.findViewById(R.id.iv_dialog_arrow);

        //edittext限制 禁止输入空格
        StringUtils.setEditTextInputSpace(et_log_name);


        rl_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowRotation(0,180);
                // Drops the old dropdown dialog so that a fresh one is built, tied to the current
                // tv_name.
                if (underlyDropDialog != null) {
                    underlyDropDialog = null;
                }
                underlyDropDialog = new AlertUnderlyDropDialog(UnderlyingDetailsActivity.this, new AlertUnderlyDropDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String priority) {
                        tv_name.setText(priority);
                        // Choosing "名称" filters by name. Any other choice shows the number field,
                        // so only one input is visible at a time.
                        if ("名称".equals(priority)) {
                            et_log_name.setVisibility(View.VISIBLE);
                            et_log_num.setVisibility(View.GONE);
                        } else {
                            et_log_name.setVisibility(View.GONE);
                            et_log_num.setVisibility(View.VISIBLE);
                        }
                    }
                }).builder(tv_name);
                underlyDropDialog.show();
                underlyDropDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        arrowRotation(180,360);

                    }
                });
            }



        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both fields fires their text watchers, and each of them re-runs the
                // filter with an empty string.
                et_log_name.setText("");
                et_log_num.setText("");
            }
        });
        et_log_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String info = s.toString();
                TcUnderly(info,rcv,tv_no,tv_name);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_log_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String info = s.toString();
                TcUnderly(info,rcv,tv_no,tv_name);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(UnderlyingDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Highlights the current lot and scrolls to it. If the id appears more than once, the last
        // match wins. If it is not in the list, nothing is highlighted.
        for (int i = 0; i < Slist.size(); i++) {
            if (Slist.get(i).getId() == this.id) {
                sortAllAdapter.setId(i);
                rcv.scrollToPosition(i);
            }
        }
        // The adapter is shared across popups, so the highlight set above persists until it is
        // changed again.
        rcv.setAdapter(sortAllAdapter);
        popupWindow1 = new PopupWindowCompat(UnderlyingDetailsActivity.this);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setFocusable(true);
        // An empty background drawable lets the outside-touch setting above dismiss the popup on
        // older platform versions.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());//设置空的背景
        popupWindow1.setAnimationStyle(R.style.anim_pop_bottombar);
        // Gravity.TOP with zero offsets places the popup at the top of the window that holds
        // rl_title.
        popupWindow1.showAtLocation(rl_title, Gravity.TOP, 0, 0);
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming and the mask set when the popup opened. Both lot lists are
                // cleared, so they must be reloaded before the next popup can highlight a lot.
                darkenBackground(1f);//弹窗消失 恢复
                mask.setVisibility(View.GONE);//蒙板消失
                Slist.clear();
                Sxlist.clear();
            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });

    }
}
