/*
 * Keeps one style resource int, themeId, in a non-final static field that any code can reassign.
 */
package app.logging2;

public final class StyleIds {
    public static int themeId = 2132017248;
}
