package cn.org.alroria.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import cn.org.alroria.auction.AuctinoAuxilliary.Activity.MessageListActivity;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.Utils;
import cn.org.alroria.auction.widget.MyDialog;
import cn.org.alroria.auction.widget.MyMqttSocket;
import platform.Platform;

/** Base of the job tests: the platform stand-in on loopback, waiting for its answers, and what a user does on a screen. */
public abstract class PlatformTest {

    @BeforeClass
    public static void startPlatform() throws Exception {
        Platform.start();
    }

    /** Each class starts as a new start of the app: the chat sockets that the screens make at their first use, with the
     *  broker's address of that time, are made again for this class's broker. */
    @BeforeClass
    public static void forgetChatSockets() throws Exception {
        for (Class<?> screen : new Class<?>[]{SfPfUnderlyDeActivity.class, MessageListActivity.class}) {
            Field socket = screen.getDeclaredField("msgMqttSocket");
            socket.setAccessible(true);
            socket.set(null, null);
        }
    }

    @AfterClass
    public static void stopPlatform() {
        Platform.stop();
    }

    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stuck-test-watchdog");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> stuck;

    /** A test still running after five minutes is stuck in one layout pass (a list measured with no height
     *  limit lays out rows without end), so the run stops and fails instead of hanging. */
    @Before
    public void stopWhenStuck() {
        stuck = WATCHDOG.schedule(() -> {
            System.err.println("A test ran five minutes: stuck, the run stops");
            Runtime.getRuntime().halt(1);
        }, 5, TimeUnit.MINUTES);
    }

    @After
    public void notStuck() {
        stuck.cancel(false);
    }

    /** Each test taps as after a new start of the app: the app-wide click gate (Utils.isInvalidClick) forgets an earlier test's tap. */
    @Before
    public void forgetEarlierTaps() throws Exception {
        Field last = Utils.class.getDeclaredField("lastClickTimeStamp");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Runs the main looper until the condition holds; the platform answers on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000; // a loaded machine answers slowly
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets a second tap on a view pass: the app drops taps within a second of the last (AntiShakeUtils, Utils.isInvalidClick). */
    public static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the bidding screen's live connection (its MyMqttSocket field of this name) is up and has asked for the lot's pushes. */
    public static void waitForLive(Activity a, String socketField) throws ReflectiveOperationException {
        Field socket = a.getClass().getDeclaredField(socketField);
        socket.setAccessible(true);
        waitUntil(((MyMqttSocket) socket.get(a))::isConnected);
        pause();
        waitUntil(() -> true); // the connection's callback subscribes to the lot
    }

    /** Starts a screen through its whole creation, as the system does. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        return c.setup().get();
    }

    /** The texts that a screen shows now, in the order of its view tree. */
    public static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Asserts that the rolling list (a ticker) shows the text and rolls on within a second. */
    public static void assertRolls(Activity a, RecyclerView ticker, String text) {
        waitFor(a, () -> shows(ticker, text));
        int offset = ticker.computeVerticalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ticker.computeVerticalScrollOffset() > offset);
    }

    /** Whether the screen shows the first text above the second. */
    public static boolean above(Activity a, String first, String second) {
        List<String> shown = shownTexts(a.getWindow().getDecorView());
        return shown.indexOf(first) >= 0 && shown.indexOf(first) < shown.indexOf(second);
    }

    /** Picks a province, a city and a district in the open region picker. */
    public static void pickRegion(Activity a, String... names) {
        int[] columns = {R.id.assets_droploca_rcvleft, R.id.assets_droploca_rcvmid, R.id.assets_droploca_rcvright};
        for (int i = 0; i < names.length; i++) {
            View column = a.findViewById(columns[i]);
            String name = names[i];
            waitFor(a, () -> shows(column, name));
            tapRow(column, name);
        }
    }

