/*
 * Fetches a URL's body as text with HttpURLConnection on a freshly started thread and hands it to
 * a CallBack. doGetAsyn wraps doGet and turns any exception, a non-200 status included, into
 * onRequestError with the exception's message.
 */
package cn.org.alroria.auction.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A plain GET on a background thread; the callback runs on that thread.
 */
public class HttpUtils {

    public interface CallBack {
        void onRequestComplete(String result);

        void onRequestError(String result);
    }

    public static void doGetAsyn(final String urlStr, final CallBack callBack) {
        // Each call starts its own thread and the callbacks run there, so a caller that touches
        // views must post back to the main thread.
        new Thread(() -> {
            try {
                String result = doGet(urlStr);
                if (callBack != null) {
                    callBack.onRequestComplete(result);
                }
            } catch (Exception e) {
                if (callBack != null) {
                    // For a status other than 200 the text reads "responseCode is not 200: 404".
                    // Some exceptions carry no message, in which case the callback gets null.
                    callBack.onRequestError(e.getMessage());
                }
            }
        }).start();
    }

    private static String doGet(String urlStr) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
        try {
            // Both connecting and reading time out after 5 s, which surfaces as onRequestError.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() != 200) {
                throw new RuntimeException("responseCode is not 200: " + conn.getResponseCode());
            }
            try (InputStream is = conn.getInputStream(); ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = is.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return baos.toString("UTF-8");
            }
        } finally {
            // disconnect runs on error too, releasing the connection.
            conn.disconnect();
        }
    }
}
