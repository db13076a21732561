/*
 * Opens the recyclable portal the way the home page does, drives its bridge calls, and follows
 * into the investment list and the search results. The portal is checked by fetching its last
 * loaded URL from the platform, since the WebView renders nothing here. The investment list is
 * narrowed with the assessed-value filter until it empties. The search results are checked across
 * their lot, auction and notice tabs.
 */
package cn.org.alroria.auction.recyclable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.recyclable.activity.RecyclableInvestmentActivity;
import cn.org.alroria.auction.recyclable.activity.RecyclableSearchActivity;
import cn.org.alroria.auction.recyclable.activity.RecyclableSearchResultActivity;
import cn.org.alroria.auction.recyclable.activity.WebRecyclableActivity;

/** The recyclable-resources portal, its investment list and its search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class RecyclableJobsTest extends PlatformTest {

    @Test
    public void portalOpensItsInvestmentListAndLots() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        // as the home page's recyclable entry does (its analytics call is left out: see the report)
        WebRecyclableActivity.startWebRecyclableActivity(main, ApiS.baseUrl + "/toapp-web/recycleStock?timestamp=" + System.currentTimeMillis(), "1");
        WebRecyclableActivity w = launchStarted(main, WebRecyclableActivity.class);
        WebView web = w.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ApiS.baseUrl + "/toapp-web/recycleStock"));
        assertTrue(platform("GET", shadowOf(web).getLastLoadedUrl().substring(ApiS.baseUrl.length()), null).contains("<title>再生资源</title>"));

        callPageBridge(web, "recyclableJsToAndroid_lot", "{\"lotId\":\"1004\",\"module\":\"2\"}");
        // A lot with module 2 opens the judicial details screen, with lotId as the int extra id.
        assertEquals(1004, started(w, JudicialUnderlyDeActivity.class).getIntExtra("id", 0));
        callPageBridge(web, "recyclableJsToAndroid_investment");
        RecyclableInvestmentActivity i = launchStarted(w, RecyclableInvestmentActivity.class);
        waitFor(i, "废旧金属回收项目招商");
        // The investment list holds recyclable projects only, so the office-space item must be
        // absent.
        assertFalse(shows(i, "写字楼整层招商"));
        tap(i, "评估价值");
        // Opens the assessed-value drop-down and picks the 5 to 15 million range from its list.
        pick(i.getWindow().getDecorView(), R.id.assets_drop_rcv, "500万-1500万");
        waitFor(i, () -> shows(i, "暂无数据") && !shows(i, "废旧金属回收项目招商")); // assessed at 300,000
    }

    @Test
    public void searchFindsRecyclableLotsAuctionsAndNotices() {
        RecyclableSearchActivity s = launch(RecyclableSearchActivity.class, new Intent());
        type(s, R.id.search_title_ret, "废旧");
        s.findViewById(R.id.search_title_tv).performClick();
        RecyclableSearchResultActivity r = launchStarted(s, RecyclableSearchResultActivity.class);
        waitFor(r, "废旧钢材一批");
        tapRow(r, "废旧钢材一批");
        Intent lot = started(r, UnderlyingDetailsActivity.class);
        assertEquals(1010, lot.getIntExtra("id", 0));
        // The row passes its lot id 1010 and its meeting id 504 on to the details screen.
        assertEquals("504", lot.getStringExtra("meetid"));
        TabLayout tabs = r.findViewById(R.id.allnotice_tab);
        // Tab 1 lists auctions and tab 2 notices; each must load its own match for 废旧.
        tabs.getTabAt(1).view.performClick();
        waitFor(r, "废旧物资专场拍卖会");
        tabs.getTabAt(2).view.performClick();
        waitFor(r, "废旧钢材一批拍卖公告");
        // Entries without the keyword stay out of every tab.
        assertFalse(shows(r, "北京示例2024第一场拍卖会"));
        assertFalse(shows(r, "北京市东城区住宅一套"));
    }
}
