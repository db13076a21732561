/*
 * Robolectric tests of a court-assistant staff member's lot work; each test starts logged in as
 * pfstaff01 through PfStaffTest. When one screen starts another for a result, the test launches
 * the started intent itself. back then hands the result to the caller, so the caller refreshes as
 * it would in the app. Lots 1012, 1013 and 1016 are seeded lots, recognised by their titles.
 */
package cn.org.alroria.auction.AuctinoAuxilliary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.liuzq.imagepreview.GPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddRemindActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddUnderlyActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddUnderlyTypeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddressActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAmendAuctionStypeActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfRemindListActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyManagerActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.AuctinoAuxilliary.Fragment.PfFinishFragment;
import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.R;

/** A lot's data, auction status, the lot manager's multi-delete and the lot's reminders. */
@RunWith(RobolectricTestRunner.class)
public class PfLotJobsTest extends PfStaffTest {

    /**
     * Opens lot 1012's detail page and waits for its title, so callers start from a filled page.
     */
    private PfUnderlyDetailsActivity details() {
        PfUnderlyDetailsActivity de = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1012"));
        waitFor(de, "法院辅助拍卖：住宅");
        return de;
    }

    /**
     * Edits lot 1013 twice. First its type and name change, checked from the bidders' view too.
     * Then a region, a picture, a video and an attachment are added, checked on the detail page
     * and on reopening the form.
     */
    @Test
    public void editedLotIsSavedAndShown() throws Exception {
        PfUnderlyDetailsActivity de = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1013"));
        tap(de, "修改标的");
        // started(de) returns the intent the page launched; the same intent is passed to back
        // later so the result is matched to it.
        Intent edit = started(de);
        PfAddUnderlyActivity a = launch(PfAddUnderlyActivity.class, edit);
        waitFor(a, "北京市东城区人民法院");
        assertTrue(shows(a, "房产-住宅"));
        a.findViewById(R.id.pf_addunderly_msg_tvtype).performClick();
        Intent pickType = started(a, PfAddUnderlyTypeActivity.class);
        PfAddUnderlyTypeActivity t = launch(PfAddUnderlyTypeActivity.class, pickType);
        View one = t.findViewById(R.id.pf_addtype_rcvone), two = t.findViewById(R.id.pf_addtype_rcvtwo);
        waitFor(t, () -> shows(one, "房产"));
        assertEquals(Arrays.asList("房产", "土地", "交通"), shownTexts(one)); // the judicial types, each once, without the menus' 全部
        tapRow(one, "土地"); // the court's 土地 (5), with subtypes of its own: not 机动车's (5) 轿车
        waitFor(t, () -> shows(two, "国有土地使用权"));
        assertFalse(shows(two, "轿车"));
        tapRow(two, "国有土地使用权");
        // The type screen's result is handed back before the name is typed, so the form holds the
        // new type when it is saved.
        back(a, pickType, t);
        type(a, R.id.pf_addunderly_msg_tvname, "法院辅助拍卖：商铺（已修缮）");
        a.findViewById(R.id.pf_addunderly_tvyes).performClick();
        // Saving finishes the form, and back delivers its result so the detail page reloads with
        // the new name.
        back(de, edit, a);
        waitFor(de, "法院辅助拍卖：商铺（已修缮）");
        SfPfUnderlyDeActivity bidders = launch(SfPfUnderlyDeActivity.class, new Intent().putExtra("id", "1013"));
        waitFor(bidders, "法院辅助拍卖：商铺（已修缮）");
        assertTrue(shows(bidders, "土地-国有土地使用权")); // the bidder's 标的类型 names both of the lot's types
        tap(de, "修改标的");
        Intent again = started(de);
        PfAddUnderlyActivity b = launch(PfAddUnderlyActivity.class, again);
        waitFor(b, "土地-国有土地使用权");
        // another region, a video and an attachment: the lot keeps them with their names
        b.findViewById(R.id.pf_addunderly_msg_tvaddress).performClick();
        Intent pickRegion = started(b, PfAddressActivity.class);
        PfAddressActivity r = launch(PfAddressActivity.class, pickRegion);
        waitFor(r, "上海上海市");
        tapRow(r, "上海上海市");
        back(b, pickRegion, r);
        RecyclerView pictures = b.findViewById(R.id.pf_addunderly_zl_rcv);
        // The add cell is the picture list's last row; tapping it opens the chooser that pickPhoto
        // answers.
        pickPhoto(b, () -> row(pictures, pictures.getAdapter().getItemCount() - 1, 0).performClick()); // a picture after the lot's own
        pickPhoto(b, () -> b.findViewById(R.id.pf_addunderly_zl_btnsp).performClick());
        pickFile(b, () -> click(find(b.findViewById(R.id.pf_addunderly_zl_fjrcv), "点击上传")), "appraisal.pdf");
        pause();
        b.findViewById(R.id.pf_addunderly_tvyes).performClick();
        back(de, again, b);
        PfUnderlyDetailsActivity shown = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1013"));
        waitFor(shown, "appraisal.pdf"); // 标的介绍 lists the lot's attachments
        ((ViewGroup) ((ViewGroup) shown.findViewById(R.id.pf_de_banner)).getChildAt(0)).getChildAt(0).performClick(); // the video's page
        // The preview receives the banner's media as UserViewInfo items, with the video as the
        // first item.
        List<UserViewInfo> media = started(shown, GPreviewActivity.class).getParcelableArrayListExtra("imagePaths");
        // The video URL is absolute, so the base URL is cut off to get the platform path. Its
        // content is a PNG because the file picked as the video was one, as the name check below
        // shows.
        assertTrue(platform("GET", media.get(0).getVideoUrl().substring(ApiS.baseUrl.length()), null).contains("PNG")); // it plays the file the platform keeps
        tap(de, "修改标的");
        PfAddUnderlyActivity c = launch(PfAddUnderlyActivity.class, started(de));
        waitFor(c, "上海上海市");
        waitFor(c, "appraisal.pdf");
        RecyclerView kept = c.findViewById(R.id.pf_addunderly_zl_rcv);
        // The count minus 2 is the last picture, since the add cell is last; scrolling there binds
        // the row so its image view exists.
        kept.scrollToPosition(kept.getAdapter().getItemCount() - 2); // back from the add cell to the last picture
        ImageView added = (ImageView) row(kept, kept.getAdapter().getItemCount() - 2, R.id.pf_addimg_iv);
        // icon_mo is the placeholder drawable; the wait ends when a loaded image replaces it.
        waitUntil(() -> shadowOf(added.getDrawable()).getCreatedFromResId() != R.drawable.icon_mo); // the picture added comes up
        assertTrue(((TextView) c.findViewById(R.id.pf_addunderly_zl_tvsp)).getText().toString().matches("idphoto.*\\.png"));
    }

