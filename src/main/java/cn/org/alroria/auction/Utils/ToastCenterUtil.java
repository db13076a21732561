/*
 * Shows a short centred toast on the application context, first cancelling the one kept in the
 * static field so messages replace each other rather than queue.
 */
package cn.org.alroria.auction.Utils;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toast shown in the middle of the screen.
 */
public class ToastCenterUtil {
    private static Toast toast;

    public static void showShortToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ApplicationUtil.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
