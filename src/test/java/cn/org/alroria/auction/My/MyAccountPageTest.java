/*
 * Robolectric tests that drive the signed-in user's account screens against a freshly restarted
 * platform. Each test launches a screen, taps or types as a user would, then polls the view tree
 * until the expected text appears, because data arrives asynchronously. Tests that need extra
 * lots, applications, meetings or follows put those records before launching the screen that lists
 * them, so the first load already includes them. The private helpers at the end find text only in
 * views that are actually visible. They ignore pager pages off to the side and scroll each
 * RecyclerView row into existence before inspecting it.
 */
package cn.org.alroria.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.FinalPaymentListActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.MailActivity;
import cn.org.alroria.auction.My.Activity.MyApplyActivity;
import cn.org.alroria.auction.My.Activity.MyAttentionActivity;
import cn.org.alroria.auction.My.Activity.MyCompeteActivity;
import cn.org.alroria.auction.My.Activity.TrustMoneyActivity;
import cn.org.alroria.auction.My.Activity.UpUserNameActivity;
import cn.org.alroria.auction.My.Activity.WtDepositDetailsActivity;
import cn.org.alroria.auction.My.Fragment.AttentionAuctionFragment;
import cn.org.alroria.auction.My.Fragment.AttentionLotFragment;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import platform.Platform;

