/*
 * Covers the court-assistant workbench while logged in as a seeded staff member from PfStaffTest.
 * Tests check the workbench's stage counters against its lists, the entries shown for the staff
 * role, staging a lot, and logging out. Further tests cover the investigation list and its type
 * filter, the rule for a lot's external link, and the inbox's new-message mark. A separate test
 * checks that a screen closed by back can be collected by the garbage collector. Several tests
 * relaunch a screen to see that a saved change came back from the platform.
 */
package cn.org.alroria.auction.AuctinoAuxilliary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyMsgNoticeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddUnderlyActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddUnderlyTypeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfInvestigationActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfLinkWriteActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfSelectPjActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyListActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyManagerActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;

/** The court-assistant workbench, the lot investigation and the notification inbox. */
@RunWith(RobolectricTestRunner.class)
public class PfWorkbenchJobsTest extends PfStaffTest {

    @Test
    public void workbenchShowsTheCountersForTheRoleAndLogsOut() {
        MyAuxilliaryActivity a = launch(MyAuxilliaryActivity.class, new Intent());
        // The counters come from the platform, so the test waits for each one to appear.
        waitFor(a, "标的管理(4)");
        waitFor(a, "前期调查(2)");
        // each stage's counter counts what its list shows
        assertTrue(shows(a, "一拍(1)") && shows(a, "二拍(0)") && shows(a, "变卖(0)") && shows(a, "流拍及其他(0)"));
        tap(a, "一拍(1)");
        PfUnderlyListActivity first = launchStarted(a, PfUnderlyListActivity.class);
        waitFor(first, "法院辅助拍卖：住宅（看样中）");
        // The 一拍 list must hold only lots at that stage.
        assertNull(find(first.getWindow().getDecorView(), "土地"));
        assertFalse(pushRelations("8001").isEmpty()); // the workbench registered the device for pushes
        assertTrue(a.findViewById(R.id.pf_my_tv_preliminary_survey).isShown());
        // the seeded staff member manages lots (role 1): the delivery entry stays hidden
        assertFalse(a.findViewById(R.id.pf_my_tv_sd).isShown());
        // a lot staged from the lot manager is counted under 前期调查 as its list shows it
        tap(a, "标的管理");
        PfUnderlyManagerActivity m = launchStarted(a, PfUnderlyManagerActivity.class);
        tap(m, "+ 新增");
        PfAddUnderlyActivity add = launchStarted(m, PfAddUnderlyActivity.class);
        type(add, R.id.pf_addunderly_msg_tvname, "法院辅助拍卖：厂房（待调查）");
        add.findViewById(R.id.pf_addunderly_tvzc).performClick();
        waitUntil(add::isFinishing);
        // After a lot is staged, the relaunched workbench must count 3 under 前期调查: the 2 seeded
        // lots plus the new one.
        MyAuxilliaryActivity again = launch(MyAuxilliaryActivity.class, new Intent());
        tap(again, "前期调查(3)");
        waitFor(launchStarted(again, PfInvestigationActivity.class), "法院辅助拍卖：厂房（待调查）");
        pause();
        tap(a, "退出登录");
        // Logging out empties the saved token. The workbench then starts MainActivity, clears the
        // login flag and removes the device's push registration.
        waitUntil(() -> "".equals(SpManager.getpfToken()));
        started(a, MainActivity.class);
        assertFalse(SpManager.getIsLogin());
        assertTrue(pushRelations("8001").isEmpty());
    }

    /**
     * A weak reference to a closed screen must clear once the screen is destroyed and the garbage
     * collector runs. This holds only if every list that keeps screens for closing at logout holds
     * them weakly.
     */
    @Test
    public void aScreenClosedByBackIsNotKeptUntilTheLogout() {
        ActivityController<PfLinkWriteActivity> c = Robolectric.buildActivity(PfLinkWriteActivity.class, new Intent()).setup();
        WeakReference<Activity> closed = new WeakReference<>(c.get());
        c.get().findViewById(R.id.base_back_title_ivback).performClick();
        c.pause().stop().destroy();
        // Drops the controller's own strong reference so the screen can become unreachable.
        c = null;
        // Collection is not guaranteed on one call, so System.gc is tried up to 10 times, stopping
        // early once the reference is cleared.
        for (int i = 0; i < 10 && closed.get() != null; i++) System.gc();
        assertNull(closed.get());
    }

