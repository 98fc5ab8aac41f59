/*
 * Holds three mutable int ids, each set from a literal number.
 */
package app.navigation3;

public final class StyleResourceIds {
    public static int resourceIdC = 2132018359;

    public static int resourceIdB = 2132018040;

    public static int resourceIdA = 2132017508;
}
