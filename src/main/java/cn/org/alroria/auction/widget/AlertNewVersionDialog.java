/*
 * Shows an app-update prompt that switches between a confirm button and a download progress bar.
 * builder() inflates the layout, creates a Dialog that ignores outside touches and the back key,
 * and sizes it to 80% of the display width. The other setters fill in text, wire the buttons and
 * toggle views, so they all depend on builder() having run first. setPbarVisility and setProgress
 * keep the confirm button and the progress frame from showing at the same time.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AntiShakeUtils;

/**
 * 自定义Dialog类
 * 颜色、位置和尺寸
 */
public class AlertNewVersionDialog {


    private Context context;
    private Display display;
    private Dialog dialog;
    /**
     * Created by builder(); btn_yes and fl_pb_bar are shown one at a time.
     */
    private TextView tv_msg, tv_no, btn_yes, tv_version, tv_percent;
    private LinearLayout lLayout_bg;
    private ProgressBar pb_bar;//进度条
    private FrameLayout fl_pb_bar;

    public AlertNewVersionDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertNewVersionDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.newversion_dialog_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_versionbg);
        tv_msg = (TextView) view.findViewById(R.id.version_tvmsg);
        tv_no = (TextView) view.findViewById(R.id.version_tvno);
        btn_yes = (TextView) view.findViewById(R.id.version_btnyes);
        tv_version = (TextView) view.findViewById(R.id.tv_version);
        fl_pb_bar = (FrameLayout) view.findViewById(R.id.fl_pb_bar);
        pb_bar = (ProgressBar) view.findViewById(R.id.pb_bar);
        tv_percent = (TextView) view.findViewById(R.id.tv_percent);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));


        return this;
    }

    //是否可以用返回键取消
    public AlertNewVersionDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    //是否隐藏取消按钮 true隐藏
    public AlertNewVersionDialog setIsNegative(Boolean cancel) {
        // Unboxes the Boolean, so passing null throws a NullPointerException.
        if (cancel) {
            tv_no.setVisibility(View.GONE);
        } else {
            tv_no.setVisibility(View.VISIBLE);
        }
        return this;
    }

    //设置Msg信息
    public AlertNewVersionDialog setMsg(String msg) {
        // Concatenating with "" turns a null msg into the text "null" instead of clearing the
        // view.
        tv_msg.setText("" + msg);
        return this;
    }

    //参数：取消按钮监听事件,,
    public AlertNewVersionDialog setNegativeButton(final View.OnClickListener listener) {
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the caller's listener first, then closes the dialog.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    //设置进度条可见性，进度条隐藏时显示确认按钮
    public AlertNewVersionDialog setPbarVisility(int visibility) {
        // Only GONE brings back btn_yes; VISIBLE and INVISIBLE both hide it, so the button and the
        // progress area never show together.
        if (visibility == View.GONE) {
            btn_yes.setVisibility(View.VISIBLE);
        } else {
            btn_yes.setVisibility(View.GONE);
        }
        fl_pb_bar.setVisibility(visibility);
        return this;
    }

    //参数：确认按钮监听事件,,
    public AlertNewVersionDialog setPositiveButton(final View.OnClickListener listener) {
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that AntiShakeUtils judges too close together are dropped before the
                // listener runs.
                if (AntiShakeUtils.isInvalidClick(btn_yes)) {
                    return;
                }
                listener.onClick(v);
                // Closes only while the cancel button is visible; with it hidden by
                // setIsNegative(true), the dialog stays open so progress can be shown in it.
                if (tv_no.getVisibility() == View.VISIBLE) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    //设置进度
    public AlertNewVersionDialog setProgress(int index) {
        // Only 1 to 99 counts as in progress. For example, 50 shows the bar with the text
        // 正在下载中…50% and hides btn_yes, while 0 or 100 hide the bar and bring btn_yes back. The bar
        // value and text are updated in every case.
        if (index > 0 && index < 100) {
            fl_pb_bar.setVisibility(View.VISIBLE);
            btn_yes.setVisibility(View.GONE);
        } else {
            fl_pb_bar.setVisibility(View.GONE);
            btn_yes.setVisibility(View.VISIBLE);
        }
        pb_bar.setProgress(index);
        tv_percent.setText("正在下载中…" + index + "% ");
        return this;
    }

    //设置版本号
    public AlertNewVersionDialog setVersion(String msg) {
        // Prefixes "V." to whatever string is given.
        tv_version.setText("V." + msg);
        return this;
    }

    //执行（显示）dialog
    public void show() {
        dialog.show();
    }


}
