/*
 * Static helpers that turn amounts into exact doubles, formatted money text and Chinese uppercase
 * money words. Arithmetic and rounding build each BigDecimal from Double.toString, so they work on
 * the shortest decimal text of a double rather than its binary value. moneyToChinese and
 * digitUppercase are two separate ways to spell an amount in uppercase characters, and the string
 * formatters parse with Double.parseDouble and render through a DecimalFormat pattern.
 * amountConversion and amountConversionGrid scale a value into 万 or 亿 units and hand the scaled
 * number to doubleTrans or doubleTransFour. The only fields are constants, so calls need no order.
 */
package cn.org.alroria.auction.Utils;

import android.text.TextUtils;

import h.b.a.f;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

    private static final String MILLION_UNIT = "万";
    private static final String BILLION_UNIT = "亿";
    /**
     * Despite its name, MILLION holds ten thousand, the 万 step, and BILLION holds one hundred
     * million, the 亿 step.
     */
    private static final Double MILLION = 10000.0;
    private static final Double BILLION = 100000000.0;

    /**
     * 提供精确的加法
     */
    public static double add(double v1, double v2) {
        // Going through the decimal text gives 0.1 + 0.2 = 0.3 instead of the plain double sum
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法
     */
    public static double sub(double v1, double v2) {
        // Example: 0.3 - 0.1 returns 0.2, where plain double subtraction gives
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static String subnum(double v1) {
        // toPlainString drops exponent notation: 1.0E7 becomes "10000000", while 1.5 stays "1.5".
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        return b1.toPlainString();
    }

    /**
     * 数字转中文
     */
    public static String moneyToChinese(double n) {
        // Indexes 10 to 12 are the 拾/佰/仟 place units, 13 and 14 are 万 and 亿, 15 to 17 are 圆/角/分,
        // and 18 is the minus sign.
        String chinese[] = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖",
                "拾", "佰", "仟", "万", "亿", "圆", "角", "分", "负"};
        NumberFormat nf = NumberFormat.getInstance(Locale.CHINA);
        // Exactly two fraction digits with no grouping mean the last two characters are always the
        // 分 and 角 digits and the point sits at position 2, which the position switch below depends
        // on.
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        nf.setGroupingUsed(false);
        String str = nf.format(n);
        String head;
        if (str.indexOf('-') == 0) {
            head = chinese[18];
            str = str.substring(1);
        } else {
            head = null;
        }
        // 27 characters is 24 integer digits, the point and two fraction digits, so every position
        // stays within the highest case (26) in the unit switch.
        if (str.length() > 27) {
            return "超出有效范围";
        }
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        int last = chars.length - 1;
        for (int i = last; i >= 0; i--) {
            String part;
            switch (chars[i]) {
                case '.':
                    part = chinese[15];
                    break;
                case '0':
                    part = chinese[0];
                    break;
                case '1':
                    part = chinese[1];
                    break;
                case '2':
                    part = chinese[2];
                    break;
                case '3':
                    part = chinese[3];
                    break;
                case '4':
                    part = chinese[4];
                    break;
                case '5':
                    part = chinese[5];
                    break;
                case '6':
                    part = chinese[6];
                    break;
                case '7':
                    part = chinese[7];
                    break;
                case '8':
                    part = chinese[8];
                    break;
                case '9':
                    part = chinese[9];
                    break;
                default:
                    part = null;
                    break;
            }
            // position counted from the last fraction digit
            int position = last - i;
            // Position 0 is the 分 digit and position 1 the 角 digit. Position 2 is the point,
            // already mapped to 圆, and position 3 is the ones digit. Above that 拾/佰/仟 repeat, with
            // 万 at 7, 15 and 23 and 亿 at 11 and 19.
            if (position == 0) {
                part = part + chinese[17];
            } else if (position == 1) {
                part = part + chinese[16];
            } else {
                switch (position) {
                    case 4:
                    case 8:
                    case 12:
                    case 16:
                    case 20:
                    case 24:
                        part = part + chinese[10];
                        break;
                    case 5:
                    case 9:
                    case 13:
                    case 17:
                    case 21:
                    case 25:
                        part = part + chinese[11];
                        break;
                    case 6:
                    case 10:
                    case 14:
                    case 18:
                    case 22:
                    case 26:
                        part = part + chinese[12];
                        break;
                    case 7:
                    case 15:
                    case 23:
                        part = part + chinese[13];
                        break;
                    case 11:
                    case 19:
                        part = part + chinese[14];
                        break;
                    default:
                        break;
                }
            }
            // Digits are read right to left, so inserting at the front restores left-to-right
            // order. Example: 105.20 builds 壹佰零拾伍圆贰角零分.
            sb.insert(0, part);
        }
        if (head != null) {
            sb.insert(0, head);
        }
        // The order matters: units after a zero go first, then runs of zeros collapse, then the
        // 角/分 endings, then zeros before 亿/万/圆. Example: 10000.00 starts as 壹万零仟零佰零拾零圆零角零分,
        // becomes 壹万零圆整 after the 零角零分 step, and ends as 壹万圆整.
        return sb.toString().replaceAll("零拾", "零").replaceAll("零佰", "零").replaceAll("零仟", "零").replaceAll("零零零", "零").replaceAll("零零", "零").replaceAll("零角零分", "整")
                .replaceAll("零分", "整").replaceAll("零角", "零").replaceAll("零亿零万零圆", "亿圆").replaceAll("亿零万零圆", "亿圆").replaceAll("零亿零万", "亿").replaceAll("零万零圆", "万圆")
                .replaceAll("零亿", "亿").replaceAll("零万", "万").replaceAll("零圆", "圆").replaceAll("零零", "零");
    }

    /**
     * 数字大写转换
     */
    public static String digitUppercase(String numStr) {
        // TextUtils.isEmpty already covers both null and empty text.
        if (TextUtils.isEmpty(numStr) || numStr.length() == 0) {
            return "";
        }
        // Non-numeric text makes parseDouble throw NumberFormatException.
        double num = Double.parseDouble(numStr);
        if (num == 0) {
            return "零圆整";
        }

        String fraction[] = {"角", "分"};
        String digit[] = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String unit[][] = {{"圆", "万", "亿"}, {"", "拾", "佰", "仟"}};

        String s = "";
        String[] numArr = numStr.split("\\.");

        // The integer part comes from the parsed value, while the fraction digits are read from
        // the original text further down.
        int lastNum = (int) Math.floor(num);
        // Each pass takes four digits, with at most three groups, for the 圆, 万 and 亿 units.
        for (int i = 0; i < unit[0].length && lastNum > 0; i++) {
            String p;
            // A group that is all zeros, above the lowest one, adds only a 零 instead of spelling
            // four zeros.
            if (lastNum % 10000 == 0 && i != 0) {
                lastNum /= 10000;
                p = "零" + s;
            } else {
                String group = "";
                for (int j = 0; j < unit[1].length && lastNum > 0; j++) {
                    group = digit[lastNum % 10] + unit[1][j] + group;
                    lastNum = lastNum / 10;
                }
                // Zero-and-unit pairs collapse to one 零. An empty group becomes 零, and doubled
                // zeros shrink. Example: 1005 builds 壹仟零佰零拾伍, which becomes 壹仟零伍.
                p = group.replaceAll("(零.)+", "零").replaceAll("^$", "零").replaceAll("(零零)+", "零") + unit[0][i] + s;
            }
            // A zero before the group unit is moved after it, so it can be cleaned up at the end.
            // Example: 100 gives 壹佰零圆 here, which becomes 壹佰圆零 and finally 壹佰圆整.
            s = p.replace("零" + unit[0][i], unit[0][i] + "零");
            if (i > 0) {
                s = s.replace("零" + unit[0][i - 1], unit[0][i - 1] + "零");
            }
        }

        String fractionStr = "";
        if (numArr.length > 1) {
            String pointStr = numArr[1];
            // At most two fraction digits are read, and any further digits are dropped without
            // rounding.
            int length = fraction.length < pointStr.length() ? fraction.length : pointStr.length();
            for (int i = 0; i < length; i++) {
                int number = Integer.parseInt(pointStr.substring(i, i + 1));
                if (number != 0) {
                    // If 角 is zero but 分 is not, and there is an integer part, a 零 is placed in
                    // between. Example: "12.05" gives 壹拾贰圆零伍分.
                    if (s.length() > 0 && fractionStr.length() == 0 && i > 0) {
                        fractionStr = digit[0];
                    }
                    fractionStr = fractionStr + digit[number] + fraction[i];
                }
            }
        }

        // With no nonzero fraction the result ends in 整, and a zero left just before 整 is removed.
        return (s + (fractionStr.length() == 0 ? "整" : fractionStr)).replaceAll("(零零)+", "零").replace("零整", "整");
    }

    public static Double formatNumber(double data, int digit, boolean isUp) {
        // Like add and sub, this BigDecimal is built from Double.toString, so rounding applies
        // to the decimal text rather than the binary value.
        BigDecimal bigDecimala = new BigDecimal(Double.toString(data));
        // Example: 2.345 with digit 2 gives 2.35 under HALF_UP, and 2.34 under DOWN, which
        // truncates toward zero.
        if (isUp) {
            return bigDecimala.setScale(digit, RoundingMode.HALF_UP).doubleValue();
        } else {
            return bigDecimala.setScale(digit, RoundingMode.DOWN).doubleValue();
        }
    }

    //金额千分位
    public static String numberfMoney(String money) {
        if (money == null || "".equals(money) || "null".equals(money)) {
            return "";
        } else {
            // Groups every three digits and keeps up to two fraction digits with trailing zeros
            // dropped, so 1234567.5 becomes "1,234,567.5". The literal text "null" is treated like
            // empty input.
            DecimalFormat df = new DecimalFormat(",##0.##");
            double d = Double.parseDouble(money);
            return df.format(d);
        }
    }

    public static String numberMoney(String money) {
        if (money == null || "".equals(money)) {
            return "";
        } else {
            // Always prints two fraction digits and no grouping: "3" becomes "3.00".
            DecimalFormat df = new DecimalFormat("##0.00");
            double d = Double.parseDouble(money);
            return df.format(d);
        }
    }

    //金额千分位 加逗号
    public static String numberFormatMoney(String money) {
        // Null or empty input reaches parseDouble and throws. Otherwise 1234.5 gives "1,234.50".
        DecimalFormat df = new DecimalFormat(",##0.00");
        double d = Double.parseDouble(money);
        return df.format(d);
    }

    public static String numberdMoney(String money) {
        if (money == null || "".equals(money)) {
            return "";
        } else {
            // Prints up to two fraction digits and drops trailing zeros: "3.10" gives "3.1".
            DecimalFormat df = new DecimalFormat("##0.##");
            double d = Double.parseDouble(money);
            return df.format(d);
        }
    }

    public static String numberdfourMoney(String money) {
        if (money == null || "".equals(money)) {
            return "";
        } else {
            // Same as numberdMoney but keeps up to four fraction digits, so "0.123456" gives
            // "0.1235".
            DecimalFormat df = new DecimalFormat("##0.####");
            double d = Double.parseDouble(money);
            return df.format(d);
        }
    }

    //数字小数点后面自动补零
    public static String zeroFill(double v1) {
        String num = String.valueOf(v1);
        // Examples: 2.0 becomes "2.00", 1.5 becomes "1.50", and 1.25 is returned unchanged.
        if (num.indexOf(".") < 0) {
            num += ".00";
        } else {
            // The substring includes the point, so a length below 3 means fewer than two digits follow it.
            if (num.substring(num.indexOf(".")).length() < 3) {
                num += "0";
            }
        }
        return num;
    }

    /**
     * 将数值转换为中文(万、亿)
     */
    public static String amountConversion(double data) {
        String temp = String.valueOf(data);
        double tempValue1;
        double remainder1;
        double tempValue2;
        double remainder2;
        String result = "";
        // Values from ten thousand up to just below one hundred million are shown in 万. For
        // example, 123456 becomes 12.3456 and then "12.3456万". Values below ten thousand,
        // including negatives, are shown unscaled.
        if (data >= MILLION && data < BILLION) {
            tempValue1 = data / MILLION;
            remainder1 = data % MILLION;
            f.b("tempValue1=" + tempValue1 + ", remainder1=" + remainder1);
            result = doubleTrans(tempValue1) + MILLION_UNIT;
        } else if (data > BILLION) {
            tempValue2 = data / BILLION;
            remainder2 = data % BILLION;
            f.b("tempValue2=" + tempValue2 + ", remainder2=" + remainder2);
            result = doubleTrans(tempValue2) + BILLION_UNIT;
        } else if (data == BILLION) {
            result = doubleTrans(data / BILLION) + BILLION_UNIT;
        } else {
            result = doubleTrans(data);
        }
        f.b("result=" + result);
        return result;
    }

    /**
     * 将数值转换为中文(万、亿)
     */
    public static String amountConversionGrid(double data) {
        String temp = String.valueOf(data);
        double tempValue1;
        double remainder1;
        double tempValue2;
        double remainder2;
        String result = "";
        // Same ranges as amountConversion, but the scaled value is truncated to four decimals:
        // 123456789 gives "1.2345亿" rather than "1.23456789亿".
        if (data >= MILLION && data < BILLION) {
            tempValue1 = data / MILLION;
            remainder1 = data % MILLION;
            f.b("tempValue1=" + tempValue1 + ", remainder1=" + remainder1);
            result = doubleTransFour(tempValue1) + MILLION_UNIT;
        } else if (data > BILLION) {
            tempValue2 = data / BILLION;
            remainder2 = data % BILLION;
            f.b("tempValue2=" + tempValue2 + ", remainder2=" + remainder2);
            result = doubleTransFour(tempValue2) + BILLION_UNIT;
        } else if (data == BILLION) {
            result = doubleTransFour(data / BILLION) + BILLION_UNIT;
        } else {
            result = doubleTransFour(data);
        }
        f.b("result=" + result);
        return result;
    }

    /**
     * 保留小数点
     */
    public static String doubleTrans(double data) {
        double aDouble;
        // Rounding to ten decimals hides binary noise: 0.1 + 0.2 formats as 0.3000000000 and
        // parses back as 0.3. Some default locales print a comma as the decimal separator, hence
        // the replace before parsing.
        String str = String.format("%.10f", data);
        if (str.contains(",")) {
            aDouble = Double.parseDouble(str.replace(",", "."));
        } else {
            aDouble = Double.parseDouble(str);
        }
        // Whole values print without ".0", so 3.0 gives "3".
        if (Math.round(aDouble) - aDouble == 0) {
            return String.valueOf((long) aDouble);
        }
        return String.valueOf(aDouble);
    }

    /**
     * double类型数据保留4位小数,向下取整；例如1=1；0.89013=0.8901
     */
    public static String doubleTransFour(double data) {
        double aDouble;
        BigDecimal bigDecimal = new BigDecimal(Double.toString(data));
        // Truncation goes through the decimal text: 5.00009 becomes 5.0000, and the whole-number
        // check then prints "5".
        aDouble = bigDecimal.setScale(4, RoundingMode.DOWN).doubleValue();
        if (aDouble == (long) aDouble) {
            return String.valueOf((long) aDouble);
        }
        return String.valueOf(aDouble);
    }
}
