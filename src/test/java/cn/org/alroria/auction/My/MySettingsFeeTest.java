/*
 * Drives the software-fee and invoice screens against the test platform, the way a user would tap
 * through them. Each test launches a screen and waits for its data to load. It then taps through
 * to the next activity, which it picks up with launchStarted, and checks texts, intent extras,
 * toasts and later lists. The platform state is shared by the tests of this class. The invoice
 * request made in paidFeeIsInvoiced is looked for as the last row of the invoice history. The
 * insurance tests first replace the bidder's session with an organisation login, then work on its
 * policies.
 */
package cn.org.alroria.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.My.Activity.AddEdActivity;
import cn.org.alroria.auction.My.Activity.BxInvoiceDeActivity;
import cn.org.alroria.auction.My.Activity.HistoricalInvoiceActivity;
import cn.org.alroria.auction.My.Activity.InsuranceDeActivity;
import cn.org.alroria.auction.My.Activity.InsuranceGlActivity;
import cn.org.alroria.auction.My.Activity.InvoiceChangeActivity;
import cn.org.alroria.auction.My.Activity.InvoiceDeActivity;
import cn.org.alroria.auction.My.Activity.InvoiceGlActivity;
import cn.org.alroria.auction.My.Activity.InvoiceMsgActivity;
import cn.org.alroria.auction.My.Activity.OrderFpActivity;
import cn.org.alroria.auction.My.Activity.OrderKpActivity;
import cn.org.alroria.auction.My.Activity.SoftwareChargeDetailsActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;

