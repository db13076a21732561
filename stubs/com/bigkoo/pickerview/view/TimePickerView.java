// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.TimePickerView): wheels for year,
// month, day, hour, minute and second (those the type flags show), kept within the range given;
// submit hands the chosen time to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels;
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = createWheels(6);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHours, options.labelMinutes, options.labelSeconds};
        // Every wheel but the year always lists its full span, even in the first or last year of
        // the range, where the library's wheels start and stop at the range's own month, day and
        // time; a time outside the range is instead pulled to the nearer end in returnData.
        int[][] bounds = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheels[i].setLabel(labels[i]);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(numbers(bounds[i][0], bounds[i][1])));
            wheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
        }
        OnItemSelectedListener monthChange = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDays(wheels[2].getCurrentItem() + 1);
            }
        };
        wheels[0].setOnItemSelectedListener(monthChange);
        wheels[1].setOnItemSelectedListener(monthChange);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void fillDays(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, max)));
        wheels[2].setCurrentItem(Math.min(day, max) - 1);
    }

    /** Turns the wheels to this time. */
    public void setDate(Calendar date) {
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) c = (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) c = (Calendar) mPickerOptions.endDate.clone();
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
