package cn.org.alroria.auction.Home.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.alroria.auction.Home.Bean.EventTrack;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TimeTools;
import cn.org.alroria.auction.video.LandLayoutVideo;
import cn.org.alroria.auction.widget.MyMqttSocket;
import com.blankj.utilcode.util.i_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.f.b;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {

    /**
     * Held in a static field, so it is shared by every instance of this screen and outlives any
     * single one. preparePlay reads it here.
     */
    public static UnderlyDeBean Ubean;

    /**
     * Static meeting id, passed to the socket's setReconnect together with the lot id when the
     * page refreshes.
     */
    public static String meetid = "";

    private CountDownTimer mCountDownTimer;

    private OrientationUtils orientationUtils;

    private MyMqttSocket wtMqttSocket;

    /**
     * Lot id. It stays -1 until assigned, and that -1 would be sent as-is by setData, setReconnect
     * and the bid request body.
     */
    private int id = -1;

    @BindView(R.id.underlyingde_srl)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.video_player)
    LandLayoutVideo video_player;

    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();

    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;

    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;

    private UnderlyMoreAdapter msgadapter;

    private List<MoreBean> moreList = new ArrayList<>();

    private EventTrack eventTrack = new EventTrack();

    private void preparePlay() {
        // Without a bean or a pull URL nothing is set up: the player keeps its defaults and
        // orientationUtils stays null. That is why onQuitFullscreen null-checks it.
        if ((Ubean != null) && (!TextUtils.isEmpty(Ubean.getPullUrl()))) {
            String source1 = Ubean.getPullUrl();
            video_player.getTitleTextView().setVisibility(View.GONE);
            //设置返回按键功能
            video_player.getBackButton().setVisibility(View.GONE);
            //设置旋转
            orientationUtils = new OrientationUtils(this, video_player);
            // Automatic rotation is off. Orientation changes only through resolveByClick on the
            // fullscreen button and backToProtVideo when fullscreen is left.
            orientationUtils.setEnable(false);

            com.shuyu.gsyvideoplayer.d.a gsyVideoOption = new com.shuyu.gsyvideoplayer.d.a();
            gsyVideoOption
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setRotateWithSystem(false)
                    .setLockLand(true)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(source1)
                    .setNeedLockFull(false)
                    .setCacheWithPlay(false)
                    .setSurfaceErrorPlay(false)
                    .setVideoAllCallBack(new b() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                        }

                        @Override
                        public void onClickStartError(String url, Object... objects) {
                            super.onClickStartError(url, objects);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            //退出全屏
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    })
                    .build(video_player);
            video_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotate first, then open the fullscreen window, so the new window is laid out
                    // for the turned screen.
                    orientationUtils.resolveByClick();
                    video_player.startWindowFullscreen(UnderlyingDetailsActivity.this, true, true);
                }
            });
            video_player.getCloseButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding the view alone would leave the player running. release also stops
                    // playback.
                    video_player.setVisibility(View.GONE);
                    video_player.release();
                }
            });
        }
    }

    private void refreshData() {
        // Cancel the running countdown before reloading, so the old timer cannot keep writing into
        // tv_time after the new data arrives. The text is blanked until a new timer fills it.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            tv_time.setText("");
        }
        // Empty the price records before reloading so the fresh response is not appended to the
        // old list.
        plist.clear();
        setData(false, String.valueOf(id));
        // Reconnect only when a socket exists and has dropped. setReconnect then hands it the
        // meeting id and lot id, so it is set again after each such connect.
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
        // Ends the pull-to-refresh indicator right after the reload starts, without waiting for
        // the response.
        refreshLayout.finishRefresh();
    }

    private void setAnimation(String lotMode) {
        // Lot mode "1" uses the money_in/money_to pair for the price switcher. Every other value,
        // including null, uses the moneyd pair.
        if ("1".equals(lotMode)) {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.money_to));
        } else {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_to));
        }
    }

    private void setArtDetailData(String id) {
        getPresenter().GetArtWorkDetailData(id, false, true);
    }

    /**
     * Rebuilds the detail rows from scratch each time, so repeated calls do not duplicate rows.
     * Bid mode "2", "3" and "5" get their own row sets, and any other value, including null, falls
     * to the last branch. Within each branch, lot mode "1" adds "/unit" to prices and shows a
     * quantity row. Lot mode "0" shows plain prices and no quantity. Any other lot mode skips the
     * start-price and assess-price rows altogether.
     */
    private void setBdMsgData(UnderlyDeBean list) {
        // Cleared first because the adapter displays this same list.
        moreList.clear();
        if ("2".equals(list.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "降价拍"));
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            // The reduce time goes through TimeTools.getCountTimeByLong to become a readable
            // duration. The empty concatenation turns the result into a String.
            moreList.add(new MoreBean("降价周期", TimeTools.getCountTimeByLong(Long.valueOf(list.getReduceTime()).longValue()) + ""));
            moreList.add(new MoreBean("降价幅度",NumberUtils.numberfMoney(String.valueOf(list.getReduceLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                // A null or empty assess price shows "--" instead of being formatted.
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    // A quantity that formats to "-1" means no fixed amount, so the row reads
                    // "subject to actual quantity". Any other value is shown with four-place
                    // formatting followed by the unit.
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    // A missing or empty amount shows "无" rather than a number.
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        } else if ("3".equals(list.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "V字拍"));
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("降价周期", TimeTools.getCountTimeByLong(Long.valueOf(list.getReduceTime()).longValue()) + ""));
            moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(String.valueOf(list.getReduceLadder())) + "元"));
            // This branch shows both the reduce-time rows and the limit-time and rate-ladder rows,
            // unlike bid mode "2".
            moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getLimitTime()).longValue())));
            moreList.add(new MoreBean("加价幅度",NumberUtils.numberfMoney(String.valueOf(list.getRateLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if (list.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        } else if ("5".equals(list.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "变卖"));
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("加价幅度",NumberUtils.numberfMoney(String.valueOf(list.getRateLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            // An empty or null bidding cycle shows "0秒" directly. Only non-empty values reach
            // Long.parseLong, which throws on empty input.
            if (!TextUtils.isEmpty(list.getBiddingCycle())) {
                moreList.add(new MoreBean("变卖期", TimeTools.getCountTimeByLong(Long.parseLong(list.getBiddingCycle()))));
            } else {
                moreList.add(new MoreBean("变卖期", "0秒"));
            }
            // Free and limit times are converted without an emptiness check, unlike the bidding
            // cycle above.
            moreList.add(new MoreBean("自由竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getFreeTime()).longValue())));
            moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getLimitTime()).longValue())));
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if (list.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        } else {
            if ("1".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元" + "/" + list.getUnit()));
            } else if ("0".equals(list.getLotMode())) {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(list.getStartPrice())) + "元"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(list.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("加价幅度",NumberUtils.numberfMoney(String.valueOf(list.getRateLadder()))+"元"));
            if ("1".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元" + "/" + list.getUnit()));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            } else if ("0".equals(list.getLotMode())) {
                if ((list.getAssessPrice() != null) && (!"".equals(list.getAssessPrice()))) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(list.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
            }
            moreList.add(new MoreBean("自由竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getFreeTime()).longValue())));
            moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(list.getLimitTime()).longValue())));
            if (list.isHasMinPrice()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            if (list.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
            if ("1".equals(list.getLotMode())) {
                if ((list.getAmount() != null) && (!"".equals(list.getAmount()))) {
                    if ("-1".equals(NumberUtils.numberdMoney(list.getAmount()))) {
                        moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                    } else {
                        moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(list.getAmount()) + list.getUnit()));
                    }
                } else {
                    moreList.add(new MoreBean("标的数量", "无"));
                }
            }
        }
        // The adapter reads moreList directly, so it must be told once the list has been rebuilt.
        msgadapter.notifyDataSetChanged();
    }

    private void setBidLotData(String p) {
        // The page and event names must be set before the track object is serialized on the last
        // line. Otherwise the request carries whatever values it held before.
        eventTrack.setFrom_Page("lotPage");
        eventTrack.setEvent_Track("bidBtn_click");
        Map<String, Object> map = new HashMap<>();
        // The body is a JSON object holding the lot id and the price string exactly as passed in;
        // the price is not reformatted here.
        map.put("lotId", id);
        map.put("price", p);
        String s = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetBidLotData(i_2.a(eventTrack), requestBody, true, true);
    }
}
