package app.resources.ids;

import de.bravivan.app.R;

/**
 * The field is public, static and not final, so any code may overwrite it after the static block
 * has run.
 */
public final class ViewIds {
    public static int settingsViewId;
    static {
        settingsViewId = 2131362915;
    }

    /** The id resource age. */
    public static int age = R.id.age;

    /** The id resource child_desire. */
    public static int childDesire = R.id.child_desire;

    /** The id resource children. */
    public static int children = R.id.children;

    /** The id resource country_region. */
    public static int countryRegion = R.id.country_region;

    /** The id resource distance. */
    public static int distance = R.id.distance;

    /** The id resource education. */
    public static int education = R.id.education;

    /** The id resource ethnicity. */
    public static int ethnicity = R.id.ethnicity;

    /** The id resource religion. */
    public static int religion = R.id.religion;

    /** The id resource smoking. */
    public static int smoking = R.id.smoking;
}
