/*
 * Mutable pair of a day, held as a long, and its auction count; both are 0 until set.
 */
package cn.org.alroria.auction.AuctionCalendar.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 日历中某一天的拍卖场次数
 */
public class CalendarBean extends IDontObfuscate {
    private long day;
    private int count;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
