/*
 * Holds thirty-four style resource ids, textStyle_a to textStyle_z and textStyle_A to textStyle_H,
 * as non-final static ints that the static block fills once during class initialisation. The
 * fields are not constants, so their values are read at run time and any code may overwrite them
 * for all later readers.
 */
package app.resources;

public final class TextStyleIds {
    /**
     * Uppercase fields come first in declaration but last in assignment; no assignment depends on
     * another, so the order has no effect.
     */
    public static int textStyle_A;
    public static int textStyle_B;
    public static int textStyle_C;
    public static int textStyle_D;
    public static int textStyle_E;
    public static int textStyle_F;
    public static int textStyle_G;
    public static int textStyle_H;
    public static int textStyle_a;
    public static int textStyle_b;
    public static int textStyle_c;
    public static int textStyle_d;
    public static int textStyle_e;
    public static int textStyle_f;
    public static int textStyle_g;
    public static int textStyle_h;
    public static int textStyle_i;
    public static int textStyle_j;
    public static int textStyle_k;
    public static int textStyle_l;
    public static int textStyle_m;
    public static int textStyle_n;
    public static int textStyle_o;
    public static int textStyle_p;
    public static int textStyle_q;
    public static int textStyle_r;
    public static int textStyle_s;
    public static int textStyle_t;
    public static int textStyle_u;
    public static int textStyle_v;
    public static int textStyle_w;
    public static int textStyle_x;
    public static int textStyle_y;
    public static int textStyle_z;
    static {
        // All thirty-four values differ, but they are not in letter order: textStyle_y holds a
        // lower value than textStyle_x, so code must not assume the ids ascend.
        textStyle_a = 2132083032;
        textStyle_b = 2132083160;
        textStyle_c = 2132083207;
        textStyle_d = 2132083256;
        textStyle_e = 2132083266;
        textStyle_f = 2132083303;
        textStyle_g = 2132083348;
        textStyle_h = 2132083570;
        textStyle_i = 2132083635;
        textStyle_j = 2132083636;
        textStyle_k = 2132083637;
        textStyle_l = 2132083638;
        textStyle_m = 2132083639;
        textStyle_n = 2132083643;
        textStyle_o = 2132083644;
        textStyle_p = 2132083645;
        textStyle_q = 2132083782;
        textStyle_r = 2132083784;
        textStyle_s = 2132083787;
        textStyle_t = 2132083829;
        textStyle_u = 2132083830;
        textStyle_v = 2132083838;
        textStyle_w = 2132083850;
        textStyle_x = 2132083856;
        textStyle_y = 2132083852;
        textStyle_z = 2132083862;
        textStyle_A = 2132083863;
        textStyle_B = 2132083866;
        textStyle_C = 2132083870;
        textStyle_D = 2132083871;
        textStyle_E = 2132083908;
        textStyle_F = 2132083932;
        textStyle_G = 2132083940;
        textStyle_H = 2132083944;
    }
}
