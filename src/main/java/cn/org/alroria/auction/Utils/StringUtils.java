/*
 * Static checks that say whether form text matches a fixed pattern, plus helpers that put input
 * filters or text watchers on edit boxes. Every check goes through matches, which allows null and
 * needs the whole string to match. Only checkUserNameValid also shows a toast, through ToastUtil.
 * The filter helpers share addFilter, which keeps at most one filter of each class on a box, so
 * calling a helper twice does not stack filters. setPricePoint and addEmptyTextListener add a new
 * TextWatcher on every call instead.
 */
package cn.org.alroria.auction.Utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Input checks of the forms (phone, mail, names, certificate and company numbers) and input
 * filters of the edit boxes.
 */
public class StringUtils {

    /**
     * Pattern.matches compiles the regex on each call and tests the whole text, so the callers' ^
     * and $ anchors change nothing; null text gives false instead of an exception.
     */
    private static boolean matches(String regex, String text) {
        return text != null && Pattern.matches(regex, text);
    }

    /**
     * Text made only of whitespace counts as empty, because trim removes leading and trailing
     * characters up to the space code; "  " gives true.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Eleven digits: a 1, a second digit from 3 to 9, then nine more. "13812345678" passes, while
     * "12812345678" fails on its second digit.
     */
    public static boolean isIphone(String text) {
        return matches("^1[3-9]\\d{9}$", text);
    }

    public static boolean isMail(String text) {
        return matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", text);
    }

    /**
     * There is no sign or decimal point, so "-1" and "1.5" fail.
     */
    public static boolean isNumeric(String text) {
        return matches("^[0-9]+$", text);
    }

    /**
     * 4-20 Chinese characters, letters, digits or underscores; shows why not otherwise.
     */
    public static boolean checkUserNameValid(String name) {
        // Length is checked first, so a name that is too short shows only the length message.
        // Length counts UTF-16 units, and each character in the allowed CJK range counts as one.
        if (name == null || name.length() < 4 || name.length() > 20) {
            ToastUtil.showShortToast("用户名长度为4-20位");
            return false;
        }
        // Only ASCII letters, digits, underscore and the CJK range 4E00-9FA5 are allowed; a space
        // or any other character fails.
        if (!matches("^[A-Za-z0-9_\\u4e00-\\u9fa5]+$", name)) {
            ToastUtil.showShortToast("用户名只能包含中文、字母、数字和下划线");
            return false;
        }
        return true;
    }

    /**
     * At least two of upper-case letters, lower-case letters, digits and symbols, 8-20 long.
     */
    public static boolean isRePassword(String pwd) {
        // Only the plain space is rejected here. Other whitespace reaches the class count, where
        // it counts as a symbol.
        if (pwd == null || pwd.length() < 8 || pwd.length() > 20 || pwd.contains(" ")) {
            return false;
        }
        int kinds = 0;
        // Each regex adds one kind when that class is present, and anything that is not a letter
        // or digit is a symbol. "abc12345" has lower case and digits, so kinds is 2 and the result
        // is true; "abcdefgh" gives 1 and false.
        for (String regex : new String[]{".*[A-Z].*", ".*[a-z].*", ".*[0-9].*", ".*[^A-Za-z0-9].*"}) {
            if (pwd.matches(regex)) {
                kinds++;
            }
        }
        return kinds >= 2;
    }

    /**
     * A person's name: Chinese (with "·") or Latin letters, 2-30 long.
     */
    public static boolean isUserName(String name) {
        // The Latin alternative needs a letter first, then 1-29 letters, spaces, dots or ·, so it
        // is also 2-30 long and cannot start with a space.
        return matches("^[\\u4e00-\\u9fa5·]{2,30}$|^[A-Za-z][A-Za-z .·]{1,29}$", name);
    }

    /**
     * Resident identity card number: 18 characters, the last a digit or X.
     */
    public static boolean isUserIdname(String id) {
        // Only the layout is checked: six area digits with a non-zero first, a year from 18xx to
        // 20xx, month 01-12, day 01-31 for any month, three digits, then a digit or X in either
        // case.
        return matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$", id);
    }

    /**
     * Other certificates (passport, permits, ...): 5-30 letters and digits.
     */
    public static boolean isZjIdname(String id) {
        return matches("^[A-Za-z0-9]{5,30}$", id);
    }

