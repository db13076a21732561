package cn.org.alroria.auction.ggzy;

import static cn.org.alroria.auction.AssetsInvestment.AssetsJobsTest.next;
import static cn.org.alroria.auction.AssetsInvestment.AssetsJobsTest.shows;
import static cn.org.alroria.auction.AssetsInvestment.AssetsJobsTest.type;
import static cn.org.alroria.auction.AssetsInvestment.AssetsJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.ggzy.activity.GgzyAgencyActivity;
import cn.org.alroria.auction.ggzy.activity.GgzyNoticeListActivity;
import cn.org.alroria.auction.ggzy.activity.GgzySearchActivity;
import cn.org.alroria.auction.ggzy.activity.GgzySearchResultActivity;
import cn.org.alroria.auction.ggzy.activity.GgzyUnderlyListActivity;
import cn.org.alroria.auction.ggzy.activity.WebGgzyActivity;

/** J43-J44: the public-resources portal, its lists, and its search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GgzyJobsTest extends PlatformTest {

    /** What the portal page's script calls on the app. */
    private static void js(WebGgzyActivity w, String method, String arg) throws Exception {
        Object bridge = shadowOf((WebView) w.findViewById(R.id.webview)).getJavascriptInterface("jsandroid");
        Method m = bridge.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    @Test
    public void j43PortalOpensItsLotsNoticesAndAgencies() throws Exception {
        WebGgzyActivity w = launch(WebGgzyActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebGgzyActivity.class)
                .putExtra("url", ApiS.baseUrl + "/toapp-web/publicResources?timestamp=1"));
        js(w, "publicResourcesJsToAndroid_more", "ggzy-1");
        GgzyUnderlyListActivity lots = launch(GgzyUnderlyListActivity.class, next(w, GgzyUnderlyListActivity.class));
        waitFor(lots, () -> shows(lots, "公共资源：车位使用权"));
        js(w, "publicResourcesJsToAndroid_category", "{\"standardNum\":\"1\",\"standardName\":\"房产\",\"channelUuid\":\"ggzy-1\"}");
        Intent house = next(w, GgzyUnderlyListActivity.class);
        assertEquals("1", house.getStringExtra("id"));
        GgzyUnderlyListActivity houses = launch(GgzyUnderlyListActivity.class, house);
        waitFor(houses, () -> shows(houses, "公共资源：车位使用权"));
        js(w, "publicResourcesJsToAndroid_noticeMore", "ggzy-1");
        GgzyNoticeListActivity notices = launch(GgzyNoticeListActivity.class, next(w, GgzyNoticeListActivity.class));
        waitFor(notices, () -> shows(notices, "公共资源交易公告"));
        js(w, "publicResourcesJsToAndroid_companyMore", "ggzy-1");
        GgzyAgencyActivity agencies = launch(GgzyAgencyActivity.class, next(w, GgzyAgencyActivity.class));
        waitFor(agencies, () -> shows(agencies, "示例公共资源交易中心"));
    }

    @Test
    public void j44SearchFindsTheMatchingLotOnly() throws Exception {
        WebGgzyActivity w = launch(WebGgzyActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebGgzyActivity.class)
                .putExtra("url", ApiS.baseUrl + "/toapp-web/publicResources?timestamp=1"));
        js(w, "publicResourcesJsToAndroid_search", "{\"channelUuid\":\"ggzy-1\",\"notice\":\"\"}");
        GgzySearchActivity s = launch(GgzySearchActivity.class, next(w, GgzySearchActivity.class));
        type(s, R.id.search_title_ret, "车位");
        s.findViewById(R.id.search_title_tv).performClick();
        GgzySearchResultActivity r = launch(GgzySearchResultActivity.class, next(s, GgzySearchResultActivity.class));
        waitFor(r, () -> shows(r, "公共资源：车位使用权"));
        assertFalse(shows(r, "公共资源交易专场"));
        assertFalse(shows(r, "公共资源交易公告"));
    }
}
