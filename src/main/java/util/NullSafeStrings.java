package util;

/**
 * Strings of the models read through here: a missing one reads as the empty string.
 */
public final class NullSafeStrings {

    private NullSafeStrings() {
    }

    /**
     * Null and "" read the same after this call.
     */
    public static String nullSafe(String value) {
        return value != null ? value : "";
    }

    public static String orEmpty(String value) {
        return nullSafe(value);
    }
}
