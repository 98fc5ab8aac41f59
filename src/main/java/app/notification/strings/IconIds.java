package app.notification.strings;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of the drawable resource of the same name, and is not
 * final, like the other id holders.
 */
public final class IconIds {
    /**
     * Never instantiated. The fields are mutable statics, so a read returns whatever was last
     * assigned, by default the generated R id.
     */
    private IconIds() {
    }

    /** The drawable resource age. */
    public static int age = R.drawable.age;

    /** The drawable resource child_desire. */
    public static int childDesire = R.drawable.child_desire;

    /** The drawable resource children. */
    public static int children = R.drawable.children;

    /** The drawable resource distance. */
    public static int distance = R.drawable.distance;

    /** The drawable resource education. */
    public static int education = R.drawable.education;

    /** The drawable resource region_and_ethnicity. */
    public static int regionAndEthnicity = R.drawable.region_and_ethnicity;

    /** The drawable resource religion. */
    public static int religion = R.drawable.religion;

    /** The drawable resource smoking. */
    public static int smoking = R.drawable.smoking;
}
