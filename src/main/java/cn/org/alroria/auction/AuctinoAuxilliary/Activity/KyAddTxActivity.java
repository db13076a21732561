/*
 * A form screen for adding or editing a viewing appointment for a lot: viewing date, start and end
 * time, booking deadline, address, contact person and phone. Intent extras choose add or edit
 * mode, and on edit they prefill the fields from a KyListBean. Saving runs a chain of three
 * presenter requests. The deadline check goes first, then a lot check, then the add or update
 * request. Each step starts only from the view callback of the one before. The chain ends with
 * RESULT_OK and finish(). The bound views are the shared state that every request body is read
 * from.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.KyListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddKyContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfAddKyPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.ActionTimeDialog;
import cn.org.alroria.auction.widget.AlertCacheDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Serves as both the MVP view for PfAddKyPresenter and the click listener for every clickable view
 * on the form.
 */
public class KyAddTxActivity extends BaseActivity<PfAddKyContract.View, PfAddKyContract.Presenter> implements View.OnClickListener, PfAddKyContract.View {
    @BindView(R.id.base_back_title_tvtitle)TextView tv_title;
    @BindView(R.id.base_back_title_ivback)ImageView iv_back;
    @BindView(R.id.base_back_title_tvsave)TextView tv_save;
    @BindView(R.id.pf_addky_tvrq)TextView tv_rq;
    @BindView(R.id.pf_addky_tvtime)TextView tv_time;
    @BindView(R.id.pf_addky_tvendtime)TextView tv_endtime;
    @BindView(R.id.pf_addky_etaddress)EditText et_address;
    @BindView(R.id.pf_addky_etlxr)EditText et_linkman;
    @BindView(R.id.pf_addky_etcall)EditText et_call;

    /**
     * Filled from intent extras in init(), so any of these can become null. A null or non-"add"
     * istype selects the edit title and the update request.
     */
    private String lotid="";
    private String istype="";
    private String id="";
    /**
     * The record being edited; when null the form simply starts empty.
     */
    private KyListBean bean;

