/*
 * Opens WebGgzyActivity on the portal page and calls the page's bridge methods through
 * callPageBridge, as the page's scripts would. Each call is followed into the list screen it
 * starts, which must load its entry. The more, category, noticeMore and companyMore calls lead to
 * the lot list, the filtered lot list, the notices and the agencies. The search call leads to
 * GgzySearchActivity, whose results must hold the matching lot only.
 */
package cn.org.alroria.auction.ggzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.ggzy.activity.GgzyAgencyActivity;
import cn.org.alroria.auction.ggzy.activity.GgzyNoticeListActivity;
import cn.org.alroria.auction.ggzy.activity.GgzySearchActivity;
import cn.org.alroria.auction.ggzy.activity.GgzySearchResultActivity;
import cn.org.alroria.auction.ggzy.activity.GgzyUnderlyListActivity;
import cn.org.alroria.auction.ggzy.activity.WebGgzyActivity;

/** The public-resources portal, its lists, and its search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GgzyJobsTest extends PlatformTest {

    @Test
    public void j43PortalOpensItsLotsNoticesAndAgencies() throws Exception {
        WebGgzyActivity w = launch(WebGgzyActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebGgzyActivity.class)
                .putExtra("url", ApiS.baseUrl + "/toapp-web/publicResources?timestamp=1"));
        WebView web = w.findViewById(R.id.webview);
        // Robolectric's WebView renders nothing, so the last loaded URL, cut to its path after the
        // base URL, is fetched from the platform directly to check that it serves the portal page.
        assertTrue(platform("GET", shadowOf(web).getLastLoadedUrl().substring(ApiS.baseUrl.length()), null).contains("<title>公共资源</title>"));
        callPageBridge(web, "publicResourcesJsToAndroid_more", "ggzy-1");
        GgzyUnderlyListActivity lots = launchStarted(w, GgzyUnderlyListActivity.class);
        waitFor(lots, "公共资源：车位使用权");
        // The category's standardNum becomes the string extra id of the started lot list.
        callPageBridge(web, "publicResourcesJsToAndroid_category", "{\"standardNum\":\"1\",\"standardName\":\"房产\",\"channelUuid\":\"ggzy-1\"}");
        Intent house = started(w, GgzyUnderlyListActivity.class);
        assertEquals("1", house.getStringExtra("id"));
        // The started intent is launched by hand, so the filtered list loads with that id.
        GgzyUnderlyListActivity houses = launch(GgzyUnderlyListActivity.class, house);
        waitFor(houses, "公共资源：车位使用权");
        callPageBridge(web, "publicResourcesJsToAndroid_noticeMore", "ggzy-1");
        GgzyNoticeListActivity notices = launchStarted(w, GgzyNoticeListActivity.class);
        waitFor(notices, "公共资源交易公告");
        callPageBridge(web, "publicResourcesJsToAndroid_companyMore", "ggzy-1");
        GgzyAgencyActivity agencies = launchStarted(w, GgzyAgencyActivity.class);
        waitFor(agencies, "示例公共资源交易中心");
    }

    @Test
    public void j44SearchFindsTheMatchingLotOnly() throws Exception {
        WebGgzyActivity w = launch(WebGgzyActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebGgzyActivity.class)
                .putExtra("url", ApiS.baseUrl + "/toapp-web/publicResources?timestamp=1"));
        WebView web = w.findViewById(R.id.webview);
        // The search screen is opened with an empty notice value; the results below are checked
        // for the lot only.
        callPageBridge(web, "publicResourcesJsToAndroid_search", "{\"channelUuid\":\"ggzy-1\",\"notice\":\"\"}");
        GgzySearchActivity s = launchStarted(w, GgzySearchActivity.class);
        type(s, R.id.search_title_ret, "车位");
        s.findViewById(R.id.search_title_tv).performClick();
        GgzySearchResultActivity r = launchStarted(s, GgzySearchResultActivity.class);
        waitFor(r, "公共资源：车位使用权");
        // Neither an auction nor a notice matches 车位, so only the lot row may appear.
        assertFalse(shows(r, "公共资源交易专场"));
        assertFalse(shows(r, "公共资源交易公告"));
    }
}
