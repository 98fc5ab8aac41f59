package util;

/**
 * Defaults of the messenger models for a missing field: empty string, zero, false or the given
 * value.
 */
public final class NullDefaults {

    private NullDefaults() {
    }

    public static String stringOrDefault(String value) {
        return value != null ? value : "";
    }

    /**
     * Null reads as 0, the same as a real zero.
     */
    public static int intOrDefault(Integer value) {
        return value != null ? value : 0;
    }

    public static boolean booleanOrDefault(Boolean value) {
        return value != null && value;
    }

    /**
     * Returns null only when the fallback is null too.
     */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
