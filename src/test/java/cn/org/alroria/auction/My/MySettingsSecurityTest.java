/*
 * Tests the account-security flows one by one: password, user name, bound phone, mail and closing
 * the account. Most flows follow one pattern. A code is requested for the bound phone or mail, and
 * a wrong code is shown to be refused with 验证码错误. The right code then lets the flow go on. Backend
 * queries made through platform(...) show that nothing changes before the right code and that the
 * change is kept after it. Every test starts from the security screen that @Before leaves in the
 * shared security field.
 */
package cn.org.alroria.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AccountSecurityActivity;
import cn.org.alroria.auction.My.Activity.CallAppealActivity;
import cn.org.alroria.auction.My.Activity.CancelAccountActivity;
import cn.org.alroria.auction.My.Activity.CancelAccountEndActivity;
import cn.org.alroria.auction.My.Activity.CancelAccountIphoneActivity;
import cn.org.alroria.auction.My.Activity.ChangeNewPwdActivity;
import cn.org.alroria.auction.My.Activity.ChangePwdActivity;
import cn.org.alroria.auction.My.Activity.JmrUpEmailActivity;
import cn.org.alroria.auction.My.Activity.ManualAppealActivity;
import cn.org.alroria.auction.My.Activity.ManualAppealCompleteActivity;
import cn.org.alroria.auction.My.Activity.ManualAppealTwoActivity;
import cn.org.alroria.auction.My.Activity.ModifyUserNameActivity;
import cn.org.alroria.auction.My.Activity.UpCallActivity;
import cn.org.alroria.auction.My.Activity.UpCallTwoActivity;
import cn.org.alroria.auction.My.Activity.UpEmailActivity;
import cn.org.alroria.auction.My.Activity.UpEmailTwoActivity;
import cn.org.alroria.auction.My.Activity.UpcallAppealActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;

import platform.Platform;

