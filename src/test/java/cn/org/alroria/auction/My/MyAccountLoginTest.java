/*
 * Robolectric tests that drive the app's account screens against the local platform that
 * PlatformTest serves and restarts around each test. Each flow types into fields by id and taps
 * buttons, then runs the main looper until the platform's answer arrives. It then checks the
 * session that SpManager keeps, the toasts shown, and the Intent the screen started. That Intent
 * is used to launch the next screen, so each screen gets its extras the way the app would pass
 * them. The codes the platform sends are read back through Platform.sentCode, and the private
 * helpers at the end handle the captcha, photo picking and the WeChat answer.
 */
package cn.org.alroria.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.AddNumberActivity;
import cn.org.alroria.auction.My.Activity.AgencyInformationActivity;
import cn.org.alroria.auction.My.Activity.ArtificialCompleteActivity;
import cn.org.alroria.auction.My.Activity.ArtificialPictureActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseRgcallActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseRgemilActivity;
import cn.org.alroria.auction.My.Activity.ForgotPwdActivity;
import cn.org.alroria.auction.My.Activity.ForgotPwdCodeActivity;
import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Activity.NewsPwdActivity;
import cn.org.alroria.auction.My.Activity.RegisteriPhoneActivity;
import cn.org.alroria.auction.My.Activity.RegisteriSetPwdActivity;
import cn.org.alroria.auction.My.Activity.RelationNumberActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Md5;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertSlideCaptchaDialog;
import cn.org.alroria.auction.widget.MyDialog;
import cn.org.alroria.auction.wxapi.WXEntryActivity;
import platform.Platform;

