package org.obtebex.mobile.util.math;

/**
 * Arithmetic helpers.
 */
public class MathUtils {

    /**
     * The quotient of the two values computed in double precision, so that integer arguments are
     * not truncated (doubleDivision(7, 2) is 3.5).
     */
    public static double doubleDivision(double dividend, double divisor) {
        // Double division never throws: a zero divisor gives infinity, or NaN for 0 / 0.
        return dividend / divisor;
    }
}
