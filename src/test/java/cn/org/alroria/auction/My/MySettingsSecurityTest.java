package cn.org.alroria.auction.My;

import static cn.org.alroria.auction.My.MySettingsFeeTest.await;
import static cn.org.alroria.auction.My.MySettingsFeeTest.dialogSays;
import static cn.org.alroria.auction.My.MySettingsFeeTest.next;
import static cn.org.alroria.auction.My.MySettingsFeeTest.platform;
import static cn.org.alroria.auction.My.MySettingsFeeTest.settle;
import static cn.org.alroria.auction.My.MySettingsFeeTest.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.org.alroria.auction.My.Activity.AccountSecurityActivity;
import cn.org.alroria.auction.My.Activity.CancelAccountActivity;
import cn.org.alroria.auction.My.Activity.CancelAccountEndActivity;
import cn.org.alroria.auction.My.Activity.CancelAccountIphoneActivity;
import cn.org.alroria.auction.My.Activity.ChangeNewPwdActivity;
import cn.org.alroria.auction.My.Activity.ChangePwdActivity;
import cn.org.alroria.auction.My.Activity.JmrUpEmailActivity;
import cn.org.alroria.auction.My.Activity.ManualAppealActivity;
import cn.org.alroria.auction.My.Activity.UpCallActivity;
import cn.org.alroria.auction.My.Activity.UpCallTwoActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;

import platform.Platform;

/** J70-J73: password, bound phone and mail, closing the account. Each test changes the account: it starts on a fresh platform. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsSecurityTest extends PlatformTest {

    AccountSecurityActivity security;

    @Before
    public void logIn() throws Exception {
        Platform.stop();
        Platform.start();
        MySettingsFeeTest.logIn("bidder01", "Bidder@123");
        security = launch(AccountSecurityActivity.class, new Intent());
        await(security, () -> shows(security, "13800000001"));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for a code by the button, then reads the code the platform sent to the address. */
    static String code(Activity a, int button, String to) {
        a.findViewById(button).performClick();
        await(a, () -> Platform.sentCode(to) != null);
        return Platform.sentCode(to);
    }

    @Test
    public void passwordIsChangedAfterTheSmsCode() {
        security.findViewById(R.id.accountsecurity_rlpwd).performClick();
        ChangePwdActivity c = next(security, ChangePwdActivity.class);
        type(c, R.id.changepwd_et_yzm, "1234");
        type(c, R.id.changepwd_et_iphoneyz, code(c, R.id.changepwd_btnyzm, "13800000001"));
        c.findViewById(R.id.changepwd_bntyes).performClick();
        await(c, () -> shadowOf(c).peekNextStartedActivity() != null);
        ChangeNewPwdActivity n = next(c, ChangeNewPwdActivity.class);
        type(n, R.id.changenewpwd_et_pwd, "NewPass@456");
        type(n, R.id.changenewpwd_et_repwd, "NewPass@456");
        n.findViewById(R.id.changenewpwd_bnt_yes).performClick();
        await(n, () -> dialogSays("恭喜您！修改成功"));
        MySettingsFeeTest.logIn("bidder01", "NewPass@456");
    }

    @Test
    public void boundPhoneIsChangedOnlyWithTheRightCodes() throws Exception {
        security.findViewById(R.id.rl_phone).performClick();
        UpCallActivity one = next(security, UpCallActivity.class);
        type(one, R.id.upcall_etmailivyzm, "1234");
        type(one, R.id.upcall_etcallyzm, code(one, R.id.upcall_btnhq, "13800000001"));
        type(one, R.id.upcall_etid, "110101199001011234");
        one.findViewById(R.id.upcall_tvnext).performClick();
        await(one, () -> shadowOf(one).peekNextStartedActivity() != null);
        UpCallTwoActivity two = next(one, UpCallTwoActivity.class);
        type(two, R.id.upcall2_tvcall, "13900000009");
        type(two, R.id.upcalltwo_etmailivyzm, "1234");
        String right = code(two, R.id.upcall2_btnhq, "13900000009");
        type(two, R.id.upcall2_etcallyzm, right.equals("000000") ? "111111" : "000000");
        two.findViewById(R.id.upcall2_tvnext).performClick();
        await(two, () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码错误"));
        assertFalse(platform("/base-user/my/security/info").contains("13900000009"));
        type(two, R.id.upcall2_etcallyzm, right);
        two.findViewById(R.id.upcall2_tvnext).performClick();
        await(two, () -> dialogSays("恭喜您！修改成功"));
        assertTrue(platform("/base-user/my/security/info").contains("13900000009"));
    }

    @Test
    public void boundMailIsChangedAfterBothCodes() {
        security.findViewById(R.id.rl_email).performClick();
        JmrUpEmailActivity one = next(security, JmrUpEmailActivity.class);
        type(one, R.id.jmrupemail_etmailivyzm, "1234");
        type(one, R.id.jmrupemail_etemilyzm, code(one, R.id.jmrupemail_btnhq, "13800000001"));
        one.findViewById(R.id.jmrupemail_tvnext).performClick();
        await(one, () -> shadowOf(one).peekNextStartedActivity() != null);
        ManualAppealActivity two = next(one, ManualAppealActivity.class);
        type(two, R.id.manualappeal_etmail, "zhang.san@example.com");
        type(two, R.id.manualappeal_etmailivyzm, "1234");
        type(two, R.id.manualappeal_etyzm, code(two, R.id.manualappeal_btnyzm, "zhang.san@example.com"));
        two.findViewById(R.id.manualappeal_tvnext).performClick();
        await(two, () -> dialogSays("修改邮箱成功"));
    }

    @Test
    public void accountIsClosedOnlyWithTheRightCode() throws Exception {
        security.findViewById(R.id.accountsecurity_rlzx).performClick();
        CancelAccountActivity c = next(security, CancelAccountActivity.class);
        c.findViewById(R.id.cancelaccount_tvyes).performClick();
        await(c, () -> shadowOf(c).peekNextStartedActivity() != null);
        CancelAccountIphoneActivity i = next(c, CancelAccountIphoneActivity.class);
        String right = code(i, R.id.cancelacctountiphone_btn_hq, "13800000001");
        type(i, R.id.cancelacctountiphone_et_iphoneyz, right.equals("000000") ? "111111" : "000000");
        i.findViewById(R.id.cancelaccountiphone_tvyes).performClick();
        settle(i);
        assertNull(shadowOf(i).peekNextStartedActivity());
        assertTrue(platform("/base-user/login/mine").contains("bidder01"));
        type(i, R.id.cancelacctountiphone_et_iphoneyz, right);
        i.findViewById(R.id.cancelaccountiphone_tvyes).performClick();
        await(i, () -> shadowOf(i).peekNextStartedActivity() != null);
        CancelAccountEndActivity end = next(i, CancelAccountEndActivity.class);
        assertTrue(shows(end, "账户注销成功"));
        assertFalse(platform("/base-user/login/mine").contains("bidder01"));
    }
}
