package org.obtebex.mobile.util;

/**
 * Helpers for float arrays.
 */
public class FloatArrays {

    /**
     * The sum of the values, rounded up to a whole number (used for pixel widths); 0 for a null
     * or empty array.
     */
    public static int sum(float[] values) {
        if (values == null) {
            return 0;
        }
        float total = 0;
        for (int i = 0; i < values.length; i++) {
            total += values[i];
        }
        // A fractional total rounds up: 2.25 + 1.5 gives 4, while a whole total stays as it is.
        return (int) Math.ceil(total);
    }
}