    /**
     * Unified social credit code: 18 characters of digits and capitals without I, O, Z, S, V.
     */
    public static boolean isUnifiedCreditCode(String code) {
        // The 18 characters are two code characters, six digits, then ten code characters. Only
        // upper case is accepted, so a lower-case code fails.
        return matches("^[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$", code);
    }

    /**
     * A certificate number holds none of the letters I, O, Z, S, V.
     */
    public static boolean isXyname(String code) {
        // Upper-casing first makes lower-case i, o, z, s and v fail as well; length and other
        // characters are not checked.
        return code != null && !code.toUpperCase().matches(".*[IOZSV].*");
    }

    /**
     * The credit code an insurance account is registered with.
     */
    public static boolean isBxXyname(String code) {
        return isUnifiedCreditCode(code);
    }

    /**
     * Business registration number of an individual business: 15 digits or a credit code.
     */
    public static boolean isIndividualBusiness(String code) {
        // The text must be exactly fifteen digits or an 18-character credit code, so 16 or 17
        // digits fail.
        return matches("^\\d{15}$", code) || isUnifiedCreditCode(code);
    }

    public static boolean isCompanyName(String name) {
        return matches("^[A-Za-z0-9\\u4e00-\\u9fa5()（）·&\\- ]{2,100}$", name);
    }

    /**
     * Invoice title: Chinese, letters, digits and brackets, at most 100.
     */
    public static boolean isFpTt(String text) {
        // Unlike isCompanyName, this allows no space, ·, & or hyphen, and one character is enough.
        return matches("^[A-Za-z0-9\\u4e00-\\u9fa5()（）]{1,100}$", text);
    }

    /**
     * Taxpayer identification number: 15, 17, 18 or 20 digits and capitals.
     */
    public static boolean isSbhname(String text) {
        // Lengths 16 and 19 fail, and so does any lower-case letter.
        return matches("^[A-Z0-9]{15}$|^[A-Z0-9]{17,18}$|^[A-Z0-9]{20}$", text);
    }

    /**
     * Registered address: up to 100 Chinese characters, letters, digits and punctuation.
     */
    public static boolean isZcAddress(String text) {
        // This is the isSjAddress character set plus ASCII and full-width commas and stops, and
        // the space.
        return matches("^[A-Za-z0-9\\u4e00-\\u9fa5()（）#\\-,，.。 ]{1,100}$", text);
    }

    /**
     * Recipient address: up to 100 Chinese characters, letters and digits.
     */
    public static boolean isSjAddress(String text) {
        return matches("^[A-Za-z0-9\\u4e00-\\u9fa5()（）#\\-]{1,100}$", text);
    }

    /**
     * Company telephone: digits with "-" (area code, extension) or a mobile number.
     */
    public static boolean isZcCall(String text) {
        // The position of hyphens is not checked: any mix of digits and hyphens 7-20 long passes.
        return matches("^[0-9\\-]{7,20}$", text);
    }

    /**
     * Bank (branch) name: Chinese characters, letters and brackets.
     */
    public static boolean isKhh(String text) {
        return matches("^[A-Za-z\\u4e00-\\u9fa5()（）]{2,50}$", text);
    }

    /**
     * Bank account number: digits, possibly with "-".
     */
    public static boolean isyhnum(String text) {
        return matches("^[0-9\\-]{6,50}$", text);
    }

