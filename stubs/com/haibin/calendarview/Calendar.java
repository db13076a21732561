// Stand-in for haibin CalendarView 3.x (com.haibin.calendarview.Calendar): one day cell of the calendar,
// with its scheme mark if it has one.
package com.haibin.calendarview;

public class Calendar {
    int year, month, day;
    boolean currentMonth, currentDay;
    String scheme;
    int schemeColor;

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Whether the day belongs to the month shown (not a leading or trailing day of a neighbour month). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }
}
