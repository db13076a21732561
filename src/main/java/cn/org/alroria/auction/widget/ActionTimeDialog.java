/*
 * Shows a bottom sheet with four wheels for picking a start and an end time of day, each as hour
 * and minute, and reports them as "HH:mm" strings through PriorityListener. builder() fills the
 * hour and minute label lists, binds the wheels to them and starts all four at the current hour
 * and minute. TimeYes() wires the confirm button, which accepts only an end strictly after the
 * start before calling the listener and closing. Back press and outside touches are disabled by
 * default, so the cancel and confirm buttons close it unless the caller re-enables cancelling.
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
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActionTimeDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private WheelView wv_starts,wv_startf,wv_ends,wv_endf;
    private TextView txt_cancel,tv_yes;
    /**
     * slist holds hour labels and flist minute labels. Wheel index i maps to list entry i, which
     * TimeYes uses to build its output strings.
     */
    private List<String> slist = new ArrayList<String>();
    private List<String> flist = new ArrayList<String>();
    /**
     * Receives the chosen times on confirm; it is called without a null check.
     */
    private PriorityListener uilistener;

    public interface PriorityListener {
        public void refreshPriorityUI(String strtime,String endtime);
    }

    public ActionTimeDialog(Context context,PriorityListener uilistener) {
        this.context = context;
        this.uilistener=uilistener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * Appends zero-padded labels, "00" to "23" for hours and "00" to "59" for minutes, so each
     * index equals its numeric value; for example, index 7 gives "07".
     */
    private void setTimeData(){
        //时
        for(int i=0;i<24;i++){
            if(i<10){
                slist.add("0"+i);
            }else {
                slist.add(i+"");
            }
        }
        //分
        for(int i=0;i<60;i++){
            if(i<10){
                flist.add("0"+i);
            }else {
                flist.add(i+"");
            }
        }
    }

    /**
     * Binds the cancel button to a plain dismiss, the same behaviour builder() already installs.
     * It needs builder() to have run first.
     */
    public ActionTimeDialog TimeCancel() {
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Comparing wheel indices compares times, because each index equals its hour or minute value.
     */
    public ActionTimeDialog TimeYes(){
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An earlier start hour is accepted regardless of minutes. For example, 09:50 to
                // 10:05 reports "09:50" and "10:05" and closes.
                if(wv_starts.getCurrentItem()<wv_ends.getCurrentItem()){
                    uilistener.refreshPriorityUI(slist.get(wv_starts.getCurrentItem())+":"+flist.get(wv_startf.getCurrentItem()), slist.get(wv_ends.getCurrentItem())+":"+flist.get(wv_endf.getCurrentItem()));
                    dialog.dismiss();
                }else {
                    // Equal hours fall through to a minute check: 09:30 to 09:45 is accepted, but
                    // 09:30 to 09:30 shows a toast and leaves the dialog open. Both pairs start at
                    // the current time, so confirming without moving a wheel always shows the
                    // toast.
                    if(wv_starts.getCurrentItem()==wv_ends.getCurrentItem()){
                        if(wv_startf.getCurrentItem()<wv_endf.getCurrentItem()){
                            uilistener.refreshPriorityUI(slist.get(wv_starts.getCurrentItem())+":"+flist.get(wv_startf.getCurrentItem()), slist.get(wv_ends.getCurrentItem())+":"+flist.get(wv_endf.getCurrentItem()));
                            dialog.dismiss();
                        }else {
                            ToastUtil.showShortToast("结束时间不能小于开始时间");
                        }
                    }else {
                        // An end hour before the start hour is rejected here with the same toast.
                        ToastUtil.showShortToast("结束时间不能小于开始时间");
                    }
                }
            }
        });
        return this;
    }

    public ActionTimeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_time_layout, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        txt_cancel = (TextView) view.findViewById(R.id.action_time_tvcancel);
        tv_yes = (TextView) view.findViewById(R.id.action_time_tvyes);
        wv_starts = (WheelView) view.findViewById(R.id.action_time_starts);
        wv_startf = (WheelView) view.findViewById(R.id.action_time_startf);
        wv_ends = (WheelView) view.findViewById(R.id.action_time_ends);
        wv_endf = (WheelView) view.findViewById(R.id.action_time_endf);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Back press and outside touches are off by default; setCancelable and
        // setCanceledOnTouchOutside can turn them back on after builder().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // The lists must be filled before the ArrayWheelAdapters below wrap them.
        setTimeData();
        //获取系统的当前日历
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs 0 to 23, matching the 24 hour labels, so it works directly as a wheel
        // index; MINUTE likewise indexes the 60 minute labels.
        int hour =calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Non-cyclic wheels stop at 00 and at 23 or 59 instead of wrapping around.
        wv_starts.setCyclic(false);
        wv_startf.setCyclic(false);
        wv_ends.setCyclic(false);
        wv_endf.setCyclic(false);
        wv_starts.setAdapter(new ArrayWheelAdapter<>(slist));
        wv_startf.setAdapter(new ArrayWheelAdapter<>(flist));
        wv_ends.setAdapter(new ArrayWheelAdapter<>(slist));
        wv_endf.setAdapter(new ArrayWheelAdapter<>(flist));
        wv_starts.setCurrentItem(hour);
        wv_startf.setCurrentItem(minute);

        wv_ends.setCurrentItem(hour);
        wv_endf.setCurrentItem(minute);
        return this;
    }

    public ActionTimeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionTimeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }


}