    /** Waits until the condition holds; on a timeout tells what the screen shows and the last toast. */
    public static void waitFor(Activity a, BooleanSupplier condition) {
        try {
            waitUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; shown: " + shownTexts(a.getWindow().getDecorView()) + ", toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Waits until the screen shows a text containing the given one, and returns its view. */
    public static TextView waitFor(Activity a, String text) {
        waitFor(a, () -> shows(a, text));
        return find(a.getWindow().getDecorView(), text);
    }

    /** Asks for a code by the button, then reads the code the platform sent to the address. */
    public static String code(Activity a, int button, String to) {
        a.findViewById(button).performClick();
        waitFor(a, () -> Platform.sentCode(to) != null);
        return Platform.sentCode(to);
    }

    /** A code other than the one sent. */
    public static String wrong(String right) {
        return right.equals("000000") ? "111111" : "000000";
    }

    /** Taps the button with a code typed, and waits for the screen to refuse it. */
    public static void refused(Activity a, int field, String code, int button, String toast) {
        type(a, field, code);
        a.findViewById(button).performClick();
        waitFor(a, () -> ShadowToast.showedToast(toast));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Whether the screen prints a field as "null" or a time as raw milliseconds. */
    public static boolean showsNullOrMillis(Activity a) {
        return shownTexts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("null") || t.matches("(?s).*\\d{13}.*"));
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** The first shown text view under v that shows exactly the text, else the first whose text contains it, or null. */
    public static TextView find(View v, String text) {
        return find(v, text, false);
    }

    /** The same, in a list row only if inList. */
    public static TextView find(View v, String text, boolean inList) {
        TextView exact = find(v, text, inList, true);
        return exact != null ? exact : find(v, text, inList, false);
    }

    private static TextView find(View v, String text, boolean inList, boolean exact) {
        if (!v.isShown()) return null;
        String t = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (t != null && (exact ? t.equals(text) : t.contains(text)) && (!inList || row(v) != null)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text, inList, exact);
                if (f != null) return f;
            }
        return null;
    }

    /** The list row that holds the view, or null. */
    public static View row(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.getParent() instanceof RecyclerView ? v : null;
    }

    /** Whether the image view with this id in the row shows the image loader's default lot picture. */
    public static boolean showsDefaultPicture(View row, int image) {
        return shadowOf(((ImageView) row.findViewById(image)).getDrawable()).getCreatedFromResId() == R.drawable.icon_underly_def;
    }

    /** Whether every row of the list that shows the text shows a loaded picture in its image view with this id. */
    public static boolean picturesLoaded(View root, String text, int image) {
        TextView t = find(root, text, true);
        ViewGroup list = t == null ? null : (ViewGroup) row(t).getParent();
        return list != null && IntStream.range(0, list.getChildCount()).noneMatch(i -> showsDefaultPicture(list.getChildAt(i), image));
    }

    /** Row i of a list (or a view in it), laid out as on a phone's screen. */
    public static View row(RecyclerView rv, int i, int child) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View v = rv.findViewHolderForAdapterPosition(i).itemView;
        return child == 0 ? v : v.findViewById(child);
    }

    /** Taps the row that shows the text in the shown list with this id (an open drop-down menu's), laid out as on a phone's screen. */
    public static void pick(View root, int list, String text) {
        RecyclerView rv = (RecyclerView) shown(root, list);
        assertNotNull("no list shown", rv);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0, 0);
        tapRow(rv, text);
    }