    /**
     * A back key on a new lot's form with typed text asks before leaving, and cancelling keeps the
     * form.
     */
    @Test
    public void backKeyOnAnUnsavedNewLotAsksFirst() {
        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        tap(home, "标的管理");
        PfUnderlyManagerActivity m = launchStarted(home, PfUnderlyManagerActivity.class);
        tap(m, "+ 新增");
        PfAddUnderlyActivity add = launchStarted(m, PfAddUnderlyActivity.class);
        type(add, R.id.pf_addunderly_msg_tvname, "法院辅助拍卖：仓库（未保存）");
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        tapInDialog("取消");
        assertFalse(add.isFinishing()); // the form stays, with what was typed
    }

    @Test
    public void unsoldLotGoesToASecondRound() {
        secondRound("法院辅助拍卖：果园（二拍）");
    }

    /**
     * Moves lot 1012 from 即将开始 to 已成交 at 12000; row index 1 of the status picker is 已成交.
     */
    @Test
    public void lotStatusChangesToSoldWithItsPrice() {
        PfUnderlyDetailsActivity de = details();
        waitFor(de, "即将开始");
        tap(de, "改状态");
        Intent amend = started(de);
        PfAmendAuctionStypeActivity a = launch(PfAmendAuctionStypeActivity.class, amend);
        a.findViewById(R.id.pf_amendstype_tvstype).performClick();
        pick(1);
        waitFor(a, "已成交");
        type(a, R.id.pf_amendstype_etprice, "12000");
        a.findViewById(R.id.pf_amendstype_btnyes).performClick();
        back(de, amend, a);
        // The sold state and the price line appear only after the result is handed back to the
        // detail page.
        waitFor(de, "已成交");
        waitFor(de, "成交价：");
    }

