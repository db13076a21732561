package cn.org.alroria.auction.AuctinoAuxilliary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;

/** Court-assistant ("pf") jobs: each test starts logged in through the login screen as a seeded staff member. */
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their rows
public abstract class PfStaffTest extends PlatformTest {

    /** The seeded staff account: pfstaff01 manages lots (role 1), pfstaff02 does deliveries (role 2). */
    protected String staff() {
        return "pfstaff01";
    }

    @Before
    public void logInAsStaff() {
        LoginActivity a = launch(LoginActivity.class, new Intent());
        a.findViewById(R.id.login_main_cut).performClick();
        ((EditText) a.findViewById(R.id.login_main_username)).setText(staff());
        ((EditText) a.findViewById(R.id.login_main_password)).setText("Staff@123");
        a.findViewById(R.id.apply_xy).performClick();
        a.findViewById(R.id.login_main_loginbtn).performClick();
        waitUntil(a::isFinishing);
        assertEquals(MyAuxilliaryActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** The screen the given one started last. */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    public static void back(Activity caller, Intent started, Activity done) {
        waitUntil(done::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Waits until the screen shows a text containing the given one. */
    public static View waitShown(Activity a, String text) {
        try {
            waitUntil(() -> find(a.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + shownTexts(a.getWindow().getDecorView())
                    + ", toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown text as a user does: the nearest clickable view holding it gets the click. */
    public static void tap(Activity a, String text) {
        click(waitShown(a, text));
    }

    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The list row that shows the text. */
    public static View row(Activity a, String text) {
        View v = waitShown(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Types into the shown field with this id. */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The dialog shown now that holds the text (a picker, a confirmation). */
    public static View dialog(String text) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the text in the dialog shown now. */
    public static void confirm(String text) {
        click(find(dialog(text), text));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits until the loading dialog of the requests made is gone. */
    public static void loaded() {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }

    /** Turns the wheels of the picker shown now to these rows and confirms. */
    public static void pick(int... rows) {
        View d = dialog("确定");
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(d, wheels);
        for (int i = 0; i < rows.length; i++) wheels.get(i).setValue(rows[i]);
        confirm("确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }
}
