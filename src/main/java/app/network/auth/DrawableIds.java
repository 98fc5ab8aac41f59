package app.network.auth;

// Drawable resource ids, named after their values.
public final class DrawableIds {

    /**
     * The field name spells the value in hex, so changing one without the other breaks the naming
     * rule.
     */
    public static int drawable_7f0802bd = 2131231421;
}
