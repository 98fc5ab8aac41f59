package app.resources;

/**
 * The fields are mutable statics set once in the static block.
 */
public final class DrawableIds {
    public static int drawable_a;
    public static int drawable_b;
    public static int drawable_c;
    public static int drawable_d;
    static {
        drawable_a = 2130837534;
        drawable_b = 2130837535;
        drawable_c = 2130837536;
        drawable_d = 2130837537;
    }
}
