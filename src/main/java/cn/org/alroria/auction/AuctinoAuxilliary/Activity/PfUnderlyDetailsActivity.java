/*
 * Shows one auction lot's details, lets the user edit some of them, and opens the related
 * follow-up screens. init wires the banner, app bar, pull-to-refresh and click handlers, then asks
 * the presenter for the lot identified by lotId. The presenter answers through
 * GetUnderlyDeSuccess, which stores the bean, rebuilds the four tabs and the banner lists, and
 * calls setIsLotStatus to choose which rows and bottom buttons are visible for the lot's status
 * code. Edits to the external link and the VR address go back through the presenter as JSON
 * bodies, and their callbacks update the page. Returning from the edit, stage, bid and case-detail
 * screens reloads the lot, either through onActivityResult or through the type flag checked in
 * onResume.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfPageAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyDetailsContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Fragment.BasePfUnderlyFragment;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfUnderlyDePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.MyPfImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.AlertVrDialog;
import cn.org.alroria.auction.widget.TestImageLoader;

import com.androidkun.xtablayout.XTabLayout;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.ZoomMediaLoader;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 此类描述的是：拍法标的详情
 */
public class PfUnderlyDetailsActivity extends BaseActivity<PfUnderlyDetailsContract.View, PfUnderlyDetailsContract.Presenter> implements View.OnClickListener, OnRefreshListener, PfUnderlyDetailsContract.View {

