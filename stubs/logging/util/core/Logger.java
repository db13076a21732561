// Stand-in for the logger logging.util.core.Logger (no known library has this package): Logger.debug(message) logs
// the message at debug level through android.util.Log.
package logging.util.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