    @Override
    public void init() {
        MyAuxiliaryActivityUtils auxiliaryActivityUtils=new MyAuxiliaryActivityUtils();
        auxiliaryActivityUtils.addActivity(this);
        id=getIntent().getStringExtra("id");
        lotid=getIntent().getStringExtra("lotid");
        istype=getIntent().getStringExtra("istype");
        bean= (KyListBean)getIntent().getSerializableExtra("bean");

        tv_save.setVisibility(View.VISIBLE);
        tv_save.setText("完成");
        if ("add".equals(istype)){
            tv_title.setText("新增看样信息");
        }else{
            tv_title.setText("修改看样信息");
        }
        iv_back.setOnClickListener(this);
        tv_rq.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_endtime.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        // Prefill needs both view times at least 19 characters long. For "yyyy-MM-dd HH:mm:ss",
        // substring(0,10) is the date and substring(11,16) is HH:mm, so times 09:30 and 11:00 show
        // as "09:30~11:00".
        if (bean!=null){
            if (bean.getViewStartTime()!=null&&bean.getViewEndTime()!=null
                    &&bean.getViewStartTime().length()>=19&&bean.getViewEndTime().length()>=19){
                String day=bean.getViewStartTime().substring(0,10);
                String time1=bean.getViewStartTime().substring(11,16);
                String time2=bean.getViewEndTime().substring(11,16);
                tv_rq.setText(""+day);
                tv_time.setText(time1+"~"+time2);
            }
            // Cutting to 16 characters drops the seconds; the submit code appends ":00" to restore
            // them.
            if (bean.getApplyEndTime()!=null&&!"".equals(bean.getApplyEndTime())&&bean.getApplyEndTime().length()>=19){
                tv_endtime.setText(bean.getApplyEndTime().substring(0,16));
            }
            et_address.setText(""+bean.getAddress());
            et_linkman.setText(""+bean.getLinkman());
            et_call.setText(""+bean.getLinkPhoneNumber());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.kyaddtx_layout;
    }

    @Override
    public PfAddKyContract.Presenter createPresenter() {
        return new PfAddKyPresenter(this);
    }

    @Override
    public PfAddKyContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.pf_addky_tvrq:
                // Picker columns for year, month and day only; false makes setTime use the
                // date-only formatter.
                boolean[] type = {true, true, true, false, false, false};//显示类型
                setTime(tv_rq,type,false);
                break;
            case R.id.pf_addky_tvtime:
                // The dialog returns the start and end times separately; they are joined with "~",
                // which addKyData and XgKyData later split on.
                new ActionTimeDialog(KyAddTxActivity.this,
                        new ActionTimeDialog.PriorityListener() {
                            @Override
                            public void refreshPriorityUI(String sproperty, String selectposition) {
                                tv_time.setText(sproperty+"~"+selectposition);
                            }
                        }).builder().TimeYes().TimeCancel().show();
                break;
            case R.id.pf_addky_tvendtime:
                // Year, month, day, hour and minute are shown, and true selects the date-time
                // formatter.
                boolean[] types = {true, true, true, true, true, false};//显示类型
                setTime(tv_endtime,types,true);
                break;
            case R.id.base_back_title_tvsave:
                // Fields are checked in a fixed order. The first empty one shows its own toast and
                // stops the save. Only when all six are filled does the deadline check start.
                String address=et_address.getText().toString();
                String linkman=et_linkman.getText().toString();
                String call=et_call.getText().toString();
                if (!"".equals(address)){
                    if (!"".equals(linkman)){
                        if (!"".equals(call)){
                            if (!"".equals(tv_rq.getText().toString())){
                                if (!"".equals(tv_time.getText().toString())){
                                    if (!"".equals(tv_endtime.getText().toString())){
                                        setCheckTime();
                                    }else{
                                        ToastUtil.showShortToast("预约截止时间不能为空");
                                    }
                                }else{
                                    ToastUtil.showShortToast("看样时间不能为空");
                                }
                            }else{
                                ToastUtil.showShortToast("看样日期不能为空");
                            }
                        }else{
                            ToastUtil.showShortToast("联系电话不能为空");
                        }
                    }else{
                        ToastUtil.showShortToast("联系人不能为空");
                    }
                }else{
                    ToastUtil.showShortToast("看样地点不能为空");
                }
                break;
        }
    }

    private void setCheckTime(){
        //提交pf参展时间校验数据
        Map<String,Object> map=new LinkedHashMap<>();
        // Seconds are added to the picked minute value, so "... 12:30" is sent as "... 12:30:00".
        map.put("applyEndTime",tv_endtime.getText().toString()+":00");
        String data=JsonUtil.parseMapToJson(map);
        RequestBody body=RequestBody.create(ApplicationUtil.JSON,data);
        // The reply arrives in GetCheckTimeSuccess, which decides whether the chain goes on.
        getPresenter().GetCheckTimeSuccess(body,true,true);
    }

    //设置时间
    private void setTime(TextView tvtime,boolean[] types, Boolean isb) {
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(KyAddTxActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isb){
                    tvtime.setText(DateUtil.formatyDatetime(date));
                }else{
                    tvtime.setText(DateUtil.formatDateftime(date));
                }
            }
        });
        pvCustomTime.setType(types);
        pvCustomTime.isCyclic(false);
        pvCustomTime.setCancelColor(getResources().getColor(R.color.font_c1));    //确定按钮文字颜色
        pvCustomTime.setSubmitColor(getResources().getColor(R.color.font_c1));   //取消按钮文字颜色
        pvCustomTime.build().show();
    }

    /**
     *   参展相关信息
     */
    private void setLotCheckData(){
        //提交pf看样数据
        Map<String,Object> map=new LinkedHashMap<>();
        // Second step of the save chain; its reply comes back in GetLotCheckSuccess.
        map.put("address",et_address.getText().toString());
        map.put("linkman",et_linkman.getText().toString());
        String data=JsonUtil.parseMapToJson(map);
        RequestBody body=RequestBody.create(ApplicationUtil.JSON,data);
        getPresenter().GetLotCheckSuccess(body,true,true);
    }

    /**
     *   新增看样
     */
    private void addKyData(){
        //提交pf看样数据
        Map<String,Object> map=new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they are
        // put.
        map.put("lotId",lotid);
        // View times are sent only when "~" splits into two parts. "09:30~11:00" gives
        // ["09:30","11:00"], while "09:30~" gives one part and both fields are left out, so index
        // 1 is only read when present.
        if (tv_time.getText().toString().split("~").length>1){
            map.put("viewStartTime",tv_rq.getText().toString()+" "+tv_time.getText().toString().split("~")[0]+":00");
            map.put("viewEndTime",tv_rq.getText().toString()+" "+tv_time.getText().toString().split("~")[1]+":00");
        }
        map.put("address",et_address.getText().toString());
        map.put("linkman",et_linkman.getText().toString());
        map.put("linkPhoneNumber",et_call.getText().toString());
        map.put("applyEndTime",tv_endtime.getText().toString()+":00");
        String data=JsonUtil.parseMapToJson(map);
        RequestBody body=RequestBody.create(ApplicationUtil.JSON,data);
        getPresenter().GetAddKySuccess(body,true,true);
    }

    /**
     *   修改看样
     */
    private void XgKyData(){
        //提交pf看样数据
        Map<String,Object> map=new LinkedHashMap<>();
        // Same body as the add request plus the record id, sent to the update call instead.
        map.put("id",id);
        map.put("lotId",lotid);
        if (tv_time.getText().toString().split("~").length>1){
            map.put("viewStartTime",tv_rq.getText().toString()+" "+tv_time.getText().toString().split("~")[0]+":00");
            map.put("viewEndTime",tv_rq.getText().toString()+" "+tv_time.getText().toString().split("~")[1]+":00");
        }
        map.put("address",et_address.getText().toString());
        map.put("linkman",et_linkman.getText().toString());
        map.put("linkPhoneNumber",et_call.getText().toString());
        map.put("applyEndTime",tv_endtime.getText().toString()+":00");
        String data=JsonUtil.parseMapToJson(map);
        RequestBody body=RequestBody.create(ApplicationUtil.JSON,data);
        getPresenter().GetXgKySuccess(body,true,true);
    }

    @Override
    public void GetCheckTimeSuccess(BaseErrorBean bean) {
        // A null reply or a code other than "200" ends the chain silently and leaves the form
        // open.
        if (bean!=null) {
            if ("200".equals(bean.getCode())) {
                // Flag "2" continues straight away. Any other flag shows the server message, where
                // confirm continues the chain and cancel stops it.
                if ("2".equals(bean.getFlag())){
                    setLotCheckData();
                }else{
                    new AlertCacheDialog(KyAddTxActivity.this).builder()
                            .setTitle("提示")
                            .setMsg(""+bean.getMsg())
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setLotCheckData();
                                }
                            }).show();
                }
            }
        }
    }

    @Override
    public void GetLotCheckSuccess(PfAddKyBean bean) {
        // The returned bean is not read; istype alone chooses between the add and update requests.
        if ("add".equals(istype)){
            addKyData();
        }else{
            XgKyData();
        }
    }

    @Override
    public void GetAddKySuccess(Object obj) {
        // Last step of the save chain: the caller gets RESULT_OK and the form closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void GetXgKySuccess(Object obj) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter this activity's lifecycle transformer for its observables.
        return this.bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each traced lifecycle method wraps its super call between begin and end trace calls, so
        // the super call must stay between them.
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
