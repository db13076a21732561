// Stand-in for ShadowLayout 3.x (com.lihang.ShadowLayout): a FrameLayout drawn as a rounded card of a
// given colour, with its own radius for each corner, lifted by an elevation shadow.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private final float defaultRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        // XML attributes are ignored here: each layout starts white with 8dp corners and a 3dp
        // elevation instead of the library's drawn shadow.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultRadius = 8 * density;
        background.setColor(Color.WHITE);
        background.setCornerRadius(defaultRadius);
        setBackground(background);
        setElevation(3 * density);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
        invalidate();
    }

    /** Radius in px of the top-left, top-right, bottom-left and bottom-right corners. */
    public void setSpecialCorner(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        background.setCornerRadii(new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom});
        invalidate();
    }
}
