package app.resources5;

/**
 * Mutable static ints holding resource identifiers; any code may reassign them at runtime.
 */
public final class ResourceIds {
    public static int firstResId = 0x7f080127;
    public static int secondResId = 0x7f080128;
}
