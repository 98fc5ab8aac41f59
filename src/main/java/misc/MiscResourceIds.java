/*
 * Holds a single mutable int id set from a literal number.
 */
package misc;

public final class MiscResourceIds {
    public static int resourceId = 2132018467;
}
