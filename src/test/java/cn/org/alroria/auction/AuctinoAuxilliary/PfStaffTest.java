/*
 * Base for court-assistant staff tests: before each test it logs in through the login screen and
 * takes the staff home intent. Subclasses choose the account by overriding staff(). Static helpers
 * hand results back between screens, run the second-round flow, find list rows, answer the file
 * chooser and drive picker dialogs.
 */
package cn.org.alroria.auction.AuctinoAuxilliary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddUnderlyActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;

/** Court-assistant ("pf") jobs: each test starts logged in through the login screen as a seeded staff member. */
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their rows
public abstract class PfStaffTest extends PlatformTest {

    /** The seeded staff account: pfstaff01 manages lots (role 1), pfstaff02 does deliveries (role 2). */
    protected String staff() {
        // Subclasses override this to log in as another account; the login always uses the
        // password Staff@123, whatever account is returned.
        return "pfstaff01";
    }

    @Before
    public void logInAsStaff() {
        LoginActivity a = submitLogIn(staff(), "Staff@123", R.id.login_main_cut);
        // Waits for the login screen to finish, then takes the staff home intent it started, so
        // every test begins logged in.
        waitUntil(a::isFinishing);
        started(a, MyAuxilliaryActivity.class);
    }

    /** Hands the result of a finished screen back to the one that started it. */
    public static void back(Activity caller, Intent started, Activity done) {
        // Waiting for the finish first makes sure the result code and intent are final before they
        // are read.
        waitUntil(done::isFinishing);
        // receiveResult matches the started intent to the caller's request and delivers the
        // finished screen's code and data to it.
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The staff member takes the finished lot 1016 to a second round (转二拍) under this name; the lot page then shows the new lot. */
    public static PfUnderlyDetailsActivity secondRound(String name) {
        PfUnderlyDetailsActivity de = launch(PfUnderlyDetailsActivity.class, new Intent().putExtra("lotid", "1016"));
        waitFor(de, "法院辅助拍卖：林地（已完成）");
        tap(de, "转二拍");
        Intent round = started(de);
        PfAddUnderlyActivity a = launch(PfAddUnderlyActivity.class, round);
        waitFor(a, "北京市东城区人民法院");
        type(a, R.id.pf_addunderly_msg_tvname, name);
        a.findViewById(R.id.pf_addunderly_msg_tvstarttime).performClick(); // the new round starts at a time of its own
        pick();
        a.findViewById(R.id.pf_addunderly_tvyes).performClick();
        back(de, round, a);
        waitFor(de, name); // the new round's lot, stored and opened
        return de;
    }

    /** The list row that shows the text, once the screen shows it. */
    public static View row(Activity a, String text) {
        return row(waitFor(a, text));
    }

    /** The user lets the app read files and picks one, named so, in the chooser that the tap opens: its upload is waited for. */
    public static void pickFile(Activity a, Runnable tap, String name) throws IOException {
        // Grants media read permissions first, so the tap goes on to the chooser without a
        // permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap.run();
        File doc = new File(a.getCacheDir(), name);
        // Writes a small file that starts with the PDF header bytes into the cache, then returns
        // it as the chooser's result.
        Files.write(doc.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        shadowOf(a).receiveResult(started(a), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        // Returns only once the upload has finished.
        waitUntilLoaded();
    }

    /** Turns the wheels of the picker shown now to these rows and confirms. */
    public static void pick(int... rows) {
        // The picker is taken to be the dialog that shows 确定.
        View d = dialog("确定");
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(d, wheels);
        // rows[i] sets the i-th wheel found in depth-first order; more rows than wheels throws,
        // and fewer rows leave the remaining wheels unchanged.
        for (int i = 0; i < rows.length; i++) wheels.get(i).setValue(rows[i]);
        tapInDialog("确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        // Collects NumberPickers depth-first in child order; a picker's own children are not
        // searched.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }
}
