/*
 * Holds three layout resource ids, set by the static block at class initialisation.
 */
package app.resources;

public final class LayoutIds {
    public static int layout_a;
    public static int layout_b;
    public static int layout_c;
    static {
        layout_a = 2131427331;
        layout_b = 2131427373;
        layout_c = 2131427385;
    }
}
