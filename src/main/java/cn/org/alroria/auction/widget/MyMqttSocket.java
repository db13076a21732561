/*
 * Keeps every wanted topic in topics, a list that outlives connections: each successful connect
 * subscribes all of them again. setTopics and unsubscribe edit the list, and also the broker when
 * connected. Client callbacks are posted to the main thread, where they update connecting and
 * connectPos. DisConnected drops the client reference, so late callbacks from the old client find
 * client != current and are ignored. The next connect() then builds a fresh client with a newly
 * generated id.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Activity.WtBidPriceActivity;
import cn.org.alroria.auction.Home.Bean.SocketMessge;

/**
 * Live bidding socket (MQTT at ApiS.MqttUrl). The lot pages subscribe to their lot's topics:
 * entrusted lots "auction/meet/{meetId}" and "auction/lot/{lotId}", judicial lots
 * "judicial/lot/{lotId}", self-run (资招) lots "assets/lot/{lotId}". Every message is posted on the
 * main thread as an EventBus SocketMessge whose socketmsg is the message's JSON; its msg is
 * "bidPage" for the bidding room (WtBidPriceActivity) and "socket" for the other pages, so a lot
 * page under the bidding room does not handle the room's messages. A failed or lost connection is
 * reported to the OnConnectlistener and retried every 3 s, up to 5 times until reSetConnectPos().
 */
public class MyMqttSocket {
    private static final String WT_MEET = "auction/meet/";
    private static final String WT_LOT = "auction/lot/";
    private static final String SF_LOT = "judicial/lot/";
    private static final String ZZ_LOT = "assets/lot/";
    /**
     * Number of automatic retries before giving up. A successful connect or reSetConnectPos sets
     * the count back to 0.
     */
    private static final int MAX_CONNECT_POS = 5;

    /**
     * Fixed at construction from the context's class, so one socket instance always tags its
     * messages the same way.
     */
    private final String msgType;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ordered list of wanted topics without duplicates. DisConnected does not clear it, so a later
     * connect subscribes them again.
     */
    private final List<String> topics = new ArrayList<>();
    private MqttAsyncClient client;
    private boolean connecting;
    /**
     * Set by DisConnected and cleared by connect. While set, connectFail neither reports nor
     * schedules retries.
     */
    private boolean closed;
    private int connectPos;
    private OnConnectlistener onConnectlistener;

