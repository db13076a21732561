/*
 * Maps any failure raised along a request into one ResponeThrowable carrying a numeric code and a
 * Chinese message for the user. handleException checks types in a fixed order. A ResponeThrowable
 * that already has a message is returned unchanged. An HttpException keeps its status and error
 * body and takes the server's own text through serverMessage before a per-status fallback. The
 * other exception families each get one of the ERROR codes. HTTP statuses stay below 1000 and
 * ERROR codes start at 1000, so callers can tell the two apart by value.
 */
package cn.org.alroria.auction.Utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Turns any failure of a request into a ResponeThrowable: the HTTP status (or an ERROR code) and a
 * message to show. For an HTTP error the body is kept as responseString and its message, when the
 * server sent one, is shown.
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ResponeThrowable) {
            ResponeThrowable r = (ResponeThrowable) e;
            // Already mapped by HttpResponseFunc; one wrapped later by an observer is mapped from
            // its cause.
            return r.message != null || r.getCause() == null ? r : handleException(r.getCause());
        }
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, httpException.code());
            try {
                // Reading the error body can fail on I/O or on a missing body. The failure is
                // swallowed, so responseString stays null and the status fallback below still
                // applies.
                ex.responseString = httpException.response().errorBody().string();
            } catch (Exception ignored) {
            }
            // The server's text wins: a 400 reply with body {"msg":"余额不足"} shows 余额不足. An empty or
            // non-JSON body leaves null, and the switch then picks by status, so a bare 400 falls
            // to the default.
            ex.message = serverMessage(ex.responseString);
            if (ex.message == null) {
                switch (ex.code) {
                    case 401:
                        ex.message = "登录已失效，请重新登录";
                        break;
                    case 403:
                        ex.message = "没有访问权限";
                        break;
                    case 404:
                        ex.message = "请求的资源不存在";
                        break;
                    case 408:
                    case 504:
                        ex.message = "请求超时";
                        break;
                    case 500:
                    case 502:
                    case 503:
                        ex.message = "服务器异常，请稍后重试";
                        break;
                    default:
                        ex.message = "网络错误";
                        break;
                }
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof MalformedJsonException || e instanceof IllegalStateException) {
            // Any IllegalStateException lands here and is reported as 解析错误, whatever raised it.
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // A refused connection and a failed host lookup both count as no network.
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败，请检查您的网络";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof SSLException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            // Anything not matched above ends here as UNKNOWN, including a RuntimeException from
            // app code.
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * The "msg" (or "message"/"error") of a JSON error body; null when there is none.
     */
    private static String serverMessage(String body) {
        try {
            // A null or non-JSON body throws here, and the catch turns that into null.
            JSONObject json = new JSONObject(body);
            // Keys are tried in this order and blank values are skipped, so {"msg":"","error":"x"}
            // gives x. optString renders a number as text, so a non-string field still counts.
            for (String key : new String[]{"msg", "message", "error"}) {
                String value = json.optString(key, "");
                if (value.length() > 0) {
                    return value;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Codes of the failures that are not an HTTP status.
     */
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * getMessage() still returns the cause's toString(), set by the Throwable constructor; the
     * text meant for display lives in the public message field.
     */
    public static class ResponeThrowable extends Exception {
        /**
         * An HTTP status, or one of the ERROR codes.
         */
        public int code;
        public String message;
        /**
         * The body of an HTTP error reply, or null.
         */
        public String responseString;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
