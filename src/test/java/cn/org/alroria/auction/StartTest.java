package cn.org.alroria.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.My.Activity.ArtificialPictureActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Utils.SpManager;

/** The app starts through the splash into the main screen, or into the target of a shared link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen: each tab's list shows its rows
public class StartTest extends PlatformTest {

    /** Every start begins logged out, as after the app's own logout. */
    @Before
    public void loggedOut() {
        // Clears the stored login, so a session left by an earlier test cannot change where the
        // splash goes.
        SpManager.doExit();
    }

    /** Lets the splash run its timer and returns the screen it starts. */
    private static Intent afterSplash(Intent launch) {
        SpActivity splash = Robolectric.buildActivity(SpActivity.class, launch).setup().get();
        waitUntil(splash::isFinishing);
        // Robolectric records started activities instead of running them; getNextStartedActivity
        // returns the first one, and null means the splash finished without starting anything.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static Intent launcher() {
        // The intent a home-screen icon sends, with no data or extras for the splash to act on.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void launchGoesThroughTheSplashToTheMainScreenWithThePlatformsData() {
        Intent next = afterSplash(launcher());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next);
        View screen = main.getWindow().getDecorView();
        waitUntil(() -> shows(screen, "北京示例2024第一场拍卖会"));
        List<String> home = shownTexts(screen);
        // Printed for inspection only; no assertion depends on it.
        System.out.println("Main screen shows: " + home);

        main.findViewById(R.id.caa_shop_layout).performClick();
        waitUntil(() -> shows(screen, "资产招商：厂房使用权"));
        main.findViewById(R.id.selected_pat_layout).performClick();
        waitUntil(() -> shows(screen, "北京市东城区房产（一拍）"));
        // Switching tabs replaces the previous tab's content instead of keeping it visible.
        assertFalse(shows(screen, "资产招商：厂房使用权"));
        main.findViewById(R.id.my_layout).performClick();
        waitUntil(() -> shows(screen, "注册/登录"));
        main.findViewById(R.id.art_pat_layout).performClick();
        // Returning to the first tab must bring its list back and hide the My tab's login prompt.
        waitUntil(() -> shows(screen, "北京示例2024第一场拍卖会") && !shows(screen, "注册/登录"));
    }

    @Test
    public void aStoredStaffLoginStartsTheWorkbench() {
        // Logs in through the login screen with a staff account and the given button, so the login
        // is stored for the next start.
        LoginActivity a = submitLogIn("pfstaff01", "Staff@123", R.id.login_main_cut);
        waitUntil(a::isFinishing);
        // With that stored staff login, the splash starts the workbench instead of MainActivity.
        assertEquals(MyAuxilliaryActivity.class.getName(), afterSplash(launcher()).getComponent().getClassName());
    }

    @Test
    public void unreadMailShowsOnTheMyTab() {
        logIn("bidder01", "Bidder@123");
        MainActivity main = launch(MainActivity.class, afterSplash(launcher()));
        TextView badge = main.findViewById(R.id.main_tvmsgnum);
        // The badge stays hidden until the My tab is opened, and then shows the unread count of 1.
        assertFalse(badge.isShown());
        main.findViewById(R.id.my_layout).performClick();
        waitUntil(badge::isShown);
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void aStartAskingForTheMyTabShowsIt() {
        // istype 1 selects the My tab at start, and its logged-out view offers login.
        waitFor(launch(MainActivity.class, new Intent().putExtra("istype", "1")), "注册/登录");
    }

    @Test
    public void aNewAccountIsAskedToVerifyItsName() {
        MainActivity person = launch(MainActivity.class, new Intent().putExtra("usertype", "gr"));
        dialog("注册成功，如要参加竞拍，请实名认证").findViewById(R.id.btn_tsyes).performClick();
        // usertype gr leads, on confirm, to the picture verification screen with type zd; qy leads
        // to enterprise certification.
        assertEquals("zd", started(person, ArtificialPictureActivity.class).getStringExtra("type"));

        MainActivity company = launch(MainActivity.class, new Intent().putExtra("usertype", "qy"));
        dialog("注册成功，如要参加竞拍，请实名认证").findViewById(R.id.btn_tsyes).performClick();
        started(company, EnterpriseCertificationActivity.class);
    }

    @Test
    public void sharedLinksOpenTheirTargets() {
        // sharetype picks the target: 2 opens a lot with lotId as the int extra id and meetId as
        // the string extra meetid, while 8 opens a judicial lot with only the id.
        Intent lot = afterSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("alroria://share?sharetype=2&lotId=1001&meetId=501")));
        assertEquals(UnderlyingDetailsActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals(1001, lot.getIntExtra("id", 0));
        assertEquals("501", lot.getStringExtra("meetid"));

        Intent judicial = afterSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("alroria://share?sharetype=8&lotId=1004")));
        assertEquals(JudicialUnderlyDeActivity.class.getName(), judicial.getComponent().getClassName());
        assertEquals(1004, judicial.getIntExtra("id", 0));
    }
}
