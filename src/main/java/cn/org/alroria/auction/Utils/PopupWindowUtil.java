/*
 * Helpers for placing a popup relative to a view. Both position methods compare the space below
 * the view on screen with the popup's measured height to decide whether it must open upward.
 * calculatePopWindowPos turns that decision into an x/y offset chosen by the parity of
 * layoutDirection, and setWidthandHeight returns half the default display height.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class PopupWindowUtil {

    /**
     * Measures contentView with unspecified specs (0, 0) to get its natural height before it is
     * shown. Returns true when the gap from the view's bottom edge to the screen bottom is smaller
     * than that height. For example, a screen of 2000, a view top of 1700 and a height of 100
     * leave 200, so a 300-pixel popup opens upward.
     */
    public static boolean isNeedShowUp(View view, View contentView) {
        // 获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 获取控件的高度
        int windowHeight = view.getHeight();
        //获取屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight();
        ScreenUtils.getScreenWidth();
        //测量contentView的高度
        contentView.measure(0, 0);
        int popupHeight = contentView.getMeasuredHeight();
        contentView.getMeasuredWidth();
        //判断需要向上弹出还是向下弹出显示
        return (screenHeight - location[1] - windowHeight < popupHeight);
    }

    public static int[] calculatePopWindowPos(View clickedView, View contentView, int layoutDirection) {
        int[] windowPos = new int[2];
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        // 获取控件的高度
        int windowHeight = clickedView.getHeight();
        int windowWidth = clickedView.getWidth();
        //获取屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight();
        ScreenUtils.getScreenWidth();
        //测量contentView的高度
        contentView.measure(0, 0);
        int popupHeight = contentView.getMeasuredHeight();
        contentView.getMeasuredWidth();
        //判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - location[1] - windowHeight < popupHeight);
        // An even layoutDirection keeps a 20dp x offset, while any other value shifts left by half
        // the view width plus 20dp. Vertically, an upward popup moves up by the full view height
        // plus 20dp, otherwise by half the height plus 20dp.
        if (layoutDirection%2 == 0) {
            if (isNeedShowUp) {
                windowPos[0] = SizeUtils.dp2px(20);
                windowPos[1] = -(windowHeight + SizeUtils.dp2px(20));
            } else {
                windowPos[0] = SizeUtils.dp2px(20);
                windowPos[1] = -( windowHeight / 2 + SizeUtils.dp2px(20));
            }
        } else {
            if (isNeedShowUp) {
                windowPos[0] = -(windowWidth / 2 + SizeUtils.dp2px(20));
                windowPos[1] = -(windowHeight + SizeUtils.dp2px(20));
            } else {
                windowPos[0] = -(windowWidth / 2 + SizeUtils.dp2px(20));
                windowPos[1] = -( windowHeight / 2 + SizeUtils.dp2px(20));
            }
        }

        return windowPos;
    }

    public static int setWidthandHeight(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕高度
        //这个方法被弃用
        int height = wm.getDefaultDisplay().getHeight();

        // Returns half of the default display's height in pixels.
        return height / 2;
    }


}
