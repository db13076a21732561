// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.BasePickerView): the picker's panel
// (a title bar with cancel/submit, or the caller's custom layout, above a row of wheels), shown in a
// bottom dialog or inside the decor view the builder names.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected LinearLayout contentContainer;
    protected View clickView;
    private final List<WheelView> wheels = new ArrayList<>();
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        this.context = options.context;
        this.mPickerOptions = options;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            findWheels(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(options.bgColorTitle);
            TextView cancel = barText(bar, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, 0);
            barText(bar, options.textContentTitle, options.textColorTitle, options.textSizeTitle, 1);
            TextView submit = barText(bar, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, 0);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView = v;
                    returnData();
                    dismiss();
                }
            });
            contentContainer.addView(bar);
        }
    }

    private TextView barText(LinearLayout bar, String text, int color, int sizeSp, int weight) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        bar.addView(tv, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWheels(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The count wheels of this picker: those of the custom layout, else new ones in a row below the bar. */
    protected WheelView[] createWheels(int count) {
        LinearLayout row = null;
        WheelView[] result = new WheelView[count];
        for (int i = 0; i < count; i++) {
            if (i < wheels.size()) {
                result[i] = wheels.get(i);
                continue;
            }
            if (row == null) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER);
                contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            result[i] = new WheelView(context);
            row.addView(result[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        for (WheelView wheel : result) {
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(mPickerOptions.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            }
        }
        return result;
    }

    /** Hands the wheels' current rows to the listener. */
    public abstract void returnData();

    public void show() {
        if (mPickerOptions.decorView != null) {
            if (contentContainer.getParent() == null) {
                mPickerOptions.decorView.addView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return;
        }
        // With no decor view, this stub opens a bottom-aligned Dialog. The library, unless set up
        // as a dialog, instead adds its panel to the activity's own decor view.
        if (mDialog == null) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(contentContainer);
            mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : contentContainer.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (contentContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
        }
    }
}
