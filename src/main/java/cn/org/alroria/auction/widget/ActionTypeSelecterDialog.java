/*
 * Hosts a single-column option picker for delivery types inside a non-cancelable bottom sheet and
 * writes the chosen entry into a caller's TextView. builder() must run first, because it inflates
 * the sheet, binds the container li and creates the Dialog. ShareFriend then builds an
 * OptionsPickerView whose decor view is li, so the picker renders inside the sheet. Its custom
 * layout's finish and cancel buttons close both the picker and the dialog, and only the first
 * option column is read.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/***
 * 选择类型
 */
public class ActionTypeSelecterDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout li;
    /**
     * Assigned by ShareFriend after build(); the custom layout's click handlers read it later,
     * when the buttons are tapped.
     */
    private OptionsPickerView optionsView;


    public ActionTypeSelecterDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * The select listener maps options1 back through DataUtils.getDeliveryTypeList(), so the list
     * shown and the list used for lookup must keep the same order. For example, options1 = 2
     * writes the list's third entry into tvLrtime.
     */
    public ActionTypeSelecterDialog ShareFriend(final TextView tvLrtime) {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pvTime = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvLrtime.setText(DataUtils.getDeliveryTypeList().get(options1));
            }
        });

        pvTime.setCyclic(false, false, false);//是否循环滚动
        // Using li as the decor view places the picker inside this dialog's layout; li is only
        // bound once builder() has run.
        pvTime.setDecorView(li);
        pvTime.setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {

                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() passes the current selection to the select listener above,
                        // which writes the text before both the picker and the sheet are
                        // dismissed.
                        optionsView.returnData();
                        optionsView.dismiss();
                        dialog.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes both layers without calling the select listener, so the
                        // TextView keeps its previous text.
                        optionsView.dismiss();
                        dialog.dismiss();
                    }
                });

            }
        });


        // The picker is shown first and then given the delivery type list as its only column of
        // options.
        optionsView=pvTime.build();
        optionsView.show();//弹出选择器
        optionsView.setPicker(DataUtils.getDeliveryTypeList());


        return this;
    }

    public ActionTypeSelecterDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.action_nodein_time_layout, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        li = (LinearLayout) view.findViewById(R.id.action_timeselecter_li);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // With back and outside touches off, the picker's finish and cancel buttons are what close
        // the sheet unless the caller re-enables cancelling.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionTypeSelecterDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionTypeSelecterDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }


}
