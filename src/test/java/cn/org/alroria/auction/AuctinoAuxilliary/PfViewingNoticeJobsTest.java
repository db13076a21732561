/*
 * Drives the court-assistant staff screens under Robolectric against the test platform. It covers
 * viewing slots and their bookings, the per-bidder lot chat over MQTT, publishing a notice with
 * its link step, and work records on a lot. Each step launches an activity, takes the intent that
 * a tap started, launches the next screen from it, and hands finished forms back to their caller
 * with back. Tests switch between bidder logins and the staff login, so after a bidder has acted
 * the staff member is logged in again before staff screens are used. Counts asserted include the
 * seeded records as well as those a test adds.
 */
package cn.org.alroria.auction.AuctinoAuxilliary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.EditTextWebActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.KyAddTxActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.KyAppointmentActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MessageDeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MessageListActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddCaseActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddNoticeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfCaseDetailsActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfCaseHistoryActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfKyManageActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfKyManagerDeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfKyUnderlyDeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfLinkWriteActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfNoticeDeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfNoticeListActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfRelevanceBdActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.alroria.auction.Judicial.Activity.SfKyAppointmentActivity;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Activity.pFMessageDeActivity;
import cn.org.alroria.auction.R;
import platform.Platform;

/** Viewing appointments, lot chat, notices and a lot's work records. */
@RunWith(RobolectricTestRunner.class)
public class PfViewingNoticeJobsTest extends PfStaffTest {

    /**
     * Opens the seeded lot's staff detail page and waits for its name, so the page's data has
     * arrived before any tap.
     */
    private PfUnderlyDetailsActivity details() {
        PfUnderlyDetailsActivity de = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1012"));
        waitFor(de, "法院辅助拍卖：住宅");
        return de;
    }

    /**
     * A staff member adds a viewing slot to the lot and a bidder books it; the staff member then
     * sees the new booking counted on the lot and on its slot, and writes a remark on it.
     */
    @Test
    public void viewingSlotIsAddedAndABookingAnnotated() {
        PfUnderlyDetailsActivity de = details();
        de.findViewById(R.id.pf_de_bootom_tvtime).performClick();
        KyAppointmentActivity k = launchStarted(de, KyAppointmentActivity.class);
        waitFor(k, "北京市东城区示例路1号");
        k.findViewById(R.id.ky_apointment_btnyes).performClick();
        // The confirm button on the slot list starts the add form; that intent is taken and
        // launched so the form runs with the extras the list gave it.
        Intent add = started(k);
        KyAddTxActivity t = launch(KyAddTxActivity.class, add);
        View f = t.getWindow().getDecorView();
        type(f, R.id.pf_addky_etaddress, "北京市东城区示例路9号");
        type(f, R.id.pf_addky_etlxr, "赵辅助");
        type(f, R.id.pf_addky_etcall, "13900000001");
        t.findViewById(R.id.pf_addky_tvrq).performClick();
        pick();
        t.findViewById(R.id.pf_addky_tvtime).performClick();
        pick(9, 0, 11, 0);
        t.findViewById(R.id.pf_addky_tvendtime).performClick();
        pick();
        // With the deadline left at the picker's default the save is refused with a dialog, so the
        // dialog is cancelled and the deadline moved.
        t.findViewById(R.id.base_back_title_tvsave).performClick();
        dialog("预约截止时间已过");
        tapInDialog("取消");
        t.findViewById(R.id.pf_addky_tvendtime).performClick();
        // Worked: in year Y the wheel row is Y + 1 - 1900, which selects the year after the
        // current one, so the deadline now lies ahead and the second save goes through.
        pick(Calendar.getInstance().get(Calendar.YEAR) + 1 - 1900); // the wheels start at 1900
        t.findViewById(R.id.base_back_title_tvsave).performClick();
        // Hands the finished form back to the slot list, which must then list the new address.
        back(k, add, t);
        waitFor(k, "北京市东城区示例路9号");
        logIn("bidder02", "Bidder@456"); // a bidder books the new slot before its deadline
        SfPfUnderlyDeActivity lot = launch(SfPfUnderlyDeActivity.class, new Intent().putExtra("id", "1012"));
        waitFor(lot, "法院辅助拍卖：住宅（看样中）");
        lot.findViewById(R.id.sfpf_underly_tvky).performClick();
        // The bidder's viewing list opens from the lot page, and the row holding the new slot's
        // address is booked through its own button.
        row(launchStarted(lot, SfKyAppointmentActivity.class), "北京市东城区示例路9号").findViewById(R.id.sfky_tvbtn).performClick();
        waitUntil(() -> ShadowToast.showedToast("预约成功"));
        assertTrue(platform("GET", "/paimai-pf-web/app/pf/lots/viewApply", null).contains("\"name\":\"法院辅助拍卖：住宅（看样中）\"")); // my viewings name the lot
        // Back to the staff account before the staff screens below.
        logInAsStaff();

        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        tap(home, "看样管理");
        PfKyManageActivity km = launchStarted(home, PfKyManageActivity.class);
        assertTrue(shows(row(waitFor(km, "法院辅助拍卖：住宅（看样中）")), "2条新预约")); // its slots' unread bookings: the seeded one and the new
        tap(km, "法院辅助拍卖：住宅（看样中）");
        PfKyUnderlyDeActivity slots = launchStarted(km, PfKyUnderlyDeActivity.class);
        View slot = row(slots, "北京市东城区示例路1号");
        // The backreference inside a negative lookahead rejects a row whose end text equals its
        // start: "09:00~11:00" passes, "09:00~09:00" does not.
        assertTrue(shownTexts(slot).stream().anyMatch(x -> x.matches(".* (\\d\\d:\\d\\d)~(?!\\1)\\d\\d:\\d\\d"))); // it ends later than it starts
        // a slot's badge counts its own unread bookings: the new booking's slot has one, a slot with none no badge
        assertTrue(row(slots, "北京市东城区示例路9号").findViewById(R.id.pf_kyunderlyde_item_tvnum).isShown());
        assertFalse(row(slots, "北京市东城区示例路5号").findViewById(R.id.pf_kyunderlyde_item_tvnum).isShown());
        tap(slots, "北京市东城区示例路9号");
        // The booking list is launched from the intent the slot row started, and it is launched
        // again at the end so the remark is read back from the platform, not just from the open
        // screen.
        Intent bookings = started(slots);
        PfKyManagerDeActivity b = launch(PfKyManagerDeActivity.class, bookings);
        row(b, "bidder02").findViewById(R.id.pf_kyjg_deitem_tvbz).performClick();
        type(dialog("确定"), R.id.pf_kyet_bz_dialog_et, "已到场看样");
        tapInDialog("确定");
        waitFor(b, "已到场看样");
        waitFor(launch(PfKyManagerDeActivity.class, bookings), "已到场看样");
    }

