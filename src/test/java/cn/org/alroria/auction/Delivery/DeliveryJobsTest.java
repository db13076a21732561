/*
 * Runs judicial delivery tasks as the seeded delivery staff member, a role that sees delivery but
 * not lot management. Tests add notes and status changes to a task, search tasks, create and edit
 * a task with a litigant and a file, and record phone, email and notary deliveries. Screens opened
 * for a result are launched from the started intent, and back hands their result to the caller.
 * The caller then reloads and shows the change. caseDeliveries, editRemark and pickLitigantAndWay
 * are shared steps of the delivery-record tests.
 */
package cn.org.alroria.auction.Delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.AuctinoAuxilliary.PfStaffTest;
import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Delivery.Activity.DeliverSearchActivity;
import cn.org.alroria.auction.Delivery.Activity.DeliverWayActivity;
import cn.org.alroria.auction.Delivery.Activity.DeliveryListActivity;
import cn.org.alroria.auction.Delivery.Activity.DeliveryRecordActivity;
import cn.org.alroria.auction.Delivery.Activity.DeliveryWayAddActivity;
import cn.org.alroria.auction.Delivery.Activity.EditDeliveryWayActivity;
import cn.org.alroria.auction.Delivery.Activity.PfAddDeliveryActivity;
import cn.org.alroria.auction.Delivery.Activity.PfDeliveryDeActivity;
import cn.org.alroria.auction.R;

