// Stand-in for haibin CalendarView 3.x (com.haibin.calendarview.CalendarView): a week bar over one month
// (drawn by the MonthView subclass named in app:month_view), paging month by month within a range,
// keeping one selected day and telling its listener of selections and of taps outside the range.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike haibin's CalendarView, where the user swipes between months and can switch to a week or
 * year view, this stub has a single month view whose month changes only when a day of another
 * month is selected, through a click, scrollToCalendar, scrollToPre or scrollToNext.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private OnCalendarSelectListener listener;
    private int minKey = 19000101, maxKey = 20991231;
    private int shownYear, shownMonth;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        monthView = createMonthView(context, attrs);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = day(getCurYear(), getCurMonth(), getCurDay());
        show(getCurYear(), getCurMonth());
    }

    /** The app:month_view class (a MonthView with a (Context) constructor), else a plain one. */
    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        String name = null;
        if (attr != 0 && attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
            name = array.getString(0);
            array.recycle();
        }
        if (name != null) {
            try {
                return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("month_view " + name, e);
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
                return true;
            }

            // Draws no scheme mark, whereas the library's default month view marks the days that
            // have a scheme.
            @Override
            protected void onDrawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
            }

            @Override
            protected void onDrawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2F, y + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        };
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        c.currentMonth = true;
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentDay = year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1 && day == now.get(java.util.Calendar.DAY_OF_MONTH);
        return c;
    }

    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        monthView.setup(year, month);
    }

    private boolean inRange(Calendar c) {
        return c.key() >= minKey && c.key() <= maxKey;
    }

    private void select(Calendar c, boolean isClick) {
        selected = day(c.year, c.month, c.day);
        if (c.year != shownYear || c.month != shownMonth) show(c.year, c.month);
        monthView.invalidate();
        if (listener != null) listener.onCalendarSelect(selected, isClick);
    }

    void onDayClicked(Calendar c) {
        if (!inRange(c)) {
            if (listener != null) listener.onCalendarOutOfRange(c);
            return;
        }
        select(c, true);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Only days from the min date to the max date (months 1 to 12) can be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
    }

    /** Shows the month of the date and selects it, if it is within the range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = day(year, month, day);
        if (inRange(c)) select(c, false);
    }

    /** Shows the previous month, selecting its first day within the range. */
    public void scrollToPre() {
        scrollMonth(-1);
    }

    /** Shows the next month, selecting its first day within the range. */
    public void scrollToNext() {
        scrollMonth(1);
    }

    private void scrollMonth(int step) {
        int index = shownYear * 12 + shownMonth - 1 + step;
        Calendar first = day(index / 12, index % 12 + 1, 1);
        if (first.key() < minKey) first = day(minKey / 10000, minKey / 100 % 100, minKey % 100);
        if (first.year != index / 12 || first.month != index % 12 + 1 || first.key() > maxKey) return;
        select(first, false);
    }
}
