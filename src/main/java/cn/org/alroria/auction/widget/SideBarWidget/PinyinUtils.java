/*
 * Converts one character at a time through toPinyin, which asks pinyin4j only for characters above
 * 128. It yields null for the rest or on a format error, and both public methods then fall back to
 * the character itself.
 */
package cn.org.alroria.auction.widget.SideBarWidget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese to pinyin (lower case, no tones) with pinyin4j. A character with several readings takes
 * the first one; characters that are not Chinese are kept as they are.
 */
public class PinyinUtils {

    private static String[] toPinyin(char c) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            return c > 128 ? PinyinHelper.toHanyuPinyinStringArray(c, format) : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    /**
     * 获取汉字串拼音，例如 "北京市" 得到 "beijingshi"
     */
    public static String getPingYin(String inputString) {
        StringBuilder sb = new StringBuilder();
        for (char c : inputString.toCharArray()) {
            String[] pinyin = toPinyin(c);
            // For example, "北京A" gives "bei", then "jing", then "A" unchanged, so the result is
            // "beijingA".
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * 获取汉字串拼音首字母，例如 "北京市" 得到 "bjs"; only letters and digits are kept.
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyin = toPinyin(c);
            // Takes the first letter of the first reading, or the character itself.
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
        }
        // \W then drops spaces, punctuation and any leftover non-ASCII character, so "北京 1!" gives
        // "bj1".
        return sb.toString().replaceAll("\\W", "").trim();
    }
}
