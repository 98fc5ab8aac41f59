/*
 * Holds four int values assigned in a static initializer. The fields are public and not final, so
 * any code can reassign them.
 */
package app.resources4;

public final class DrawableIds {
    public static int iconPrimary;
    public static int iconSecondary;
    public static int iconTertiary;
    public static int iconQuaternary;

    static {
        iconPrimary = 2130837538;
        iconSecondary = 2130837539;
        iconTertiary = 2130837540;
        iconQuaternary = 2130837541;
    }
}
