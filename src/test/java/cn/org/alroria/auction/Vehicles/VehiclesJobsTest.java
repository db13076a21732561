/*
 * Robolectric tests drive the vehicle page, its search screen and the search result list through
 * their views, checking which lots, auctions and notices appear and what each tap starts. Each
 * test launches an activity with an explicit Intent, waits for text, then clicks and checks the
 * started Intent's extras. The last test stores a lot without a picture after a list has loaded
 * images, then filters so that lot is shown.
 */
package cn.org.alroria.auction.Vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Vehicles.activity.VerhickesActivity;
import cn.org.alroria.auction.Vehicles.activity.ViechleSearchActivity;
import cn.org.alroria.auction.Vehicles.activity.ViechleSearchResultActivity;

/** The vehicle auctions page and its search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class VehiclesJobsTest extends PlatformTest {

    @Test
    public void j41VehiclePageShowsLotsAuctionsAndNotices() {
        VerhickesActivity v = launch(VerhickesActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerhickesActivity.class));
        View categories = v.findViewById(R.id.category_recyclerView);
        waitFor(v, () -> shows(v, "2019款轿车一辆") && shows(categories, "轿车"));
        assertFalse(shows(v, "元/元"));
        tapRow(v, "2019款轿车一辆");
        UnderlyingDetailsActivity car = launchStarted(v, UnderlyingDetailsActivity.class);
        // The tapped row's lot id must travel as the "id" extra; the default 0 makes a missing
        // extra fail against 1009.
        assertEquals(1009, car.getIntent().getIntExtra("id", 0));
        waitFor(car, "(评估日期：2024-03-08)");
        waitFor(car, "北京市东城区示例路8号"); // 车辆所在地
        v.findViewById(R.id.ll_auction).performClick();
        // Opening the auctions tab must list only auctions that include vehicles.
        waitFor(v, "北京示例2024第一场拍卖会");
        assertFalse(shows(v, "北京示例2024办公设备专场") || shows(v, "废旧物资专场拍卖会")); // no vehicles in their notices
        v.findViewById(R.id.ll_notice).performClick();
        // The notices tab likewise lists only vehicle notices.
        waitFor(v, "机动车专场拍卖公告");
        assertFalse(shows(v, "北京示例2024第一场拍卖会公告") || shows(v, "废旧钢材一批拍卖公告"));
        v.findViewById(R.id.rl_search).performClick();
        started(v, ViechleSearchActivity.class);
    }

    @Test
    public void searchFromTheNoticesPageOpensTheNoticeSearch() {
        VerhickesActivity v = launch(VerhickesActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerhickesActivity.class));
        v.findViewById(R.id.ll_notice).performClick();
        v.findViewById(R.id.rl_search).performClick();
        // With the notices tab selected, search opens with index 1; the default -1 makes a missing
        // extra fail.
        assertEquals(1, started(v, ViechleSearchActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void j42VehicleSearchNarrowsToTheMatchingCar() {
        // Index 0 selects the lot search, unlike the 1 sent from the notices tab.
        ViechleSearchActivity s = launch(ViechleSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViechleSearchActivity.class).putExtra("index", 0));
        type(s, R.id.search_title_ret, "轿车");
        s.findViewById(R.id.search_title_tv).performClick();
        ViechleSearchResultActivity r = launchStarted(s, ViechleSearchResultActivity.class);
        waitFor(r, "2019款轿车一辆");
        // Only matching lots may appear, not the notice or auction titles listed on the vehicle
        // page.
        assertFalse(shows(r, "机动车专场拍卖公告"));
        assertFalse(shows(r, "北京示例2024第一场拍卖会"));
        tapRow(r, "2019款轿车一辆");
        waitFor(launchStarted(r, UnderlyingDetailsActivity.class), "无鉴定报告"); // the car's tags
    }

    @Test
    public void aCarWithoutAPictureShowsTheDefaultInARowThatHadOne() {
        int pic = R.id.underlyinglist_item_iv;
        ViechleSearchResultActivity r = launch(ViechleSearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViechleSearchResultActivity.class).putExtra(ViechleSearchResultActivity.SEARCH_CONTENT, "一辆"));
        // Waiting until the picture has loaded puts an image in a row before the list changes.
        waitFor(r, () -> picturesLoaded(r.getWindow().getDecorView(), "2019款轿车一辆", pic));
        // Removing the pic key from the lot's JSON leaves the new lot with no picture field at
        // all.
        putRecord("lots", lot("1924", "car", "2020款货车一辆", "upcoming", "5", 24).replace("\"pic\":\"/files/seed-lot.png\",", "")); // no pictures yet
        tap(r, "更多");
        // The filter matches the new lot's "upcoming" status.
        pick(r.getWindow().getDecorView(), R.id.search_drop_more_rcvtype, "即将开始");
        shown(r.getWindow().getDecorView(), R.id.search_drop_more_btnyes).performClick();
        // The row must show the default picture rather than keep the image loaded earlier.
        assertTrue(showsDefaultPicture(row(waitFor(r, "2020款货车一辆")), pic));
    }
}
