/*
 * Builds a modal card with an image area, a message, a close control and a confirm button; each
 * button runs the caller's listener and then dismisses. builder() must be called first: it
 * inflates the layout, creates the Dialog, and sizes both the card and the image frame from the
 * display width. The setters then fill the text, load the image through GlideImageLoader and
 * attach listeners. The back key and outside taps are off by default, so the dialog closes only
 * through a wired button, dismiss(), or the back key after setCancelable(true).
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.SizeUtils;

public class AlertDialog {
    private LinearLayout lLayout_bg;
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView tv_neg;
    private TextView txt_msg;
    private TextView ivclose;
    private ImageView ivtu;
    private FrameLayout fl_tu;

    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        ivtu = (ImageView) view.findViewById(R.id.view_dialog_ivtu);
        ivclose = (TextView) view.findViewById(R.id.view_dialog_ivclose);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);// 描述信息
        tv_neg = (TextView) view.findViewById(R.id.tv_neg);//确认
        fl_tu = (FrameLayout) view.findViewById(R.id.fl_tu);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The card is 86% of the display width, e.g. 1080 px gives 928 px.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.86),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        //高度比率
        double  it_scale=0.575;
        //左右间距
        int itw_dis=32;
        // The image frame takes the card width minus 32 dp and a height of 0.575 times that width.
        // Example on a 1080 px display at 3x density: 928.8 - 96 = 832.8, truncated to 832 px
        // wide, and 832 * 0.575 = 478.4, giving 478 px high. The cast requires the frame's parent
        // in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)fl_tu.getLayoutParams();
       layoutParams.width=(int)(display.getWidth() * 0.86-SizeUtils.dp2px(itw_dis));
       layoutParams.height=(int)(layoutParams.width*it_scale);
       fl_tu.setLayoutParams(layoutParams);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public AlertDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    //点击关闭按钮
    public AlertDialog setCloseButton(final View.OnClickListener listener) {
        // The caller's listener runs before dismissal, so it still sees the dialog open. The
        // listener must be non-null, or the click throws before the dialog closes.
        ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setImg(String path) {
        GlideImageLoader.loadeImage(context, ivtu, path);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        // An empty message is replaced by a fixed placeholder text. Any other value, including
        // null, goes straight to setText.
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    //点击 确定
    public AlertDialog setNegativeButton(String message, final View.OnClickListener listener) {
        // An empty label falls back to a default label. On click the listener runs first, then the
        // dialog closes.
        if ("".equals(message)) {
            tv_neg.setText("确认切换");
        } else {
            tv_neg.setText(message);
        }

        tv_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }


    public void show() {
        dialog.show();
    }
}
