/*
 * A TextWatcher meant for the EditText it holds: after each change it deletes everything past
 * maxLen and puts the cursor at the end.
 */
package cn.org.alroria.auction.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an input at most maxLen characters: longer text is cut back.
 */
public class WatcherText implements TextWatcher {
    private final int maxLen;
    private final EditText editText;

    public WatcherText(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            // The delete runs afterTextChanged again, which then finds the length equal to maxLen
            // and stops. With maxLen 5, pasting "abcdefg" leaves "abcde" with the cursor at 5.
            s.delete(maxLen, s.length());
            editText.setSelection(s.length());
        }
    }
}
