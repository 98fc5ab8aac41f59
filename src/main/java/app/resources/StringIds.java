/*
 * Holds thirty-one string resource ids as mutable static ints, written only by the static block,
 * which Java runs once when the class is first initialised. Non-final fields are not constant
 * expressions, so callers read the value at run time and cannot use them in switch cases.
 */
package app.resources;

public final class StringIds {
    /**
     * Uppercase fields are declared first but assigned last; no assignment reads another field, so
     * the order does not change any result.
     */
    public static int string_A;
    public static int string_B;
    public static int string_C;
    public static int string_D;
    public static int string_E;
    public static int string_a;
    public static int string_b;
    public static int string_c;
    public static int string_d;
    public static int string_e;
    public static int string_f;
    public static int string_g;
    public static int string_h;
    public static int string_i;
    public static int string_j;
    public static int string_k;
    public static int string_l;
    public static int string_m;
    public static int string_n;
    public static int string_o;
    public static int string_p;
    public static int string_q;
    public static int string_r;
    public static int string_s;
    public static int string_t;
    public static int string_u;
    public static int string_v;
    public static int string_w;
    public static int string_x;
    public static int string_y;
    public static int string_z;
    static {
        // Values rise strictly from string_a through string_z and on to string_A to string_E, so
        // all ids are distinct.
        string_a = 2132017201;
        string_b = 2132017215;
        string_c = 2132017216;
        string_d = 2132017217;
        string_e = 2132017218;
        string_f = 2132017271;
        string_g = 2132017292;
        string_h = 2132017326;
        string_i = 2132017330;
        string_j = 2132017415;
        string_k = 2132017416;
        string_l = 2132017417;
        string_m = 2132017425;
        string_n = 2132017434;
        string_o = 2132017435;
        string_p = 2132017436;
        string_q = 2132017437;
        string_r = 2132017438;
        string_s = 2132017439;
        string_t = 2132017450;
        string_u = 2132017451;
        string_v = 2132017456;
        string_w = 2132017457;
        string_x = 2132017465;
        string_y = 2132017472;
        string_z = 2132017473;
        string_A = 2132017474;
        string_B = 2132017475;
        string_C = 2132017476;
        string_D = 2132017493;
        string_E = 2132017536;
    }
}
