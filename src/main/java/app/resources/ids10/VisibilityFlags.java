/*
 * Fixes VISIBLE at 0 and GONE at 8 in a static block. As blank finals assigned there, they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package app.resources.ids10;

public class VisibilityFlags {
    public static final int GONE;
    public static final int VISIBLE;

    static {
        VISIBLE = 0;
        GONE = 8;
    }
}
