/*
 * Creates one MqttAsyncClient on the first connect and reuses it afterwards, keeping the current
 * conversation in subTopic and pubTopic. connect is asynchronous and guarded by connecting, so
 * overlapping calls return early. A successful connect subscribes the saved subTopic, so
 * setReconnect may run before or after the connection. Client callbacks arrive on the client's
 * thread and are moved to the main looper through handler, which is also where connecting is
 * cleared.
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

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.SocketMessge;

/**
 * Lot chat socket (MQTT at ApiS.MsgMqttUrl), one per app side. A conversation about a lot between
 * two accounts has one topic per direction, "chat/{companyId}/{lotId}/{receiver}/{sender}", with
 * the plain text as payload: setReconnect subscribes to what the other side sends to this user and
 * setGoMsg publishes to the other side. Incoming text is posted on the main thread as an EventBus
 * SocketMessge "socket"; a lost connection as SocketMessge "down", on which the chat pages
 * connect and subscribe again.
 */
public class MsgMqttSocket {
    private final String userName;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MqttAsyncClient client;
    private boolean connecting;
    private String subTopic;
    private String pubTopic;

    public MsgMqttSocket(Context context, String userName) {
        this.userName = userName;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public void connect() {
        if (connecting || isConnected()) {
            return;
        }
        try {
            if (client == null) {
                // The client id joins userName with the current time in milliseconds, so each new
                // client gets a distinct id.
                client = new MqttAsyncClient(ApiS.MsgMqttUrl, "msg_" + userName + "_" + System.currentTimeMillis(), new MemoryPersistence());
                client.setCallback(new MqttCallback() {
                    @Override
                    public void connectionLost(Throwable cause) {
                        // Posting to the main looper lets EventBus subscribers on the main thread
                        // update views directly.
                        handler.post(() -> EventBus.getDefault().post(new SocketMessge("down")));
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        // Payload bytes are read as UTF-8, the same encoding setGoMsg publishes
                        // with.
                        final String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                        handler.post(() -> {
                            SocketMessge socketMessge = new SocketMessge("socket");
                            socketMessge.setSocketmsg(text);
                            EventBus.getDefault().post(socketMessge);
                        });
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
            }
            MqttConnectOptions options = new MqttConnectOptions();
            // A clean session keeps no subscriptions on the broker between connections, which is
            // why onSuccess subscribes again every time.
            options.setCleanSession(true);
            // Both values are in seconds.
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(20);
            // Set before the call, so a second connect() while this one is pending returns early.
            connecting = true;
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    handler.post(() -> {
                        connecting = false;
                        // subTopic is null when no conversation has been chosen yet, or after a
                        // subscribe that threw.
                        if (subTopic != null) {
                            subscribe();
                        }
                    });
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    handler.post(() -> connecting = false);
                }
            });
        } catch (MqttException e) {
            connecting = false;
        }
    }

    private void subscribe() {
        try {
            client.subscribe(subTopic, 1);
        } catch (MqttException e) {
            // A topic that failed to subscribe is forgotten, so the next connect does not retry it
            // until setReconnect runs again.
            subTopic = null;
        }
    }

    /**
     * Switches the socket to the conversation of userName with customer about a lot.
     */
    public void setReconnect(String customer, String userName, String companyId, String lotId) {
        // For example, with company 7, lot 12, user a and customer b, this subscribes to
        // chat/7/12/a/b and publishes to chat/7/12/b/a, the mirror of the other side's topics.
        String prefix = "chat/" + companyId + "/" + lotId + "/";
        if (subTopic != null) {
            // Drops the previous conversation's subscription before switching.
            unsubscribe();
        }
        subTopic = prefix + userName + "/" + customer;
        pubTopic = prefix + customer + "/" + userName;
        // When offline the topic is only stored; connect's onSuccess subscribes to it later.
        if (isConnected()) {
            subscribe();
        }
    }

    public void setGoMsg(String msg) {
        // Messages sent with no conversation set, or while disconnected, are dropped without
        // notice.
        if (pubTopic == null || !isConnected()) {
            return;
        }
        try {
            // QoS 1, not retained.
            client.publish(pubTopic, msg.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException ignored) {
        }
    }

    public void unsubscribe() {
        if (subTopic == null) {
            return;
        }
        try {
            if (isConnected()) {
                client.unsubscribe(subTopic);
            }
        } catch (MqttException ignored) {
        }
        // Cleared even when offline or when the unsubscribe call threw.
        subTopic = null;
    }
}
