/*
 * Holds one style resource id, style_a, set in the static block.
 */
package app.resources;

public final class StyleIds {
    public static int style_a;
    static {
        style_a = 2131886080;
    }
}
