/*
 * Shows the operation history of one delivery record for a single delivery method, chosen by the
 * "way" extra of the launching Intent. init reads the "id" and "way" extras, and setFsLinearLayout
 * then picks one of seven list/adapter pairs, attaches it to the RecyclerView and sends that
 * method's history request, keyed by "litigantWayId", through the presenter. The matching
 * getWay...HistoryData view callback receives the response, appends it to the shared list and
 * notifies the adapter, while pull-to-refresh clears that same list and repeats the request. For
 * phone delivery one shared MediaPlayer plays the first recording of a tapped item, and onDestroy
 * releases it.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Adapter.EntrustListAdapter;
import cn.org.alroria.auction.Delivery.Adapter.MailListAdapter;
import cn.org.alroria.auction.Delivery.Adapter.NotaryListAdapter;
import cn.org.alroria.auction.Delivery.Adapter.NoteListAdapter;
import cn.org.alroria.auction.Delivery.Adapter.NoticeListAdapter;
import cn.org.alroria.auction.Delivery.Adapter.PhoneListAdapter;
import cn.org.alroria.auction.Delivery.Adapter.WindowListAdapter;
import cn.org.alroria.auction.Delivery.Bean.EntrustListBean;
import cn.org.alroria.auction.Delivery.Bean.MailListBean;
import cn.org.alroria.auction.Delivery.Bean.NotaryListBean;
import cn.org.alroria.auction.Delivery.Bean.NoteListBean;
import cn.org.alroria.auction.Delivery.Bean.NoticeListBean;
import cn.org.alroria.auction.Delivery.Bean.PhoneListBean;
import cn.org.alroria.auction.Delivery.Bean.WindowListBean;
import cn.org.alroria.auction.Delivery.Contract.DeliveryRecordContract;
import cn.org.alroria.auction.Delivery.Presenter.DeliveryRecordPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 送达 操作记录
 */
