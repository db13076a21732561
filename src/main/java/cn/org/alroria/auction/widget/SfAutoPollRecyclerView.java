/*
 * Only passes the XML inflation constructor through, so the list can be declared in layouts as its
 * own type while all scrolling is inherited.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The self-scrolling news list of the judicial (司法) tab; it scrolls as AutoPollRecyclerView does.
 */
public class SfAutoPollRecyclerView extends AutoPollRecyclerView {

    public SfAutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
