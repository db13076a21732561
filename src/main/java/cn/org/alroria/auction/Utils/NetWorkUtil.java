/*
 * Reads the active network from ConnectivityManager and reduces it to three int states.
 * isNetConnected and NetWorkChangReceiver both build on these states.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state from the ConnectivityManager.
 */
public class NetWorkUtil {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    public static boolean isNetConnected(Context context) {
        return getNetWorkState(context) != NETWORK_NONE;
    }

    /**
     * -1 without a connection, 1 on wifi, 0 on any other connected network.
     */
    public static int getNetWorkState(Context context) {
        // Needs the ACCESS_NETWORK_STATE permission; a missing service counts as no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected transport other than wifi, such as Ethernet or Bluetooth tethering,
        // reports NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
