package app.resources12;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    /**
     * These fields are neither final nor constant, so they are read at runtime and can be
     * reassigned. Each value must match an id in the packaged resource table, or lookups fail or
     * hit the wrong drawable.
     */
    public static int drawable01 = 2131230936;
    public static int drawable02 = 2131230960;
    public static int drawable03 = 2131230977;
    public static int drawable04 = 2131231006;
    public static int drawable05 = 2131231010;
    public static int drawable06 = 2131231019;
    public static int drawable07 = 2131231028;
    public static int drawable08 = 2131231068;
    public static int drawable09 = 2131231087;
    public static int drawable10 = 2131231098;
    public static int drawable11 = 2131231311;
    public static int drawable12 = 2131231318;
    public static int drawable13 = 2131231329;
    public static int drawable14 = 2131231338;
    public static int drawable15 = 2131231352;
    public static int drawable16 = 2131231356;
    public static int drawable17 = 2131231357;
    public static int drawable18 = 2131231369;
    public static int drawable19 = 2131231377;
    public static int drawable20 = 2131231425;
}