    /**
     * A bidder asks about one lot over MQTT while the staff member answers another bidder on the
     * seeded lot; each lot's message list must hold only its own conversation.
     */
    @Test
    public void staffAnswersABidderOverTheChat() throws Exception {
        PfUnderlyDetailsActivity land = secondRound("法院辅助拍卖：果园（二拍）"); // a lot the staff member saves: another's second round
        tap(land, "留言");
        Intent landMessages = started(land);
        // The client connects as the second bidder account with in-memory persistence, publishes
        // once and disconnects before the staff screens open.
        MqttClient bidder = new MqttClient(Platform.get().mqttUrl(), "bidder02", new MemoryPersistence()); // a bidder asks about it
        bidder.connect();
        // The topic takes its lot id from the intent that tapping 留言 started, so the question
        // lands on that lot's conversation.
        bidder.publish("chat/201/" + landMessages.getStringExtra("id") + "/pfstaff01/bidder02", new MqttMessage("果园什么时候可以看样？".getBytes(StandardCharsets.UTF_8)));
        bidder.disconnect();
        PfUnderlyDetailsActivity de = details();
        tap(de, "留言");
        Intent messages = started(de);
        MessageListActivity list = launch(MessageListActivity.class, messages);
        tap(list, "bidder01");
        Intent chat = started(list);
        MessageDeActivity m = launch(MessageDeActivity.class, chat);
        waitFor(m, "请问什么时候可以看样？");
        assertFalse(shows(m, "暂无数据"));
        // Sending waits for the connection held by the message list's static instance.
        waitUntil(() -> MessageListActivity.getInstance().isConnected());
        type(m, R.id.message_de_etmsg, "周六上午也可以看样。");
        m.findViewById(R.id.message_de_ivgo).performClick();
        waitFor(m, "周六上午也可以看样。");
        // A new launch with the same chat intent reloads the history, and the sent text must be
        // its last row, so replies are appended in order.
        MessageDeActivity again = launch(MessageDeActivity.class, chat);
        waitFor(again, "周六上午也可以看样。");
        RecyclerView rows = again.findViewById(R.id.message_de_rcv);
        assertTrue(shows(row(rows, rows.getAdapter().getItemCount() - 1, 0), "周六上午也可以看样。"));
        // A bidder's reply published from the platform side must reach the chat screen that is
        // still open, without relaunching it.
        Platform.get().publish("chat/201/1012/pfstaff01/bidder01", "好的，谢谢。");
        waitFor(m, "好的，谢谢。");
        // another lot's conversation is listed under that lot only, and its staff member answers there too
        MessageListActivity landList = launch(MessageListActivity.class, landMessages);
        tap(landList, "bidder02");
        Intent landChat = started(landList);
        MessageDeActivity l = launch(MessageDeActivity.class, landChat);
        waitFor(l, "果园什么时候可以看样？");
        assertTrue(l.findViewById(R.id.message_de_etmsg).isShown()); // its send bar
        type(l, R.id.message_de_etmsg, "本周日可以看样。");
        l.findViewById(R.id.message_de_ivgo).performClick();
        waitFor(launch(MessageDeActivity.class, landChat), "本周日可以看样。");
        // The two lists are checked against each other's bidder in both directions.
        assertFalse(shows(landList, "bidder01"));
        MessageListActivity reopened = launch(MessageListActivity.class, messages);
        waitFor(reopened, "bidder01");
        assertFalse(shows(reopened, "bidder02"));
    }