/** Software usage fees and their invoices, as the seeded bidder; insurance invoices, as the organisation. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsFeeTest extends PlatformTest {

    /**
     * Runs before every test, so each test starts as the bidder; the insurance tests log in again
     * as the organisation on top of this session.
     */
    @Before
    public void logIn() {
        logIn("bidder01", "Bidder@123");
    }

    @Test
    public void unpaidSoftwareFeeGoesToTheCashier() {
        SoftwareFeeActivity a = launch(SoftwareFeeActivity.class, new Intent());
        // The screen shows one order selected before anything is tapped, so the unpaid order comes
        // preselected and the invoice button below acts on it.
        waitFor(a, "已选1个订单");
        // Assertions are scoped to the row that holds this lot's title, so texts from other rows
        // cannot satisfy them.
        View unpaid = row(find(a.getWindow().getDecorView(), "二手办公设备一批"));
        assertTrue(shows(unpaid, "成交数量：1批")); // the deal's quantity, not its fee
        assertTrue(shows(unpaid, "成交价：1.6万元/批")); // the lot's deal
        // This button opens a confirmation dialog first, and only confirming it starts the
        // cashier.
        a.findViewById(R.id.software_tvkp).performClick();
        dialog(R.id.tv_confirm).performClick();
        CashRegisterActivity c = launchStarted(a, CashRegisterActivity.class);
        // getIntExtra falls back to 0 when the extra is missing, so this proves the cashier was
        // started with orderType 3 explicitly.
        assertEquals(3, c.getIntent().getIntExtra("orderType", 0));
        waitFor(c, "B3006");
        assertTrue(shows(c, "100"));
        ((TabLayout) a.findViewById(R.id.mycompete_tablayout)).getTabAt(1).select(); // 已支付
        View paid = row(waitFor(a, "北京市东城区车位"));
        assertTrue(shows(paid, "成交数量：1个") && shows(paid, "软件使用费：")); // the fee paid, named
        tapRow(a, "北京市东城区车位");
        SoftwareChargeDetailsActivity d = launchStarted(a, SoftwareChargeDetailsActivity.class);
        waitFor(d, "B3007");
        assertTrue(shows(d, "成交价：¥88,000/个"));
    }

    @Test
    public void paidFeeIsInvoiced() {
        InvoiceGlActivity gl = launch(InvoiceGlActivity.class, new Intent());
        gl.findViewById(R.id.invoicegl_rlkp).performClick();
        OrderKpActivity kp = launchStarted(gl, OrderKpActivity.class);
        RecyclerView rv = kp.findViewById(R.id.kpsoftware_rcv);
        // Waits until exactly one paid order is offered for invoicing before reading any of its
        // texts.
        waitFor(kp, () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(shows(kp, "北京市东城区车位") && shows(kp, "100元")); // the fee paid
        assertFalse(showsNullOrMillis(kp));
        // The select-all box picks that single order, which the counter then confirms.
        kp.findViewById(R.id.fksoftware_cball).performClick();
        assertTrue(shows(kp, "已选1个订单"));
        kp.findViewById(R.id.kpsoftware_tvkp).performClick();
        OrderFpActivity fp = launchStarted(kp, OrderFpActivity.class);
        // The email field fills in once the form's defaults have loaded, and only then is the
        // title typed.
        waitFor(fp, () -> ((EditText) fp.findViewById(R.id.et_email)).length() > 0);
        type(fp, R.id.et_invoice_title, "示例科技"); // a company's title: the saved titles that hold it are suggested
        // Lets main-looper work scheduled up to a second ahead run, so the title suggestions for
        // the typed text can arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView titles = fp.findViewById(R.id.recyclerView_invoice_title);
        waitFor(fp, () -> titles.getAdapter().getItemCount() > 0);
        // Only one saved title holds the typed text.
        assertEquals(1, titles.getAdapter().getItemCount());
        // Picking the suggestion fills in both the full title and its tax number, as the next two
        // checks show.
        row(titles, 0, 0).performClick();
        assertEquals("示例科技有限公司", ((EditText) fp.findViewById(R.id.et_invoice_title)).getText().toString());
        assertEquals("91110101000000000X", ((EditText) fp.findViewById(R.id.et_tax_number)).getText().toString());
        fp.findViewById(R.id.orderfp_tvyes).performClick();
        // A successful submit finishes the form, and the toast then tells of the request.
        waitFor(fp, fp::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        HistoricalInvoiceActivity h = launch(HistoricalInvoiceActivity.class, new Intent());
        RecyclerView hrv = h.findViewById(R.id.historical_rcv);
        // More than one row is required because the new request joins existing history, and the
        // next lines read it as the last row.
        waitFor(h, () -> hrv.getAdapter() != null && hrv.getAdapter().getItemCount() > 1);
        View last = row(hrv, hrv.getAdapter().getItemCount() - 1, 0);
        assertTrue(shows(last, "北京市东城区车位"));
        assertTrue(shows(last, "开票中"));
        assertFalse(showsNullOrMillis(h));
    }

    @Test
    public void invoiceHistoryShowsTheInvoiceAndResendsIt() {
        HistoricalInvoiceActivity h = launch(HistoricalInvoiceActivity.class, new Intent());
        RecyclerView rv = h.findViewById(R.id.historical_rcv);
        waitFor(h, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The first history row's detail button opens that invoice.
        row(rv, 0, R.id.historicalsyf_item_tvxq).performClick();
        InvoiceDeActivity de = launchStarted(h, InvoiceDeActivity.class);
        waitFor(de, "个人普票");
        assertTrue(shows(de, "张三"));
        assertFalse(shows(de, "发票备注") || showsNullOrMillis(de));
        // Resending goes through an email dialog, and success is known only from the toast.
        de.findViewById(R.id.invoicede_tvcf).performClick();
        dialog(R.id.emil_dialog_tvyes).performClick();
        waitFor(de, () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(de.findViewById(R.id.invoicede_tvhp).isShown()); // an issued invoice may be changed
        de.findViewById(R.id.invoicede_tvhp).performClick();
        InvoiceChangeActivity ch = launchStarted(de, InvoiceChangeActivity.class);
        // Waits for the prefilled email, so the typed title is not entered into a form that is
        // still loading.
        waitFor(ch, () -> ((EditText) ch.findViewById(R.id.et_email)).length() > 0);
        type(ch, R.id.et_invoice_title, "李四");
        ch.findViewById(R.id.orderfp_tvyes).performClick();
        waitFor(ch, ch::isFinishing);
        // showedToast matches any toast shown so far, so a later toast cannot hide this one.
        assertTrue(ShadowToast.showedToast("换票提交成功"));
        HistoricalInvoiceActivity after = launch(HistoricalInvoiceActivity.class, new Intent());
        RecyclerView arv = after.findViewById(R.id.historical_rcv);
        waitFor(after, () -> arv.getAdapter() != null && arv.getAdapter().getItemCount() > 1);
        // After the change, the history shows one row under change and another row, for the same
        // fee, still being issued.
        assertTrue(shows(row(arv, 0, 0), "换开中"));
        View changed = row(arv, 1, 0);
        assertTrue(shows(changed, "北京市东城区车位") && shows(changed, "100元") && shows(changed, "开票中"));
    }

    /**
     * The tall screen lays out every row, so the absence checked at the unpaid policy below is not
     * just a row scrolled off screen.
     */
    @Test
    @Config(qualifiers = "h3000dp") // every policy on the screen
    public void insurancePolicyIsInvoiced() { // an organisation's policy
        // Logs in through the agency entry as the organisation and waits for the login screen to
        // close.
        waitUntil(submitLogIn("corp01", "Corp@123", R.id.iv_agency)::isFinishing);
        OrderKpActivity kp = launch(OrderKpActivity.class, new Intent());
        ((TabLayout) kp.findViewById(R.id.mycompete_tablayout)).getTabAt(1).select();
        View paid = row(waitFor(kp, "北京市东城区住宅一套"));
        assertFalse(shows(kp, "2019款轿车一辆")); // the unpaid policy is not yet to invoice
        click(find(paid, "申请开票"));
        // The paid policy's apply button leads to the invoice form, which submitInvoice fills and
        // sends.
        InvoiceMsgActivity m = submitInvoice(launchStarted(kp, InvoiceMsgActivity.class));
        waitFor(m, m::isFinishing);
        assertTrue(ShadowToast.showedToast("发票提交信息成功"));
        OrderKpActivity again = launch(OrderKpActivity.class, new Intent());
        ((TabLayout) again.findViewById(R.id.mycompete_tablayout)).getTabAt(1).select();
        // The tab's empty-state view now shows its no-data text.
        waitFor(again, () -> shows(again.findViewById(R.id.kpbx_tvno), "暂无数据")); // nothing is left to invoice
        HistoricalInvoiceActivity h = launch(HistoricalInvoiceActivity.class, new Intent());
        ((TabLayout) h.findViewById(R.id.mycompete_tablayout)).getTabAt(1).select();
        click(find(row(waitFor(h, "北京市东城区住宅一套")), "查看详情"));
        // The history row is checked for raw values before its detail screen is taken.
        assertFalse(showsNullOrMillis(h));
        BxInvoiceDeActivity d = launchStarted(h, BxInvoiceDeActivity.class);
        waitFor(d, "企业普票(电子版)");
        assertTrue(shows(d, "示例科技有限公司") && shows(d, "91110101000000000X"));
        assertFalse(shows(d, "null")); // (its tax number's digits are no time)
        InsuranceGlActivity g = launch(InsuranceGlActivity.class, new Intent()); // the unpaid policy's detail offers 申请发票, which is refused
        ((TabLayout) g.findViewById(R.id.tablayout)).getTabAt(1).view.performClick();
        waitFor(g, "2019款轿车一辆");
        tapRow(g, "2019款轿车一辆");
        InsuranceDeActivity de = launchStarted(g, InsuranceDeActivity.class);
        waitFor(de, "TB5702");
        // The unpaid policy's detail still offers the apply button, so the refusal must come from
        // the submit.
        tap(de, "申请发票");
        InvoiceMsgActivity unpaid = submitInvoice(launchStarted(de, InvoiceMsgActivity.class));
        waitUntil(() -> ShadowToast.showedToast("该保单未支付或已申请发票"));
        // A refused submit leaves the form open instead of finishing it.
        assertFalse(unpaid.isFinishing());
    }

    @Test
    public void insuranceLimitPreviewFollowsTheAmountAsItIsTyped() { // a lone decimal point is typed on the way to ".5"
        waitUntil(submitLogIn("corp01", "Corp@123", R.id.iv_agency)::isFinishing);
        InsuranceGlActivity g = launch(InsuranceGlActivity.class, new Intent());
        click(find(row(waitFor(g, "保证金保险额度")), "增加额度"));
        AddEdActivity a = launchStarted(g, AddEdActivity.class);
        // Typing 1000 gives a total of 51,000, so the existing limit is 50,000 (51,000 − 1,000).
        type(a, R.id.added_etadded, "1000");
        TextView total = a.findViewById(R.id.added_tvended);
        assertEquals("51,000", total.getText().toString());
        type(a, R.id.added_etadded, ".");
        // type replaces the field's text: after ".5" the total is 50,000.5, or 50,000 + 0.5, with
        // none of the 1000 typed before.
        type(a, R.id.added_etadded, ".5");
        assertEquals("50,000.5", total.getText().toString());
    }

    /** Sends the 企业普票 form as filled from the default title, with the first taxpayer type. */
    private static InvoiceMsgActivity submitInvoice(InvoiceMsgActivity m) {
        // Waits until the form is prefilled from the default title, then opens the taxpayer-type
        // picker, closes it on its first option and submits. The same activity is returned, so the
        // caller can wait for it to finish or check the toast.
        waitFor(m, () -> ((EditText) m.findViewById(R.id.bx_qypp_etsbh)).length() > 0);
        m.findViewById(R.id.bx_qypp_tvlx).performClick();
        dialog(R.id.tv_finish).performClick();
        m.findViewById(R.id.bxfp_btn).performClick();
        return m;
    }
}
