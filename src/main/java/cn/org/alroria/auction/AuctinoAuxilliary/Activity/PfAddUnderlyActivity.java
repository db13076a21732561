/*
 * Screen that creates, edits or re-lists an auction lot. It collects lot details, pictures, one
 * video and attachments, uploads each piece of media as soon as it is picked, and then submits the
 * whole lot as JSON through the presenter. The istype extra picks the mode: "xg", "pm" and "bm"
 * first load the existing lot, which GetUnderlyAllSuccess writes into both the form and the noBean
 * snapshot, while any other value starts with an empty form. Upload callbacks append server URLs
 * to addImgBeans, addVideoBeans and addFjBeans, which go into the request, so these lists must
 * stay index-aligned with the visible imglist and fjList. Both save buttons first run a server
 * check (setLotCheckData, then GetPfLotCheckSuccess) and only then send the add, modify or
 * re-auction request, using lotStatus 20 after full validation or 10 for a draft.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfAddImgAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfFgCallAddAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfFjAddAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddImgBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddVideoBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfFileBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfPutNoUnderlyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfPutUnderlyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddUnderlyContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfAddUnderlyPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WjFileUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.UMExpandLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.efs.sdk.launch.LaunchManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增标的
 */
public class PfAddUnderlyActivity extends BaseActivity<PfAddUnderlyContract.View, PfAddUnderlyContract.Presenter> implements View.OnClickListener, PfAddUnderlyContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_addunderly_msg_rltitle)
    RelativeLayout rl_um;
    @BindView(R.id.pf_addunderly_zl_rltitle)
    RelativeLayout rl_zl;
    @BindView(R.id.pf_addunderly_js_rltitle)
    RelativeLayout rl_js;
    @BindView(R.id.pf_addunderly_pfmsg_rltitle)
    RelativeLayout rl_pfmsg;
    @BindView(R.id.pf_addunderly_msg_tvzk)
    TextView tv_msg;
    @BindView(R.id.pf_addunderly_pfmsg_tvzk)
    TextView tv_pfmsg;
    @BindView(R.id.pf_addunderly_zl_tvzk)
    TextView tv_zl;
    @BindView(R.id.pf_addunderly_js_tvzk)
    TextView tv_js;
    @BindView(R.id.pf_addunderly_msg_tvstartprice)
    EditText et_startprice; // 起拍价
    @BindView(R.id.pf_addunderly_msg_tvpgprice)
    EditText et_pgprice; // 评估价
    /**
     * These two sections expand and collapse themselves. Their title label is refreshed from
     * isExpand() through setTIData after every toggle.
     */
    @BindView(R.id.pf_addunderly_ummsg)
    UMExpandLayout um_msg;
    @BindView(R.id.pf_addunderly_umjs)
    UMExpandLayout um_js;
    /**
     * Unlike the UMExpandLayout sections, the platform and materials blocks are shown or hidden by
     * switching their visibility in onClick.
     */
    @BindView(R.id.pf_addunderly_pfmsg_li)
    LinearLayout li_pfmsg; //平台信息
    @BindView(R.id.pf_addunderly_pffj_li)
    LinearLayout li_zl; //资料
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_addunderly_rcvcall)
    RecyclerView rcv_call; //法官
    /**
     * Draft button. In the xg, pm and bm modes, init leaves it visible only when the islotstatus
     * extra is "1".
     */
    @BindView(R.id.pf_addunderly_tvzc)
    TextView tv_zc; //暂存
    @BindView(R.id.pf_addunderly_tvyes)
    TextView tv_yes; //完成
    @BindView(R.id.pf_addunderly_rbfristyes)
    RadioButton rb_yxyes; //有优先购买人
    @BindView(R.id.pf_addunderly_rbfristno)
    RadioButton rb_yxno; //无优先购买人
    @BindView(R.id.pf_addunderly_rbkyyes)
    RadioButton rb_kyyes; //可看样
    @BindView(R.id.pf_addunderly_rbkyno)
    RadioButton rb_kyno; //不可看样
    @BindView(R.id.pf_addunderly_zl_tvcourt)
    TextView tv_court; //法院名称
    @BindView(R.id.pf_addunderly_msg_tvjd)
    TextView tv_jd; //阶段
    @BindView(R.id.pf_addunderly_msg_tvtype)
    TextView tv_type;
    @BindView(R.id.pf_addunderly_js_tvjs)
    TextView tv_underlyjs;
    @BindView(R.id.pf_addunderly_js_tvts)
    TextView tv_ts;
    @BindView(R.id.pf_addunderly_js_tvsz)
    TextView tv_xz;
    @BindView(R.id.pf_addunderly_fristrg)
    RadioGroup rg_yx;
    @BindView(R.id.pf_addunderly_rgky)
    RadioGroup rg_ky;
    @BindView(R.id.pf_addunderly_msg_tvaddress)
    TextView tv_address;
    @BindView(R.id.pf_addunderly_msg_tvfzcompany)
    TextView tv_fzcompany;
    @BindView(R.id.pf_addunderly_msg_tvpt)
    TextView tv_pt;
    @BindView(R.id.pf_addunderly_msg_tvwttime)
    TextView tv_wttime;
    @BindView(R.id.pf_addunderly_msg_tvstarttime)
    TextView tv_starttime;
    @BindView(R.id.pf_addunderly_msg_tvname)
    EditText et_name;
    @BindView(R.id.pf_addunderly_msg_tvlinkman)
    EditText et_linkman;
    @BindView(R.id.pf_addunderly_msg_tvcall)
    EditText et_call;
    @BindView(R.id.pf_addunderly_zl_fjrcv)
    RecyclerView rcv_fj;
    @BindView(R.id.pf_addunderly_zl_btnsp)
    Button btn_sp; //选择视频
    @BindView(R.id.pf_addunderly_zl_tvsp)
    TextView tv_sp;
    @BindView(R.id.pf_addunderly_zl_rcv)
    RecyclerView rcv_tu;
    private PfFjAddAdapter pfFjAddAdapter;
    @BindView(R.id.pf_addunderly_sll)
    ScrollView slv;
    private PfFgCallAddAdapter pfFgCallAddAdapter;
    private PfAddImgAdapter pfAddImgAdapter;
    /**
     * Holds the last result of the video picker. It is handed back to the picker on the next pick
     * and uploaded whole by setVideoData. A content: URI in its first entry is replaced by a file
     * path before upload.
     */
    private ArrayList<LocalMedia> videolist; //视频集合
    /**
     * Pictures shown in the strip. Pictures loaded for editing are included, with their path
     * prefixed by ApiS.baseUrl and their cut path holding the stored remark. Once uploads succeed,
     * index i here matches index i in addImgBeans.
     */
    private ArrayList<LocalMedia> imglist=new ArrayList<>(); //显示集合
    /**
     * Holds only the batch from the most recent picker result. setImgData uploads this list rather
     * than the whole strip, so pictures already uploaded are not sent again.
     */
    private ArrayList<LocalMedia> imgs=new ArrayList<>(); //最新上传的集合
    /**
     * Rows of judge phone numbers behind the phone adapter. The list starts with one blank entry
     * so an input row appears. isFgCall compares it against the numbers stored on the loaded lot.
     */
    private List<String> callList = new ArrayList<>(); //电话list
    /**
     * Attachment rows. An empty FilesBean at the end acts as the add button and is present
     * whenever the list has fewer than ten rows.
     */
    private List<FilesBean> fjList = new ArrayList<>();
    private int VEDIOPATH = 0;
    /**
     * Index of the row whose add button opened the file chooser. onActivityResult only receives
     * the request code, so it reads this to know which row to fill.
     */
    private int fjposition = 0;
    /**
     * Request codes for startActivityForResult. onActivityResult tells the returning screens apart
     * by these codes and acts only when the result is RESULT_OK.
     */
    private int ADDRESSCODE=9999; //省市区code
    private int SELECT_COURT=8888; //选择法院code
    private int JS_CODE=1222;
    private int TS_CODE=1333;
    private int XZ_CODE=1444;
    private int TYPE_CODE=7777;
    private int FILE_CODE=9009;
    /**
     * Mode from the launching intent. "xg", "pm" and "bm" load an existing lot, and the back
     * handlers treat only "add" as a new lot. Any other value, null included, takes the new-lot
     * branches in init and on submit.
     */
    private String istype="";
    /**
     * Lot id from the intent. It is used to load the lot and is sent as id by the modify request.
     */
    private String id="";
    /**
     * timesNum is the stage code sent with add and modify requests; the stage picker sets it to
     * the picked index plus one, and a loaded lot sets it to its stored code. The ids come back
     * from the address and type screens and from the loaded lot.
     */
    private String timesNum="",standardType="",secondaryType="",
            islotstatus="",provinceId="",cityId=""; //阶段，标的大类，标的小类，拍卖状态，省，市
    /**
     * zyts, bdjs and jpxz hold the rich-text sections edited in EditTextWebActivity, and courtId
     * comes from the court screen or the loaded lot. canView and hasPrior default to "0" and
     * follow the radio groups. iszory records which button started the server check: "yes" for 完成,
     * "zc" for 暂存.
     */
    private String zyts="",bdjs="",jpxz="",courtId="",canView="0",iszory="",hasPrior="0";
    /**
     * Path of the file picked most recently. setFjData reads it, so it must be set before that
     * call.
     */
    private String fj_path=""; //附件

    /*图片文件集合*/
    private List<PfAddImgBean> addImgBeans=new ArrayList<>();
    /*视频文件集合*/
    private List<PfAddVideoBean> addVideoBeans=new ArrayList<>();
    /*附件文件集合*/
    private List<PfFileBean> addFjBeans=new ArrayList<>();
    private boolean islot=false;
    /**
     * Set from the loaded lot's noticeId. Outside the pm and bm modes, a true value makes the
     * draft button ask for confirmation first.
     */
    private boolean isgl=false; //是否有公告关联
    /**
     * Snapshot of the lot as loaded. Most strings are stored as "" when the server sends null, and
     * values are kept in the same text form the widgets show (stage label, category name,
     * formatted prices), so isXgData can compare them with equals.
     */
    private PfPutNoUnderlyBean noBean=new PfPutNoUnderlyBean();

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        // Any of these extras may be missing. Every later test puts the string literal first, so a
        // null istype or islotstatus simply falls into the new-lot or hidden-button branch.
        islotstatus=getIntent().getStringExtra("islotstatus");
        istype=getIntent().getStringExtra("istype");
        id=getIntent().getStringExtra("id");
        tv_title.setText("新增标的");

        iv_back.setOnClickListener(this);
        rl_um.setOnClickListener(this);
        rl_zl.setOnClickListener(this);
        rl_js.setOnClickListener(this);
        rl_pfmsg.setOnClickListener(this);
        tv_jd.setOnClickListener(this);
        tv_pt.setOnClickListener(this);
        tv_underlyjs.setOnClickListener(this);
        tv_ts.setOnClickListener(this);
        tv_xz.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        btn_sp.setOnClickListener(this);
        tv_zc.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
        tv_court.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_starttime.setOnClickListener(this);
        tv_wttime.setOnClickListener(this);

        StringUtils.setPricePoint(et_startprice);
        StringUtils.setPricePoint(et_pgprice);
        StringUtils.setEditTextInhibitInputSpeChat(et_call);

        // The two expandable sections are labelled from their current state. The materials and
        // platform sections are labelled 收起 unconditionally.
        setTIData(um_msg.isExpand(),tv_msg);
        setTIData(um_js.isExpand(),tv_js);
        setTIData(true,tv_zl);
        setTIData(true,tv_pfmsg);

        // The horizontal picture strip is backed directly by imglist, so editing imglist and
        // calling notifyDataSetChanged redraws it.
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcv_tu.setLayoutManager(manager);
        pfAddImgAdapter=new PfAddImgAdapter(imglist,this);
        rcv_tu.setAdapter(pfAddImgAdapter);
        pfAddImgAdapter.setOnItemClickListener(new PfAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click at index imglist.size(), one past the last picture, opens the picker. A
                // click on any earlier index opens the preview at that picture.
                if (position == imglist.size()) {
                    // The picker is capped at 50 and receives the current list. The result is
                    // checked again against the combined total: with 48 shown and 3 picked, 51 >
                    // 50, so the toast appears and nothing is added or uploaded.
                    PictureUtils.createImageMax(PfAddUnderlyActivity.this, 50, imglist, new PictureUtils.OnPictureSelectorResultListener() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            // imgs is replaced by the new batch before the size check. Only the
                            // accepted branch calls setImgData, so a rejected batch is never
                            // uploaded.
                            imgs.clear();
                            imgs.addAll(list);
                            if (list.size()+imglist.size()>50){
                                ToastUtil.showShortToast("最多选择50张图片,当前已经选择"+imglist.size()+"张");
                            }else{
                                imglist.addAll(list);
                                pfAddImgAdapter.notifyDataSetChanged();
                                // The strip scrolls to the position after the last picture, then
                                // only the new batch is uploaded. addImgBeans grows later, when
                                // GetUploadImgSuccess receives the server URLs.
                                rcv_tu.scrollToPosition(imglist.size());
                                setImgData();
                            }
                        }
                    });
                } else {
                    PictureUtils.openImage(PfAddUnderlyActivity.this, position, imglist);
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // Removing the same index from imglist and addImgBeans keeps picture i paired with
                // its uploaded bean.
                imglist.remove(position);
                addImgBeans.remove(position);
                pfAddImgAdapter.notifyDataSetChanged();
            }
        });

        callList.add(""); //初始化展示框
        rcv_call.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rcv_call.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pfFgCallAddAdapter = new PfFgCallAddAdapter(callList,this);
        rcv_call.setAdapter(pfFgCallAddAdapter);
        pfFgCallAddAdapter.setOnItemDelClickListener(new PfFgCallAddAdapter.OnItemDelClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // A new blank phone row is added at the end, at index callList.size().
                pfFgCallAddAdapter.addData(callList.size(),"");
            }

            @Override
            public void onItemDelClick(View view, int position) {
                pfFgCallAddAdapter.removeData(position);
            }
        });

        fjList.add(new FilesBean()); //增加按钮
        rcv_fj.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rcv_fj.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pfFjAddAdapter=new PfFjAddAdapter(fjList,this);
        rcv_fj.setAdapter(pfFjAddAdapter);
        pfFjAddAdapter.setOnItemDelClickListener(new PfFjAddAdapter.OnItemDelClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Stores the row that asked, so the chosen file lands in that row when the chooser
                // returns.
                fjposition=position;
                if (CheckPermissionUtils.checkExternalStoragePermission(PfAddUnderlyActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//任意类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, FILE_CODE);
                } else {
                    ToastUtil.showShortToast("请开启权限");
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // The row and the uploaded bean at the same index are removed together. If nine
                // beans remain afterwards, the list had reached ten files with no add row, so one
                // is appended again: ten files, delete one, and the result is nine files plus the
                // add row.
                fjList.remove(position);
                addFjBeans.remove(position);
                if (addFjBeans.size()==9){
                    fjList.add(new FilesBean()); //增加按钮
                }
                pfFjAddAdapter.notifyDataSetChanged();
            }
        });

        // Only the loading modes request the lot. The form is filled later, when
        // GetUnderlyAllSuccess receives the response.
        if ("xg".equals(istype)||"pm".equals(istype)||"bm".equals(istype)){
            /*修改转标的信息*/
            setUndearlyData();
        }
        // pm and bm fix the stage label and make it unclickable. SetReAuctionData derives timesNum
        // from this label. noBean gets the same label, so isXgData does not see a stage change.
        if ("pm".equals(istype)){ //转二拍
            tv_jd.setText("二拍");
            tv_jd.setClickable(false);
            noBean.setTimesNum("二拍");
            tv_title.setText("转二拍");
            // The draft button stays visible only when islotstatus is "1".
            if ("1".equals(islotstatus)){
                tv_zc.setVisibility(View.VISIBLE);
            }else{
                tv_zc.setVisibility(View.GONE);
            }
        }else if ("bm".equals(istype)){  //转变卖
            tv_jd.setText("变卖");
            tv_jd.setClickable(false);
            noBean.setTimesNum("变卖");
            tv_title.setText("转变卖");
            if ("1".equals(islotstatus)){
                tv_zc.setVisibility(View.VISIBLE);
            }else{
                tv_zc.setVisibility(View.GONE);
            }
        }else if ("xg".equals(istype)){ //修改
            tv_jd.setText("");
            tv_jd.setClickable(true);
            noBean.setTimesNum("");
            tv_title.setText("修改标的");
            if ("1".equals(islotstatus)){
                tv_zc.setVisibility(View.VISIBLE);
            }else{
                tv_zc.setVisibility(View.GONE);
            }
        }else{ //新增
            tv_jd.setText("");
            tv_jd.setClickable(true);
            noBean.setTimesNum("");
            tv_title.setText("新增标的");
        }
        // The branch company comes from SpManager. Loading a lot replaces it with the lot's own
        // companyName.
        tv_fzcompany.setText(""+SpManager.getcorpName());

        // Both radio groups are stored as "1" or "0" strings. They are sent as hasPrior and
        // canView, and isTjData compares them against the default "0".
        rg_yx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.pf_addunderly_rbfristyes:
                        hasPrior="1";
                        break;
                    case R.id.pf_addunderly_rbfristno:
                        hasPrior="0";
                        break;
                }
            }
        });

        rg_ky.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.pf_addunderly_rbkyyes:
                        canView="1";
                        break;
                    case R.id.pf_addunderly_rbkyno:
                        canView="0";
                        break;
                }
            }
        });
    }

    @Override
    public PfAddUnderlyContract.Presenter createPresenter() {
        return new PfAddUnderlyPresenter(this);
    }

    @Override
    public PfAddUnderlyContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pfaddunderly_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires RESULT_OK, so backing out of a picker leaves the fields unchanged.
        if (requestCode==ADDRESSCODE&&resultCode==RESULT_OK){
            tv_address.setText(data.getStringExtra("addressname"));
            // pcid is a comma-separated pair: "11,1101" gives provinceId "11" and cityId "1101". A
            // missing or empty pcid keeps the previous ids, but the address label still changes.
            String pcid=data.getStringExtra("pcid");
            if (pcid!=null&&!"".equals(pcid)){
                String[] ss=pcid.split(",");
                if (ss!=null&&ss.length>0){
                    provinceId=ss[0];
                    cityId=ss[1];
                }
            }
        }else if (requestCode==SELECT_COURT&&resultCode==RESULT_OK){
            tv_court.setText(data.getStringExtra("courtname"));
            courtId=data.getStringExtra("courtid");
        }else if (requestCode==JS_CODE&&resultCode==RESULT_OK){
            // Each text editor returns its content. The label shows only the marker 已填写 when there
            // is content, and isNullData checks the stored strings rather than the labels.
            bdjs=data.getStringExtra("bdjs");
            if (bdjs!=null&&!"".equals(bdjs)){
                tv_underlyjs.setText("已填写");
            }else{
                tv_underlyjs.setText("");
            }
        }else if (requestCode==TS_CODE&&resultCode==RESULT_OK){
            zyts=data.getStringExtra("zyts");
            if (zyts!=null&&!"".equals(zyts)){
                tv_ts.setText("已填写");
            }else{
                tv_ts.setText("");
            }
        }else if (requestCode==XZ_CODE&&resultCode==RESULT_OK){
            jpxz=data.getStringExtra("jpxz");
            if (jpxz!=null&&!"".equals(jpxz)){
                tv_xz.setText("已填写");
            }else{
                tv_xz.setText("");
            }
        }else if (requestCode==TYPE_CODE&&resultCode==RESULT_OK){
            // The label is the first-level name, a dash, then the sub-type name, the same form
            // isXgData rebuilds from the snapshot. Only the two ids are submitted.
            String typename=data.getStringExtra("typename");
            String typeid=data.getStringExtra("typeid");
            String typeonename=data.getStringExtra("typeonename");
            String typeoneid=data.getStringExtra("typeoneid");
            tv_type.setText(typeonename+"-"+typename);
            standardType=typeoneid;
            secondaryType=typeid;
        }else if (requestCode==FILE_CODE&&resultCode==RESULT_OK){
            // WjFileUtils.getPath turns the chosen URI into a file path. A null or empty path
            // stops here with a toast and leaves the add row as it was.
            String s= WjFileUtils.getPath(this,data.getData());
            if (s==null||"".equals(s)){
                ToastUtil.showShortToast("文件损坏或已删除，请检查文件。");
                return;
            }
            String filename=StringUtils.getFileNameWithSuffix(s);

            // Fills the row that opened the chooser, normally the trailing add row. A fresh add
            // row is then appended while fewer than ten rows exist: three files plus a filled add
            // row grows to five rows. The row shows before the upload ends, and OnError removes it
            // if the upload fails.
            fjList.get(fjposition).setName(filename);
            fjList.get(fjposition).setPath(s);
            if (fjList.size()<10){
                fjList.add(fjList.size(),new FilesBean()); //增加按钮
            }
            pfFjAddAdapter.notifyDataSetChanged();
            // setFjData reads fj_path, so the assignment has to come first.
            fj_path=s;
            setFjData();
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon here and the hardware back key in onKeyDown follow the same rules.
        switch (v.getId()){
            case R.id.base_back_title_ivback:
            // For a new lot, the dialog appears only when isTjData finds something entered. In the
            // other modes it appears only when isXgData reports a difference from the loaded
            // snapshot.
            if ("add".equals(istype)) {
                if (isTjData()) {
                    AlertDialog.Builder builder    = new AlertDialog.Builder(this);
                    builder.setMessage("您有内容未保存，是否确认后退");
                    // 确定
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    // 取消
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else{
                    finish();
                }
            }else{
                if (isXgData()){
                    finish();
                }else{
                    AlertDialog.Builder builder    = new AlertDialog.Builder(this);
                    builder.setMessage("您有内容未保存，是否确认后退");
                    // 确定
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    // 取消
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }
                break;
            case R.id.pf_addunderly_msg_rltitle:
                // The section toggles itself, and the label is then refreshed from its new state.
                um_msg.toggleExpand();
                setTIData(um_msg.isExpand(),tv_msg);
                break;
            case R.id.pf_addunderly_js_rltitle:
                um_js.toggleExpand();
                setTIData(um_js.isExpand(),tv_js);
                // The screen scrolls only when the section opens, bringing its top into view.
                if (um_js.isExpand()){
                    slv.smoothScrollTo(0,um_js.getTop());
                }
                break;
            case R.id.pf_addunderly_pfmsg_rltitle:
                // Visibility switches between VISIBLE and GONE. Opening the block scrolls to the
                // bottom of its title row. An INVISIBLE block matches neither branch and is left
                // alone.
                if (li_pfmsg.getVisibility()==View.VISIBLE){
                    setTIData(false,tv_pfmsg);
                    li_pfmsg.setVisibility(View.GONE);
                }else if (li_pfmsg.getVisibility()==View.GONE){
                    setTIData(true,tv_pfmsg);
                    li_pfmsg.setVisibility(View.VISIBLE);
                    slv.smoothScrollTo(0,rl_pfmsg.getBottom());
                }
                break;
            case R.id.pf_addunderly_zl_rltitle:
                if (li_zl.getVisibility()==View.VISIBLE){
                    setTIData(false,tv_zl);
                    li_zl.setVisibility(View.GONE);
                }else if (li_zl.getVisibility()==View.GONE){
                    setTIData(true,tv_zl);
                    li_zl.setVisibility(View.VISIBLE);
                    slv.smoothScrollTo(0,rl_zl.getBottom());
                }
                break;
            case R.id.pf_addunderly_msg_tvjd: // 阶段
                // The stage picker also updates timesNum. The platform picker only sets the label
                // text.
                setDropData(DataUtils.getPfjdList(),tv_jd,"jd");
                break;
            case R.id.pf_addunderly_msg_tvpt: // 拍卖平台
                setDropData(DataUtils.getPfptList(),tv_pt,"pt");
                break;
            case R.id.pf_addunderly_msg_tvstarttime: //开拍时间
                // The six flags select year, month, day, hour, minute and second. The start time
                // uses everything down to minutes; the commission date uses only the date.
                boolean[] zs ={true,true,true,true,true,false};
                setDropTimeData(tv_starttime,zs,"start");
                break;
            case R.id.pf_addunderly_msg_tvwttime: //委托日期
                boolean[] zs2 ={true,true,true,false,false,false};
                setDropTimeData(tv_wttime,zs2,"wt");
                break;
            case R.id.pf_addunderly_js_tvjs: //标的介绍
                // The current text is passed as content so the editor opens with it. The answer
                // comes back under JS_CODE, XZ_CODE or TS_CODE.
                startActivityForResult(new Intent(this, EditTextWebActivity.class).putExtra("type","js").putExtra("content",bdjs),JS_CODE);
                break;
            case R.id.pf_addunderly_js_tvsz: //竞价须知
                startActivityForResult(new Intent(this, EditTextWebActivity.class).putExtra("type","xz").putExtra("content",jpxz),XZ_CODE);
                break;
            case R.id.pf_addunderly_js_tvts: //注意事项
                startActivityForResult(new Intent(this, EditTextWebActivity.class).putExtra("type","ts").putExtra("content",zyts),TS_CODE);
                break;
            case R.id.pf_addunderly_msg_tvaddress: //所在地
                startActivityForResult(new Intent(PfAddUnderlyActivity.this, PfAddressActivity.class),ADDRESSCODE);
                break;
            case R.id.pf_addunderly_msg_tvtype: //标的类型
                startActivityForResult(new Intent(PfAddUnderlyActivity.this, PfAddUnderlyTypeActivity.class),TYPE_CODE);
                break;
            case R.id.pf_addunderly_zl_tvcourt: //法院名称
                startActivityForResult(new Intent(PfAddUnderlyActivity.this, PfSelectCourtActivity.class),SELECT_COURT);
                break;
            case R.id.pf_addunderly_zl_btnsp: //视频资料
                // Once a video is uploaded or loaded, the button reads 删除. Clicking it then clears
                // addVideoBeans, which removes the video from the next submission, and resets the
                // label and button text.
                if ("删除".equals(btn_sp.getText().toString())){
                    btn_sp.setText("点击上传");
                    tv_sp.setText("");
                    addVideoBeans.clear();
                }else{
                    //选视频
                    PictureUtils.createVideo(this, videolist, new PictureUtils.OnPictureSelectorResultListener() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            videolist = list;
                            // A content: URI is replaced by a file path, taken from getRealPath
                            // when available and otherwise from WjFileUtils.uriToPath, because
                            // setVideoData opens each path as a File.
                            String pathSafe = videolist.get(0).getPath();
                            if (pathSafe.startsWith("content:")) {
                                String realPath =  !TextUtils.isEmpty(videolist.get(0).getRealPath()) ? videolist.get(0).getRealPath() :
                                        WjFileUtils.uriToPath(PfAddUnderlyActivity.this, pathSafe);
                                videolist.get(0).setPath(realPath);
                            }
                            if (videolist.size()>0){
                                tv_sp.setText(videolist.get(0).getPath());
                            }
                            // The whole selection is uploaded. GetUploadVideoSuccess appends the
                            // returned URLs and switches the button to 删除.
                            setVideoData();
                        }
                    });
                }
                break;
            case R.id.pf_addunderly_tvyes: //完成
                // Each picture's cut path is copied into its bean's remark. This happens only when
                // the bean count equals the shown count, so index i refers to the same picture in
                // both lists. While an upload is still pending the counts differ and the remarks
                // are left unchanged.
                if (pfAddImgAdapter.getData()!=null&&pfAddImgAdapter.getData().size()>0){
                    if (addImgBeans.size()==pfAddImgAdapter.getData().size()){
                        for (int i = 0; i < pfAddImgAdapter.getData().size(); i++) {
                            addImgBeans.get(i).setRemark(pfAddImgAdapter.getData().get(i).getCutPath());
                        }
                    }
                }
                // iszory tells GetPfLotCheckSuccess which save to run once the server check
                // returns.
                iszory="yes";
                setLotCheckData();
                break;
            case R.id.pf_addunderly_tvzc: //暂存
                if (pfAddImgAdapter.getData()!=null&&pfAddImgAdapter.getData().size()>0){
                    if (addImgBeans.size()==pfAddImgAdapter.getData().size()){
                        for (int i = 0; i < pfAddImgAdapter.getData().size(); i++) {
                            addImgBeans.get(i).setRemark(pfAddImgAdapter.getData().get(i).getCutPath());
                        }
                    }
                }
                /*判断是否关联*/
                if ("bm".equals(istype)||"pm".equals(istype)){
                    // Re-auction modes save a draft without asking, even when the lot is linked to
                    // a notice.
                    iszory="zc";
                    setLotCheckData();
                }else{
                    // For a lot linked to a notice, the draft proceeds only after the user
                    // confirms. Cancelling sends nothing and leaves iszory unchanged.
                    if (isgl){
                        AlertDialog.Builder builder    = new AlertDialog.Builder(this);
                        builder.setMessage("该标的已有公告关联，点击暂存将解除关联");
                        // 确定
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                iszory="zc";
                                setLotCheckData();
                                dialog.dismiss();

                            }
                        });
                        // 取消
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }else{
                        iszory="zc";
                        setLotCheckData();
                    }
                }
                break;

        }
    }

    /*设置下拉选项（阶段，平台）*/
    private void setDropData(List<String> mlist, TextView tv, String istv){
        // options1 is the picked index in mlist. For the stage picker, timesNum becomes that index
        // plus one, so picking the second entry gives "2".
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = mlist.get(options1);
                tv.setText(tx);
                if ("jd".equals(istv)){
                    timesNum=String.valueOf(options1+1);
                }
            }
        });
        // The picker opens on the first entry and cannot be dismissed by tapping outside it. Both
        // buttons use the font_c1 colour.
        builder.setOutSideCancelable(false);
        builder.setSelectOptions(0);
        builder.setCancelColor(getResources().getColor(R.color.font_c1));
        builder.setSubmitColor(getResources().getColor(R.color.font_c1));
        OptionsPickerView pvOptions = builder.build();
        pvOptions.show();
        pvOptions.setPicker(mlist);
    }

    /*设置日期*/
    private void setDropTimeData(TextView tvtime,boolean[] zs,String type){
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // "start" formats with DateUtil.formatyDatetime and every other type with
                // formatDateftime. The submit methods later append ":00" to a non-empty start
                // time.
                if ("start".equals(type)){
                    tvtime.setText(DateUtil.formatyDatetime(date));
                }else{
                    tvtime.setText(DateUtil.formatDateftime(date));
                }

            }
        });
        // Turning cycling off stops the wheels from wrapping around from their last value to their
        // first.
        builder.isCyclic(false);
        builder.setType(zs);
        builder.setCancelColor(getResources().getColor(R.color.font_c1));
        builder.setSubmitColor(getResources().getColor(R.color.font_c1));
        builder.build().show();
    }

    /*设置展开收起状态*/
    private void setTIData(Boolean is,TextView tv){
        // true gives 收起 with the icon_underly_k drawable on the right; false gives 展开 with
        // icon_underly_g. The Boolean is unboxed here, so every caller passes either isExpand() or
        // a literal.
        if (is){
            tv.setText("收起");
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_underly_k),null);
            tv.setCompoundDrawablePadding(5);
        }else{
            tv.setText("展开");
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_underly_g),null);
            tv.setCompoundDrawablePadding(5);
        }
    }

    /*获取标的详情*/
    private void setUndearlyData(){
        // The presenter fetches the lot by id, and the answer comes back through
        // GetUnderlyAllSuccess.
        getPresenter().GetUnderlyAllSuccess(id,true,true);
    }

    /*提交视频接口数据*/
    private void setVideoData(){
        // Builds one multipart part per selected video, each typed multipart/form-data. Each key
        // is file";filename="<name>, meant to sit inside the quoted field name of a part header
        // and supply both the field name and the file name. Two videos with the same file name
        // produce the same key, and the later one replaces the earlier in the HashMap.
        Map<String, RequestBody> map = new HashMap();
        for (int i=0;i<videolist.size();i++){
            File file = new File(videolist.get(i).getPath());
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file\";filename=\"" + file.getName(), image);
        }
        // The returned URLs arrive in GetUploadVideoSuccess.
        getPresenter().GetUploadVideoSuccess(map,true,true);
    }

    /*提交图片数据*/
    private void setImgData(){
        Map<String, RequestBody> map = new HashMap();
        // Only imgs, the latest batch, is uploaded. PictureUtils.getFilePath chooses the local
        // file for each item, and the same file-name key scheme as the video upload is used.
        for (int i=0;i<imgs.size();i++){
            String imgpath=PictureUtils.getFilePath(imgs.get(i));
            File file = new File(imgpath);
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file\";filename=\"" + file.getName(), image);
        }
        // Response URLs are appended in GetUploadImgSuccess. A failure reaches OnError with the
        // status "img".
        getPresenter().GetUploadImgSuccess(map,true,true);
    }

    /*提交附件数据*/
    private void setFjData(){
        Map<String, RequestBody> map = new HashMap();
        // Sends the single file at fj_path. If the path is empty, the request still goes out with
        // an empty map.
        if (!"".equals(fj_path)){
            File file = new File(fj_path);
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file\";filename=\"" + file.getName(), image);
        }
        getPresenter().GetUploadFjSuccess(map,true,true);
    }

    /*提交标的接口数据*/
    private void setAddUnderlyData(String islotstatus){
        // LinkedHashMap keeps keys in the order they are put, so the JSON fields follow this
        // listing. The name is the only field required here; everything else, for drafts too, is
        // sent as currently shown, empty strings included.
        Map<String, Object> map    = new LinkedHashMap<>();
        if (!StringUtils.isEmpty(et_name.getText().toString())){
            map.put("lotStatus",islotstatus); //10：暂存 20：完成
            map.put("courtId",courtId); //法院id
            map.put("name",et_name.getText().toString()); //标的物名称
            map.put("timesNum",timesNum); //阶段 1 一拍 2二拍 3变卖
            map.put("standardType",standardType); //标的物大类
            map.put("secondaryType",secondaryType); //标的物小类
            map.put("provinceId",provinceId); //省id
            map.put("cityId",cityId); //市id
            map.put("startPrice",et_startprice.getText().toString()); //起拍价
            map.put("assessPrice",et_pgprice.getText().toString()); //评估价
            // A non-empty start time gets ":00" appended, so a value ending in "14:30" is sent
            // ending in "14:30:00". An empty start time is sent as an empty string.
            if (!"".equals(tv_starttime.getText().toString())){
                map.put("startTime",tv_starttime.getText().toString()+":00");
            }else{
                map.put("startTime",tv_starttime.getText().toString()); //时间
            }
            map.put("canView",canView); //是否联系我查看标的 1是0否
            map.put("platform",tv_pt.getText().toString()); //平台
            map.put("companyName",SpManager.getcorpName()); //公司名称
            map.put("commissionDate",tv_wttime.getText().toString()); //委托日期
            map.put("linkman",et_linkman.getText().toString()); //联系人
            map.put("linkPhoneNumber",et_call.getText().toString()); //联系人电话
            map.put("hasPrior",hasPrior); //是否有优先购买人 1是0否
            // Judge phones are joined from the adapter's rows, skipping blank rows and ending each
            // number with a comma. Rows "138", "", "139" give "138,139,", which isFgCall later
            // splits back into two numbers.
            if (pfFgCallAddAdapter.getData()!=null){
                String courtPhones="";
                for (int i=0;i<pfFgCallAddAdapter.getData().size();i++){
                    if (!"".equals(pfFgCallAddAdapter.getData().get(i))){
                        String ss=pfFgCallAddAdapter.getData().get(i)+",";
                        courtPhones=courtPhones+ss;
                    }
                }
                map.put("courtPhoneNumber",courtPhones); //法官电话
            }
            map.put("courtName",tv_court.getText().toString()); //法院名称
            // These lists hold the server URL beans gathered by the upload callbacks, not local
            // files.
            map.put("picture", addImgBeans); //图片
            map.put("video", addVideoBeans); //视频
            map.put("annexe", addFjBeans); //附件
            map.put("describe", bdjs); //标的介绍
            map.put("guidance", jpxz); //竞价须知
            map.put("attention", zyts); //重要注意事项
            // The map is serialised by JsonUtil, passed to f.b, and posted with
            // ApplicationUtil.JSON as the body type. Success returns in GetAddUnderlySuccess.
            String json = JsonUtil.parseMapToJson(map);
            f.b("===" + json);
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
            getPresenter().GetAddUnderlySuccess(body,true,true);
        }else{
            // An empty name stops the request here for both drafts and final saves.
            ToastUtil.showShortToast("标的名称不能为空");
        }
    }

    /*提交转拍标的接口数据*/
    private void SetReAuctionData(String islotstatus){
        // Sends the same fields as the add request, except timesNum, which comes from the stage
        // label: "二拍" sends "2", "变卖" sends "3", and any other label leaves timesNum out of the
        // request.
        Map<String, Object> map    = new LinkedHashMap<>();
        if (!StringUtils.isEmpty(et_name.getText().toString())){
            map.put("lotStatus",islotstatus); //10：暂存 20：完成
            map.put("courtId",courtId); //法院id
            map.put("name",et_name.getText().toString()); //标的物名称
            if ("二拍".equals(tv_jd.getText().toString())){
                map.put("timesNum","2");
            }else if ("变卖".equals(tv_jd.getText().toString())){
                map.put("timesNum","3");
            }
            map.put("standardType",standardType); //标的物大类
            map.put("secondaryType",secondaryType); //标的物小类
            map.put("provinceId",provinceId); //省id
            map.put("cityId",cityId); //市id
            map.put("startPrice",et_startprice.getText().toString()); //起拍价
            map.put("canView",canView); //是否能看样
            map.put("assessPrice",et_pgprice.getText().toString()); //评估价
            if (!"".equals(tv_starttime.getText().toString())){
                map.put("startTime",tv_starttime.getText().toString()+":00"); //开拍时间
            }else{
                map.put("startTime",tv_starttime.getText().toString()); //开拍时间
            }
            map.put("platform",tv_pt.getText().toString()); //平台
            map.put("companyName",SpManager.getcorpName()); //公司名称
            map.put("commissionDate",tv_wttime.getText().toString()); //委托日期
            map.put("linkman",et_linkman.getText().toString()); //联系人
            map.put("linkPhoneNumber",et_call.getText().toString()); //联系人电话
            map.put("hasPrior",hasPrior); //是否有优先购买人
            if (pfFgCallAddAdapter.getData()!=null){
                String courtPhones="";
                for (int i=0;i<pfFgCallAddAdapter.getData().size();i++){
                    if (!"".equals(pfFgCallAddAdapter.getData().get(i))){
                        String ss=pfFgCallAddAdapter.getData().get(i)+",";
                        courtPhones=courtPhones+ss;
                    }
                }
                map.put("courtPhoneNumber",courtPhones); //法官电话
            }
            map.put("courtName",tv_court.getText().toString()); //法院
            map.put("picture", addImgBeans); //图片
            map.put("video", addVideoBeans); //视频
            map.put("annexe", addFjBeans); //附件
            map.put("describe", bdjs); //标的介绍
            map.put("guidance", jpxz); //竞价须知
            map.put("attention", zyts); //重要注意事项
            String json = JsonUtil.parseMapToJson(map);
            f.b("===" + json);
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
            // On success, GetReAuctionSuccess hands the response back to the caller as dataid.
            getPresenter().GetReAuctionSuccess(body,true,true);
        }else{
            ToastUtil.showShortToast("标的名称不能为空");
        }

    }
    /*提交修改标的接口数据*/
    private void setPutUnderlyData(String islotstatus){
        // Modify request: the add request's fields plus the lot id from the launching intent.
        // timesNum comes from the stage picker or from the loaded lot.
        Map<String, Object> map    = new LinkedHashMap<>();
        if (!StringUtils.isEmpty(et_name.getText().toString())){
            map.put("lotStatus",islotstatus); //10：暂存 20：完成
            map.put("id",id); //标的id
            map.put("courtId",courtId); //法院id
            map.put("name",et_name.getText().toString()); //标的物名称
            map.put("timesNum",timesNum); //阶段 1 一拍 2二拍 3变卖
            map.put("standardType",standardType); //标的物大类
            map.put("secondaryType",secondaryType); //标的物小类
            map.put("provinceId",provinceId); //省id
            map.put("cityId",cityId); //市id
            map.put("startPrice",et_startprice.getText().toString()); //起拍价
            map.put("canView",canView); //是否能看样
            map.put("assessPrice",et_pgprice.getText().toString()); //评估价
            if (!"".equals(tv_starttime.getText().toString())){
                map.put("startTime",tv_starttime.getText().toString()+":00"); //开拍时间
            }else{
                map.put("startTime",tv_starttime.getText().toString()); //开拍时间
            }
            map.put("platform",tv_pt.getText().toString()); //平台
            map.put("companyName",SpManager.getcorpName()); //公司名称
            map.put("commissionDate",tv_wttime.getText().toString()); //委托日期
            map.put("linkman",et_linkman.getText().toString()); //联系人
            map.put("linkPhoneNumber",et_call.getText().toString()); //联系人电话
            map.put("hasPrior",hasPrior); //是否有优先购买人
            if (pfFgCallAddAdapter.getData()!=null){
                String courtPhones="";
                for (int i=0;i<pfFgCallAddAdapter.getData().size();i++){
                    if (!"".equals(pfFgCallAddAdapter.getData().get(i))){
                        String ss=pfFgCallAddAdapter.getData().get(i)+",";
                        courtPhones=courtPhones+ss;
                    }
                }
                map.put("courtPhoneNumber",courtPhones); //法官电话
            }
            map.put("courtName",tv_court.getText().toString()); //法院
            map.put("picture", addImgBeans); //图片
            map.put("video", addVideoBeans); //视频
            map.put("annexe", addFjBeans); //附件
            map.put("describe", bdjs); //标的介绍
            map.put("guidance", jpxz); //竞价须知
            map.put("attention", zyts); //重要注意事项
            String json = JsonUtil.parseMapToJson(map);
            f.b("===" + json);
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
            // On success, GetPutUnderlySuccess closes the screen with RESULT_OK.
            getPresenter().GetPutUnderlySuccess(body,true,true);
        }else{
            ToastUtil.showShortToast("标的名称不能为空");
        }

    }

    /*提交标的检测*/
    private void setLotCheckData(){
        // The server check sends only the non-empty fields among attention, describe, guidance,
        // linkman and name, so an empty form posts an empty JSON object. GetPfLotCheckSuccess
        // receives the answer and runs the save chosen by iszory.
        Map<String, Object> map    = new LinkedHashMap<>();
        if (!"".equals(zyts)){
            map.put("attention", zyts); //重要注意事项
        }
        if (!"".equals(bdjs)){
            map.put("describe", bdjs); //标的介绍
        }
        if (!"".equals(jpxz)){
            map.put("guidance", jpxz); //竞价须知
        }
        if (!"".equals(et_linkman.getText().toString())){
            map.put("linkman",et_linkman.getText().toString()); //联系人
        }
        if (!StringUtils.isEmpty(et_name.getText().toString())){
            map.put("name",et_name.getText().toString()); //标的物名称
        }
        String json = JsonUtil.parseMapToJson(map);
        f.b("===" + json);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetPfLotCheckSuccess(body,true,true);
    }

    /*点击完成*/
    private void setYesData(){
        // Full validation runs first. lotStatus "20" then goes out with the request that matches
        // istype: xg modifies, pm and bm re-auction, and any other value adds.
        if (isNullData()){
            if ("xg".equals(istype)){
                if (isNullData()){
                    setPutUnderlyData("20");
                }
            }else  {
                if ("pm".equals(istype)||"bm".equals(istype)){
                    if (isNullData()){
                        SetReAuctionData("20");
                    }
                }else{
                    if (isNullData()){
                        setAddUnderlyData("20");
                    }
                }
            }
        }
    }
    /*点击暂存*/
    private void setZcData(){
        // Drafts skip isNullData and send lotStatus "10". Each request method still refuses an
        // empty name.
        if ("xg".equals(istype)){
            setPutUnderlyData("10");
        }else  {
            if ("pm".equals(istype)||"bm".equals(istype)){
                SetReAuctionData("10");
            }else{
                setAddUnderlyData("10");
            }
        }
    }

    /*判断是否提交*/
    private Boolean isNullData(){
        // Checks run in form order and stop at the first gap, so each attempt shows at most one
        // toast. The result is true only when every listed field is filled, at least one picture
        // bean exists and the phone adapter's IsData() is true.
        if (!"".equals(tv_jd.getText().toString())){
            if (!"".equals(tv_type.getText().toString())){
                if (!"".equals(tv_address.getText().toString())){
                    if (!"".equals(et_startprice.getText().toString())){
                        if (!"".equals(et_pgprice.getText().toString())){
                            if (!"".equals(tv_starttime.getText().toString())){
                                if (!"".equals(tv_pt.getText().toString())){
                                    if (!"".equals(tv_wttime.getText().toString())){
                                        if (!StringUtils.isEmpty(et_linkman.getText().toString())){
                                            if (!"".equals(et_call.getText().toString())){
                                                if (addImgBeans.size()>0){
                                                    if (pfFgCallAddAdapter.IsData()){
                                                        if (!"".equals(tv_court.getText().toString())){
                                                            if (!"".equals(bdjs)){ //标的介绍
                                                                if (!"".equals(zyts)){ //注意事项
                                                                    if (!"".equals(jpxz)){
                                                                        if (!"".equals(canView)){
                                                                            if (!"".equals(hasPrior)){
                                                                                return true;
                                                                            }else{
                                                                                ToastUtil.showShortToast("请选择是否有优先购买人");
                                                                            }
                                                                        }else{
                                                                            ToastUtil.showShortToast("请选择是否可看样");
                                                                        }
                                                                    }else{
                                                                        ToastUtil.showShortToast("竞买须知不能为空");
                                                                    }
                                                                }else{
                                                                    ToastUtil.showShortToast("重要提示不能为空");
                                                                }
                                                            }else{
                                                                ToastUtil.showShortToast("标的介绍不能为空");
                                                            }
                                                        }else{
                                                            ToastUtil.showShortToast("所属法院不能为空");
                                                        }
                                                    }else{
                                                        ToastUtil.showShortToast("法官手机号不能为空");
                                                    }
                                                }else{
                                                    ToastUtil.showShortToast("图片不能为空");
                                                }
                                            }else{
                                                ToastUtil.showShortToast("联系人电话不能为空");
                                            }
                                        }else{
                                            ToastUtil.showShortToast("联系人姓名不能为空");
                                        }
                                    }else{
                                        ToastUtil.showShortToast("委托日期不能为空");
                                    }
                                }else{
                                    ToastUtil.showShortToast("拍卖平台不能为空");
                                }
                            }else{
                                ToastUtil.showShortToast("开拍时间不能为空");
                            }
                        }else{
                            ToastUtil.showShortToast("评估价不能为空");
                        }
                    }else{
                        ToastUtil.showShortToast("起拍价不能为空");
                    }
                }else{
                    ToastUtil.showShortToast("所在地不能为空");
                }
            }else{
                ToastUtil.showShortToast("所属分类不能为空");
            }
        }else{
            ToastUtil.showShortToast("拍卖阶段不能为空");
        }
        return false;
    }

    /*判断是否有填写内容*/
    private Boolean isTjData(){
        // For new lots: returns true as soon as anything differs from the fresh form. That means
        // non-empty text, a radio set away from "0", phone data reported by the adapter, saved
        // rich text, or any uploaded picture or video bean.
        if (!"".equals(et_name.getText().toString())||!"".equals(tv_jd.getText().toString())||!"".equals(tv_type.getText().toString())
                ||!"".equals(tv_address.getText().toString())||!"".equals(et_startprice.getText().toString())||!"".equals(et_pgprice.getText().toString())
                ||!"".equals(tv_starttime.getText().toString())||!"".equals(tv_pt.getText().toString())||!"".equals(tv_wttime.getText().toString())
                ||!"0".equals(hasPrior)||!StringUtils.isEmpty(et_linkman.getText().toString())||!"".equals(et_call.getText().toString())
                ||!"0".equals(canView)||pfFgCallAddAdapter.getIsData()||!"".equals(tv_court.getText().toString())||!"".equals(bdjs)
                ||!"".equals(zyts)||!"".equals(jpxz)||addImgBeans.size()>0||addVideoBeans.size()>0){
            return true;
        }
        return false;
    }


    /*判断是否修改*/
    private Boolean isXgData(){
        // Returns true only when nothing has changed since the lot was loaded. The type label is
        // first rebuilt from the snapshot as category name, dash, sub-type name, the way tv_type
        // shows it, or as "" when both parts are empty.
        if (noBean!=null){
            if ("".equals(noBean.getStandardType())&&"".equals(noBean.getSecondaryName())){
                noBean.setStTName("");
            }else{
                noBean.setStTName(noBean.getStandardType()+"-"+noBean.getSecondaryName());
            }

            // A null snapshot name means no lot has been loaded, which counts as a change, so
            // leaving will ask first.
            if (noBean.getName()!=null){
                // Each field is compared as the text its widget shows. The address is the province
                // name and city name joined with no separator. The video is compared with tv_sp's
                // text, so picking a new video, which shows its local path, counts as a change.
                if (noBean.getName().equals(et_name.getText().toString())
                        &&noBean.getTimesNum().equals(tv_jd.getText().toString())
                        &&noBean.getStTName().equals(tv_type.getText().toString())
                        &&(noBean.getProvinceName()+noBean.getCityName()).equals(tv_address.getText().toString())
                        &&noBean.getStartPrice().equals(et_startprice.getText().toString())
                        &&noBean.getAssessPrice().equals(et_pgprice.getText().toString())
                        &&noBean.getStartTime().equals(tv_starttime.getText().toString())
                        &&noBean.getPlatform().equals(tv_pt.getText().toString())
                        &&noBean.getCommissionDate().equals(tv_wttime.getText().toString())
                        &&noBean.getLinkman().equals(et_linkman.getText().toString())
                        &&noBean.getLinkPhoneNumber().equals(et_call.getText().toString())
                        &&noBean.getCourtName().equals(tv_court.getText().toString())
                        &&noBean.getDescribe().equals(bdjs)
                        &&noBean.getAttention().equals(zyts)
                        &&noBean.getGuidance().equals(jpxz)
                        &&noBean.getCanView().equals(canView)
                        &&isFgCall()
                        &&noBean.getHasPrior().equals(hasPrior)
                        &&noBean.getVideopath().equals(tv_sp.getText().toString())){
                    // Pictures are compared by position. The counts must match first, then each
                    // URL, then each remark when both sides have one. For example, three pictures
                    // loaded and one deleted gives sizes 3 and 2, which counts as changed.
                    if (noBean.getPicture()!=null&&noBean.getPicture().size()>0){
                        if (noBean.getPicture().size()!=addImgBeans.size()){
                            return false;
                        }else{
                            for (int i = 0; i < noBean.getPicture().size(); i++) {
                                if (!noBean.getPicture().get(i).getUrl().equals(addImgBeans.get(i).getUrl())){
                                    return false;
                                }else{
                                    if (noBean.getPicture().get(i).getRemark()!=null&&addImgBeans.get(i).getRemark()!=null){
                                        if (!noBean.getPicture().get(i).getRemark().equals(addImgBeans.get(i).getRemark())){
                                            return false;
                                        }
                                    }
                                }

                            }
                            return true;
                        }
                    }else{
                        // When the lot had no pictures, any uploaded picture counts as a change.
                        if (addImgBeans.size()>0){
                            return false;
                        }else{
                            return true;
                        }
                    }
                }else{
                    return false;
                }

            }else{
                return false;
            }
        }
        return false;
    }

    /*判断法官电话是否修改*/
    private Boolean isFgCall(){
        // The stored phones are split on commas. String.split drops trailing empty parts, so
        // "138,139," gives two numbers, which are compared in order with callList. A lot without
        // stored phones passes this check.
        if (noBean.getCourtPhoneNumber()!=null&&!"".equals(noBean.getCourtPhoneNumber())){
            String[] ss=noBean.getCourtPhoneNumber().split(",");
            if (callList!=null&&callList.size()>0){
                // The lengths must match before the numbers are compared position by position.
                if (callList.size()==ss.length){
                    for (int i = 0; i < callList.size(); i++) {
                        if (!ss[i].equals(callList.get(i))){
                            return false;
                        }
                    }
                    return true;
                }else{
                    return false;
                }

            }else{
                return false;
            }
        }
        return true;
    }


    @Override
    public void GetAddUnderlySuccess(Object object) {
        // Posts "pfrefresh" on the default EventBus so subscribers can reload, then closes the
        // screen.
        EventBus.getDefault().post(new MessageEvent("pfrefresh"));
        finish();
    }

    @Override
    public void GetUnderlyAllSuccess(PfPutUnderlyBean bean) {
        // Fills both the form and noBean from the loaded lot; a null bean leaves the form empty.
        // Most snapshot strings become "" when the server sends null, so isXgData can call equals
        // on them. courtId, name and the province and city ids are copied as they are.
        if (bean!=null){
            if (bean.getNoticeId()!=null){
                noBean.setNoticeId(bean.getNoticeId());
            }else{
                noBean.setNoticeId("");
            }
            if (bean.getDescribe()!=null){
                noBean.setDescribe(bean.getDescribe());
            }else{
                noBean.setDescribe("");
            }
            if (bean.getAttention()!=null){
                noBean.setAttention(bean.getAttention());
            }else{
                noBean.setAttention("");
            }
            if (bean.getAttention()!=null){
                noBean.setAttention(bean.getAttention());
            }else{
                noBean.setAttention("");
            }
            if (bean.getGuidance()!=null){
                noBean.setGuidance(bean.getGuidance());
            }else{
                noBean.setGuidance("");
            }
            if (bean.getProvinceName()!=null){
                noBean.setProvinceName(bean.getProvinceName());
            }else{
                noBean.setProvinceName("");
            }
            noBean.setCourtId(bean.getCourtId());
            noBean.setName(bean.getName());
            if (bean.getCityName()!=null){
                noBean.setCityName(bean.getCityName());
            }else{
                noBean.setCityName("");
            }

            noBean.setProvinceId(bean.getProvinceId());
            noBean.setCityId(bean.getCityId());
            if (bean.getSecondaryName()!=null){
                noBean.setSecondaryName(bean.getSecondaryName());
            }else{
                noBean.setSecondaryName("");
            }
            // A non-empty noticeId marks the lot as linked, so the draft button asks before saving
            // in the new-lot and modify modes.
            if (bean.getNoticeId()!=null&&!"".equals(bean.getNoticeId())){
                isgl=true;
            }else{
                isgl=false;
            }
            // Re-auction modes reset canView to "0". Other modes take "1" or "0" from the lot and
            // use "0" when the value is empty. Any other value leaves both the field and the radio
            // selection as they were.
            if ("pm".equals(istype)||"bm".equals(istype)){
                canView="0";
                noBean.setCanView("0");
                rb_kyno.setChecked(true);
            }else{
                /*只有新增或修改可以选择看样*/
                if (bean.getCanView()!=null&&!"".equals(bean.getCanView())){
                    if ("1".equals(bean.getCanView())){
                        noBean.setCanView("1");
                        canView="1";
                        rb_kyyes.setChecked(true);
                    }else if ("0".equals(bean.getCanView())){
                        noBean.setCanView("0");
                        canView="0";
                        rb_kyno.setChecked(true);
                    }
                }else{
                    noBean.setCanView("0");
                    canView="0";
                    rb_kyno.setChecked(true);
                }
            }


            if (bean.getHasPrior()!=null&&!"".equals(bean.getHasPrior())){
                if ("1".equals(bean.getHasPrior())){
                    noBean.setHasPrior("1");
                    hasPrior="1";
                    rb_yxyes.setChecked(true);
                }else if ("0".equals(bean.getHasPrior())){
                    noBean.setHasPrior("0");
                    hasPrior="0";
                    rb_yxno.setChecked(true);
                }
            }else{
                noBean.setHasPrior("0");
                hasPrior="0";
                rb_yxno.setChecked(true);
            }

            // The rich text goes into the strings sent on save; the label shows only 已填写.
            if (bean.getDescribe()!=null&&!"".equals(bean.getDescribe())){
                tv_underlyjs.setText("已填写");
                bdjs=bean.getDescribe();
            }else{
                tv_underlyjs.setText("");
                bdjs="";
            }

            if (bean.getAttention()!=null&&!"".equals(bean.getAttention())){
                tv_ts.setText("已填写");
                zyts=bean.getAttention();
            }else{
                tv_ts.setText("");
                zyts="";
            }


            if (bean.getGuidance()!=null&&!"".equals(bean.getGuidance())){
                tv_xz.setText("已填写");
                jpxz=bean.getGuidance();
            }else{
                tv_xz.setText("");
                jpxz="";
            }

            /*法院id*/
            courtId=bean.getCourtId();
            /*名称*/
            et_name.setText(bean.getName());
            /*阶段*/
            if (bean.getTimesNum()!=null&&!"".equals(bean.getTimesNum())){
                // timesNum takes the stored code. Codes "1", "2" and "3" become the labels 一拍, 二拍
                // and 变卖 only in the add and xg modes. pm and bm keep the label set in init.
                timesNum=bean.getTimesNum();
                if ("add".equals(istype)||"xg".equals(istype)){
                    if ("1".equals(bean.getTimesNum())){
                        tv_jd.setText("一拍");
                        noBean.setTimesNum("一拍");
                    }else if ("2".equals(bean.getTimesNum())){
                        tv_jd.setText("二拍");
                        noBean.setTimesNum("二拍");
                    }else if ("3".equals(bean.getTimesNum())){
                        tv_jd.setText("变卖");
                        noBean.setTimesNum("变卖");
                    }else{
                        noBean.setTimesNum("");
                        tv_jd.setText("");
                    }
                }
            }else{
                timesNum="";
                tv_jd.setText("");
                noBean.setTimesNum("");
            }

            /*地址*/
            if (bean.getProvinceName()!=null&&!"".equals( bean.getProvinceName())&&bean.getCityName()!=null&&!"".equals( bean.getCityName())){
                // The address label is set only when both names are present. The ids are copied
                // either way.
                tv_address.setText(bean.getProvinceName()+bean.getCityName());
            }
            provinceId=bean.getProvinceId();
            cityId=bean.getCityId();
            /*标的物类型*/
            if (bean.getStandardType()!=null&&!"".equals(bean.getStandardType())){
                // The stored type id is looked up in DataUtils.getSfUnderlyTabList. On a match,
                // the label shows that entry's name and the sub-type name, and the snapshot stores
                // the name rather than the id so isXgData can rebuild the label. Without a match,
                // standardType and the label keep their previous values.
                for (int i = 0; i <  DataUtils.getSfUnderlyTabList().size(); i++) {
                    if (bean.getStandardType().equals(DataUtils.getSfUnderlyTabList().get(i).getId())){
                        standardType=DataUtils.getSfUnderlyTabList().get(i).getId();
                        tv_type.setText(DataUtils.getSfUnderlyTabList().get(i).getName()+"-"+bean.getSecondaryName());
                        noBean.setStandardType(DataUtils.getSfUnderlyTabList().get(i).getName());
                        noBean.setSecondaryName(bean.getSecondaryName());
                    }
                }
            }else{
                standardType="";
                noBean.setStandardType("");
            }
            /*标的物其他类型*/
            if (bean.getSecondaryType()!=null&&(!"".equals(bean.getSecondaryType()))){
                secondaryType=bean.getSecondaryType();
                noBean.setSecondaryType( bean.getSecondaryType());
            }else{
                secondaryType="";
                noBean.setSecondaryType("");
            }
            /*起拍价*/
            if (bean.getStartPrice()!=null){
                // Both the snapshot and the inputs pass through NumberUtils.numberdMoney, so an
                // untouched price compares equal.
                noBean.setStartPrice(NumberUtils.numberdMoney(bean.getStartPrice()));
            }else{
                noBean.setStartPrice("");
            }
            /*评估价*/
            if (bean.getAssessPrice()!=null){
                noBean.setAssessPrice(NumberUtils.numberdMoney(bean.getAssessPrice()));
            }else{
                noBean.setAssessPrice("");
            }
            et_startprice.setText(NumberUtils.numberdMoney(bean.getStartPrice()));
            et_pgprice.setText(NumberUtils.numberdMoney(bean.getAssessPrice()));

            // Re-auction modes start with an empty start time.
            if ("pm".equals(istype)||"bm".equals(istype)){
                tv_starttime.setText("");
                noBean.setStartTime("");
            }else{
                /*开拍时间*/
                if (bean.getStartTime()!=null&&!"".equals(bean.getStartTime())){
                    // Both the field and the snapshot keep only the first 16 characters of the
                    // stored start time, so they match until the user edits it.
                    tv_starttime.setText(bean.getStartTime().substring(0,16));
                    noBean.setStartTime( bean.getStartTime().substring(0,16));
                }else{
                    noBean.setStartTime("");
                }
            }

            /*其他信息*/
            tv_pt.setText(bean.getPlatform()); //平台
            // These widgets take the server values as sent, null included, while the snapshot
            // below stores "" for null.
            tv_fzcompany.setText(bean.getCompanyName()); //分支机构
            tv_wttime.setText(bean.getCommissionDate()); //委托日期
            et_linkman.setText(bean.getLinkman()); //联系人
            et_call.setText(bean.getLinkPhoneNumber()); //电话
            tv_court.setText(bean.getCourtName()); //法院
            if (bean.getPlatform()!=null){
                noBean.setPlatform(bean.getPlatform());
            }else{
                noBean.setPlatform("");
            }
            if (bean.getCompanyName()!=null){
                noBean.setCompanyName(bean.getCompanyName());
            }else{
                noBean.setCompanyName("");
            }
            if (bean.getCommissionDate()!=null){
                noBean.setCommissionDate(bean.getCommissionDate());
            }else{
                noBean.setCommissionDate("");
            }
            if (bean.getLinkman()!=null){
                noBean.setLinkman(bean.getLinkman());
            }else{
                noBean.setLinkman("");
            }
            if (bean.getLinkPhoneNumber()!=null){
                noBean.setLinkPhoneNumber(bean.getLinkPhoneNumber());
            }else{
                noBean.setLinkPhoneNumber("");
            }

            // Stored phones are split on commas and empty parts are dropped. callList is replaced
            // only when the string is non-empty; otherwise the initial blank row stays.
            if (bean.getCourtPhoneNumber()!=null){
                noBean.setCourtPhoneNumber(bean.getCourtPhoneNumber());
                if (!"".equals(bean.getCourtPhoneNumber())){
                    String[] ss=bean.getCourtPhoneNumber().split(",");
                    callList.clear();
                    for (int i = 0; i < ss.length; i++) {
                        if (!"".equals(ss[i])){
                            callList.add(ss[i]);
                        }
                    }
                    pfFgCallAddAdapter.notifyDataSetChanged();
                }
            }else{
                noBean.setCourtPhoneNumber("");
            }

            if (bean.getCourtName()!=null){
                noBean.setCourtName(bean.getCourtName());
            }else{
                noBean.setCourtName("");
            }


                // The snapshot's video path is the first video's name, the same text tv_sp shows,
                // which lets isXgData compare them.
                noBean.setVideo(bean.getVideo());
                /*视频*/
                if (bean.getVideo()!=null&&bean.getVideo().size()>0){
                    tv_sp.setText(bean.getVideo().get(0).getName());
                    noBean.setVideopath(bean.getVideo().get(0).getName());
                }else{
                    noBean.setVideopath("");
                }
                noBean.setPicture(bean.getPicture());
                /*图片*/
                if (bean.getPicture()!=null&&bean.getPicture().size()>0){
                    // Loaded pictures rebuild both lists together. The first bean gets star "1".
                    // Each LocalMedia points at ApiS.baseUrl plus the stored URL and carries the
                    // remark as its cut path, so the save handlers write the same remark back.
                    imglist.clear();
                    addImgBeans.clear();
                    for (int i = 0; i < bean.getPicture().size(); i++) {
                        PfAddImgBean pfAddImgBean=new PfAddImgBean();
                        if (i==0){
                            pfAddImgBean.setStar("1");
                        }else{
                            pfAddImgBean.setStar("");
                        }
                        pfAddImgBean.setUrl(bean.getPicture().get(i).getUrl());
                        pfAddImgBean.setRemark(bean.getPicture().get(i).getRemark());
                        addImgBeans.add(pfAddImgBean);

                        LocalMedia localMedia=new LocalMedia();
                        localMedia.setPath(ApiS.baseUrl+bean.getPicture().get(i).getUrl());
                        localMedia.setCutPath(bean.getPicture().get(i).getRemark());
                        imglist.add(localMedia);
                    }
                    pfAddImgAdapter.notifyDataSetChanged();
                    rcv_tu.scrollToPosition(imglist.size());
                }

                /*视频*/
                if (bean.getVideo()!=null&&bean.getVideo().size()>0){
                    // Video beans keep only their URLs. The button changes to 删除 so the next click
                    // removes the video.
                    addVideoBeans.clear();
                    for (int i = 0; i <bean.getVideo().size(); i++) {
                        PfAddVideoBean pfAddVideoBean=new PfAddVideoBean();
                        pfAddVideoBean.setUrl(bean.getVideo().get(i).getUrl());
                        addVideoBeans.add(pfAddVideoBean);
                    }
                    tv_sp.setText(bean.getVideo().get(0).getName());
                    btn_sp.setText("删除");
                }else{
                    btn_sp.setText("点击上传");
                }

                /*附件*/
                if (bean.getAnnexe()!=null&&bean.getAnnexe().size()>0){
                    // Attachments are rebuilt with an empty local path and their server URL. An
                    // add row is appended while there are fewer than ten rows.
                    addFjBeans.clear();
                    fjList.clear();
                    for (int i = 0; i <bean.getAnnexe().size(); i++) {
                        PfFileBean pfFileBean=new PfFileBean();
                        pfFileBean.setUrl(bean.getAnnexe().get(i).getUrl());
                        addFjBeans.add(pfFileBean);
                        FilesBean filesBean=new FilesBean();
                        filesBean.setName(bean.getAnnexe().get(i).getName());
                        filesBean.setPath("");
                        filesBean.setUrlpath(bean.getAnnexe().get(i).getUrl());
                        fjList.add(filesBean);
                    }
                    if (fjList.size()<10){
                        fjList.add(new FilesBean());
                    }
                    pfFjAddAdapter.notifyDataSetChanged();
                }

        }

    }

    @Override
    public void GetPfLotCheckSuccess(PfAddKyBean pfAddKyBean) {
        if (pfAddKyBean!=null){
            // Code "1" allows the save chosen by iszory. Any other code shows the server message
            // and saves nothing. A null response is ignored.
            if ("1".equals(pfAddKyBean.getCode())){//可以编辑

                if ("yes".equals(iszory)){ //点击完成
                    setYesData();
                }else{ //点击暂存
                    setZcData();
                }
            }else{
                ToastUtil.showShortToast(""+pfAddKyBean.getMsg());
            }
        }
    }




    @Override
    public void GetPutUnderlySuccess(Object object) {
        // The caller receives RESULT_OK with no data.
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void GetReAuctionSuccess(Object object) {
        Intent intent=new Intent();
        // The response object is turned into text with String.valueOf and returned to the caller
        // as dataid.
        intent.putExtra("dataid",String.valueOf(object));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void GetUploadImgSuccess(List<ImageFileBean> list) {
        if (list!=null){
            // Beans from this batch are appended after earlier ones, in response order. Star "1"
            // goes only to the first bean, and only when no bean existed before, so a single
            // picture carries it; when earlier beans exist, both branches give every new bean "".
            if (addImgBeans.size()>0){
                for (int i = 0; i < list.size(); i++) {
                    PfAddImgBean addImgBean=new PfAddImgBean();
                    if (i==0){
                        addImgBean.setStar("");
                    }else{
                        addImgBean.setStar("");
                    }
                    addImgBean.setUrl(""+list.get(i).getUrl());
                    addImgBeans.add(addImgBean);
                }
            }else{
                for (int i = 0; i < list.size(); i++) {
                    PfAddImgBean addImgBean=new PfAddImgBean();
                    if (i==0){
                        addImgBean.setStar("1");
                    }else{
                        addImgBean.setStar("");
                    }
                    addImgBean.setUrl(""+list.get(i).getUrl());
                    addImgBeans.add(addImgBean);
                }
            }
            ToastUtil.showShortToast("图片上传成功");
        }
    }

    @Override
    public void GetUploadVideoSuccess(List<ImageFileBean> list) {
        if (list!=null){
            // New URLs are appended without clearing, so only the delete button empties
            // addVideoBeans.
            for (int i = 0; i < list.size(); i++) {
                PfAddVideoBean addVideoBean=new PfAddVideoBean();
                addVideoBean.setUrl(list.get(i).getUrl());
                addVideoBeans.add(addVideoBean);
            }
            ToastUtil.showShortToast("视频上传成功");
            btn_sp.setText("删除");
        }
    }

    @Override
    public void GetUploadFjSuccess(List<ImageFileBean> list) {
        if (list!=null){
            // Each returned URL becomes one PfFileBean, appended after the attachments already
            // uploaded.
            for (int i = 0; i < list.size(); i++) {
                PfFileBean addFileBean=new PfFileBean();
                addFileBean.setUrl(list.get(i).getUrl());
                addFjBeans.add(addFileBean);
            }
            ToastUtil.showShortToast("附件上传成功");
        }
    }

    @Override
    public void OnError(String ststus) {
        // Only the status "img" is handled as a picture failure. Any other status takes the
        // attachment branch.
        if ("img".equals(ststus)){
            ToastUtil.showShortToast("上传图片失败，请重新选择！");
            if (addImgBeans.size()>0){
                /*Bean的数量与界面显示数量不一致*/
                if (addImgBeans.size()!=imglist.size()){
                    // Trailing pictures beyond the uploaded beans, which are the failed batch, are
                    // dropped: five beans with eight pictures shown leaves five.
                    while (imglist.size() > addImgBeans.size()) {
                        imglist.remove(imglist.size() - 1);
                    }
                    pfAddImgAdapter.notifyDataSetChanged();
                }
            }else{
                // No picture had been uploaded, so the whole strip is cleared.
                imglist.clear();
                pfAddImgAdapter.notifyDataSetChanged();
            }
        }else{
            ToastUtil.showShortToast("上传附件失败，请重新选择！");
            if (addFjBeans.size()>0){
                // Undoes the row filled for the failed file. At ten rows no add row had been
                // appended, so the last row is blanked to act as the add row again. Otherwise rows
                // from the second-to-last down to index addFjBeans.size() are removed: three beans
                // and five rows removes index 3, leaving three files plus the add row.
                if (addFjBeans.size()!=fjList.size()){
                    if (fjList.size()==10){
                        fjList.get(fjList.size()-1).setName("");
                        fjList.get(fjList.size()-1).setPath("");
                    }else{
                        for (int i = fjList.size() - 2; i >= addFjBeans.size(); i--) {
                            fjList.remove(i);
                        }
                    }
                    pfFjAddAdapter.notifyDataSetChanged();
                }
            }else{
                // No attachment had been uploaded, so the list is reset to a single add row.
                fjList.clear();
                fjList.add(new FilesBean());
                pfFjAddAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the back-icon logic and returns true, so the system does not close
        // the screen on its own. Other keys go to the default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){ //点击返回
            if ("add".equals(istype)){
                if (isTjData()){
                    AlertDialog.Builder builder    = new AlertDialog.Builder(this);
                    builder.setMessage("您有内容未保存，是否确认后退");
                    // 确定
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    // 取消
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else{
                    finish();
                }
            }else{
                if (isXgData()){
                    finish();
                }else{
                    AlertDialog.Builder builder    = new AlertDialog.Builder(this);
                    builder.setMessage("您有内容未保存，是否确认后退");
                    // 确定
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    // 取消
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the transformer from bindToLifecycle to apply to its streams.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call in begin and end markers of the
        // page-tracing SDKs and keeps the base behaviour unchanged.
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
