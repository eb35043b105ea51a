/*
 * Performs decimal arithmetic on numbers given as strings by parsing them into BigDecimal, so
 * results avoid binary floating-point error. add, sub and mul all route through calc with scale -1
 * and no rounding mode, which leaves their results exact and unrounded. div, round_down and round
 * build their own BigDecimal and apply a fixed scale. Input that is not a valid decimal string
 * makes the BigDecimal constructor throw NumberFormatException.
 */
package com.norvarix.mylibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Arith {
    /**
     * Selector codes that calc's switch maps to a BigDecimal operation.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_MULTIPLY = 1;
    public static final int TYPE_DIVIDE = 2;
    public static final int TYPE_SUBTRACT = 3;
    /**
     * 提供精确的加法运算
     *
     * @param d1 被加数
     * @param d2 加数
     * @return 两个参数的和
     */
    public static String add(String d1, String d2) {
        // Exact sum, e.g. add("0.1", "0.2") returns "0.3", where double addition gives
        // 0.30000000000000004.
        return calc(d1, d2, -1, TYPE_ADD, null);
    }

    /**
     * 提供精确的减法运算。
     *
     * @param d1 被减数
     * @param d2 减数
     * @return 两个参数的差
     */
    public static String sub(String d1, String d2) {
        return calc(d1, d2, -1, TYPE_SUBTRACT, null);

    }

    /**
     * 提供精确的乘法运算。
     *
     * @param d1 被乘数
     * @param d2 乘数
     * @return 两个参数的积
     */
    public static String mul(String d1, String d2) {
        // The product's scale is the sum of the input scales, so mul("1.50", "2") returns "3.00".
        return calc(d1, d2, -1, TYPE_MULTIPLY, null);
    }

    /**
     * 提供（相对）精确的除法运算。
     * 由scale参数指定精度，以后的数字四舍五入。
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(String dividend, String divisor, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal d1 = new BigDecimal("" + dividend);
        BigDecimal d2 = new BigDecimal("" + divisor);
        // Rounds HALF_UP at the given scale, e.g. div("10", "3", 2) gives 3.33 and div("2", "3",
        // 2) gives 0.67; a zero divisor throws ArithmeticException.
        return d1.divide(d2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static String calc(String d1, String d2, int scale, int type, RoundingMode roundingMode) {
        // String.valueOf maps null to "null", so a null operand ends in NumberFormatException
        // rather than NullPointerException.
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(d1));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(d2));
        BigDecimal result;
        switch (type) {
            case TYPE_ADD:
                result = bigDecimal1.add(bigDecimal2);
                break;
            case TYPE_SUBTRACT:
                result = bigDecimal1.subtract(bigDecimal2);
                break;
            case TYPE_MULTIPLY:
                result = bigDecimal1.multiply(bigDecimal2);
                break;
            case TYPE_DIVIDE:
                try {
                    // divide without a scale succeeds only for a terminating quotient, e.g. 1 / 4
                    // gives 0.25, while 1 / 3 throws and reaches the fallback, giving 0.333.
                    result = bigDecimal1.divide(bigDecimal2);
                } catch (ArithmeticException e) {
                    // non-terminating quotient: fall back to 3 decimal places
                    result = bigDecimal1.divide(bigDecimal2, 3, RoundingMode.HALF_DOWN);
                }
                break;
            default:
                result = null;
                break;
        }
        // A scale of -1 keeps whatever scale the operation produced; with no rounding mode,
        // setScale throws ArithmeticException if narrowing would drop non-zero digits.
        if (roundingMode == null) {
            if (scale != -1) {
                result = result.setScale(scale);
            }
        } else {
            if (scale != -1) {
                result = result.setScale(scale, roundingMode);
            }
        }
        // toPlainString never uses exponent notation, so a value parsed from "1E+3" comes back as
        // "1000".
        return result.toPlainString();
    }

    /**
     * @param value     要截断的数字
     * @param precision 保留的小数点的位数
     * @return 返回舍去多余位数后的结果
     */
    public static String round_down(String value, int precision) {
        BigDecimal b = new BigDecimal(value);
        // ROUND_DOWN truncates toward zero: "2.789" with precision 2 gives "2.78" and "-2.789"
        // gives "-2.78", while a precision larger than the input's pads with zeros.
        String v = b.setScale(precision, BigDecimal.ROUND_DOWN).toString();
        return v;
    }

    /**
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString gives the shortest decimal for v, so 2.675 becomes exactly "2.675" and
        // rounds to 2.68. new BigDecimal(2.675) would instead expose the binary value just below
        // it and yield 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the requested scale is a HALF_UP rescale, and the result is converted
        // back to double.
        return b.divide(one, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