/** Password and user name, bound phone (and the appeal when the old one is lost) and mail (an organisation's too, or its appeal), closing the account. Each test changes the account: it starts on a fresh platform. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsSecurityTest extends PlatformTest {

    AccountSecurityActivity security;

    @Before
    public void logIn() throws Exception {
        // Restarting the platform undoes the account changes of earlier tests before logging in
        // again.
        Platform.stop();
        Platform.start();
        logIn("bidder02", "Bidder@456"); // verified: only a verified account may change its phone or mail
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.my_layout).performClick(); // my page loads the account's real-name state, as on the way to the settings
        // The account name on my page shows that the account's data has loaded.
        waitFor(main, "bidder02");
        security = launch(AccountSecurityActivity.class, new Intent());
        // The bound phone's text means the security screen has loaded the account.
        waitFor(security, "13800000003");
    }

    @Test
    public void passwordIsChangedAfterTheSmsCode() {
        security.findViewById(R.id.accountsecurity_rlpwd).performClick();
        ChangePwdActivity c = launchStarted(security, ChangePwdActivity.class);
        // The fixed 1234 goes into this field before every code request in these tests.
        type(c, R.id.changepwd_et_yzm, "1234");
        // right holds the code issued to the bound phone once the code button is tapped.
        String right = code(c, R.id.changepwd_btnyzm, "13800000003");
        // A code unlike the issued one must be refused with the error toast before the right code
        // is tried.
        refused(c, R.id.changepwd_et_iphoneyz, wrong(right), R.id.changepwd_bntyes, "验证码错误");
        type(c, R.id.changepwd_et_iphoneyz, right);
        c.findViewById(R.id.changepwd_bntyes).performClick();
        ChangeNewPwdActivity n = launchStarted(c, ChangeNewPwdActivity.class);
        type(n, R.id.changenewpwd_et_pwd, "NewPass@456");
        type(n, R.id.changenewpwd_et_repwd, "NewPass@456");
        n.findViewById(R.id.changenewpwd_bnt_yes).performClick();
        dialog("恭喜您！修改成功");
        // Logging in with the new password shows that the change reached the platform.
        logIn("bidder02", "NewPass@456");
    }

    @Test
    public void userNameIsChangedOnceAYear() {
        // The once-a-year hint is shown before any change is made.
        waitFor(security, "(一年仅可修改一次)");
        security.findViewById(R.id.rl_user_name).performClick();
        ModifyUserNameActivity m = launchStarted(security, ModifyUserNameActivity.class);
        // This name belongs to the other seeded account.
        type(m, R.id.et_name, "bidder01");
        type(m, R.id.upcall_etmailivyzm, "1234");
        String right = code(m, R.id.upcall_btnhq, "13800000003");
        // With the right code, a name that is taken is still refused as existing.
        refused(m, R.id.upcall_etcallyzm, right, R.id.tv_commit, "该用户名已存在");
        type(m, R.id.et_name, "zhaoliu_2");
        // With a free name, a wrong code is still refused.
        refused(m, R.id.upcall_etcallyzm, wrong(right), R.id.tv_commit, "验证码错误");
        type(m, R.id.upcall_etcallyzm, right);
        m.findViewById(R.id.tv_commit).performClick();
        waitFor(m, m::isFinishing);
        AccountSecurityActivity again = launch(AccountSecurityActivity.class, new Intent());
        waitFor(again, "zhaoliu_2");
        // After the change, the hint starts with the date, in parentheses, from which a new change
        // is allowed.
        assertTrue(waitFor(again, "允许再次修改").getText().toString().matches("\\(\\d{4}-\\d\\d-\\d\\d.*"));
        // The new name logs in with the unchanged password.
        logIn("zhaoliu_2", "Bidder@456");
        // The account whose name was tried still logs in as before.
        logIn("bidder01", "Bidder@123");
    }

    @Test
    public void boundPhoneIsChangedOnlyWithTheRightCodes() throws Exception {
        security.findViewById(R.id.rl_phone).performClick();
        UpCallActivity one = launchStarted(security, UpCallActivity.class);
        type(one, R.id.upcall_etmailivyzm, "1234");
        type(one, R.id.upcall_etid, "110101198501011234");
        // The first step needs the code sent to the old, bound phone.
        String old = code(one, R.id.upcall_btnhq, "13800000003");
        refused(one, R.id.upcall_etcallyzm, wrong(old), R.id.upcall_tvnext, "验证码错误");
        type(one, R.id.upcall_etcallyzm, old);
        one.findViewById(R.id.upcall_tvnext).performClick();
        // The second step gets its code from the new number.
        UpCallTwoActivity two = launchStarted(one, UpCallTwoActivity.class);
        type(two, R.id.upcall2_tvcall, "13900000009");
        type(two, R.id.upcalltwo_etmailivyzm, "1234");
        String right = code(two, R.id.upcall2_btnhq, "13900000009");
        type(two, R.id.upcall2_etcallyzm, wrong(right));
        two.findViewById(R.id.upcall2_tvnext).performClick();
        waitFor(two, () -> ShadowToast.showedToast("验证码错误"));
        // After the wrong code, the backend's security info must not yet hold the new number.
        assertFalse(platform("GET", "/base-user/my/security/info", null).contains("13900000009"));
        type(two, R.id.upcall2_etcallyzm, right);
        two.findViewById(R.id.upcall2_tvnext).performClick();
        dialog("恭喜您！修改成功");
        assertTrue(platform("GET", "/base-user/my/security/info", null).contains("13900000009"));
    }

    @Test
    public void phoneAppealGoesOnOnlyWithTheRightCode() {
        security.findViewById(R.id.rl_phone).performClick();
        UpCallActivity one = launchStarted(security, UpCallActivity.class);
        // The appeal entry on the first step replaces the old-phone check.
        one.findViewById(R.id.upcall_tvrg).performClick();
        CallAppealActivity a = launchStarted(one, CallAppealActivity.class);
        type(a, R.id.callappeal_etcall, "13900000008");
        type(a, R.id.callappeal_etmailivyzm, "1234");
        String right = code(a, R.id.callappeal_btnhq, "13900000008");
        refused(a, R.id.callappeal_etcallyzm, wrong(right), R.id.callappeal_tvnext, "验证码错误");
        type(a, R.id.callappeal_etcallyzm, right);
        a.findViewById(R.id.callappeal_tvnext).performClick();
        UpcallAppealActivity appeal = launchStarted(a, UpcallAppealActivity.class);
        // The new number is passed on to the appeal form as the newcall extra.
        assertEquals("13900000008", appeal.getIntent().getStringExtra("newcall"));
        type(appeal, R.id.upcallAppeal_etname, "赵六");
        type(appeal, R.id.upcallAppeal_etcall, "13800000003");
        type(appeal, R.id.upcallAppeal_etid, "110101198501011234");
        type(appeal, R.id.upcallappeal_etmailivyzm, "1234");
        type(appeal, R.id.upcallAppeal_etmsg, "原手机号已停用");
        appeal.findViewById(R.id.upcallAppeal_tvnext).performClick();
        dialog("申诉提交成功");
        // The call-status flag in SpManager is the one this appeal sets.
        appealIsKept(SpManager::getUserCallStatus, R.id.rl_phone, "更换的手机号");
    }

    /** Once my page has loaded the account again, its row in the security settings tells of the appeal under review. */
    static void appealIsKept(Supplier<String> status, int row, String text) {
        // Opening my page makes the account load again, which refreshes the stored status that the
        // supplier reads.
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.my_layout).performClick();
        // The supplier must read "1" before the row is tapped; until then the dialog checked below
        // would not be expected.
        waitFor(main, () -> "1".equals(status.get()));
        AccountSecurityActivity again = launch(AccountSecurityActivity.class, new Intent());
        again.findViewById(row).performClick();
        // Tapping the row shows the dialog about the appeal in progress, naming what is under
        // review.
        assertTrue(shows(dialog("您已进行人工申诉"), text));
    }

    @Test
    public void boundMailIsChangedAfterBothCodes() {
        security.findViewById(R.id.rl_email).performClick();
        JmrUpEmailActivity one = launchStarted(security, JmrUpEmailActivity.class);
        type(one, R.id.jmrupemail_etmailivyzm, "1234");
        // The first step's code goes to the bound phone and is typed straight in.
        type(one, R.id.jmrupemail_etemilyzm, code(one, R.id.jmrupemail_btnhq, "13800000003"));
        one.findViewById(R.id.jmrupemail_tvnext).performClick();
        ManualAppealActivity two = launchStarted(one, ManualAppealActivity.class);
        type(two, R.id.manualappeal_etmail, "zhang.san@example.com");
        type(two, R.id.manualappeal_etmailivyzm, "1234");
        String right = code(two, R.id.manualappeal_btnyzm, "zhang.san@example.com");
        refused(two, R.id.manualappeal_etyzm, wrong(right), R.id.manualappeal_tvnext, "验证码错误");
        // After the wrong code, the backend has not stored the new mail.
        assertFalse(platform("GET", "/base-user/my/security/info", null).contains("zhang.san@example.com"));
        type(two, R.id.manualappeal_etyzm, right);
        two.findViewById(R.id.manualappeal_tvnext).performClick();
        dialog("修改邮箱成功");
        assertTrue(platform("GET", "/base-user/my/security/info", null).contains("zhang.san@example.com"));
    }

    @Test
    public void organisationMailIsChangedOnlyWithTheRightCodeOrAppealed() throws Exception {
        // Logs in as the organisation through the agency entry, replacing the bidder session from
        // @Before.
        waitUntil(submitLogIn("corp03", "Corp@789", R.id.iv_agency)::isFinishing);
        AccountSecurityActivity s = launch(AccountSecurityActivity.class, new Intent());
        waitFor(s, "13800000006");
        s.findViewById(R.id.rl_email).performClick();
        UpEmailActivity one = launchStarted(s, UpEmailActivity.class);
        type(one, R.id.upemail_etmailivyzm, "1234");
        type(one, R.id.upemail_etjgid, "91110101000000003X");
        type(one, R.id.upemail_etfrname, "孙八");
        type(one, R.id.upemail_etfrid, "110101197502021234");
        String right = code(one, R.id.upemail_btnhq, "13800000006");
        refused(one, R.id.upemail_etcallyzm, wrong(right), R.id.upemail_tvnext, "验证码错误");
        type(one, R.id.upemail_etcallyzm, right);
        one.findViewById(R.id.upemail_tvnext).performClick();
        // The right code opens the second step, which is only checked to have started; the test
        // then goes back to the first screen to take the appeal path.
        started(one, UpEmailTwoActivity.class);

        one.findViewById(R.id.upemail_tvrg).performClick();
        ManualAppealActivity m = launchStarted(one, ManualAppealActivity.class);
        type(m, R.id.manualappeal_etmail, "corp03.new@example.com");
        type(m, R.id.manualappeal_etmailivyzm, "1234");
        type(m, R.id.manualappeal_etyzm, code(m, R.id.manualappeal_btnyzm, "corp03.new@example.com"));
        m.findViewById(R.id.manualappeal_tvnext).performClick();
        ManualAppealTwoActivity a = launchStarted(m, ManualAppealTwoActivity.class);
        // Each of the three photo slots gets a picture from the album choice in its dialog.
        for (int slot : new int[]{R.id.jgappealtwo_pi_ivzl, R.id.jgappealtwo_pi_ivzm, R.id.jgappealtwo_pi_ivbm})
            pickPhoto(a, () -> { a.findViewById(slot).performClick(); tapInDialog("相册"); });
        type(a, R.id.jgappealtwo_etname, "示例三号贸易有限公司");
        type(a, R.id.jgappealtwo_etcall, "13800000006");
        type(a, R.id.jgappealtwo_etjgid, "91110101000000003X");
        type(a, R.id.jgappealtwo_etfrname, "孙八");
        type(a, R.id.jgappealtwo_etfrid, "110101197502021234");
        type(a, R.id.jgappealtwo_etyemail, "corp03@example.com");
        type(a, R.id.jgappealtwo_etmailivyzm, "1234");
        type(a, R.id.jgappealtwo_etmsg, "原邮箱已停用");
        a.findViewById(R.id.jgappealtwo_tvnext).performClick();
        // The completion screen is told the appeal is about the mail.
        assertEquals("email", started(a, ManualAppealCompleteActivity.class).getStringExtra("type"));
        // The backend's user info marks the mail as under appeal.
        assertTrue(platform("GET", "/base-user/my/user/info", null).contains("\"mailOnAppeal\":\"1\""));
        AccountSecurityActivity after = launch(AccountSecurityActivity.class, new Intent());
        waitFor(after, "13800000006");
        assertEquals("corp03@example.com", ((TextView) after.findViewById(R.id.account_tvmail)).getText().toString()); // the appealed mail waits for the review
    }

    @Test
    public void accountIsClosedOnlyWithTheRightCode() throws Exception {
        security.findViewById(R.id.accountsecurity_rlzx).performClick();
        CancelAccountActivity c = launchStarted(security, CancelAccountActivity.class);
        c.findViewById(R.id.cancelaccount_tvyes).performClick();
        CancelAccountIphoneActivity i = launchStarted(c, CancelAccountIphoneActivity.class);
        String right = code(i, R.id.cancelacctountiphone_btn_hq, "13800000003");
        refused(i, R.id.cancelacctountiphone_et_iphoneyz, wrong(right), R.id.cancelaccountiphone_tvyes, "验证码错误");
        // After the wrong code, the account is still the logged-in one on the platform.
        assertTrue(platform("GET", "/base-user/login/mine", null).contains("bidder02"));
        type(i, R.id.cancelacctountiphone_et_iphoneyz, right);
        i.findViewById(R.id.cancelaccountiphone_tvyes).performClick();
        CancelAccountEndActivity end = launchStarted(i, CancelAccountEndActivity.class);
        assertTrue(shows(end, "账户注销成功"));
        // After the right code, the platform no longer reports this account as the logged-in one.
        assertFalse(platform("GET", "/base-user/login/mine", null).contains("bidder02"));
    }
}
