/*
 * Robolectric tests drive the home page and the screens it leads to against a seeded backend
 * reached through the PlatformTest base class. Each test launches activities, taps or types into
 * views, waits for seeded text to appear, then checks the intents started, the toasts shown and
 * the backend's state read back through platform calls. Every test starts signed in as the default
 * bidder, and a later logIn or submitLogIn replaces that session for the rest of the test. Tests
 * that stall or refuse a backend request install a hook in try-with-resources, so it is closed
 * when the block ends. The tall 3000dp screen qualifier lets long lists bind more rows at once, so
 * text far down a list can be found without scrolling.
 */
package cn.org.alroria.auction.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.library.PhotoView;
import com.google.android.material.tabs.TabLayout;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.liuzq.imagepreview.GPreviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Activity.ApplyActivity;
import cn.org.alroria.auction.Home.Activity.ApplyUnderlyActivity;
import cn.org.alroria.auction.Home.Activity.AuctionActivity;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Home.Activity.CjNoticeActivity;
import cn.org.alroria.auction.Home.Activity.CjNoticeDetailActivity;
import cn.org.alroria.auction.Home.Activity.CompanyActivity;
import cn.org.alroria.auction.Home.Activity.InsuranceJsActivity;
import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Home.Activity.ModifyApplyAttachmentActivity;
import cn.org.alroria.auction.Home.Activity.NoticeActivity;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Activity.RemittanceAccountActivity;
import cn.org.alroria.auction.Home.Activity.SearchActivity;
import cn.org.alroria.auction.Home.Activity.SearchListActivity;
import cn.org.alroria.auction.Home.Activity.SwNoticeDeActivity;
import cn.org.alroria.auction.Home.Activity.TradingRecordActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyListActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Activity.WebPayActivity;
import cn.org.alroria.auction.Home.Activity.WeiChatQRCodeActivity;
import cn.org.alroria.auction.Home.Activity.WtBidPriceActivity;
import cn.org.alroria.auction.Home.Fragment.AuctionNoticeFragment;
import cn.org.alroria.auction.Home.Fragment.HotToFragment;
import cn.org.alroria.auction.Home.Fragment.SwNoticeFragment;
import cn.org.alroria.auction.Home.Fragment.TodayAuctionFragment;
import cn.org.alroria.auction.Home.Fragment.WtNoticeFragment;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AddEdActivity;
import cn.org.alroria.auction.My.Activity.HistoryActivity;
import cn.org.alroria.auction.My.Activity.InsuranceDeActivity;
import cn.org.alroria.auction.My.Activity.InsuranceGlActivity;
import cn.org.alroria.auction.My.Activity.OpenInsuranceActivity;
import cn.org.alroria.auction.My.Activity.RbInsuranceActivity;
import cn.org.alroria.auction.My.Activity.TrustMoneyActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.service.UpdateService;

import platform.Platform;