    /**
     * Two bidders write on the same lot; the staff member's chat with one of them must not contain
     * the other's question, and the answer reaches that bidder's open chat live.
     */
    @Test
    public void eachBiddersChatOnASavedLotIsItsOwnAndAnsweredLive() {
        PfUnderlyDetailsActivity old = secondRound("法院辅助拍卖：苗圃（二拍）");
        tap(old, "留言");
        Intent messages = started(old);
        // The lot id is read from the started intent and passed to both bidders, so they write on
        // the same lot.
        String lot = messages.getStringExtra("id");
        bidderWrites("bidder01", "Bidder@123", lot, "法院辅助拍卖：苗圃（二拍）", "苗圃可以先看样吗？");
        // The second bidder's chat stays open so it can receive the answer later.
        pFMessageDeActivity open = bidderWrites("bidder02", "Bidder@456", lot, "法院辅助拍卖：苗圃（二拍）", "苗圃有多少棵树？");
        // bidderWrites left the last bidder logged in, so the staff account is restored here.
        logInAsStaff();
        MessageListActivity list = launch(MessageListActivity.class, messages);
        tap(list, "bidder02");
        MessageDeActivity m = launchStarted(list, MessageDeActivity.class);
        waitFor(m, "苗圃有多少棵树？");
        assertFalse(shows(m, "苗圃可以先看样吗？")); // bidder01's question is not in the chat with bidder02
        waitUntil(() -> MessageListActivity.getInstance().isConnected());
        type(m, R.id.message_de_etmsg, "一共两百棵。");
        m.findViewById(R.id.message_de_ivgo).performClick();
        waitFor(open, "一共两百棵。"); // bidder02's open 留言 receives the answer
    }

    @Test
    public void bidderWritesOnASeedLotOfTheCompany() {
        bidderWrites("bidder01", "Bidder@123", "1014", "法院辅助拍卖：车库（已成交）", "车库的产权清楚吗？");
    }

    /** The bidder logs in, opens the lot's page, its 留言, and sends the text, which the chat then shows. */
    private static pFMessageDeActivity bidderWrites(String user, String password, String lot, String name, String text) {
        logIn(user, password);
        SfPfUnderlyDeActivity d = launch(SfPfUnderlyDeActivity.class, new Intent().putExtra("id", lot));
        waitFor(d, name);
        // The hall button starts the bidder chat; its intent is taken by class and launched.
        d.findViewById(R.id.pfunderdetails_tv_hall).performClick();
        pFMessageDeActivity m = launch(pFMessageDeActivity.class, started(d, pFMessageDeActivity.class));
        // The detail page's static instance holds the chat connection, so the text is sent only
        // after it connects.
        waitUntil(() -> SfPfUnderlyDeActivity.getInstance().isConnected());
        type(m, R.id.message_de_etmsg, text);
        m.findViewById(R.id.message_de_ivgo).performClick();
        waitFor(m, text);
        // Returned so the caller can wait on it for replies, even after another account has logged
        // in.
        return m;
    }

