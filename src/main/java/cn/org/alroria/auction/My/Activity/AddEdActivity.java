/*
 * Takes a request for an added amount: it reads id, all, sy and name from the launching intent and
 * shows the total and remaining amounts. While the user types, it previews all plus the typed
 * number. On submit it forwards id, type "add" and the typed text as money to
 * OpenInsuranceActivity. It has no presenter or view, since createPresenter and createView both
 * return null.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class AddEdActivity extends BaseActivity {


    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.added_tvyyed)
    TextView tv_yyed;
    @BindView(R.id.added_tvsyed)
    TextView tv_syed;
    @BindView(R.id.added_etadded)
    EditText et_added;
    @BindView(R.id.added_tvended)
    TextView tv_ended;
    @BindView(R.id.added_tvtj)
    TextView tv_tj;
    @BindView(R.id.added_tvname)
    TextView tv_name;

    /**
     * The "" defaults are overwritten in init by getStringExtra, which returns null for any extra
     * the intent lacks.
     */
    private String id = "";
    private String all = "";
    private String sy = "";
    private String name="";

    @Override
    public void init() {
        tv_title.setText("增加额度");
        id = getIntent().getStringExtra("id");
        all = getIntent().getStringExtra("all");
        sy = getIntent().getStringExtra("sy");
        name=getIntent().getStringExtra("name");
        tv_name.setText(""+name);


        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the raw text is checked for emptiness and only its trimmed form is compared
                // with "0", so " 0 " is rejected while "0.0" or "00" passes.
                if (!"".equals(et_added.getText().toString())) {
                    if(!"0".equals(et_added.getText().toString().trim())){
                        // The untrimmed text is forwarded as money.
                        startActivity(new Intent(AddEdActivity.this, OpenInsuranceActivity.class).putExtra("id", id).putExtra("type", "add").putExtra("money", et_added.getText().toString()));
                    }else {
                        ToastUtil.showShortToast("申请新增额度不能为0");
                    }

                } else {
                    ToastUtil.showShortToast("请输入新增额度数额");
                }

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both amounts are formatted by NumberUtils.numberfMoney and then given the yuan suffix.
        tv_yyed.setText(NumberUtils.numberfMoney(all)+"元");
        tv_syed.setText(NumberUtils.numberfMoney(sy)+"元");
        et_added.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview is computed only when all is not "".
                if (!"".equals(all)) {
                    if (s.toString().equals("")) {
                        // Empty input previews all plus zero; for example all "1000" gives the
                        // string "1000.0" to format.
                        tv_ended.setText(""+NumberUtils.numberfMoney(String.valueOf(Double.valueOf(all) + Double.valueOf("0"))));
                    } else {
                        // Double.valueOf throws on text that is not a number, such as a lone "."
                        // while typing; the preview then keeps its last value.
                        try {
                            // For example all "1000" and typed "250.5" sum to 1250.5, and "1250.5"
                            // is passed to numberfMoney.
                            tv_ended.setText(""+NumberUtils.numberfMoney(String.valueOf(Double.valueOf(all) + Double.valueOf(s.toString()))));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * A null presenter, since this screen makes no requests of its own.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.added_layout;
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart",true);
        super.onRestart();
    }

    /**
     * Trace hooks bracket super.onCreate so the page span includes the framework's creation work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop",true);
        super.onStop();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this, "page_onResume",false);
    }
}
