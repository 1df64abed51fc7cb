package com.example.m_core.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * Multiplies the decimal values as written, so 10 * 2.3f gives 23.0, not 22.999998.
     */
    public static double multiply(float first, float second) {
        return new BigDecimal(Float.toString(first)).multiply(new BigDecimal(Float.toString(second))).doubleValue();
    }
}
