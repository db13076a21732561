// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.builder.OptionsPickerBuilder): collects the
// settings of an options picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }

    public OptionsPickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }

    public OptionsPickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { o.textColorConfirm = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { o.textColorCancel = color; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { o.textSizeContent = size; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public OptionsPickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { o.lineSpacingMultiplier = multiplier; return this; }

    public OptionsPickerBuilder setItemVisibleCount(int count) { o.itemsVisibleCount = count; return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { o.isCenterLabel = centerLabel; return this; }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        o.cyclic1 = cyclic1; o.cyclic2 = cyclic2; o.cyclic3 = cyclic3; return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) { o.option1 = option1; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) { o.option1 = option1; o.option2 = option2; return this; }

    /** The picker is placed inside this view instead of a dialog. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }

    /** A layout of the caller's own in place of the title bar; listener wires its buttons. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
