/*
 * Drives a signed-in bidder through the judicial and court-assisted lot screens under Robolectric.
 * It follows and unfollows a lot, reads its bid records and bids after the deposit is paid. It
 * signs up and reaches the cashier, books a viewing, chats with the auxiliary staff and sends an
 * intention that needs an SMS code. Each test launches a screen from an Intent, clicks views, then
 * checks the Intent that screen starts or the toast it shows, and often launches that Intent to go
 * on. State lives on the platform PlatformTest talks to, so a fresh page shows what an earlier one
 * sent.
 */
package cn.org.alroria.auction.Judicial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialRecordsActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Activity.PmServiceActivity;
import cn.org.alroria.auction.Judicial.Activity.PmServiceDeActivity;
import cn.org.alroria.auction.Judicial.Activity.SfApplyActivity;
import cn.org.alroria.auction.Judicial.Activity.SfKyAppointmentActivity;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Activity.WritInentionActivity;
import cn.org.alroria.auction.Judicial.Activity.pFMessageDeActivity;
import cn.org.alroria.auction.My.Activity.MyLoanActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import platform.Platform;

/** What a signed-in bidder does with judicial and court-assisted lots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class JudicialBidderJobsTest extends PlatformTest {

    /** bidder02 is a verified bidder with no applications yet. */
    @Before
    public void logIn() {
        // Runs before every test, so each screen sends bidder02's session; one test logs in again
        // over it.
        logIn("bidder02", "Bidder@456");
    }

    /**
     * The lot id goes in as an int extra, the same kind the judicial tab sends when a row is
     * tapped.
     */
    static JudicialUnderlyDeActivity lot(int id) {
        return launch(JudicialUnderlyDeActivity.class, new Intent().putExtra("id", id));
    }

    static void toast(String text) {
        // String.valueOf turns a missing toast into the text "null", so contains never throws
        // while no toast has been shown yet.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
    }

    @Test
    public void judicialLotIsFollowedAndShowsItsBidRecords() {
        JudicialUnderlyDeActivity a = lot(1004);
        waitFor(a, "北京市东城区房产（一拍）");
        waitFor(a, "我要报名");
        assertFalse(a.findViewById(R.id.bid_tvbid).isShown()); // no bid bar before the deposit is paid
        // The first click follows the lot.
        a.findViewById(R.id.fl_sc).performClick();
        toast("关注成功");
        // A fresh page reads the followed state back from the platform, which is why its click
        // unfollows rather than following again.
        JudicialUnderlyDeActivity again = lot(1004);
        waitFor(again, "我要报名");
        again.findViewById(R.id.fl_sc).performClick();
        toast("取关成功");
        // The price block opens the bid records, and the id arrives there as a String although
        // this page was given an int.
        again.findViewById(R.id.underdetails_price_tvall).performClick();
        Intent records = started(again, JudicialRecordsActivity.class);
        assertEquals("1004", records.getStringExtra("id"));
        JudicialRecordsActivity r = launch(JudicialRecordsActivity.class, records);
        waitFor(r, "B009");

        // Signs up for lot 1004 directly on the platform and marks the deposit paid, so a new page
        // shows the bid bar that was hidden above.
        platform("GET", "/paimai-sf-auction/sf/apply/lot?lotId=1004", null);
        Platform.get().markDepositPaid("1004");
        JudicialUnderlyDeActivity bid = lot(1004);
        TextView money = bid.findViewById(R.id.bid_tvmoney);
        // The bar preloads the next valid bid: 10500 plus one step gives 11000, so the step on
        // this lot is 500.
        waitUntil(() -> "11000".equals(money.getText().toString())); // above B009's 10500 by one step
        bid.findViewById(R.id.bid_tvbid).performClick();
        // The confirm dialog states the amount, and the bid is only sent from its confirm button.
        dialog("出价金额：￥11000").findViewById(R.id.tip_dialog_tvconfirm).performClick();
        toast("出价成功");
    }

    @Test
    public void signingUpNeedsTheAgreementsAndLeavesTheDepositUnpaid() {
        // Built with a controller instead of launch so the same page can be paused, stopped and
        // later restarted, as when the cashier covers it and is left.
        ActivityController<JudicialUnderlyDeActivity> page = Robolectric.buildActivity(JudicialUnderlyDeActivity.class, new Intent().putExtra("id", 1005)).setup();
        JudicialUnderlyDeActivity a = page.get();
        waitFor(a, "我要报名");
        // Nobody has signed up for lot 1005 yet; after the application the count must read one.
        assertTrue(shows(a, "0人报名"));
        a.findViewById(R.id.underdetails_tvapply).performClick();
        // Stopping here means the restart at the end goes through the page's restart path and
        // reloads it.
        page.pause().stop();
        Intent apply = started(a, SfApplyActivity.class);
        assertEquals("1005", apply.getStringExtra("id"));
        SfApplyActivity s = launch(SfApplyActivity.class, apply);
        waitFor(s, "赵六");
        assertTrue(shows(s, "上海市黄浦区房产（二拍）"));
        assertTrue(shows(s, "上海市黄浦区人民法院拍卖公告"));
        // Submitting with the agreement box unticked is refused by a toast and starts no screen.
        s.findViewById(R.id.zzapply_btn_yes).performClick();
        assertEquals("请阅读并同意以上所有事项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());

        // Ticking the box shows the agreement dialog; only after its yes button does submit go to
        // the cashier with a non-empty payment code.
        s.findViewById(R.id.zzapply_cbxy).performClick();
        dialog(R.id.web_xieyi_tvyes).performClick();
        s.findViewById(R.id.zzapply_btn_yes).performClick();
        assertFalse(started(s, CashRegisterActivity.class).getStringExtra("paymentCode").isEmpty());

        page.restart().resume(); // back from the cashier
        waitFor(a, "去支付 2,000元");
        // The sign-up stands and the lot is in the platform's my-auctions list although the
        // deposit is still unpaid.
        assertTrue(shows(a, "1人报名"));
        assertTrue(platform("GET", "/paimai-sf-web/web/find/myauction", null).contains("上海市黄浦区房产（二拍）"));
    }

    @Test
    public void onlyAVerifiedBidderMaySignUp() {
        // bidder01 replaces the session from the setup method, and with the real-name check
        // pending the page asks for verification and hides sign-up.
        logIn("bidder01", "Bidder@123"); // under review
        JudicialUnderlyDeActivity a = lot(1005);
        waitFor(a, "请实名认证");
        assertFalse(shows(a, "我要报名"));
    }

    @Test
    public void viewingOfACourtAssistedLotIsBooked() {
        // Court-assisted lots take their id as a String extra, unlike judicial lots.
        SfPfUnderlyDeActivity d = launch(SfPfUnderlyDeActivity.class, new Intent().putExtra("id", "1012"));
        waitFor(d, "法院辅助拍卖：住宅（看样中）");
        d.findViewById(R.id.sfpf_underly_tvky).performClick();
        SfKyAppointmentActivity k = launchStarted(d, SfKyAppointmentActivity.class);
        waitFor(k, "北京市东城区示例路1号");
        // The first slot's button books; once it reads booked, a second tap is refused with the
        // already-booked toast.
        k.findViewById(R.id.sfky_tvbtn).performClick();
        toast("预约成功");
        waitFor(k, "已预约");
        k.findViewById(R.id.sfky_tvbtn).performClick();
        waitUntil(() -> ShadowToast.showedToast("您已预约该时间段"));
        // Row index 1 is the list's second slot, whose booking window has passed, so its tap gets
        // the closed toast.
        row(k.findViewById(R.id.sfky_rcv), 1, R.id.sfky_tvbtn).performClick(); // 北京市东城区示例路5号, its booking closed
        waitUntil(() -> ShadowToast.showedToast("该时间段预约已截止"));
    }

    @Test
    public void messageToTheAuxiliaryStaffIsSent() {
        SfPfUnderlyDeActivity d = launch(SfPfUnderlyDeActivity.class, new Intent().putExtra("id", "1012"));
        waitFor(d, "法院辅助拍卖：住宅（看样中）");
        d.findViewById(R.id.pfunderdetails_tv_hall).performClick();
        Intent chat = started(d, pFMessageDeActivity.class);
        // The hall button opens a chat whose customer extra is the auxiliary staff account.
        assertEquals("pfstaff01", chat.getStringExtra("customer"));
        pFMessageDeActivity m = launch(pFMessageDeActivity.class, chat);
        // Sending waits until the connection reported by the detail page's static instance is up,
        // and each message must appear before the next is typed.
        waitUntil(() -> SfPfUnderlyDeActivity.getInstance().isConnected());
        for (String text : new String[]{"请问可以周末看样吗？", "周日也可以。"}) {
            type(m, R.id.message_de_etmsg, text);
            m.findViewById(R.id.message_de_ivgo).performClick();
            waitFor(m, text);
        }
        // A new chat screen for the same Intent loads the history from the platform, which is how
        // both the order and which bidder owns the thread are checked.
        pFMessageDeActivity later = launch(pFMessageDeActivity.class, chat);
        waitFor(later, "周日也可以。");
        java.util.List<String> shown = shownTexts(later.getWindow().getDecorView());
        assertTrue(shown.indexOf("请问可以周末看样吗？") < shown.indexOf("周日也可以。")); // oldest first
        assertFalse(shown.contains("明天上午九点可以看样。")); // bidder01's conversation with the staff is not bidder02's
    }

    @Test
    public void intentionToAServiceProviderNeedsTheSmsCode() {
        JudicialUnderlyDeActivity a = lot(1004);
        waitFor(a, "北京市东城区房产（一拍）");
        View service = a.findViewById(R.id.judicialunderly_top_fwrl);
        // The service entry only shows once the lot has loaded, so the click waits for it.
        waitUntil(service::isShown);
        service.performClick();
        PmServiceActivity p = launchStarted(a, PmServiceActivity.class);
        waitFor(p, "示例拍卖辅助服务商");
        tapRow(p, "示例拍卖辅助服务商");
        PmServiceDeActivity loan = launchStarted(p, PmServiceDeActivity.class); // a lender offers its loan
        waitFor(loan, "我要贷款").performClick();
        started(loan, MyLoanActivity.class);
        // Back on the provider list, the second provider offers an intention form rather than a
        // loan.
        tapRow(p, "示例法律咨询服务商");
        PmServiceDeActivity de = launchStarted(p, PmServiceDeActivity.class);
        waitFor(de, "我有意向");
        de.findViewById(R.id.pmservice_de_tvyx).performClick();
        WritInentionActivity w = launchStarted(de, WritInentionActivity.class);
        type(w, R.id.yx_etname, "赵六");
        type(w, R.id.yx_etcall, "13800000003");
        // A code is requested for the phone and a deliberately wrong one is typed; the refusal
        // must leave the form open.
        type(w, R.id.yx_etyzm, wrong(code(w, R.id.yx_btnyzm, "13800000003")));
        w.findViewById(R.id.writeintent_tvtj).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(w.isFinishing());
        // The code the platform recorded for that phone passes, and the form finishes itself after
        // the success toast.
        type(w, R.id.yx_etyzm, Platform.sentCode("13800000003"));
        w.findViewById(R.id.writeintent_tvtj).performClick();
        toast("提交成功");
        assertTrue(w.isFinishing());
    }
}