    /** On the new notice form: its title, case number and text (typed on the text screen), and one lot linked. */
    private static void fillNotice(PfAddNoticeActivity a, String title, String caseNumber, String body, String lot) {
        type(a, R.id.pf_addnotice_ettitle, title);
        type(a, R.id.pf_addnotice_etah, caseNumber);
        // The notice text is not typed on the form: its field opens a separate text screen, whose
        // save is handed back to the form.
        a.findViewById(R.id.pf_addnotice_tvnr).performClick();
        Intent text = started(a);
        EditTextWebActivity w = launch(EditTextWebActivity.class, text);
        type(w, R.id.edittext_web_et, body);
        w.findViewById(R.id.base_back_title_tvsave).performClick();
        back(a, text, w);
        // Linking opens the lot picker; the lot's row is tapped by name and confirmed, and the
        // picker is handed back.
        a.findViewById(R.id.pf_addnotice_tvbd).performClick();
        Intent lots = started(a);
        PfRelevanceBdActivity r = launch(PfRelevanceBdActivity.class, lots);
        tap(r, lot);
        r.findViewById(R.id.pf_relevance_btnyes).performClick();
        back(a, lots, r);
    }

    /**
     * Publishes a notice with its text, a linked lot and a file, withdraws a seeded notice, then
     * keeps a draft and deletes it.
     */
    @Test
    public void noticeWithItsLotAndTextIsPublished() throws Exception {
        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        tap(home, "公告管理");
        PfNoticeListActivity list = launchStarted(home, PfNoticeListActivity.class);
        waitFor(list, "辅助拍卖公告：住宅");
        tap(list, "+ 新增");
        Intent add = started(list);
        PfAddNoticeActivity a = launch(PfAddNoticeActivity.class, add);
        fillNotice(a, "辅助拍卖公告：土地", "(2024)京0101执200号", "土地拍卖公告正文。", "法院辅助拍卖：土地（调查完成）");
        // Once the picker has returned, the form must show the linked lot's name.
        waitFor(a, "法院辅助拍卖：土地（调查完成）");
        // The upload tile is found inside the attachment list by its label, and the file chooser
        // is answered with the named file.
        pickFile(a, () -> click(find(a.findViewById(R.id.pf_addnotice_zl_fjrcv), "点击上传")), "land-notice.pdf");
        a.findViewById(R.id.pf_addnotice_tvyes).performClick();
        // the lot has no external link yet: it is written before the notice is published, and left empty it is refused
        Intent link = started(a, PfLinkWriteActivity.class);
        PfLinkWriteActivity l = launch(PfLinkWriteActivity.class, link);
        l.findViewById(R.id.pf_linkwrite_btnyes).performClick();
        waitUntil(() -> ShadowToast.showedToast("请填写标的外链"));
        // The link is typed into the row for the linked lot, and the second confirm goes through.
        type(row(l, "法院辅助拍卖：土地（调查完成）"), R.id.pf_linkwrite_item_etlink, "https://paimai.jd.com/1015");
        l.findViewById(R.id.pf_linkwrite_btnyes).performClick();
        back(a, link, l);
        back(list, add, a);
        // Once the link is saved, the notice's row in the list turns to the published state.
        waitUntil(() -> find(row(list, "辅助拍卖公告：土地"), "已发布") != null);
        PfUnderlyDetailsActivity land = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1015"));
        // The lot's detail page loads the link written on the link screen into its link field.
        waitUntil(() -> "https://paimai.jd.com/1015".equals(((EditText) land.findViewById(R.id.pf_de_etlinkUrl)).getText().toString()));
        tap(land, "拍卖公告");
        waitFor(land, "land-notice.pdf"); // the lot's notice tab lists its notice's files
        // The list shows the notice body that was typed on the text screen.
        waitFor(list, "土地拍卖公告正文。");

        // Withdrawing a published notice offers editing and must not be reported as a rejection;
        // afterwards its row reads unpublished.
        tapRow(list, "辅助拍卖公告：住宅");
        Intent open = started(list);
        PfNoticeDeActivity de = launch(PfNoticeDeActivity.class, open);
        tap(de, "撤回发布");
        waitFor(de, "修改");
        assertFalse(shows(de, "公告被驳回"));
        // The detail screen is left with its own back button, and its result is handed to the
        // list.
        de.findViewById(R.id.base_back_title_ivback).performClick();
        back(list, open, de);
        waitUntil(() -> find(row(list, "辅助拍卖公告：住宅"), "未发布") != null);

        // A draft is kept with the hold button instead of being published, then removed in the
        // list's delete mode: select its row, confirm, and confirm the dialog.
        tap(list, "+ 新增");
        Intent draft = started(list);
        PfAddNoticeActivity d = launch(PfAddNoticeActivity.class, draft);
        type(d, R.id.pf_addnotice_ettitle, "辅助拍卖公告：草稿");
        type(d, R.id.pf_addnotice_etah, "(2024)京0101执201号");
        pause();
        d.findViewById(R.id.pf_addnotice_tvzc).performClick();
        back(list, draft, d);
        tap(list, "删除");
        row(list, "辅助拍卖公告：草稿").findViewById(R.id.pf_notice_fg_item_ivselect).performClick();
        tap(list, "确定");
        tapInDialog("确定");
        // Only the draft goes; the published notice stays listed.
        waitUntil(() -> find(list.getWindow().getDecorView(), "草稿") == null);
        waitFor(list, "辅助拍卖公告：土地");
    }

