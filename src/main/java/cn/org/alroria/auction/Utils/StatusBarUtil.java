/*
 * Sets the status bar colour and decides whether content draws under it. The transparent mode lets
 * content draw behind the bar and pushes one chosen view down by the bar's height. The translucent
 * and coloured modes tint the bar, then make the content root's direct ViewGroups fit system
 * windows so they sit below it. setLightMode changes only the icon colour and combines with any
 * mode.
 */
package cn.org.alroria.auction.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling: a transparent bar over the content (for screens with a picture header), a
 * translucent or coloured bar above the content, and dark or light icons.
 */
public class StatusBarUtil {

    /**
     * Transparent status bar drawn over the content; needOffsetView (if any) is moved down by the
     * bar's height.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        // A translucent-status flag would override the colour set below.
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lays content out under the bar, and LAYOUT_STABLE keeps the insets
        // steady when bars hide. Visibility flags already set, such as light mode, are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The tag marks a view that has already been offset, so a repeated call doesn't push it
        // down again; a view carrying any other tag is never offset. The view's layout params must
        // be MarginLayoutParams.
        if (needOffsetView != null && needOffsetView.getTag() == null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // For example, a 63 px bar turns a 30 px top margin into 93 px.
            params.topMargin += getStatusBarHeight(activity);
            needOffsetView.setTag(Boolean.TRUE);
            needOffsetView.setLayoutParams(params);
        }
    }

    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        // Behaves exactly like setTransparentForImageView; the window acted on is still the
        // activity's.
        setTransparentForImageView(activity, needOffsetView);
    }

    /**
     * Status bar tinted black at the given alpha (0 = transparent) above the content, which keeps
     * clear of the bar.
     */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        setTransparentForImageView(activity, null);
        // Overrides the transparent colour: alpha 112 gives black at about 44 % opacity.
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        // The flags set above still lay content out under the bar, so the root views are padded
        // back below it.
        fitRootView(activity);
    }

    /**
     * Opaque status bar of the colour, above the content.
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // A LAYOUT_FULLSCREEN flag set earlier is not cleared here; fitRootView pads the content
        // so it stays below the bar either way.
        fitRootView(activity);
    }

    /**
     * Dark status bar icons on a light bar when light is true, light icons otherwise.
     */
    public static void setLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // LIGHT_STATUS_BAR takes effect from Android 6.0, and only that bit is changed.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    private static void fitRootView(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // Only the direct ViewGroup children of the content frame are fitted. fitsSystemWindows
        // pads them by the bar's inset, and clipToPadding keeps their children out of that
        // padding.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimen is looked up by name; when it is missing, 0 means no offset is applied.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
