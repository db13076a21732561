/*
 * A CountDownTimer bound to a TextView. Each one-second tick disables the view and shows the
 * remaining seconds, and onFinish restores the text given at construction.
 */
package cn.org.alroria.auction.Utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown on a "get code" button: disabled and counting while it runs, back to its text
 * when finished. stop() only cancels; callers call onFinish() to reset the button.
 */
public class MyCountTimer extends CountDownTimer {
    private final TextView btn;
    private final String text;

    public MyCountTimer(TextView btn, String text) {
        // Runs 60 000 ms in total with a tick every 1 000 ms. Nothing happens until start() is
        // called.
        super(60 * 1000, 1000);
        this.btn = btn;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        // Integer division truncates, so 45 800 ms left shows "45s".
        btn.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        btn.setEnabled(true);
        btn.setText(text);
    }

    public void stop() {
        // cancel() also suppresses onFinish, leaving the button as the last tick set it.
        cancel();
    }
}