/** The home page and the screens reached from it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w400dp-h3000dp")
public class HomeJobsTest extends PlatformTest {

    /** Logs the seeded bidder in through the login screen. */
    @Before
    public void logIn() {
        // Runs before every test, so each one begins with this bidder's session;
        // lotDetailsShowTheLotAndTakeAFollow saves this token before signing in as another
        // account, because it needs it again later.
        logIn("bidder01", "Bidder@123");
    }

    /** The first view of the class under v. */
    static <T extends View> T find(View v, Class<T> c) {
        // Pre-order depth-first search: the view itself is checked before its children, so a
        // matching parent is returned ahead of any matching descendant.
        if (c.isInstance(v)) return c.cast(v);
        // Only ViewGroups are descended into; a leaf that does not match falls through to the
        // final null.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are visited in index order, so the earliest child subtree holding a
                // match decides the result.
                T f = find(((ViewGroup) v).getChildAt(i), c);
                // The first non-null result stops the walk, so later siblings are never visited
                // once a match is found.
                if (f != null) return f;
            }
        // Null means nothing under v is an instance of c; callers such as the preview test poll
        // until this turns non-null.
        return null;
    }

    /** The first view under v that takes taps. */
    static View clickable(View v) {
        // Only views with an OnClickListener count, so a parent that merely passes touches on is
        // skipped in favour of the descendant that holds the listener.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Same pre-order walk as find, so the shallowest clickable view on the leftmost
                // path wins.
                View f = clickable(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        return null;
    }

    /** The view of the fragment of the class, among the fragments under fm at any depth. */
    static View fragmentView(FragmentManager fm, Class<?> c) {
        // Looks only at fragments this manager currently holds, so a tab page that has not been
        // attached yet cannot be found.
        for (Fragment f : fm.getFragments()) {
            // A fragment of class c answers with its view, which may still be null; any other
            // fragment is searched through its child manager, which reaches tab pages nested
            // inside MainActivity's fragments.
            View v = c.isInstance(f) ? f.getView() : fragmentView(f.getChildFragmentManager(), c);
            // A null result, whether the subtree has no match or the matching fragment has no view
            // yet, moves the loop on to the next fragment.
            if (v != null) return v;
        }
        // Callers dereference the result at once, so a missing fragment ends the test with a
        // NullPointerException rather than a clear assertion.
        return null;
    }

    /**
     * Walks from the meeting list into a category, then onto the lot list, and marks a lot as not
     * wanted through its long-press popup.
     */
    @Test
    public void homePageShowsTheSeededAuctionsAndLotsAndTakesNotInterested() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Waiting for the seeded meeting title makes sure the home page's first request has
        // answered before any tap.
        waitFor(main, "北京示例2024第一场拍卖会");
        tap(main, "房产");
        // started returns the intent main launched for that class; the category entry passes its
        // id as a string extra, so getStringExtra is used rather than an int.
        Intent list = started(main, UnderlyListActivity.class);
        assertEquals("6", list.getStringExtra("id"));
        // Switches the home page from meetings to lots; the lot rows only appear after this click.
        main.findViewById(R.id.ll_lot).performClick();
        waitFor(main, "北京市东城区住宅一套");
        assertFalse(shows(main, "北京市东城区房产（一拍）") || shows(main, "资产招商：厂房使用权")); // lots of no meeting
        // The long press opens a PopupWindow rather than a dialog, which is why the shadow
        // application's latest popup is read next.
        row(find(main.getWindow().getDecorView(), "东城区商铺一间", true)).performLongClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_auction_underly).performClick();
        // The row leaving the list marks the not-interested request as done, so the toast and the
        // server's list are only read after it.
        waitUntil(() -> !shows(main, "东城区商铺一间"));
        assertEquals("将减少此类标的", ShadowToast.getTextOfLatestToast());
        // The check looks for the quoted value 501 anywhere in the response text, not in a named
        // field.
        assertTrue(platform("GET", "/paimai-auction/user/preference/unlike/list", null).contains("\"501\""));
    }

    /**
     * Lowers the app's own version so the update check sees a newer one, accepts the offer and
     * runs the download service by hand.
     */
    @Test
    public void anOlderAppIsOfferedTheNewVersionAndDownloadsIt() {
        // ApiS.Version is static and shared by every test in the JVM, so the finally block must
        // restore it whatever fails in between.
        String version = ApiS.Version;
        ApiS.Version = "5.0.0";
        try {
            // Built through a controller rather than launch so this first instance can be torn
            // down fully before the second one opens.
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
            waitUntil(() -> "5.0.0".equals(SpManager.getUpdateVersion())); // the first check only notes the version
            // Destroying the first instance before the second launch means the update dialog read
            // next belongs to the second page.
            first.pause().stop().destroy();
            MainActivity main = launch(MainActivity.class, new Intent());
            assertEquals("V.5.5.1", ((TextView) dialog(R.id.tv_version)).getText().toString());
            dialog(R.id.version_btnyes).performClick();
            // getNextStartedService removes the intent from the shadow's queue, so it can only be
            // read once.
            Intent download = shadowOf(main.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
            // The download address is the platform's base URL joined to the seeded file path.
            assertEquals(Platform.get().baseUrl() + "/files/seed-app.apk", download.getStringExtra("FileSrc"));
            // Robolectric does not run started services, so the service is created and given a
            // start command here, with flags 0 and start id 1, in the test thread.
            Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
            // With no class given, started takes whichever activity was started next, here the
            // installer intent the service raised once the download finished.
            Intent install = started(main);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package is offered through a content URI rather than a file path.
            assertEquals("content", install.getData().getScheme());
        } finally {
            ApiS.Version = version;
        }
    }

    /**
     * Checks, on each of three home tabs, that a load-more whose answer lands after a pause, or
     * whose request fails, leaves the page counter where it was.
     */
    @Test
    public void aLoadMoreOfTheAuctionsOfATabLeftAtPauseOrFailedAsksForThatPageAgain() throws Exception {
        // Kept as a controller so the test can pause and resume the activity in the middle of a
        // request.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        waitFor(c.get(), "北京示例2024第一场拍卖会");
        // Each tab runs the same sequence with a fresh request list and latch, so a failure names
        // the tab through the assertion message.
        for (Class<?> tab : Arrays.asList(HotToFragment.class, TodayAuctionFragment.class, AuctionNoticeFragment.class)) {
            SmartRefreshLayout more = fragmentView(c.get().getSupportFragmentManager(), tab).findViewById(R.id.home_tab_srl);
            List<String> asked = new CopyOnWriteArrayList<>();
            CountDownLatch late = new CountDownLatch(1);
            // Reset so the server-error toast raised for the previous tab cannot satisfy the wait
            // on this one.
            ShadowToast.reset();
            // Requests for start 0 are let through untouched because && short-circuits; every
            // later one records its start. The first recorded request blocks up to 30 seconds on
            // the latch and then yields false, the second is passed to refuse, and the third
            // yields false because the list size is then neither 1 nor 2. asked.add always returns
            // true, so it never stops the chain.
            try (AutoCloseable h = hook("/paimai-web/auctionmeets", ex -> !"0".equals(param(ex, "start")) && asked.add(param(ex, "start"))
                    && (asked.size() == 1 ? !late.await(30, TimeUnit.SECONDS) : asked.size() == 2 && refuse(ex)))) {
                loadMore(more); // its answer comes after the pause
                // Ensures the stalled request is in flight before the pause, otherwise the pause
                // could come first and the case would not be tested.
                waitUntil(() -> asked.size() == 1);
                // Pausing and resuming while the first load-more is still blocked is the situation
                // under test.
                c.pause().resume();
                // Releasing the latch only now makes the first answer arrive after the resume.
                late.countDown();
                loadMore(more);
                // The second load-more is the refused one; the toast shows the page handled the
                // failure before the third attempt.
                waitUntil(() -> ShadowToast.showedToast("服务器异常，请稍后重试"));
                loadMore(more);
                waitUntil(() -> asked.size() == 3);
            }
            // Three requests all for start 1: neither the late answer nor the failure moved the
            // page on, so the third ask repeats the same page.
            assertEquals(tab.getSimpleName(), Arrays.asList("1", "1", "1"), asked);
        }
    }

    /**
     * Runs one home search through each result tab, then narrows the meetings by client type and
     * start time.
     */
    @Test
    public void searchFindsLotsAuctionsCompaniesAndNotices() {
        SearchActivity s = launch(SearchActivity.class, new Intent().putExtra("istype", "home"));
        type(s, R.id.search_title_ret, "北京示例");
        s.findViewById(R.id.search_title_tv).performClick();
        // Robolectric records the start without running it, so the list screen is launched by hand
        // from the captured intent.
        Intent next = started(s, SearchListActivity.class);
        SearchListActivity a = launch(SearchListActivity.class, next);
        waitFor(a, "北京市东城区住宅一套");
        assertFalse(shows(a, "公共资源：车位使用权") || shows(a, "北京市东城区房产（一拍）"));
        a.findViewById(R.id.search_rb_auction).performClick();
        // row climbs from the found text to its list row, so the status is checked within that
        // meeting's row only.
        assertTrue(shows(row(waitFor(a, "北京示例2024办公设备专场")), "已结束"));
        assertFalse(shows(a, "公共资源交易专场"));
        tap(a, "委托类型");
        pick(a.getWindow().getDecorView(), R.id.assets_drop_rcv, "生产企业"); // the equipment sale's
        // Waiting for both conditions together avoids passing on the list that still holds the
        // unfiltered results.
        waitFor(a, () -> shows(a, "北京示例2024办公设备专场") && !shows(a, "北京示例2024第一场拍卖会"));
        tap(a, "开始时间");
        pick(a.getWindow().getDecorView(), R.id.assets_drop_rcv, "未来一周");
        waitFor(a, () -> shows(a, "废旧物资专场拍卖会") && !shows(a, "北京示例2024办公设备专场")); // tomorrow's, not the one three days ago
        a.findViewById(R.id.search_rb_company).performClick();
        waitFor(a, "北京示例拍卖有限公司");
        assertFalse(shows(a, "示例银行"));
        a.findViewById(R.id.search_rb_notice).performClick();
        waitFor(a, "北京示例2024第一场拍卖会公告");
        assertFalse(shows(a, "公共资源交易公告"));
    }

    /**
     * Searches, filters, sorts and narrows a category's lot list and checks each step's rows.
     */
    @Test
    public void lotsOfACategoryNarrowToTheSearchedName() {
        UnderlyListActivity a = launch(UnderlyListActivity.class, new Intent().putExtra("title", "房产").putExtra("id", "6"));
        waitFor(a, "东城区商铺一间");
        assertTrue(shows(a, "北京市东城区住宅一套"));
        // Besides the raw-value check, a unit shown as 元/元 would mean the price's unit was built
        // from the wrong field.
        assertFalse(showsNullOrMillis(a) || shows(a, "元/元"));
        assertFalse(shows(a, "二手办公设备一批"));
        type(a, R.id.search_title_ret, "商铺");
        a.findViewById(R.id.search_title_tv).performClick();
        waitFor(a, () -> shows(a, "东城区商铺一间") && !shows(a, "北京市东城区住宅一套")); // the list empties before the answer
        type(a, R.id.search_title_ret, "东城区");
        a.findViewById(R.id.search_title_tv).performClick();
        waitFor(a, () -> shows(a, "东城区商铺一间") && shows(a, "北京市东城区住宅一套"));
        // Row order, checked once both rows are back, is the list's default ordering for these two
        // lots.
        assertTrue(above(a, "北京市东城区住宅一套", "东城区商铺一间"));
        tap(a, "更多");
        // The first option under the type heading of the more-filters panel, kept so the same view
        // can be tapped again later.
        View going = row(a.findViewById(R.id.search_drop_more_rcvtype), 0, 0);
        assertTrue(shows(going, "正在进行"));
        // Tapping selects the option, and the confirm button below applies it, leaving only the
        // lot that is in progress.
        going.performClick();
        a.findViewById(R.id.search_drop_more_btnyes).performClick();
        waitFor(a, () -> shows(a, "北京市东城区住宅一套") && !shows(a, "东城区商铺一间"));
        tap(a, "更多");
        // The same option tapped again is deselected, which the wait below shows by both lots
        // coming back.
        going.performClick();
        a.findViewById(R.id.search_drop_more_btnyes).performClick();
        waitFor(a, () -> shows(a, "东城区商铺一间") && shows(a, "北京市东城区住宅一套"));
        tap(a, "默认排序");
        waitFor(a, "价格由低到高");
        tapRow(a, "价格由低到高");
        // Ascending price puts the shop above the flat, the reverse of their default order checked
        // earlier.
        waitFor(a, () -> shows(a, "北京市东城区住宅一套") && above(a, "东城区商铺一间", "北京市东城区住宅一套"));
        tap(a, "所在地");
        pickRegion(a, "上海", "上海市", "黄浦区");
        waitFor(a, () -> shows(a, "暂无标的") && !shows(a, "东城区商铺一间") && !shows(a, "北京市东城区住宅一套")); // none in 东城区 of 黄浦区
    }

    /**
     * Checks that a lot with no picture shows the default image even when its row is reused from
     * one whose picture had loaded, on the home lot list and on the category list.
     */
    @Test
    public void aLotWithoutAPictureShowsTheDefaultInRowsThatHadOne() {
        int pic = R.id.underlyinglist_item_iv;
        // The exact fragment, trailing comma included, that lot() writes for the picture; each
        // replace below only changes the record if this text appears in it verbatim.
        String seedPic = "\"pic\":\"/files/seed-lot.png\",";
        putRecord("lots", lot("1921", "wt", "东城区空地一块", "upcoming", "7", 24).replace(seedPic, "\"pic\":{\"fixed\":\"/files/seed-lot.png\",\"dynamic\":\"/files/seed-lot.png\"},")); // the grid's picture too
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_lot).performClick();
        waitFor(main, "东城区空地一块"); // the whole list first
        // Opens the type filter so the list holds only land lots, where the pictured lot is loaded
        // first.
        tap(main, "类型");
        pick(main.getWindow().getDecorView(), R.id.assets_drop_rcv, "土地");
        // Waiting for the pictures to load fills the row with a real image before the filter
        // changes.
        waitFor(main, () -> picturesLoaded(main.getWindow().getDecorView(), "东城区空地一块", pic));
        // Dropping the picture field leaves this lot with no image at all.
        putRecord("lots", lot("1922", "wt", "东城区古董一件", "upcoming", "16", 24).replace(seedPic, "")); // no pictures yet
        // After a pick the filter heading shows the chosen type, so the same dropdown is reopened
        // by its new label.
        tap(main, "土地");
        pick(main.getWindow().getDecorView(), R.id.assets_drop_rcv, "文物艺术品");
        // The row for the picture-less lot can reuse the view that just showed the land lot's
        // image, which is the case the default image must cover.
        assertTrue(showsDefaultPicture(row(waitFor(main, "东城区古董一件")), pic));
        UnderlyListActivity a = launch(UnderlyListActivity.class, new Intent().putExtra("title", "房产").putExtra("id", "6"));
        // Same sequence on the category list, whose own filter heading starts as the category
        // title.
        waitFor(a, () -> picturesLoaded(a.getWindow().getDecorView(), "东城区商铺一间", pic));
        tap(a, "房产");
        pick(a.getWindow().getDecorView(), R.id.assets_drop_rcv, "文物艺术品");
        assertTrue(showsDefaultPicture(row(waitFor(a, "东城区古董一件")), pic));
    }

    /**
     * Picks a day in the auction calendar holding one seeded meeting and checks its list, the link
     * to its hall and its filters.
     */
    @Test
    public void auctionCalendarListsTheAuctionsOfTheChosenDay() {
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_MONTH), month = c.get(Calendar.MONTH), year = c.get(Calendar.YEAR);
        c.add(Calendar.DAY_OF_MONTH, 2);
        // Two days ahead stays in the same month unless today is near the end; on the 30th of a
        // 31-day month, adding 2 lands on the 1st of the next month.
        boolean later = c.get(Calendar.MONTH) == month; // else the seeded meeting three days ago
        // Today being the 10th gives day 12; today being the 30th of a 31-day month gives day 27.
        // Past the month end, today is at least 27, so today minus 3 is never below 1.
        int day = later ? today + 2 : today - 3;
        AuctionActivity a = launch(AuctionActivity.class, new Intent());
        TabLayout tabs = a.findViewById(R.id.auction_fg_tab);
        // Tabs run from day 1 at position 0, so day 12 is tab 11.
        tabs.getTabAt(day - 1).view.performClick();
        waitFor(a, later ? "公共资源交易专场" : "北京示例2024办公设备专场");
        // Calendar.MONTH counts from 0, hence the +1; no field is padded, so month 0 and day 5
        // give 1月5日 after the year.
        String title = year + "年" + (month + 1) + "月" + day + "日";
        // Each day page carries its title in its arguments, so this finds the page for the chosen
        // day; a page without arguments would throw here.
        View page = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> title.equals(f.getArguments().getString("title"))).findFirst().get().getView();
        assertTrue(shows(page, later ? "公共资源交易专场" : "北京示例2024办公设备专场"));
        assertFalse(shows(page, "北京示例2024第一场拍卖会"));
        tapRow(a, later ? "公共资源交易专场" : "北京示例2024办公设备专场");
        // The row tap opens the hall with the meeting id as an int extra, 503 for the later day
        // and 502 for the earlier one.
        assertEquals(later ? 503 : 502, started(a, AuctionHallActivity.class).getIntExtra("id", 0));
        click(find(page, "委托类型"));
        pick(page, R.id.assets_drop_rcv, "慈善");
        waitFor(a, () -> shows(page, "暂无拍卖会"));
        // The filter heading now reads the picked value, so it is reopened by that label.
        click(find(page, "慈善"));
        pick(page, R.id.assets_drop_rcv, later ? "政府" : "生产企业");
        waitFor(a, () -> shows(page, later ? "公共资源交易专场" : "北京示例2024办公设备专场"));
        click(find(page, "阶段"));
        pick(page, R.id.assets_drop_rcv, later ? "已结束" : "即将开始");
        // The meeting should vanish, and an absence cannot be waited for, so loading must settle
        // before the check.
        waitUntilLoaded();
        assertFalse(shows(page, later ? "公共资源交易专场" : "北京示例2024办公设备专场"));
    }

    /**
     * Feeds scan results straight to the callback, with no camera, and checks where each kind of
     * link leads.
     */
    @Test
    public void scannedCodesOpenWhatTheyPointTo() {
        WeiChatQRCodeActivity q = launch(WeiChatQRCodeActivity.class, new Intent());
        q.onScanResultCallback(new AnalyzeResult<>(Arrays.asList("https://m.example.com/pages/appShare/bd_list?meetId=501&lotId=1001")));
        // The lot link's ids are passed on differently: the lot id as an int extra and the meeting
        // id as a string.
        Intent lot = started(q, UnderlyingDetailsActivity.class);
        assertEquals(1001, lot.getIntExtra("id", 0));
        assertEquals("501", lot.getStringExtra("meetid"));
        q.onScanResultCallback(new AnalyzeResult<>(Arrays.asList("https://m.example.com/pages/meeting/conference?id=501")));
        assertEquals(501, started(q, AuctionHallActivity.class).getIntExtra("id", 0));
        q.onScanResultCallback(new AnalyzeResult<>(Arrays.asList("https://m.example.com/appShare/appsfnotice?noticeId=302")));
        assertEquals("302", started(q, JudicialNoticeDeActivity.class).getStringExtra("id"));
        // Text that is not a link gets the non-compliant-code toast rather than a screen.
        q.onScanResultCallback(new AnalyzeResult<>(Arrays.asList("不是链接")));
        assertEquals("不合规的二维码，暂时无法识别", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLotCodeWithAnIdThatIsNotANumberIsReportedUnreadable() {
        WeiChatQRCodeActivity q = launch(WeiChatQRCodeActivity.class, new Intent());
        q.onScanResultCallback(new AnalyzeResult<>(Arrays.asList("https://m.example.com/pages/appShare/bd_list?meetId=501&lotId=1001#/")));
        assertEquals("二维码识别失败", ShadowToast.getTextOfLatestToast());
        assertFalse(q.isFinishing());
    }

    /**
     * Goes through the three notice tabs, their type and time filters, and the shared search box.
     */
    @Test
    public void noticeListsShowEachKindAndNarrowToTheSearch() {
        launch(MainActivity.class, new Intent());
        waitUntil(() -> !SpManager.getWtType().isEmpty()); // the home page keeps the lot types
        // Type 0 opens on the media notices tab, the one whose fragment is read below.
        NoticeActivity a = launch(NoticeActivity.class, new Intent().putExtra("type", 0));
        waitFor(a, "媒体公告：债权转让公告");
        assertFalse(showsNullOrMillis(a));
        View sw = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SwNoticeFragment).findFirst().get().getView();
        click(find(sw, "公告类型"));
        pick(sw, R.id.assets_drop_rcv, "房产");
        // No media notice has this type, so the empty-list text appears.
        waitFor(a, () -> shows(sw, "暂无公告"));
        click(find(sw, "房产"));
        pick(sw, R.id.assets_drop_rcv, "股权债权");
        waitFor(a, () -> shows(sw, "媒体公告：债权转让公告"));
        TabLayout tabs = a.findViewById(R.id.allnotice_tab);
        tabs.getTabAt(1).view.performClick();
        waitFor(a, "北京市东城区人民法院拍卖公告");
        tabs.getTabAt(2).view.performClick();
        waitFor(a, "北京示例2024第一场拍卖会公告");
        View wt = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WtNoticeFragment).findFirst().get().getView();
        click(find(wt, "公告类型"));
        pick(wt, R.id.assets_drop_rcv, "房产");
        // The last check shows the filter heading switched from its default label to the picked
        // type.
        waitFor(a, () -> shows(wt, "北京示例2024第一场拍卖会公告") && !shows(wt, "废旧钢材一批拍卖公告") && !shows(wt, "公告类型"));
        click(find(wt, "房产"));
        pick(wt, R.id.assets_drop_rcv, "全部");
        // Picking the all option brings the default heading back along with the unfiltered rows.
        waitFor(a, () -> shows(wt, "废旧钢材一批拍卖公告") && shows(wt, "公告类型"));
        click(find(wt, "公告时间"));
        pick(wt, R.id.assets_drop_rcv, "近三天");
        // Loading must settle first so that the wait below does not pass on the list held before
        // the time filter applied.
        waitUntilLoaded();
        waitFor(a, () -> shows(wt, "废旧钢材一批拍卖公告") && !shows(wt, "北京示例2024第一场拍卖会公告")); // published five days ago
        click(find(wt, "近三天"));
        pick(wt, R.id.assets_drop_rcv, "全部");
        waitFor(a, "北京示例2024第一场拍卖会公告");
        // The search box belongs to the activity, so it applies across the notice tabs.
        type(a, R.id.search_title_ret, "拍卖会");
        a.findViewById(R.id.search_title_tv).performClick();
        // Rows from the other two tabs disappearing shows the search reached every tab, not only
        // the visible one.
        waitUntil(() -> !shows(a, "媒体公告：债权转让公告") && !shows(a, "北京市东城区人民法院拍卖公告"));
        waitFor(a, "北京示例2024第一场拍卖会公告");
        assertFalse(shows(a, "公共资源交易公告"));
    }

    /**
     * A first type's request is held until a second type has loaded; its late answer must not add
     * rows to the second list.
     */
    @Test
    public void aNoticeTypeLeftBeforeItsAnswerCameLeavesNothingInTheNextTypesList() throws Exception {
        NoticeActivity a = launch(NoticeActivity.class, new Intent().putExtra("type", 2));
        waitFor(a, "北京示例2024第一场拍卖会公告");
        View wt = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WtNoticeFragment).findFirst().get().getView();
        CountDownLatch late = new CountDownLatch(1);
        // Only requests for standardType 6 are held, so the later type's request is answered at
        // once.
        try (AutoCloseable h = hook("/paimai-web/notices", ex -> "6".equals(param(ex, "standardType")) && !late.await(30, TimeUnit.SECONDS))) {
            click(find(wt, "公告类型"));
            pick(wt, R.id.assets_drop_rcv, "房产"); // its answer comes late
            click(find(wt, "房产"));
            pick(wt, R.id.assets_drop_rcv, "机动车");
            // The second type's list is complete while the first request is still blocked on the
            // latch.
            waitFor(a, () -> shows(wt, "机动车专场拍卖公告") && !shows(wt, "北京示例2024第一场拍卖会公告"));
            late.countDown();
            // The held answer has now arrived and been handled before the row count is read.
            waitUntilLoaded();
        }
        assertEquals(1, ((RecyclerView) wt.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // 机动车专场拍卖公告 alone
    }

    /**
     * Same stale-answer case on the media notices tab, where the second type has no notices at
     * all.
     */
    @Test
    public void aMediaNoticeTypeLeftBeforeItsAnswerCameLeavesNothingInTheNextTypesList() throws Exception {
        NoticeActivity a = launch(NoticeActivity.class, new Intent().putExtra("type", 0));
        waitFor(a, "媒体公告：债权转让公告");
        View sw = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SwNoticeFragment).findFirst().get().getView();
        AtomicInteger asked = new AtomicInteger();
        CountDownLatch late = new CountDownLatch(1);
        // Counting starts when the hook is installed, so only the first type's request is held and
        // the second one is answered at once.
        try (AutoCloseable h = hook("/paimai-web/eNewsweek/listTypeAnnouncements", ex -> asked.incrementAndGet() == 1 && !late.await(30, TimeUnit.SECONDS))) {
            click(find(sw, "公告类型"));
            pick(sw, R.id.assets_drop_rcv, "股权债权"); // its answer comes late
            // The heading shows the picked type's name shortened with an ellipsis, so that is the
            // label tapped.
            click(find(sw, "股权债..."));
            pick(sw, R.id.assets_drop_rcv, "房产");
            waitFor(a, () -> shows(sw, "暂无公告"));
            late.countDown();
            waitUntilLoaded();
        }
        // Zero rows: the late answer for the first type added nothing to the second type's empty
        // list.
        assertEquals(0, ((RecyclerView) sw.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Opens the details of one notice of each kind and checks what each shows, including the lots
     * listed under it.
     */
    @Test
    public void noticeDetailsShowTheNoticeAndItsLots() {
        SwNoticeDeActivity sw = launch(SwNoticeDeActivity.class, new Intent().putExtra("id", "303").putExtra("type", ""));
        waitFor(sw, "发布媒体：示例日报");
        assertTrue(shows(sw, "媒体公告：债权转让公告"));
        assertFalse(showsNullOrMillis(sw));
        JudicialNoticeDeActivity sf = launch(JudicialNoticeDeActivity.class, new Intent().putExtra("id", "302"));
        waitFor(sf, "北京市东城区房产（一拍）");
        assertTrue(shows(sf, "北京市东城区人民法院拍卖公告"));
        assertFalse(showsNullOrMillis(sf));
        tapRow(sf, "北京市东城区房产（一拍）");
        // The lot row hands its id on as an int extra to the lot screen.
        assertEquals(1004, started(sf, JudicialUnderlyDeActivity.class).getIntExtra("id", 0));
        NoticeDetailsActivity wt = launch(NoticeDetailsActivity.class, new Intent().putExtra("id", "308"));
        waitUntil(() -> find(wt.getWindow().getDecorView(), "废旧物资专场拍卖会", true) != null);
        assertTrue(shows(wt, "北京示例拍卖有限公司"));
        assertFalse(shows(wt, "北京示例2024第一场拍卖会"));
        ((TabLayout) wt.findViewById(R.id.noticede_tab)).getTabAt(1).view.performClick();
        // The second tab lists the notice's lots, which are bound only after the tab is chosen.
        waitUntil(() -> find(wt.getWindow().getDecorView(), "废旧钢材一批", true) != null);
        assertFalse(shows(wt, "北京市东城区住宅一套"));
    }

    /**
     * Filters and searches the transaction publicity list, then follows a row to its detail and on
     * to the lot.
     */
    @Test
    public void transactionPublicityOpensItsDetailAndLot() {
        CjNoticeActivity a = launch(CjNoticeActivity.class, new Intent());
        View item = row(waitFor(a, "成交公示：二手办公设备一批"));
        int[] time = new int[2], company = new int[2]; // "<time> | 北京示例拍卖有限公司" on one line
        item.findViewById(R.id.tv_time).getLocationOnScreen(time);
        find(item, "北京示例拍卖有限公司").getLocationOnScreen(company);
        // Same vertical position with the time to the left means both texts sit on one line in
        // that order.
        assertTrue(time[1] == company[1] && time[0] < company[0]);
        tap(a, "公示类型");
        pick(a.getWindow().getDecorView(), R.id.assets_drop_rcv, "房产");
        // No publicity row has this type, so the empty text shows.
        waitFor(a, "暂无数据");
        tap(a, "房产");
        pick(a.getWindow().getDecorView(), R.id.assets_drop_rcv, "其他财产");
        waitFor(a, "成交公示：二手办公设备一批"); // its lot's type
        type(a, R.id.search_title_ret, "住宅");
        a.findViewById(R.id.search_title_tv).performClick();
        // A name search that does not match removes the row; searching a word in the lot name
        // brings it back.
        waitFor(a, () -> !shows(a, "成交公示：二手办公设备一批"));
        type(a, R.id.search_title_ret, "办公");
        a.findViewById(R.id.search_title_tv).performClick();
        waitFor(a, "成交公示：二手办公设备一批");
        tapRow(a, "成交公示：二手办公设备一批");
        // launchStarted opens the activity that a started, so the detail runs as a real screen.
        CjNoticeDetailActivity d = launchStarted(a, CjNoticeDetailActivity.class);
        waitFor(d, "二手办公设备一批");
        assertTrue(shows(d, "北京示例拍卖有限公司"));
        assertFalse(showsNullOrMillis(d));
        assertTrue(shows(d, "元/批"));
        tapRow(d, "二手办公设备一批");
        assertEquals(1003, started(d, UnderlyingDetailsActivity.class).getIntExtra("id", 0));
        // The list activity is still alive behind the detail, so its filters can still be used.
        click(find(a.getWindow().getDecorView(), "公示时间"));
        pick(a.getWindow().getDecorView(), R.id.assets_drop_rcv, "今天");
        waitFor(a, () -> shows(a, "暂无数据") && !shows(a, "成交公示：二手办公设备一批")); // published yesterday
    }

    /**
     * Opens one meeting's hall, checks its lots and contact, follows it, then opens an ended
     * meeting.
     */
    @Test
    public void auctionHallListsItsLotsAndTakesAFollow() {
        AuctionHallActivity a = launch(AuctionHallActivity.class, new Intent().putExtra("id", 503));
        waitFor(a, "公共资源：车位使用权");
        assertTrue(shows(a, "公共资源交易专场"));
        assertTrue(shows(a, "联系电话：010-80000004"));
        assertFalse(shows(a, "北京市东城区住宅一套"));
        a.findViewById(R.id.iv_right_left).performClick();
        // The follow is confirmed from the server's followed-meetings list, not from the page.
        waitUntil(() -> platform("POST", "/paimai-search/user/attention/meet/list", "{}").contains("公共资源交易专场"));
        AuctionHallActivity ended = launch(AuctionHallActivity.class, new Intent().putExtra("id", 502));
        waitFor(ended, "已结束");
        // A text ending in a digit and 结束, such as a time followed by 结束, matches, while the
        // status text 已结束 does not because 已 is not a digit.
        assertTrue(shownTexts(ended.getWindow().getDecorView()).stream().anyMatch(t -> t.matches(".*\\d结束"))); // and when
    }

    /**
     * Covers the lot page before sign-up, following, a sold lot, the bid dialog, and a live price
     * update pushed by another bidder's bid.
     */
    @Test
    public void lotDetailsShowTheLotAndTakeAFollow() throws Exception {
        putRecord("lots", lot("9121", "wt", "示例机床一台", "bidding", "255", -1).replace("{", "{\"freeTime\":\"1800\",\"limitTime\":\"300\",")); // in bidding from 10000, none bid yet
        // Signs the default bidder up for the new lot, so that this session can bid on it later.
        platform("POST", "/paimai-auction/apply/lot/batch", "{\"lotIds\":[9121],\"isOffline\":\"0\"}");
        String other = SpManager.getToken(); // bidder01's, who bids on it while bidder02 looks on
        logIn("bidder02", "Bidder@456"); // verified, signed up for nothing
        UnderlyingDetailsActivity d = launch(UnderlyingDetailsActivity.class,
                new Intent().putExtra("id", 1002).putExtra("meetid", "501").putExtra("status", "0"));
        waitFor(d, "东城区商铺一间");
        waitFor(d, "我要报名");
        assertFalse(d.findViewById(R.id.bid_tvbid).isShown()); // no bid bar before signing up
        assertTrue(shows(d, "北京示例拍卖有限公司"));
        assertTrue(shows(d, "【网络拍】")); // as its meeting is held
        waitFor(d, "标的物清单.pdf");
        assertTrue(shows(d, "30分0秒") && shows(d, "5分0秒")); // the free and the limited bidding time
        d.findViewById(R.id.fl_sc).performClick();
        waitUntil(() -> platform("POST", "/paimai-search/user/attention/lot/list", "{}").contains("东城区商铺一间"));
        // Status 3 marks a sold lot, whose page shows the publicity view.
        UnderlyingDetailsActivity sold = launch(UnderlyingDetailsActivity.class, new Intent().putExtra("id", 1003).putExtra("meetid", "502").putExtra("status", "3"));
        waitFor(sold, () -> sold.findViewById(R.id.iv_publicity).isShown());
        TradingRecordActivity log = launch(TradingRecordActivity.class, new Intent().putExtra("id", "1003").putExtra("lotStatus", "3"));
        assertTrue(shows(row(waitFor(log, "A003")), "成交"));
        logIn("bidder02", "Bidder@456"); // verified, with a deposit paid for the lot in bidding
        // Signs the second bidder up for lot 1001 and marks its deposit paid, which makes the bid
        // bar show on that lot.
        platform("POST", "/paimai-auction/apply/lot/batch", "{\"lotIds\":[1001],\"isOffline\":\"0\"}");
        Platform.get().markDepositPaid("1001");
        UnderlyingDetailsActivity bidding = launch(UnderlyingDetailsActivity.class, new Intent().putExtra("id", 1001).putExtra("meetid", "501").putExtra("status", "1"));
        waitFor(bidding, "我的竞买号：");
        bidding.findViewById(R.id.bid_tvbid).performClick();
        // Tapping bid opens a confirmation dialog, found by the start of its title text.
        dialog("出价确认（竞买号：A"); // the bid is confirmed in a dialog
        // The second bidder is also signed up for the new lot, so both accounts can bid on it.
        platform("POST", "/paimai-auction/apply/lot/batch", "{\"lotIds\":[9121],\"isOffline\":\"0\"}");
        Platform.get().markDepositPaid("9121");
        UnderlyingDetailsActivity live = launch(UnderlyingDetailsActivity.class, new Intent().putExtra("id", 9121).putExtra("meetid", "").putExtra("status", "1"));
        TextView next = live.findViewById(R.id.bid_tvmoney);
        // The next bid starts at 10000 plus a 500 step, since no one has bid yet.
        waitUntil(() -> "10500".equals(next.getText().toString()));
        waitForLive(live, "wtMqttSocket");
        String own = SpManager.getToken();
        // The token is swapped only for this call, so the bid is placed as the first bidder while
        // the open page keeps the second bidder's session.
        SpManager.setToken(other); // bidder01 bids from its own phone
        platform("POST", "/paimai-auction/bid/lot", "{\"lotId\":9121,\"price\":10500}");
        // Restoring the token before waiting keeps the page's later requests signed as the
        // watching bidder.
        SpManager.setToken(own);
        // 10500 bid plus the 500 step gives the next price 11000.
        waitUntil(() -> "11000".equals(next.getText().toString())); // the page follows the bid without reopening
        TextView price = (TextView) ((ViewGroup) live.findViewById(R.id.underdetails_tvmoney)).getChildAt(1); // 当前价: the switcher's second view takes each new price
        // The current price shows the bid with thousands grouped.
        assertEquals("10,500", price.getText().toString());
    }

    /**
     * Places a bid from the bid screen, checks the server's price log, then sees the page treat
     * this bidder as the leader.
     */
    @Test
    public void aBidAboveThePriceIsTakenAndComesBackLive() throws Exception {
        logIn("bidder02", "Bidder@456"); // verified
        platform("POST", "/paimai-auction/apply/lot/batch", "{\"lotIds\":[1001],\"isOffline\":\"0\"}");
        Platform.get().markDepositPaid("1001");
        UnderlyingDetailsActivity d = launch(UnderlyingDetailsActivity.class, new Intent().putExtra("id", 1001).putExtra("meetid", "501").putExtra("status", "1"));
        waitFor(d, () -> d.findViewById(R.id.iv_bid_entrance).isShown());
        assertTrue(shows(d, "我的出价次数：0次")); // the lot's two bids are others'
        d.findViewById(R.id.iv_bid_entrance).performClick();
        WtBidPriceActivity b = launchStarted(d, WtBidPriceActivity.class);
        TextView money = b.findViewById(R.id.bid_tvmoney);
        // 12500 is the next bid shown before bidding; after the bid at 12500 the next price is
        // 13000, one 500 step higher.
        waitUntil(() -> "12500".equals(money.getText().toString()));
        waitForLive(b, "wtMqttSocket"); // the new price comes back over the live connection
        b.findViewById(R.id.bid_tvbid).performClick();
        // The bid goes through only after the confirmation dialog's confirm button.
        dialog(R.id.tip_dialog_tvconfirm).performClick();
        waitUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's price log for the lot holds the new amount.
        assertTrue(platform("GET", "/paimai-web/bid/pricelog/1001", null).contains("12500"));
        waitUntil(() -> "13000".equals(money.getText().toString()));
        pause();
        b.findViewById(R.id.bid_tvbid).performClick();
        dialog("您当前已是最高出价者，是否继续出价？"); // the bidder now leads
        TradingRecordActivity log = launch(TradingRecordActivity.class, new Intent().putExtra("id", "1001").putExtra("lotStatus", "1"));
        // In the record the lot's earlier leader is now out and some row reads as leading.
        assertTrue(shows(row(waitFor(log, "A009")), "出局") && shows(log, "领先"));
    }

    /**
     * Fills in a lot application step by step, checking each refusal, then reaches the cashier
     * with the deposit still unpaid; an organisation sees its own applicant fields.
     */
    @Test
    public void applyingForALotLeadsToTheCashierWithTheDepositUnpaid() throws Exception {
        logIn("bidder02", "Bidder@456"); // verified
        ApplyActivity none = launch(ApplyActivity.class, new Intent().putExtra("id", "1010").putExtra("meetid", "504")); // names no way to pay
        waitFor(none, "废旧钢材一批");
        assertFalse(shows(none, "线下支付") || shows(none, "在线支付"));
        UnderlyingDetailsActivity d = launch(UnderlyingDetailsActivity.class, new Intent().putExtra("id", 1009).putExtra("meetid", "501").putExtra("status", "1"));
        tap(d, "我要报名");
        ApplyActivity a = launchStarted(d, ApplyActivity.class);
        // The deposit amount marks the application page as loaded.
        waitFor(a, "¥2000");
        assertTrue(shows(a, "北京示例2024第一场拍卖会公告") && shows(a, "竞买人姓名"));
        waitFor(a, "竞买申请书.pdf"); // the meeting's form, filled in and attached below
        // The more-lots link opens a picker listing the meeting's other lots.
        a.findViewById(R.id.apply_tvunderlymore).performClick();
        ApplyUnderlyActivity lots = launchStarted(a, ApplyUnderlyActivity.class);
        assertTrue(shows(lots, "北京市东城区住宅一套") && shows(lots, "东城区商铺一间")); // the meeting's other lots
        a.findViewById(R.id.apply_btn_yes).performClick();
        // Submitting before choosing how to pay is refused first.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Picks the payment way, ticks the agreement, confirms the agreement dialog and ticks the
        // second agreement control, in that order.
        a.findViewById(R.id.apppay_lixs).performClick();
        a.findViewById(R.id.apply_cbxy).performClick();
        dialog(R.id.web_xieyi_tvyes).performClick();
        a.findViewById(R.id.apply_rjf_xy).performClick();
        pause();
        a.findViewById(R.id.apply_btn_yes).performClick();
        // With payment chosen and agreements accepted, the missing attachment is the next refusal.
        assertEquals("请上传报名资料", ShadowToast.getTextOfLatestToast());
        // The inner attachment list of the first attachment group in the form.
        RecyclerView form = (RecyclerView) row(a.findViewById(R.id.img_recycler), 0, R.id.rcv_attachment_list);
        // The tap on the first cell and the album choice are what open the picker that pickPhoto
        // answers.
        pickPhoto(a, () -> {
            row(form, 0, 0).performClick();
            tapInDialog("从相册上传");
        });
        assertEquals(2, form.getAdapter().getItemCount()); // the photo, and the add cell after it
        pause();
        a.findViewById(R.id.apply_btn_yes).performClick();
        // The cashier is opened with a non-empty payment code.
        assertTrue(started(a, CashRegisterActivity.class).getStringExtra("paymentCode").length() > 0);
        assertTrue(platform("GET", "/paimai-web/my/lots", null).contains("2019款轿车一辆"));
        // The attachment list for the meeting now holds the uploaded photo.
        assertTrue(platform("GET", "/paimai-auction/acquire/modify/attachments?meetId=501", null).contains("idphoto")); // the form attached
        TrustMoneyActivity t = launch(TrustMoneyActivity.class, new Intent());
        View mine = row(waitFor(t, "2019款轿车一辆"));
        // An unpaid application row offers paying, cancelling and changing its papers.
        assertTrue(shows(mine, "去支付") && shows(mine, "取消报名") && shows(mine, "修改报名资料"));
        // Waits until the login screen submitted with these credentials closes.
        waitUntil(submitLogIn("corp03", "Corp@789", R.id.iv_agency)::isFinishing); // verified
        // Reopens the same lot with the original intent, now under the organisation's session.
        UnderlyingDetailsActivity lot = launch(UnderlyingDetailsActivity.class, d.getIntent());
        tap(lot, "我要报名");
        ApplyActivity corp = launchStarted(lot, ApplyActivity.class);
        waitFor(corp, "91110101000000003X"); // an organisation applies under its business licence and its name
        assertTrue(shows(corp, "竞买机构名称"));
    }

    /**
     * Two quick taps on the picker's submit button must still return each chosen lot once.
     */
    @Test
    public void theLotPickerReturnsEachChosenLotOnceWhenSubmitIsTappedTwice() {
        ApplyActivity a = launch(ApplyActivity.class, new Intent().putExtra("id", "1009").putExtra("meetid", "501"));
        waitFor(a, "¥2000");
        a.findViewById(R.id.apply_tvunderlymore).performClick();
        ApplyUnderlyActivity lots = launchStarted(a, ApplyUnderlyActivity.class);
        lots.findViewById(R.id.apply_underly_btn).performClick();
        lots.findViewById(R.id.apply_underly_btn).performClick(); // before the picker has closed
        Intent back = shadowOf(lots).getResultIntent();
        // The result holds the lot id once, despite the second tap.
        assertEquals(Arrays.asList("1009"), back.getStringArrayListExtra("list"));
        // The amount comes back as a string and is parsed to a double, compared with no tolerance.
        assertEquals(2000, Double.parseDouble(back.getStringExtra("money")), 0);
    }

    /**
     * Opens a rejected application's attachments, adds a missing paper, resubmits it, and sees the
     * status change on reopening.
     */
    @Test
    public void applicationAttachmentsAreResubmitted() throws Exception {
        TrustMoneyActivity t = launch(TrustMoneyActivity.class, new Intent());
        View row = row(waitFor(t, "北京市东城区住宅一套"));
        click(find(row, "修改报名资料"));
        ModifyApplyAttachmentActivity a = launchStarted(t, ModifyApplyAttachmentActivity.class);
        // The page shows the reviewer's reason for rejecting the application.
        waitFor(a, "身份证照片不清晰，请重新上传");
        assertTrue(shows(a, "竞买申请书.pdf"));
        RecyclerView papers = (RecyclerView) row(a.findViewById(R.id.img_recycler), 1, R.id.rcv_attachment_list); // 资质证件: none yet
        pickPhoto(a, () -> {
            row(papers, 0, 0).performClick();
            tapInDialog("从相册上传");
        });
        assertEquals(2, papers.getAdapter().getItemCount()); // the photo, and the add cell after it
        a.findViewById(R.id.tv_commit).performClick();
        // The page closes itself once the submission is accepted, after which the toast is read.
        waitUntil(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(platform("GET", "/paimai-auction/acquire/modify/attachments?meetId=501", null).contains("idphoto"));
        ModifyApplyAttachmentActivity again = launch(ModifyApplyAttachmentActivity.class, a.getIntent());
        // A reopened page shows the waiting status in place of the rejection reason.
        waitFor(again, "资料已提交，等待审核");
        assertFalse(shows(again, "身份证照片不清晰，请重新上传"));
    }

    /**
     * Tries each payment way at the cashier, shows the remittance account, and checks the deposit
     * stays unpaid; other order types and a split payment follow.
     */
    @Test
    public void theCashierShowsTheRemittanceAccountAndTheDepositStaysUnpaid() {
        CashRegisterActivity c = launch(CashRegisterActivity.class, new Intent().putExtra("paymentCode", "P2004").putExtra("orderType", 1).putExtra("module", "1"));
        waitFor(c, "线下汇款");
        assertTrue(shows(c, "B2004"));
        // The creation time shows as a four-digit year then month, day, hours, minutes and
        // seconds, each two digits.
        assertTrue(((TextView) c.findViewById(R.id.tv_create_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        tapRow(c, "线下汇款");
        c.findViewById(R.id.tv_pay).performClick();
        // Paying before accepting the agreement is refused.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        c.findViewById(R.id.apply_online_xy).performClick();
        dialog(R.id.web_xieyi_tvyes).performClick();
        tapRow(c, "银联");
        // Lets work from the previous step settle before the next pay tap.
        pause();
        c.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> ShadowLog.getLogsForTag("UPPayAssistEx").size() > 0); // the UnionPay plug-in was asked to pay the order
        tapRow(c, "线下汇款");
        pause();
        c.findViewById(R.id.tv_pay).performClick();
        // Offline remittance opens the account screen rather than paying.
        RemittanceAccountActivity r = launchStarted(c, RemittanceAccountActivity.class);
        waitFor(r, "6200000000000000001");
        // The order's status is still 0 after the remittance route was chosen.
        assertTrue(platform("POST", "/paimai-auction/payment/bidder/businessOrder/status", "{\"paymentCode\":\"P2004\"}").contains("\"status\":\"0\""));
        waitFor(launch(CashRegisterActivity.class, new Intent().putExtra("paymentCode", "P3005").putExtra("orderType", 2).putExtra("module", "1")), "二手办公设备一批"); // the final payment's lot
        waitFor(launch(CashRegisterActivity.class, new Intent().putExtra("paymentCode", "P3006").putExtra("orderType", 3).putExtra("module", "")), "二手办公设备一批"); // the software fee's
        logIn("bidder03", "Bidder@123");
        platform("POST", "/paimai-auction/apply/lot/batch", "{\"lotIds\":[1002,1009],\"isOffline\":\"0\"}"); // two lots under one payment
        TrustMoneyActivity t = launch(TrustMoneyActivity.class, new Intent());
        // Pays from the row of one of the two lots signed up together.
        click(find(row(waitFor(t, "东城区商铺一间")), "去支付"));
        CashRegisterActivity one = launchStarted(t, CashRegisterActivity.class);
        waitFor(one, "东城区商铺一间");
        assertEquals("2,000", ((TextView) one.findViewById(R.id.tv_money)).getText().toString()); // the row's deposit alone
    }

    /**
     * Opens a company's page, checks its counts and tabs, follows it, then checks the totals of a
     * second company after adding a sold lot.
     */
    @Test
    public void companyPageShowsItsAuctionsAndLotsAndTakesAFollow() {
        CompanyActivity a = launch(CompanyActivity.class, new Intent().putExtra("companyId", 204));
        waitFor(a, "示例公共资源交易中心");
        waitFor(a, "公共资源交易专场");
        assertTrue(shows(a, "累计标的 1") && shows(a, "累计拍卖会 1")); // as its tabs list them
        // The contact number on this page matches the one on this company's meeting hall.
        assertTrue(shows(a, "联系电话：010-80000004"));
        ((TabLayout) a.findViewById(R.id.company_auctionhall_tab)).getTabAt(3).view.performClick();
        waitFor(a, "入驻时间：20");
        a.findViewById(R.id.iv_company_title_attention).performClick();
        // The follow is confirmed from the server's followed-companies list.
        waitUntil(() -> platform("POST", "/paimai-search/user/attention/company/list", "{}").contains("示例公共资源交易中心"));
        // Both status fields go from 0 to 3 only if lot() writes them side by side as in the
        // pattern; otherwise the record stays unsold.
        putRecord("lots", lot("9171", "wt", "示例仓储设备一批", "ended", "255", -72).replace("\"0\",\"lotStatus\":\"0\"", "\"3\",\"lotStatus\":\"3\"")); // sold (已成交)
        CompanyActivity b = launch(CompanyActivity.class, new Intent().putExtra("companyId", 201));
        assertTrue(shows(row(waitFor(b, "北京示例2024办公设备专场")), "已结束"));
        // The sold lot just added is counted in the company's totals.
        assertTrue(shows(b, "累计标的 6") && shows(b, "累计拍卖会 3") && shows(b, "累计成交 2"));
    }

    /**
     * Signs in as an organisation, applies to open insurance with a financial statement, and
     * checks the application history and the list's new status.
     */
    @Test
    public void depositInsuranceIsExplainedAndAnOrganisationAppliesForIt() throws Exception {
        waitUntil(submitLogIn("corp03", "Corp@789", R.id.iv_agency)::isFinishing);
        // Confirms the login stuck before the insurance screens, which depend on an organisation
        // session.
        assertTrue(SpManager.getIsLogin());
        InsuranceJsActivity a = launch(InsuranceJsActivity.class, new Intent());
        waitFor(a, "申请开通");
        TextView first = (TextView) row(a.findViewById(R.id.insurancejs_rcv), 0, R.id.limit_item_tvtype);
        assertEquals("申请开通", first.getText().toString()); // an organisation that opened none is offered 示例保险 to open
        click(first);
        OpenInsuranceActivity o = launchStarted(a, OpenInsuranceActivity.class);
        type(o, R.id.openin_etlinkname, "孙八");
        type(o, R.id.openin_etlinkcall, "13800000016");
        // The enterprise type is chosen in a dialog and confirmed with its current choice.
        o.findViewById(R.id.openin_tvqylx).performClick();
        tapInDialog("确定");
        o.findViewById(R.id.open_tvtj).performClick();
        // With contacts and type filled, the missing financial statement is the refusal.
        assertEquals("请上传财务报表", ShadowToast.getTextOfLatestToast());
        // Granting the media permissions lets the upload tap go straight to the file picker.
        shadowOf(o.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        o.findViewById(R.id.openin_cwtvsc).performClick();
        File statement = new File(o.getCacheDir(), "statement.pdf");
        // A minimal PDF header in the cache directory is enough to serve as the picked file.
        Files.write(statement.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        // Answers the picker request the tap just raised with the file's URI, as if the user had
        // chosen it.
        shadowOf(o).receiveResult(shadowOf(o).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(statement)));
        waitUntil(() -> "附件上传成功".equals(ShadowToast.getTextOfLatestToast()));
        o.findViewById(R.id.open_tvtj).performClick();
        dialog("您已申请开通保险");
        HistoryActivity h = launch(HistoryActivity.class, new Intent());
        assertTrue(shows(row(waitFor(h, "审核中")), "示例保险")); // under review, with its insurer
        assertFalse(showsNullOrMillis(h)); // and its application number
        InsuranceJsActivity again = launch(InsuranceJsActivity.class, new Intent());
        waitFor(again, "申请开通"); // 示例财险 is still to open
        // The first row, offered for opening before, now shows as under review.
        assertEquals("审核中", ((TextView) row(again.findViewById(R.id.insurancejs_rcv), 0, R.id.limit_item_tvtype)).getText().toString());
    }

    /**
     * Checks that an individual bidder is refused insurance, then as an organisation raises the
     * limit, reads the history and policies, and cancels an unpaid policy.
     */
    @Test
    public void myLimitsAndPoliciesAreShownAndAnUnpaidPolicyIsCancelled() {
        UnderlyingDetailsActivity lot = launch(UnderlyingDetailsActivity.class, new Intent().putExtra("id", 1009).putExtra("meetid", "501").putExtra("status", "1"));
        lot.findViewById(R.id.underdetails_tvbxck).performClick();
        // The default session is an individual bidder, so the insurance link on the lot is
        // refused.
        assertEquals("保险仅支持机构使用", ShadowToast.getTextOfLatestToast());
        waitUntil(submitLogIn("corp01", "Corp@123", R.id.iv_agency)::isFinishing);
        InsuranceJsActivity js = launch(InsuranceJsActivity.class, new Intent());
        tap(js, "查看");
        InsuranceGlActivity g = launchStarted(js, InsuranceGlActivity.class);
        waitFor(g, "保证金保险额度");
        tap(g, "增加额度");
        AddEdActivity add = launchStarted(g, AddEdActivity.class);
        // Asks for a 10000 increase before submitting, which leads on to the application form.
        type(add, R.id.added_etadded, "10000");
        add.findViewById(R.id.added_tvtj).performClick();
        OpenInsuranceActivity o = launchStarted(add, OpenInsuranceActivity.class);
        waitFor(o, "13800000002"); // the contact the organisation applied with
        assertTrue(shows(o, "王五"));
        type(o, R.id.openin_etbzsm, "业务增长");
        o.findViewById(R.id.open_tvtj).performClick();
        dialog("您已申请增加额度");
        // The button at the top right opens the history.
        g.findViewById(R.id.tv_right).performClick();
        HistoryActivity h = launchStarted(g, HistoryActivity.class);
        assertTrue(shows(row(waitFor(h, "增加额度")), "示例保险"));
        assertFalse(showsNullOrMillis(h));
        ((TabLayout) g.findViewById(R.id.tablayout)).getTabAt(1).view.performClick();
        // The second tab lists the organisation's policies.
        waitFor(g, "2019款轿车一辆");
        assertFalse(showsNullOrMillis(g));
        tapRow(g, "北京市东城区住宅一套");
        waitFor(launchStarted(g, InsuranceDeActivity.class), "北京示例2024第一场拍卖会"); // the policy's lot's auction
        // Lets work from the previous step settle before tapping the next row.
        pause();
        tapRow(g, "2019款轿车一辆");
        InsuranceDeActivity d = launchStarted(g, InsuranceDeActivity.class);
        // The cancel button showing marks the policy page as loaded.
        waitUntil(() -> d.findViewById(R.id.insurancede_tvqxbd).isShown());
        waitFor(d, "示例科技有限公司");
        assertTrue(shows(d, "TB5702"));
        assertTrue(shownTexts(d.getWindow().getDecorView()).contains("支付")); // unpaid: it is paid or cancelled, not downloaded
        assertFalse(shows(d, "下载保单") || shows(d, "查看发票")); // nor is an invoice offered to view
        assertFalse(showsNullOrMillis(d));
        d.findViewById(R.id.insurancede_tvzf).performClick();
        String pay = started(d, WebPayActivity.class).getStringExtra("url");
        // The pay URL has the API base stripped, leaving the path platform() expects; the response
        // must be the platform's premium payment page.
        assertTrue(pay != null && platform("GET", pay.substring(ApiS.baseUrl.length()), null).contains("<title>保费支付</title>")); // the platform's pay page
        d.findViewById(R.id.insurancede_tvqxbd).performClick();
        // Cancelling asks for confirmation in a two-button dialog.
        dialog(R.id.twots_dialog_btnyes).performClick();
        waitFor(d, "保单已取消");
        // The server now holds the policy in status 12.
        assertTrue(platform("GET", "/paimai-web/insurance/query/policy?insPolicyId=5702", null).contains("\"insPolicyStatus\":\"12\""));
        InsuranceDeActivity cancelled = launch(InsuranceDeActivity.class, d.getIntent());
        waitFor(cancelled, "保单已取消");
        List<String> offered = shownTexts(cancelled.getWindow().getDecorView());
        // A reopened cancelled policy offers none of the actions an unpaid one had.
        assertFalse(offered.contains("取消报单") || offered.contains("支付") || offered.contains("下载保单"));
    }

    /**
     * Checks that the pay button ignores a tap before any image is picked, that a deleted image is
     * not uploaded, and that a newly picked one is.
     */
    @Test
    public void aPolicyIsSignedOnlyWithAPickedImageAndNotWithADeletedOne() throws Exception {
        waitUntil(submitLogIn("corp01", "Corp@123", R.id.iv_agency)::isFinishing);
        // A policy in status 4, waiting to be signed and paid, added for this lot and the
        // organisation's account.
        putRecord("policies", "{\"id\":\"9701\",\"insPolicyId\":\"9701\",\"bidderInsurancePolicyId\":\"9701\",\"userId\":\"7002\",\"lotId\":\"1009\",\"lotName\":\"2019款轿车一辆\","
                + "\"mechanismName\":\"示例保险\",\"insPolicyStatus\":\"4\",\"applyDate\":\"@-1d\",\"applyDealCode\":\"TB9701\",\"invoiceStatus\":\"0\"}"); // to sign and pay
        InsuranceDeActivity d = launch(InsuranceDeActivity.class, new Intent().putExtra("lotid", "1009").putExtra("id", "9701").putExtra("status", "4"));
        tap(d, "签署并支付");
        RbInsuranceActivity rb = launchStarted(d, RbInsuranceActivity.class);
        View pay = rb.findViewById(R.id.rbbd_tvzf);
        Dialog shown = ShadowDialog.getLatestDialog();
        touch(pay); // grey: no image is picked yet
        assertSame(shown, ShadowDialog.getLatestDialog()); // no upload is tried
        RecyclerView images = rb.findViewById(R.id.rbbd_rcv);
        // The first cell opens the picker for the first image.
        pickPhoto(rb, () -> row(images, 0, 0).performClick());
        pickPhoto(rb, () -> row(images, 1, 0).performClick()); // the second pick is the attachment
        images.scrollToPosition(1); // back from the add tile the list scrolled to
        // Deletes the second image through its delete icon in the second row.
        row(images, 1, R.id.rbbd_item_ivdel).performClick();
        touch(pay);
        waitUntilLoaded();
        assertEquals("上传附件失败，请重新选择！", ShadowToast.getTextOfLatestToast()); // the deleted image is not sent
        pickPhoto(rb, () -> row(images, 1, 0).performClick());
        // The latest dialog is read just before the tap, so a new one appearing proves the upload
        // began.
        shown = ShadowDialog.getLatestDialog();
        touch(pay);
        assertNotSame(shown, ShadowDialog.getLatestDialog()); // the upload starts
        waitUntilLoaded();
        assertEquals("附件上传成功", ShadowToast.getTextOfLatestToast());
        started(rb, WebPayActivity.class); // on to the payment, which is never made here
    }

    /** A finger's tap on the view, which a disabled view does not take. */
    static void touch(View v) {
        // Both events carry the same time, at point (1, 1) in the view's own coordinates, with no
        // meta state.
        long now = SystemClock.uptimeMillis();
        // Going through dispatchTouchEvent, unlike performClick, lets the view's enabled state
        // decide whether the touch leads to a click.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // On ACTION_UP a view posts its click to the main looper, so the looper must run before
        // the result of the tap can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the lot page's banner and checks that the preview screen shows a zoomable photo.
     */
    @Test
    public void aLotsPhotoOpensFullScreen() {
        UnderlyingDetailsActivity d = launch(UnderlyingDetailsActivity.class,
                new Intent().putExtra("id", 1002).putExtra("meetid", "501").putExtra("status", "0"));
        waitFor(d, "东城区商铺一间");
        View banner = d.findViewById(R.id.underdetails_ivbanner);
        // The banner itself may hold no listener, so the first clickable view inside it takes the
        // tap.
        clickable(banner).performClick();
        Intent preview = started(d, GPreviewActivity.class);
        GPreviewActivity p = launch(GPreviewActivity.class, preview);
        // The preview is done once its view tree holds a PhotoView.
        waitUntil(() -> find(p.getWindow().getDecorView(), PhotoView.class) != null);
    }
}
