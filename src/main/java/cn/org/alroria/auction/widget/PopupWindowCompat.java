/*
 * Wraps PopupWindow so that a full-height drop-down ends at the bottom of the screen instead of
 * covering it. showAsDropDown checks the height before it hands off to the platform.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose full-height drop-down stays below its anchor: from Android 7.0 a
 * MATCH_PARENT popup shown with showAsDropDown covers the whole screen, so its height is cut to
 * the space under the anchor.
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920 px display with the anchor's bottom at 300 gives a height of 1620.
            // After this the height is no longer MATCH_PARENT, so later shows skip this branch and
            // keep 1620.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
