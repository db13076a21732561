// Stand-in for the logger logging.core.util.Logger (no known library has this package): Logger.log(message) logs
// the message at debug level through android.util.Log.
package logging.core.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
