package util;

/**
 * Flags of the models that may be missing in the response.
 */
public final class BooleanDefaults {

    private BooleanDefaults() {
    }

    /**
     * Null reads as false; unboxing happens only after the null check.
     */
    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    /**
     * The result stays boxed, so a null fallback gives null.
     */
    public static Boolean orDefault(Boolean value, Boolean fallback) {
        return value != null ? value : fallback;
    }
}