/** My page and the screens it leads to, logged in as the seeded bidder. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountPageTest extends PlatformTest {

    /**
     * The platform is stopped and started before every test, so renames, unfollows, cancellations
     * and extra records from one test never reach the next; login must come after the restart.
     */
    @Before
    public void freshPlatformAndLogIn() throws Exception {
        Platform.stop();
        Platform.start();
        logIn("bidder01", "Bidder@123");
    }

    @Test
    public void myPageShowsAccountUnreadUnpaidAndOpensThePracticeLot() {
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.my_layout).performClick();
        // waitUntil polls instead of asserting once, since the username arrives after an
        // asynchronous load; contentEquals compares the CharSequence without converting it first.
        waitUntil(() -> "bidder01".contentEquals(((TextView) main.findViewById(R.id.my_fg_tvusername)).getText()));
        // Both the unpaid marker and the unread badge must be visible, and the badge must read
        // exactly 1, before the test goes on.
        waitUntil(() -> main.findViewById(R.id.view_wait_pay_num).isShown() && main.findViewById(R.id.my_fg_tvmsgnum).isShown()
                && "1".contentEquals(((TextView) main.findViewById(R.id.my_fg_tvmsgnum)).getText()));
        dialog("您有未缴纳的平台软件使用费");

        main.findViewById(R.id.my_fg_simulated_auction).performClick();
        Intent lot = started(main, UnderlyingDetailsActivity.class);
        // getIntExtra falls back to 0, so a missing id fails the comparison instead of throwing.
        assertEquals(1002, lot.getIntExtra("id", 0));
    }

    @Test
    public void profileShowsTheAccountAndRenamesIt() {
        // A second login on top of the one made before each test switches to another account; its
        // profile is then checked by name and phone number.
        logIn("13800000004", "Bidder@123");
        InformationActivity a = launch(InformationActivity.class, new Intent());
        waitUntil(() -> "bidder03".contentEquals(((TextView) a.findViewById(R.id.information_base_tvname)).getText())
                && a.findViewById(R.id.information_base_namev).isShown());
        assertEquals("13800000004", ((TextView) a.findViewById(R.id.information_base_tviphone)).getText().toString());
        a.findViewById(R.id.information_base_tvname).performClick();
        // The rename screen opened by the click is launched so its fields can be filled in.
        UpUserNameActivity b = launchStarted(a, UpUserNameActivity.class);
        type(b, R.id.upusername_etname, "bidder03new");
        type(b, R.id.upusername_etpwd, "Bidder@123");
        type(b, R.id.upusername_etqrpwd, "Bidder@123");
        b.findViewById(R.id.upusername_tvtj).performClick();
        dialog("用户名、密码修改成功");

        // A new profile screen reloads the name, so this checks the rename was stored and not only
        // shown on the old screen.
        InformationActivity c = launch(InformationActivity.class, new Intent());
        waitUntil(() -> "bidder03new".contentEquals(((TextView) c.findViewById(R.id.information_base_tvname)).getText()));
    }

    @Test
    public void organisationProfileShowsItsLegalPersonAndTakesANewAvatar() throws Exception {
        // The organisation account logs in through the login screen, and the wait ends once that
        // screen is finishing.
        waitUntil(submitLogIn("corp03", "Corp@789", R.id.iv_agency)::isFinishing);
        AgencyInformationActivity a = launch(AgencyInformationActivity.class, new Intent());
        waitUntil(() -> !a.findViewById(R.id.tv_full_info).isShown()); // its full details are in
        assertEquals("孙八", ((TextView) a.findViewById(R.id.agencyinfor_tvfrname)).getText().toString());
        assertEquals("110101197502021234", ((TextView) a.findViewById(R.id.agencyinfor_tvidfridnum)).getText().toString());
        // The picker is opened inside pickPhoto by tapping the avatar and choosing the album entry
        // in the dialog that appears.
        pickPhoto(a, () -> {
            a.findViewById(R.id.infomation_ivtou).performClick();
            tapInDialog("从手机相册选择");
        });
        // A new instance reloads the avatar; it has changed once its drawable no longer comes from
        // the default icon resource.
        ImageView avatar = launch(AgencyInformationActivity.class, new Intent()).findViewById(R.id.infomation_ivtou);
        waitUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.icon_my_tx); // the new avatar comes up
    }

    /** A car of one's own, bidding, and the seeded bidder's unpaid application for it. */
    private static void ownTruckApplied() {
        // The lot is put before the application that points at it.
        putRecord("lots", lot("9101", "car", "2022款货车一辆", "bidding", "5", -1));
        // lotId and lotName repeat the lot above, so the application's rows show the lot's name,
        // which the list and search checks look for.
        putRecord("applies", "{\"id\":\"9201\",\"lotId\":\"9101\",\"lotName\":\"2022款货车一辆\",\"userId\":\"7001\",\"bidNum\":\"A101\",\"paymentStatus\":\"0\",\"dptStatus\":\"0\","
                + "\"status\":\"0\",\"deposit\":\"2000\",\"kind\":\"car\",\"depositStatus\":\"10\"}");
    }

    @Test
    @Config(qualifiers = "h4000dp") // every type in the 分类 list on the screen
    public void myBidsTabsListTheLotsInTheirState() {
        // The records are put before launching, so the bidding list includes the new truck.
        ownTruckApplied();
        // The type extra selects the screen's starting state; on it the finished lot shows and the
        // residence does not.
        MyCompeteActivity a = launch(MyCompeteActivity.class, new Intent().putExtra("type", 3));
        View root = a.getWindow().getDecorView();
        waitUntil(() -> has(root, "二手办公设备一批"));
        assertFalse(has(root, "北京市东城区住宅一套"));
        assertTrue(has(root, "分类")); // the filter
        // row scrolls the list until a row holds the text, so the contact and phone are checked
        // inside that lot's row only.
        View won = row(a, R.id.competefg_rcv, "二手办公设备一批"); // the lot's contact and phone
        assertTrue(has(won, "李经理") && has(won, "010-80000001"));
        tab(a, 2); // 待开拍
        waitUntil(() -> has(root, "东城区商铺一间"));
        assertFalse(has(root, "北京市东城区住宅一套"));
        tab(a, 1); // 参拍中
        waitUntil(() -> has(root, "北京市东城区住宅一套") && has(root, "2022款货车一辆"));
        assertFalse(has(root, "东城区商铺一间") || has(root, "二手办公设备一批"));
        // A partial name is enough: the residence matches and the truck drops out.
        type(a, R.id.et_search, "住宅"); // a part of the name
        a.findViewById(R.id.tv_search_text).performClick();
        waitUntil(() -> has(root, "北京市东城区住宅一套") && !has(root, "2022款货车一辆"));
        // The search is cleared so that only the type filter decides the next result.
        type(a, R.id.et_search, "");
        a.findViewById(R.id.mycompete_tvfilter).performClick(); // 分类
        // The type choices are read from the latest dialog's ListView, since the dialog is not
        // part of the activity's views.
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        waitUntil(() -> shows(types, "机动车"));
        TextView car = find(types, "机动车");
        // A count of exactly one for each entry checks that the list holds no duplicate types.
        assertEquals(1, Collections.frequency(shownTexts(types), "房产"));
        assertEquals(1, Collections.frequency(shownTexts(types), "全部"));
        // performItemClick with the row's view and position taps the entry as a user would, firing
        // the list's item listener.
        types.performItemClick(car, types.getPositionForView(car), 0);
        waitUntil(() -> has(root, "2022款货车一辆") && !has(root, "北京市东城区住宅一套"));
        // The type filter stays on, and no application matches this term, so the empty placeholder
        // must show.
        type(a, R.id.et_search, "钢材"); // none of mine
        a.findViewById(R.id.tv_search_text).performClick();
        waitUntil(() -> has(root, "暂无数据"));
    }

    @Test
    public void finalPaymentOpensTheCashierUnpaid() {
        FinalPaymentListActivity a = launch(FinalPaymentListActivity.class, new Intent());
        // Tab 1 holds the lots awaiting final payment.
        tab(a, 1);
        waitUntil(() -> has(a.getWindow().getDecorView(), "二手办公设备一批") && has(a.getWindow().getDecorView(), "待支付"));
        assertFalse(has(a.getWindow().getDecorView(), "成交数量")); // the quantity is not known yet, and is not the deposit
        row(a, R.id.trustmoney_rcv, "二手办公设备一批").findViewById(R.id.tv_more).performClick();
        // The row's menu is a popup window, so it is reached through the application shadow's
        // latest popup rather than the activity's views.
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(has(more, "联系企业"));
        click(find(more, "拍卖会"));
        // The auction entry opens the hall with the lot's meeting id, 502.
        assertEquals(502, started(a, AuctionHallActivity.class).getIntExtra("id", 0));
        findOnScreen(a.getWindow().getDecorView(), "去支付").performClick();
        Intent cashier = started(a, CashRegisterActivity.class);
        // The cashier gets the payment code as a string extra, not the lot's id.
        assertEquals("P3005", cashier.getStringExtra("paymentCode"));
    }

    @Test
    public void unpaidDepositIsHeldBackByTheSoftwareFeeAndCanBeCancelled() {
        TrustMoneyActivity a = launch(TrustMoneyActivity.class, new Intent());
        tab(a, 1);
        View lot = row(a, R.id.trustmoney_rcv, "东城区商铺一间");
        assertTrue(has(lot, "待支付"));
        lot.performClick();
        // The intent started by tapping the row is launched, and its screen must show the
        // deposit's number.
        WtDepositDetailsActivity detail = launch(WtDepositDetailsActivity.class, started(a, WtDepositDetailsActivity.class));
        waitFor(detail, "B2004");
        // Paying is blocked by the software fee reminder, so the next assertion expects no started
        // activity.
        findOnScreen(lot, "去支付").performClick();
        dialog("您有未缴纳的平台软件使用费");
        assertFalse(shadowOf(a).getNextStartedActivity() != null);

        lot.findViewById(R.id.tv_more).performClick();
        // After the switch to offline payment, the same row is searched again until it shows the
        // company transfer account.
        click(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "转为线下支付"));
        waitUntil(() -> has(row(a, R.id.trustmoney_rcv, "东城区商铺一间"), "企业汇款账户"));

        // Cancelling a different application proves that only the chosen row goes away.
        findOnScreen(row(a, R.id.trustmoney_rcv, "资产招商：厂房使用权"), "取消报名").performClick(); // another application
        tapInDialog("确认取消");
        waitUntil(() -> "报名已取消".equals(ShadowToast.getTextOfLatestToast()));
        // rowOrNull is used here because row would wait forever for a row that must disappear.
        waitUntil(() -> rowOrNull(a, R.id.trustmoney_rcv, "东城区商铺一间") != null && rowOrNull(a, R.id.trustmoney_rcv, "资产招商：厂房使用权") == null);
    }

    @Test
    @Config(qualifiers = "h4000dp") // every row on the screen
    public void depositsAreFoundByAPartOfTheLotName() {
        // The extra truck application gives the search a second lot to exclude.
        ownTruckApplied();
        TrustMoneyActivity a = launch(TrustMoneyActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        waitUntil(() -> has(root, "2022款货车一辆") && has(root, "北京市东城区住宅一套"));
        type(a, R.id.et_search, "货车");
        a.findViewById(R.id.tv_search_text).performClick();
        waitUntil(() -> has(root, "2022款货车一辆") && !has(root, "北京市东城区住宅一套"));
    }

    @Test
    @Config(qualifiers = "h4000dp") // every row on the screen
    public void followedLotsAreFilteredByTypeStateAndStart() {
        // The three lots differ in state and in the last argument passed to lot; the state and
        // start time filters below tell them apart.
        putRecord("lots", lot("9111", "car", "2020款客车一辆", "upcoming", "5", 24));
        putRecord("lots", lot("9112", "car", "2023款面包车一辆", "upcoming", "5", 120));
        putRecord("lots", lot("9113", "car", "2022款货车一辆", "bidding", "5", -1));
        // Lot follows use business type 11, while meeting follows in the next test use 20.
        for (String id : new String[]{"9111", "9112", "9113"}) putRecord("follows", "{\"userId\":\"7001\",\"businessId\":\"" + id + "\",\"businessType\":\"11\"}");
        MyAttentionActivity a = launch(MyAttentionActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        waitUntil(() -> has(root, "北京市东城区住宅一套") && has(root, "2023款面包车一辆"));
        // tap opens the drop-down by its label, and pick taps the entry inside that drop-down's
        // list.
        tap(a, "类型");
        pick(root, R.id.assets_drop_rcv, "机动车");
        waitUntil(() -> has(root, "2022款货车一辆") && !has(root, "北京市东城区住宅一套"));
        tap(a, "标的状态");
        pick(root, R.id.search_drop_more_rcvtype, "即将开始");
        // Unlike the type and start drop-downs, the state drop-down applies only once its confirm
        // button is tapped.
        a.findViewById(R.id.search_drop_more_btnyes).performClick();
        waitUntil(() -> has(root, "2023款面包车一辆") && !has(root, "2022款货车一辆"));
        tap(a, "开拍时间");
        pick(root, R.id.assets_drop_rcv, "未来3天");
        // With type and state set, the start time filter keeps 9111 and drops 9112.
        waitUntil(() -> has(root, "2020款客车一辆") && !has(root, "2023款面包车一辆"));
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void followedMeetingsAreFilteredByFormStageAndEntrusterAndCountedForTheirCompany() {
        String[][] meets = {{"9501", "示例春季同步拍卖会", "0", "1"}, {"9502", "示例海关网络拍卖会", "1", "8"}, {"9503", "示例政府网络拍卖会", "1", "1"}}; // mode, 委托类型
        for (String[] m : meets) {
            // The start time is 86400000 ms, one day, after now, so all three meetings are
            // upcoming for the stage filter.
            putRecord("meets", "{\"id\":\"" + m[0] + "\",\"kind\":\"wt\",\"name\":\"" + m[1] + "\",\"companyId\":\"201\",\"companyName\":\"北京示例拍卖有限公司\",\"status\":\"0\",\"mode\":\"" + m[2]
                    + "\",\"attribute\":\"" + m[3] + "\",\"startTime\":\"" + (System.currentTimeMillis() + 86400000L) + "\",\"lotNum\":\"0\",\"onLookerCount\":\"0\",\"pic\":\"/files/seed-lot.png\"}");
            putRecord("follows", "{\"userId\":\"7001\",\"businessId\":\"" + m[0] + "\",\"businessType\":\"20\"}");
        }
        MyAttentionActivity a = launch(MyAttentionActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // Tab 1 lists followed meetings, including the seeded one as well as the three added here.
        tab(a, 1);
        waitUntil(() -> has(root, "北京示例2024第一场拍卖会") && has(root, "示例春季同步拍卖会"));
        tap(a, "形式");
        // The form filter keeps 9502, whose mode is 1, and drops 9501, whose mode is 0.
        pick(root, R.id.assets_drop_rcv, "网络拍");
        waitUntil(() -> has(root, "示例海关网络拍卖会") && !has(root, "示例春季同步拍卖会"));
        tap(a, "阶段");
        pick(root, R.id.assets_drop_rcv, "即将开始");
        waitUntil(() -> has(root, "示例政府网络拍卖会") && !has(root, "北京示例2024第一场拍卖会")); // 501 is under way
        tap(a, "委托类型");
        // After the earlier filters, 9502 and 9503 differ only in attribute (8 and 1), so this
        // filter is what separates them.
        pick(root, R.id.assets_drop_rcv, "政府");
        waitUntil(() -> has(root, "示例政府网络拍卖会") && !has(root, "示例海关网络拍卖会"));
        tab(a, 2); // the followed company counts its meetings: three seeded and these three
        // The seeded three plus the three added here give the six the row must show.
        assertTrue(has(row(a, R.id.underlyiniglist_fg_rcv, "北京示例拍卖有限公司"), "6场拍卖会"));
    }

    @Test
    public void followedLotIsListedAndUnfollowed() {
        MyAttentionActivity a = launch(MyAttentionActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        waitUntil(() -> has(root, "北京市东城区住宅一套"));
        assertFalse(showsNullOrMillis(a));
        // The follow icon inside the lot's row is what unfollows it; the row itself is not tapped.
        row(a, R.id.interest_fg_rcv, "北京市东城区住宅一套").findViewById(R.id.iv_lot_attention).performClick();
        waitUntil(() -> "取关成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh screen reloads the follows, so the empty list proves the unfollow was stored.
        MyAttentionActivity again = launch(MyAttentionActivity.class, new Intent());
        waitUntil(() -> shows(again.findViewById(R.id.interest_fg_tvno), "暂无数据"));
        assertFalse(has(again.getWindow().getDecorView(), "北京市东城区住宅一套"));
    }

    @Test
    public void lotUnfollowedJustBeforeAPullToRefreshLeavesTheEmptyList() { // the reply finds the list cleared
        MyAttentionActivity a = launch(MyAttentionActivity.class, new Intent());
        waitUntil(() -> has(a.getWindow().getDecorView(), "北京市东城区住宅一套"));
        row(a, R.id.interest_fg_rcv, "北京市东城区住宅一套").findViewById(R.id.iv_lot_attention).performClick();
        // The refresh is fired by calling the fragment's onRefresh with its refresh layout, as a
        // swipe would.
        Runnable pull = () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof AttentionLotFragment) ((AttentionLotFragment) f).onRefresh(a.findViewById(R.id.interest_fg_refreshlayout));
        };
        // This first pull races the unfollow request, so its answer may still contain the lot.
        pull.run();
        waitUntil(() -> "取关成功".equals(ShadowToast.getTextOfLatestToast()));
        pull.run(); // the first pull's answer may predate the unfollow
        waitUntil(() -> shows(a.findViewById(R.id.interest_fg_tvno), "暂无数据"));
    }

    @Test
    public void meetingUnfollowedJustBeforeAPullToRefreshLeavesTheEmptyList() {
        MyAttentionActivity a = launch(MyAttentionActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        tab(a, 1);
        waitUntil(() -> has(root, "北京示例2024第一场拍卖会"));
        row(find(root, "北京示例2024第一场拍卖会", true)).findViewById(R.id.iv_auction_attention).performClick();
        Runnable pull = () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof AttentionAuctionFragment) ((AttentionAuctionFragment) f).onRefresh(f.getView().findViewById(R.id.underly_list_rfl));
        };
        pull.run();
        waitUntil(() -> "取关成功".equals(ShadowToast.getTextOfLatestToast()));
        pull.run(); // the first pull's answer may predate the unfollow
        waitUntil(() -> has(root, "暂无拍卖会"));
    }

    @Test
    public void viewingReservationIsCancelledIntoTheHistory() {
        MyApplyActivity a = launch(MyApplyActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // A row that is still viewing shows its location, and no field may render null or raw
        // milliseconds.
        waitUntil(() -> has(root, "法院辅助拍卖：住宅（看样中）"));
        assertTrue(has(root, "看样地点：北京市东城区示例路1号") && !showsNullOrMillis(a));
        findOnScreen(root, "取消预约").performClick();
        tapInDialog("确定");
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel, the view with id subscribelist_lino comes up on screen in the current
        // list.
        waitUntil(() -> findShown(root, R.id.subscribelist_lino) != null);

        MyApplyActivity again = launch(MyApplyActivity.class, new Intent());
        // The cancelled reservation moves to tab 1, where it is shown with the cancelled state.
        tab(again, 1);
        waitUntil(() -> has(again.getWindow().getDecorView(), "法院辅助拍卖：住宅（看样中）") && has(again.getWindow().getDecorView(), "已取消"));
    }

    @Test
    public void mailsAreReadAndOpenTheirTarget() {
        MailActivity a = launch(MailActivity.class, new Intent());
        waitUntil(() -> has(a.getWindow().getDecorView(), "报名成功") && has(a.getWindow().getDecorView(), "保证金待缴纳"));
        row(a, R.id.mail_rcv, "保证金待缴纳").performClick();
        Intent target = started(a, WtDepositDetailsActivity.class);
        // A mail passes its target id as a string extra, whereas lots and meetings above pass an
        // int.
        assertEquals("2004", target.getStringExtra("id"));
        WtDepositDetailsActivity d = launch(WtDepositDetailsActivity.class, target);
        waitUntil(() -> has(d.getWindow().getDecorView(), "东城区商铺一间"));
        // opening the mails marks them read: the platform's unread count, which my page shows, is 0
        waitUntil(() -> "0".equals(ApiS.getApiService().getInMailNumData(Collections.<String, Object>singletonMap("state", "0")).blockingFirst()));
    }

    /** The user taps a tab; the pager scrolls to its page (the frames that draw the scroll are run here). */
    private static void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.mycompete_tablayout)).getTabAt(i).select();
        // Idling the main looper for a second runs the queued work for the tab change, including
        // the pager's smooth scroll frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager vp = a.findViewById(R.id.mycompete_viewpager);
        // computeScroll advances the pager's scroller, so its scrollX reaches the selected page,
        // which onScreen needs to treat that page as visible.
        vp.computeScroll();
        vp.computeScroll();
    }

    private static boolean has(View root, String text) {
        // An exact match is tried first, then a substring match.
        return findOnScreen(root, text) != null;
    }

    /** The shown text view (not on a pager's page aside) that shows the given text, else one whose text contains it. */
    private static View findOnScreen(View v, String text) {
        // An exact match anywhere wins over a containing match found earlier in the tree; for
        // example, a search for the name beats a longer label that merely contains it.
        View f = findOnScreen(v, text, true);
        return f != null ? f : findOnScreen(v, text, false);
    }

    private static View findOnScreen(View v, String text, boolean whole) {
        // Depth-first search: a hidden view or a pager page off to the side is skipped along with
        // its whole subtree, and the first match is returned.
        if (!onScreen(v)) return null;
        if (v instanceof TextView && (whole ? ((TextView) v).getText().toString().equals(text) : ((TextView) v).getText().toString().contains(text))) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findOnScreen(((ViewGroup) v).getChildAt(i), text, whole);
                if (f != null) return f;
            }
        return null;
    }

    /** The row of a list that shows the given text, scrolled into view, once the list shows it. */
    private static View row(Activity a, int list, String text) {
        // A one-element array lets the polling lambda hand its result out, since captured locals
        // must be effectively final.
        View[] got = new View[1];
        waitUntil(() -> (got[0] = rowOrNull(a, list, text)) != null);
        return got[0];
    }

    private static View rowOrNull(Activity a, int list, String text) {
        // Only a visible list is used; a list with the same id on a page aside is ignored, and
        // with no such list the loop never runs and null comes back.
        RecyclerView rv = (RecyclerView) findShown(a.getWindow().getDecorView(), list);
        for (int i = 0; rv != null && i < rv.getAdapter().getItemCount(); i++) {
            // scrollToPosition only requests the scroll; measuring and laying out at the current
            // size carry it out at once, so the row for i exists when findViewByPosition asks.
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            View v = rv.getLayoutManager().findViewByPosition(i);
            // The whole row's view is returned, not the matching text view, so callers can find
            // its buttons by id.
            if (v != null && findOnScreen(v, text) != null) return v;
        }
        return null;
    }

    private static boolean onScreen(View v) {
        // A direct child of a ViewPager counts only when its left edge equals the pager's scrollX.
        // For example, on page 1 of a 1080-px pager, scrollX is 1080, so pages starting at 0 and
        // 2160 are skipped.
        return v.isShown() && !(v.getParent() instanceof ViewPager && v.getLeft() != ((View) v.getParent()).getScrollX());
    }

    /**
     * This works like findOnScreen but matches by view id, with the same rule that subtrees off
     * screen are skipped.
     */
    private static View findShown(View v, int id) {
        if (!onScreen(v)) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findShown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        return null;
    }
}