/** Log in, register (person, organisation) and verify the new account or update a verified one's, WeChat's answer and binding or registering after it, recover a password. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountLoginTest extends PlatformTest {

    @Before
    public void freshPlatform() throws Exception {
        // Stops the running platform first: either the one the base class started or the one the
        // previous test used.
        Platform.stop();
        Platform.start();
    }

    @Test
    public void passwordLoginStoresTheSessionAndStaffLoginOpensTheAuxiliaryScreen() {
        // A person logs in on the default tab, so the stored user type is 0.
        logIn("bidder01", "Bidder@123");
        assertEquals("bidder01", SpManager.getUserName());
        assertEquals(0, SpManager.getUserType());

        // The staff tab is tapped before typing, and this login opens the auxiliary screen instead
        // of closing the login screen; started waits on the looper until that happens.
        LoginActivity pf = submitLogIn("pfstaff01", "Staff@123", R.id.login_main_cut);
        started(pf, MyAuxilliaryActivity.class);
        assertEquals("pf", SpManager.getIsAccount());
    }

    @Test
    public void loginKeepsNoPasswordNorItsHashInTheSessionPreferences() {
        logIn("bidder01", "Bidder@123");
        // Checked right after each login, once for a person and once for staff, so both paths that
        // write the session are covered.
        keepsNo("Bidder@123");
        started(submitLogIn("pfstaff01", "Staff@123", R.id.login_main_cut), MyAuxilliaryActivity.class);
        keepsNo("Staff@123");
    }

    /** The app's session preferences hold neither the password nor the hash the login sends for it. */
    private static void keepsNo(String pwd) {
        // Reads the "SpManager" preference file directly; getAll().toString() joins every key and
        // value into one string, so one substring check covers the whole file.
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("SpManager", Context.MODE_PRIVATE).getAll().toString();
        // Fails if either the typed password or its upper-case 32-character MD5 (the form the
        // login sends) shows up anywhere in the file.
        assertFalse(kept.contains(pwd) || kept.contains(Md5.parseStrToMd5U32(pwd)));
    }

    @Test
    public void wrongPasswordAndWrongSmsCodeAreRefused() {
        // A tab of 0 means no tab is tapped, so this is the person's password login.
        LoginActivity a = submitLogIn("bidder01", "Wrong@123", 0);
        // showedToast looks at every toast shown so far, not only the latest, so a later toast
        // can't hide this one.
        waitUntil(() -> ShadowToast.showedToast("用户名或密码错误"));
        assertFalse(a.isFinishing() || SpManager.getIsLogin());

        // Switches the same screen to login by phone and SMS code.
        a.findViewById(R.id.login_tvpwdorcall).performClick();
        type(a, R.id.login_main_usercall, "13800000001");
        a.findViewById(R.id.btn_get_phone_code).performClick();
        // The code button opens the slide captcha, and the platform sends a code only once it is
        // solved.
        solveSlideCaptcha();
        waitUntil(() -> Platform.sentCode("13800000001") != null);
        // wrong returns "000000", or "111111" when the sent code is itself "000000", so the typed
        // code always differs from the real one.
        type(a, R.id.et_phone_code, wrong(Platform.sentCode("13800000001")));
        a.findViewById(R.id.login_main_loginbtn).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码错误")); // the sent code's own toast may come after it
        assertFalse(a.isFinishing() || SpManager.getIsLogin());

        // The right code on the same screen now logs in as bidder01, the account this number
        // belongs to.
        type(a, R.id.et_phone_code, Platform.sentCode("13800000001"));
        a.findViewById(R.id.login_main_loginbtn).performClick();
        waitUntil(a::isFinishing);
        assertEquals("bidder01", SpManager.getUserName());
    }

    @Test
    public void personRegistersByPhoneAndHasTheRealNameReviewed() throws Exception {
        RegisteriPhoneActivity a = launch(RegisteriPhoneActivity.class, new Intent());
        type(a, R.id.register_et_iphone, "13800000009");
        a.findViewById(R.id.register_iphone_bnt_hq).performClick();
        solveSlideCaptcha();
        waitUntil(() -> Platform.sentCode("13800000009") != null);
        type(a, R.id.register_et_iphoneyz, Platform.sentCode("13800000009"));
        // The agreement box must be ticked, or the next button doesn't go on.
        a.findViewById(R.id.caapatcooperation_ck_yes).performClick();
        a.findViewById(R.id.register_iphone_bnt_next).performClick();
        // The class of the next screen isn't checked here; only the "mobile" extra is, and the
        // same Intent is handed on below.
        Intent setPwd = started(a);
        assertEquals("13800000009", setPwd.getStringExtra("mobile"));

        // Launching with the started Intent gives the password screen the "mobile" extra, just as
        // the app passes it.
        RegisteriSetPwdActivity b = launch(RegisteriSetPwdActivity.class, setPwd);
        type(b, R.id.register_iphone_username, "newbidder9");
        type(b, R.id.register_iphone_password, "Newbid@123");
        type(b, R.id.register_iphone_cfpwd, "Newbid@123");
        b.findViewById(R.id.register_pwd_bnt_yes).performClick();
        Intent main = started(b, MainActivity.class);
        // A person's registration is marked "gr" and logs the new account in straight away, with
        // user type 0.
        assertEquals("gr", main.getStringExtra("usertype"));
        assertTrue(SpManager.getIsLogin());
        assertEquals("newbidder9", SpManager.getUserName());
        assertEquals(0, SpManager.getUserType());

        InformationActivity info = launch(InformationActivity.class, new Intent());
        // The verify button shows only after the screen's request for the account's info has been
        // answered.
        waitUntil(() -> info.findViewById(R.id.information_novalidation_bntrg).isShown());
        info.findViewById(R.id.information_novalidation_bntrg).performClick();
        // launchStarted waits for the Intent the info screen started and launches that screen from
        // it.
        ArtificialPictureActivity v = launchStarted(info, ArtificialPictureActivity.class);
        waitFor(v, "上传手持身份证人像面"); // the stored record's answer (no loading dialog) clears the form: fill it after
        // Each of the three photo slots gets its own album pick, with a temporary PNG handed back
        // for it.
        for (int slot : new int[]{R.id.artificial_pi_ivzm, R.id.artificial_pi_ivbm, R.id.artificial_pi_ivsc}) pickPhoto(v, slot);
        type(v, R.id.artificial_pi_etname, "李四");
        type(v, R.id.artificial_pi_etid, "110101199003071235");
        v.findViewById(R.id.artificial_pi_tvgo).performClick();
        // The completion screen is told the review was a person's ("gr").
        assertEquals("gr", started(v, ArtificialCompleteActivity.class).getStringExtra("type"));

        // A new info screen is opened and waits until it shows both the verified layout and the
        // submitted name.
        InformationActivity after = launch(InformationActivity.class, new Intent());
        waitUntil(() -> after.findViewById(R.id.information_yes_layout).isShown()
                && "李四".contentEquals(((TextView) after.findViewById(R.id.information_yestvname)).getText()));
        assertEquals("110101199003071235", ((TextView) after.findViewById(R.id.information_yes_tvnum)).getText().toString());
    }

    @Test
    public void registrationRefusesATakenPhoneAndAWrongCode() {
        RegisteriPhoneActivity a = launch(RegisteriPhoneActivity.class, new Intent());
        type(a, R.id.register_et_iphone, "13800000001");
        a.findViewById(R.id.register_iphone_bnt_hq).performClick();
        solveSlideCaptcha();
        // A number that is already registered is refused once the captcha is solved, so the
        // platform sends no code to it.
        waitUntil(() -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Platform.sentCode("13800000001"));

        type(a, R.id.register_et_iphone, "13800000007");
        a.findViewById(R.id.register_iphone_bnt_hq).performClick();
        solveSlideCaptcha();
        waitUntil(() -> Platform.sentCode("13800000007") != null);
        a.findViewById(R.id.caapatcooperation_ck_yes).performClick();
        // refused types the wrong code, taps next, waits for the error toast, and checks that no
        // screen was started.
        refused(a, R.id.register_et_iphoneyz, wrong(Platform.sentCode("13800000007")), R.id.register_iphone_bnt_next, "验证码错误");
    }

    @Test
    public void registrationGoesOnWithTheNumberTheCodeWasSentTo() {
        RegisteriPhoneActivity a = launch(RegisteriPhoneActivity.class, new Intent());
        type(a, R.id.register_et_iphone, "13800000008");
        a.findViewById(R.id.register_iphone_bnt_hq).performClick();
        solveSlideCaptcha();
        waitUntil(() -> Platform.sentCode("13800000008") != null);
        type(a, R.id.register_et_iphone, "13800000018"); // edited after the code was sent
        type(a, R.id.register_et_iphoneyz, Platform.sentCode("13800000008"));
        a.findViewById(R.id.caapatcooperation_ck_yes).performClick();
        a.findViewById(R.id.register_iphone_bnt_next).performClick();
        // The "mobile" extra holds the number the code went to (…08), not the one typed after it
        // (…18).
        assertEquals("13800000008", started(a).getStringExtra("mobile"));
    }

    @Test
    public void organisationRegistersByMailThenPhoneAndIsCertified() throws Exception {
        EnterpriseRgemilActivity a = launch(EnterpriseRgemilActivity.class, new Intent());
        type(a, R.id.qy_register_et_emill, "neworg@example.com");
        a.findViewById(R.id.qy_register_email_bnt_hq).performClick();
        // Mail codes need no captcha; the test waits for the success toast before it reads the
        // code.
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.qy_caapatcooperation_ck_yes).performClick();
        // The wrong code is refused before the right one is typed into the same field.
        refused(a, R.id.qy_register_et_emailyz, wrong(Platform.sentCode("neworg@example.com")), R.id.qy_register_iphone_bnt_next, "验证码错误");
        type(a, R.id.qy_register_et_emailyz, Platform.sentCode("neworg@example.com"));
        a.findViewById(R.id.qy_register_iphone_bnt_next).performClick();
        // The organisation's address goes to the phone step in the "emil" extra.
        Intent call = started(a);
        assertEquals("neworg@example.com", call.getStringExtra("emil"));

        EnterpriseRgcallActivity b = launch(EnterpriseRgcallActivity.class, call);
        type(b, R.id.qycall_register_et_iphone, "13800000008");
        b.findViewById(R.id.qycall_register_iphone_bnt_hq).performClick();
        solveSlideCaptcha();
        waitUntil(() -> Platform.sentCode("13800000008") != null);
        type(b, R.id.qycall_register_et_iphoneyz, Platform.sentCode("13800000008"));
        type(b, R.id.register_iphone_username, "neworg01");
        type(b, R.id.register_iphone_password, "Neworg@123");
        type(b, R.id.register_iphone_cfpwd, "Neworg@123");
        b.findViewById(R.id.qycall_register_iphone_bnt_next).performClick();
        Intent main = started(b);
        // An organisation is marked "qy", and the session stores user type 1.
        assertEquals("qy", main.getStringExtra("usertype"));
        assertEquals("neworg01", SpManager.getUserName());
        assertEquals(1, SpManager.getUserType());

        AgencyInformationActivity info = launch(AgencyInformationActivity.class, new Intent());
        // The certify button appears only once the screen's info request has been answered.
        waitUntil(() -> info.findViewById(R.id.agencyinfor_bntrz).isShown());
        info.findViewById(R.id.agencyinfor_bntrz).performClick();
        EnterpriseCertificationActivity c = launchStarted(info, EnterpriseCertificationActivity.class);
        waitFor(c, "统一社会信用代码"); // the stored record's answer (no loading dialog) clears the form: fill it after
        for (int slot : new int[]{R.id.enterprise_pi_ivorgzm, R.id.enterprise_pi_ivzm, R.id.enterprise_pi_ivbm}) pickPhoto(c, slot);
        type(c, R.id.enterprise_pi_etorgname, "示例2号科技（北京）有限公司");
        type(c, R.id.enterprise_pi_etorgnum, "91110101000000001X");
        type(c, R.id.enterprise_pi_etfrname, "周七");
        type(c, R.id.enterprise_pi_etfrnum, "110101198002021235");
        // Tapping the validity row opens a dialog of choices, and the long-term option is picked
        // in it.
        c.findViewById(R.id.rl_id_validity_type).performClick();
        tapInDialog("长期");
        c.findViewById(R.id.enterprise_pi_tvnext).performClick();
        // The completion screen is told this was an organisation's certification ("jg").
        assertEquals("jg", started(c, ArtificialCompleteActivity.class).getStringExtra("type"));

        AgencyInformationActivity after = launch(AgencyInformationActivity.class, new Intent());
        waitUntil(() -> after.findViewById(R.id.agencyinfor_yes).isShown()
                && "示例2号科技（北京）有限公司".contentEquals(((TextView) after.findViewById(R.id.agencyinfor_tvcompanyname)).getText()));
        assertEquals("91110101000000001X", ((TextView) after.findViewById(R.id.agencyinfor_tvidnum)).getText().toString());
    }

    @Test
    public void verifiedOrganisationUpdatesItsCertificationFromTheStoredOne() throws Exception {
        // corp03 logs in on the organisation tab (iv_agency); the method reference waits until
        // that login screen closes.
        waitUntil(submitLogIn("corp03", "Corp@789", R.id.iv_agency)::isFinishing);
        AgencyInformationActivity info = launch(AgencyInformationActivity.class, new Intent());
        waitUntil(() -> info.findViewById(R.id.tv_audit_update).isShown());
        info.findViewById(R.id.tv_audit_update).performClick();
        // Updating an already verified certification asks for confirmation first, and only then
        // opens the form.
        tapInDialog("确定");
        EnterpriseCertificationActivity c = launchStarted(info, EnterpriseCertificationActivity.class);
        waitFor(c, "2030-12-31"); // the stored licence's validity, name and credit code come up to be edited
        // The stored name and credit code are filled into the form for editing.
        assertEquals("示例三号贸易有限公司", ((TextView) c.findViewById(R.id.enterprise_pi_etorgname)).getText().toString());
        assertEquals("91110101000000003X", ((TextView) c.findViewById(R.id.enterprise_pi_etorgnum)).getText().toString());
        // All three photos are picked again before the changed name is sent.
        for (int slot : new int[]{R.id.enterprise_pi_ivorgzm, R.id.enterprise_pi_ivzm, R.id.enterprise_pi_ivbm}) pickPhoto(c, slot);
        type(c, R.id.enterprise_pi_etorgname, "示例三号商贸有限公司");
        c.findViewById(R.id.rl_id_validity_type).performClick();
        tapInDialog("长期");
        c.findViewById(R.id.enterprise_pi_tvnext).performClick();
        assertEquals("jg", started(c, ArtificialCompleteActivity.class).getStringExtra("type"));
        // Asks the platform directly, with the session's token, for corp03's stored record to
        // check what was saved.
        String stored = platform("GET", "/base-user/web/auth/info", null);
        assertTrue(stored.contains("示例三号商贸有限公司") && stored.contains("\"expireBusinessTime\":\"2099-01-01\"")); // long-term, as the screen reads it back
    }

    @Test
    public void wechatAccountIsBoundToTheTypedAccountOrANewOne() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The login screen's own loading has to finish before WeChat's answer is delivered to it.
        waitUntilLoaded();
        // WeChat's token server can't be had: the login screen's request to it goes through the stand-in's port, which refuses it
        URI local = URI.create(ApiS.baseUrl);
        System.setProperty("https.proxyHost", local.getHost());
        System.setProperty("https.proxyPort", String.valueOf(local.getPort()));
        // WeChat answers the login request through its SDK's channel, to the app's wxapi.WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code WeChat would hand the app after the user agrees.
        resp.code = "wx-code-1";
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The SDK delivers the answer to this package, which is the app under test.
        args.targetPkgName = login.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Sending starts the app's WXEntryActivity; launching it with that Intent lets it pass the
        // answer on, and it then finishes itself.
        assertTrue(launch(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).isFinishing());
        // the login screen took the code: it asks WeChat's token server (not here) for the account's ids
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MyDialog && d.isShowing()));

        // The binding screen gets the WeChat ids in the same extras the login screen uses for
        // them.
        RelationNumberActivity a = launch(RelationNumberActivity.class,
                new Intent().putExtra("opentid", "wx-open-1").putExtra("unionid", "wx-union-1"));
        type(a, R.id.relation_login_username, "bidder01");
        type(a, R.id.relation_login_password, "Bidder@123");
        a.findViewById(R.id.relation_login_loginbtn).performClick();
        // Binding to an existing account closes the screen and logs in as that account.
        waitUntil(a::isFinishing);
        assertTrue(SpManager.getIsLogin());
        assertEquals("bidder01", SpManager.getUserName());

        // A second WeChat identity takes the path that registers a new account instead.
        RelationNumberActivity r = launch(RelationNumberActivity.class, new Intent().putExtra("opentid", "wx-open-2").putExtra("unionid", "wx-union-2"));
        r.findViewById(R.id.relation_login_regist).performClick();
        // The dialog offers account kinds, and the person's kind is picked.
        tapInDialog("竞买个人");
        AddNumberActivity n = launchStarted(r, AddNumberActivity.class);
        type(n, R.id.addnumber_etcall, "13800000012");
        n.findViewById(R.id.addnumber_btncallhq).performClick();
        solveSlideCaptcha();
        waitUntil(() -> Platform.sentCode("13800000012") != null);
        type(n, R.id.addnumber_etcallyzm, Platform.sentCode("13800000012"));
        type(n, R.id.addnumber_etname, "wxbidder12");
        type(n, R.id.addnumber_etpwd, "Wxbid@123");
        type(n, R.id.addnumber_etqrpwd, "Wxbid@123");
        // The agreement must be ticked before the confirm tap is taken.
        n.findViewById(R.id.apply_xy).performClick();
        n.findViewById(R.id.addnumber_tvyes).performClick();
        waitUntil(n::isFinishing);
        // Logs in as another account, so the final user name shows that the WeChat login switched
        // the session.
        logIn("bidder02", "Bidder@456");
        LoginActivity again = launch(LoginActivity.class, new Intent());
        wechatAnswers(again, "wx-union-2"); // the new account logs in by its WeChat account from then on
        waitUntil(again::isFinishing);
        assertEquals("wxbidder12", SpManager.getUserName());
    }

    /** WeChat's token server (which can't be had) answers the login screen with the account's ids: the screen goes on with them. */
    private static void wechatAnswers(LoginActivity login, String unionid) throws Exception {
        // Both private fields of LoginActivity are looked up by name, so renaming either one makes
        // this throw NoSuchFieldException.
        Field unid = LoginActivity.class.getDeclaredField("unid"), handler = LoginActivity.class.getDeclaredField("handler");
        unid.setAccessible(true);
        handler.setAccessible(true);
        // The union id is set before message 0 is sent, so the handler finds it when it runs on
        // the looper.
        unid.set(login, unionid);
        ((Handler) handler.get(login)).sendEmptyMessage(0);
    }

    @Test
    public void forgottenPasswordIsResetWithThePhoneCode() {
        // Opened with "type" set to "1", the value this recovery path is started with.
        ForgotPwdActivity a = launch(ForgotPwdActivity.class, new Intent().putExtra("type", "1"));
        type(a, R.id.forgotpwd_etname, "corp01");
        // Next asks for the captcha and then for a way to verify, and phone verification is
        // chosen.
        a.findViewById(R.id.forgotpwd_bntnext).performClick();
        solveSlideCaptcha();
        tapInDialog("手机验证");
        ForgotPwdCodeActivity b = launchStarted(a, ForgotPwdCodeActivity.class);
        // corp01's code goes to 13800000002, the number the platform holds for it; a wrong code is
        // refused first.
        refused(b, R.id.forgotpwdcode_etyzm, wrong(Platform.sentCode("13800000002")), R.id.forgotpwdcode_bntnext, "验证码错误");
        type(b, R.id.forgotpwdcode_etyzm, Platform.sentCode("13800000002"));
        b.findViewById(R.id.forgotpwdcode_bntnext).performClick();
        NewsPwdActivity c = launchStarted(b, NewsPwdActivity.class);
        type(c, R.id.changenewpwd_et_pwd, "Corp@4567");
        type(c, R.id.changenewpwd_et_repwd, "Corp@4567");
        c.findViewById(R.id.changenewpwd_bnt_yes).performClick();
        waitUntil(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()));

        // Logging in with the new password proves the reset was stored.
        logIn("corp01", "Corp@4567");
        assertEquals("corp01", SpManager.getUserName());
    }

    /** The user takes a photo from the album for a slot. */
    private static void pickPhoto(Activity a, int slot) throws Exception {
        // Tapping a slot opens a chooser dialog; the base pickPhoto taps the album option in it,
        // then hands the picker's result back.
        a.findViewById(slot).performClick();
        pickPhoto(a, () -> tapInDialog("相册"));
    }

    /** The user slides the captcha: its page hands a passed result to the dialog's bridge. */
    private static void solveSlideCaptcha() {
        // Waits until the latest dialog holds the captcha's web view and is showing, since the
        // platform call comes before it opens.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.slide_captcha_web) != null
                && ShadowDialog.getLatestDialog().isShowing());
        // The dialog registers itself as the "jsBridge" interface, and it is passed a passing
        // result (ret 0 with a ticket and randstr) as the page would send it.
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.slide_captcha_web);
        ((AlertSlideCaptchaDialog) shadowOf(web).getJavascriptInterface("jsBridge")).getData("{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
    }
}