    public MyMqttSocket(Context context) {
        msgType = context instanceof WtBidPriceActivity ? "bidPage" : "socket";
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public void connect() {
        // Calling connect() reopens a closed socket, which also re-enables retries.
        closed = false;
        if (connecting || isConnected()) {
            return;
        }
        try {
            if (client == null) {
                // generateClientId gives each new client its own id.
                client = new MqttAsyncClient(ApiS.MqttUrl, MqttAsyncClient.generateClientId(), new MemoryPersistence());
                client.setCallback(new MqttCallback() {
                    @Override
                    public void connectionLost(Throwable cause) {
                        // A dropped connection goes through the same report-and-retry path as a
                        // failed connect.
                        handler.post(() -> connectFail());
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        final String json = new String(message.getPayload(), StandardCharsets.UTF_8);
                        handler.post(() -> {
                            SocketMessge socketMessge = new SocketMessge(msgType);
                            socketMessge.setSocketmsg(json);
                            EventBus.getDefault().post(socketMessge);
                        });
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
            }
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(20);
            connecting = true;
            // Records which client this attempt belongs to, because DisConnected may set client to
            // null before the callback runs.
            final MqttAsyncClient current = client;
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    handler.post(() -> {
                        // Closed while connecting: the late connection is dropped again.
                        if (client != current) {
                            disconnectQuietly(current);
                            return;
                        }
                        connecting = false;
                        // A good connection restores the full retry budget.
                        connectPos = 0;
                        // A clean session starts with no subscriptions, so every stored topic is
                        // subscribed on each connect.
                        for (String topic : topics) {
                            subscribe(topic);
                        }
                        if (onConnectlistener != null) {
                            onConnectlistener.onConnectSuccess();
                        }
                    });
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    handler.post(() -> {
                        // A failure from an abandoned client is ignored, so it cannot start
                        // retries.
                        if (client != current) {
                            return;
                        }
                        connecting = false;
                        connectFail();
                    });
                }
            });
        } catch (MqttException e) {
            // Reached when the client cannot be created or connect() throws at once; treated as a
            // failed attempt.
            connecting = false;
            connectFail();
        }
    }

    private void connectFail() {
        // After DisConnected nothing is reported and no retry is queued.
        if (closed) {
            return;
        }
        if (onConnectlistener != null) {
            onConnectlistener.onConnectFail();
        }
        // After five failures in a row connectPos is 5, so a sixth failure is still reported but
        // schedules no retry.
        if (connectPos < MAX_CONNECT_POS) {
            connectPos++;
            handler.postDelayed(() -> {
                // Checked again because DisConnected may run during the 3 s wait.
                if (!closed) {
                    connect();
                }
            }, 3000);
        }
    }

    private void subscribe(String topic) {
        try {
            client.subscribe(topic, 1);
        } catch (MqttException e) {
            // A failed subscribe runs the same report-and-retry path as a failed connection.
            connectFail();
        }
    }

    private void setTopics(String... newTopics) {
        for (String topic : newTopics) {
            // Nulls are skipped, which lets setReconnect pass null for a lot without a meeting. A
            // repeated topic is added only once.
            if (topic != null && !topics.contains(topic)) {
                topics.add(topic);
                // When offline the topic is only stored, and the next successful connect
                // subscribes it.
                if (isConnected()) {
                    subscribe(topic);
                }
            }
        }
    }

    private void unsubscribe(String... prefixes) {
        Iterator<String> iterator = topics.iterator();
        while (iterator.hasNext()) {
            String topic = iterator.next();
            for (String prefix : prefixes) {
                // Removes every stored topic that begins with any of the prefixes. break stops
                // checking further prefixes once the topic is removed.
                if (topic.startsWith(prefix)) {
                    iterator.remove();
                    try {
                        if (isConnected()) {
                            // The broker is told only when connected. Offline, the topic just
                            // leaves the list, so later connects no longer subscribe it.
                            client.unsubscribe(topic);
                        }
                    } catch (MqttException ignored) {
                    }
                    break;
                }
            }
        }
    }

    /**
     * Entrusted lot: the meeting's topic (when it has a meeting) and the lot's.
     */
    public void setReconnect(String meetId, String lotId) {
        // For example, an empty meetId with lot 9 stores only auction/lot/9, while meet 3 also
        // adds auction/meet/3.
        setTopics(meetId == null || meetId.isEmpty() ? null : WT_MEET + meetId, WT_LOT + lotId);
    }

    public void setsfReconnect(String lotId) {
        setTopics(SF_LOT + lotId);
    }

    public void setzzReconnect(String lotId) {
        setTopics(ZZ_LOT + lotId);
    }

    public void unsubscribe() {
        unsubscribe(WT_MEET, WT_LOT);
    }

    public void unsfsubscribe() {
        unsubscribe(SF_LOT);
    }

    public void unzzsubscribe() {
        unsubscribe(ZZ_LOT);
    }

    /**
     * Lets the automatic reconnection try again from the start.
     */
    public void reSetConnectPos() {
        connectPos = 0;
    }

    /**
     * Closes the connection for good (until connect() is called again).
     */
    public void DisConnected() {
        closed = true;
        // Removes queued retries and posted callbacks from this handler, so nothing reconnects
        // after closing.
        handler.removeCallbacksAndMessages(null);
        if (client != null) {
            final MqttAsyncClient old = client;
            // Cleared before disconnecting, so in-flight connect callbacks see a different client
            // and drop their result.
            client = null;
            connecting = false;
            disconnectQuietly(old);
        }
    }

    /**
     * Disconnects the client and closes it once the disconnect ends, however it ends.
     */
    private static void disconnectQuietly(final MqttAsyncClient client) {
        try {
            client.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    closeQuietly(client);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    closeQuietly(client);
                }
            });
        } catch (MqttException e) {
            closeQuietly(client);
        }
    }

    private static void closeQuietly(MqttAsyncClient client) {
        try {
            client.close();
        } catch (MqttException ignored) {
        }
    }

    public void setOnConnectlistener(OnConnectlistener onConnectlistener) {
        this.onConnectlistener = onConnectlistener;
    }

    public interface OnConnectlistener {
        void onConnectSuccess();

        void onConnectFail();
    }
}
