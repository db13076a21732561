/*
 * Robolectric tests that walk the judicial-auction screens as a user would, checking the Chinese
 * text they render from seeded records. Each test launches an activity and waits for a known lot
 * or notice name to appear. It then taps a tab, row or button, reads the Intent that the tap
 * started, and checks its extras. Where the flow continues, it launches the next activity with
 * that same Intent. Some tests first insert a record with putRecord so the screen has a lot with
 * particular prices, times or missing pictures to show.
 */
package cn.org.alroria.auction.Judicial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.stream.IntStream;

import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Home.Activity.JudicialSearchActivity;
import cn.org.alroria.auction.Home.Activity.JudicialSearchListActivity;
import cn.org.alroria.auction.Home.Activity.JudicialUnderlyActivity;
import cn.org.alroria.auction.Judicial.Activity.CaaPfListActivity;
import cn.org.alroria.auction.Judicial.Activity.CourtCitisActivity;
import cn.org.alroria.auction.Judicial.Activity.CourtListActivity;
import cn.org.alroria.auction.Judicial.Activity.CourtNoticeActivity;
import cn.org.alroria.auction.Judicial.Activity.CourtProvinceActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;

/** Browsing the judicial tab, its lots, courts and notices, and court-assisted lots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class JudicialJobsTest extends PlatformTest {

    @Test
    public void judicialTabShowsTheCourtLotsAndOpensOne() {
        SpManager.doExit(); // a guest, whoever logged in before
        // The tab switch below is what loads the lots and rolling notices that the assertions
        // read.
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.selected_pat_layout).performClick();
        waitFor(main, "北京市东城区房产（一拍）");
        assertTrue(shows(main, "上海市黄浦区房产（二拍）"));
        assertRolls(main, main.findViewById(R.id.judicial_fg_upview), "上海市黄浦区人民法院变卖公告"); // the three court notices roll
        tapRow(main, "北京市东城区房产（一拍）");
        Intent lot = started(main, JudicialUnderlyDeActivity.class);
        // The lot id travels as an int extra here, unlike the string ids that the court screens
        // pass.
        assertEquals(1004, lot.getIntExtra("id", 0));
        JudicialUnderlyDeActivity guest = launch(JudicialUnderlyDeActivity.class, lot);
        waitFor(guest, "北京市东城区房产（一拍）");
        assertTrue(shows(guest, "登录后可参拍")); // and no way to sign up or bid
        // Neither the bid button nor the sign-up button may be visible to a guest.
        assertFalse(guest.findViewById(R.id.bid_tvbid).isShown() || guest.findViewById(R.id.underdetails_tvapply).isShown());
    }

    @Test
    public void judicialLotWithoutPicturesIsShared() {
        // 86,400,000 ms is one day, so the lot starts tomorrow and ends the day after and is still
        // upcoming.
        long day = System.currentTimeMillis() + 86_400_000L;
        putRecord("lots", "{\"id\":\"1904\",\"kind\":\"sf\",\"state\":\"upcoming\",\"name\":\"上海市黄浦区库存布匹（变卖）\",\"status\":\"0\",\"lotStatus\":\"0\",\"startTime\":" + day
                + ",\"endTime\":" + (day + 86_400_000L) + ",\"startPrice\":\"20000\",\"nowPrice\":\"20000\",\"assessPrice\":\"25000\",\"deposit\":\"2000\",\"rateLadder\":\"500\",\"term\":\"24\",\"delayTime\":\"5\","
                + "\"times\":\"1\",\"bidMode\":\"1\",\"lotMode\":\"1\",\"unit\":\"批\",\"platform\":\"sf\",\"standardType\":\"255\",\"standardName\":\"其他财产\",\"courtId\":\"12\","
                + "\"courtName\":\"上海市黄浦区人民法院\",\"court\":\"上海市黄浦区人民法院\",\"provinceId\":\"310000\",\"cityId\":\"310100\"}"); // no pictures yet
        JudicialUnderlyDeActivity a = launch(JudicialUnderlyDeActivity.class, new Intent().putExtra("id", 1904));
        waitFor(a, "上海市黄浦区库存布匹（变卖）");
        // The share button must still raise its sheet, offering 微信好友, even though the record has
        // no pic field.
        a.findViewById(R.id.fl_share).performClick();
        dialog("微信好友");
    }

    @Test
    public void judicialLotsOfATypeNarrowToTheSearchedName() {
        JudicialUnderlyActivity a = launch(JudicialUnderlyActivity.class, new Intent().putExtra("title", "房产").putExtra("id", "6"));
        waitFor(a, "北京市东城区车位");
        assertTrue(shows(a, "上海市黄浦区房产（二拍）"));
        // No row may show raw placeholder values, and no price may carry its unit twice, as in
        // 元/元.
        assertFalse(showsNullOrMillis(a) || shows(a, "元/元"));
        // In the default order the house lot sits above the parking space.
        assertTrue(above(a, "北京市东城区房产（一拍）", "北京市东城区车位"));
        tap(a, "默认排序");
        waitFor(a, "价格由高到低");
        tapRow(a, "价格由高到低");
        // Sorting by price from high to low puts the parking space above the house, the reverse of
        // the check above.
        waitFor(a, () -> shows(a, "北京市东城区房产（一拍）") && above(a, "北京市东城区车位", "北京市东城区房产（一拍）"));
        // After a sort is picked, the tab shows its label, 价格↓, so the menu is reopened through
        // that label.
        tap(a, "价格↓");
        waitFor(a, "价格由高到低");
        tapRow(a, "默认排序"); // back in the order it opened in
        waitFor(a, () -> above(a, "北京市东城区房产（一拍）", "北京市东城区车位"));
        tap(a, "所在地");
        // Picking the region goes from province to city to district and should drop the Shanghai
        // lot.
        pickRegion(a, "北京", "北京市", "东城区");
        waitFor(a, () -> shows(a, "北京市东城区车位") && !shows(a, "上海市黄浦区房产（二拍）"));
        type(a, R.id.search_title_ret, "车位");
        a.findViewById(R.id.search_title_tv).performClick();
        waitFor(a, () -> shows(a, "北京市东城区车位") && !shows(a, "北京市东城区房产（一拍）")); // the list empties before the answer
    }

    @Test
    public void judicialLotWithoutAPictureShowsTheDefaultInARowThatHadOne() {
        JudicialUnderlyActivity a = launch(JudicialUnderlyActivity.class, new Intent().putExtra("title", "房产").putExtra("id", "6"));
        RecyclerView list = a.findViewById(R.id.underly_list_fg_rcv);
        // This waits until every laid-out row shows a real picture, so any default picture seen
        // later must come from a row that was reused after holding one.
        waitFor(a, () -> shows(list, "北京市东城区车位") && IntStream.range(0, list.getChildCount()).allMatch(i -> !isDefaultPicture(list.getChildAt(i)))); // the seed lots' pictures
        long day = System.currentTimeMillis() + 86_400_000L;
        putRecord("lots", "{\"id\":\"1905\",\"kind\":\"sf\",\"state\":\"upcoming\",\"name\":\"上海市黄浦区厂房（变卖）\",\"status\":\"0\",\"lotStatus\":\"0\",\"startTime\":" + day
                + ",\"endTime\":" + (day + 86_400_000L) + ",\"startPrice\":\"30000\",\"nowPrice\":\"30000\",\"onLooker\":\"0\",\"bidMode\":\"1\",\"standardType\":\"6\",\"courtId\":\"12\",\"courtName\":\"上海市黄浦区人民法院\"}"); // no pictures yet
        type(a, R.id.search_title_ret, "厂房");
        a.findViewById(R.id.search_title_tv).performClick();
        // Lot 1905 has no pic field, so its row must be reset to icon_underly_def instead of
        // keeping the previous lot's image.
        assertTrue(isDefaultPicture(row(waitFor(a, "上海市黄浦区厂房（变卖）"))));
    }

    /**
     * Robolectric's drawable shadow reports the resource id the drawable was created from, which
     * is compared with the default lot icon.
     */
    private static boolean isDefaultPicture(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.underlyinglist_item_iv)).getDrawable()).getCreatedFromResId() == R.drawable.icon_underly_def;
    }

    @Test
    public void searchFindsJudicialLotsAndNotices() {
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.selected_pat_layout).performClick();
        tap(main, "搜索标的、公告"); // with no announcement
        JudicialSearchActivity s = launchStarted(main, JudicialSearchActivity.class);
        type(s, R.id.search_title_ret, "东城区");
        s.findViewById(R.id.search_title_tv).performClick();
        Intent next = started(s, JudicialSearchListActivity.class);
        // The typed keyword is handed to the result list as the string extra "name".
        assertEquals("东城区", next.getStringExtra("name"));
        JudicialSearchListActivity a = launch(JudicialSearchListActivity.class, next);
        waitFor(a, "北京市东城区车位");
        assertTrue(shows(a, "北京市东城区房产（一拍）"));
        // The Shanghai lot doesn't match 东城区, so it is left out of the results.
        assertFalse(shows(a, "上海市黄浦区房产（二拍）"));
        a.findViewById(R.id.search_rb_notice).performClick();
        // The notice tab shows the same keyword's results among court notices.
        waitFor(a, "北京市东城区人民法院拍卖公告");
    }

    @Test
    public void courtsByProvinceAndCityLeadToACourtsLotsAndNotices() {
        long day = System.currentTimeMillis() + 86_400_000L;
        // Lot 1901 belongs to court 11 in Beijing, so it counts toward that court's lots.
        putRecord("lots", "{\"id\":\"1901\",\"kind\":\"sf\",\"state\":\"upcoming\",\"name\":\"北京市东城区机器设备（变卖）\",\"status\":\"0\",\"lotStatus\":\"0\",\"startTime\":" + day
                + ",\"endTime\":" + (day + 86_400_000L) + ",\"startPrice\":\"50000\",\"nowPrice\":\"50000\",\"pic\":\"/files/seed-lot.png\",\"standardType\":\"255\","
                + "\"standardName\":\"其他财产\",\"courtId\":\"11\",\"courtName\":\"北京市东城区人民法院\",\"provinceId\":\"110000\",\"cityId\":\"110100\"}"); // the court's latest
        CourtProvinceActivity p = launch(CourtProvinceActivity.class, new Intent());
        waitFor(p, "上海");
        tapRow(p, "北京");
        CourtCitisActivity c = launchStarted(p, CourtCitisActivity.class);
        // The court's row carries its lot count in brackets.
        assertTrue(shows(row(waitFor(c, "北京市东城区人民法院")), "(3)")); // its lots, as its page counts them
        tapRow(c, "北京市东城区人民法院");
        Intent court = started(c, CourtListActivity.class);
        // The court id goes out as the string "11", matching the courtId in the records.
        assertEquals("11", court.getStringExtra("courtId"));
        CourtListActivity l = launch(CourtListActivity.class, court);
        waitFor(l, "北京市东城区车位");
        assertTrue(shows(l, "北京市东城区房产（一拍）"));
        // The lot tab's title shows the same count, 3, as the court's row did.
        waitFor(l, "标的(3)");
        assertFalse(shows(l, "上海市黄浦区房产（二拍）"));
        l.findViewById(R.id.search_rb_notice).performClick();
        waitFor(l, "北京市东城区人民法院拍卖公告");
    }

    @Test
    public void courtNoticesListOpensANotice() {
        CourtNoticeActivity a = launch(CourtNoticeActivity.class, new Intent());
        Calendar published = Calendar.getInstance();
        published.add(Calendar.DAY_OF_MONTH, -7); // as the seed publishes it
        TextView month = row(waitFor(a, "北京市东城区人民法院拍卖公告")).findViewById(R.id.tv_month);
        // Calendar.MONTH is zero-based, so January is 0 and the row must show "1"; going back
        // seven days can land in the previous month.
        assertEquals(String.valueOf(published.get(Calendar.MONTH) + 1), month.getText().toString());
        tapRow(a, "上海市黄浦区人民法院拍卖公告");
        JudicialNoticeDeActivity d = launchStarted(a, JudicialNoticeDeActivity.class);
        // The notice id is passed as the string "309".
        assertEquals("309", d.getIntent().getStringExtra("id"));
        waitFor(d, "上海市黄浦区房产（二拍）"); // the notice's lot
    }

    @Test
    public void courtAssistedLotInBiddingShowsItsCurrentPrice() {
        // The lot started one hour ago (3,600,000 ms) and ends in two hours (7,200,000 ms), so it
        // is mid-bidding.
        putRecord("lots", "{\"id\":\"1903\",\"kind\":\"pf\",\"state\":\"bidding\",\"name\":\"法院辅助拍卖：厂房（竞价中）\",\"status\":\"1\",\"lotStatus\":\"40\","
                + "\"startTime\":" + (System.currentTimeMillis() - 3_600_000L) + ",\"endTime\":" + (System.currentTimeMillis() + 7_200_000L) + ",\"startPrice\":\"10000\",\"nowPrice\":\"12500\","
                + "\"platform\":\"人民法院诉讼资产网\",\"courtId\":\"12\",\"courtName\":\"上海市黄浦区人民法院\",\"parentStatus\":\"1\"}"); // bid on at its auction site
        SfPfUnderlyDeActivity d = launch(SfPfUnderlyDeActivity.class, new Intent().putExtra("id", "1903"));
        waitFor(d, "法院辅助拍卖：厂房（竞价中）");
        // The current price, 12500, not the start price, 10000, is shown with a grouping
        // separator.
        assertEquals("12,500", ((TextView) d.findViewById(R.id.sfpfunderdetails_tvmoney)).getText().toString()); // under 当前价
    }

    @Test
    public void courtAssistedLotsListAndDetail() {
        CaaPfListActivity a = launch(CaaPfListActivity.class, new Intent());
        // Each row names the auction site the lot is listed on.
        assertTrue(shows(row(waitFor(a, "法院辅助拍卖：住宅（看样中）")), "人民法院诉讼资产网"));
        assertFalse(shows(a, "法院辅助拍卖：商铺（调查中）") || shows(a, "法院辅助拍卖：土地（调查完成）")); // still in the staff's hands
        tapRow(a, "法院辅助拍卖：住宅（看样中）");
        Intent de = started(a, SfPfUnderlyDeActivity.class);
        // Court-assisted lot ids are passed as strings.
        assertEquals("1012", de.getStringExtra("id"));
        SfPfUnderlyDeActivity d = launch(SfPfUnderlyDeActivity.class, de);
        waitFor(d, "北京市东城区人民法院");
        assertTrue(shows(d, "法院辅助拍卖：住宅（看样中）"));
        // The list activity is still live, so a second row can be tapped after the first detail
        // screen opened.
        tapRow(a, "法院辅助拍卖：林地（已完成）");
        SfPfUnderlyDeActivity done = launchStarted(a, SfPfUnderlyDeActivity.class);
        waitFor(done, "李经理"); // its contact
        assertTrue(shows(done, "010-80000001"));
        // The appraisal row must show a value, not 无.
        assertFalse(shows(row(waitFor(done, "评估价")), "无"));
    }
}