    /**
     * In delete mode, ticking the 土地 lot and confirming twice removes it from the ongoing tab,
     * while the finished tab still lists only finished lots.
     */
    @Test
    public void managerDeletesTheTickedLots() {
        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        tap(home, "标的管理");
        PfUnderlyManagerActivity m = launchStarted(home, PfUnderlyManagerActivity.class);
        waitFor(m, "法院辅助拍卖：土地（调查完成）");
        // The finished 林地 lot is not in the first tab.
        assertNull(find(m.getWindow().getDecorView(), "林地"));
        tap(m, "删除");
        row(m, "法院辅助拍卖：土地（调查完成）").findViewById(R.id.pfunderlyinglist_item_ivselect).performClick();
        tap(m, "确定");
        tapInDialog("确定");
        // Waits until no 土地 text is found, then checks that the other ongoing lot is still listed.
        waitUntil(() -> find(m.getWindow().getDecorView(), "土地") == null);
        waitFor(m, "法院辅助拍卖：商铺（调查中）");
        ((TabLayout) m.findViewById(R.id.mycompete_tablayout)).getTabAt(1).view.performClick();
        // The finished tab's fragment is looked up after the tab click, and get() throws if it has
        // not been added.
        View done = m.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PfFinishFragment).findFirst().get().getView();
        waitFor(m, () -> shows(done, "法院辅助拍卖：林地（已完成）"));
        assertFalse(shows(done, "商铺") || shows(done, "车库"));
    }

    /**
     * Adds a reminder to lot 1013 and deletes the seeded 看样提醒. It then reopens the list to check
     * that both changes were stored, not just shown.
     */
    @Test
    public void reminderIsAddedAndAnotherDeleted() {
        PfUnderlyDetailsActivity de = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1013"));
        waitFor(de, "法院辅助拍卖：商铺");
        tap(de, "提醒");
        PfRemindListActivity list = launchStarted(de, PfRemindListActivity.class);
        waitFor(list, "看样提醒");
        list.findViewById(R.id.base_back_title_ivadd).performClick();
        Intent add = started(list);
        PfAddRemindActivity a = launch(PfAddRemindActivity.class, add);
        type(a, R.id.pf_addremind_etbq, "拍卖前提醒");
        a.findViewById(R.id.pf_addremind_tvsetime).performClick();
        // pick() with no rows confirms whatever the picker currently shows.
        pick();
        a.findViewById(R.id.pf_addremind_tvfmtime).performClick();
        pick();
        type(a, R.id.pf_addremind_item_etcall, "13900000003");
        tap(a, "保存");
        back(list, add, a);
        waitFor(list, "拍卖前提醒");
        row(list, "看样提醒").findViewById(R.id.pf_remind_item_ivdel).performClick();
        waitUntil(() -> find(list.getWindow().getDecorView(), "看样提醒") == null);
        PfRemindListActivity again = launch(PfRemindListActivity.class, new Intent().putExtra("lotid", "1013"));
        waitFor(again, "拍卖前提醒");
        assertNull(find(again.getWindow().getDecorView(), "看样提醒"));
    }
}
