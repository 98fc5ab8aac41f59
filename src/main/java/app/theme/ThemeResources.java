/*
 * Holds one theme resource id in a mutable public static int.
 */
package app.theme;

public final class ThemeResources {
    public static int themeRes = 2132017317;
}
