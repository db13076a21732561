/*
 * Chained setters write package-private fields that Guide reads when it shows, not when
 * createGuide is called. So changes made after createGuide still reach a guide that is shown
 * later.
 */
package cn.org.alroria.auction.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a guide (the view to highlight, the mask's alpha 0-255, the corner of
 * the highlight in px, whether a touch outside closes it, the components shown next to the
 * highlight) and creates the Guide.
 */
public class GuideBuilder {
    View targetView;
    /**
     * The default mask alpha: 150 out of 255 is about 59% opaque.
     */
    int alpha = 150;
    boolean outsideTouchable;
    int highTargetCorner;
    OnVisibilityChangedListener onVisibilityChangedListener;
    /**
     * Components are shown in the order they are added, with each later one drawn above the
     * earlier ones.
     */
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        highTargetCorner = corner;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    /**
     * A view shown above (ANCHOR_TOP) or below (ANCHOR_BOTTOM) the highlight, left-aligned with it.
     */
    public interface Component {
        /**
         * Guide tests only for ANCHOR_TOP; any other value, ANCHOR_BOTTOM included, places the
         * view below the highlight.
         */
        int ANCHOR_TOP = 0;
        int ANCHOR_BOTTOM = 1;

        View getView(LayoutInflater inflater);

        /**
         * Guide reads this after getView to choose the view's top margin.
         */
        int getAnchor();
    }
}
