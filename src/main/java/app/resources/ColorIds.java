/*
 * Holds sixteen color resource ids as non-final static ints that the static block sets once during
 * class initialisation; as non-constants they cannot serve as switch labels.
 */
package app.resources;

public final class ColorIds {
    public static int color_a;
    public static int color_b;
    public static int color_c;
    public static int color_d;
    public static int color_e;
    public static int color_f;
    public static int color_g;
    public static int color_h;
    public static int color_i;
    public static int color_j;
    public static int color_k;
    public static int color_l;
    public static int color_m;
    public static int color_n;
    public static int color_o;
    public static int color_p;
    static {
        // Values rise strictly from color_a to color_p, so each id is distinct.
        color_a = 2131099754;
        color_b = 2131099782;
        color_c = 2131099786;
        color_d = 2131099787;
        color_e = 2131099788;
        color_f = 2131099789;
        color_g = 2131100407;
        color_h = 2131100408;
        color_i = 2131100409;
        color_j = 2131100410;
        color_k = 2131100411;
        color_l = 2131100416;
        color_m = 2131100441;
        color_n = 2131100468;
        color_o = 2131100469;
        color_p = 2131100472;
    }
}