    /**
     * Leaving the link screen without a link and then publishing again must not store the notice
     * twice.
     */
    @Test
    public void noticePublishedAgainAfterLeavingTheLinkScreenIsStoredOnce() {
        // A fresh lot is stored directly for this test, so its notice is the only one with this
        // title.
        putRecord("lots", "{\"id\":\"1915\",\"kind\":\"pf\",\"creator\":\"pfstaff01\",\"name\":\"法院辅助拍卖：鱼塘（调查完成）\",\"lotStatus\":\"20\","
                + "\"courtName\":\"北京市东城区人民法院\",\"platform\":\"公拍网\",\"canView\":\"0\",\"timesNum\":\"1\",\"standardType\":\"6\",\"pic\":\"/files/seed-lot.png\"}");
        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        tap(home, "公告管理");
        PfNoticeListActivity list = launchStarted(home, PfNoticeListActivity.class);
        waitFor(list, "辅助拍卖公告：住宅");
        tap(list, "+ 新增");
        PfAddNoticeActivity a = launchStarted(list, PfAddNoticeActivity.class);
        fillNotice(a, "辅助拍卖公告：鱼塘", "(2024)京0101执202号", "鱼塘拍卖公告正文。", "法院辅助拍卖：鱼塘（调查完成）");
        a.findViewById(R.id.pf_addnotice_tvyes).performClick();
        // Back on the link screen returns to the form without a link, before the notice is
        // published.
        launchStarted(a, PfLinkWriteActivity.class).findViewById(R.id.base_back_title_ivback).performClick(); // left without a link
        pause();
        a.findViewById(R.id.pf_addnotice_tvyes).performClick();
        started(a, PfLinkWriteActivity.class); // the link is asked for again, for the notice saved the first time
        // A new list launch reloads from the platform; the exact title must appear once among all
        // texts shown.
        PfNoticeListActivity again = launch(PfNoticeListActivity.class, new Intent());
        waitFor(again, "辅助拍卖公告：鱼塘");
        assertEquals(1, shownTexts(again.getWindow().getDecorView()).stream().filter("辅助拍卖公告：鱼塘"::equals).count());
    }

    /**
     * Adds a work record to the lot by stage and node, then finds its text in the record history.
     */
    @Test
    public void workRecordIsAddedToTheLot() {
        PfUnderlyDetailsActivity de = details();
        tap(de, "记录");
        PfCaseDetailsActivity c = launchStarted(de, PfCaseDetailsActivity.class);
        waitFor(c, "现场调查");
        c.findViewById(R.id.pf_casedetails_btnadd).performClick();
        Intent add = started(c);
        PfAddCaseActivity a = launch(PfAddCaseActivity.class, add);
        a.findViewById(R.id.pf_addcase_tvtype).performClick();
        pick(1);
        // The node list comes with the chosen stage, so the test waits for that load before
        // opening the node picker.
        waitUntilLoaded();
        a.findViewById(R.id.pf_addcase_tvname).performClick();
        pick(1);
        assertEquals("拍卖", ((TextView) a.findViewById(R.id.pf_addcase_tvname)).getText().toString()); // the auction stage's second node
        a.findViewById(R.id.pf_addcase_tvtime).performClick();
        pick();
        type(a, R.id.pf_addcase_etcontent, "已安排看样。");
        a.findViewById(R.id.base_back_title_tvsave).performClick();
        back(c, add, a);
        // The new record lands on that node's row.
        waitUntil(() -> find(row(c, "拍卖"), "赵辅助") != null);
        tap(c, "记录历史");
        PfCaseHistoryActivity h = launchStarted(c, PfCaseHistoryActivity.class);
        waitFor(h, "已安排看样。");
        assertFalse(showsNullOrMillis(h));
    }
}
