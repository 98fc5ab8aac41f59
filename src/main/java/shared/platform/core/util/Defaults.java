package shared.platform.core.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Non-null reads for the profile, icebreaker and communication-rights models.
 */
public final class Defaults {

    private Defaults() {
    }

    public static String nonNullString(String value) {
        return value != null ? value : "";
    }

    public static Integer nonNullInteger(Integer value) {
        // A missing value reads as 0, the same as a stored 0.
        return value != null ? value : 0;
    }

    /** The array as a list; a missing array becomes an empty list. */
    public static <T> List<T> nonNullList(T[] values) {
        // Arrays.asList is fixed-size and backed by the array, and emptyList is immutable, so
        // neither list accepts add or remove.
        return values != null ? Arrays.asList(values) : Collections.<T>emptyList();
    }

    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }

    public static <T> T valueOrDefault(T value, T fallback) {
        return orDefault(value, fallback);
    }
}
