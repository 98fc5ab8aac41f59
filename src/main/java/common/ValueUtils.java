package common;

import util.NullSafety;

/**
 * Null-safe reads for the serializable profile models: a missing string reads as empty, a missing
 * number as zero.
 */
public final class ValueUtils {

    /**
     * Never instantiated; it only holds static helpers.
     */
    private ValueUtils() {
    }

    public static String safeString(String value) {
        return NullSafety.nullToEmpty(value);
    }

    /**
     * Unboxing a null Integer directly would throw NullPointerException.
     */
    public static int safeInt(Integer value) {
        return NullSafety.orZero(value);
    }
}
