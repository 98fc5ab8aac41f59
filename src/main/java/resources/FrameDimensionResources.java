package resources;

import de.bravivan.app.R;

/**
 * Dimension resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class FrameDimensionResources {
    /**
     * The private constructor blocks instantiation. Both fields hold dimen resource ids, not pixel
     * values; they must be resolved through Resources.
     */
    private FrameDimensionResources() {
    }

    /** The dimen resource additional_stroke_width. */
    public static int additionalStrokeWidth = R.dimen.additional_stroke_width;

    /** The dimen resource profile_unlock_stroke_width. */
    public static int profileUnlockStrokeWidth = R.dimen.profile_unlock_stroke_width;
}
