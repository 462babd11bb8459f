package com.cytevan.core.support.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额格式化. Rounding is half-up; the decimal point is always '.'.
 */
public final class XDecimalUtil {
    private XDecimalUtil() {
    }

    private static DecimalFormat decimalFormat(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    /**
     * Always two decimals: 12 gives "12.00", 9.5 gives "9.50".
     */
    public static String fractionDigits(double value) {
        return decimalFormat("0.00").format(value);
    }

    /**
     * At most two decimals, trailing zeros dropped: 12.0 gives "12", 8.50 gives "8.5".
     */
    public static String priceString(double value) {
        return decimalFormat("0.##").format(value);
    }

    /**
     * As priceString(double), from the float's shortest decimal form: 2.675f gives "2.68".
     */
    public static String priceString(float value) {
        return decimalFormat("0.##").format(new BigDecimal(Float.toString(value)));
    }

    /**
     * At most digits decimals, trailing zeros dropped: (8.56, 1) gives "8.6", (20.0, 2) gives "20".
     */
    public static String parseDoubleAndTwoDigits(double value, int digits) {
        return new BigDecimal(String.valueOf(value)).setScale(digits, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
