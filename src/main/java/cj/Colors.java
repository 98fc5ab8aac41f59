package cj;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Colors {
    /**
     * No instances: the class is only a holder for its static fields. Each value comes from the
     * generated R class, so renaming a resource means renaming it here too.
     */
    private Colors() {
    }

    /** The color resource badge_background. */
    public static int badgeBackground = R.color.badge_background;

    /** The color resource wheel_segment_1. */
    public static int segment1 = R.color.wheel_segment_1;

    /** The color resource wheel_segment_2. */
    public static int segment2 = R.color.wheel_segment_2;

    /** The color resource wheel_segment_3. */
    public static int segment3 = R.color.wheel_segment_3;

    /** The color resource wheel_segment_4. */
    public static int segment4 = R.color.wheel_segment_4;

    /** The color resource wheel_tick_stroke. */
    public static int tickStroke = R.color.wheel_tick_stroke;

    /** The color resource wheel_border. */
    public static int wheelBorder = R.color.wheel_border;

    /** The color resource wheel_center. */
    public static int wheelCenter = R.color.wheel_center;
}
