package celebration;

import de.bravivan.app.R;

/**
 * The celebration texts one of which is shown at random after a completed step; each field holds
 * the id of a string resource, and is not final, like the other id holders.
 */
public final class CelebrationTextRes {
    /**
     * Never instantiated. The fields are not final, so they are not compile-time constants and are
     * read from this class at run time.
     */
    private CelebrationTextRes() {
    }

    /** The string resource celebration_text1. */
    public static int TEXT_1 = R.string.celebration_text1;

    /** The string resource celebration_text2. */
    public static int TEXT_2 = R.string.celebration_text2;

    /** The string resource celebration_text3. */
    public static int TEXT_3 = R.string.celebration_text3;

    /** The string resource celebration_text4. */
    public static int TEXT_4 = R.string.celebration_text4;

    /** The string resource celebration_text5. */
    public static int TEXT_5 = R.string.celebration_text5;
}
