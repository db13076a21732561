/*
 * Lets the user create or edit a reminder tied to a lot. A reminder has a title, a period that is
 * either one-time or daily, a date or a date range, a time of day, and a list of phone numbers.
 * init reads the mode and prefill data from the intent and wires the views. The pickers write
 * their choices only into text views, and saving reads the values back from those views and the
 * adapter. Saving checks the values in a fixed order, packs them into a JSON request for the
 * presenter, and the presenter's success callback returns RESULT_OK and closes the screen.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfRemindAddAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRemindListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddRemindContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfAddRemindPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.DividerGridItemDecoration;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 添加提醒
 */
public class PfAddRemindActivity extends BaseActivity<PfAddRemindContract.View, PfAddRemindContract.Presenter> implements View.OnClickListener ,PfAddRemindContract.View{
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_tvsave)
    TextView tv_save;
    @BindView(R.id.pf_addremind_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_addremind_etbq)
    EditText et_bq;
    @BindView(R.id.pf_addremind_tvzq)
    TextView tv_zq;
    /**
     * Holds the start and end dates used by the daily period, while li_settime holds the single
     * date used by the one-time period; whenever the period is set, the code shows one container
     * and hides the other.
     */
    @BindView(R.id.pf_addremind_lisoretime)
    LinearLayout li_soretime;
    @BindView(R.id.pf_addremind_lisettime)
    LinearLayout li_settime;
    @BindView(R.id.pf_addremind_tvstarttime)
    TextView tv_starttime;
    @BindView(R.id.pf_addremind_tvendtime)
    TextView tv_endtime;
    @BindView(R.id.pf_addremind_tvsetime)
    TextView tv_settime;
    /**
     * Time-of-day text; saving appends ":00" to it, so it is expected in hour:minute form.
     */
    @BindView(R.id.pf_addremind_tvfmtime)
    TextView tv_fmtime;

    private PfRemindAddAdapter addAdapter;
    /**
     * Phone number rows; the list starts with one empty string so a blank entry is shown, and edit
     * mode refills it from the stored comma-separated numbers.
     */
    private List<String> mlist=new ArrayList<>();
    /**
     * Period labels in picker order: index 0 means one-time and any other index means daily, and
     * the label text is later compared with 仅一次 to choose the request type.
     */
    private List<String> zqlist=new ArrayList<>();
    private int ispo=0;
    private String lotid="";
    /**
     * Rebuilt on every save from the non-empty rows, each one followed by a comma, and sent as it
     * stands.
     */
    private String numbers="";
    /**
     * "add" selects create mode; any other value, including null, is treated as edit.
     */
    private String istype="";
    private String id="";//预告提醒的id
    private PfRemindListBean bean;//预告提醒的单条数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in the page tracing calls, so keep the
        // super call between the begin and end markers so the traced span covers it.
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);

        LaunchManager.onTracePage(this,"page_onResume",false);
    }
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

    @Override
    public PfAddRemindContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, and createView returns the same instance,
        // so presenter results arrive in GetPfAddRemindData and GetPfUpdateRemindData below.
        return new PfAddRemindPresenter(this);
    }

    @Override
    public PfAddRemindContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_addremind_layout;
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter a transformer bound to this activity's lifecycle, so its request
        // streams can be tied to this screen.
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        MyAuxiliaryActivityUtils myAuxiliaryActivityUtils = new MyAuxiliaryActivityUtils();
        myAuxiliaryActivityUtils.addActivity(this);
        // id is used only for updates and lotid only for creation; bean is the stored reminder
        // used to prefill edit mode.
        id=getIntent().getStringExtra("id");
        istype=getIntent().getStringExtra("istype");
        lotid=getIntent().getStringExtra("lotid");
        bean=(PfRemindListBean)getIntent().getSerializableExtra("bean");

        tv_save.setVisibility(View.VISIBLE);
        tv_title.setText("设置提醒");
        tv_starttime.setOnClickListener(this);
        tv_endtime.setOnClickListener(this);
        tv_settime.setOnClickListener(this);
        tv_fmtime.setOnClickListener(this);
        tv_zq.setOnClickListener(this);
        // One empty row is seeded before the adapter is built, so a new reminder starts with a
        // blank phone number field.
        mlist.add("");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(PfAddRemindActivity.this));
        rcv.addItemDecoration(new DividerGridItemDecoration(PfAddRemindActivity.this));
        addAdapter=new PfRemindAddAdapter(mlist,this);
        rcv.setAdapter(addAdapter);

        tv_save.setOnClickListener(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addAdapter.setOnItemDelClickListener(new PfRemindAddAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                addAdapter.removeData(position);
            }
            @Override
            public void onItemAddClick(View view, int position) {
                // New rows are added at the end, with mlist.size() as the position.
                addAdapter.addData(mlist.size(), "");
            }
        });
        et_bq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 // The trimmed length decides, but the cut is made on the untrimmed text, so
                 // typing a 25th character keeps the first 20 and puts the cursor after them.
                 // setText runs this watcher again, and the shorter text then passes the check, so
                 // it does not loop.
                 if(charSequence.toString().trim().length()>20){
                    et_bq.setText(charSequence.toString().substring(0,20));
                    et_bq.setSelection(20);//设置光标在最后
                    ToastUtil.showShortToast("您最多输入20个字");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        zqlist.add("仅一次");
        zqlist.add("每天");
        if("add".equals(istype)){//添加
            tv_zq.setText("仅一次");
            li_settime.setVisibility(View.VISIBLE);
            li_soretime.setVisibility(View.GONE);
        }else{//编辑
            if(bean!=null){
                et_bq.setText(""+bean.getTitle());
                // A stored type of "1" is shown as one-time; any other value is shown as daily.
                if("1".equals(bean.getType())){
                    tv_zq.setText("仅一次");
                    li_settime.setVisibility(View.VISIBLE);
                    li_soretime.setVisibility(View.GONE);
                }else{
                    tv_zq.setText("每天");
                    li_settime.setVisibility(View.GONE);
                    li_soretime.setVisibility(View.VISIBLE);
                }
                tv_starttime.setText(""+bean.getStartDate());
                tv_endtime.setText(""+bean.getEndDate());
                // The one-time date field is filled from the start date, which matches saving,
                // where that single date is sent as both start and end.
                tv_settime.setText(""+bean.getStartDate());
                if(bean.getRemindTime()!=null && !"".equals(bean.getRemindTime())){
                    // Only the first five characters of the stored time are shown, so 08:30:00
                    // becomes 08:30, and saving adds ":00" back.
                    tv_fmtime.setText(""+bean.getRemindTime().substring(0,5));
                }
                // Stored numbers are split on commas into rows. A trailing comma like the one
                // saving produces leaves no empty last row, because String.split drops trailing
                // empty strings: "a,b," gives two rows.
                String[] ss=bean.getRemindPhoneNumbers().split(",");
                mlist.clear();
                for(int i=0;i<ss.length;i++){
                    mlist.add(ss[i]);
                }
                addAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pf_addremind_tvstarttime://开始时间
                // The three date fields use the same full date picker and store the formatted date
                // text; only the target text view differs.
                TimePickerBuilder startBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_starttime.setText(DateUtil.formatDateftime(date));
                    }
                });
                startBuilder.isCyclic(false);
                startBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
                startBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
                startBuilder.build().show();
             break;
            case R.id.pf_addremind_tvendtime://结束时间
                TimePickerBuilder endBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_endtime.setText(DateUtil.formatDateftime(date));
                    }
                });
                endBuilder.isCyclic(false);
                endBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
                endBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
                endBuilder.build().show();
               break;
            case R.id.pf_addremind_tvsetime://设置提醒的日期
                TimePickerBuilder setBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_settime.setText(DateUtil.formatDateftime(date));
                    }
                });
                setBuilder.isCyclic(false);
                setBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
                setBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
                setBuilder.build().show();
             break;
            case R.id.pf_addremind_tvfmtime://设置提醒的时间
                TimePickerBuilder fmBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_fmtime.setText(DateUtil.formatsTime(date));
                    }
                });
                fmBuilder.isCyclic(false);
                // The flags follow the picker's year, month, day, hour, minute, second order, so
                // only the hour and minute wheels are shown.
                fmBuilder.setType(new boolean[]{false, false, false, true, true, false});
                fmBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
                fmBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
                fmBuilder.build().show();
              break;
            case R.id.pf_addremind_tvzq://提醒周期
                OptionsPickerBuilder optionsBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View v) {//返回的分别是三个级别的选中位置
                        tv_zq.setText(zqlist.get(i));
                        // Index 0 is one-time, so it shows the single-date container; any other
                        // choice shows the start and end container.
                        if(i==0){
                            li_settime.setVisibility(View.VISIBLE);
                            li_soretime.setVisibility(View.GONE);
                        }else{
                            li_settime.setVisibility(View.GONE);
                            li_soretime.setVisibility(View.VISIBLE);
                        }
                    }
                });
                optionsBuilder.setOutSideCancelable(false);
                // Each time the picker opens, the first label (one-time) is preselected, whatever
                // the current period is.
                optionsBuilder.setSelectOptions(0);
                optionsBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
                optionsBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
                com.bigkoo.pickerview.view.OptionsPickerView pvOptions = optionsBuilder.build();
                pvOptions.show();
                pvOptions.setPicker(zqlist);
              break;
            case R.id.base_back_title_tvsave://保存提醒
                // numbers is reset so a repeated save does not append to the last attempt. Blank
                // rows are skipped: rows 13800000000, empty, 13900000000 give
                // 13800000000,13900000000 with a trailing comma.
                numbers="";
                for(int i=0;i<addAdapter.getData().size();i++){
                    if(!"".equals(addAdapter.getData().get(i))){//不为空
                        numbers=numbers+addAdapter.getData().get(i)+",";
                    }
                }
                // Checks run in this order: title, period, time, phone numbers, then the date or
                // dates for the chosen period. The first failure shows its toast, and nothing is
                // sent.
                if(!StringUtils.isEmpty(et_bq.getText().toString())){
                    if(!"".equals(tv_zq.getText().toString())){
                        if(!"".equals(tv_fmtime.getText().toString())){
                            // The length test is on the joined string, not on the count of
                            // numbers. One 11-digit number plus its comma makes 12 characters and
                            // passes, a 10-digit entry makes 11 and passes, and a 9-digit one
                            // makes 10 and fails.
                            if(numbers!=null && numbers.length()>10){
                                if("仅一次".equals(tv_zq.getText().toString())) {
                                    if (!"".equals(tv_settime.getText().toString())) {
                                        // Whether to create or update is decided from istype, read
                                        // in init.
                                        if("add".equals(istype)){//添加提醒
                                            setpfAddRemindData();
                                        }else{
                                            setpfUpdateRemind();//编辑提醒信息
                                        }
                                    } else {
                                        ToastUtil.showShortToast("设置日期不能为空");
                                    }
                                }else{
                                    if (!"".equals(tv_starttime.getText().toString())) {
                                        if (!"".equals(tv_endtime.getText().toString())) {
                                            if("add".equals(istype)){//添加提醒
                                                setpfAddRemindData();
                                            }else{
                                                setpfUpdateRemind();//编辑提醒信息
                                            }
                                        } else {
                                            ToastUtil.showShortToast("结束日期不能为空");
                                        }
                                    } else {
                                        ToastUtil.showShortToast("开始日期不能为空");
                                    }
                                }
                            }else{
                                ToastUtil.showShortToast("手机号最少一个");
                            }
                        }else{
                            ToastUtil.showShortToast("提醒时间不能为空");
                        }
                    }else{
                        ToastUtil.showShortToast("提醒类型不能为空");
                    }
                }else{
                    ToastUtil.showShortToast("提醒内容不能为空");
                }
              break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mlist.clear();
    }

    //添加预告提醒
    public void setpfAddRemindData(){
        // The create and update bodies differ only in the identifying key: lotId here, id in
        // setpfUpdateRemind. Both are serialized to JSON and wrapped in an okhttp request body
        // with the app's JSON media type.
        Map map = new HashMap<>();
        map.put("lotId", lotid);
        map.put("title",et_bq.getText().toString());
        // One-time sends type 1 with the single date as both startDate and endDate; daily sends
        // type 2 with the range.
        if("仅一次".equals(tv_zq.getText().toString())){
            map.put("type","1");
            map.put("startDate",tv_settime.getText().toString());
            map.put("endDate",tv_settime.getText().toString());
        }else{
            map.put("type","2");
            map.put("startDate",tv_starttime.getText().toString());
            map.put("endDate", tv_endtime.getText().toString());
        }
        // Seconds are fixed at zero, so 14:05 is sent as 14:05:00.
        map.put("remindTime",tv_fmtime.getText().toString()+":00");
        map.put("remindPhoneNumbers", numbers);
        String s = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetPfAddRemindData(requestBody,true,true);
    }

    //编辑预告提醒
    public void  setpfUpdateRemind(){
        Map map = new HashMap<>();
        // Updates identify the reminder by the id extra and send no lotId.
        map.put("id", id);
        map.put("title",et_bq.getText().toString());
        if("仅一次".equals(tv_zq.getText().toString())){
            map.put("type","1");
            map.put("startDate",tv_settime.getText().toString());
            map.put("endDate",tv_settime.getText().toString());
        }else{
            map.put("type","2");
            map.put("startDate",tv_starttime.getText().toString());
            map.put("endDate", tv_endtime.getText().toString());
        }
        map.put("remindTime",tv_fmtime.getText().toString()+":00");
        map.put("remindPhoneNumbers", numbers);
        String s = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetPfUpdateRemindData(requestBody,true,true);
    }

    @Override
    public void GetPfAddRemindData(Object data) {//添加预告提醒返回
        // Both success callbacks close the screen with RESULT_OK and return no data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void GetPfUpdateRemindData(Object data) {//编辑预告提醒返回
        setResult(RESULT_OK);
        finish();
    }
}
