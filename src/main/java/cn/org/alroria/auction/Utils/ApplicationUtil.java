/*
 * The static fields live as long as the process. mContext stays null until onCreate has run.
 */
package cn.org.alroria.auction.Utils;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import okhttp3.MediaType;

/**
 * The application: keeps the application context for the static helpers (SpManager reads it when
 * first loaded), the JSON media type of the request bodies, the shared WeChat API and the
 * process-wide flags.
 */
public class ApplicationUtil extends Application {
    /**
     * The media type of every JSON request body, parsed once.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static Context mContext;
    /**
     * Created and registered on first use by the login, share and payment screens.
     */
    public static IWXAPI api;
    /**
     * 1 once the version check has run in this process, or while the my tab was opened by a
     * notification; 0 otherwise.
     */
    public static int istime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, not as long as any one screen.
        mContext = getApplicationContext();
        // AndroidUtilCode's helpers (top activity, device id, app state) need the application.
        com.blankj.utilcode.util.Utils.init(this);
    }

    /**
     * Returns the same value as reading mContext, so it is null before onCreate.
     */
    public static Context getContext() {
        return mContext;
    }
}
