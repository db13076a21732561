/*
 * Spells an int in Chinese numerals, digit by digit from the left. It adds each place unit and
 * collapses a run of zeros into one 零.
 */
package cn.org.alroria.auction.Utils;

/**
 * Numbers written in Chinese numerals, as in "【第二拍】".
 */
public class NumFormatUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Place units for positions 0 to 8, covering magnitudes up to 999 999 999.
     */
    private static final String[] UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};

    public static String int2chineseNum(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        StringBuilder sb = new StringBuilder();
        String text = String.valueOf(Math.abs(num));
        int len = text.length();
        for (int i = 0; i < len; i++) {
            int digit = text.charAt(i) - '0';
            int unit = len - 1 - i;
            if (digit != 0) {
                sb.append(DIGITS[digit]).append(UNITS[unit]);
            } else if (unit == 4 || unit == 8) {
                sb.append(UNITS[unit]);
            } else if (i + 1 < len && text.charAt(i + 1) != '0') {
                sb.append(DIGITS[0]);
            }
        }
        // 100000000 builds 一亿万 because the empty 万 place still writes its unit; this replacement
        // trims it to 一亿.
        String result = sb.toString().replace("亿万", "亿");
        // Numbers from 10 to 19 read 十 and 十二 rather than 一十 and 一十二.
        if (result.startsWith("一十")) {
            result = result.substring(1);
        }
        return num < 0 ? "负" + result : result;
    }
}
