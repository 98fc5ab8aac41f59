/*
 * Holds two string resource ids in public static, non-final int fields.
 */
package app.resourceids2;

/**
 * String resource ids.
 */
@SuppressWarnings("PublicField")
public final class StringResourceIds {
    public static int firstStringId = 2132018712;
    public static int secondStringId = 2132018739;
}
