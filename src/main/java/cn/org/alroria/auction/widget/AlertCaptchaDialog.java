/*
 * Shows a modal dialog with a given phone number where the user can request a verification code
 * and then type it in, reporting both actions through CaptchaListener. builder() must be called
 * before setCancelable(), dismiss() or show(), because it inflates the layout and creates the
 * Dialog and the MyCountTimer those methods use. The get-code button starts the timer before
 * calling back. Every way of closing (confirm, cancel, close icon, outside touch, back key) stops
 * the timer, either through dismiss() or through the dismiss listener.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyCountTimer;
import cn.org.alroria.auction.Utils.ToastUtil;

// 手机验证码弹窗
public class AlertCaptchaDialog {
    /**
     * Only used to fill tv_phone_num. The get-code handler reads the number back from that view,
     * not from this field.
     */
    private String iphoneNum = "";
    private Context context; // 父类 Context 对象
    private Dialog dialog; // 弹出对话框
    private LinearLayout lLayout_bg; // 布局对象
    // 文字：手机号/确定/取消
    private TextView tv_phone_num, tv_make_sure, tv_cancel;
    private EditText et_code;
    private Button tv_get_captcha;
    /**
     * Kept so builder() can size the dialog to a fraction of the screen width.
     */
    private Display display; // 屏幕宽度
    /**
     * Created in builder(), so dismiss() and the dismiss listener depend on builder() having run.
     */
    private MyCountTimer timer;
    private CaptchaListener captchaListener;

    //设置弹出dialog
    public AlertCaptchaDialog(Context context, CaptchaListener captchaListener,String iphoneNum) {
        this.context = context;
        this.iphoneNum = iphoneNum;
        this.captchaListener = captchaListener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();// 获取当前屏幕宽度
    }

    // 构造初始基础设置
    public AlertCaptchaDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.captcha_dialog_layout, null);
        /************* 获取相应控件对象 ************/
        tv_phone_num = view.findViewById(R.id.tv_phone_num);
        // Below, this layout is given 80% of the display width with wrapping height, e.g. 864 px
        // on a 1080 px wide screen.
        lLayout_bg = view.findViewById(R.id.captcha_dialog_li);
        et_code = view.findViewById(R.id.et_code);
        tv_get_captcha = view.findViewById(R.id.get_captcha);
        tv_make_sure = view.findViewById(R.id.tv_make_sure);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_phone_num.setText(iphoneNum);
        // 创建dialog并设置样式
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);// 加载dialog布局
        dialog.setCanceledOnTouchOutside(true);// 点击外围结束当前dialog
        // Cancelling by outside touch or back key still triggers the dismiss listener set further
        // down, so the countdown stops in those cases too.
        dialog.setCancelable(true);// 设置可否返回键关闭
        // 设置dialog的宽度
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));
        //倒计时
        timer = new MyCountTimer(tv_get_captcha, "获取验证码");
        //获取验证码
        tv_get_captcha.setOnClickListener(v -> {
            // The timer starts before the number is checked. An empty number therefore starts it
            // and stops it again a moment later in the else branch.
            timer.start();
            //获取手机号，回调
            String phoneNum = tv_phone_num.getText().toString();
            // TextUtils.isEmpty is true only for null or zero length, so a number made of spaces
            // is still passed on.
            if (!TextUtils.isEmpty(phoneNum)) {
                // With no listener, the countdown still runs but no code request leaves the
                // dialog.
                if (captchaListener != null) {
                    captchaListener.onClickGetCaptcha(phoneNum);
                }
            } else {
                ToastUtil.showShortToast("手机号不能为空");
                timer.stop();
            }
        });
        // 定位确定按钮
        tv_make_sure.setOnClickListener(v -> {
            String code = et_code.getText().toString();
            // An empty code keeps the dialog open and shows a toast. Any non-empty text is passed
            // on untrimmed and unchecked, and the dialog closes even when there is no listener.
            if (!TextUtils.isEmpty(code)) {
                if (captchaListener != null) {
                    captchaListener.onClickMakeSure(code);
                }
                // dismiss() stops the timer before closing. The dismiss listener then stops it a
                // second time.
                dismiss();
            } else {
                ToastUtil.showShortToast("手机验证码不能为空");
            }
        });
        // 定位取消&消失
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 关闭图标
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Catches closes that bypass dismiss(), such as outside touches and the back key, so the
        // countdown never outlives the dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                timer.stop();
            }
        });
        return this;
    }

    /**
     * Valid only after builder(), since both timer and dialog are created there.
     */
    public void dismiss() {
        timer.stop();
        dialog.dismiss();
    }

    public AlertCaptchaDialog setCancelable(boolean bo) {
        dialog.setCancelable(bo);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * onClickGetCaptcha receives the number shown on screen, and onClickMakeSure the code as
     * typed. Both are called from view click handlers on the UI thread.
     */
    public interface CaptchaListener {
        void onClickGetCaptcha(String phone);

        void onClickMakeSure(String captchaStr);
    }
}
