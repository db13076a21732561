/*
 * Lets the user change an auction lot's status. The lot id and current status come from the
 * launching Intent, and setListData fills the picker with the statuses that may follow the current
 * one. The picker writes the chosen label into tv_stype and shows the price row only for 已成交. The
 * confirm button turns the label in tv_stype into a lotStatus code and sends it as JSON through
 * the presenter. When GetPutAuctionStypeSuccess receives non-null data, the label and price go
 * back to the caller with RESULT_OK and the screen closes.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfPutAuctionStypeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfPutAuctionStypePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PfAmendAuctionStypeActivity extends BaseActivity<PfPutAuctionStypeContract.View,PfPutAuctionStypeContract.Presenter> implements View.OnClickListener,PfPutAuctionStypeContract.View{

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.pf_amendstype_listype)
    LinearLayout li_stype;

    @BindView(R.id.pf_amendstype_liprice)
    LinearLayout li_price;

    @BindView(R.id.pf_amendstype_tvstype)
    TextView tv_stype;

    @BindView(R.id.pf_amendstype_etprice)
    EditText et_price;

    @BindView(R.id.pf_amendstype_view)
    View view;

    @BindView(R.id.pf_amendstype_btnyes)
    Button btn_yes;

    /**
     * Both are overwritten in init by the Intent extras of the same names.
     */
    private String stype="";
    private String lotid="";

    /**
     * Picker options: the statuses the lot may move to from stype. setListData fills it once.
     */
    private List<String> mlist =new ArrayList<>();

    /**
     * For 即将开始 every later status is offered, including 正在进行. For 正在进行 the five closing statuses
     * are offered. Any other current status leaves the list empty, so the picker has no options.
     */
    private void setListData(){
        if("即将开始".equals(stype)){
            mlist.add("正在进行");
            mlist.add("已成交");
            mlist.add("已流拍");
            mlist.add("已中止");
            mlist.add("已暂缓");
            mlist.add("已撤回");
        }
        else if("正在进行".equals(stype)) {
            mlist.add("已成交");
            mlist.add("已流拍");
            mlist.add("已中止");
            mlist.add("已暂缓");
            mlist.add("已撤回");
        }
    }

    /**
     * Maps the label in tv_stype to a lotStatus code, for example 已成交 gives 60 plus nowPrice, 已流拍
     * gives 50 and 已撤回 gives 80. Confirming without picking keeps the initial label, so 即将开始 sends
     * 30 and 正在进行 sends 40. Any label outside the seven sends only id.
     */
    private void setStatusData(){
        Map<String,String> params = new LinkedHashMap<>();
        params.put("id",lotid);
        if("即将开始".equals(tv_stype.getText().toString())){
            params.put("lotStatus","30");
        }
        else if("正在进行".equals(tv_stype.getText().toString())){
            params.put("lotStatus","40");
        }
        else if("已成交".equals(tv_stype.getText().toString())){
            params.put("lotStatus","60");
            // The price is sent as the raw field text, unparsed and possibly empty.
            params.put("nowPrice",et_price.getText().toString());
        }
        else if("已流拍".equals(tv_stype.getText().toString())){
            params.put("lotStatus","50");
        }
        else if("已中止".equals(tv_stype.getText().toString())){
            params.put("lotStatus","70");
        }
        else if("已暂缓".equals(tv_stype.getText().toString())){
            params.put("lotStatus","90");
        }
        else if("已撤回".equals(tv_stype.getText().toString())){
            params.put("lotStatus","80");
        }
        String strEntity = JsonUtil.parseMapToJson(params);
        // The JSON string is wrapped with ApplicationUtil.JSON as its media type before the
        // presenter receives it.
        okhttp3.RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, strEntity);
        getPresenter().GetPutAuctionStypeSuccess(requestBody,true,true);
    }

    /**
     * Null data leaves the screen open and returns nothing. Otherwise the caller gets the chosen
     * label and the price field's text. The price is read even when its row is hidden, so it may
     * be empty or hold text typed before another status was chosen.
     */
    @Override
    public void GetPutAuctionStypeSuccess(Object data) {
        if(data!=null){
            Intent mIntent=new Intent();
            mIntent.putExtra("stype",tv_stype.getText().toString());
            mIntent.putExtra("price",et_price.getText().toString());
            PfAmendAuctionStypeActivity.this.setResult(RESULT_OK,mIntent);
            finish();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_amendstype_layout;
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(PfAmendAuctionStypeActivity.this);
        // Both extras must be read before setListData, which branches on stype. tv_stype starts
        // out showing the current status.
        lotid=getIntent().getStringExtra("lotid");
        stype=getIntent().getStringExtra("stype");
        tv_title.setText("修改拍卖状态");
        iv_back.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        tv_stype.setOnClickListener(this);
        tv_stype.setText(stype);
        setListData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.pf_amendstype_btnyes:
                setStatusData();
                break;
            case R.id.pf_amendstype_tvstype:
                // options1 indexes mlist, so the label written into tv_stype is always one of the
                // listed statuses. Choosing 已成交 shows the price row and the extra view, and any
                // other choice hides both.
                OptionsPickerBuilder pickerViewBuilder = new OptionsPickerBuilder(PfAmendAuctionStypeActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_stype.setText(mlist.get(options1));
                        if("已成交".equals(mlist.get(options1))){
                            li_price.setVisibility(View.VISIBLE);
                            PfAmendAuctionStypeActivity.this.view.setVisibility(View.VISIBLE);
                        }
                        else {
                            li_price.setVisibility(View.GONE);
                            PfAmendAuctionStypeActivity.this.view.setVisibility(View.GONE);
                        }
                    }
                });
                pickerViewBuilder.setOutSideCancelable(false);
                // The picker opens on the first option and is not dismissed by tapping outside it.
                pickerViewBuilder.setSelectOptions(0);
                pickerViewBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
                pickerViewBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));
                com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerViewBuilder.build();
                pickerView.show();
                pickerView.setPicker(mlist);
                break;
        }
    }

    @Override
    public PfPutAuctionStypeContract.Presenter createPresenter() {
        return new PfPutAuctionStypePresenter(this);
    }

    @Override
    public PfPutAuctionStypeContract.View createView() {
        return this;
    }

    /**
     * The lifecycle overrides only wrap the superclass calls in PageManger and LaunchManager trace
     * calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
