/*
 * Wraps an Android Dialog that shows a scrollable list of remark strings under a close button.
 * builder() inflates the layout, finds the views, sizes the panel and the list container against
 * the screen, and wires the close button to dismiss(). setData() then attaches a vertical adapter
 * over the given strings. builder() has to run first, because every other method reads the views
 * and the dialog it creates. The dialog starts non-cancelable, so the close button or
 * setCancelable(true) is the way out.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Adapter.SpecialRemarkAdapter;
import cn.org.alroria.auction.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class AlertSpecialRemarkDialog {
    /**
     * Created in builder() and null until then, so show(), dismiss(), setCancelable() and isShow()
     * all throw if called before it.
     */
    private Dialog dialog;

    private RelativeLayout lLayout_bg;
    private ImageButton iv_close;
    private RecyclerView rcv_remark;

    private Context context;

    public AlertSpecialRemarkDialog(Context context) {
        this.context = context;
    }

    public AlertSpecialRemarkDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_special_remark_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        iv_close = view.findViewById(R.id.iv_close);
        rcv_remark = (RecyclerView) view.findViewById(R.id.rcv_remark);
        ConstraintLayout constraintLayout = view.findViewById(R.id.constraint_rcv);
        // Caps the list container at 65% of ScreenUtils.getScreenHeight(); a long remark list scrolls inside it instead of
        // growing the dialog.
        constraintLayout.setMaxHeight((int) (0.65 * ScreenUtils.getScreenHeight()));
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back-key and outside-touch cancellation both start off; setCancelable() can later turn
        // the back key on, while outside touches stay disabled.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Panel width is 90% of ScreenUtils.getScreenWidth(), with height following content; e.g. 1080 gives 972 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (0.90 * ScreenUtils.getScreenWidth()),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return this;
    }

    public AlertSpecialRemarkDialog setData(List<String> data) {
        // Each call builds a fresh adapter and layout manager, so calling it again replaces the
        // whole list rather than appending to it.
        SpecialRemarkAdapter adapter = new SpecialRemarkAdapter(data);
        rcv_remark.setLayoutManager(new LinearLayoutManager(context));
        rcv_remark.setAdapter(adapter);
        return this;
    }

    public AlertSpecialRemarkDialog setNegativeButton(final View.OnClickListener listener) {
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public AlertSpecialRemarkDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Boxed result of isShowing(), which returns a primitive, so it is never null here.
     */
    public Boolean isShow() {
        return dialog.isShowing();
    }


}