    /** The shown view with this id, or null. */
    public static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        return null;
    }

    /** Taps the list row that shows the text, and returns it. */
    public static View tapRow(View root, String text) {
        TextView t = find(root, text, true);
        assertNotNull("no row shows " + text, t);
        row(t).performClick();
        return row(t);
    }

    public static View tapRow(Activity a, String text) {
        return tapRow(a.getWindow().getDecorView(), text);
    }

    /** Taps the text as a user does, once the screen shows it: the nearest view holding it that takes taps gets the tap. */
    public static void tap(Activity a, String text) {
        click(waitFor(a, text));
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Types into the field with this id. */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** The screen the activity starts next, once it has started one. */
    public static Intent started(Activity a) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The same, checked to be the given screen. */
    public static Intent started(Activity a, Class<?> screen) {
        Intent next = started(a);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen the activity starts next, started as the system does. */
    public static <T extends Activity> T launchStarted(Activity from, Class<T> screen) {
        return launch(screen, started(from, screen));
    }

    /** The window of the shown dialog (the latest first) that shows the text, once one does. */
    public static View dialog(String text) {
        return dialogWhere(w -> find(w, text) != null);
    }

    /** The view with this id in a shown dialog, once one holds it. */
    public static View dialog(int id) {
        return dialogWhere(w -> w.findViewById(id) != null).findViewById(id);
    }

    private static View dialogWhere(Predicate<View> holds) {
        View[] got = new View[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && got[0] == null; i--)
                if (shown.get(i).isShowing() && holds.test(shown.get(i).getWindow().getDecorView())) got[0] = shown.get(i).getWindow().getDecorView();
            return got[0] != null;
        });
        return got[0];
    }

    /** Taps the text in the shown dialog that shows it, and lets the tap take effect. */
    public static void tapInDialog(String text) {
        click(find(dialog(text), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user lets the app read photos and picks one in the album that the tap opens: the picker hands the chosen file back. */
    public static void pickPhoto(Activity a, Runnable tap) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // the picker's guard against double taps is static: a tap of an earlier test must not count
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        tap.run();
        started(a); // the album picker: its answer is handed back below
        File f = File.createTempFile("idphoto", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType("image/png");
        m.setWidth(10);
        m.setHeight(10);
        if (SelectorProviders.getInstance().getSelectorConfig().cropFileEngine != null) m.setCutPath(f.getPath()); // a picker asked to crop hands back the cropped copy
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(m)));
        waitUntilLoaded();
    }

    /** Waits until the loading dialog of the requests made is gone; a closed screen's is no longer seen (the app
     *  leaves it up when the answer comes after the screen has closed). */
    public static void waitUntilLoaded() {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MyDialog && d.isShowing()
                && !(((ContextWrapper) d.getContext()).getBaseContext() instanceof Activity && ((Activity) ((ContextWrapper) d.getContext()).getBaseContext()).isFinishing())));
    }

    /** Types a seeded account into the app's own login screen (on the tab tapped first: the organisation's or the staff's; 0 for a person), agrees and taps log in. */
    public static LoginActivity submitLogIn(String user, String password, int tab) {
        LoginActivity a = launch(LoginActivity.class, new Intent());
        if (tab != 0) a.findViewById(tab).performClick();
        type(a, R.id.login_main_username, user);
        type(a, R.id.login_main_password, password);
        a.findViewById(R.id.apply_xy).performClick();
        a.findViewById(R.id.login_main_loginbtn).performClick();
        return a;
    }

    /** Logs a seeded person in through the app's own login screen and waits until the login is done. */
    public static void logIn(String user, String password) {
        LoginActivity a = submitLogIn(user, password, 0);
        waitFor(a, a::isFinishing);
        assertTrue(SpManager.getIsLogin());
        assertEquals(user, SpManager.getLoginUserName());
    }

    /** Calls the page's bridge into the app ("jsandroid"), as the page's script does. */
    public static void callPageBridge(WebView web, String method, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("jsandroid");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = bridge.getClass().getDeclaredMethod(method, types);
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
    }

    /** What the platform answers the logged-in user, as the app's own calls would ask it. */
    public static String platform(String verb, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Platform.get().baseUrl() + path).openConnection();
            c.setRequestMethod(verb);
            c.setRequestProperty("caaToken", SpManager.getToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the test each request for exactly this path before the platform answers it, until closed: the hook may hold
     *  it, or answer it itself (refuse it, say) and return true. */
    public static AutoCloseable hook(String path, Hook hook) throws ReflectiveOperationException {
        Field http = Platform.class.getDeclaredField("http");
        Method serve = Platform.class.getDeclaredMethod("serve", HttpExchange.class);
        http.setAccessible(true);
        serve.setAccessible(true);
        Platform pf = Platform.get();
        HttpServer server = (HttpServer) http.get(pf);
        server.createContext(path, ex -> {
            try {
                if (!ex.getRequestURI().getPath().equals(path) || !hook.answered(ex)) serve.invoke(pf, ex);
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
        return () -> server.removeContext(path);
    }

    public interface Hook {
        boolean answered(HttpExchange ex) throws Exception;
    }

    /** Answers the request as a platform failing for a moment does. */
    public static boolean refuse(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(500, -1);
        ex.close();
        return true;
    }

    /** The value of a parameter of the request. */
    public static String param(HttpExchange ex, String name) {
        return ex.getRequestURI().getQuery().replaceAll("(^|.*&)" + name + "=([^&]*).*", "$2");
    }

    /** Pulls the list up past its end, once an earlier pull has settled, as a user does to load more; the app sets its
     *  lists no footer, which the pull needs, so the one a device shows is put in first. */
    public static void loadMore(SmartRefreshLayout list) {
        if (list.getRefreshFooter() == null) list.setRefreshFooter(new ClassicsFooter(list.getContext()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A lot of one's own of a kind (wt, car), in a state (bidding, upcoming), of a type, starting so many hours from now, for putRecord. */
    public static String lot(String id, String kind, String name, String state, String standardType, int startHours) {
        String status = "bidding".equals(state) ? "1" : "0";
        return "{\"id\":\"" + id + "\",\"kind\":\"" + kind + "\",\"state\":\"" + state + "\",\"name\":\"" + name + "\",\"status\":\"" + status + "\",\"lotStatus\":\"" + status
                + "\",\"startTime\":\"" + (System.currentTimeMillis() + startHours * 3600000L) + "\",\"endTime\":\"" + (System.currentTimeMillis() + 7 * 86400000L) + "\",\"startPrice\":\"10000\",\"nowPrice\":\"10000\",\"assessPrice\":\"15000\",\"deposit\":\"2000\",\"rateLadder\":\"500\","
                + "\"bidCount\":\"0\",\"onLooker\":\"0\",\"unit\":\"辆\",\"bidMode\":\"1\",\"lotMode\":\"1\",\"subStatus\":\"1\",\"standardType\":\"" + standardType + "\",\"provinceName\":\"北京\","
                + "\"cityName\":\"北京市\",\"companyId\":\"201\",\"companyName\":\"北京示例拍卖有限公司\",\"pic\":\"/files/seed-lot.png\",\"linkman\":\"李经理\",\"linkPhoneNumber\":\"010-80000001\",\"platform\":\"1\",\"times\":\"1\"}";
    }

    /** The push relations the platform keeps for a user or staff member. */
    public static List<JsonObject> pushRelations(String userId) {
        List<JsonObject> all = store().getOrDefault("pushIds", new ArrayList<>());
        return all.stream().filter(p -> userId.equals(p.get("userId").getAsString())).collect(Collectors.toList());
    }

    /** Puts a record no screen of the app makes (a court's new lot, say) into the platform's store, as its back office would. */
    public static void putRecord(String collection, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        o.addProperty("_c", collection);
        synchronized (Platform.get()) {
            store().computeIfAbsent(collection, k -> new ArrayList<>()).add(o);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<JsonObject>> store() {
        try {
            Field db = Platform.class.getDeclaredField("db");
            db.setAccessible(true);
            return (Map<String, List<JsonObject>>) db.get(Platform.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
