/*
 * Maps the touch's y position to one of 27 equal slots and redraws with that slot highlighted.
 * dispatchTouchEvent updates choose and the hint TextView, onDraw reads choose, and the listener
 * hears only when the slot changes.
 */
package cn.org.alroria.auction.widget.SideBarWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index down the side of a list: A to Z and "#", one equal slot each. Touching or sliding
 * over a slot reports its letter and shows it in the hint TextView until the finger lifts.
 */
public class SideBar extends View {
    private static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted slot; -1 when no finger is down.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * The hint view is optional; with none set, only the listener and the highlight react.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 540 px height gives 20 px slots, with text baselines at 20, 40, … 540.
        int singleHeight = getHeight() / b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#E1363A") : Color.parseColor("#666666"));
            float xPos = getWidth() / 2f - paint.measureText(b[i]) / 2;
            canvas.drawText(b[i], xPos, singleHeight * i + singleHeight, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Example: with a height of 540, y = 100 gives 100 / 540 × 27 = 5, which is the slot "F".
        final int c = (int) (event.getY() / getHeight() * b.length);
        // Lifting or a cancel clears the highlight and hides the hint, whatever the position.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (choose != c && c >= 0 && c < b.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(b[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
        }
        invalidate();
        // Returning true claims the whole gesture, so the moves and the lift keep arriving here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
