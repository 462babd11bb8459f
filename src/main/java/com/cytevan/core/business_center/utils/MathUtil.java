package com.cytevan.core.business_center.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil
{
    /**
     * 四舍五入保留一位小数
     *
     * @param d 需要四舍五入的数字
     * @return 四舍五入后的数字
     */
    public static String doubleToString(double d)
    {

        // Formatter rounds half-up using the default locale, so the decimal separator may be a
        // comma.
        return String.format("%.1f", d);
    }

    /**
     * 一位小数位舍去位
     */
    public static double doubleRoundDown(double d) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.3 stays 0.3.
        return BigDecimal.valueOf(d).setScale(1, RoundingMode.DOWN).doubleValue();
    }

    /**
     * 按指定小数位数舍去位
     */
    public static double doubleRoundDown(double d, int power) {
        return BigDecimal.valueOf(d).setScale(power, RoundingMode.DOWN).doubleValue();
    }

    public static String doubleRoundDownString(double d, int power) {
        // The result has power decimals (none when power is negative). For example, 3.456 with
        // power 1 gives "3.4".
        return String.format("%." + Math.max(power, 0) + "f", BigDecimal.valueOf(d).setScale(power, RoundingMode.DOWN));
    }
}
