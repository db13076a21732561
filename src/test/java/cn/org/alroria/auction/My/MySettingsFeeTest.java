package cn.org.alroria.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.My.Activity.HistoricalInvoiceActivity;
import cn.org.alroria.auction.My.Activity.InvoiceDeActivity;
import cn.org.alroria.auction.My.Activity.InvoiceGlActivity;
import cn.org.alroria.auction.My.Activity.OrderFpActivity;
import cn.org.alroria.auction.My.Activity.OrderKpActivity;
import cn.org.alroria.auction.My.Activity.SoftwareChargeDetailsActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;

/** J62-J64: software usage fees and their invoices, as the seeded bidder. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsFeeTest extends PlatformTest {

    @Before
    public void logIn() {
        logIn("bidder01", "Bidder@123");
    }

    @Test
    public void unpaidSoftwareFeeGoesToTheCashier() {
        SoftwareFeeActivity a = launch(SoftwareFeeActivity.class, new Intent());
        waitFor(a, "已选1个订单");
        assertTrue(shows(a, "二手办公设备一批"));
        a.findViewById(R.id.software_tvkp).performClick();
        dialog(R.id.tv_confirm).performClick();
        CashRegisterActivity c = launchStarted(a, CashRegisterActivity.class);
        assertEquals(3, c.getIntent().getIntExtra("orderType", 0));
        waitFor(c, "B3006");
        assertTrue(shows(c, "100"));
        ((TabLayout) a.findViewById(R.id.mycompete_tablayout)).getTabAt(1).select(); // 已支付
        waitFor(a, "北京市东城区车位");
        tapRow(a, "北京市东城区车位");
        SoftwareChargeDetailsActivity d = launchStarted(a, SoftwareChargeDetailsActivity.class);
        waitFor(d, "B3007");
    }

    @Test
    public void paidFeeIsInvoiced() {
        InvoiceGlActivity gl = launch(InvoiceGlActivity.class, new Intent());
        gl.findViewById(R.id.invoicegl_rlkp).performClick();
        OrderKpActivity kp = launchStarted(gl, OrderKpActivity.class);
        RecyclerView rv = kp.findViewById(R.id.kpsoftware_rcv);
        waitFor(kp, () -> rv.getAdapter().getItemCount() == 1);
        kp.findViewById(R.id.fksoftware_cball).performClick();
        assertTrue(shows(kp, "已选1个订单"));
        kp.findViewById(R.id.kpsoftware_tvkp).performClick();
        OrderFpActivity fp = launchStarted(kp, OrderFpActivity.class);
        waitFor(fp, () -> ((EditText) fp.findViewById(R.id.et_email)).length() > 0);
        fp.findViewById(R.id.orderfp_rbgr).performClick();
        fp.findViewById(R.id.orderfp_tvyes).performClick();
        waitFor(fp, fp::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        HistoricalInvoiceActivity h = launch(HistoricalInvoiceActivity.class, new Intent());
        RecyclerView hrv = h.findViewById(R.id.historical_rcv);
        waitFor(h, () -> hrv.getAdapter() != null && hrv.getAdapter().getItemCount() == 2);
        assertTrue(shows(row(hrv, 1, 0), "北京市东城区车位"));
        assertTrue(shows(row(hrv, 1, 0), "开票中"));
        assertFalse(showsNullOrMillis(h));
    }

    @Test
    public void invoiceHistoryShowsTheInvoiceAndResendsIt() {
        HistoricalInvoiceActivity h = launch(HistoricalInvoiceActivity.class, new Intent());
        RecyclerView rv = h.findViewById(R.id.historical_rcv);
        waitFor(h, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        row(rv, 0, R.id.historicalsyf_item_tvxq).performClick();
        InvoiceDeActivity de = launchStarted(h, InvoiceDeActivity.class);
        waitFor(de, "个人普票");
        assertTrue(shows(de, "张三"));
        assertFalse(shows(de, "发票备注") || showsNullOrMillis(de));
        de.findViewById(R.id.invoicede_tvcf).performClick();
        dialog(R.id.emil_dialog_tvyes).performClick();
        waitFor(de, () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
