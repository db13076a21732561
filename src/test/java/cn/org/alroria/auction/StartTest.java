package cn.org.alroria.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the app starts through the splash into the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends PlatformTest {

    @Test
    public void launchGoesThroughTheSplashToTheMainScreen() {
        SpActivity splash = Robolectric.buildActivity(SpActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next);
        waitUntil(() -> shownTexts(main.getWindow().getDecorView()).size() > 8);
        System.out.println("Main screen shows: " + shownTexts(main.getWindow().getDecorView()));
    }
}
