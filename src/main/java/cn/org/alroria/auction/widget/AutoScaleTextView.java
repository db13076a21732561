/*
 * Shrinks the text in 1 px steps, from the size set in XML down to 8sp, until it fits the view's
 * inner width. The fit runs again when the text changes and when the width changes. setSingleLine
 * in the constructor keeps the text from wrapping, so width is the only limit.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that shrinks its size (down to 8sp) until the text fits the view's width, so a
 * long bid amount is shown whole.
 */
public class AutoScaleTextView extends AppCompatTextView {
    private float preferredSize;
    private float minSize;
    private final Paint testPaint = new Paint();

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preferredSize = getTextSize();
        // 8sp converted to px for this screen's density; on a 3x screen that is 24 px.
        minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        setSingleLine(true);
    }

    private void refitText(String text, int textWidth) {
        if (textWidth <= 0 || text == null) {
            return;
        }
        // Padding is subtracted, so the text is measured against the space it really has.
        int availableWidth = textWidth - getPaddingLeft() - getPaddingRight();
        float trySize = preferredSize;
        testPaint.set(getPaint());
        testPaint.setTextSize(trySize);
        // Each step cuts 1 px. A 48 px size whose text measures 500 px in 450 px of space falls
        // one px at a time until it fits, but never below minSize, even if it still overflows
        // there.
        while (trySize > minSize && testPaint.measureText(text) > availableWidth) {
            trySize -= 1;
            testPaint.setTextSize(trySize);
        }
        // The size is set in px because trySize is already in px, taken from getTextSize().
        setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Before the first layout getWidth() is 0, and refitText returns at once; onSizeChanged
        // does the fit once the view has its width.
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a change in width matters; a change in height alone leaves the size as it is.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
