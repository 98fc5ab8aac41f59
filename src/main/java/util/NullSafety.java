package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Null-safe reads for the messaging and profile models: a missing field reads as empty, false,
 * zero or the given default.
 */
public final class NullSafety {

    private NullSafety() {
    }

    public static String orEmpty(String value) {
        return value != null ? value : "";
    }

    public static String nullToEmpty(String value) {
        return orEmpty(value);
    }

    /**
     * Returns null only when the fallback is null too.
     */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }

    public static <T> T withDefault(T value, T fallback) {
        return orDefault(value, fallback);
    }

    /**
     * Null reads as false; isTrue below gives the same result.
     */
    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /**
     * Null reads as 0, the same as a real zero.
     */
    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    /** The array as a list; a missing array becomes an empty list. */
    public static <T> List<T> toList(T[] values) {
        // The list is a fixed-size view of the array, so adding or removing throws. The empty list
        // is immutable.
        return values != null ? Arrays.asList(values) : Collections.<T>emptyList();
    }

    public static <T> List<T> nonNullList(T[] values) {
        return toList(values);
    }
}
