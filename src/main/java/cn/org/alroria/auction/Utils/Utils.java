/*
 * A one-second click throttle whose last-accepted timestamp is one static field shared by every
 * caller in the process.
 */
package cn.org.alroria.auction.Utils;

public class Utils {

    private static long lastClickTimeStamp = 0;

    /**
     * Returns true when the click should be handled, meaning more than 1000 ms have passed since
     * the last accepted click. Rejected clicks do not move the window. For example, clicks at
     * 5000, 5800 and 6001 ms are accepted, rejected and accepted.
     */
    public static boolean isInvalidClick() {
        long clickTimeStamp = System.currentTimeMillis();

        if (clickTimeStamp - lastClickTimeStamp > 1000) {
            //可以处理你的事件
            lastClickTimeStamp = clickTimeStamp;
            return true;
        } else {
            return false;
        }
    }

}
