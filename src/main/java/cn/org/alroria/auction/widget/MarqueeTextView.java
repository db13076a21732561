/*
 * Android runs a MARQUEE ellipsis only while the view is selected and reports focus. Returning the
 * scrolling flag from isFocused lets the marquee run without real focus. stopScroll switches to an
 * end ellipsis so the text rests truncated.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line notice text that scrolls sideways without end between startScroll() and
 * stopScroll(), whether or not it has focus.
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean scrolling;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        scrolling = true;
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    public void stopScroll() {
        scrolling = false;
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public boolean isFocused() {
        return scrolling;
    }
}