/** Judicial delivery tasks, done by the seeded delivery staff member. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest extends PfStaffTest {

    /**
     * Logs in as the delivery staff member instead of the PfStaffTest default.
     */
    @Override
    protected String staff() {
        return "pfstaff02";
    }

    /**
     * The case number of the seeded task that most tests start from.
     */
    private static final String CASE = "(2024)京0101执100号";

    @Test
    public void tasksAreListedAnnotatedSearchedAndOpened() {
        MyAuxilliaryActivity home = launch(MyAuxilliaryActivity.class, new Intent());
        // a delivery staff member (role 2) sees delivery only, not the lot management
        assertFalse(home.findViewById(R.id.pf_my_tv_underlymanager).isShown());
        // Taps the delivery entry by its label prefix, since the count that follows it can vary.
        tap(home, "送达(");
        DeliveryListActivity list = launchStarted(home, DeliveryListActivity.class);
        waitFor(list, "处理中");
        // The note dialog must be on screen before its field is typed into.
        row(list, CASE).findViewById(R.id.pf_deliverylist_item_btnbz).performClick();
        type(dialog("确定"), R.id.pf_kyet_bz_dialog_et, "已联系申请人");
        tapInDialog("确定");
        waitFor(list, "已联系申请人");
        row(list, CASE).findViewById(R.id.pf_deliverylist_item_btnuptype).performClick();
        // Picks the second status, 送达成功, for the task.
        pick(1);
        waitFor(list, "送达成功");

        tap(list, CASE);
        PfDeliveryDeActivity de = launchStarted(list, PfDeliveryDeActivity.class);
        waitFor(de, "王五");
        waitFor(de, "已联系申请人");

        list.findViewById(R.id.delivery_search_tvname).performClick();
        Intent search = started(list);
        DeliverSearchActivity s = launch(DeliverSearchActivity.class, search);
        EditText et = s.findViewById(R.id.delivery_search_title_ret);
        et.setText("执999号");
        // The search runs from the keyboard's search action, not from a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        back(list, search, s);
        // A case number that matches nothing makes the seeded task disappear from the list.
        waitUntil(() -> find(list.getWindow().getDecorView(), CASE) == null);
    }

    @Test
    public void newTaskWithItsLitigantIsSavedAndEdited() throws Exception {
        DeliveryListActivity list = launch(DeliveryListActivity.class, new Intent());
        waitFor(list, CASE);
        tap(list, "新增");
        Intent add = started(list);
        PfAddDeliveryActivity a = launch(PfAddDeliveryActivity.class, add);
        View f = a.getWindow().getDecorView();
        type(f, R.id.pf_adddelivery_etah, "(2024)京0101执200号");
        type(f, R.id.pf_adddelivery_etsqr, "示例小额贷款公司");
        type(f, R.id.pf_adddelivery_ettype, "执行案件");
        type(f, R.id.pf_adddelivery_etbm, "执行局");
        type(f, R.id.pf_adddelivery_etcbr, "钱送达");
        type(f, R.id.pf_adddelivery_dsr_etname, "赵六");
        type(f, R.id.pf_adddelivery_dsr_etid, "110101199001011234");
        type(f, R.id.pf_adddelivery_dsr_etcall, "13700000003");
        type(f, R.id.pf_adddelivery_dsr_etdw, "被执行人");
        a.findViewById(R.id.pf_adddelivery_annexe_tvtype).performClick(); // a file of the task, named on its row
        pick(0);
        // The file is attached only after its type has been picked.
        pickFile(a, () -> tap(a, "上传"), "service-receipt.pdf");
        a.findViewById(R.id.pf_adddelivery_tvyes).performClick();
        back(list, add, a);
        waitFor(list, "(2024)京0101执200号");
        waitFor(list, "赵六");
        tap(list, "(2024)京0101执200号");
        PfDeliveryDeActivity de = launchStarted(list, PfDeliveryDeActivity.class);
        waitFor(de, "赵六");
        waitFor(de, "service-receipt.pdf");
        tap(de, "编辑");
        Intent edit = started(de);
        PfAddDeliveryActivity e = launch(PfAddDeliveryActivity.class, edit);
        // The edit form fills itself asynchronously, so the test waits for the saved value before
        // overwriting it.
        waitUntil(() -> "钱送达".equals(((EditText) e.findViewById(R.id.pf_adddelivery_etcbr)).getText().toString()));
        type(e, R.id.pf_adddelivery_etcbr, "孙承办");
        e.findViewById(R.id.pf_adddelivery_dsr_btndel).performClick(); // its only litigant is deleted
        // Deleting the litigant is a request; saving before it finishes could send it back with
        // the task.
        waitUntilLoaded();
        e.findViewById(R.id.pf_adddelivery_tvyes).performClick();
        back(de, edit, e);
        waitFor(de, "孙承办");
        // The saved task must show the new handler and no longer show the deleted litigant.
        assertFalse(shows(de, "赵六"));
    }

    @Test
    public void phoneDeliveryIsRecordedAndTheHistoryShown() throws Exception {
        DeliverWayActivity ways = caseDeliveries();
        tap(ways, "新增");
        Intent add = started(ways);
        DeliveryWayAddActivity a = launch(DeliveryWayAddActivity.class, add);
        View f = a.getWindow().getDecorView();
        pickLitigantAndWay(a, 0);
        type(f, R.id.deliverway_addiphone_etcall, "13700000002");
        a.findViewById(R.id.deliverway_addiphone_tvtime).performClick();
        pick();
        type(f, R.id.deliverway_addiphone_etbz, "电话无人接听");
        a.findViewById(R.id.deliverway_addiphone_tvsc).performClick(); // the call's recording
        File recording = new File(a.getCacheDir(), "call.mp3");
        Files.write(recording.toPath(), "call".getBytes());
        // A 4-byte recording is written to the cache and returned as the file picker's result,
        // standing in for a picked file.
        shadowOf(a).receiveResult(started(a), Activity.RESULT_OK, new Intent().putExtra("files", new FilesBean(recording.getPath(), "call.mp3", "")));
        waitUntilLoaded();
        a.findViewById(R.id.deliverway_add_tvyes).performClick();
        back(ways, add, a);
        waitFor(ways, "电话无人接听");

        // the new call, not the seeded one of the same way, is opened and changed
        editRemark(ways, R.id.deliverway_addiphone_etbz, "电话无人接听", "改约明日再拨");
        // The seeded phone record is left as it was.
        assertTrue(shows(ways, "已电话告知"));
        row(ways, "改约明日再拨").findViewById(R.id.pf_deliverylist_item_btnjl).performClick();
        DeliveryRecordActivity rec = launchStarted(ways, DeliveryRecordActivity.class);
        waitFor(rec, "改约明日再拨");
        assertTrue(shows(rec, "电话无人接听"));
        // The record list of this litigant and way must not show the seeded call.
        assertNull(find(rec.getWindow().getDecorView(), "已电话告知"));
        List<DataSource> played = new ArrayList<>();
        // Records every data source the media player opens. add always returns true, so each gets
        // a MediaInfo and playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(s -> played.add(s) ? new ShadowMediaPlayer.MediaInfo() : null);
        View call = row(rec, "电话无人接听");
        assertTrue(shows(call, "call.mp3"));
        call.findViewById(R.id.phone_item_tvbf).performClick();
        Field address = DataSource.class.getDeclaredField("dataSource");
        address.setAccessible(true);
        // dataSource is private, so it is read by reflection. The base URL prefix is removed to
        // get the platform path, and a GET on it must return the same 4 bytes written above.
        assertEquals("call", platform("GET", ((String) address.get(played.get(0))).substring(ApiS.baseUrl.length()), null)); // it plays the recording the platform keeps

        tap(ways, "新增"); // 电子送达 by 邮箱, with a remark typed
        Intent note = started(ways);
        DeliveryWayAddActivity n = launch(DeliveryWayAddActivity.class, note);
        pickLitigantAndWay(n, 1);
        n.findViewById(R.id.deliverway_etnote_tvqd).performClick();
        // Picks the second channel, the one that shows as 邮件 with a 接收邮箱 field in the record.
        pick(1);
        type(n, R.id.deliverway_etnote_etcall, "wangwu@example.com");
        type(n, R.id.deliverway_etnote_etbz, "已发送电子文书");
        n.findViewById(R.id.deliverway_add_tvyes).performClick();
        back(ways, note, n);
        waitFor(ways, "已发送电子文书");
        row(ways, "已发送电子文书").findViewById(R.id.pf_deliverylist_item_btnjl).performClick();
        DeliveryRecordActivity mailed = launchStarted(ways, DeliveryRecordActivity.class);
        View sent = row(mailed, "wangwu@example.com");
        assertTrue(shows(sent, "邮件"));
        assertTrue(shows(sent, "接收邮箱"));
    }

    @Test
    public void notaryDeliverySavesTheStatusShownAndItsEditedRemark() {
        DeliverWayActivity ways = caseDeliveries();
        tap(ways, "新增");
        Intent add = started(ways);
        DeliveryWayAddActivity a = launch(DeliveryWayAddActivity.class, add);
        pickLitigantAndWay(a, 4); // 公证送达
        a.findViewById(R.id.deliverway_notary_tvtype).performClick();
        pick(1); // 送达成功, then another way and back: the status reads 处理中 again
        a.findViewById(R.id.deliverway_add_tvfs).performClick();
        pick(0);
        a.findViewById(R.id.deliverway_add_tvfs).performClick();
        pick(4);
        a.findViewById(R.id.deliverway_notary_tvtime).performClick();
        pick();
        type(a, R.id.deliverway_notary_etname, "张公证");
        type(a, R.id.deliverway_notary_etbz, "公证处已受理");
        a.findViewById(R.id.deliverway_add_tvyes).performClick();
        back(ways, add, a);
        // The saved status is 处理中, not the 送达成功 picked before the way was changed.
        assertTrue(shows(row(ways, "公证处已受理"), "处理中"));

        editRemark(ways, R.id.deliverway_notary_etbz, "公证处已受理", "公证书已送达");
    }

    /** The delivery records of the seeded task, opened from the task list. */
    private static DeliverWayActivity caseDeliveries() {
        DeliveryListActivity list = launch(DeliveryListActivity.class, new Intent());
        row(list, CASE).findViewById(R.id.pf_deliverylist_item_btnfsmanager).performClick();
        DeliverWayActivity ways = launchStarted(list, DeliverWayActivity.class);
        waitFor(ways, "已电话告知");
        return ways;
    }

    /** Opens the record showing the remark {@code was} to edit, waits for its remark field to load, and saves {@code now} there. */
    private static void editRemark(DeliverWayActivity ways, int remark, String was, String now) {
        row(ways, was).findViewById(R.id.pf_deliverylist_item_btnbj).performClick();
        Intent edit = started(ways);
        EditDeliveryWayActivity e = launch(EditDeliveryWayActivity.class, edit);
        waitUntil(() -> was.equals(((EditText) e.findViewById(remark)).getText().toString()));
        type(e, remark, now);
        e.findViewById(R.id.edit_deliveryway_tvyes).performClick();
        back(ways, edit, e);
        waitFor(ways, now);
    }

    /** On the new delivery record form: the task's second litigant and the way in that row of the way picker. */
    private static void pickLitigantAndWay(DeliveryWayAddActivity a, int way) {
        a.findViewById(R.id.deliverway_add_tvdsr).performClick();
        pick(1);
        a.findViewById(R.id.deliverway_add_tvfs).performClick();
        pick(way);
    }
}
