/*
 * Shows a full-screen two-step guide overlay whose window draws under a transparent status bar.
 * The first button swaps the guide images from step one to step two and hands over to a close
 * button. Closing stores a flag through SpManager.setApplyUnderlyGudie(true) and dismisses the
 * dialog. builder() must run before setCancelable or show, which both use the dialog it creates.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;

/**
 * 报名引导蒙板
 */
public class AlertApplySelectGuideDialog {

    private Context context;
    private Dialog dialog;

    public AlertApplySelectGuideDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
    }

    public AlertApplySelectGuideDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_apply_select_guide_layout, null);

        // 获取自定义Dialog布局中的控件
        RelativeLayout rl_dialog = view.findViewById(R.id.rl_dialog);
        ImageView iv_guide_first = view.findViewById(R.id.iv_guide_first);
        TextView tv_next_step = view.findViewById(R.id.tv_next_step);
        TextView tv_close = view.findViewById(R.id.tv_close);
        ImageView iv_guide_second = view.findViewById(R.id.iv_guide_second);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The window attributes are copied and widened to MATCH_PARENT in both directions, so the
        // overlay covers the whole screen instead of using the style's default size.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.copyFrom(dialog.getWindow().getAttributes());
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // 5.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //让布局延伸到状态栏下方
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(systemUiVisibility
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);//设置透明

        } else {
            //全透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Moves from step one to step two: the first image is grayed, the second is lit, and the
        // next button gives way to the close button. Because the button is then hidden, this runs
        // once.
        tv_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_guide_first.setImageResource(R.drawable.img_apply_undely_guide_first_gray);
                iv_guide_second.setImageResource(R.drawable.img_apply_undely_guide_second_light);
                tv_next_step.setVisibility(View.GONE);
                tv_close.setVisibility(View.VISIBLE);
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before dismissing and only here, so leaving through the back
                // key after setCancelable(true) does not record the guide as seen.
                SpManager.setApplyUnderlyGudie(true);
                dialog.dismiss();
            }
        });

        return this;
    }

    public AlertApplySelectGuideDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }


    public void show() {
        dialog.show();
    }
}
