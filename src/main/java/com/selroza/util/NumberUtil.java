/*
 * Numeric helpers: money text and double arithmetic done through BigDecimal, index lookups over
 * ascending numeric threshold strings, and a random sequence number.
 */
package com.selroza.util;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

/**
 * 数值计算（金额用 BigDecimal 避免浮点误差）
 */
public class NumberUtil {

    private static final Random RANDOM = new Random();

    /**
     * 金额字符串转整数，有小数时向上取整，使未付清的零头仍大于 0；无法解析时为 0
     */
    public static int _toInt(String value) {
        try {
            // Rounds toward positive infinity, so "12.01" gives 13 and "-1.5" gives -1. A null or
            // non-numeric value lands in the catch and gives 0.
            return new BigDecimal(value.trim()).setScale(0, BigDecimal.ROUND_CEILING).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 保留两位小数，无法解析时原样返回
     */
    public static String to2Decimal(String value) {
        try {
            // Rounds half up, so "3.145" becomes "3.15". Trailing zeros are kept, so "2" becomes
            // "2.00". A null value returns null through the catch.
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return value;
        }
    }

    public static Double mul(double v1, double v2) {
        // Going through Double.toString uses the short decimal form, so 0.1 × 3 yields 0.3 rather
        // than 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 除法，结果保留 scale 位小数（四舍五入）
     */
    public static double div(double v1, double v2, int scale) {
        // div(10, 3, 2) gives 3.33. A zero divisor makes BigDecimal throw ArithmeticException.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 升序阈值中不大于 count 的最后一个的下标
     */
    public static int findIntervalPre(List<String> thresholds, int count) {
        // With ["0","10","50"] and count 30, the result is 1. A count below every threshold, or an
        // empty list, gives 0. A non-numeric entry throws NumberFormatException.
        int index = 0;
        for (int i = 0; i < thresholds.size(); i++) {
            if (Integer.parseInt(thresholds.get(i)) <= count) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 升序阈值中大于 count 的第一个的下标
     */
    public static int findIntervalNext(List<String> thresholds, int count) {
        // With ["0","10","50"] and count 30, this returns 2 at the first threshold above the
        // count.
        for (int i = 0; i < thresholds.size(); i++) {
            if (Integer.parseInt(thresholds.get(i)) > count) {
                return i;
            }
        }
        // When no threshold exceeds the count, the last index is returned (2 for count 60). An
        // empty list gives -1.
        return thresholds.size() - 1;
    }

    /**
     * 随机序号（极光别名设置的 sequence）
     */
    public static int randomNum() {
        // Results range from 0 to Integer.MAX_VALUE - 1.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
