package app.network.auth;

// View resource ids, named after their values.
public final class ViewIds {

    /**
     * Each name spells its own value in hex, for example id_7f0a0047 is 0x7f0a0047, which is
     * 2131361863. The fields are static but not final, so they can be reassigned at runtime.
     */
    public static int id_7f0a0047 = 2131361863;

    public static int id_7f0a0048 = 2131361864;

    public static int id_7f0a0049 = 2131361865;

    public static int id_7f0a004a = 2131361866;

    public static int id_7f0a007b = 2131361915;

    public static int id_7f0a007c = 2131361916;

    public static int id_7f0a007d = 2131361917;

    public static int id_7f0a007e = 2131361918;

    public static int id_7f0a007f = 2131361919;

    public static int id_7f0a0080 = 2131361920;

    public static int id_7f0a0081 = 2131361921;

    public static int id_7f0a00a7 = 2131361959;

    public static int id_7f0a00a8 = 2131361960;

    public static int id_7f0a00b3 = 2131361971;

    public static int id_7f0a00b5 = 2131361973;

    public static int id_7f0a00b6 = 2131361974;

    public static int id_7f0a00b7 = 2131361975;

    public static int id_7f0a00b8 = 2131361976;

    public static int id_7f0a00b9 = 2131361977;

    public static int id_7f0a00ba = 2131361978;

    public static int id_7f0a00bb = 2131361979;

    public static int id_7f0a00bc = 2131361980;

    /**
     * Ids here are not contiguous, so code must not step from one id to the next by adding one.
     */
    public static int id_7f0a01c8 = 2131362248;

    public static int id_7f0a0209 = 2131362313;

    public static int id_7f0a020a = 2131362314;
}
