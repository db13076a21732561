package cn.org.alroria.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.My.Activity.HistoricalInvoiceActivity;
import cn.org.alroria.auction.My.Activity.InvoiceDeActivity;
import cn.org.alroria.auction.My.Activity.InvoiceGlActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.OrderFpActivity;
import cn.org.alroria.auction.My.Activity.OrderKpActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;

/** J62-J64: software usage fees and their invoices, as the seeded bidder. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsFeeTest extends PlatformTest {

    @Before
    public void logIn() {
        logIn("bidder01", "Bidder@123");
    }

    /** Logs a seeded account in through the app's own login screen. */
    static void logIn(String user, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.login_main_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_main_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.apply_xy)).setChecked(true);
        login.findViewById(R.id.login_main_loginbtn).performClick();
        waitUntil(login::isFinishing);
        assertEquals(user, SpManager.getUserName());
    }

    /** Waits for what a screen shows; on a time-out tells what it shows and the last toast. */
    static void await(Activity a, BooleanSupplier c) {
        try {
            waitUntil(c);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; toast " + ShadowToast.getTextOfLatestToast() + ", shown " + shownTexts(a.getWindow().getDecorView()));
        }
    }

    /** Waits until the request a tap sent has been answered (its loading dialog is gone). */
    static void settle(Activity a) {
        await(a, () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof cn.org.alroria.auction.widget.MyDialog && d.isShowing()));
    }

    static boolean shows(Activity a, String text) {
        return String.join("|", shownTexts(a.getWindow().getDecorView())).contains(text);
    }

    /** What a screen asked to start: the screen named. */
    static Intent started(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** The screen that a screen started, started as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return launch(screen, started(from, screen));
    }

    /** What the platform now answers the logged-in user at a path. */
    static String platform(String path) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(platform.Platform.get().baseUrl() + path).openConnection();
        c.setRequestProperty("caaToken", SpManager.getToken());
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Row i of a list (or a view in it), laid out as on a phone's screen. */
    static View row(RecyclerView rv, int i, int child) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View v = rv.findViewHolderForAdapterPosition(i).itemView;
        return child == 0 ? v : v.findViewById(child);
    }

    /** Whether a shown dialog says the text. */
    static boolean dialogSays(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && shownTexts(d.getWindow().getDecorView()).contains(text)) return true;
        return false;
    }

    static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    @Test
    public void unpaidSoftwareFeeGoesToTheCashier() {
        SoftwareFeeActivity a = launch(SoftwareFeeActivity.class, new Intent());
        await(a, () -> shows(a, "已选1个订单"));
        assertTrue(shows(a, "二手办公设备一批"));
        a.findViewById(R.id.software_tvkp).performClick();
        await(a, () -> dialogWith(R.id.tv_confirm) != null);
        dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        CashRegisterActivity c = next(a, CashRegisterActivity.class);
        assertEquals(3, c.getIntent().getIntExtra("orderType", 0));
        await(c, () -> shows(c, "B3006"));
        assertTrue(shows(c, "100"));
    }

    @Test
    public void paidFeeIsInvoiced() {
        InvoiceGlActivity gl = launch(InvoiceGlActivity.class, new Intent());
        gl.findViewById(R.id.invoicegl_rlkp).performClick();
        OrderKpActivity kp = next(gl, OrderKpActivity.class);
        RecyclerView rv = kp.findViewById(R.id.kpsoftware_rcv);
        await(kp, () -> rv.getAdapter().getItemCount() == 1);
        kp.findViewById(R.id.fksoftware_cball).performClick();
        assertTrue(shows(kp, "已选1个订单"));
        kp.findViewById(R.id.kpsoftware_tvkp).performClick();
        OrderFpActivity fp = next(kp, OrderFpActivity.class);
        await(fp, () -> ((EditText) fp.findViewById(R.id.et_email)).length() > 0);
        fp.findViewById(R.id.orderfp_rbgr).performClick();
        fp.findViewById(R.id.orderfp_tvyes).performClick();
        await(fp, fp::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invoiceHistoryShowsTheInvoiceAndResendsIt() {
        HistoricalInvoiceActivity h = launch(HistoricalInvoiceActivity.class, new Intent());
        RecyclerView rv = h.findViewById(R.id.historical_rcv);
        await(h, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        row(rv, 0, R.id.historicalsyf_item_tvxq).performClick();
        InvoiceDeActivity de = next(h, InvoiceDeActivity.class);
        await(de, () -> shows(de, "个人普票"));
        assertTrue(shows(de, "张三"));
        de.findViewById(R.id.invoicede_tvcf).performClick();
        dialogWith(R.id.emil_dialog_tvyes).findViewById(R.id.emil_dialog_tvyes).performClick();
        await(de, () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
