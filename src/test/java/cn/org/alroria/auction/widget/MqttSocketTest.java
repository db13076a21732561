/*
 * Starts a Moquette broker on a free loopback port, points ApiS.MqttUrl and ApiS.MsgMqttUrl at it,
 * and registers Receiver on the default EventBus to collect each SocketMessge posted to the main
 * thread. Tests drive MyMqttSocket and MsgMqttSocket and use publish to send as the platform
 * would. They poll with await, which pumps the main looper so that main-thread EventBus deliveries
 * run at all. tearDown unregisters the Receiver before stopping the broker.
 */
package cn.org.alroria.auction.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.SocketMessge;

import io.moquette.broker.Server;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live-bidding and chat sockets against an MQTT broker on the loopback: a price pushed on a
 * lot's topic reaches the lot page as a SocketMessge on the main thread, chat text goes from one
 * side to the other, and an unreachable broker is reported to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttSocketTest {
    private Server broker;
    private String url;
    /**
     * Filled by EventBus and read by the test thread, hence a CopyOnWriteArrayList inside.
     */
    private final Receiver receiver = new Receiver();

    public static class Receiver {
        final List<SocketMessge> messages = new CopyOnWriteArrayList<>();

        /**
         * MAIN mode delivers on the main looper, so messages arrive only while the test idles it.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(SocketMessge message) {
            messages.add(message);
        }
    }

    /**
     * Binding port 0 yields a free port, which is released again on close so the broker or a
     * connect attempt can use it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Before
    public void setUp() throws Exception {
        int port = freePort();
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        // Only the plain TCP listener is opened, anonymous clients are allowed and nothing is
        // persisted, so sockets connect without credentials and nothing survives a stopped broker.
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        broker = new Server();
        broker.startServer(properties);
        url = "tcp://127.0.0.1:" + port;
        // Both socket kinds are pointed at the same broker.
        ApiS.MqttUrl = url;
        ApiS.MsgMqttUrl = url;
        // EventBus finds Receiver's @Subscribe method when it is registered.
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
        broker.stopServer();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        return await(condition, 500);
    }

    /**
     * Each round idles the main looper first so posted deliveries run, then checks, then sleeps 20
     * ms; 500 rounds give the 10 s of the one-argument form.
     */
    private static boolean await(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private void publish(String topic, String payload, boolean retained) throws Exception {
        // A separate client with its own id; QoS 1, and a retained message stays on the broker for
        // subscribers that come later.
        MqttClient platform = new MqttClient(url, "platform", new MemoryPersistence());
        platform.connect();
        platform.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, retained);
        platform.disconnect();
        platform.close();
    }

    @Test
    public void bidPushedOnTheLotTopicReachesTheLotPage() throws Exception {
        String bid = "{\"messageType\":\"11\",\"lotId\":\"7\",\"price\":\"1200\",\"bidNum\":\"A018\"}";
        // retained, so the socket gets them whenever its subscription lands
        publish("judicial/lot/8", "{\"messageType\":\"11\",\"lotId\":\"8\"}", true);
        publish("judicial/lot/7", bid, true);
        AtomicInteger connected = new AtomicInteger();
        MyMqttSocket socket = new MyMqttSocket(Robolectric.buildActivity(Activity.class).setup().get());
        socket.setOnConnectlistener(new MyMqttSocket.OnConnectlistener() {
            @Override
            public void onConnectSuccess() {
                connected.incrementAndGet();
            }

            @Override
            public void onConnectFail() {
            }
        });
        socket.connect();
        // Subscribes to lot 7 only, so the retained message on lot 8 must never arrive.
        socket.setsfReconnect("7");

        assertTrue(await(() -> !receiver.messages.isEmpty()));
        // Exactly one connect success, with no repeated callback.
        assertEquals(1, connected.get());
        assertTrue(socket.isConnected());
        // Waits longer and idles again, so a late second delivery, such as lot 8's message, would
        // be counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receiver.messages.size());
        // The event carries the tag socket and the pushed payload unchanged.
        assertEquals("socket", receiver.messages.get(0).getMsg());
        assertEquals(bid, receiver.messages.get(0).getSocketmsg());

        socket.unsfsubscribe();
        // Unsubscribes before disconnecting; the await then confirms that isConnected turns false.
        socket.DisConnected();
        assertTrue(await(() -> !socket.isConnected()));
    }

    @Test
    public void chatTextGoesFromOneSideToTheOther() throws Exception {
        MsgMqttSocket staff = new MsgMqttSocket(null, "staff");
        MsgMqttSocket bidder = new MsgMqttSocket(null, "bidder");
        staff.connect();
        bidder.connect();
        // The two setReconnect calls mirror each other, with their first two arguments swapped.
        staff.setReconnect("bidder", "staff", "c1", "7");
        bidder.setReconnect("staff", "bidder", "c1", "7");
        assertTrue(await(() -> staff.isConnected() && bidder.isConnected()));

        // the subscription is asynchronous: send until the other side has it (at most 10 times)
        for (int i = 0; i < 10 && receiver.messages.isEmpty(); i++) {
            staff.setGoMsg("您好，标的7可以看样");
            // 25 rounds, about 0.5 s, per send.
            await(() -> !receiver.messages.isEmpty(), 25);
        }
        assertTrue(await(() -> !receiver.messages.isEmpty()));
        // Repeated sends can deliver more than once, so every message is checked instead of a
        // count.
        for (SocketMessge message : receiver.messages) {
            assertEquals("socket", message.getMsg());
            assertEquals("您好，标的7可以看样", message.getSocketmsg());
        }
        staff.unsubscribe();
        bidder.unsubscribe();
    }

    @Test
    public void unreachableBrokerIsReportedToThePage() throws Exception {
        // A port freed just now has no listener, so the connect attempt fails.
        ApiS.MqttUrl = "tcp://127.0.0.1:" + freePort();
        AtomicInteger failed = new AtomicInteger();
        MyMqttSocket socket = new MyMqttSocket(Robolectric.buildActivity(Activity.class).setup().get());
        socket.setOnConnectlistener(new MyMqttSocket.OnConnectlistener() {
            @Override
            public void onConnectSuccess() {
            }

            @Override
            public void onConnectFail() {
                failed.incrementAndGet();
            }
        });
        socket.connect();

        // The failure must reach onConnectFail within the usual 10 s.
        assertTrue(await(() -> failed.get() > 0));
        assertTrue(!socket.isConnected());
        socket.DisConnected();
    }

    @Test
    public void closingWhileConnectingStaysClosed() throws Exception {
        MyMqttSocket socket = new MyMqttSocket(Robolectric.buildActivity(Activity.class).setup().get());
        socket.connect();
        socket.setsfReconnect("7");
        socket.DisConnected();
        // Fifty rounds, about 1 s, with a condition that never holds, only to let the pending
        // connect answer and any posted callbacks run.
        await(() -> false, 50); // the pending connect answers meanwhile

        // Closing before the connect completed must leave the socket closed afterwards.
        assertTrue(!socket.isConnected());
    }
}
