/*
 * Keeps thirteen mipmap resource ids, mipmap_a to mipmap_m, in non-final static ints filled by the
 * static block on class initialisation.
 */
package app.resources;

public final class MipmapIds {
    public static int mipmap_a;
    public static int mipmap_b;
    public static int mipmap_c;
    public static int mipmap_d;
    public static int mipmap_e;
    public static int mipmap_f;
    public static int mipmap_g;
    public static int mipmap_h;
    public static int mipmap_i;
    public static int mipmap_j;
    public static int mipmap_k;
    public static int mipmap_l;
    public static int mipmap_m;
    static {
        // Each value is larger than the one before, so all thirteen ids differ.
        mipmap_a = 2131230917;
        mipmap_b = 2131230951;
        mipmap_c = 2131231375;
        mipmap_d = 2131231479;
        mipmap_e = 2131231481;
        mipmap_f = 2131231490;
        mipmap_g = 2131231491;
        mipmap_h = 2131231492;
        mipmap_i = 2131231501;
        mipmap_j = 2131231502;
        mipmap_k = 2131231504;
        mipmap_l = 2131231510;
        mipmap_m = 2131231528;
    }
}
