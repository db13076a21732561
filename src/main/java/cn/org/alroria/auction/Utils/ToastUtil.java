/*
 * Both public methods go through show, which cancels the toast kept in the static field before
 * making the next. This field is separate from ToastCenterUtil's, so toasts from the two classes
 * never cancel each other.
 */
package cn.org.alroria.auction.Utils;

import android.widget.Toast;

/**
 * Toasts on the application context; a new toast replaces the one still showing.
 */
public class ToastUtil {
    private static Toast toast;

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ApplicationUtil.getContext(), msg, duration);
        toast.show();
    }
}
