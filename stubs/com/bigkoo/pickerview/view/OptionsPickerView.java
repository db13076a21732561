// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.OptionsPickerView): up to three linked
// wheels of options (the second lists the children of the first's row, the third of the second's);
// submit hands the chosen rows to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = createWheels(3);
        wheels[0].setCyclic(options.cyclic1);
        wheels[1].setCyclic(options.cyclic2);
        wheels[2].setCyclic(options.cyclic3);
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Moving the first wheel always puts the second back on row 0 here; the library by
                // default keeps the second wheel's row, cut to the last row of the new list, and
                // resets it only when isRestoreItem is set.
                fillSecond(index, 0);
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(wheels[0].getCurrentItem(), index, 0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheels[0].setCurrentItem(mPickerOptions.option1);
        fillSecond(wheels[0].getCurrentItem(), mPickerOptions.option2);
        fillThird(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), mPickerOptions.option3);
    }

    private void fillSecond(int index1, int selected) {
        if (options2Items == null) return;
        wheels[1].setAdapter(new ArrayWheelAdapter<>(index1 < options2Items.size() ? options2Items.get(index1) : null));
        wheels[1].setCurrentItem(selected);
        fillThird(index1, wheels[1].getCurrentItem(), 0);
    }

    private void fillThird(int index1, int index2, int selected) {
        if (options3Items == null) return;
        List<List<T>> of1 = index1 < options3Items.size() ? options3Items.get(index1) : null;
        wheels[2].setAdapter(new ArrayWheelAdapter<>(of1 != null && index2 < of1.size() ? of1.get(index2) : null));
        wheels[2].setCurrentItem(selected);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
