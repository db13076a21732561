/*
 * Lists DeviceBean entries for a chosen period of days. One list feeds two RecyclerViews through
 * DeviceInfomationAdapter, built with the keys "model" and "idfv"; init wires them up and requests
 * data for the current days value, starting at "7". Picking a period in the options picker maps
 * its index to a day count, updates tv_days and requests again, and GetDeviceDataSuccess hands the
 * returned list to both adapters.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.DeviceInfomationAdapter;
import cn.org.alroria.auction.My.Bean.DeviceBean;
import cn.org.alroria.auction.My.Bean.UserBasicInfo;
import cn.org.alroria.auction.My.Contract.UserBasicContract;
import cn.org.alroria.auction.My.Presenter.UserBasicPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *  设备信息
 */
public class DeviceInfomationActivity extends BaseActivity<UserBasicContract.View, UserBasicContract.Presenter> implements UserBasicContract.View {


    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.recyclerView_model)
    RecyclerView recyclerView_model;
    @BindView(R.id.recyclerView_idfv)
    RecyclerView recyclerView_idfv;
    @BindView(R.id.ll_days)
    LinearLayout ll_days;
    @BindView(R.id.tv_days)
    TextView tv_days;

    private DeviceInfomationAdapter deviceModeAdapter;//设备型号
    private DeviceInfomationAdapter deviceIdfvAdapter;//设备标识

    /**
     * Sent as a string in the request map and changed only by the picker, so each request uses the
     * last choice.
     */
    private String days = "7";// 7 30 90 365
    /**
     * Starts empty so both adapters can be built before any response; GetDeviceDataSuccess
     * replaces the reference rather than filling it.
     */
    private List<DeviceBean> deviceList = new ArrayList<>();
    /**
     * Kept as a field because the picker's custom finish and cancel buttons, wired before build
     * returns the view, must reach it when clicked.
     */
    private OptionsPickerView mPtView;

    @Override
    public UserBasicContract.View createView() {
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_infomation_layout;
    }

    @Override
    public void init() {
        tv_title.setText("设备信息");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfomationActivity.this.finish();
            }
        });

        // Both adapters share deviceList and differ only in the key string passed to them.
        deviceModeAdapter = new DeviceInfomationAdapter(deviceList, "model");
        recyclerView_model.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_model.setAdapter(deviceModeAdapter);
        deviceIdfvAdapter = new DeviceInfomationAdapter(deviceList, "idfv");
        recyclerView_idfv.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_idfv.setAdapter(deviceIdfvAdapter);

        // The first request goes out with the default days "7".
        setData();
        ll_days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                showPickView();
            }
        });

    }

    /**
     * Sends {"days": days}; the reply arrives in GetDeviceDataSuccess.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("days", days);
        getPresenter().GetDeviceData(map, false, true);

    }

    /**
     * Builds and shows a new picker on each tap, always preselecting the first entry rather than
     * the current period.
     */
    private void showPickView() {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_days.setText("" + DataUtils.deviceTimeList().get(options1));
                // Index to days: 0 gives "7", 1 gives "30", 2 gives "90", 3 gives "365"; picking
                // the second entry sets "30" and sends {"days":"30"}. Any other index keeps the
                // previous days, yet setData still runs.
                if (options1 == 0) {
                    days = "7";
                } else if (options1 == 1) {
                    days = "30";
                } else if (options1 == 2) {
                    days = "90";
                } else if (options1 == 3) {
                    days = "365";
                }
                setData();
            }
        });
        // The custom layout supplies the buttons: finish calls returnData, which reports the
        // selection to the listener above, then dismisses; cancel only dismisses, so days and
        // tv_days stay as they were.
        pickerView.setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mPtView is read only on click, after build has assigned it further down
                        // in showPickView.
                        mPtView.returnData();
                        mPtView.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPtView.dismiss();
                    }
                });
            }
        });

        pickerView.setDividerColor(getResources().getColor(R.color.color_D9D9D9));
        pickerView.setTextColorCenter(getResources().getColor(R.color.color_19233C));
        pickerView.setTextColorOut(getResources().getColor(R.color.color_8c919d));
        pickerView.setContentTextSize(16);
        pickerView.setLineSpacingMultiplier(3f);
        pickerView.setItemVisibleCount(5);
        pickerView.isCenterLabel(false);
        pickerView.setSelectOptions(0);
        mPtView = pickerView.build();
        // The same list whose entries fill tv_days, so indices here match options1 in the
        // listener.
        mPtView.setPicker(DataUtils.deviceTimeList());
        mPtView.show();//显示选择器
    }

    @Override
    public UserBasicContract.Presenter createPresenter() {
        return new UserBasicPresenter(this);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetUserBasicSuccess(BaseObjectBean<UserBasicInfo> baseObjectBean) {

    }

    @Override
    public void GetDeviceDataSuccess(BaseObjectBean<List<DeviceBean>> baseObjectBean) {
        // A null bean or null data leaves the current list and both adapters unchanged.
        if (baseObjectBean != null) {
            if (baseObjectBean.getData() != null) {
                // Replaces the field and gives the same list to both adapters so they stay in
                // step.
                deviceList = baseObjectBean.getData();
                deviceModeAdapter.setNewData(deviceList);
                deviceIdfvAdapter.setNewData(deviceList);
            }
        }
    }


    @Override
    protected void onPause() {
        // These overrides bracket each super call with page-trace begin and end calls and add
        // launch-trace events, as in ChangePwdActivity.
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }
}
