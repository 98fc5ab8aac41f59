package app.resources9;

// Generated drawable resource id.
public final class DrawableResources {

    /**
     * This value must match the id in the built resource table. Changing it points to a different
     * drawable.
     */
    public static int drawableResId = 2131231022;

}
