/*
 * Holds twenty-six menu resource ids in mutable static ints named menu_a to menu_z; the static
 * block fills them when the class is first initialised, so any reader sees the assigned values,
 * never the default zero. Being non-final, they are read at run time, not inlined into callers.
 */
package app.resources;

public final class MenuIds {
    public static int menu_a;
    public static int menu_b;
    public static int menu_c;
    public static int menu_d;
    public static int menu_e;
    public static int menu_f;
    public static int menu_g;
    public static int menu_h;
    public static int menu_i;
    public static int menu_j;
    public static int menu_k;
    public static int menu_l;
    public static int menu_m;
    public static int menu_n;
    public static int menu_o;
    public static int menu_p;
    public static int menu_q;
    public static int menu_r;
    public static int menu_s;
    public static int menu_t;
    public static int menu_u;
    public static int menu_v;
    public static int menu_w;
    public static int menu_x;
    public static int menu_y;
    public static int menu_z;
    static {
        // Values rise strictly with the letter, in runs of consecutive numbers such as menu_a to
        // menu_f, so no two fields share an id.
        menu_a = 2131558448;
        menu_b = 2131558449;
        menu_c = 2131558450;
        menu_d = 2131558451;
        menu_e = 2131558452;
        menu_f = 2131558453;
        menu_g = 2131558460;
        menu_h = 2131558461;
        menu_i = 2131558462;
        menu_j = 2131558531;
        menu_k = 2131558532;
        menu_l = 2131558533;
        menu_m = 2131558535;
        menu_n = 2131558536;
        menu_o = 2131558537;
        menu_p = 2131558547;
        menu_q = 2131558548;
        menu_r = 2131558549;
        menu_s = 2131558551;
        menu_t = 2131558553;
        menu_u = 2131558556;
        menu_v = 2131558557;
        menu_w = 2131558558;
        menu_x = 2131558559;
        menu_y = 2131558562;
        menu_z = 2131558563;
    }
}
