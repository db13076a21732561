package cn.org.alroria.auction.My;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.*;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;

@RunWith(RobolectricTestRunner.class)
public class MyAccountDebugTest extends PlatformTest {
    static void pause(int ms) { long end = System.currentTimeMillis() + ms; try { waitUntil(() -> System.currentTimeMillis() > end); } catch (AssertionError e) { } }
    static void dump(String n, Activity a) {
        pause(2500);
        System.out.println("DUMP " + n + " " + shownTexts(a.getWindow().getDecorView()) + " toast=" + ShadowToast.getTextOfLatestToast());
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) System.out.println("  DIALOG " + shownTexts(d.getWindow().getDecorView()));
    }
    @Test
    public void dumpAll() {
        LoginActivity l = launch(LoginActivity.class, new Intent());
        ((EditText) l.findViewById(R.id.login_main_username)).setText("bidder01");
        ((EditText) l.findViewById(R.id.login_main_password)).setText("Bidder@123");
        l.findViewById(R.id.apply_xy).performClick();
        l.findViewById(R.id.login_main_loginbtn).performClick();
        waitUntil(l::isFinishing);
        TrustMoneyActivity t = launch(TrustMoneyActivity.class, new Intent());
        ((com.google.android.material.tabs.TabLayout) t.findViewById(R.id.mycompete_tablayout)).getTabAt(1).select();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dump("trust", t);
        androidx.viewpager.widget.ViewPager vp = t.findViewById(R.id.mycompete_viewpager);
        for (int i = 0; i < vp.getChildCount(); i++) { androidx.recyclerview.widget.RecyclerView rv = vp.getChildAt(i).findViewById(R.id.trustmoney_rcv); System.out.println("PAGE " + i + " left=" + vp.getChildAt(i).getLeft() + " scroll=" + vp.getScrollX() + " items=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight()); }
    }
}
