/*
 * Shows the phone number passed in the "call" extra, lets the user ask for an SMS code, and then
 * opens AutomationPictureActivity with whatever code was typed. init wires the three click targets
 * and builds the countdown on the code button. onClick starts that countdown and asks the
 * presenter for the SMS, and the presenter answers through GetSmsSuccess. The countdown made in
 * init is stopped in onDestroy.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Contract.RealNameIphoneContract;
import cn.org.alroria.auction.My.Presenter.RealNameIphonePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.MyCountTimer;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

public class RealNameIphoneActivity extends BaseActivity<RealNameIphoneContract.View, RealNameIphoneContract.Presenter> implements View.OnClickListener, RealNameIphoneContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.automation_bnt_yzm)
    Button bnt_yzm;
    @BindView(R.id.automation_tviphone)
    TextView tv_call;
    @BindView(R.id.automation_bnt_next)
    Button bnt_next;
    @BindView(R.id.automation_et_yzm)
    EditText et_yzm;
    private MyCountTimer timer;
    /**
     * Starts empty and is overwritten in init. A missing extra makes it null, and the + "" in init
     * then shows the text null in tv_call.
     */
    private String call = "";


    @Override
    public int getLayoutId() {
        return R.layout.realnameiphone_layout;
    }

    @Override
    public RealNameIphoneContract.Presenter createPresenter() {
        return new RealNameIphonePresenter(this);
    }

    @Override
    public RealNameIphoneContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        new ActivityUtils().addInforActivity(this);
        call = getIntent().getStringExtra("call");
        tv_call.setText(call + "");
        tv_title.setText("个人实名认证");
        iv_back.setOnClickListener(this);
        bnt_yzm.setOnClickListener(this);
        bnt_next.setOnClickListener(this);

        timer = new MyCountTimer(bnt_yzm, "发送验证码");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.automation_bnt_yzm:
                // The countdown starts before the request is sent, so it runs whatever the
                // request's outcome.
                timer.start();
                SmsData();
                break;
            case R.id.automation_bnt_next:
                // Nothing checks the field here, so an empty field still opens the next screen
                // with "captch" set to the empty string.
                startActivity(new Intent(RealNameIphoneActivity.this, AutomationPictureActivity.class).putExtra("captch", et_yzm.getText().toString()));
                break;
        }
    }

    private void SmsData() {
        Map<String, String> map = new HashMap<>();
        // The type entry with value 1 is the only parameter sent with the SMS request.
        map.put("type", "1");
        getPresenter().GetSmsData(map, true, true);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the base class's lifecycle transformer through the contract, so the
        // presenter can compose its observables with it.
        return bindToLifecycle();
    }

    @Override
    public void GetSmsSuccess(Object o) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown built in init, after the base class has run its own teardown.
        timer.stop();

    }

}
