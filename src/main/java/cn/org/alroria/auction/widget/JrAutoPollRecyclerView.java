/*
 * Adds no behaviour of its own. The two-argument constructor passes the context and XML attributes
 * to AutoPollRecyclerView, so the view can be declared in layouts.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The self-scrolling news list of the financial-assets (金融资产) tab; it scrolls as AutoPollRecyclerView does.
 */
public class JrAutoPollRecyclerView extends AutoPollRecyclerView {

    public JrAutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
