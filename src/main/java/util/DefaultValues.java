package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fallbacks for the nullable fields that the JSON models read: every getter hands out a value,
 * never null.
 */
public final class DefaultValues {

    private DefaultValues() {
    }

    /**
     * Null becomes "", so a missing string and an empty one read the same.
     */
    public static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /** A missing string becomes the empty string. */
    public static String orDefault(String value) {
        return orEmpty(value);
    }

    /**
     * Returns null only when the fallback is null too.
     */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }

    public static <T> T getOrDefault(T value, T fallback) {
        return orDefault(value, fallback);
    }

    public static String valueOrEmpty(String value) {
        return orEmpty(value);
    }

    public static <T> T valueOrDefault(T value, T fallback) {
        return orDefault(value, fallback);
    }

    /**
     * Null reads as false, so missing and false cannot be told apart.
     */
    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    /**
     * Gives the same result as orFalse.
     */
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
        // The list is a fixed-size view of the array: array writes show through, and adding or
        // removing throws. The empty list is immutable.
        return values != null ? Arrays.asList(values) : Collections.<T>emptyList();
    }

    public static <T> List<T> listOrEmpty(T[] values) {
        return toList(values);
    }
}
