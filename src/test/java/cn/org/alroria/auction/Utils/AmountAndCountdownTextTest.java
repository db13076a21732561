/*
 * Checks NumberUtils' amount texts and TimeTools' countdown texts on fixed inputs, without
 * starting the app.
 */
package cn.org.alroria.auction.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amount and countdown texts that the lot lists and bidding screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the rules need no start work of the app
public class AmountAndCountdownTextTest {

    @Test
    public void amountsScaleToWanAndYi() {
        assertEquals("9999.5", NumberUtils.amountConversion(9999.5));
        // 123456 is at least 10,000, so it is divided by 10,000 to 12.3456 with 万; 9999.5 is below
        // that and is shown as it is.
        assertEquals("12.3456万", NumberUtils.amountConversion(123456));
        assertEquals("1亿", NumberUtils.amountConversion(100000000));
        assertEquals("1.2345亿", NumberUtils.amountConversionGrid(123456789));
    }

    @Test
    public void countdownKeepsZeroHoursOnlyAfterDays() {
        // 86405 s is 1 day and 5 s: the zero hours stay because a day comes before them, while the
        // zero minutes are dropped.
        assertEquals("1天0时5秒", TimeTools.getCountTimeByLong(86405));
        assertEquals("1时1分5秒", TimeTools.getCountTimeByLong(3665));
        assertEquals("0秒", TimeTools.getCountTimeByLong(0));
        // getCountTimeLong drops the zero minutes too: 3605 s is 1 h and 5 s.
        assertEquals("1时5秒", TimeTools.getCountTimeLong(3605));
    }
}
