package cn.org.alroria.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;

/** J1: the app starts through the splash into the main screen, or into the target of a shared link. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends PlatformTest {

    /** Lets the splash run its timer and returns the screen it starts. */
    private static Intent afterSplash(Intent launch) {
        SpActivity splash = Robolectric.buildActivity(SpActivity.class, launch).setup().get();
        waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static boolean shows(View root, String text) {
        for (String t : shownTexts(root)) if (t.contains(text)) return true;
        return false;
    }

    @Test
    public void launchGoesThroughTheSplashToTheMainScreenWithThePlatformsData() {
        Intent next = afterSplash(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next);
        View screen = main.getWindow().getDecorView();
        waitUntil(() -> shows(screen, "北京示例2024第一场拍卖会"));
        List<String> home = shownTexts(screen);
        System.out.println("Main screen shows: " + home);

    }

    @Test
    public void sharedLinksOpenTheirTargets() {
        Intent lot = afterSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("alroria://share?sharetype=2&lotId=1001&meetId=501")));
        assertEquals(UnderlyingDetailsActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals(1001, lot.getIntExtra("id", 0));
        assertEquals("501", lot.getStringExtra("meetid"));

        Intent judicial = afterSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("alroria://share?sharetype=8&lotId=1004")));
        assertEquals(JudicialUnderlyDeActivity.class.getName(), judicial.getComponent().getClassName());
        assertEquals(1004, judicial.getIntExtra("id", 0));
    }
}