    public static boolean isImage(String path) {
        // Only the extension is tested, case-insensitively, so "A.JPG" passes; the file's content
        // is never read.
        return path != null && path.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|bmp|webp|heic)$");
    }

    public static String getFileNameWithSuffix(String path) {
        // The result is what follows the last slash. With no slash, lastIndexOf gives -1 and the
        // whole path is returned. "a/b/c.jpg" gives "c.jpg".
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Whether a screen of the given class is open in the app.
     */
    public static boolean isForeground(Context context, String className) {
        // The full class name is compared against every activity ActivityUtils lists, and a
        // finishing one does not count. Which screen is on top is not checked.
        for (Activity activity : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the name of a certificate type code (1 居民身份证 ... 13 外国人永久居留证).
     */
    public static void idTypeToIdName(TextView textView, int idType) {
        // The array index is the type code. Entries 0 and 12 are blank, so codes 0 and 12, and any
        // code outside 1-13, show empty text; code 13 gives the last entry.
        String[] names = {"", "居民身份证", "中国公民护照", "台湾居民来往大陆通行证", "港澳居民来往大陆通行证", "外国公民护照", "户口簿",
                "营业执照", "组织机构代码证", "事业法人登记证", "机关群团等统一社会信用代码证书", "军官证", "", "外国人永久居留证"};
        textView.setText(idType > 0 && idType < names.length ? names[idType] : "");
    }

    /**
     * Puts filter on the box, replacing one of the same kind and keeping the others.
     */
    private static void addFilter(EditText editText, InputFilter filter) {
        // Filters are matched by exact class, so a second LengthFilter replaces the first. Filters
        // of other classes keep their order, and the new filter always goes last.
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter old : editText.getFilters()) {
            if (old.getClass() != filter.getClass()) {
                filters.add(old);
            }
        }
        filters.add(filter);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Drops the characters of each typed piece that the pattern does not allow.
     */
    private static class PatternFilter implements InputFilter {
        final Pattern disallowed;

        PatternFilter(String disallowed) {
            this.disallowed = Pattern.compile(disallowed);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted range from start to end is filtered; the text already in the box
            // (dest) is left alone.
            String piece = source.subSequence(start, end).toString();
            String kept = disallowed.matcher(piece).replaceAll("");
            // Returning null keeps the source as typed, and a string replaces the insertion.
            // Pasting "a b" into a SpaceFilter box inserts "ab".
            return kept.equals(piece) ? null : kept;
        }
    }

    private static class SpaceFilter extends PatternFilter {
        SpaceFilter() {
            super("\\s");
        }
    }

    private static class NameFilter extends PatternFilter {
        NameFilter() {
            super("[^A-Za-z0-9\\u4e00-\\u9fa5()（）·&\\-. ]");
        }
    }

    private static class EmojiFilter extends PatternFilter {
        EmojiFilter() {
            // The \x{...} ranges match whole code points, so both halves of a surrogate pair in
            // U+1F000-U+1FBFF are removed together, along with U+2600-U+27BF.
            super("[\\x{1F000}-\\x{1FBFF}]|[\\u2600-\\u27bf]");
        }
    }

    private static class SpecialCharFilter extends PatternFilter {
        SpecialCharFilter() {
            super("[^A-Za-z0-9\\u4e00-\\u9fa5/\\-]");
        }
    }

    /**
     * 禁止输入空格
     */
    public static void setEditTextInputSpace(EditText editText) {
        addFilter(editText, new SpaceFilter());
    }

    /**
     * Name box (a person's or an organisation's): what isUserName or isCompanyName accepts only.
     */
    public static void setEditInputSpace(EditText editText) {
        addFilter(editText, new NameFilter());
    }

    /**
     * 禁止输入表情
     */
    public static void setEditTextemojSpace(EditText editText) {
        addFilter(editText, new EmojiFilter());
    }

    /**
     * 禁止输入特殊字符: letters, digits, Chinese characters, "/" and "-" only.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        addFilter(editText, new SpecialCharFilter());
    }

    /**
     * No spaces and at most maxLength characters.
     */
    public static void setEditTextInputNumSpace(EditText editText, int maxLength) {
        addFilter(editText, new SpaceFilter());
        // The two filters are of different classes, so both stay. A later call with another
        // maxLength replaces only the length limit.
        addFilter(editText, new InputFilter.LengthFilter(maxLength));
    }

    /**
     * A price with at most two decimals.
     */
    public static void setPricePoint(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Edits made here run afterTextChanged again. ".123" becomes "0.123"; the next
                // pass finds the dot at 1 and length 5, 5-1=4>3, and deletes from 4, leaving
                // "0.12".
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                } else if (text.contains(".") && text.length() - text.indexOf('.') > 3) {
                    s.delete(text.indexOf('.') + 3, text.length());
                }
            }
        });
    }

    /**
     * Password boxes: blanks typed or pasted are removed.
     */
    public static void addEmptyTextListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The replace call runs afterTextChanged again, but the stripped text has no
                // whitespace, so that second pass changes nothing.
                if (!TextUtils.isEmpty(text) && text.matches(".*\\s.*")) {
                    String stripped = text.replaceAll("\\s", "");
                    s.replace(0, s.length(), stripped);
                }
            }
        });
    }
}
