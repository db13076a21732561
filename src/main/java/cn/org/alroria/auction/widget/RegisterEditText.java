/*
 * Keeps the right compound drawable in step with focus and text length. The text watcher and
 * onFocusChanged both call setClearIconVisible, and onTouchEvent clears the text when a lift lands
 * inside that drawable's area.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import cn.org.alroria.auction.R;

/**
 * Input with a clear icon at its right end, shown while it has focus and text; tapping the icon
 * empties it.
 */
public class RegisterEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public RegisterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = getResources().getDrawable(R.drawable.icon_x);
        // The icon is 1.2 times the text size, so 40 px text gives a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged, so only the right slot is
        // replaced.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon's strip runs from the width minus the total right padding (which includes the
        // drawable) to the width minus the plain padding. A lift inside it counts as a tap on the
        // icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // Emptying the text fires onTextChanged with length 0, which hides the icon again.
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
