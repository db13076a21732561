/*
 * Builds each dialog on a bare Robolectric Activity, taps its buttons through the views of the
 * shown dialog, and records what the callbacks receive in a list or AtomicReference. Each test
 * checks both the value handed back and that the dialog dismissed itself. Every dialog is set up
 * through builder() before show().
 */
package cn.org.alroria.auction.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dialogs hand the user's choice back to the screen: the VR link dialog the entered link, the
 * action sheet the tapped item's index, the confirm dialog its confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogCallbackTest {
    /**
     * A set-up Activity gives each dialog a window to attach to.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void vrDialogHandsOnTheEnteredLink() {
        AtomicReference<String> result = new AtomicReference<>();
        new AlertVrDialog(activity, result::set).builder().setMsg("https://vr.example/old").show();
        // getLatestDialog returns the most recently shown dialog, here the one just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.tip_dialog_et);
        // setMsg prefills the input with the current link.
        assertEquals("https://vr.example/old", input.getText().toString());

        // Leading and trailing spaces show that confirm hands on the trimmed text.
        input.setText("  https://vr.example/lot/7 ");
        dialog.findViewById(R.id.tip_dialog_tvconfirm).performClick();

        assertEquals("https://vr.example/lot/7", result.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void vrDialogCancelHandsOnNothing() {
        AtomicReference<String> result = new AtomicReference<>();
        new AlertVrDialog(activity, result::set).builder().setMsg("https://vr.example/old").show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tip_dialog_et)).setText("https://vr.example/new");
        dialog.findViewById(R.id.tip_dialog_tvcancel).performClick();

        // Cancel never calls the callback, even after the text was changed.
        assertNull(result.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void actionSheetReportsTheTappedItemsIndex() {
        List<Integer> clicks = new ArrayList<>();
        // One item is added before builder() and one after; both appear, in order, as the child
        // count and texts show.
        ActionSheetDialog sheet = new ActionSheetDialog(activity)
                .addSheetItem("123", null, clicks::add)
                .builder()
                .addSheetItem("456", ActionSheetDialog.SheetItemColor.Red, clicks::add);
        sheet.show();
        LinearLayout items = sheet.getDialog().findViewById(R.id.lLayout_content);
        assertEquals(2, items.getChildCount());
        assertEquals("456", ((TextView) items.getChildAt(1)).getText().toString());

        // Tapping the second row reports index 1 and dismisses the sheet.
        items.getChildAt(1).performClick();

        assertEquals(Arrays.asList(1), clicks);
        assertFalse(sheet.getDialog().isShowing());
    }

    @Test
    public void confirmDialogRunsConfirmOnlyOnConfirm() {
        List<String> clicks = new ArrayList<>();
        // Both listeners are set, so the test can tell that cancel's stays silent on confirm.
        CustomAlertDialog alert = new CustomAlertDialog(activity).builder()
                .setTitle("确认删除全部历史记录？")
                .setConfirmClickListener(v -> clicks.add("confirm"))
                .setCancelClickListener(v -> clicks.add("cancel"));
        alert.show();
        assertTrue(alert.isShow());
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_dialog_tvconfirm).performClick();

        assertEquals(Arrays.asList("confirm"), clicks);
        assertFalse(alert.isShow());
    }

    @Test
    public void invoiceListConfirmRunsConfirm() {
        List<String> clicks = new ArrayList<>();
        // The setYesButton listener runs when tv_yes is tapped, and the dialog closes afterwards.
        new AlertLsFpListDialog(activity).builder().setYesButton(v -> clicks.add("confirm")).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yes).performClick();

        assertEquals(Arrays.asList("confirm"), clicks);
        assertFalse(dialog.isShowing());
    }
}
