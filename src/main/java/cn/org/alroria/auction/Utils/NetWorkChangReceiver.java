/*
 * A broadcast receiver that, on each connectivity change, reads the current state through
 * NetWorkUtil. It passes that state to the NetEvevt held in BaseActivity.evevt.
 */
package cn.org.alroria.auction.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseActivity;

/**
 * Registered at runtime for CONNECTIVITY_ACTION; reports the new state (NetWorkUtil.getNetWorkState)
 * to the screen in front.
 */
public class NetWorkChangReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetEvevt evevt = BaseActivity.evevt;
        // When no listener is set, the change is dropped.
        if (evevt != null) {
            evevt.onNetChange(NetWorkUtil.getNetWorkState(context));
        }
    }

    public interface NetEvevt {
        /**
         * netMobile is NETWORK_NONE, NETWORK_MOBILE or NETWORK_WIFI.
         */
        void onNetChange(int netMobile);
    }
}
