/*
 * show inflates each of the builder's components, places it at the target's left edge above or
 * below the target, and adds the mask over the decor view; dismiss removes it. maskView doubles as
 * the shown flag: show does nothing while it is set, and dismiss clears it so the same Guide can
 * be shown again.
 */
package cn.org.alroria.auction.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dimmed layer over the activity with a rounded hole over the target view and the builder's
 * components beside it. It eats every touch; with outsideTouchable a touch on the mask closes it.
 */
public class Guide {
    private final GuideBuilder builder;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = new Rect();
        // targetView must be set and laid out. Its global visible rect is then shifted by the
        // decor view's screen position so that it lines up with the mask's coordinates.
        builder.targetView.getGlobalVisibleRect(target);
        int[] offset = new int[2];
        content.getLocationOnScreen(offset);
        target.offset(-offset[0], -offset[1]);
        maskView = new MaskView(activity, new RectF(target));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (GuideBuilder.Component component : builder.components) {
            View view = component.getView(inflater);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = target.left;
            // Measuring first gives the height needed to place a top component just above the
            // hole.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Example: a target top of 200 and a view height of 80 give a topMargin of 120. A 260
            // px view is clamped to 0 and overlaps the hole.
            lp.topMargin = component.getAnchor() == GuideBuilder.Component.ANCHOR_TOP
                    ? Math.max(0, target.top - view.getMeasuredHeight()) : target.bottom;
            maskView.addView(view, lp);
        }
        // Setting this listener makes the mask clickable, which is what stops taps from passing
        // through to the views below. It closes the guide only when outsideTouchable is set.
        maskView.setOnClickListener(v -> {
            if (builder.outsideTouchable) {
                dismiss();
            }
        });
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF target;

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            // alpha is read once here, so a change on the builder does not reach a mask that is
            // already shown.
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            // Even-odd filling leaves the area covered by both the full rect and the rounded
            // target unpainted, and that unpainted area is the hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(target, builder.highTargetCorner, builder.highTargetCorner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
