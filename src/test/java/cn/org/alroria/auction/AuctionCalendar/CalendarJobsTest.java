/*
 * Renders the auction calendar's month popup offscreen and checks the per-day auction counts it
 * draws.
 */
package cn.org.alroria.auction.AuctionCalendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.org.alroria.auction.Home.Activity.AuctionActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;

/** The auction calendar's month view, drawn with each day's number of auctions. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest extends PlatformTest {

    @Test
    public void monthViewDrawsTheAuctionsPerDay() {
        AuctionActivity a = launch(AuctionActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuctionActivity.class));
        // The static per-day map is filled first, so the month has counts to draw when it opens.
        waitUntil(() -> !AuctionActivity.Mmap.isEmpty());
        a.findViewById(R.id.auction_fg_ivdate).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View month = popup.getContentView();
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        month.layout(0, 0, month.getMeasuredWidth(), month.getMeasuredHeight());
        Canvas canvas = new Canvas(Bitmap.createBitmap(700, month.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        month.draw(canvas);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) drawn.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        // Both a day with one auction and a day with none must be drawn; the list of drawn texts
        // serves as the failure message.
        assertTrue(drawn.toString(), drawn.contains("1场") && drawn.contains("0场"));
    }
}