    @Test
    public void investigationListsFiltersAndOpensLotsWithTheirEvaluations() {
        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        tap(home, "前期调查");
        PfInvestigationActivity inv = launchStarted(home, PfInvestigationActivity.class);
        waitFor(inv, "法院辅助拍卖：商铺（调查中）");
        waitFor(inv, "法院辅助拍卖：土地（调查完成）");
        // The investigation list excludes lots already at the viewing stage.
        assertNull(find(inv.getWindow().getDecorView(), "看样中"));
        tap(inv, "法院辅助拍卖：商铺（调查中）"); // the 商铺 is typed 交通
        PfUnderlyDetailsActivity shop = launchStarted(inv, PfUnderlyDetailsActivity.class);
        tap(shop, "修改标的");
        PfAddUnderlyActivity edit = launchStarted(shop, PfAddUnderlyActivity.class);
        waitFor(edit, "北京市东城区人民法院");
        edit.findViewById(R.id.pf_addunderly_msg_tvtype).performClick();
        // The type picker is launched from the intent the edit screen started, and back returns
        // its result to that screen.
        Intent pickType = started(edit, PfAddUnderlyTypeActivity.class);
        PfAddUnderlyTypeActivity t = launch(PfAddUnderlyTypeActivity.class, pickType);
        tap(t, "交通");
        tap(t, "机动车");
        back(edit, pickType, t);
        edit.findViewById(R.id.pf_addunderly_tvyes).performClick();
        waitUntil(edit::isFinishing);
        View menu = inv.getWindow().getDecorView(); // the court lot types, and 全部 to clear the type again
        click(find(menu, "标的类型"));
        pick(menu, R.id.assets_drop_rcv, "交通");
        // Filtering by 交通 keeps the retyped 商铺 and drops the 土地 lot.
        waitFor(inv, () -> shows(inv, "法院辅助拍卖：商铺（调查中）") && !shows(inv, "法院辅助拍卖：土地（调查完成）"));
        click(find(menu, "交通"));
        pick(menu, R.id.assets_drop_rcv, "全部");
        waitFor(inv, () -> shows(inv, "法院辅助拍卖：商铺（调查中）") && shows(inv, "法院辅助拍卖：土地（调查完成）")); // the list of all types is back before the search
        assertTrue(shows(inv, "标的类型"));
        type(inv, R.id.judicial_underly_title_ret, "土地");
        inv.findViewById(R.id.judicial_underly_title_tv).performClick();
        // The keyword search must remove the 商铺 row before the 土地 row is checked.
        waitUntil(() -> find(inv.getWindow().getDecorView(), "商铺") == null);
        waitFor(inv, "法院辅助拍卖：土地（调查完成）");
        // loading the lot types leaves the staff member's role alone: the workbench still hides delivery
        assertFalse(launch(MyAuxilliaryActivity.class, new Intent()).findViewById(R.id.pf_my_tv_sd).isShown());

        tap(home, "已成交");
        PfUnderlyListActivity list = launchStarted(home, PfUnderlyListActivity.class);
        tap(list, "法院辅助拍卖：车库（已成交）");
        PfUnderlyDetailsActivity de = launchStarted(list, PfUnderlyDetailsActivity.class);
        waitFor(de, "上海市黄浦区人民法院");
        waitFor(de, "变卖");
        // The count of evaluations opens the evaluation list.
        tap(de, "(1)");
        PfSelectPjActivity pj = launchStarted(de, PfSelectPjActivity.class);
        waitFor(pj, "服务到位。");
    }

    /**
     * A link to a site outside the accepted list is refused with a toast. A link on an accepted
     * site is saved, closes the edit panel, and loads again on a fresh screen.
     */
    @Test
    public void lotLinkMustPointToAnAuctionSiteOfTheList() {
        PfUnderlyDetailsActivity de = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1012"));
        waitFor(de, "法院辅助拍卖：住宅"); // the lot's answer sets the link field: type after it
        tap(de, "编辑外链");
        type(de, R.id.pf_de_etlinkUrl, "https://example.com/lot/1012");
        tap(de, "确定");
        waitUntil(() -> "标的外链不符合要求".equals(ShadowToast.getTextOfLatestToast()));
        type(de, R.id.pf_de_etlinkUrl, "https://paimai.jd.com/1012");
        tap(de, "确定");
        // The link panel hides only after a save succeeds.
        waitUntil(() -> !de.findViewById(R.id.pf_de_liewl).isShown());
        PfUnderlyDetailsActivity again = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1012"));
        waitUntil(() -> "https://paimai.jd.com/1012".equals(((EditText) again.findViewById(R.id.pf_de_etlinkUrl)).getText().toString()));
    }

    /**
     * A new message marks the workbench. Opening that message in the inbox clears the mark on the
     * next launch.
     */
    @Test
    public void inboxShowsTheWarningAndReadingItClearsTheNewMark() {
        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        View mark = home.findViewById(R.id.base_back_title_msg_ivnew);
        waitUntil(mark::isShown);
        home.findViewById(R.id.base_back_title_rlmsg).performClick();
        MyMsgNoticeActivity inbox = launchStarted(home, MyMsgNoticeActivity.class);
        tap(inbox, "标的状态变更");
        MyAuxilliaryActivity again = launch(MyAuxilliaryActivity.class, new Intent());
        waitFor(again, "标的管理(4)");
        // The workbench is relaunched and checked only after its counter appears, so the mark
        // state has been loaded.
        assertFalse(again.findViewById(R.id.base_back_title_msg_ivnew).isShown());
    }
}
