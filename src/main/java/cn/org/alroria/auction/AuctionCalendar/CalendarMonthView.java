/*
 * Custom month grid for the calendar popup. Each cell shows its day number raised above centre and
 * a filled, inset rectangle when selected. Days with a scheme get a small coloured bar near the
 * bottom, and other days get an auction count looked up by year and month in AuctionActivity.Mmap.
 * The constructor prepares the bar paint, converts spacing and bar size from dp to pixels and
 * turns off fake bold on the inherited text paints, which the draw callbacks then combine with the
 * cell size.
 */
package cn.org.alroria.auction.AuctionCalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.org.alroria.auction.Home.Activity.AuctionActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 类描述：月视图
 */

public class CalendarMonthView extends MonthView {

    /**
     * Gap between the bar and the cell bottom, and the inset of the selection rectangle.
     */
    private int mPadding;
    /**
     * 标记圆点画笔
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * mW and mH give the bar's pixel width and height, both set in the constructor.
     */
    private int mW;
    private int mH;

    /**
     * 构造方法
     */
    public CalendarMonthView(Context context) {
        super(context);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xFF333333);
        mSchemeBasicPaint.setFakeBoldText(false);

        //间距px
        mPadding = dipToPx(getContext(), 4);
        //圆点高
        mH = dipToPx(getContext(), 2);
        //圆点宽
        mW = dipToPx(getContext(), 8);

        //去除粗体
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayLunarTextPaint.setFakeBoldText(false);
    }


    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. At density 2.75, 4dp gives 11.0 + 0.5 = 11.5, which
        // truncates to 11.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 绘制下标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // At density 2, mH is 4 and mPadding is 8. With a 100px cell, the bar's top sits 84px
        // below the cell top and the bar is 4px tall, centred horizontally with width mW.
        float cy = mItemHeight - mH * 2 - mPadding;
        float top = y + cy;
        float left = x + mItemWidth / 2 - mW / 2;
        canvas.drawRect(left, top, x + mItemWidth / 2 + mW / 2, top + mH, mSchemeBasicPaint);
    }

    /**
     * 选中背景，这里做矩形
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //填充绘制
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The rectangle is inset by mPadding on every side of the cell.
        canvas.drawRect(x+mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, mSelectedPaint);
        return true;
    }

    /**
     * 绘制文本
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final int cx = x + mItemWidth / 2;
        // Raises the day number by a sixth of the cell height to leave room for the count below
        // it.
        final int top = y - mItemHeight / 6;
        if (hasScheme) {
            //标记的日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            //普通天数
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // The key joins year and month without zero padding, so it can only match map keys
            // built the same way. A month with no entry (a day shown from a neighbouring month
            // outside the loaded range) gets no count.
            String key =""+calendar.getYear()+calendar.getMonth();
            // Indexes by day number minus one, so the month's list must hold one entry per day in
            // order. The count is drawn at y plus a tenth of the cell height.
            if (AuctionActivity.Mmap.containsKey(key))
            canvas.drawText(String.valueOf(AuctionActivity.Mmap.get(key).get(calendar.getDay()-1).getCount()+"场"), cx, mTextBaseLine +y+ mItemHeight/10, mCurMonthLunarTextPaint);
        }
    }
}
