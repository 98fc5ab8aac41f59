package resourceids;

/** Drawable resource ids. */
public final class IconResourceIds {
    /** Drawable resource id of the icon. */
    public static int iconResId = 2131230921;
}