    /**
     * Pull-to-refresh container. init turns off load-more, so only the refresh gesture reaches
     * onRefresh.
     */
    @BindView(R.id.pf_de_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.pf_de_viewpager)
    ViewPager vp;
    @BindView(R.id.pf_de_tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回键
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//title
    @BindView(R.id.base_back_title_tvvr)
    TextView tv_vr;//vr
    @BindView(R.id.pf_de_banner)
    Banner banner;//轮播图
    /**
     * Visible only when the status code is "10", where it stands in for the li_status row that is
     * hidden then.
     */
    @BindView(R.id.pf_de_tvdc)
    TextView tv_dc;//调查中
    /**
     * This edit row and the li_wl display row below are swapped against each other: edit, save and
     * cancel each show exactly one of the two.
     */
    @BindView(R.id.pf_de_liewl)
    LinearLayout li_ewl;//外链编辑
    @BindView(R.id.pf_de_rlwl)
    RelativeLayout li_wl;//外链
    @BindView(R.id.pf_de_tvwl)
    TextView tv_wl;//打开外链
    @BindView(R.id.pf_de_tvxg)
    TextView tv_wlxg;//修改外链
    @BindView(R.id.pf_de_lipj)
    LinearLayout li_pj;//评价
    @BindView(R.id.pf_de_tvyxjmr)
    TextView tv_jmr;//优先竞买权
    @BindView(R.id.pf_de_vrrl)
    RelativeLayout rl_vr;//vr
    @BindView(R.id.pf_de_tvvrgo)
    TextView tv_vrgo;//打开vr
    @BindView(R.id.pf_de_tvpj_num)
    TextView tv_pjnum;//评价
    @BindView(R.id.pf_de_etlinkUrl)
    EditText et_linkurl;//外链地址
    @BindView(R.id.pf_de_tvewlno)
    TextView tv_ewlno;//取消
    @BindView(R.id.pf_de_tvewlyes)
    TextView tv_ewlyes;//确定
    @BindView(R.id.pf_de_tvname)
    TextView tv_name;//标的名称
    @BindView(R.id.pf_de_tvlinkman)
    TextView tv_linkman;//联系人
    @BindView(R.id.pf_de_licall)
    LinearLayout li_call;//电话
    @BindView(R.id.pf_de_ivcall)
    ImageView iv_call;//拨打电话
    @BindView(R.id.pf_de_tvcall)
    TextView tv_call;//电话
    @BindView(R.id.pf_de_tvpt)
    TextView tv_pt;//拍卖平台
    @BindView(R.id.pf_de_tvstartprice)
    TextView tv_startprice;//起拍价
    @BindView(R.id.pf_de_tvstage)
    TextView tv_stage;//拍卖阶段
    @BindView(R.id.pf_de_tvassessprice)
    TextView tv_assessprice;//评估价
    @BindView(R.id.pf_de_tvjg)
    TextView tv_jg;//经营机构
    @BindView(R.id.pf_de_tvczjg)
    TextView tv_czjg;//处置机构
    @BindView(R.id.pf_de_tvtime)
    TextView tv_time;//时间
    @BindView(R.id.pf_de_tvstatus)
    TextView tv_status;//状态
    @BindView(R.id.pf_de_ivvedio)
    ImageView iv_vedio;//视频图标
    @BindView(R.id.pf_de_tvbz)
    TextView tv_bz;//标注
    @BindView(R.id.pf_de_rlbz)
    RelativeLayout rl_bz;//标注
    /**
     * Holds tv_status and tv_time. Hidden for status "10" and shown for every other status.
     */
    @BindView(R.id.pf_de_listatus)
    LinearLayout li_status;//状态
    @BindView(R.id.pf_de_bootom_tvtime)
    TextView tv_kytime;//看样预约时间
    @BindView(R.id.pf_de_bootom_tvstype)
    TextView tv_stype;//修改拍卖阶段
    @BindView(R.id.pf_de_bootom_tvxgunderly)
    TextView tv_xgunderly;//修改标的
    @BindView(R.id.pf_de_bootom_tvsettx)
    TextView tv_settx;//设置提醒
    /**
     * Shown only for status "50" with timesNum "1". Opens PfAddUnderlyActivity with istype "pm".
     */
    @BindView(R.id.pf_de_bootom_tvpm)
    TextView tv_pm;
    /**
     * Shown only for status "50" with timesNum "2". Opens PfAddUnderlyActivity with istype "bm".
     */
    @BindView(R.id.pf_de_bootom_tvbm)
    TextView tv_bm;
    @BindView(R.id.pf_de_bootom_tvxq)
    TextView tv_xq;//详情
    @BindView(R.id.pf_de_tv_msg)
    TextView tv_msg;//调查消息记录


    /**
     * Read from the "lotid" extra in init. A returned "dataid" in onActivityResult can replace it,
     * so every later request and launched screen then uses the new lot.
     */
    private String lotId = "";//标的Id
    /**
     * Last link accepted by the server. The cancel button copies it back into et_linkurl to
     * discard unsaved edits.
     */
    private String tv_linkurl = "";//外链地址
    /**
     * Set from each loaded bean. It is also overwritten as soon as the VR dialog returns, before
     * the server has answered.
     */
    private String vrUrl = "";//vr地址
    /**
     * "1" after a status "10" load and "0" after a status "20" load. Any other status keeps the
     * previous value, which starts as "0". It is passed as the "islotstatus" extra to
     * PfAddUnderlyActivity.
     */
    private String islotstatus = "0";//标的的状态
    /**
     * Copied from the bean and passed unchanged to MessageListActivity as the "mine" extra.
     */
    private String mine = "";
    /**
     * Set to "gzjl" when the case-detail screen is opened. onResume clears it and reloads, so the
     * lot is refetched after coming back from that screen.
     */
    private String type="";

    private PfPageAdapter myPagerAdapter;
    /**
     * Tab titles and their fragments, kept the same length. Both are cleared and refilled on every
     * load by setTabView.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    /**
     * Request codes passed to startActivityForResult. onActivityResult tells the returning screen
     * apart by them.
     */
    private int STYPE_RESULTCODE=111;
    private int UNDERLY_REQUEST_CODE=5555;
    private int BMPMUNDERLY_CODE=6666;

    /**
     * Banner sources, filled in step with imgvurllist and imgtitlelist, so index i in each list
     * refers to the same slide. With a video, slot 0 holds the video's cover image.
     */
    private List<String> imgurllist = new ArrayList<>();//轮播图标
    /**
     * Same as imgurllist, except slot 0 holds the playable video URL when a video exists. The
     * preview uses it instead of imgurllist in that case.
     */
    private List<String> imgvurllist = new ArrayList<>();//轮播图标
    private List<String> imgtitlelist = new ArrayList<>();//标注标注

    /**
     * True when the loaded bean has at least one video. It decides the video icon on slide 0 and
     * which list feeds the preview.
     */
    private boolean isvorimg=false;//第一张图是不是视频


    /**
     * Rebuilt on every banner click, so the preview always reflects the current lists.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();//图片预览数据



    @Override
    public int getLayoutId() {
        return R.layout.pf_underly_de_layout;
    }

    /**
     * The presenter is given this activity. Its results come back through the GetUnderlyDeSuccess,
     * GetVRSuccess and GetPutLinkUrlSuccess callbacks.
     */
    @Override
    public PfUnderlyDetailsContract.Presenter createPresenter() {
        return new PfUnderlyDePresenter(this);
    }

    @Override
    public PfUnderlyDetailsContract.View createView() {
        return this;
    }

    /**
     * Most recently loaded lot. It is sent whole to KyAppointmentActivity as the "bean" extra.
     */
    private PfUnderlyDeBean bean;

    @Override
    public void init() {

        //添加这个Activity至工具类中
        MyAuxiliaryActivityUtils instance = new MyAuxiliaryActivityUtils();
        instance.addActivity(this);

        //定义图片预览加载器
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        //Intent获取，接受IntentName
        lotId = getIntent().getStringExtra("lotid");

        //TitleBar
        tv_title.setText("标的详情");
        // This title-bar button opens the VR address dialog. It is separate from rl_vr, which
        // appears only once a VR address exists.
        tv_vr.setVisibility(View.VISIBLE);


        //刷新控件的设定
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        // Every view registered here goes to onClick, which dispatches on the view id. A view
        // added to the layout needs both a registration here and a case there.
        iv_back.setOnClickListener(this);
        tv_kytime.setOnClickListener(this);
        tv_stype.setOnClickListener(this);
        tv_vrgo.setOnClickListener(this);
        tv_settx.setOnClickListener(this);
        tv_xgunderly.setOnClickListener(this);
        tv_vr.setOnClickListener(this);
        li_pj.setOnClickListener(this);
        tv_pm.setOnClickListener(this);
        tv_bm.setOnClickListener(this);
        tv_xq.setOnClickListener(this);
        tv_wlxg.setOnClickListener(this);
        tv_wl.setOnClickListener(this);
        tv_ewlno.setOnClickListener(this);
        tv_ewlyes.setOnClickListener(this);
        li_call.setOnClickListener(this);
        tv_msg.setOnClickListener(this);


        //轮播图
        //设置图片加载器
        banner.setBannerStyle(2);
        // The banner style and indicator gravity numbers below are passed to the banner library as
        // they are.
        banner.setImageLoader(new MyPfImageLoader());
        banner.setIndicatorGravity(7);


        // Posted so it runs after layout, when the CoordinatorLayout params carry a behavior. A
        // null behavior is skipped. canDrag returning true lets the user drag the app bar itself,
        // not only the scrolling content.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        });


        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The video icon overlays only slide 0, and only when isvorimg says slot 0 is a
                // video.
                if (isvorimg) {
                    if (position == 0) {
                        iv_vedio.setVisibility(View.VISIBLE);

                    } else {
                        iv_vedio.setVisibility(View.GONE);
                    }
                } else {
                    iv_vedio.setVisibility(View.GONE);
                }


                //图片与标题相等才显示
                if (imgtitlelist.size() == imgurllist.size()) {
                    // An empty remark hides the caption box. A non-empty one shows it with that
                    // slide's text. With one video and two pictures, slide 0's remark is "" and
                    // its caption stays hidden.
                    if (!"".equals(imgtitlelist.get(position))) {
                        rl_bz.setVisibility(View.VISIBLE);
                        tv_bz.setText(imgtitlelist.get(position));
                    } else {
                        rl_bz.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Builds the preview list from scratch on each tap, then opens the full-screen preview at
        // the tapped position.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                mThumbViewInfoList.clear();
                // In video mode, only entry 0 gets a video URL. The other entries are plain images
                // taken from imgvurllist, which matches imgurllist for pictures.
                if (isvorimg) {
                    for (int filr = 0; filr < imgvurllist.size(); filr++) {
                        UserViewInfo userViewInfo = new UserViewInfo(imgvurllist.get(filr));
                        if (filr == 0) {
                            userViewInfo.setVideoUrl(imgvurllist.get(0));
                        }
                        mThumbViewInfoList.add(userViewInfo);
                    }
                } else {
                    for (int r = 0; r < imgurllist.size(); r++) {
                        UserViewInfo imgLook = new UserViewInfo(imgurllist.get(r));
                        mThumbViewInfoList.add(imgLook);
                    }
                }

                // With no slides loaded, the tap does nothing rather than opening an empty
                // preview.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(PfUnderlyDetailsActivity.this);
                    builder.setData(mThumbViewInfoList);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setOnVideoPlayerListener(new VideoClickListener() {
                        public void onPlayerVideo(String uri) {
                        }
                    });
                    // The video listener is left empty, and the indicator is set to show numbers.
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });


        // First load. It passes true, while pull-to-refresh and the return from case details pass
        // false. The flag is forwarded to the presenter unchanged.
        setUnderlyDeData(true);

    }

    /**
     * Each known request code reloads the lot, but only on RESULT_OK. A cancelled child screen
     * leaves the page as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==STYPE_RESULTCODE&&resultCode==RESULT_OK){
            setUnderlyDeData(true);
        }else if (requestCode==UNDERLY_REQUEST_CODE&&resultCode==RESULT_OK){
            setUnderlyDeData(true);
        }else if (requestCode==BMPMUNDERLY_CODE&&resultCode==RESULT_OK){
            // The bid screens (istype "bm" and "pm") share BMPMUNDERLY_CODE. A non-empty "dataid"
            // switches this page to that lot before reloading. A null or empty one reloads the
            // current lot.
            String dataid = data.getStringExtra("dataid");
            if (dataid!=null&&!"".equals(dataid)) {
                lotId=dataid;
            }
            setUnderlyDeData(true);
        }
    }

    /**
     * Presenter callback for a loaded lot. A null bean leaves the page untouched. Otherwise it
     * refreshes tabs, text rows, status layout, banner and the unread icon, in that order.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void GetUnderlyDeSuccess(PfUnderlyDeBean pfUnderlyDeBean) {
        if (pfUnderlyDeBean != null) {
            bean = pfUnderlyDeBean;
            // The tabs are rebuilt first, so the fragments get the new bean even if later fields
            // are missing.
            setTabView(pfUnderlyDeBean);
            vrUrl = pfUnderlyDeBean.getVrUrl();
            mine=pfUnderlyDeBean.getMine();

            // Null or empty hasPrior shows "暂无". The value "0" shows "无". Any other non-empty
            // value shows "有".
            if (pfUnderlyDeBean.getHasPrior()!=null&&!"".equals(pfUnderlyDeBean.getHasPrior())){
                if ("0".equals(pfUnderlyDeBean.getHasPrior())){
                    tv_jmr.setText("无");
                }else {
                    tv_jmr.setText("有");
                }
            }else {
                tv_jmr.setText("暂无");
            }

            if (pfUnderlyDeBean.getVrUrl() != null && !"".equals(pfUnderlyDeBean.getVrUrl())) {
                rl_vr.setVisibility(View.VISIBLE);
            } else {
                rl_vr.setVisibility(View.GONE);
            }

            // The count is wrapped in brackets, so a count of 3 shows "(3)".
            tv_pjnum.setText("(" + pfUnderlyDeBean.getEvaluationCount() + ")");

            // The editor and tv_linkurl are set together, so cancel restores the server's value
            // after a reload.
            if (pfUnderlyDeBean.getLinkUrl() != null && !"".equals(pfUnderlyDeBean.getLinkUrl())) {
                et_linkurl.setText("" + pfUnderlyDeBean.getLinkUrl());
                tv_linkurl = pfUnderlyDeBean.getLinkUrl();
            } else {
                et_linkurl.setText("");
                tv_linkurl = "";
            }

            if (pfUnderlyDeBean.getName() != null && !"".equals(pfUnderlyDeBean.getName())) {
                tv_name.setText("" + pfUnderlyDeBean.getName());
            } else {
                tv_name.setText("");
            }
            if (pfUnderlyDeBean.getLinkman() != null && !"".equals(pfUnderlyDeBean.getLinkman())) {
                tv_linkman.setText("" + pfUnderlyDeBean.getLinkman());
            } else {
                tv_linkman.setText("");
            }
            // The call icon is hidden when there is no number. The li_call row still reacts to
            // taps, but does nothing with empty text.
            if (pfUnderlyDeBean.getLinkPhoneNumber() != null && !"".equals(pfUnderlyDeBean.getLinkPhoneNumber())) {
                tv_call.setText("" + pfUnderlyDeBean.getLinkPhoneNumber());
                iv_call.setVisibility(View.VISIBLE);
            } else {
                tv_call.setText("");
                iv_call.setVisibility(View.GONE);
            }
            if (pfUnderlyDeBean.getPlatform() != null && !"".equals(pfUnderlyDeBean.getPlatform())) {
                tv_pt.setText("" + pfUnderlyDeBean.getPlatform());
            } else {
                tv_pt.setText("");
            }
            // Prices are formatted by NumberUtils.numberfMoney with the yuan suffix added. A null
            // or empty price clears the field.
            if (pfUnderlyDeBean.getStartPrice() != null && !"".equals(pfUnderlyDeBean.getStartPrice())) {
                tv_startprice.setText(NumberUtils.numberfMoney(pfUnderlyDeBean.getStartPrice()) + "元");
            } else {
                tv_startprice.setText("");
            }

            // timesNum "1", "2" and "3" map to the three stage labels. Any other value, including
            // null, clears the label.
            if ("1".equals(pfUnderlyDeBean.getTimesNum())){
                tv_stage.setText("一拍");
            }else if ("2".equals(pfUnderlyDeBean.getTimesNum())){
                tv_stage.setText("二拍");
            }else if ("3".equals(pfUnderlyDeBean.getTimesNum())){
                tv_stage.setText("变卖");
            }else {
                tv_stage.setText("");
            }

            if (pfUnderlyDeBean.getAssessPrice() != null && !"".equals(pfUnderlyDeBean.getAssessPrice())) {
                tv_assessprice.setText(NumberUtils.numberfMoney(pfUnderlyDeBean.getAssessPrice()) + "元");
            } else {
                tv_assessprice.setText("");
            }
            if (pfUnderlyDeBean.getCompanyName() != null && !"".equals(pfUnderlyDeBean.getCompanyName())) {
                tv_jg.setText("" + pfUnderlyDeBean.getCompanyName());
            } else {
                tv_jg.setText("");
            }
            if (pfUnderlyDeBean.getCourtName() != null && !"".equals(pfUnderlyDeBean.getCourtName())) {
                tv_czjg.setText("" + pfUnderlyDeBean.getCourtName());
            } else {
                tv_czjg.setText("");
            }
            // bean was assigned from pfUnderlyDeBean above, so getCanView reads the same object.
            // It controls the appointment button for statuses 10 to 40.
            setIsLotStatus(pfUnderlyDeBean.getLotStatus(), pfUnderlyDeBean.getTimesNum(), pfUnderlyDeBean.getStartTime(), pfUnderlyDeBean.getNowPrice(), bean.getCanView());


            // The lists are cleared first so a reload does not append to the previous slides.
            imgurllist.clear();
            imgvurllist.clear();
            imgtitlelist.clear();
            // Only the first video is used. Its cover goes to the banner, its URL to the preview
            // list, and it gets an empty caption.
            if (pfUnderlyDeBean.getVideo() != null && pfUnderlyDeBean.getVideo().size() > 0) {
                isvorimg = true;
                imgurllist.add(ApiS.baseUrl + pfUnderlyDeBean.getVideo().get(0).getCover());
                imgvurllist.add(ApiS.baseUrl + pfUnderlyDeBean.getVideo().get(0).getUrl());
                imgtitlelist.add("");
            } else {
                isvorimg = false;
            }

            // Each picture adds the same URL to both lists plus its remark. With no pictures, the
            // caption box is hidden, since no slide can have a remark.
            if (pfUnderlyDeBean.getPicture() != null && pfUnderlyDeBean.getPicture().size() > 0) {
                for (int i = 0; i < pfUnderlyDeBean.getPicture().size(); i++) {
                    imgurllist.add(ApiS.baseUrl + pfUnderlyDeBean.getPicture().get(i).getUrl());
                    imgvurllist.add(ApiS.baseUrl + pfUnderlyDeBean.getPicture().get(i).getUrl());
                    imgtitlelist.add(pfUnderlyDeBean.getPicture().get(i).getRemark());
                }
            } else {
            rl_bz.setVisibility(View.GONE);
            }
            // Restarts the banner on the rebuilt list. With one video and two pictures, it shows
            // three slides.
            banner.setImages(imgurllist);
            banner.start();

            // Any non-empty count other than "0" shows the alternate detail icon. "0", null or
            // empty shows the normal one.
            if (pfUnderlyDeBean.getUnreadProgressCount()!=null&&!"".equals(pfUnderlyDeBean.getUnreadProgressCount())){
                if ("0".equals(pfUnderlyDeBean.getUnreadProgressCount())){
                    Drawable vipDrawable = getResources().getDrawable(R.drawable.icon_pf_de_bottomxq);
                    // setCompoundDrawables draws a drawable at its current bounds, so the bounds
                    // are set to the drawable's minimum size before it is attached.
                    vipDrawable.setBounds(0, 0, vipDrawable.getMinimumWidth(), vipDrawable.getMinimumHeight());
                    tv_xq.setCompoundDrawables(null, vipDrawable, null, null);
                }else {
                    Drawable vipDrawable = getResources().getDrawable(R.drawable.icon_pf_de_bottomxqyes);
                    vipDrawable.setBounds(0, 0, vipDrawable.getMinimumWidth(), vipDrawable.getMinimumHeight());
                    tv_xq.setCompoundDrawables(null, vipDrawable, null, null);
                }
            }else {
                Drawable vipDrawable = getResources().getDrawable(R.drawable.icon_pf_de_bottomxq);
                vipDrawable.setBounds(0, 0, vipDrawable.getMinimumWidth(), vipDrawable.getMinimumHeight());
                tv_xq.setCompoundDrawables(null, vipDrawable, null, null);
            }

        }
    }

    /**
     * ACTION_CALL dials directly without user confirmation. The permission check happens in
     * onClick before this is reached. An empty or null number shows a toast instead.
     */
    @SuppressLint("MissingPermission")
    private void SetCall(String tel) {
        if (tel != null && !"".equals(tel)) {
            Intent dialIntent = new Intent(Intent.ACTION_CALL);
            dialIntent.setData(Uri.parse("tel:" + tel));//拨打的号码
            startActivity(dialIntent);
        } else {
            ToastUtil.showShortToast("电话号码不对");
        }
    }

    /**
     * Status codes are compared as strings. "10" and "20" share one layout, "30" and "40" share
     * another, and "50" to "90" each have their own. For a code not handled here, the status
     * branch sets only li_status, tv_dc and li_wl, and the bottom buttons keep their earlier
     * visibility.
     */
    private void setIsLotStatus(String status, String timesNum, String starttime, String nowprice, String canNum) {
        if ("10".equals(status)) {
            // For statuses 10 to 40, the appointment button appears only when canNum is "1".
            if ("1".equals(canNum)){
                tv_kytime.setVisibility(View.VISIBLE);
            }else {
                tv_kytime.setVisibility(View.GONE);
            }
            islotstatus = "1";
            tv_dc.setVisibility(View.VISIBLE);
            li_status.setVisibility(View.GONE);
            li_wl.setVisibility(View.GONE);
            tv_stype.setVisibility(View.GONE);
            tv_xgunderly.setVisibility(View.VISIBLE);
            tv_settx.setVisibility(View.VISIBLE);
            tv_xq.setVisibility(View.VISIBLE);
            tv_pm.setVisibility(View.GONE);
            tv_bm.setVisibility(View.GONE);
            li_pj.setVisibility(View.GONE);
        } else if ("20".equals(status)) {
            if ("1".equals(canNum)){
                tv_kytime.setVisibility(View.VISIBLE);
            }else {
                tv_kytime.setVisibility(View.GONE);
            }
            islotstatus = "0";
            tv_dc.setVisibility(View.GONE);
            li_status.setVisibility(View.VISIBLE);
            li_wl.setVisibility(View.GONE);
            tv_stype.setVisibility(View.GONE);
            tv_xgunderly.setVisibility(View.VISIBLE);
            tv_settx.setVisibility(View.VISIBLE);
            tv_xq.setVisibility(View.VISIBLE);
            tv_pm.setVisibility(View.GONE);
            tv_bm.setVisibility(View.GONE);
            li_pj.setVisibility(View.GONE);
        } else {

            // Every status other than "10" and "20" shows the status row and the external link
            // row.
            li_status.setVisibility(View.VISIBLE);
            tv_dc.setVisibility(View.GONE);
            li_wl.setVisibility(View.VISIBLE);

            if ("30".equals(status) || "40".equals(status)) {
                if ("1".equals(canNum)){
                    tv_kytime.setVisibility(View.VISIBLE);
                }else {
                    tv_kytime.setVisibility(View.GONE);
                }
                tv_stype.setVisibility(View.VISIBLE);
                tv_xgunderly.setVisibility(View.GONE);
                tv_settx.setVisibility(View.VISIBLE);
                tv_xq.setVisibility(View.VISIBLE);
                tv_pm.setVisibility(View.GONE);
                tv_bm.setVisibility(View.GONE);
                li_pj.setVisibility(View.GONE);
            } else if ("50".equals(status)) {
                li_pj.setVisibility(View.VISIBLE);
                // For status "50", timesNum picks the follow-up bid button: "1" shows tv_pm, "2"
                // shows tv_bm, and "3" shows neither. Any other timesNum leaves those two buttons
                // as the previous load set them.
                if ("1".equals(timesNum)) {
                    tv_kytime.setVisibility(View.GONE);
                    tv_stype.setVisibility(View.GONE);
                    tv_xgunderly.setVisibility(View.GONE);
                    tv_settx.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_pm.setVisibility(View.VISIBLE);
                    tv_bm.setVisibility(View.GONE);
                } else if ("2".equals(timesNum)) {
                    tv_kytime.setVisibility(View.GONE);
                    tv_stype.setVisibility(View.GONE);
                    tv_xgunderly.setVisibility(View.GONE);
                    tv_settx.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_pm.setVisibility(View.GONE);
                    tv_bm.setVisibility(View.VISIBLE);
                } else if ("3".equals(timesNum)) {
                    tv_kytime.setVisibility(View.GONE);
                    tv_stype.setVisibility(View.GONE);
                    tv_xgunderly.setVisibility(View.GONE);
                    tv_settx.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_pm.setVisibility(View.GONE);
                    tv_bm.setVisibility(View.GONE);
                }
            } else if ("60".equals(status)) {
                tv_kytime.setVisibility(View.GONE);
                tv_stype.setVisibility(View.GONE);
                tv_xgunderly.setVisibility(View.GONE);
                tv_settx.setVisibility(View.GONE);
                tv_xq.setVisibility(View.VISIBLE);
                tv_pm.setVisibility(View.GONE);
                tv_bm.setVisibility(View.GONE);
                li_pj.setVisibility(View.VISIBLE);
            } else if ("70".equals(status)) {
                tv_kytime.setVisibility(View.GONE);
                tv_stype.setVisibility(View.GONE);
                tv_xgunderly.setVisibility(View.GONE);
                tv_settx.setVisibility(View.VISIBLE);
                tv_xq.setVisibility(View.VISIBLE);
                tv_pm.setVisibility(View.GONE);
                tv_bm.setVisibility(View.GONE);
                li_pj.setVisibility(View.VISIBLE);
            } else if ("80".equals(status)) {
                tv_kytime.setVisibility(View.GONE);
                tv_stype.setVisibility(View.GONE);
                tv_xgunderly.setVisibility(View.GONE);
                tv_settx.setVisibility(View.VISIBLE);
                tv_xq.setVisibility(View.VISIBLE);
                tv_pm.setVisibility(View.GONE);
                tv_bm.setVisibility(View.GONE);
                li_pj.setVisibility(View.VISIBLE);
            } else if ("90".equals(status)) {
                tv_kytime.setVisibility(View.GONE);
                tv_stype.setVisibility(View.GONE);
                tv_xgunderly.setVisibility(View.GONE);
                tv_settx.setVisibility(View.VISIBLE);
                tv_xq.setVisibility(View.VISIBLE);
                tv_pm.setVisibility(View.GONE);
                tv_bm.setVisibility(View.GONE);
                li_pj.setVisibility(View.VISIBLE);
            }
        }

        // Integer.valueOf is reached only when the text is non-null, non-empty and not the literal
        // "null". A code outside the listed cases leaves the status text and time as they were.
        if (status != null && !"".equals(status) && !"null".equals(status)) {
            switch (Integer.valueOf(status)) {
                case 10:
                    // Status 10 writes only to tv_dc, because tv_status sits in li_status, which
                    // is hidden for this status.
                    tv_dc.setText("调查中");
                    break;
                case 20:
                    tv_status.setText("调查完成");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_lvbg);
                    if (starttime != null && !"".equals(starttime)) {
                        tv_time.setText("开拍时间：" + starttime);
                    } else {
                        tv_time.setText("开拍时间：");
                    }
                    break;
                case 30:
                    tv_status.setText("即将开始");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_lvbg);
                    if (starttime != null && !"".equals(starttime)) {
                        tv_time.setText("开拍时间：" + starttime);
                    } else {
                        tv_time.setText("开拍时间：");
                    }
                    break;
                case 40:
                    tv_status.setText("正在进行");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_redbg);
                    if (starttime != null && !"".equals(starttime)) {
                        tv_time.setText("开拍时间：" + starttime);
                    } else {
                        tv_time.setText("开拍时间：");
                    }
                    break;
                case 50:
                    tv_status.setText("已流拍");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_greybg);
                    if (starttime != null && !"".equals(starttime)) {
                        tv_time.setText("开拍时间：" + starttime);
                    } else {
                        tv_time.setText("开拍时间：");
                    }
                    break;
                case 60:
                    tv_status.setText("已成交");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_greybg);
                    // Only status 60 shows the deal price, formatted by NumberUtils.numberdMoney,
                    // instead of the start time. For example, a nowprice of "150000" is shown
                    // after "成交价：" with the yuan suffix.
                    if (nowprice != null && !"".equals(nowprice)) {
                        tv_time.setText("成交价：" + NumberUtils.numberdMoney(nowprice)+"元");
                    } else {
                        tv_time.setText("成交价：");
                    }
                    break;
                case 70:
                    tv_status.setText("已中止");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_greybg);
                    if (starttime != null && !"".equals(starttime)) {
                        tv_time.setText("开拍时间：" + starttime);
                    } else {
                        tv_time.setText("开拍时间：");
                    }
                    break;
                case 80:
                    tv_status.setText("已撤回");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_greybg);
                    if (starttime != null && !"".equals(starttime)) {
                        tv_time.setText("开拍时间：" + starttime);
                    } else {
                        tv_time.setText("开拍时间：");
                    }
                    break;
                case 90:
                    tv_status.setText("已暂缓");
                    tv_status.setBackgroundResource(R.drawable.shape_underly_greybg);
                    if (starttime != null && !"".equals(starttime)) {
                        tv_time.setText("开拍时间：" + starttime);
                    } else {
                        tv_time.setText("开拍时间：");
                    }
                    break;
            }

        }

    }

    /**
     * A code of "200" counts as success and shows or hides rl_vr from the vrUrl already stored
     * when the dialog returned. Any other code shows the server message.
     */
    @Override
    public void GetVRSuccess(BaseObjectBean<Object> objectBaseObjectBean) {
        if (objectBaseObjectBean != null && "200".equals(objectBaseObjectBean.getCode())) {
            if (vrUrl != null && !"".equals(vrUrl)) {
                rl_vr.setVisibility(View.VISIBLE);
            } else {
                rl_vr.setVisibility(View.GONE);
            }
            ToastUtil.showShortToast("录入成功");
        } else {
            ToastUtil.showShortToast("" + objectBaseObjectBean.getMsg());
        }
    }

    /**
     * Runs after the server accepts the link. It records the editor text as the new cancel value
     * and switches back from the edit row to the display row.
     */
    @Override
    public void GetPutLinkUrlSuccess(Object o) {
        tv_linkurl=et_linkurl.getText().toString();
        li_ewl.setVisibility(View.GONE);
        li_wl.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the request body { id, linkUrl }. The LinkedHashMap keeps insertion order. An empty
     * editor or a URL outside the accepted prefixes stops with a toast, and nothing is sent.
     */
    private void setLinkUrl() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", lotId);
        if (!"".equals(et_linkurl.getText().toString())) {
            // This prefix list is repeated in the open-link case of onClick. A prefix added in one
            // place is still rejected in the other.
            if (et_linkurl.getText().toString().startsWith("https://sf-item.taobao.com")||
                    et_linkurl.getText().toString().startsWith("https://paimai.jd.com")||
                    et_linkurl.getText().toString().startsWith("https://www.rmfysszc.gov.cn")||
                    et_linkurl.getText().toString().startsWith("http://www.gpai.net")||
                    et_linkurl.getText().toString().startsWith("https://sf.auction-site.example")||
                    et_linkurl.getText().toString().startsWith("https://gf.trade.icbc.com.cn")||
                    et_linkurl.getText().toString().startsWith("https://otc.cbex.com")||
                    et_linkurl.getText().toString().startsWith("http://sf-item.taobao.com")||
                    et_linkurl.getText().toString().startsWith("http://paimai.jd.com")||
                    et_linkurl.getText().toString().startsWith("http://www.rmfysszc.gov.cn")||
                    et_linkurl.getText().toString().startsWith("http://www.gpai.net")||
                    et_linkurl.getText().toString().startsWith("http://sf.auction-site.example")||
                    et_linkurl.getText().toString().startsWith("http://gf.trade.icbc.com.cn")||
                    et_linkurl.getText().toString().startsWith("http://otc.cbex.com")) {
                map.put("linkUrl", et_linkurl.getText().toString());
                String json = JsonUtil.parseMapToJson(map);
                RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
                // The result comes back through GetPutLinkUrlSuccess. The two true flags are
                // forwarded to the presenter as they are.
                getPresenter().GetPutLinkUrlSuccess(requestBody, true, true);
            } else {
                ToastUtil.showShortToast("标的外链不符合要求");
            }
        } else {
            ToastUtil.showShortToast("标的外链不能为空");
        }
    }

    /**
     * Sends { id, vrUrl } with whatever the dialog returned, with no prefix check. The result
     * comes back through GetVRSuccess.
     */
    private void setVr(String url) {
        Map<String, String> map = new ArrayMap<>();
        map.put("id", lotId);
        map.put("vrUrl", url);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetVRSuccess(requestBody, true, true);
    }

    /**
     * Each load rebuilds the four tab titles and creates four new fragments. The new adapter
     * receives the bean, so the tab contents match the latest data.
     */
    private void setTabView(PfUnderlyDeBean pfUnderlyDeBean) {
        mlist.clear();
        flist.clear();
        mlist.add("标的介绍");
        mlist.add("拍卖公告");
        mlist.add("竞买须知");
        mlist.add("重要提示");

        for (int i = 0; i < mlist.size(); i++) {
            BasePfUnderlyFragment basePfFragment = new BasePfUnderlyFragment();
            flist.add(basePfFragment);
        }

        myPagerAdapter = new PfPageAdapter(getSupportFragmentManager(), mlist, flist, pfUnderlyDeBean);
        // The tab layout follows the pager's swipes, and setupWithViewPager then ties taps on the
        // tabs to the pager.
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        tabLayout.setupWithViewPager(vp);
    }

    /**
     * Every reload goes through here with the current lotId. The presenter calls
     * GetUnderlyDeSuccess when the data arrives.
     */
    private void setUnderlyDeData(Boolean islog) {
        getPresenter().GetUnderlyDeSuccess(lotId, islog, true);
    }

    /**
     * Dispatches every click registered in init by view id. Ids that are not listed fall through
     * to default and are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.base_back_title_tvvr:
                // The dialog opens prefilled with the current vrUrl. On confirm, the result is
                // stored locally and sent to the server.
                new AlertVrDialog(this, new AlertVrDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String result) {
                        vrUrl = result;
                        setVr(result);
                    }
                }).builder().setMsg(vrUrl).show();
                break;
            case R.id.pf_de_tvvrgo:
                // Opens the stored VR address in a browser chooser, but only if some app can
                // handle the ACTION_VIEW intent. Otherwise it shows a format toast. An empty
                // address asks the user to enter one first.
                if (vrUrl != null && !"".equals(vrUrl)) {
                    Uri vrurl = Uri.parse(vrUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(vrurl);
                    if (intent.resolveActivity(getPackageManager()) != null) { // 验证是否有能处理该Intent的应用
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        ToastUtil.showShortToast("VR链接公告刊登网址格式不正确，请以http://或者https://开头。");
                    }
                } else {
                    ToastUtil.showShortToast("请先录入VR地址。");
                }
                break;
            case R.id.pf_de_bootom_tvxq:
                // Flags the return so onResume reloads this lot after the case-detail screen
                // closes.
                type="gzjl";
                startActivity(new Intent(this, PfCaseDetailsActivity.class).putExtra("id", lotId));
                break;
            case R.id.pf_de_tvwl:
                if (!"".equals(et_linkurl.getText().toString())) {
                    // Opening the link uses the same prefix list as saving it, so an unsaved
                    // edited URL can be opened only if it would also pass the save check.
                    if (et_linkurl.getText().toString().startsWith("https://sf-item.taobao.com")||
                            et_linkurl.getText().toString().startsWith("https://paimai.jd.com")||
                            et_linkurl.getText().toString().startsWith("https://www.rmfysszc.gov.cn")||
                            et_linkurl.getText().toString().startsWith("http://www.gpai.net")||
                            et_linkurl.getText().toString().startsWith("https://sf.auction-site.example")||
                            et_linkurl.getText().toString().startsWith("https://gf.trade.icbc.com.cn")||
                            et_linkurl.getText().toString().startsWith("https://otc.cbex.com")||
                            et_linkurl.getText().toString().startsWith("http://sf-item.taobao.com")||
                            et_linkurl.getText().toString().startsWith("http://paimai.jd.com")||
                            et_linkurl.getText().toString().startsWith("http://www.rmfysszc.gov.cn")||
                            et_linkurl.getText().toString().startsWith("http://www.gpai.net")||
                            et_linkurl.getText().toString().startsWith("http://sf.auction-site.example")||
                            et_linkurl.getText().toString().startsWith("http://gf.trade.icbc.com.cn")||
                            et_linkurl.getText().toString().startsWith("http://otc.cbex.com")) {
                        Uri uri = Uri.parse(et_linkurl.getText().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }else {
                        ToastUtil.showShortToast("标的外链不符合要求");
                    }
                } else {
                    ToastUtil.showShortToast("请填写标的外链");
                }
                break;
            case R.id.pf_de_tvxg:
                // Switches to the edit row. The editor keeps its current text until save or
                // cancel.
                li_ewl.setVisibility(View.VISIBLE);
                li_wl.setVisibility(View.GONE);
                break;
            case R.id.pf_de_tvewlyes:
                setLinkUrl();
                break;
            case R.id.pf_de_tvewlno:
                // Cancel discards edits by restoring the last accepted link and returning to the
                // display row.
                et_linkurl.setText(tv_linkurl);
                li_ewl.setVisibility(View.GONE);
                li_wl.setVisibility(View.VISIBLE);
                break;
            case R.id.pf_de_bootom_tvxgunderly:
                // Edits the lot in PfAddUnderlyActivity with istype "xg". A RESULT_OK return
                // reloads this page through UNDERLY_REQUEST_CODE.
                startActivityForResult(new Intent(this, PfAddUnderlyActivity.class).putExtra("istype", "xg").putExtra("islotstatus", islotstatus).putExtra("id", lotId),UNDERLY_REQUEST_CODE);
                break;
            case R.id.pf_de_bootom_tvsettx:
                startActivity(new Intent(this, PfRemindListActivity.class).putExtra("lotid", lotId));
                break;
            case R.id.pf_de_bootom_tvtime:
                startActivity(new Intent(this, KyAppointmentActivity.class).putExtra("bean",bean));
                break;
            case R.id.pf_de_lipj:
                startActivity(new Intent(this, PfSelectPjActivity.class).putExtra("id", lotId));
                break;
            case R.id.pf_de_bootom_tvbm:
                // "bm" and "pm" open the same screen with a different istype and share
                // BMPMUNDERLY_CODE, so both can switch this page to a returned lot id.
                startActivityForResult(new Intent(this, PfAddUnderlyActivity.class).putExtra("istype", "bm").putExtra("islotstatus", islotstatus).putExtra("id", lotId),BMPMUNDERLY_CODE);
                break;
            case R.id.pf_de_bootom_tvpm:
                startActivityForResult(new Intent(this, PfAddUnderlyActivity.class).putExtra("istype", "pm").putExtra("islotstatus", islotstatus).putExtra("id", lotId),BMPMUNDERLY_CODE);
                break;
            case R.id.pf_de_bootom_tvstype:
                // Passes the displayed status text, not the numeric code. A RESULT_OK return
                // reloads through STYPE_RESULTCODE.
                startActivityForResult(new Intent(this, PfAmendAuctionStypeActivity.class).putExtra("stype", tv_status.getText().toString()).putExtra("lotid", lotId),STYPE_RESULTCODE);
                break;

            case R.id.pf_de_licall:
                // The dialog is built only when the phone permission check passes and tv_call is
                // non-empty.
                if (CheckPermissionUtils.checkPhonePermission(this)) {
                    if (tv_call.getText().toString() != null && !"".equals(tv_call.getText().toString())) {
                        ActionSheetDialog sheetDialog = new ActionSheetDialog(this)
                                .builder();
                        // A "/" in the number text splits it into several sheet items. For
                        // "12345/67890", two items are added, and each tap calls the part at the
                        // index the dialog reports.
                        if (tv_call.getText().toString().indexOf("/")!=-1){
                            for (int pe=0;pe<tv_call.getText().toString().split("/").length;pe++){
                                sheetDialog.addSheetItem(tv_call.getText().toString().split("/")[pe], null,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                SetCall(tv_call.getText().toString().split("/")[which]);
                                            }
                                        });
                            }
                        }else {
                            // With no "/", there is a single item that dials the whole text.
                            sheetDialog.addSheetItem(tv_call.getText().toString(), null,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            SetCall(tv_call.getText().toString());
                                        }
                                    });

                        }

                        sheetDialog.show();
                    }
                } else {
                    ToastUtil.showShortToast("拨打电话的权限没有打开，无法拨打。");
                }
                break;
            case R.id.pf_de_tv_msg:
                startActivity(new Intent(this, MessageListActivity.class).putExtra("id", lotId).putExtra("mine",mine));
                break;
            default:
                break;
        }
    }

    /**
     * Reloads with false, then ends the refresh animation right away without waiting for the
     * presenter's answer.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setUnderlyDeData(false);
        this.refreshLayout.finishRefresh();
    }

    /**
     * Gives the view contract the base activity's lifecycle transformer for use with RxJava
     * streams.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }



    /**
     * 方法描述：友盟监测方法
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch and page trace calls bracket super.onCreate, so the measured span covers the
        // base activity's creation work.
        LaunchManager.onTracePage(PfUnderlyDetailsActivity.this,"page_onCreate",true);
        PageManger.onTracePageBegin(PfUnderlyDetailsActivity.this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(PfUnderlyDetailsActivity.this,"onCreate",true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(PfUnderlyDetailsActivity.this,"page_onStart",true);
        PageManger.onTracePageBegin(PfUnderlyDetailsActivity.this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(PfUnderlyDetailsActivity.this,"onStart",true);
    }

    @Override
    public void onResume() {
        // Resumes the banner's auto-play, which onStop pauses. The null check guards against the
        // banner not being bound.
        PageManger.onTracePageBegin(PfUnderlyDetailsActivity.this,"onResume",true);
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
        //事件关闭详情后刷新标的详情
        if ("gzjl".equals(type)) {
            // Clears the flag before reloading, so only the first resume after case details
            // triggers a refetch.
            type="";
            setUnderlyDeData(false);
        }
        LaunchManager.onTracePage(PfUnderlyDetailsActivity.this,"page_onResume",false);
        PageManger.onTracePageEnd(PfUnderlyDetailsActivity.this,"onResume",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(PfUnderlyDetailsActivity.this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(PfUnderlyDetailsActivity.this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(PfUnderlyDetailsActivity.this,"onPause",true);
    }

    /**
     * Pauses banner auto-play while the page is not visible. onResume starts it again.
     */
    @Override
    public void onStop() {
        LaunchManager.onTracePage(PfUnderlyDetailsActivity.this,"page_onStop",true);
        super.onStop();
        banner.stopAutoPlay();
    }


}
