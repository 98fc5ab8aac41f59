package app.resources.ids10;

/**
 * Generated drawable ids; each must exist in the compiled resource table.
 */
public final class DrawableIds {
    public static int drawableA = 2131230989;
    public static int drawableB = 2131231022;
    public static int drawableC = 2131231053;
    public static int drawableD = 2131231054;
    public static int drawableE = 2131231337;
    public static int drawableF = 2131231366;
    public static int drawableG = 2131231423;
    public static int drawableH = 2131231561;
}
