/*
 * Shows a loan intention form for one service provider and one lot, checks that name and phone are
 * filled in, and posts the form as JSON through MyLoanPresenter. The provider id, its display name
 * and the lot id arrive as intent extras read in init. The submit click builds the request. The
 * presenter's answer comes back in GetMyLoanSuccess, which either closes the page or shows the
 * server's error text. bindLifecycle hands the base class's lifecycle transformer out through the
 * contract's View type.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Contract.MyLoanContract;
import cn.org.alroria.auction.My.Presenter.MyLoanPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.google.gson.Gson;

import io.reactivex.ObservableTransformer;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/*
 * Description:  我要贷款：向拍卖服务机构提交贷款意向
 */
public class MyLoanActivity extends BaseActivity<MyLoanContract.View, MyLoanContract.Presenter> implements MyLoanContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.myloan_tvname)
    TextView tv_name;//服务机构
    @BindView(R.id.myloan_etname)
    EditText et_name;//姓名
    @BindView(R.id.myloan_etcall)
    EditText et_call;//手机号
    @BindView(R.id.myloan_etsm)
    EditText et_sm;//说明
    @BindView(R.id.myloan_tvtj)
    TextView tv_tj;//提交

    /**
     * Extras from PmServiceDeActivity: the service id (as a String), its name and the lot id.
     */
    private String id = "";
    private String lotid = "";

    @Override
    public MyLoanContract.Presenter createPresenter() {
        return new MyLoanPresenter(this);
    }

    @Override
    public MyLoanContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.myloan_layout;
    }

    @Override
    public void init() {
        // getStringExtra returns null when an extra is missing, so in that case these assignments
        // replace the "" defaults with null, and that null is what later goes into the request
        // map.
        id = getIntent().getStringExtra("id");
        lotid = getIntent().getStringExtra("lotid");
        tv_title.setText("我要贷款");
        // The provider name is only displayed; the request carries the id read above instead.
        tv_name.setText(getIntent().getStringExtra("name"));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String call = et_call.getText().toString();
                // Only exact emptiness is checked, so a name or number made only of spaces passes.
                // The name is tested before the phone, and each tap shows at most one message. The
                // explanation field is optional and is sent as typed, even when empty.
                if ("".equals(name)) {
                    ToastUtil.showShortToast("姓名不能为空");
                } else if ("".equals(call)) {
                    ToastUtil.showShortToast("手机号不能为空");
                } else {
                    // LinkedHashMap keeps the put order for iteration. JsonUtil.parseMapToJson
                    // turns the map into the JSON string that is sent with the
                    // ApplicationUtil.JSON media type.
                    HashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("assetsProviderId", id);
                    map.put("lotId", lotid);
                    map.put("name", name);
                    map.put("telephone", call);
                    map.put("instruction", et_sm.getText().toString());
                    RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
                    getPresenter().GetMyLoaneSuccess(body, true, true);
                }
            }
        });
    }

    /**
     * An empty body means the intention was saved; otherwise the body is an error object whose
     * message is shown.
     */
    @Override
    public void GetMyLoanSuccess(ResponseBody responseBody) {
        try {
            // The body is read once into string, and both the empty test and the error parse use
            // that copy.
            String string = responseBody.string();
            if ("".equals(string)) {
                ToastUtil.showShortToast("提交成功");
                // Only a successful submit closes the page; after an error the form stays filled
                // so the user can correct it and tap again.
                finish();
            } else {
                BaseErrorBean errorBean = new Gson().fromJson(string, BaseErrorBean.class);
                ToastUtil.showShortToast(errorBean.getError());
            }
        } catch (IOException e) {
            // A read failure is only logged, and the user gets no toast in that case.
            e.printStackTrace();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
