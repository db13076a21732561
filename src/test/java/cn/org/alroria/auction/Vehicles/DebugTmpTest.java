package cn.org.alroria.auction.Vehicles;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.Vehicles.activity.ViechleSearchResultActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class DebugTmpTest extends PlatformTest {
    static void dump(View v, String ind) {
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void dbg() {
        ViechleSearchResultActivity r = launch(ViechleSearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ViechleSearchResultActivity.class).putExtra("search_content", "轿车"));
        try { waitUntil(() -> false); } catch (AssertionError e) { }
        for (androidx.fragment.app.Fragment f : r.getSupportFragmentManager().getFragments()) {
            try {
                Object pres = f.getClass().getMethod("getPresenter").invoke(f);
                Object v = pres == null ? null : pres.getClass().getMethod("getView").invoke(pres);
                String rc = "";
                try { java.lang.reflect.Field fl = f.getClass().getDeclaredField("rcv"); fl.setAccessible(true); rc = String.valueOf(fl.get(f)); } catch (Exception e) { rc = "nofield"; }
                System.out.println("DBG frag " + f + " presView=" + v + " rcv=" + rc);
            } catch (Exception e) { System.out.println("DBG ex " + e); }
        }
    }
}
