// Stand-in for the debug logger the code imports under its shrunk name h.b.a.f (its real package is
// unknown, so the name is kept): f.b(message) logs the message at debug level through android.util.Log.
package h.b.a;

import android.util.Log;

public final class f {
    private f() {
    }

    public static void b(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
