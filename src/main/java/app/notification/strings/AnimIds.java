/*
 * Holds twelve numbered integer literals and four fields copied from integer members of R when the
 * class initializes. Every field is public, static and not final, so none is a compile-time
 * constant, and any assignment elsewhere is seen by all readers.
 */
package app.notification.strings;

import de.bravivan.app.R;

public final class AnimIds {
    /**
     * The values rise by exactly one per number, from anim1 up to anim12.
     */
    public static int anim1 = 2131427403;
    public static int anim10 = 2131427412;
    public static int anim11 = 2131427413;
    public static int anim12 = 2131427414;
    public static int anim2 = 2131427404;
    public static int anim3 = 2131427405;
    public static int anim4 = 2131427406;
    public static int anim5 = 2131427407;
    public static int anim6 = 2131427408;
    public static int anim7 = 2131427409;
    public static int anim8 = 2131427410;
    public static int anim9 = 2131427411;

    /** The integer resource age_range_min_gap. */
    public static int ageRangeMinGap = R.integer.age_range_min_gap;

    /** The integer resource age_range_step. */
    public static int ageRangeStep = R.integer.age_range_step;

    /** The integer resource max_age. */
    public static int maxAge = R.integer.max_age;

    /** The integer resource min_age. */
    public static int minAge = R.integer.min_age;
}