public class DeliveryRecordActivity extends BaseActivity<DeliveryRecordContract.View, DeliveryRecordContract.Presenter> implements OnRefreshListener, DeliveryRecordContract.View {
    /**
     * The six view fields below are filled from the layout ids named in each annotation by
     * DeliveryRecordActivity_ViewBinding, and cleared again by its unbind.
     */
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.delivery_record_tvtitle)
    TextView tv_fs;
    @BindView(R.id.delivery_record_rf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.delivery_record_rcv)
    RecyclerView rcv;
    @BindView(R.id.delivery_record_tvno)
    TextView tv_no;

    /**
     * Value of the "id" extra, sent as "litigantWayId" in every history request; getStringExtra
     * replaces this empty default with null when the extra is absent.
     */
    private String id = "";//传递的id
    /**
     * Delivery method code from the "way" extra: "1" to "6" select specific methods, and any other
     * value, null included, falls to window delivery in both setFsLinearLayout and onRefresh,
     * since each test is written as "n".equals(way).
     */
    private String way = "";//传递的方式
    /**
     * Display name of the chosen method, written into tv_fs at the end of setFsLinearLayout.
     */
    private String sd_fs = "";//送达方式
    /**
     * Only the adapter matching way is created; the other six fields stay null for the life of the
     * activity.
     */
    private NoticeListAdapter noticeListAdapter;
    private PhoneListAdapter phoneListAdapter;
    private NoteListAdapter noteListAdapter;
    private WindowListAdapter windowListAdapter;
    private MailListAdapter mailListAdapter;
    private NotaryListAdapter notaryListAdapter;
    private EntrustListAdapter entrustListAdapter;
    /**
     * One player reused for every phone recording: created in init, switched between sources with
     * stop and reset, and released and nulled in onDestroy.
     */
    private MediaPlayer mediaPlayer;//媒体播放器
    /**
     * Position of the last phone item whose recording was started or paused, -1 until the first
     * tap; it tells a repeat tap (pause) from a tap on another item (switch track) and is sent to
     * the adapter again when playback completes.
     */
    private int isposition = -1;//是否选中的位置
    /**
     * Backing lists handed to the adapters at construction; the callbacks append to them and
     * onRefresh clears them in place, then the adapter is notified, so these instances are never
     * replaced.
     */
    private List<PhoneListBean> phoneList = new ArrayList<>();
    private List<NoteListBean> noteList = new ArrayList<>();
    private List<WindowListBean> windowList = new ArrayList<>();
    private List<MailListBean> mailList = new ArrayList<>();
    private List<NotaryListBean> notaryList = new ArrayList<>();
    private List<EntrustListBean> entrustList = new ArrayList<>();
    private List<NoticeListBean> noticeList = new ArrayList<>();

    /**
     * 获取布局的文件
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.delivery_record_layout;
    }

    /**
     * 创建presenter
     *
     * @return
     */
    @Override
    public DeliveryRecordContract.Presenter createPresenter() {
        return new DeliveryRecordPresenter(this);
    }

    /**
     * 创建view
     *
     * @return
     */
    @Override
    public DeliveryRecordContract.View createView() {
        return this;
    }

    /**
     * 初始化视图跟数据
     */
    @Override
    public void init() {
        // Both extras must be read before setFsLinearLayout, which chooses the layout from way and
        // sends id in the first request.
        id = getIntent().getStringExtra("id");
        way = getIntent().getStringExtra("way");
        tv_title.setText("操作记录");//设置标题
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryRecordActivity.this.finish();
            }
        });
        // Disables load-more (pull-up), leaving only pull-down refresh, which is handled by
        // onRefresh.
        refreshLayout.setEnableLoadMore(false);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(this);//刷新监听

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Created before setFsLinearLayout because the phone branch registers a completion
        // listener on this player.
        mediaPlayer = new MediaPlayer();//初始化媒体播放器
        setFsLinearLayout(way);
    }

    /**
     * 获取窗口送达操作记录数据
     */
    private void setWindowHistoryData() {
        // A LinkedHashMap keeps the insertion order of request parameters; all seven request
        // helpers build this same one-entry map and differ only in which presenter method they
        // call.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId", id);
        getPresenter().getWayWindowHistoryData(map, true, true);
    }

    /**
     * 获取电话送达操作记录数据
     */
    private void setPhoneHistoryData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId", id);
        getPresenter().getWayPhoneHistoryData(map, true, true);
    }

    /**
     * 获取公告送达操作记录数据
     */
    private void setNoticeHistoryData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId", id);
        getPresenter().getWayNoticeHistoryData(map, true, true);
    }

    /**
     * 获取电子送达操作记录数据
     */
    private void setNoteHistoryData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId", id);
        getPresenter().getWayNoteHistoryData(map, true, true);
    }

    /**
     * 获取公证送达操作记录数据
     */
    private void setNotaryHistoryData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId", id);
        getPresenter().getWayNotaryHistoryData(map, true, true);
    }

    /**
     * 获取邮件送达操作记录数据
     */
    private void setMailHistoryData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId", id);
        getPresenter().getWayMailHistoryData(map, true, true);
    }

    /**
     * 获取委托送达操作记录数据
     */
    private void setEntrustHistoryData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("litigantWayId", id);
        getPresenter().getWayEntrustHistoryData(map, true, true);
    }

    /**
     * 设置生成布局
     *
     * @param way
     */
    private void setFsLinearLayout(String way) {
        // Each branch sets the label, binds a new adapter over its list and only then fires the
        // first request, because the matching callback calls notifyDataSetChanged on that adapter
        // field.
        if ("1".equals(way)) {//委托送达
            sd_fs = "委托送达";
            entrustListAdapter = new EntrustListAdapter(entrustList, this);
            rcv.setAdapter(entrustListAdapter);
            setEntrustHistoryData();
        } else if ("2".equals(way)) {//邮件送达
            sd_fs = "邮件送达";
            mailListAdapter = new MailListAdapter(mailList, this);
            rcv.setAdapter(mailListAdapter);
            setMailHistoryData();
        } else if ("3".equals(way)) {//电子送达
            sd_fs = "电子送达";
            noteListAdapter = new NoteListAdapter(noteList, this);
            rcv.setAdapter(noteListAdapter);
            setNoteHistoryData();
        } else if ("4".equals(way)) {//公证送达
            sd_fs = "公证送达";
            notaryListAdapter = new NotaryListAdapter(notaryList, this);
            rcv.setAdapter(notaryListAdapter);
            setNotaryHistoryData();
        } else if ("5".equals(way)) {//公告送达
            sd_fs = "公告送达";
            noticeListAdapter = new NoticeListAdapter(noticeList, this);
            rcv.setAdapter(noticeListAdapter);
            // Tapping a notice opens its publication website through a browser chooser.
            noticeListAdapter.setOnItemClickListener(new NoticeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //用浏览器打开公告刊登地址
                    if (noticeList.get(position).getWebsite() == null || "".equals(noticeList.get(position).getWebsite())) {
                        ToastUtil.showShortToast("暂无公告刊登地址");
                    } else {
                        Uri uri = Uri.parse(noticeList.get(position).getWebsite());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        } else {
                            ToastUtil.showShortToast("公告刊登网址格式不正确，请以http://或者https://开头。");
                        }
                    }
                }
            });
            setNoticeHistoryData();
        } else if ("6".equals(way)) {//电话送达
            sd_fs = "电话送达";
            phoneListAdapter = new PhoneListAdapter(phoneList, this);
            rcv.setAdapter(phoneListAdapter);
            phoneListAdapter.setOnItemClickListener(new PhoneListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Acts only when the item has at least one recording with a non-empty url;
                    // only the first entry of getRecordingFiles is ever played, and taps on other
                    // items do nothing.
                    if (phoneList.get(position).getRecordingFiles() != null && phoneList.get(position).getRecordingFiles().size() > 0 && phoneList.get(position).getRecordingFiles().get(0).getUrl() != null && !"".equals(phoneList.get(position).getRecordingFiles().get(0).getUrl())) {
                        phoneListAdapter.isSelect(position);

                        // Three cases: playing and same item pauses; playing and another item
                        // switches source; not playing reloads the tapped item from scratch.
                        // Example: tap 2 plays item 2, tap 2 pauses it, tap 2 again takes the
                        // not-playing path and restarts item 2 from the beginning rather than
                        // resuming.
                        if (mediaPlayer.isPlaying()) {//正在播放
                            if (isposition == position) {//如果点击的跟上次点击的一样
                                mediaPlayer.pause();
                            } else {//跟上次点击的不一样，切换播放音频
                                // stop then reset returns the player to its idle state, which
                                // setDataSource requires before a new source can be set.
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                // The stored url is prefixed with ApiS.baseUrl to form the address
                                // that the player streams.
                                initMediaPlayer(ApiS.baseUrl + phoneList.get(position).getRecordingFiles().get(0).getUrl());
                                // initMediaPlayer prepares synchronously, so the recording is
                                // fully prepared on the UI thread before start is called.
                                mediaPlayer.start();
                            }
                        } else {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            initMediaPlayer(ApiS.baseUrl + phoneList.get(position).getRecordingFiles().get(0).getUrl());
                            mediaPlayer.start();
                        }
                        // Stored on both the pause and play paths, so the next tap is compared
                        // against this item.
                        isposition = position;
                    }
                }
            });
            // Registered only in the phone branch; when a recording finishes playing, the last
            // tapped position is passed to isSelect once more.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {//调用播放结束后，改变adapter选中状态
                    phoneListAdapter.isSelect(isposition);
                }
            });
            setPhoneHistoryData();
        } else {//窗口送达
            sd_fs = "窗口送达";
            windowListAdapter = new WindowListAdapter(windowList, this);
            rcv.setAdapter(windowListAdapter);
            setWindowHistoryData();
        }
        // Runs after whichever branch was taken, so the heading always matches the method that
        // decided the adapter.
        tv_fs.setText(sd_fs);//设置标题名称
    }

    /**
     * 初始化媒体播放
     *
     * @param address
     */
    private void initMediaPlayer(String address) {
        // setDataSource followed by prepare blocks until the source is ready; an IOException is
        // only printed, and the player is left unprepared.
        try {
            mediaPlayer.setDataSource(address);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 摧毁
     */
    @Override
    protected void onDestroy() {
        // The player is stopped and released to free its native resources; nulling the field makes
        // any later pass skip this block.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 绑定生命周期
     *
     * @return
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Passes on the transformer from the base class's bindToLifecycle, which ties an
        // observable to this activity's lifecycle.
        return bindToLifecycle();
    }

    /**
     * 获取窗口送达操作记录回调
     *
     * @param basebean
     */
    @Override
    public void getWayWindowHistoryData(BaseObjectBean<List<WindowListBean>> basebean) {
        // All seven callbacks share this shape: success needs a non-null bean, code "200" and
        // non-null data; a non-empty list is appended and shown, an empty one hides the
        // RecyclerView and shows tv_no, and any other response toasts the message, with a null
        // message becoming "null" through string concatenation.
        if (basebean != null && "200".equals(basebean.getCode()) && basebean.getData() != null) {
            if (basebean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // Appends instead of replacing, so each new request must start from a cleared list
                // or records would be listed twice.
                windowList.addAll(basebean.getData());
                windowListAdapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(basebean.getMsg() + "");
        }
    }

    /**
     * 获取电话送达操作记录数据回调
     *
     * @param basebean
     */
    @Override
    public void getWayPhoneHistoryData(BaseObjectBean<List<PhoneListBean>> basebean) {
        if (basebean != null && "200".equals(basebean.getCode()) && basebean.getData() != null) {
            if (basebean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // The phone click listener and isposition index into this list by adapter
                // position, so its order is the order the adapter shows.
                phoneList.addAll(basebean.getData());
                phoneListAdapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(basebean.getMsg() + "");
        }
    }

    /**
     * 获取公告送达操作记录数据回调
     *
     * @param basebean
     */
    @Override
    public void getWayNoticeHistoryData(BaseObjectBean<List<NoticeListBean>> basebean) {
        if (basebean != null && "200".equals(basebean.getCode()) && basebean.getData() != null) {
            if (basebean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // The notice click listener reads the website from this list at the tapped adapter
                // position.
                noticeList.addAll(basebean.getData());
                noticeListAdapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(basebean.getMsg() + "");
        }
    }

    /**
     * 获取电子送达操作记录数据回调
     *
     * @param basebean
     */
    @Override
    public void getWayNoteHistoryData(BaseObjectBean<List<NoteListBean>> basebean) {
        if (basebean != null && "200".equals(basebean.getCode()) && basebean.getData() != null) {
            if (basebean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                noteList.addAll(basebean.getData());
                noteListAdapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(basebean.getMsg() + "");
        }
    }

    /**
     * 获取公证送达操作记录数据回调
     *
     * @param basebean
     */
    @Override
    public void getWayNotaryHistoryData(BaseObjectBean<List<NotaryListBean>> basebean) {
        if (basebean != null && "200".equals(basebean.getCode()) && basebean.getData() != null) {
            if (basebean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                notaryList.addAll(basebean.getData());
                notaryListAdapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(basebean.getMsg() + "");
        }
    }

    /**
     * 获取邮件送达操作记录数据回调
     *
     * @param basebean
     */
    @Override
    public void getWayMailHistoryData(BaseObjectBean<List<MailListBean>> basebean) {
        if (basebean != null && "200".equals(basebean.getCode()) && basebean.getData() != null) {
            if (basebean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                mailList.addAll(basebean.getData());
                mailListAdapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(basebean.getMsg() + "");
        }
    }

    /**
     * 获取委托送达操作记录数据回调
     *
     * @param basebean
     */
    @Override
    public void getWayEntrustHistoryData(BaseObjectBean<List<EntrustListBean>> basebean) {
        if (basebean != null && "200".equals(basebean.getCode()) && basebean.getData() != null) {
            if (basebean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                entrustList.addAll(basebean.getData());
                entrustListAdapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showShortToast(basebean.getMsg() + "");
        }
    }

    /**
     * 刷新
     *
     * @param fresh
     */
    @Override
    public void onRefresh(RefreshLayout fresh) {
        // Each branch clears the list before requesting again, because the callbacks append. The
        // screen shows the emptied list until the new data arrives.
        if ("1".equals(way)) {//委托送达
            entrustList.clear();
            setEntrustHistoryData();
        } else if ("2".equals(way)) {//邮件送达
            mailList.clear();
            setMailHistoryData();
        } else if ("3".equals(way)) {//电子送达
            noteList.clear();
            setNoteHistoryData();
        } else if ("4".equals(way)) {//公证送达
            notaryList.clear();
            setNotaryHistoryData();
        } else if ("5".equals(way)) {//公告送达
            noticeList.clear();
            setNoticeHistoryData();
        } else if ("6".equals(way)) {//电话送达
            phoneList.clear();
            setPhoneHistoryData();
        } else {//窗口送达
            windowList.clear();
            setWindowHistoryData();
        }
        // Notifies whichever adapter is attached so the cleared list shows at once; getAdapter is
        // not null here because every branch of setFsLinearLayout attaches one during init.
        rcv.getAdapter().notifyDataSetChanged();
        // Ends the refresh animation straight away instead of waiting for the response, which
        // arrives later through the callback.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The lifecycle overrides below only wrap each super call with page-trace begin and end
        // markers and launch-trace events; the lifecycle behaviour itself stays that of the base
        // class.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Here the launch trace is reported after super and with false as its last flag, unlike
        // the other launch-trace calls.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
