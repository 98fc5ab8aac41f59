package app.resources11;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of the drawable resource of the same name, and is not
 * final, like the other id holders.
 */
public final class DrawableIds {
    /**
     * Only static ids live here, so no instance is ever made.
     */
    private DrawableIds() {
    }

    /** The drawable resource overall_fit. */
    public static int overallFit = R.drawable.overall_fit;
}
