package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Null-safe reads for the profile and location models: a missing field reads as empty, zero or
 * the given default.
 */
public final class NullSafe {

    private NullSafe() {
    }

    public static String orEmpty(String value) {
        return value != null ? value : "";
    }

    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    /**
     * Returns null only when the fallback is null too.
     */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }

    /** The array as a list; a missing array becomes an empty list. */
    public static <T> List<T> toList(T[] values) {
        // The list is a fixed-size view of the array, so adding or removing throws. The empty list
        // is immutable.
        return values != null ? Arrays.asList(values) : Collections.<T>emptyList();
    }
}
