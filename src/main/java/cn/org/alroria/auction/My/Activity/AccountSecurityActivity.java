/*
 * Builds the account and security page from two presenter requests, the personal certification
 * record and whether the password is modifiable, and fills the rows from the callbacks
 * GetMyIndivcertinfoSuccess and GetModifiable. Row clicks read cached flags from SpManager to pick
 * one of three paths: a pending-appeal dialog, a not-verified notice, or a screen for changing
 * mail, phone, password or user name, or for cancelling the account. The istype field carries
 * which appeal (mail or phone) was confirmed from the click through to GetUpDataSuccess. The page
 * counter makes every resume after the first reload the certification data.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Contract.AccountSecurityContract;
import cn.org.alroria.auction.My.Presenter.AccountSecurityPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ActivityUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;
import cn.org.alroria.auction.widget.AlertShDialog;
import cn.org.alroria.auction.widget.AlertTsDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class AccountSecurityActivity extends BaseActivity<AccountSecurityContract.View, AccountSecurityContract.Presenter>
        implements AccountSecurityContract.View {


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.account_tvcall)
    TextView tv_call;
    @BindView(R.id.rl_phone)
    View rl_phone;
    @BindView(R.id.account_tvmail)
    TextView tv_mail;
    @BindView(R.id.rl_email)
    View rl_email;
    @BindView(R.id.account_tvpwd)
    TextView tv_pwd;
    /**
     * Marker shown only when the certification record has no mail bound, hidden otherwise.
     */
    @BindView(R.id.account_vmail)
    View v_red;
    @BindView(R.id.accountsecurity_rlpwd)
    RelativeLayout rl_pwd;
    @BindView(R.id.accountsecurity_rlzx)
    RelativeLayout rl_zx;
    @BindView(R.id.rl_user_name)
    RelativeLayout rl_user_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    /**
     * Its visibility is both display and permission: the user-name row click opens the editor only
     * while this arrow is VISIBLE.
     */
    @BindView(R.id.iv_name_right)
    ImageView iv_name_right;
    @BindView(R.id.tv_name_tip)
    TextView tv_name_tip;

    /**
     * Resume counter: onResume skips the reload on its first call and reloads on every later one.
     */
    private int page=0;
    /**
     * "1" after confirming a mail appeal, "0" after a phone appeal; GetUpDataSuccess reads it to
     * decide which cached status to reset, and any value other than "1" resets the call status.
     */
    private String istype="";
    @Override
    public void init() {
        new ActivityUtils().addZxActivity(AccountSecurityActivity.this);
        tv_title.setText("账号与安全");
        setIndivcertinfoData();
        // The answer arrives in GetModifiable, which shows or hides the password row.
        getPresenter().GetModifiable(false, true);
        initlistener();
    }

    private void initlistener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //修改邮箱
        rl_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A mail status of "1" leads to the appeal dialog; confirming it posts type "1",
                // and on success the status is stored as "0" so the next click takes the normal
                // path.
                if ("1".equals(SpManager.getUserMailStatus())) {
                    new AlertShDialog(AccountSecurityActivity.this).builder().settitle("您已进行人工申诉，审核通过后将会给您更换的邮箱发送审核通过通知，请耐心等待！").setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            istype="1";
                            setUpData("1");
                        }
                    }).show();
                } else {
                    // An audit state of 0 stops here with the not-verified notice; any other value
                    // goes on to the edit screens.
                    if (SpManager.getauditState()==0){
                        new AlertTsDialog(AccountSecurityActivity.this).builder()
                                .setMsg("您还未实名认证")
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }else {
                        // User type 0 opens JmrUpEmailActivity and any other type opens
                        // UpEmailActivity; in both the extra is "bdemil" when no corporate mail is
                        // cached (null or "") and "xgemil" otherwise.
                        if (SpManager.getUserType() == 0) {
                            if (SpManager.getcorpEmil()==null||"".equals(SpManager.getcorpEmil())){
                                startActivity(new Intent(AccountSecurityActivity.this, JmrUpEmailActivity.class).putExtra("type","bdemil"));
                            }else {
                                startActivity(new Intent(AccountSecurityActivity.this, JmrUpEmailActivity.class).putExtra("type","xgemil"));
                            }

                        } else {
                            if (SpManager.getcorpEmil()==null||"".equals(SpManager.getcorpEmil())){
                                startActivity(new Intent(AccountSecurityActivity.this, UpEmailActivity.class).putExtra("type","bdemil"));
                            }else {
                                startActivity(new Intent(AccountSecurityActivity.this, UpEmailActivity.class).putExtra("type","xgemil"));
                            }
                        }
                    }

                }

            }
        });

        // 修改手机号
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the mail row, but keyed on the call status and posting type "0".
                if ("1".equals(SpManager.getUserCallStatus())) {
                    new AlertShDialog(AccountSecurityActivity.this).builder().settitle("您已进行人工申诉，审核通过后将会给您更换的手机号发送审核通过通知，请耐心等待！").setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            istype="0";
                            setUpData("0");
                        }
                    }).show();
                } else {
                    if (SpManager.getauditState()==0){
                        new AlertTsDialog(AccountSecurityActivity.this).builder()
                                .setMsg("您还未实名认证")
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }else {
                        // Only the extra differs by user type: "gr" for type 0, "jg" for any
                        // other.
                        if (SpManager.getUserType() == 0) {
                            startActivity(new Intent(AccountSecurityActivity.this, UpCallActivity.class).putExtra("type", "gr"));
                        } else {
                            startActivity(new Intent(AccountSecurityActivity.this, UpCallActivity.class).putExtra("type", "jg"));
                        }
                    }
                }
            }
        });

        //修改密码
        rl_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountSecurityActivity.this, ChangePwdActivity.class));
            }
        });
        //注销账户
        rl_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountSecurityActivity.this, CancelAccountActivity.class));
            }
        });

        //修改用户名
        rl_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //箭头可见时才允许修改
                if (iv_name_right.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(AccountSecurityActivity.this, ModifyUserNameActivity.class));
                }
            }
        });

    }

    @Override
    public AccountSecurityContract.Presenter createPresenter() {
        return new AccountSecurityPresenter(this);
    }

    @Override
    public AccountSecurityContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.accountsecurity_layout;
    }

    @Override
    public void GetModifiable(Object data) {
        // String.valueOf makes both a Boolean true and the string "true" hide the password row;
        // null or any other value shows it.
        if (data != null && "true".equals(String.valueOf(data))) {
            rl_pwd.setVisibility(View.GONE);
        } else {
            rl_pwd.setVisibility(View.VISIBLE);
        }
    }

    private void setIndivcertinfoData() {
        getPresenter().GetMyIndivcertinfoData(true, true);
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean beans) {
        // A non-empty username counts as a valid session; a null or empty one shows the login
        // dialog, whose button opens LoginActivity and clears the login flag.
        if (beans.getUsername() != null && !beans.getUsername().equals("")) {
            if (beans.getMail()==null||"".equals(beans.getMail())){
                v_red.setVisibility(View.VISIBLE);
                tv_mail.setText("未绑定");
            }else {
                tv_mail.setText(""+beans.getMail());
                v_red.setVisibility(View.GONE);
            }
            tv_call.setText(beans.getMobile());
            tv_user_name.setText(beans.getUsername());
            // Only "1" allows renaming; otherwise the arrow becomes INVISIBLE, keeping its layout
            // space, and the tip shows the time from getUpdateUsernameTime.
            if ("1".equals(beans.getIsUpdateUsername())) {
                iv_name_right.setVisibility(View.VISIBLE);
                tv_name_tip.setText("(一年仅可修改一次)");
            } else {
                iv_name_right.setVisibility(View.INVISIBLE);
                tv_name_tip.setText("(" + beans.getUpdateUsernameTime() + "允许再次修改)");
            }
        } else {
            new AlertLoginDialog(AccountSecurityActivity.this).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(AccountSecurityActivity.this, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }
                    })
                    .show();
        }
    }

    /**
     * Wraps the appeal type ("1" mail, "0" phone) in a single-entry request map.
     */
    private void setUpData(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        getPresenter().GetUpDataData(map, true, true);
    }

    @Override
    public void GetUpDataSuccess(ResponseBody bean) {
        // Resetting the status to "0" sends later clicks on that row past the appeal dialog.
        if("1".equals(istype)){
            SpManager.setUserMailStatus("0");
        }else {
            SpManager.setUserCallStatus("0");
        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * The launch and page trace calls wrap super.onStart, so the measured span covers the
     * framework's own start work.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        page=0;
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
        // Post-increment compares the old value: the first resume sees 0 (no reload, page becomes
        // 1) and the second sees 1 (reload).
        if(page++>0){
            setIndivcertinfoData();
        }

        LaunchManager.onTracePage(this, "page_onResume",false);
        PageManger.onTracePageEnd(this,"onResume",true);
    }
}
