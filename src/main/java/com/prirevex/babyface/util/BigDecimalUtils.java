/*
 * Does decimal arithmetic on numeric strings with BigDecimal, rounding half-up to a scale the
 * caller gives. add, sub, mul and div strip commas first, so grouped input such as "1,234.5"
 * parses; remainder, compare and round(String) do not. add, mul and two pass their result through
 * addComma, which returns grouped text with exactly two decimals. sub, div, round and remainder
 * return plain BigDecimal text. A negative scale throws IllegalArgumentException.
 */
package com.prirevex.babyface.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 工具包中的 BigDecimal加减乘除
 */
public class BigDecimalUtils {

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @param scale 保留scale 位小数
     * @return 两个参数的和
     */
    public static String add(String v1, String v2, int scale) {
        String v10 = v1.replaceAll(",", "");
        String v20 = v2.replaceAll(",", "");
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v10);
        BigDecimal b2 = new BigDecimal(v20);
        // Example: add("1,234.5", "10", 2) gives 1244.50, which addComma turns into "1,244.50".
        // Because addComma always shows two decimals, add("1", "2", 4) yields "3.00", not
        // "3.0000".
        return addComma(b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString());
    }

    public static String two(double d) {
        // Concatenating with "" goes through Double.toString, so 1234.5 becomes exactly 1234.5
        // rather than its binary expansion. Adding zero leaves the value unchanged, and
        // two(1234.5) returns "1,234.50".
        BigDecimal b1 = new BigDecimal("" + d);
        BigDecimal b2 = new BigDecimal("0");
        return addComma(b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @param scale 保留scale 位小数
     * @return 两个参数的差
     */
    public static String sub(String v1, String v2, int scale) {
        String v10 = v1.replaceAll(",", "");
        String v20 = v2.replaceAll(",", "");
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v10);
        BigDecimal b2 = new BigDecimal(v20);
        // Returned without addComma: sub("1,000", "0.5", 2) gives "999.50".
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * Every branch picks the same pattern, so the result always has thousands grouping and two
     * decimals, using the default locale's symbols. Text that does not parse as a double comes out
     * as "0.00".
     */
    public static String addComma(String value) {
        DecimalFormat df = null;
        if (value.indexOf(".") > 0) {
            if (value.length() - value.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.00");
            } else if (value.length() - value.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.00"); // 十分位
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0.00");
        }
        double number = 0.0;
        try {
            number = Double.parseDouble(value);
        } catch (Exception e) {
            number = 0.0;
        }
        return df.format(number);
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @param scale 保留scale 位小数
     * @return 两个参数的积
     */

    public static String mul(String v1, String v2, int scale) {
        String v10 = v1.replaceAll(",", "");
        String v20 = v2.replaceAll(",", "");
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v10);
        BigDecimal b2 = new BigDecimal(v20);
        return addComma(b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位
     * @return 两个参数的商
     */

    public static String div(String v1, String v2, int scale) {
        String v10 = v1.replaceAll(",", "");
        String v20 = v2.replaceAll(",", "");
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v10);
        BigDecimal b2 = new BigDecimal(v20);
        // div("10", "3", 2) gives "3.33". A zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v 需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */

    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // Going through Double.toString keeps the printed decimal. round(2.675, 2) rounds "2.675"
        // half-up to 2.68, whereas new BigDecimal(2.675) would hold 2.67499… and round down.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v 需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */

    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // There is no comma stripping here, so grouped input such as "1,000" throws
        // NumberFormatException.
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的余数运算。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 余数的精度，即小数位数
     * @return 两个参数的余数
     */

    public static String remainder(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The sign follows the dividend: remainder("7.5", "2", 1) gives "1.5" and
        // remainder("-7.5", "2", 1) gives "-1.5".
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 如果v1大于v2，则返回true，否则false
     */

    public static boolean compare(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // compareTo ignores scale, so compare("2.0", "2.00") is false. The result is also false
        // whenever v1 is below v2.
        int bj = b1.compareTo(b2);
        boolean res;
        if (bj > 0) {
            res = true;
        } else {
            res = false;
        }
        return res;
    }


}
