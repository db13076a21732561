// Stand-in for the logger debug.log.util.Logger (no known library has this package): Logger.debug(message) logs
// the message at debug level through android.util.Log.
package debug.log.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
