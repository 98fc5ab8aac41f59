package app.drawables;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of the drawable resource of the same name, and is not
 * final, like the other id holders.
 */
public final class DrawableIds {
    /**
     * The private constructor keeps the class from being instantiated, so the ids are read through
     * the static fields.
     */
    private DrawableIds() {
    }

    /** The drawable resource ic_healthy_dating. */
    public static int ic_healthy_dating = R.drawable.ic_healthy_dating;

    /** The drawable resource ic_quality_hint_default. */
    public static int ic_quality_hint_default = R.drawable.ic_quality_hint_default;

    /** The drawable resource ic_quality_hint_last. */
    public static int ic_quality_hint_last = R.drawable.ic_quality_hint_last;
}
